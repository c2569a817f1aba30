/*
 * Connects each view field of DoublePrevControlEmployeeActivity1 to its layout view and sends
 * clicks back to the activity. bind looks up all 26 ids through the Finder, casts each view to its
 * field's type and stores it on the target. Five of those views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked: the back image, the read text,
 * reset, the save button and confirm. unbind later nulls the same fields, so the activity's view
 * fields hold views only between the two calls.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.R;

/**
 * T is bounded by the activity type, so bind and unbind can assign its package-visible view fields
 * directly.
 */
public class DoublePrevControlEmployeeActivity1$$ViewBinder<T extends DoublePrevControlEmployeeActivity1> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description when an id is absent from source. A layout
   * that lacks any of these ids therefore fails here rather than later. castView checks the found
   * view against the field's declared type and reports the same field name if it does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call must come straight after
    // its own findRequiredView, because it acts on whatever view the local holds at that moment.
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    // The debounced listener suppresses a repeat click that arrives before the previous one has
    // been handled, then passes the clicked view on. onViewClicked tells the five click targets
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'");
    target.acDpcmTvDepart = finder.castView(view, R.id.ac_dpcm_tv_depart, "field 'acDpcmTvDepart'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'");
    target.acDpcmTvDuty = finder.castView(view, R.id.ac_dpcm_tv_duty, "field 'acDpcmTvDuty'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_rv_job, "field 'acDpcmRvJob'");
    target.acDpcmRvJob = finder.castView(view, R.id.ac_dpcm_rv_job, "field 'acDpcmRvJob'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    // The description names both the field and the method because this view is stored and also
    // wired for clicks.
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded' and method 'onViewClicked'");
    target.acDpcmTvReaded = finder.castView(view, R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dpc_ll_job_list, "field 'acDpcLlJobList'");
    target.acDpcLlJobList = finder.castView(view, R.id.ac_dpc_ll_job_list, "field 'acDpcLlJobList'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_ll_show_card, "field 'acDpcmLlShowCard'");
    target.acDpcmLlShowCard = finder.castView(view, R.id.ac_dpcm_ll_show_card, "field 'acDpcmLlShowCard'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset' and method 'onViewClicked'");
    target.acDpcmTvReset = finder.castView(view, R.id.ac_dpcm_tv_reset, "field 'acDpcmTvReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The signature drawing surface is bound like the other views and gets no click listener here.
    view = finder.findRequiredView(source, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'");
    target.acDpcmLpv = finder.castView(view, R.id.ac_dpcm_lpv, "field 'acDpcmLpv'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_iv_signed_img, "field 'acDpcmIvSignedImg'");
    target.acDpcmIvSignedImg = finder.castView(view, R.id.ac_dpcm_iv_signed_img, "field 'acDpcmIvSignedImg'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_save_str, "field 'acDpcmTvSaveStr'");
    target.acDpcmTvSaveStr = finder.castView(view, R.id.ac_dpcm_tv_save_str, "field 'acDpcmTvSaveStr'");
    // The save container is a click target. Elsewhere, setSignPanel toggles its clickable state,
    // and that decides whether this listener can fire.
    view = finder.findRequiredView(source, R.id.ac_dpcm_rl_save_btn, "field 'acDpcmRlSaveBtn' and method 'onViewClicked'");
    target.acDpcmRlSaveBtn = finder.castView(view, R.id.ac_dpcm_rl_save_btn, "field 'acDpcmRlSaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dpcm_ll_show_sign, "field 'acDpcmLlShowSign'");
    target.acDpcmLlShowSign = finder.castView(view, R.id.ac_dpcm_ll_show_sign, "field 'acDpcmLlShowSign'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_confirm, "field 'acDpcmTvConfirm' and method 'onViewClicked'");
    target.acDpcmTvConfirm = finder.castView(view, R.id.ac_dpcm_tv_confirm, "field 'acDpcmTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_line, "field 'acDpceTvLine'");
    target.acDpceTvLine = finder.castView(view, R.id.ac_dpce_tv_line, "field 'acDpceTvLine'");
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_content, "field 'acDpceTvContent'");
    target.acDpceTvContent = finder.castView(view, R.id.ac_dpce_tv_content, "field 'acDpceTvContent'");
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_medium, "field 'acDpceTvMedium'");
    target.acDpceTvMedium = finder.castView(view, R.id.ac_dpce_tv_medium, "field 'acDpceTvMedium'");
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_appliance, "field 'acDpceTvAppliance'");
    target.acDpceTvAppliance = finder.castView(view, R.id.ac_dpce_tv_appliance, "field 'acDpceTvAppliance'");
    view = finder.findRequiredView(source, R.id.ac_dpce_tv_statistics, "field 'acDpceTvStatistics'");
    target.acDpceTvStatistics = finder.castView(view, R.id.ac_dpce_tv_statistics, "field 'acDpceTvStatistics'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_iv_read_sign, "field 'acDpcmIvReadSign'");
    target.acDpcmIvReadSign = finder.castView(view, R.id.ac_dpcm_iv_read_sign, "field 'acDpcmIvReadSign'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_ll_read_sign, "field 'acDpcmLlReadSign'");
    target.acDpcmLlReadSign = finder.castView(view, R.id.ac_dpcm_ll_read_sign, "field 'acDpcmLlReadSign'");
    view = finder.findRequiredView(source, R.id.ac_dpc_ll_risk_page, "field 'acDpcLlRiskPage'");
    target.acDpcLlRiskPage = finder.castView(view, R.id.ac_dpc_ll_risk_page, "field 'acDpcLlRiskPage'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_tv_formTitle, "field 'acDpcmTvFormTitle'");
    target.acDpcmTvFormTitle = finder.castView(view, R.id.ac_dpcm_tv_formTitle, "field 'acDpcmTvFormTitle'");
    view = finder.findRequiredView(source, R.id.ac_dpcm_rv_two_card, "field 'acDpcmRvTwoCard'");
    target.acDpcmRvTwoCard = finder.castView(view, R.id.ac_dpcm_rv_two_card, "field 'acDpcmRvTwoCard'");
  }

  /**
   * Clears the 26 fields in the order bind set them. The click listeners stay attached to the
   * views, but the activity's references to those views are gone.
   */
  @Override public void unbind(T target) {
    target.textView = null;
    target.imgBack2 = null;
    target.acDpcmTvDepart = null;
    target.acDpcmTvDuty = null;
    target.acDpcmRvJob = null;
    target.tvNodata = null;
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
  }
}
