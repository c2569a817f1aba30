/*
 * Binds the views of an exam screen fragment to its fields through ButterKnife, and sends clicks
 * on one text view to the fragment's onClick. The constructor fills all seven fields and keeps the
 * clickable view so that unbind can detach its listener. Unbind must run once, and after it the
 * fragment's view fields are null.
 */
package com.garsalix.drivertransport.thematic.learning.finishedfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ExaminationthematiclearnedFragment_ViewBinding implements Unbinder {
  private ExaminationthematiclearnedFragment target;

  private View view2131300416;

  public ExaminationthematiclearnedFragment_ViewBinding(final ExaminationthematiclearnedFragment target,
      View source) {
    this.target = target;

    View view;
    target.ptr_main = Utils.findRequiredViewAsType(source, R.id.ptr_main, "field 'ptr_main'", PtrClassicFrameLayout.class);
    // The required lookup fails with a message naming this field and method if the layout lacks
    // the id. The one view found here serves both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_exam_learning, "field 'tv_exam_learning' and method 'onClick'");
    target.tv_exam_learning = Utils.castView(view, R.id.tv_exam_learning, "field 'tv_exam_learning'", TextView.class);
    view2131300416 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, then forwards the rest to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_exam3 = Utils.findRequiredViewAsType(source, R.id.tv_exam3, "field 'tv_exam3'", TextView.class);
    target.re_test = Utils.findRequiredViewAsType(source, R.id.re_test, "field 're_test'", RelativeLayout.class);
    target.tv_exam4 = Utils.findRequiredViewAsType(source, R.id.tv_exam4, "field 'tv_exam4'", TextView.class);
    target.tv_test3 = Utils.findRequiredViewAsType(source, R.id.tv_test3, "field 'tv_test3'", TextView.class);
    target.lv_exam = Utils.findRequiredViewAsType(source, R.id.lv_exam, "field 'lv_exam'", LinearListView.class);
  }

  @Override
  public void unbind() {
    ExaminationthematiclearnedFragment target = this.target;
    // A second call finds target already nulled by the first and throws, so unbind runs at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_main = null;
    target.tv_exam_learning = null;
    target.tv_exam3 = null;
    target.re_test = null;
    target.tv_exam4 = null;
    target.tv_test3 = null;
    target.lv_exam = null;

    // Removing the listener releases the anonymous listener's reference to the fragment.
    view2131300416.setOnClickListener(null);
    view2131300416 = null;
  }
}
