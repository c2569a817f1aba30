/*
 * Generated-style view binding for SubPreJobTrainingActivity1 that looks up four views in the
 * source view and sends every click on them to the activity's single onClick(View), which tells
 * them apart by id. The constructor does all the binding at once, and each bound view is kept in a
 * field only so unbind() can detach its listener later. unbind() clears the target first, so a
 * second call throws instead of touching views that were already cleared.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds SubPreJobTrainingActivity1's views and clicks. unbind() reverses every step and may run only once.
 */
public class SubPreJobTrainingActivity1_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind() treats null here as already unbound.
   */
  private SubPreJobTrainingActivity1 target;

  private View acTitleTvBackView;

  private View tvGoumaiView;

  private View acSubPreJobTrainingTvCertView;

  private View acSubPreJobTrainingLlRecordView;

  public SubPreJobTrainingActivity1_ViewBinding(final SubPreJobTrainingActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source hierarchy, and the quoted text
    // names the binding in that error; a layout without this id fails here, not at click time.
    view = Utils.findRequiredView(source, R.id.ac_title_tv_back, "method 'onClick'");
    acTitleTvBackView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goumai, "method 'onClick'");
    tvGoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sub_pre_job_training_tv_cert, "method 'onClick'");
    acSubPreJobTrainingTvCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sub_pre_job_training_ll_record, "method 'onClick'");
    acSubPreJobTrainingLlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubPreJobTrainingActivity1 target = this.target;
    // Copying to a local and nulling the field before the views are touched makes a repeated
    // unbind() fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listener breaks the view's reference to the anonymous listener and through it
    // to the activity; nulling the field then drops the view itself.
    acTitleTvBackView.setOnClickListener(null);
    acTitleTvBackView = null;
    tvGoumaiView.setOnClickListener(null);
    tvGoumaiView = null;
    acSubPreJobTrainingTvCertView.setOnClickListener(null);
    acSubPreJobTrainingTvCertView = null;
    acSubPreJobTrainingLlRecordView.setOnClickListener(null);
    acSubPreJobTrainingLlRecordView = null;
  }
}
