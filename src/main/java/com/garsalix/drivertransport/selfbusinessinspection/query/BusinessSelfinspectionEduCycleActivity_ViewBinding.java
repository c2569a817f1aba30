/*
 * Connects a BusinessSelfinspectionEduCycleActivity to its inflated layout. The constructor finds
 * each required view under source, casts it and stores it in the activity's annotated field, and
 * it sends clicks on the back image to the activity's no-argument onClick. unbind clears every
 * field and the single listener, and it throws if called a second time.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessSelfinspectionEduCycleActivity_ViewBinding implements Unbinder {
  private BusinessSelfinspectionEduCycleActivity target;

  /**
   * Remembered so unbind can remove the click listener from the back image.
   */
  private View view2131298365;

  public BusinessSelfinspectionEduCycleActivity_ViewBinding(
      final BusinessSelfinspectionEduCycleActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method when source has no view with this id, so a
    // mismatched layout fails as soon as binding runs.
    view = Utils.findRequiredView(source, 2131298365, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, 2131298365, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the activity's onClick takes no arguments; the
        // debouncing base class drops repeat clicks until its posted re-enable runs.
        target.onClick();
      }
    });
    target.acSelfInsEduCyclerTvPracName = Utils.findRequiredViewAsType(source, 2131297244, "field 'acSelfInsEduCyclerTvPracName'", TextView.class);
    target.acSelfInsEduCyclerTvMobile = Utils.findRequiredViewAsType(source, 2131297241, "field 'acSelfInsEduCyclerTvMobile'", TextView.class);
    target.acSelfInsEduCyclerTvEmail = Utils.findRequiredViewAsType(source, 2131297239, "field 'acSelfInsEduCyclerTvEmail'", TextView.class);
    target.acSelfInsEduCyclerTvDriveVehicle = Utils.findRequiredViewAsType(source, 2131297238, "field 'acSelfInsEduCyclerTvDriveVehicle'", TextView.class);
    target.acSelfInsEduCyclerTvDriveFirDate = Utils.findRequiredViewAsType(source, 2131297237, "field 'acSelfInsEduCyclerTvDriveFirDate'", TextView.class);
    target.acSelfInsEduCyclerTvPracTypeNames = Utils.findRequiredViewAsType(source, 2131297245, "field 'acSelfInsEduCyclerTvPracTypeNames'", TextView.class);
    target.acSelfInsEduCyclerTvPracCertNum = Utils.findRequiredViewAsType(source, 2131297242, "field 'acSelfInsEduCyclerTvPracCertNum'", TextView.class);
    target.acSelfInsEduCyclerTvPracCertStartDate = Utils.findRequiredViewAsType(source, 2131297243, "field 'acSelfInsEduCyclerTvPracCertStartDate'", TextView.class);
    target.acSelfInsEduCyclerTvIssueOrgName = Utils.findRequiredViewAsType(source, 2131297240, "field 'acSelfInsEduCyclerTvIssueOrgName'", TextView.class);
    target.acSelfInsEduCyclerTvCertState = Utils.findRequiredViewAsType(source, 2131297236, "field 'acSelfInsEduCyclerTvCertState'", TextView.class);
    target.acSelfInsEduCyclerTvPracTypeNames1 = Utils.findRequiredViewAsType(source, 2131297246, "field 'acSelfInsEduCyclerTvPracTypeNames1'", TextView.class);
    // Only the view itself is bound here; the activity sets the layout manager and adapter later,
    // once a successful reply arrives.
    target.acSelfInsUAERv = Utils.findRequiredViewAsType(source, 2131297278, "field 'acSelfInsUAERv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionEduCycleActivity target = this.target;
    // A null target means unbind already ran; throwing here stops the code from clearing a
    // listener on a view reference that is already null.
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

    // Removing the listener releases the activity reference that the anonymous listener captured
    // and the view still holds.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
