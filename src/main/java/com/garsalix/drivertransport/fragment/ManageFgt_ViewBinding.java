/*
 * Butter Knife binding for ManageFgt: the constructor finds eighteen views in the inflated layout,
 * assigns them to the fragment's fields and routes clicks on seven of them to the fragment's
 * onClick. Each clickable view is also kept in its own numbered field so unbind can remove its
 * listener after nulling the fragment's fields. unbind may run only once; a second call throws.
 */
package com.garsalix.drivertransport.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.utils.marquee.LooperTextView;
import com.garsalix.drivertransport.view.ShowGridView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ManageFgt_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ManageFgt target;

  /**
   * Holds the change-organization view so unbind can detach its listener; the other numbered View
   * fields do the same for the remaining six clickable views.
   */
  private View view2131298199;

  private View view2131298206;

  private View view2131298201;

  private View view2131298200;

  private View view2131298188;

  private View view2131298181;

  private View view2131298208;

  public ManageFgt_ViewBinding(final ManageFgt target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its type for
    // the field, and the same reference is stored and given a listener.
    View view;
      target.fgHomeTvUserName = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_user_name, "field 'fgHomeTvUserName'", TextView.class);
    target.fgHomeTvOrgName = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_org_name, "field 'fgHomeTvOrgName'", TextView.class);
    // The description names both the field and the onClick method, so a view missing from the
    // layout fails with a message saying which binding broke.
    view = Utils.findRequiredView(source, R.id.fg_home_tv_change_org, "field 'fgHomeTvChangeOrg' and method 'onClick'");
    target.fgHomeTvChangeOrg = Utils.castView(view, R.id.fg_home_tv_change_org, "field 'fgHomeTvChangeOrg'", TextView.class);
    view2131298199 = view;
    // Butter Knife's debouncing listener passes a click on to target.onClick only while clicks are
    // enabled, then ignores further debounced clicks until a re-enable posted to the main thread
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_home_tv_practitioner, "field 'fgHomeTvPractitioner' and method 'onClick'");
    target.fgHomeTvPractitioner = Utils.castView(view, R.id.fg_home_tv_practitioner, "field 'fgHomeTvPractitioner'", TextView.class);
    view2131298206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_home_tv_manager, "field 'fgHomeTvManager' and method 'onClick'");
    target.fgHomeTvManager = Utils.castView(view, R.id.fg_home_tv_manager, "field 'fgHomeTvManager'", TextView.class);
    view2131298201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_home_tv_header, "field 'fgHomeTvHeader' and method 'onClick'");
    target.fgHomeTvHeader = Utils.castView(view, R.id.fg_home_tv_header, "field 'fgHomeTvHeader'", TextView.class);
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call to
    // findRequiredViewAsType.
    target.ptrMain = Utils.findRequiredViewAsType(source, R.id.ptr_main, "field 'ptrMain'", PtrClassicFrameLayout.class);
    target.fgHomeTvUnit = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_unit, "field 'fgHomeTvUnit'", TextView.class);
    target.fgHomeTvCarowner = Utils.findRequiredViewAsType(source, R.id.fg_home_tv_carowner, "field 'fgHomeTvCarowner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_home_ll_see_more, "field 'fgHomeLlSeeMore' and method 'onClick'");
    target.fgHomeLlSeeMore = Utils.castView(view, R.id.fg_home_ll_see_more, "field 'fgHomeLlSeeMore'", LinearLayout.class);
    view2131298188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_home_iv_news, "field 'fgHomeIvNews' and method 'onClick'");
    target.fgHomeIvNews = Utils.castView(view, R.id.fg_home_iv_news, "field 'fgHomeIvNews'", ImageView.class);
    view2131298181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fgHomeLtv must be a LooperTextView in the layout and fgHomeSgvSpecial a ShowGridView, or the
    // type check throws when the binding is created.
    target.fgHomeLtv = Utils.findRequiredViewAsType(source, R.id.fg_home_ltv, "field 'fgHomeLtv'", LooperTextView.class);
    target.fgHomeLlSpec = Utils.findRequiredViewAsType(source, R.id.fg_home_ll_spec, "field 'fgHomeLlSpec'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fg_home_tv_special_record, "field 'fgHomeTvSpecialRecord' and method 'onClick'");
    target.fgHomeTvSpecialRecord = Utils.castView(view, R.id.fg_home_tv_special_record, "field 'fgHomeTvSpecialRecord'", TextView.class);
    view2131298208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgHomeSgvSpecial = Utils.findRequiredViewAsType(source, R.id.fg_home_sgv_special, "field 'fgHomeSgvSpecial'", ShowGridView.class);
    target.fgHomeLlNoSpecial = Utils.findRequiredViewAsType(source, R.id.fg_home_ll_no_special, "field 'fgHomeLlNoSpecial'", LinearLayout.class);
    target.fgHomeRlNews = Utils.findRequiredViewAsType(source, R.id.fg_home_rl_news, "field 'fgHomeRlNews'", RelativeLayout.class);
    target.mainManageFlAd = Utils.findRequiredViewAsType(source, R.id.main_manage_fl_ad, "field 'mainManageFlAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ManageFgt target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment this binding
    // no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first; the listener removal below uses this binding's own
    // view references, so it does not depend on them.
    target.fgHomeTvUserName = null;
    target.fgHomeTvOrgName = null;
    target.fgHomeTvChangeOrg = null;
    target.fgHomeTvPractitioner = null;
    target.fgHomeTvManager = null;
    target.fgHomeTvHeader = null;
    target.ptrMain = null;
    target.fgHomeTvUnit = null;
    target.fgHomeTvCarowner = null;
    target.fgHomeLlSeeMore = null;
    target.fgHomeIvNews = null;
    target.fgHomeLtv = null;
    target.fgHomeLlSpec = null;
    target.fgHomeTvSpecialRecord = null;
    target.fgHomeSgvSpecial = null;
    target.fgHomeLlNoSpecial = null;
    target.fgHomeRlNews = null;
    target.mainManageFlAd = null;

    // Clearing each listener drops the anonymous listener that captured target, so the views no
    // longer hold a path to the fragment.
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
    view2131298206.setOnClickListener(null);
    view2131298206 = null;
    view2131298201.setOnClickListener(null);
    view2131298201 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
    view2131298181.setOnClickListener(null);
    view2131298181 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
  }
}
