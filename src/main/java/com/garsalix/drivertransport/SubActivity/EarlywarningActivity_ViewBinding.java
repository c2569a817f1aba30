/*
 * Finds the early-warning screen's two charts, text view and back image under source and assigns
 * them, cast to their widget types, to the activity's fields. No click listeners are attached
 * here, because the activity sets its own. unbind nulls the fields, and calling it a second time
 * throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class EarlywarningActivity_ViewBinding implements Unbinder {
  private EarlywarningActivity target;

  public EarlywarningActivity_ViewBinding(EarlywarningActivity target, View source) {
    this.target = target;

    target.line_frist = Utils.findRequiredViewAsType(source, R.id.line_frist, "field 'line_frist'", LineChart.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    // The id line_frist1 is cast to BarChart, and a view of another type there fails the cast.
    target.bar_frist1 = Utils.findRequiredViewAsType(source, R.id.line_frist1, "field 'bar_frist1'", BarChart.class);
    target.img_hiddenback = Utils.findRequiredViewAsType(source, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
  }

  @Override
  public void unbind() {
    EarlywarningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_frist = null;
    target.tv_des = null;
    target.bar_frist1 = null;
    target.img_hiddenback = null;
  }
}
