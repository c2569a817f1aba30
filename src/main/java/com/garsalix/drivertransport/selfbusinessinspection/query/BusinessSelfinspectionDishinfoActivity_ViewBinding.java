/*
 * Connects a BusinessSelfinspectionDishinfoActivity to its inflated layout. The constructor looks
 * up each required view under source, casts it to its declared type and stores it in the
 * activity's field. It also routes clicks on the back image and on the apply-repair text to the
 * activity's onClick(View). unbind reverses that work by clearing every field and both listeners,
 * and it may run only once per binding, so construction comes first and unbind last.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessSelfinspectionDishinfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the binding as already
   * released.
   */
  private BusinessSelfinspectionDishinfoActivity target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View view2131298365;

  private View view2131296298;

  public BusinessSelfinspectionDishinfoActivity_ViewBinding(
      final BusinessSelfinspectionDishinfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method when source has no
    // view with this id, so a layout that lacks this view fails at bind time instead of on first
    // use.
    view = Utils.findRequiredView(source, 2131298365, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, 2131298365, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClick and pass the clicked view, so the activity
        // has to tell them apart by that argument.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.acBusDishInfoTvScoreDate = Utils.findRequiredViewAsType(source, 2131296309, "field 'acBusDishInfoTvScoreDate'", TextView.class);
    target.acBusDishInfoTvLocation = Utils.findRequiredViewAsType(source, 2131296302, "field 'acBusDishInfoTvLocation'", TextView.class);
    target.acBusDishInfoTvVehicleNum = Utils.findRequiredViewAsType(source, 2131296310, "field 'acBusDishInfoTvVehicleNum'", TextView.class);
    target.acBusDishInfoTvOwnerName = Utils.findRequiredViewAsType(source, 2131296304, "field 'acBusDishInfoTvOwnerName'", TextView.class);
    target.acBusDishInfoTvContent = Utils.findRequiredViewAsType(source, 2131296299, "field 'acBusDishInfoTvContent'", TextView.class);
    target.acBusDishInfoTvPenalties = Utils.findRequiredViewAsType(source, 2131296305, "field 'acBusDishInfoTvPenalties'", TextView.class);
    target.acBusDishInfoTvOrgName = Utils.findRequiredViewAsType(source, 2131296303, "field 'acBusDishInfoTvOrgName'", TextView.class);
    target.acBusDishInfoTvScore = Utils.findRequiredViewAsType(source, 2131296308, "field 'acBusDishInfoTvScore'", TextView.class);
    target.acBusDishInfoTvDiscreditLevel = Utils.findRequiredViewAsType(source, 2131296300, "field 'acBusDishInfoTvDiscreditLevel'", TextView.class);
    target.acBusDishInfoTvRepairState = Utils.findRequiredViewAsType(source, 2131296307, "field 'acBusDishInfoTvRepairState'", TextView.class);
    target.acBusDishInfoTvIsRepairable = Utils.findRequiredViewAsType(source, 2131296301, "field 'acBusDishInfoTvIsRepairable'", TextView.class);
    // Bound the same way as the back image: the view is required, cast to TextView, and remembered
    // in view2131296298 so unbind can remove its listener.
    view = Utils.findRequiredView(source, 2131296298, "field 'acBusDishInfoTvApplyRepair' and method 'onClick'");
    target.acBusDishInfoTvApplyRepair = Utils.castView(view, 2131296298, "field 'acBusDishInfoTvApplyRepair'", TextView.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acBusDishInfoTvRefuseReason = Utils.findRequiredViewAsType(source, 2131296306, "field 'acBusDishInfoTvRefuseReason'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionDishinfoActivity target = this.target;
    // A second unbind finds target already null and throws, so the listener teardown below never
    // runs on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.acBusDishInfoTvScoreDate = null;
    target.acBusDishInfoTvLocation = null;
    target.acBusDishInfoTvVehicleNum = null;
    target.acBusDishInfoTvOwnerName = null;
    target.acBusDishInfoTvContent = null;
    target.acBusDishInfoTvPenalties = null;
    target.acBusDishInfoTvOrgName = null;
    target.acBusDishInfoTvScore = null;
    target.acBusDishInfoTvDiscreditLevel = null;
    target.acBusDishInfoTvRepairState = null;
    target.acBusDishInfoTvIsRepairable = null;
    target.acBusDishInfoTvApplyRepair = null;
    target.acBusDishInfoTvRefuseReason = null;

    // Clearing the listeners drops the anonymous listeners' captured reference to the activity, so
    // views that outlive this binding no longer keep the activity reachable.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
  }
}
