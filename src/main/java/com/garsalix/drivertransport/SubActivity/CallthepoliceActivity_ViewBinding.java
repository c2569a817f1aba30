/*
 * Binds four views of the CallthepoliceActivity layout into fields of that activity and later
 * clears them. The constructor looks up each view by id inside the source view and checks it
 * against the field's type: a line chart, a bar chart, a text view and an image view. unbind nulls
 * the same fields and works only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class CallthepoliceActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards, which marks the binding as cleared.
   */
  private CallthepoliceActivity target;

  @UiThread
  public CallthepoliceActivity_ViewBinding(CallthepoliceActivity target, View source) {
    this.target = target;

    // A view missing from source, or of another type, makes this lookup throw, so the layout must
    // hold all four ids.
    target.line_frist1 = Utils.findRequiredViewAsType(source, R.id.line_frist1, "field 'line_frist1'", LineChart.class);
    target.bar_frist2 = Utils.findRequiredViewAsType(source, R.id.bar_frist2, "field 'bar_frist2'", BarChart.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.img_hiddenback = Utils.findRequiredViewAsType(source, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
  }

  @Override
  public void unbind() {
    CallthepoliceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails the check above.
    this.target = null;

    target.line_frist1 = null;
    target.bar_frist2 = null;
    target.tv_des = null;
    target.img_hiddenback = null;
  }
}
