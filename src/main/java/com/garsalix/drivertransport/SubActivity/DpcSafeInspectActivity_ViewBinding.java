/*
 * Binds the activity's view fields to the views of an inflated layout and routes clicks from six
 * of those views to the activity's onViewClicked method. The constructor searches the given source
 * view by resource id for every field, casts each match to the field's declared type, and for the
 * clickable ones also saves the view and attaches a debouncing click listener. unbind reverses
 * this by clearing the activity's fields, detaching the listeners and dropping the saved views.
 * The binding is one-shot: unbind may be called once after construction, and a second call throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class DpcSafeInspectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; it stays set until unbind, which uses null as the sign
   * that bindings were already cleared.
   */
  private DpcSafeInspectActivity target;

  /**
   * Each of the six ClickView fields keeps the exact view the listener was put on, so unbind can
   * remove that listener after the matching activity field has been nulled.
   */
  private View imgBack2ClickView;

  private View acDpcmTvReadedClickView;

  private View acDpcmTvResetClickView;

  private View acDpcmRlSaveBtnClickView;

  private View acDpcmTvConfirmClickView;

  private View acDpcmTvImportSignClickView;

  /**
   * Every lookup searches source, so all 34 ids must exist under it with a compatible view class,
   * otherwise ButterKnife's Utils throws and the activity gets no partial binding it could rely
   * on.
   */
  public DpcSafeInspectActivity_ViewBinding(DpcSafeInspectActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Reused as a scratch variable for each clickable view: it is found once, cast into the
    // activity field, saved in its ClickView field and then given a listener, all from that single
    // lookup.
    View view;
    // The description string names both the field and the click method, so a missing id reports
    // which of the two bindings needed it.
    view = Utils.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = Utils.castView(view, R.id.img_back2, "field 'imgBack2'", ImageView.class);
    imgBack2ClickView = view;
    // DebouncingOnClickListener forwards to doClick but drops a click that arrives while an
    // earlier click is still being handled, which keeps a quick double tap from calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same onViewClicked and pass the clicked view, so the activity
        // tells the buttons apart by that view, in practice by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.acDpcmTvDepart = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'", TextView.class);
    target.acDpcmTvDuty = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_dpcm_tv_read, "field 'acDpcmTvReaded' and method 'onViewClicked'");
    target.acDpcmTvReaded = Utils.castView(view, R.id.ac_dpcm_tv_read, "field 'acDpcmTvReaded'", TextView.class);
    acDpcmTvReadedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.acDpcLlJobList = Utils.findRequiredViewAsType(source, R.id.ac_dpc_ll_jobList, "field 'acDpcLlJobList'", RelativeLayout.class);
    target.acDpcmLlShowCard = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_ll_showCard, "field 'acDpcmLlShowCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset' and method 'onViewClicked'");
    target.acDpcmTvReset = Utils.castView(view, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset'", TextView.class);
    acDpcmTvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as LinePathView, the app's own view class, so the layout element at this id must be
    // that class or a subclass for the cast to succeed.
    target.acDpcmLpv = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'", LinePathView.class);
    target.acDpcmIvSignedImg = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_iv_signedImg, "field 'acDpcmIvSignedImg'", ImageView.class);
    target.acDpcmTvSaveStr = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_tv_saveStr, "field 'acDpcmTvSaveStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_dpcm_rl_saveBtn, "field 'acDpcmRlSaveBtn' and method 'onViewClicked'");
    target.acDpcmRlSaveBtn = Utils.castView(view, R.id.ac_dpcm_rl_saveBtn, "field 'acDpcmRlSaveBtn'", RelativeLayout.class);
    acDpcmRlSaveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.acDpcmLlShowSign = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_ll_showSign, "field 'acDpcmLlShowSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_dpcm_tv_confirm, "field 'acDpcmTvConfirm' and method 'onViewClicked'");
    target.acDpcmTvConfirm = Utils.castView(view, R.id.ac_dpcm_tv_confirm, "field 'acDpcmTvConfirm'", TextView.class);
    acDpcmTvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.acDpceTvLine = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_line, "field 'acDpceTvLine'", TextView.class);
    target.acDpceTvContent = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_content, "field 'acDpceTvContent'", TextView.class);
    target.acDpceTvMedium = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_medium, "field 'acDpceTvMedium'", TextView.class);
    target.acDpceTvAppliance = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_appliance, "field 'acDpceTvAppliance'", TextView.class);
    target.acDpceTvStatistics = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_statistics, "field 'acDpceTvStatistics'", TextView.class);
    // The ImageView bound here has the id ac_dpcm_iv_readSign, which differs from the TextView id
    // ac_dpcm_tv_readSign bound to acDpcmTvImportSign below; the field names do not match the ids
    // in the same way.
    target.acDpcmIvReadSign = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_iv_readSign, "field 'acDpcmIvReadSign'", ImageView.class);
    target.acDpcmLlReadSign = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_ll_readSign, "field 'acDpcmLlReadSign'", LinearLayout.class);
    target.acDpcLlRiskPage = Utils.findRequiredViewAsType(source, R.id.ac_dpc_ll_riskPage, "field 'acDpcLlRiskPage'", LinearLayout.class);
    target.acDpcmTvFormTitle = Utils.findRequiredViewAsType(source, R.id.acDpcm_tv_form_title, "field 'acDpcmTvFormTitle'", TextView.class);
    target.acDpcmRvTwoCard = Utils.findRequiredViewAsType(source, R.id.ac_dpcm_rv_twoCard, "field 'acDpcmRvTwoCard'", RecyclerView.class);
    target.acDpceRvRisk = Utils.findRequiredViewAsType(source, R.id.acDpce_rv_risk, "field 'acDpceRvRisk'", RecyclerView.class);
    target.acDpceRvControl = Utils.findRequiredViewAsType(source, R.id.acDpce_rv_control, "field 'acDpceRvControl'", RecyclerView.class);
    target.acDpceTvNoRisk = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_no_risk, "field 'acDpceTvNoRisk'", TextView.class);
    target.acDpceTvNoControl = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_no_control, "field 'acDpceTvNoControl'", TextView.class);
    target.acDpceLlLineInfo = Utils.findRequiredViewAsType(source, R.id.acDpce_ll_line_info, "field 'acDpceLlLineInfo'", LinearLayout.class);
    target.acDpceTvRiskTag = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_risk_tag, "field 'acDpceTvRiskTag'", TextView.class);
    target.acDpceTvControlTag = Utils.findRequiredViewAsType(source, R.id.acDpce_tv_control_tag, "field 'acDpceTvControlTag'", TextView.class);
    target.acDpcLlCq = Utils.findRequiredViewAsType(source, R.id.ac_dpc_ll_cq, "field 'acDpcLlCq'", LinearLayout.class);
    target.acDpcRvPostRisk = Utils.findRequiredViewAsType(source, R.id.ac_dpc_rv_postRisk, "field 'acDpcRvPostRisk'", RecyclerView.class);
    // The clickable TextView with id ac_dpcm_tv_readSign fills the field acDpcmTvImportSign, so a
    // layout change to this id affects that field and its click routing.
    view = Utils.findRequiredView(source, R.id.ac_dpcm_tv_readSign, "field 'acDpcmTvImportSign' and method 'onViewClicked'");
    target.acDpcmTvImportSign = Utils.castView(view, R.id.ac_dpcm_tv_readSign, "field 'acDpcmTvImportSign'", TextView.class);
    acDpcmTvImportSignClickView = view;
    // As with the other listeners, this one holds the constructor's target parameter, which is why
    // unbind has to detach it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the remaining steps still reach the
    // activity after this.target is null.
    DpcSafeInspectActivity target = this.target;
    // A second unbind fails here before touching any field, rather than failing later on a
    // ClickView field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so any activity code that
    // reads one of these fields after unbind sees null.
    target.textView = null;
    target.imgBack2 = null;
    target.acDpcmTvDepart = null;
    target.acDpcmTvDuty = null;
    target.acDpcmTvReaded = null;
    target.acDpcLlJobList = null;
    target.acDpcmLlShowCard = null;
    target.acDpcmTvReset = null;
    target.acDpcmLpv = null;
    target.acDpcmIvSignedImg = null;
    target.acDpcmTvSaveStr = null;
    target.acDpcmRlSaveBtn = null;
    target.acDpcmLlShowSign = null;
    target.acDpcmTvConfirm = null;
    target.acDpceTvLine = null;
    target.acDpceTvContent = null;
    target.acDpceTvMedium = null;
    target.acDpceTvAppliance = null;
    target.acDpceTvStatistics = null;
    target.acDpcmIvReadSign = null;
    target.acDpcmLlReadSign = null;
    target.acDpcLlRiskPage = null;
    target.acDpcmTvFormTitle = null;
    target.acDpcmRvTwoCard = null;
    target.acDpceRvRisk = null;
    target.acDpceRvControl = null;
    target.acDpceTvNoRisk = null;
    target.acDpceTvNoControl = null;
    target.acDpceLlLineInfo = null;
    target.acDpceTvRiskTag = null;
    target.acDpceTvControlTag = null;
    target.acDpcLlCq = null;
    target.acDpcRvPostRisk = null;
    target.acDpcmTvImportSign = null;

    // Each listener is removed before its saved view is dropped; the anonymous listeners hold the
    // activity, so leaving them on the views would keep the activity reachable for as long as
    // those views are.
    imgBack2ClickView.setOnClickListener(null);
    imgBack2ClickView = null;
    acDpcmTvReadedClickView.setOnClickListener(null);
    acDpcmTvReadedClickView = null;
    acDpcmTvResetClickView.setOnClickListener(null);
    acDpcmTvResetClickView = null;
    acDpcmRlSaveBtnClickView.setOnClickListener(null);
    acDpcmRlSaveBtnClickView = null;
    acDpcmTvConfirmClickView.setOnClickListener(null);
    acDpcmTvConfirmClickView = null;
    acDpcmTvImportSignClickView.setOnClickListener(null);
    acDpcmTvImportSignClickView = null;
  }
}
