/*
 * Connects SelfinspectionEduCycleActivity's annotated fields to the views in its layout and wires
 * the back icon to the activity's onClick. The constructor looks up each required view under
 * source, casts it and stores it on target, and throws if a view is absent or of the wrong type.
 * unbind reverses this by nulling every field and removing the click listener. The target
 * reference doubles as a flag: unbind clears it, so a second call finds null and throws.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionEduCycleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private SelfinspectionEduCycleActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View imgBackClick;

  public SelfinspectionEduCycleActivity_ViewBinding(SelfinspectionEduCycleActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both of them.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup fails at once, citing the field name, if the id is missing or the view is not of
    // the given class.
    target.acSelfInsEduCyclerTvPracName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_pracName, "field 'acSelfInsEduCyclerTvPracName'", TextView.class);
    target.acSelfInsEduCyclerTvMobile = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_mobile, "field 'acSelfInsEduCyclerTvMobile'", TextView.class);
    target.acSelfInsEduCyclerTvEmail = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_email, "field 'acSelfInsEduCyclerTvEmail'", TextView.class);
    target.acSelfInsEduCyclerTvDriveVehicle = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_driveVehicle, "field 'acSelfInsEduCyclerTvDriveVehicle'", TextView.class);
    target.acSelfInsEduCyclerTvDriveFirDate = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_driveFirDate, "field 'acSelfInsEduCyclerTvDriveFirDate'", TextView.class);
    target.acSelfInsEduCyclerTvPracTypeNames = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_pracTypeNames, "field 'acSelfInsEduCyclerTvPracTypeNames'", TextView.class);
    target.acSelfInsEduCyclerTvPracCertNum = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_pracCertNum, "field 'acSelfInsEduCyclerTvPracCertNum'", TextView.class);
    target.acSelfInsEduCyclerTvPracCertStartDate = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_pracCertStartDate, "field 'acSelfInsEduCyclerTvPracCertStartDate'", TextView.class);
    target.acSelfInsEduCyclerTvIssueOrgName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_issueOrgName, "field 'acSelfInsEduCyclerTvIssueOrgName'", TextView.class);
    target.acSelfInsEduCyclerTvCertState = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_certState, "field 'acSelfInsEduCyclerTvCertState'", TextView.class);
    target.acSelfInsEduCyclerTvPracTypeNames1 = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_edu_cycler_tv_pracTypeNames1, "field 'acSelfInsEduCyclerTvPracTypeNames1'", TextView.class);
    target.acSelfInsUAERv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_u_a_e_rv, "field 'acSelfInsUAERv'", RecyclerView.class);
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
    target.acSelfInsLl = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_ll, "field 'acSelfInsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfinspectionEduCycleActivity target = this.target;
    // Rejects a second unbind call, because the bindings it would clear are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsEduCyclerTvPracName = null;
    target.acSelfInsEduCyclerTvMobile = null;
    target.acSelfInsEduCyclerTvEmail = null;
    target.acSelfInsEduCyclerTvDriveVehicle = null;
    target.acSelfInsEduCyclerTvDriveFirDate = null;
    target.acSelfInsEduCyclerTvPracTypeNames = null;
    target.acSelfInsEduCyclerTvPracCertNum = null;
    target.acSelfInsEduCyclerTvPracCertStartDate = null;
    target.acSelfInsEduCyclerTvIssueOrgName = null;
    target.acSelfInsEduCyclerTvCertState = null;
    target.acSelfInsEduCyclerTvPracTypeNames1 = null;
    target.acSelfInsUAERv = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;

    // Removing the listener drops its captured reference to target, so the view no longer holds
    // the activity after unbinding.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
