/*
 * Connects SelfinspectionBaseinfoActivity's annotated fields and its onClick handler to the views
 * under a source view. The constructor finds each required view by id and stores it in the
 * activity, cast to the field's declared type. The back arrow, year label and query button also
 * get a debouncing click listener that forwards to the activity's onClick, and those three views
 * are kept in fields. unbind undoes this once: it clears the activity's twelve view fields and
 * then the three listeners, and it throws if called again.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionBaseinfoActivity_ViewBinding implements Unbinder {
  private SelfinspectionBaseinfoActivity target;

  /**
   * Clickable views kept only so that unbind can detach their listeners.
   */
  private View view2131298365;

  private View view2131296593;

  private View view2131296594;

  public SelfinspectionBaseinfoActivity_ViewBinding(final SelfinspectionBaseinfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method it binds, and it appears in the error reported
    // when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // Each click is debounced and forwarded to the single onClick, which switches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven detail text views take no clicks, so each is found and cast in one call and no
    // view reference is kept.
    target.acSelfInsBaseInfoTvPracName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_base_info_tv_prac_name, "field 'acSelfInsBaseInfoTvPracName'", TextView.class);
    target.acSelfInsBaseInfoTvDriveVehicle = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_base_info_tv_drive_vehicle, "field 'acSelfInsBaseInfoTvDriveVehicle'", TextView.class);
    target.acSelfInsBaseInfoTvDriveFirDate = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_base_info_tv_drive_vir_date, "field 'acSelfInsBaseInfoTvDriveFirDate'", TextView.class);
    target.acSelfInsBaseInfoTvPracCertNum = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_base_info_tv_prac_cert_num, "field 'acSelfInsBaseInfoTvPracCertNum'", TextView.class);
    target.acSelfInsBaseInfoTvPracCertFirDate = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_base_info_tv_prac_cert_fir_date, "field 'acSelfInsBaseInfoTvPracCertFirDate'", TextView.class);
    target.acSelfInsBaseInfoTvPracTypeNames = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_base_info_tv_prac_type_names, "field 'acSelfInsBaseInfoTvPracTypeNames'", TextView.class);
    target.acSelfInsBaseInfoTvOwnerName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_base_info_tv_owner_name, "field 'acSelfInsBaseInfoTvOwnerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_credit_year, "field 'acSelfInsTvCreditYear' and method 'onClick'");
    target.acSelfInsTvCreditYear = Utils.castView(view, R.id.ac_self_ins_tv_credit_year, "field 'acSelfInsTvCreditYear'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_query, "field 'acSelfInsTvQuery' and method 'onClick'");
    target.acSelfInsTvQuery = Utils.castView(view, R.id.ac_self_ins_tv_query, "field 'acSelfInsTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The placeholder and the content container whose visibility parseBaseInfo swaps.
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
    target.acSelfInsLl = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_ll, "field 'acSelfInsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfinspectionBaseinfoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsBaseInfoTvPracName = null;
    target.acSelfInsBaseInfoTvDriveVehicle = null;
    target.acSelfInsBaseInfoTvDriveFirDate = null;
    target.acSelfInsBaseInfoTvPracCertNum = null;
    target.acSelfInsBaseInfoTvPracCertFirDate = null;
    target.acSelfInsBaseInfoTvPracTypeNames = null;
    target.acSelfInsBaseInfoTvOwnerName = null;
    target.acSelfInsTvCreditYear = null;
    target.acSelfInsTvQuery = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;

    // Listener removal uses the stored views, because the activity's matching fields were already
    // cleared above.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
