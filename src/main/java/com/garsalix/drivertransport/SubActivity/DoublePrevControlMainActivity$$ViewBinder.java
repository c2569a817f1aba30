/*
 * Connects the activity's annotated fields to the views in its inflated layout and wires the back
 * icon's click to its handler; bind fills the fields and unbind clears them so the views are no
 * longer held after teardown.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garsalix.drivertransport.R;

public class DoublePrevControlMainActivity$$ViewBinder<T extends DoublePrevControlMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the field when the id is missing from the layout, so
    // every one of these views must exist.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    // The debouncing listener drops rapid repeat taps, so the screen closes only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.ac_double_p_v_main_rv, "field 'acDoublePVMainRv'");
    target.acDoublePVMainRv = finder.castView(view, R.id.ac_double_p_v_main_rv, "field 'acDoublePVMainRv'");
    view = finder.findRequiredView(source, R.id.ac_dpc_ll_risk_flow, "field 'acDpcLlRiskFlow'");
    target.acDpcLlRiskFlow = finder.castView(view, R.id.ac_dpc_ll_risk_flow, "field 'acDpcLlRiskFlow'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
    target.imgBack2 = null;
    target.acDoublePVMainRv = null;
    target.acDpcLlRiskFlow = null;
  }
}
