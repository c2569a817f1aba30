/*
 * Connects ChooseUserActivity's view fields to views in the given root, and sends clicks on nine
 * of those views to the activity's single onClick method. unbind undoes all of this. The
 * constructor looks up each view by resource ID. Each view that also takes clicks is kept in one
 * of this class's view fields so that unbind can later remove its listener. unbind may run only
 * once: a second call throws because target has already been set to null. Inside onClick, the
 * activity tells the clicked views apart by their IDs.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * @desc View绑定butterknife
 */
public class ChooseUserActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a later call
   * knows the bindings are already cleared.
   */
  private ChooseUserActivity target;

  /**
   * Each of the nine view fields holds one clickable view so unbind can detach its listener. All
   * are set in the constructor and nulled in unbind.
   */
  private View view2131298501;

  private View view2131300815;

  private View view2131296275;

  private View view2131296267;

  private View view2131296268;

  private View view2131296269;

  private View view2131300595;

  private View view2131296647;

  private View view2131296648;

  /**
   * Lookups fail fast. findRequiredView throws if source has no view with the ID, and castView or
   * findRequiredViewAsType throw if the view has the wrong type. The quoted field description
   * appears in the error message.
   */
  public ChooseUserActivity_ViewBinding(final ChooseUserActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a click handler is found once and then cast, so the
    // instance stored in the field is the same one that gets the listener.
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
    target.imgSectionBack = Utils.castView(view, R.id.img_section_back, "field 'imgSectionBack'", ImageView.class);
    view2131298501 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so it keeps a reference to the activity until unbind
        // removes it.
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // step and adds no listener.
    target.edSecion1 = Utils.findRequiredViewAsType(source, R.id.ed_secion_1, "field 'edSecion1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131300815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acAddCarUserRl = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_rl, "field 'acAddCarUserRl'", RelativeLayout.class);
    target.acAddCarUserRvBindEmployee = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_rv_bind_employee, "field 'acAddCarUserRvBindEmployee'", RecyclerView.class);
    target.acAddCarUserRvAllEmployee = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_rv_all_employee, "field 'acAddCarUserRvAllEmployee'", RecyclerView.class);
    target.acAddCarUserTvHint = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_tv_hint, "field 'acAddCarUserTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_add_car_user_tv_commit, "field 'acAddCarUserTvCommit' and method 'onClick'");
    target.acAddCarUserTvCommit = Utils.castView(view, R.id.ac_add_car_user_tv_commit, "field 'acAddCarUserTvCommit'", TextView.class);
    view2131296275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acAddCarUserTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_tv_choose_1, "field 'acAddCarUserTvChoose1'", TextView.class);
    target.acAddCarUserTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_tv_choose_2, "field 'acAddCarUserTvChoose2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_add_car_user_rl_choose_1, "field 'acAddCarUserRlChoose1' and method 'onClick'");
    target.acAddCarUserRlChoose1 = Utils.castView(view, R.id.ac_add_car_user_rl_choose_1, "field 'acAddCarUserRlChoose1'", RelativeLayout.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_add_car_user_rl_choose_2, "field 'acAddCarUserRlChoose2' and method 'onClick'");
    target.acAddCarUserRlChoose2 = Utils.castView(view, R.id.ac_add_car_user_rl_choose_2, "field 'acAddCarUserRlChoose2'", RelativeLayout.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acDutyUserEmployee = Utils.findRequiredViewAsType(source, R.id.ac_duty_user_employee, "field 'acDutyUserEmployee'", LinearLayout.class);
    // This lookup uses a raw numeric ID instead of an R.id constant; it follows the same lookup
    // and failure rules as the others.
    target.acAddCarUserTvManagerChoose1 = Utils.findRequiredViewAsType(source, 2131296278, "field 'acAddCarUserTvManagerChoose1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_add_car_user_rl_manager_choose_1, "field 'acAddCarUserRlManagerChoose1' and method 'onClick'");
    target.acAddCarUserRlManagerChoose1 = Utils.castView(view, R.id.ac_add_car_user_rl_manager_choose_1, "field 'acAddCarUserRlManagerChoose1'", RelativeLayout.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edManagerSecion1 = Utils.findRequiredViewAsType(source, R.id.ed_manager_secion_1, "field 'edManagerSecion1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_manager_search, "field 'tvManagerSearch' and method 'onClick'");
    target.tvManagerSearch = Utils.castView(view, R.id.tv_manager_search, "field 'tvManagerSearch'", TextView.class);
    view2131300595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acAddCarUserRvAllManager = Utils.findRequiredViewAsType(source, R.id.ac_add_car_user_rv_all_manager, "field 'acAddCarUserRvAllManager'", RecyclerView.class);
    target.acAddCarUserTvManagerHint = Utils.findRequiredViewAsType(source, 2131296277, "field 'acAddCarUserTvManagerHint'", TextView.class);
    target.acDutyUserManage = Utils.findRequiredViewAsType(source, R.id.ac_duty_user_manage, "field 'acDutyUserManage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_duty_user_tv_employee, "field 'acDutyUserTvEmployee' and method 'onClick'");
    target.acDutyUserTvEmployee = Utils.castView(view, R.id.ac_duty_user_tv_employee, "field 'acDutyUserTvEmployee'", TextView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_duty_user_tv_manager, "field 'acDutyUserTvManager' and method 'onClick'");
    target.acDutyUserTvManager = Utils.castView(view, R.id.ac_duty_user_tv_manager, "field 'acDutyUserTvManager'", TextView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the check, so the null test and every clearing step act
    // on the same reference.
    ChooseUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before any field is cleared, which makes any second call throw instead
    // of clearing twice.
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the bindings are
    // released.
    target.imgSectionBack = null;
    target.edSecion1 = null;
    target.tvSearch = null;
    target.acAddCarUserRl = null;
    target.acAddCarUserRvBindEmployee = null;
    target.acAddCarUserRvAllEmployee = null;
    target.acAddCarUserTvHint = null;
    target.acAddCarUserTvCommit = null;
    target.acAddCarUserTvChoose1 = null;
    target.acAddCarUserTvChoose2 = null;
    target.acAddCarUserRlChoose1 = null;
    target.acAddCarUserRlChoose2 = null;
    target.acDutyUserEmployee = null;
    target.acAddCarUserTvManagerChoose1 = null;
    target.acAddCarUserRlManagerChoose1 = null;
    target.edManagerSecion1 = null;
    target.tvManagerSearch = null;
    target.acAddCarUserRvAllManager = null;
    target.acAddCarUserTvManagerHint = null;
    target.acDutyUserManage = null;
    target.acDutyUserTvEmployee = null;
    target.acDutyUserTvManager = null;

    // Removing each listener cuts the path from the view back to the activity through the captured
    // target; only then is the view reference dropped.
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131300815.setOnClickListener(null);
    view2131300815 = null;
    view2131296275.setOnClickListener(null);
    view2131296275 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131300595.setOnClickListener(null);
    view2131300595 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
  }
}
