/*
 * Connects the detail activity's fields to views found in source and routes taps on the back image
 * and the apply-repair text to the activity's onClick, then undoes both in unbind. The constructor
 * must run before the activity's view fields are used. unbind may run only once, since it clears
 * target and throws when called again.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class BusinessSelfinspectionOtherDishinfoActivity_ViewBinding implements Unbinder {
  private BusinessSelfinspectionOtherDishinfoActivity target;

  /**
   * Kept for the back image so unbind can detach its listener.
   */
  private View view2131298365;

  /**
   * Kept for the apply-repair text, for the same reason.
   */
  private View view2131297223;

  public BusinessSelfinspectionOtherDishinfoActivity_ViewBinding(
      final BusinessSelfinspectionOtherDishinfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is absent from source, so a
    // layout without this view breaks at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, then
    // forwards the view to onClick, whose switch tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.acSelfInsDishInfoTvScoreDate = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_score_date, "field 'acSelfInsDishInfoTvScoreDate'", TextView.class);
    target.acSelfInsDishInfoTvLocation = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_location, "field 'acSelfInsDishInfoTvLocation'", TextView.class);
    target.acSelfInsDishInfoTvOwnerName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_ownerName, "field 'acSelfInsDishInfoTvOwnerName'", TextView.class);
    target.acSelfInsDishInfoTvContent = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_content, "field 'acSelfInsDishInfoTvContent'", TextView.class);
    target.acSelfInsDishInfoTvPenalties = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_penalties, "field 'acSelfInsDishInfoTvPenalties'", TextView.class);
    target.acSelfInsDishInfoTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_orgName, "field 'acSelfInsDishInfoTvOrgName'", TextView.class);
    target.acSelfInsDishInfoTvScore = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_score, "field 'acSelfInsDishInfoTvScore'", TextView.class);
    target.acSelfInsDishInfoTvDiscreditLevel = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_discredit_level, "field 'acSelfInsDishInfoTvDiscreditLevel'", TextView.class);
    target.acSelfInsDishInfoTvRepairState = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_repair_state, "field 'acSelfInsDishInfoTvRepairState'", TextView.class);
    target.acSelfInsDishInfoTvIsRepairable = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_is_repairable, "field 'acSelfInsDishInfoTvIsRepairable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_dish_info_tv_apply_repair, "field 'acSelfInsDishInfoTvApplyRepair' and method 'onClick'");
    target.acSelfInsDishInfoTvApplyRepair = Utils.castView(view, R.id.ac_self_ins_dish_info_tv_apply_repair, "field 'acSelfInsDishInfoTvApplyRepair'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.acSelfInsDishInfoTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_dish_info_tv_refuse_reason, "field 'acSelfInsDishInfoTvRefuseReason'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local, then nulls the field, so a second call reaches the throw.
    BusinessSelfinspectionOtherDishinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no views after unbinding.
    target.imgBack = null;
    target.acSelfInsDishInfoTvScoreDate = null;
    target.acSelfInsDishInfoTvLocation = null;
    target.acSelfInsDishInfoTvOwnerName = null;
    target.acSelfInsDishInfoTvContent = null;
    target.acSelfInsDishInfoTvPenalties = null;
    target.acSelfInsDishInfoTvOrgName = null;
    target.acSelfInsDishInfoTvScore = null;
    target.acSelfInsDishInfoTvDiscreditLevel = null;
    target.acSelfInsDishInfoTvRepairState = null;
    target.acSelfInsDishInfoTvIsRepairable = null;
    target.acSelfInsDishInfoTvApplyRepair = null;
    target.title = null;
    target.acSelfInsDishInfoTvRefuseReason = null;

    // Detaching the listeners drops the anonymous listeners, each of which captures target.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
  }
}
