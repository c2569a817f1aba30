/*
 * Binds SubPreJobTrainingActivity's fields from the given source view and forwards clicks from
 * tv_goumai, acSubPreJobTrainingTvCert, acSubPreJobTrainingLlRecord and iv_back1 to
 * target.onClick(View). Each clickable view is also held in a private field, so unbind can detach
 * its listener after nulling the target's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class SubPreJobTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings are already gone.
   */
  private SubPreJobTrainingActivity target;

  /**
   * These four views are kept only so unbind can clear their click listeners.
   */
  private View view2131300428;

  private View view2131297431;

  private View view2131297430;

  private View view2131298440;

  public SubPreJobTrainingActivity_ViewBinding(final SubPreJobTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_comple is bound as an ImageView, so the view with that id must be an ImageView or a
    // subclass, or the cast fails.
    target.tv_comple = Utils.findRequiredViewAsType(source, R.id.tv_comple, "field 'tv_comple'", ImageView.class);
    target.re_comple = Utils.findRequiredViewAsType(source, R.id.re_comple, "field 're_comple'", RelativeLayout.class);
    target.lv_job = Utils.findRequiredViewAsType(source, R.id.lv_job, "field 'lv_job'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_goumai, "field 'tv_goumai' and method 'onClick'");
    target.tv_goumai = Utils.castView(view, R.id.tv_goumai, "field 'tv_goumai'", TextView.class);
    view2131300428 = view;
    // DebouncingOnClickListener ignores a second click that arrives too soon after the first, then
    // calls the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sub_pre_job_training_tv_cert, "field 'acSubPreJobTrainingTvCert' and method 'onClick'");
    target.acSubPreJobTrainingTvCert = Utils.castView(view, R.id.ac_sub_pre_job_training_tv_cert, "field 'acSubPreJobTrainingTvCert'", TextView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_sub_pre_job_training_ll_record, "field 'acSubPreJobTrainingLlRecord' and method 'onClick'");
    target.acSubPreJobTrainingLlRecord = Utils.castView(view, R.id.ac_sub_pre_job_training_ll_record, "field 'acSubPreJobTrainingLlRecord'", LinearLayout.class);
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back1 gets only a click listener; the activity has no field for it, so unbind clears
    // nothing on the target for it.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onClick'");
    view2131298440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubPreJobTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comple = null;
    target.re_comple = null;
    target.lv_job = null;
    target.tv_goumai = null;
    target.acSubPreJobTrainingTvCert = null;
    target.acSubPreJobTrainingLlRecord = null;

    // All four listeners are removed after the target's fields are nulled.
    view2131300428.setOnClickListener(null);
    view2131300428 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
    view2131298440.setOnClickListener(null);
    view2131298440 = null;
  }
}
