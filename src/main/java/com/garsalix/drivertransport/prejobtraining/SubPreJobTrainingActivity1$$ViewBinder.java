/*
 * Binds the pre-job training activity's views by resource id and sends their clicks to its one
 * onClick method. bind looks up each required view in source through the Finder and casts it into
 * the matching target field. For four of the views it also sets a DebouncingOnClickListener that
 * passes the clicked view to target.onClick. unbind sets the six stored fields back to null. The
 * back button only gets a listener and is never stored in a field, so unbind has nothing to clear
 * for it.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The type parameter lets the same binder serve the activity or a subclass of it. Every field
 * assigned here stays null until bind has run.
 */
public class SubPreJobTrainingActivity1$$ViewBinder<T extends com.garsalix.drivertransport.prejobtraining.SubPreJobTrainingActivity1>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when source has no view with that id, so
    // a layout missing any of these ids makes binding fail at that step.
    view = finder.findRequiredView(source, R.id.tv_comple, "field 'tv_comple'");
    target.tv_comple = finder.<ImageView>castView(view, R.id.tv_comple, "field 'tv_comple'");
    view = finder.findRequiredView(source, R.id.re_comple, "field 're_comple'");
    target.re_comple = finder.<RelativeLayout>castView(view, R.id.re_comple, "field 're_comple'");
    view = finder.findRequiredView(source, R.id.lv_job, "field 'lv_job'");
    target.lv_job = finder.<LRecyclerView>castView(view, R.id.lv_job, "field 'lv_job'");
    view = finder.findRequiredView(source, R.id.tv_goumai, "field 'tv_goumai' and method 'onClick'");
    target.tv_goumai = finder.<TextView>castView(view, R.id.tv_goumai, "field 'tv_goumai'");
    // The debouncing listener drops quick repeat taps and hands the view to target.onClick. The
    // switch in onClick then tells the four views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_sub_pre_job_training_tv_cert, "field 'acSubPreJobTrainingTvCert' and method 'onClick'");
    target.acSubPreJobTrainingTvCert = finder.<TextView>castView(view, R.id.ac_sub_pre_job_training_tv_cert, "field 'acSubPreJobTrainingTvCert'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ac_sub_pre_job_training_ll_record, "field 'acSubPreJobTrainingLlRecord' and method 'onClick'");
    target.acSubPreJobTrainingLlRecord = finder.<LinearLayout>castView(view, R.id.ac_sub_pre_job_training_ll_record, "field 'acSubPreJobTrainingLlRecord'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button is looked up only to attach the listener. Its description names only the
    // method because no field holds this view.
    view = finder.findRequiredView(source, R.id.ac_title_tv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * This clears exactly the six fields that bind assigned. The click listeners stay on the views,
   * and calling bind again reassigns the fields.
   */
  @Override
  public void unbind(T target) {
    target.tv_comple = null;
    target.re_comple = null;
    target.lv_job = null;
    target.tv_goumai = null;
    target.acSubPreJobTrainingTvCert = null;
    target.acSubPreJobTrainingLlRecord = null;
  }
}
