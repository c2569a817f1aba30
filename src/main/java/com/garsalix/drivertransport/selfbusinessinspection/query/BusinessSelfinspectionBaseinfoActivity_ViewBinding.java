/*
 * Connects the activity's view fields and click handling to a layout, and undoes that connection
 * later. The constructor looks up each view by id in the source view and assigns it to the
 * matching field of the target activity. For the back button, the year label and the query button,
 * it also installs a click listener that forwards to target.onClick. Those three views are kept in
 * fields so that unbind, which may run only once, can clear every target field and remove the
 * listeners.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class BusinessSelfinspectionBaseinfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BusinessSelfinspectionBaseinfoActivity target;

  /**
   * Back button view, kept only so unbind can remove its listener.
   */
  private View view2131298365;

  /**
   * Year label view, kept only so unbind can remove its listener.
   */
  private View view2131296593;

  /**
   * Query button view, kept only so unbind can remove its listener.
   */
  private View view2131296594;

  public BusinessSelfinspectionBaseinfoActivity_ViewBinding(final BusinessSelfinspectionBaseinfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view is reported at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener drops a click that arrives right after another before calling
    // doClick, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_credit_year, "field 'acSelfInsTvCreditYear' and method 'onClick'");
    target.acSelfInsTvCreditYear = Utils.castView(view, R.id.ac_self_ins_tv_credit_year, "field 'acSelfInsTvCreditYear'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_query, "field 'acSelfInsTvQuery' and method 'onClick'");
    target.acSelfInsTvQuery = Utils.castView(view, R.id.ac_self_ins_tv_query, "field 'acSelfInsTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views only display data, so each is looked up and cast in one step with no
    // listener.
    target.acBusinessTvOwnerType = Utils.findRequiredViewAsType(source, R.id.ac_business_tv_owner_type, "field 'acBusinessTvOwnerType'", TextView.class);
    target.acBusinessTvOwnerName = Utils.findRequiredViewAsType(source, R.id.ac_business_tv_owner_name, "field 'acBusinessTvOwnerName'", TextView.class);
    target.acBusinessTvOwnerLicenseNum = Utils.findRequiredViewAsType(source, R.id.ac_business_tv_owner_license_num, "field 'acBusinessTvOwnerLicenseNum'", TextView.class);
    target.acBusinessTvLicenseFirstDate = Utils.findRequiredViewAsType(source, R.id.ac_business_tv_license_first_date, "field 'acBusinessTvLicenseFirstDate'", TextView.class);
    target.acBusinessTvLicenseStartDate = Utils.findRequiredViewAsType(source, R.id.ac_business_tv_license_start_date, "field 'acBusinessTvLicenseStartDate'", TextView.class);
    target.acBusinessTvLicenseEndDate = Utils.findRequiredViewAsType(source, R.id.ac_business_tv_license_end_date, "field 'acBusinessTvLicenseEndDate'", TextView.class);
    target.acBusinessTvIssueOrgName = Utils.findRequiredViewAsType(source, R.id.ac_business_tv_issue_org_name, "field 'acBusinessTvIssueOrgName'", TextView.class);
    target.acBusinessTvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.ac_business_tv_effective_date, "field 'acBusinessTvEffectiveDate'", TextView.class);
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
    target.acSelfInsLl = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_ll, "field 'acSelfInsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionBaseinfoActivity target = this.target;
    // A second unbind finds target already null and throws, instead of failing on the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsTvCreditYear = null;
    target.acSelfInsTvQuery = null;
    target.acBusinessTvOwnerType = null;
    target.acBusinessTvOwnerName = null;
    target.acBusinessTvOwnerLicenseNum = null;
    target.acBusinessTvLicenseFirstDate = null;
    target.acBusinessTvLicenseStartDate = null;
    target.acBusinessTvLicenseEndDate = null;
    target.acBusinessTvIssueOrgName = null;
    target.acBusinessTvEffectiveDate = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;

    // Listeners are removed from the kept views so they no longer hold the discarded activity
    // through the captured target.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
