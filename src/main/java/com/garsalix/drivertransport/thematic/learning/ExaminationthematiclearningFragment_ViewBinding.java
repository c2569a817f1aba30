/*
 * Binds ExaminationthematiclearningFragment's pull-to-refresh frame, text views, a relative layout
 * and a LinearListView from the source view. Clicks on three text views (tv_exam_learning,
 * tv_exam5 and tv_exam_relearn) go to the fragment's single onClick, which has to tell them apart
 * by view id. Every lookup throws when an id is missing or of the wrong type, so the layout must
 * contain all nine. The three clickable views are kept in fields so unbind can detach their
 * listeners.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ExaminationthematiclearningFragment_ViewBinding implements Unbinder {
  private ExaminationthematiclearningFragment target;

  private View view2131300416;

  private View view2131300415;

  private View view2131300417;

  /**
   * The ids tv_exam5 and tv_exam_relearn bind to the camel-case fields tvExam5 and tvExamRelearn,
   * while every other field keeps its id's name; each click goes through a debouncing listener
   * that drops rapid repeats.
   */
  public ExaminationthematiclearningFragment_ViewBinding(
      final ExaminationthematiclearningFragment target, View source) {
    this.target = target;

    View view;
    target.ptr_main = Utils.findRequiredViewAsType(source, R.id.ptr_main, "field 'ptr_main'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_learning, "field 'tv_exam_learning' and method 'onClick'");
    target.tv_exam_learning = Utils.castView(view, R.id.tv_exam_learning, "field 'tv_exam_learning'", TextView.class);
    view2131300416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_exam3 = Utils.findRequiredViewAsType(source, R.id.tv_exam3, "field 'tv_exam3'", TextView.class);
    target.re_test = Utils.findRequiredViewAsType(source, R.id.re_test, "field 're_test'", RelativeLayout.class);
    target.tv_exam4 = Utils.findRequiredViewAsType(source, R.id.tv_exam4, "field 'tv_exam4'", TextView.class);
    target.tv_test3 = Utils.findRequiredViewAsType(source, R.id.tv_test3, "field 'tv_test3'", TextView.class);
    target.lv_exam = Utils.findRequiredViewAsType(source, R.id.lv_exam, "field 'lv_exam'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam5, "field 'tvExam5' and method 'onClick'");
    target.tvExam5 = Utils.castView(view, R.id.tv_exam5, "field 'tvExam5'", TextView.class);
    view2131300415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam_relearn, "field 'tvExamRelearn' and method 'onClick'");
    target.tvExamRelearn = Utils.castView(view, R.id.tv_exam_relearn, "field 'tvExamRelearn'", TextView.class);
    view2131300417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Removes the three click listeners and nulls all nine fields and the stored click views; a
   * second call throws IllegalStateException because the first set target to null.
   */
  @Override
  public void unbind() {
    ExaminationthematiclearningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_main = null;
    target.tv_exam_learning = null;
    target.tv_exam3 = null;
    target.re_test = null;
    target.tv_exam4 = null;
    target.tv_test3 = null;
    target.lv_exam = null;
    target.tvExam5 = null;
    target.tvExamRelearn = null;

    view2131300416.setOnClickListener(null);
    view2131300416 = null;
    view2131300415.setOnClickListener(null);
    view2131300415 = null;
    view2131300417.setOnClickListener(null);
    view2131300417 = null;
  }
}
