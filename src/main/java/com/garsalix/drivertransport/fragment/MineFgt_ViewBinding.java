/*
 * Looks up the views of a fragment's layout inside a given root view, stores each one in the
 * matching field of a MineFgt, and routes clicks on eleven of them to that fragment's single
 * onClick method. The constructor does all the lookups at once and fails if any required view is
 * missing or has the wrong type. unbind later reverses this: it clears the fragment's fields and
 * detaches every click listener, and it may run only once per binding.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment being bound, plus one reference for each clickable view, so that unbind can
 * reach those views after the fragment's own fields are cleared.
 */
public class MineFgt_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind; a null value here is how unbind detects
   * a second call.
   */
  private MineFgt target;

  /**
   * Each field of this kind keeps a view that got a click listener, because unbind must remove
   * that listener even though the matching fragment field is nulled first.
   */
  private View view2131298242;

  private View view2131298254;

  private View view2131298243;

  private View view2131298244;

  private View view2131298248;

  private View view2131298249;

  private View view2131298247;

  private View view2131298252;

  private View view2131298251;

  private View view2131298245;

  private View view2131298250;

  /**
   * Requires every listed view to exist under source with the expected type, or the constructor
   * throws before it finishes. All listeners call the same target.onClick, so that method must
   * tell the views apart itself, for example by view id.
   */
  public MineFgt_ViewBinding(final MineFgt target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the view is absent, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_iv_user_photo, "field 'fgMineIvUserPhoto' and method 'onClick'");
    // Casts the found view to the declared type and throws with the given description if the
    // layout holds some other kind of view at that id.
    target.fgMineIvUserPhoto = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_iv_user_photo, "field 'fgMineIvUserPhoto'", ImageView.class);
    view2131298242 = view;
    // The debouncing listener suppresses rapid repeat taps before they reach doClick, so onClick
    // is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only view: it is bound directly with a typed lookup, and no reference is kept in
    // this class because no listener must be removed later.
    target.fgMineTvUserName = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.fg_mine_tv_user_name, "field 'fgMineTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_tv_daily_sign, "field 'fgMineTvDailySign' and method 'onClick'");
    target.fgMineTvDailySign = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_tv_daily_sign, "field 'fgMineTvDailySign'", TextView.class);
    view2131298254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the name view, this point counter has no click handler, so unbind only has to null the
    // fragment field.
    target.fgMineTvCurPointNo = Utils.findRequiredViewAsType(source, com.garsalix.drivertransport.R.id.fg_mine_tv_cur_point_no, "field 'fgMineTvCurPointNo'", TextView.class);
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_ll_point_record, "field 'fgMineLlPointRecord' and method 'onClick'");
    target.fgMineLlPointRecord = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_ll_point_record, "field 'fgMineLlPointRecord'", LinearLayout.class);
    view2131298243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining row repeats the same four steps: find, cast, remember for unbind, then attach
    // a listener that forwards to onClick.
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_rl_account, "field 'fgMineRlAccount' and method 'onClick'");
    target.fgMineRlAccount = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_rl_account, "field 'fgMineRlAccount'", RelativeLayout.class);
    view2131298244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_rl_member, "field 'fgMineRlMember' and method 'onClick'");
    target.fgMineRlMember = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_rl_member, "field 'fgMineRlMember'", RelativeLayout.class);
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_rl_message, "field 'fgMineRlMessage' and method 'onClick'");
    target.fgMineRlMessage = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_rl_message, "field 'fgMineRlMessage'", RelativeLayout.class);
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_rl_curriculum_vitae, "field 'fgMineRlCurriculumVitae' and method 'onClick'");
    target.fgMineRlCurriculumVitae = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_rl_curriculum_vitae, "field 'fgMineRlCurriculumVitae'", RelativeLayout.class);
    view2131298247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_rl_setting, "field 'fgMineRlSetting' and method 'onClick'");
    target.fgMineRlSetting = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_rl_setting, "field 'fgMineRlSetting'", RelativeLayout.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_rl_promotion_code, "field 'fgMineRlPromotionCode' and method 'onClick'");
    target.fgMineRlPromotionCode = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_rl_promotion_code, "field 'fgMineRlPromotionCode'", RelativeLayout.class);
    view2131298251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_rl_aitest, "field 'fgMineRlAitest' and method 'onClick'");
    target.fgMineRlAitest = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_rl_aitest, "field 'fgMineRlAitest'", RelativeLayout.class);
    view2131298245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.fg_mine_rl_mycar, "field 'fgMineRlMycar' and method 'onClick'");
    target.fgMineRlMycar = Utils.castView(view, com.garsalix.drivertransport.R.id.fg_mine_rl_mycar, "field 'fgMineRlMycar'", RelativeLayout.class);
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Breaks the links between the views, the fragment and this object: the fragment stops holding
   * views, and views stop holding listeners that capture the fragment.
   */
  @Override
  public void unbind() {
    MineFgt target = this.target;
    // A second call throws instead of silently doing nothing, which shows a double unbind in the
    // caller's lifecycle handling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so that a repeat call is caught by the check above, even if
    // the steps below are interrupted.
    this.target = null;

    // Every field written by the constructor is nulled here; a field added to the constructor
    // needs a matching line here, or the fragment keeps the view.
    target.fgMineIvUserPhoto = null;
    target.fgMineTvUserName = null;
    target.fgMineTvDailySign = null;
    target.fgMineTvCurPointNo = null;
    target.fgMineLlPointRecord = null;
    target.fgMineRlAccount = null;
    target.fgMineRlMember = null;
    target.fgMineRlMessage = null;
    target.fgMineRlCurriculumVitae = null;
    target.fgMineRlSetting = null;
    target.fgMineRlPromotionCode = null;
    target.fgMineRlAitest = null;
    target.fgMineRlMycar = null;

    // The anonymous listeners capture the fragment, so each one is detached before the stored view
    // reference is dropped.
    view2131298242.setOnClickListener(null);
    view2131298242 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
    view2131298243.setOnClickListener(null);
    view2131298243 = null;
    view2131298244.setOnClickListener(null);
    view2131298244 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131298247.setOnClickListener(null);
    view2131298247 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298251.setOnClickListener(null);
    view2131298251 = null;
    view2131298245.setOnClickListener(null);
    view2131298245 = null;
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
  }
}
