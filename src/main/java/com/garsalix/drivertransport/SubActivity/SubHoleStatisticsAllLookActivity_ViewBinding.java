/*
 * Fills the view fields of a SubHoleStatisticsAllLookActivity from source and sends clicks on
 * img_hiddenback to the activity's onClick. unbind reverses both, clearing the fields and
 * detaching the listener, and may be called only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.mikephil.charting.charts.BarChart;

public class SubHoleStatisticsAllLookActivity_ViewBinding implements Unbinder {
  private SubHoleStatisticsAllLookActivity target;

  /**
   * Kept only so unbind can detach the listener from the back image.
   */
  private View view2131298424;

  public SubHoleStatisticsAllLookActivity_ViewBinding(
      final SubHoleStatisticsAllLookActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    view2131298424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every lookup is required: a missing id, or a view of another class, throws during
    // construction.
    target.tv_holetotal1 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal1, "field 'tv_holetotal1'", TextView.class);
    target.tv_holetotal3 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal3, "field 'tv_holetotal3'", TextView.class);
    target.tv_holetotal5 = Utils.findRequiredViewAsType(source, R.id.tv_holetotal5, "field 'tv_holetotal5'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.brt_hole1 = Utils.findRequiredViewAsType(source, R.id.brt_hole1, "field 'brt_hole1'", BarChart.class);
    target.brt_hole2 = Utils.findRequiredViewAsType(source, R.id.brt_hole2, "field 'brt_hole2'", BarChart.class);
  }

  @Override
  public void unbind() {
    SubHoleStatisticsAllLookActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_hiddenback = null;
    target.tv_holetotal1 = null;
    target.tv_holetotal3 = null;
    target.tv_holetotal5 = null;
    target.tv_company = null;
    target.brt_hole1 = null;
    target.brt_hole2 = null;

    // The field is already cleared on the activity, so this kept reference is the only way left to
    // reach the back image.
    view2131298424.setOnClickListener(null);
    view2131298424 = null;
  }
}
