/*
 * Wires the views of a layout to fields of BusinessSelfinspectionActivity and routes taps on seven
 * of those views to the activity's onClick. The constructor searches the given root view for each
 * required id, checks the found view's type, and stores it in the matching activity field. For the
 * seven clickable views it also attaches a debouncing click listener and keeps the view in a field
 * of its own. unbind later reverses all of this: it nulls the activity fields, detaches the
 * listeners and drops the kept views; it may run only once, after the constructor.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * Implementing Unbinder lets the owner release every binding made here through a single unbind
 * call, without knowing which views were bound.
 */
public class BusinessSelfinspectionActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects that it
   * has already run.
   */
  private BusinessSelfinspectionActivity target;

  /**
   * Each of the seven View fields below holds one view that received a click listener, so unbind
   * can detach exactly those listeners later.
   */
  private View view2131298365;

  private View view2131296345;

  private View view2131296349;

  private View view2131296351;

  private View view2131296346;

  private View view2131296350;

  private View view2131296347;

  /**
   * Every lookup searches under source. A required view that is missing, or is of the wrong class,
   * makes the library throw an exception whose message includes the quoted description, so a
   * layout mismatch fails here rather than later.
   */
  public BusinessSelfinspectionActivity_ViewBinding(final BusinessSelfinspectionActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two separate steps because the same view is needed
    // three times: as the typed activity field, as the kept reference, and as the listener's host.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled
    // and listening is re-enabled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward to the same target.onClick, so that method must tell the
        // source apart by the view it receives; adding a clickable view means handling its id
        // there too.
        target.onClick(v);
      }
    });
    // Views that only display or take input use findRequiredViewAsType, which finds and casts in
    // one step; no reference is kept because there is no listener to remove later.
    target.acBusinessSelfInspectionSpSp1 = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_sp_sp1, "field 'acBusinessSelfInspectionSpSp1'", Spinner.class);
    target.acSelfInsTvYear = Utils.findRequiredViewAsType(source, R.id.acSelfIns_tv_year, "field 'acSelfInsTvYear'", TextView.class);
    target.acSelfInsEtOwnerLicenseNum = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_ownerLicenseNum, "field 'acSelfInsEtOwnerLicenseNum'", EditText.class);
    target.acSelfInsSpOwnerType = Utils.findRequiredViewAsType(source, R.id.acSelfIns_sp_ownerType, "field 'acSelfInsSpOwnerType'", Spinner.class);
    target.acSelfInsEtBusinessLicense = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_business_license, "field 'acSelfInsEtBusinessLicense'", EditText.class);
    target.acSelfInsEtAddress = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_address, "field 'acSelfInsEtAddress'", EditText.class);
    target.acSelfInsEtLegalName = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_legalName, "field 'acSelfInsEtLegalName'", EditText.class);
    target.acSelfInsEtLegalIdCertNum = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_legalIdCertNum, "field 'acSelfInsEtLegalIdCertNum'", EditText.class);
    target.acSelfInsEtPrincipal = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_principal, "field 'acSelfInsEtPrincipal'", EditText.class);
    target.acSelfInsEtPrincipalIdCertNum = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_principalIdCertNum, "field 'acSelfInsEtPrincipalIdCertNum'", EditText.class);
    target.acSelfInsEtController = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_controller, "field 'acSelfInsEtController'", EditText.class);
    target.acSelfInsEtControllerIdCertNum = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_controllerIdCertNum, "field 'acSelfInsEtControllerIdCertNum'", EditText.class);
    target.acSelfInsEtContact = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_contact, "field 'acSelfInsEtContact'", EditText.class);
    target.acSelfInsEtMobile = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_mobile, "field 'acSelfInsEtMobile'", EditText.class);
    target.acSelfInsEtPostcode = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_postcode, "field 'acSelfInsEtPostcode'", EditText.class);
    target.acSelfInsEtEmail = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_email, "field 'acSelfInsEtEmail'", EditText.class);
    target.acSelfInsEtRegisterCapital = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_registerCapital, "field 'acSelfInsEtRegisterCapital'", EditText.class);
    target.acSelfInsEtPunishNum = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_punishNum, "field 'acSelfInsEtPunishNum'", EditText.class);
    target.acSelfInsEtFineTotal = Utils.findRequiredViewAsType(source, R.id.acSelfIns_et_fineTotal, "field 'acSelfInsEtFineTotal'", EditText.class);
    // The edit view is bound both as a TextView field and as a click source, which makes it the
    // second view kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ac_businessSelfIns_tv_edit, "field 'acBusinessSelfInsTvEdit' and method 'onClick'");
    target.acBusinessSelfInsTvEdit = Utils.castView(view, R.id.ac_businessSelfIns_tv_edit, "field 'acBusinessSelfInsTvEdit'", TextView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field is typed ScrollView even though its id reads like a linear layout, so the layout
    // must declare a ScrollView here or the cast throws.
    target.acBusinessSelfInspectionLlInspection = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_ll_inspection, "field 'acBusinessSelfInspectionLlInspection'", ScrollView.class);
    target.acBusinessSelfInspectionRvPunish = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rv_punish, "field 'acBusinessSelfInspectionRvPunish'", RecyclerView.class);
    target.acBusinessSelfInspectionRlPunish = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rl_punish, "field 'acBusinessSelfInspectionRlPunish'", RelativeLayout.class);
    target.acBusinessSelfInspectionRvCommendation = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rv_commendation, "field 'acBusinessSelfInspectionRvCommendation'", RecyclerView.class);
    // Each list section follows the same pattern: a RecyclerView, a tappable add row and an
    // enclosing RelativeLayout, and only the add row gets a listener.
    view = Utils.findRequiredView(source, R.id.ac_business_selfInspection_ll_commendationAdd, "field 'acBusinessSelfInspectionLlCommendationAdd' and method 'onClick'");
    target.acBusinessSelfInspectionLlCommendationAdd = Utils.castView(view, R.id.ac_business_selfInspection_ll_commendationAdd, "field 'acBusinessSelfInspectionLlCommendationAdd'", LinearLayout.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acBusinessSelfInspectionRlCommendation = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rl_commendation, "field 'acBusinessSelfInspectionRlCommendation'", RelativeLayout.class);
    target.acBusinessSelfInspectionRvReward = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rv_reward, "field 'acBusinessSelfInspectionRvReward'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_business_selfInspection_ll_rewardAdd, "field 'acBusinessSelfInspectionLlRewardAdd' and method 'onClick'");
    target.acBusinessSelfInspectionLlRewardAdd = Utils.castView(view, R.id.ac_business_selfInspection_ll_rewardAdd, "field 'acBusinessSelfInspectionLlRewardAdd'", LinearLayout.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acBusinessSelfInspectionRlReward = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rl_reward, "field 'acBusinessSelfInspectionRlReward'", RelativeLayout.class);
    target.acBusinessSelfInspectionRvTask = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rv_task, "field 'acBusinessSelfInspectionRvTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_business_selfInspection_ll_taskAdd, "field 'acBusinessSelfInspectionLlTaskAdd' and method 'onClick'");
    target.acBusinessSelfInspectionLlTaskAdd = Utils.castView(view, R.id.ac_business_selfInspection_ll_taskAdd, "field 'acBusinessSelfInspectionLlTaskAdd'", LinearLayout.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acBusinessSelfInspectionRlTask = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rl_task, "field 'acBusinessSelfInspectionRlTask'", RelativeLayout.class);
    target.acBusinessSelfInspectionRvProject = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rv_project, "field 'acBusinessSelfInspectionRvProject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_business_selfInspection_ll_projectAdd, "field 'acBusinessSelfInspectionLlProjectAdd' and method 'onClick'");
    target.acBusinessSelfInspectionLlProjectAdd = Utils.castView(view, R.id.ac_business_selfInspection_ll_projectAdd, "field 'acBusinessSelfInspectionLlProjectAdd'", LinearLayout.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acBusinessSelfInspectionRlProject = Utils.findRequiredViewAsType(source, R.id.ac_business_selfInspection_rl_project, "field 'acBusinessSelfInspectionRlProject'", RelativeLayout.class);
    // The fund add row gets a click handler just like the other add rows, but no list or container
    // is bound for it in this constructor.
    view = Utils.findRequiredView(source, R.id.ac_business_selfInspection_ll_fundAdd, "field 'acBusinessSelfInspectionLlFundAdd' and method 'onClick'");
    target.acBusinessSelfInspectionLlFundAdd = Utils.castView(view, R.id.ac_business_selfInspection_ll_fundAdd, "field 'acBusinessSelfInspectionLlFundAdd'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once, and only after construction; after it returns, every bound field
   * on the activity reads null.
   */
  @Override
  public void unbind() {
    BusinessSelfinspectionActivity target = this.target;
    // The check comes before any clearing, so a second call fails at once instead of hitting the
    // null fields left by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated or re-entrant call sees null and throws, while
    // this method works on its local copy.
    this.target = null;

    // Nulling the activity's fields removes its references to the view tree, so the activity no
    // longer holds views after unbinding; any later use of these fields must cope with null.
    target.imgBack = null;
    target.acBusinessSelfInspectionSpSp1 = null;
    target.acSelfInsTvYear = null;
    target.acSelfInsEtOwnerLicenseNum = null;
    target.acSelfInsSpOwnerType = null;
    target.acSelfInsEtBusinessLicense = null;
    target.acSelfInsEtAddress = null;
    target.acSelfInsEtLegalName = null;
    target.acSelfInsEtLegalIdCertNum = null;
    target.acSelfInsEtPrincipal = null;
    target.acSelfInsEtPrincipalIdCertNum = null;
    target.acSelfInsEtController = null;
    target.acSelfInsEtControllerIdCertNum = null;
    target.acSelfInsEtContact = null;
    target.acSelfInsEtMobile = null;
    target.acSelfInsEtPostcode = null;
    target.acSelfInsEtEmail = null;
    target.acSelfInsEtRegisterCapital = null;
    target.acSelfInsEtPunishNum = null;
    target.acSelfInsEtFineTotal = null;
    target.acBusinessSelfInsTvEdit = null;
    target.acBusinessSelfInspectionLlInspection = null;
    target.acBusinessSelfInspectionRvPunish = null;
    target.acBusinessSelfInspectionRlPunish = null;
    target.acBusinessSelfInspectionRvCommendation = null;
    target.acBusinessSelfInspectionLlCommendationAdd = null;
    target.acBusinessSelfInspectionRlCommendation = null;
    target.acBusinessSelfInspectionRvReward = null;
    target.acBusinessSelfInspectionLlRewardAdd = null;
    target.acBusinessSelfInspectionRlReward = null;
    target.acBusinessSelfInspectionRvTask = null;
    target.acBusinessSelfInspectionLlTaskAdd = null;
    target.acBusinessSelfInspectionRlTask = null;
    target.acBusinessSelfInspectionRvProject = null;
    target.acBusinessSelfInspectionLlProjectAdd = null;
    target.acBusinessSelfInspectionRlProject = null;
    target.acBusinessSelfInspectionLlFundAdd = null;

    // Each kept view has its listener removed before the reference is dropped, because the
    // listener captures target and would otherwise keep the activity reachable through the view.
    // The removal order does not matter, since each pair of steps touches only its own view.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
