/*
 * Connects a DoublePrevControlEmployee1Activity instance to the views inside source. Each required
 * id is looked up, cast and stored on the activity, and five clickable views get a debounced
 * listener that calls target.onViewClicked. The binding keeps those five views in its own fields,
 * so that unbind can still remove their listeners after nulling every activity field. unbind works
 * once: it clears the target first and throws if called again.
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

public class DoublePrevControlEmployee1Activity_ViewBinding implements Unbinder {
  private DoublePrevControlEmployee1Activity target;

  /**
   * Untyped references to the five views that carry listeners, used only by unbind to detach them.
   */
  private View imgBack2View;
  private View acDpcmTvReadedView;
  private View acDpcmTvResetView;
  private View acDpcmRlSaveBtnView;
  private View acDpcmTvConfirmView;

  /**
   * Binding runs top to bottom and stops at the first required view that is absent or of the wrong
   * class, throwing with the quoted field description. Fields bound before that point stay set on
   * the activity.
   */
  public DoublePrevControlEmployee1Activity_ViewBinding(
      final DoublePrevControlEmployee1Activity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Clickable views are fetched untyped and then cast for the field. This lets the same View
    // object be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = Utils.castView(view, R.id.img_back2, "field 'imgBack2'", ImageView.class);
    imgBack2View = view;
    // All five listeners pass the clicked view to onViewClicked, which must branch on it. The
    // debouncing base class ignores taps until its posted reset runs, so repeated quick taps call
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpcmTvDepart = Utils.findRequiredViewAsType(source, R.id.acDpcmTvDepart, "field 'acDpcmTvDepart'", TextView.class);
    target.acDpcmTvDuty = Utils.findRequiredViewAsType(source, R.id.acDpcmTvDuty, "field 'acDpcmTvDuty'", TextView.class);
    target.acDpcmRvJob = Utils.findRequiredViewAsType(source, R.id.acDpcmRvJob, "field 'acDpcmRvJob'", RecyclerView.class);
    // This id is resolved through com.github.jdsjlzx.R rather than the app's own R, so the layout
    // must use that library's tv_nodata id for this view.
    target.tvNodata = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acDpcmTvReaded, "field 'acDpcmTvReaded' and method 'onViewClicked'");
    target.acDpcmTvReaded = Utils.castView(view, R.id.acDpcmTvReaded, "field 'acDpcmTvReaded'", TextView.class);
    acDpcmTvReadedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpcLlJobList = Utils.findRequiredViewAsType(source, R.id.acDpcLlJobList, "field 'acDpcLlJobList'", RelativeLayout.class);
    target.acDpcmLlShowCard = Utils.findRequiredViewAsType(source, R.id.acDpcmLlShowCard, "field 'acDpcmLlShowCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acDpcmTvReset, "field 'acDpcmTvReset' and method 'onViewClicked'");
    target.acDpcmTvReset = Utils.castView(view, R.id.acDpcmTvReset, "field 'acDpcmTvReset'", TextView.class);
    acDpcmTvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up as the app's LinePathView class, so the layout must declare that
    // class under acDpcmLpv, or the cast throws.
    target.acDpcmLpv = Utils.findRequiredViewAsType(source, R.id.acDpcmLpv, "field 'acDpcmLpv'", LinePathView.class);
    target.acDpcmIvSignedImg = Utils.findRequiredViewAsType(source, R.id.acDpcmIvSignedImg, "field 'acDpcmIvSignedImg'", ImageView.class);
    target.acDpcmTvSaveStr = Utils.findRequiredViewAsType(source, R.id.acDpcmTvSaveStr, "field 'acDpcmTvSaveStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acDpcmRlSaveBtn, "field 'acDpcmRlSaveBtn' and method 'onViewClicked'");
    target.acDpcmRlSaveBtn = Utils.castView(view, R.id.acDpcmRlSaveBtn, "field 'acDpcmRlSaveBtn'", RelativeLayout.class);
    acDpcmRlSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpcmLlShowSign = Utils.findRequiredViewAsType(source, R.id.acDpcmLlShowSign, "field 'acDpcmLlShowSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acDpcmTvConfirm, "field 'acDpcmTvConfirm' and method 'onViewClicked'");
    target.acDpcmTvConfirm = Utils.castView(view, R.id.acDpcmTvConfirm, "field 'acDpcmTvConfirm'", TextView.class);
    acDpcmTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpceTvLine = Utils.findRequiredViewAsType(source, R.id.acDpceTvLine, "field 'acDpceTvLine'", TextView.class);
    target.acDpceTvContent = Utils.findRequiredViewAsType(source, R.id.acDpceTvContent, "field 'acDpceTvContent'", TextView.class);
    target.acDpceTvMedium = Utils.findRequiredViewAsType(source, R.id.acDpceTvMedium, "field 'acDpceTvMedium'", TextView.class);
    target.acDpceTvAppliance = Utils.findRequiredViewAsType(source, R.id.acDpceTvAppliance, "field 'acDpceTvAppliance'", TextView.class);
    target.acDpceTvStatistics = Utils.findRequiredViewAsType(source, R.id.acDpceTvStatistics, "field 'acDpceTvStatistics'", TextView.class);
    target.acDpcmIvReadSign = Utils.findRequiredViewAsType(source, R.id.acDpcmIvReadSign, "field 'acDpcmIvReadSign'", ImageView.class);
    target.acDpcmLlReadSign = Utils.findRequiredViewAsType(source, R.id.acDpcmLlReadSign, "field 'acDpcmLlReadSign'", LinearLayout.class);
    target.acDpcLlRiskPage = Utils.findRequiredViewAsType(source, R.id.acDpcLlRiskPage, "field 'acDpcLlRiskPage'", LinearLayout.class);
    target.acDpcmTvFormTitle = Utils.findRequiredViewAsType(source, R.id.acDpcmTvFormTitle, "field 'acDpcmTvFormTitle'", TextView.class);
    // This is the last required lookup; the constructor returns only once all fields and listeners
    // are in place.
    target.acDpcmRvTwoCard = Utils.findRequiredViewAsType(source, R.id.acDpcmRvTwoCard, "field 'acDpcmRvTwoCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoublePrevControlEmployee1Activity target = this.target;
    // Guards against a second unbind; this.target is nulled right after, so every later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same set of activity fields the constructor filled. Any field added to the
    // constructor needs a matching line here, or the activity keeps that view.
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

    // Each listener is removed before its reference is dropped, because the listener reaches the
    // activity through target and the view could outlive the binding.
    imgBack2View.setOnClickListener(null);
    imgBack2View = null;
    acDpcmTvReadedView.setOnClickListener(null);
    acDpcmTvReadedView = null;
    acDpcmTvResetView.setOnClickListener(null);
    acDpcmTvResetView = null;
    acDpcmRlSaveBtnView.setOnClickListener(null);
    acDpcmRlSaveBtnView = null;
    acDpcmTvConfirmView.setOnClickListener(null);
    acDpcmTvConfirmView = null;
  }
}
