/*
 * Connects a layout's views to the activity's fields and routes taps on eight of them to the
 * activity's single onClick(View). The constructor runs once per bind. For each view it looks up
 * the id under source and checks the widget type while assigning the field. For the clickable
 * views it also installs a listener and remembers the view in a private field. unbind() uses those
 * remembered views to detach listeners after the activity's fields are nulled, so it relies on the
 * constructor having completed.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds FreightOrgregActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class FreightOrgregActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and treats that null as its
   * "already cleared" marker.
   */
  private FreightOrgregActivity target;

  /**
   * Kept apart from the activity's field so unbind() can still reach the view to remove its
   * listener; the seven view fields below follow the same pattern.
   */
  private View tvBackView;

  private View imgDrivierregistrationBackView;

  private View tvSureView;

  private View acEpidmicRegisterRlArea1View;

  private View acEpidmicRegisterRlArea2View;

  private View acEpidmicRegisterRlArea3View;

  private View acIndividualRegLlView;

  private View acFreightOrgRegLlRelocationView;

  public FreightOrgregActivity_ViewBinding(final FreightOrgregActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent under source, and the description string is used in that
    // message, so a layout without tv_back stops binding here.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    // castView throws if the found view is not a TextView, so changing the widget in the layout
    // requires changing the field type as well.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // ButterKnife's debouncing listener ignores further taps on any debounced view until the main
    // thread runs its re-enable step, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as p0, and the activity tells them apart
        // by view id, so a new clickable view also needs a case there.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back' and method 'onClick'");
    target.img_drivierregistration_back = Utils.castView(view, R.id.img_drivierregistration_back, "field 'img_drivierregistration_back'", ImageView.class);
    imgDrivierregistrationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so unbind() has nothing to detach for imgDown or imgDown1.
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.imgDown1 = Utils.findRequiredViewAsType(source, R.id.img_down1, "field 'imgDown1'", ImageView.class);
    // The area rows are clickable; the TextView bound just after each row is a plain field with no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.ac_epidmic_register_rl_area1, "field 'acEpidmicRegisterRlArea1' and method 'onClick'");
    target.acEpidmicRegisterRlArea1 = Utils.castView(view, R.id.ac_epidmic_register_rl_area1, "field 'acEpidmicRegisterRlArea1'", RelativeLayout.class);
    acEpidmicRegisterRlArea1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acEpidmicRegisterTvArea1 = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_area1, "field 'acEpidmicRegisterTvArea1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_epidmic_register_rl_area2, "field 'acEpidmicRegisterRlArea2' and method 'onClick'");
    target.acEpidmicRegisterRlArea2 = Utils.castView(view, R.id.ac_epidmic_register_rl_area2, "field 'acEpidmicRegisterRlArea2'", RelativeLayout.class);
    acEpidmicRegisterRlArea2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acEpidmicRegisterTvArea2 = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_area2, "field 'acEpidmicRegisterTvArea2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_epidmic_register_rl_area3, "field 'acEpidmicRegisterRlArea3' and method 'onClick'");
    target.acEpidmicRegisterRlArea3 = Utils.castView(view, R.id.ac_epidmic_register_rl_area3, "field 'acEpidmicRegisterRlArea3'", RelativeLayout.class);
    acEpidmicRegisterRlArea3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acEpidmicRegisterTvArea3 = Utils.findRequiredViewAsType(source, R.id.ac_epidmic_register_tv_area3, "field 'acEpidmicRegisterTvArea3'", TextView.class);
    target.acIndividualRegIv = Utils.findRequiredViewAsType(source, R.id.ac_individual_reg_iv, "field 'acIndividualRegIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_individual_reg_ll, "field 'acIndividualRegLl' and method 'onClick'");
    target.acIndividualRegLl = Utils.castView(view, R.id.ac_individual_reg_ll, "field 'acIndividualRegLl'", LinearLayout.class);
    acIndividualRegLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four EditText fields are bound only; this class attaches no listener to them.
    target.acFreightOrgRegEtOrgName = Utils.findRequiredViewAsType(source, R.id.ac_freight_org_reg_et_org_name, "field 'acFreightOrgRegEtOrgName'", EditText.class);
    target.acFreightOrgRegEtAdress = Utils.findRequiredViewAsType(source, R.id.ac_freight_org_reg_et_adress, "field 'acFreightOrgRegEtAdress'", EditText.class);
    target.acFreightOrgRegEtUserName = Utils.findRequiredViewAsType(source, R.id.ac_freight_org_reg_et_user_name, "field 'acFreightOrgRegEtUserName'", EditText.class);
    target.acFreightOrgRegEtMobile = Utils.findRequiredViewAsType(source, R.id.ac_freight_org_reg_et_mobile, "field 'acFreightOrgRegEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_freight_org_reg_ll_relocation, "field 'acFreightOrgRegLlRelocation' and method 'onClick'");
    target.acFreightOrgRegLlRelocation = Utils.castView(view, R.id.ac_freight_org_reg_ll_relocation, "field 'acFreightOrgRegLlRelocation'", LinearLayout.class);
    acFreightOrgRegLlRelocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreightOrgregActivity target = this.target;
    // A second unbind() fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the check above still holds even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.tv_back = null;
    target.img_drivierregistration_back = null;
    target.tv_sure = null;
    target.imgDown = null;
    target.imgDown1 = null;
    target.acEpidmicRegisterRlArea1 = null;
    target.acEpidmicRegisterTvArea1 = null;
    target.acEpidmicRegisterRlArea2 = null;
    target.acEpidmicRegisterTvArea2 = null;
    target.acEpidmicRegisterRlArea3 = null;
    target.acEpidmicRegisterTvArea3 = null;
    target.acIndividualRegIv = null;
    target.acIndividualRegLl = null;
    target.acFreightOrgRegEtOrgName = null;
    target.acFreightOrgRegEtAdress = null;
    target.acFreightOrgRegEtUserName = null;
    target.acFreightOrgRegEtMobile = null;
    target.acFreightOrgRegLlRelocation = null;

    // Each anonymous listener reaches the activity through target, so removing it from the saved
    // view breaks that link; the view reference is then dropped as well.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    imgDrivierregistrationBackView.setOnClickListener(null);
    imgDrivierregistrationBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    acEpidmicRegisterRlArea1View.setOnClickListener(null);
    acEpidmicRegisterRlArea1View = null;
    acEpidmicRegisterRlArea2View.setOnClickListener(null);
    acEpidmicRegisterRlArea2View = null;
    acEpidmicRegisterRlArea3View.setOnClickListener(null);
    acEpidmicRegisterRlArea3View = null;
    acIndividualRegLlView.setOnClickListener(null);
    acIndividualRegLlView = null;
    acFreightOrgRegLlRelocationView.setOnClickListener(null);
    acFreightOrgRegLlRelocationView = null;
  }
}
