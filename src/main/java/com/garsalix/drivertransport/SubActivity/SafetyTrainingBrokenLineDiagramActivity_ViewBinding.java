/*
 * Puts two views of SafetyTrainingBrokenLineDiagramActivity's layout, a back image and a line
 * chart, into the activity's fields, and clears them on unbind; no clicks are wired.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds SafetyTrainingBrokenLineDiagramActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class SafetyTrainingBrokenLineDiagramActivity_ViewBinding implements Unbinder {
  private SafetyTrainingBrokenLineDiagramActivity target;

  public SafetyTrainingBrokenLineDiagramActivity_ViewBinding(final SafetyTrainingBrokenLineDiagramActivity target, View source) {
    this.target = target;

    // The ids are numeric literals rather than R.id names; each must equal the id in the inflated
    // layout, or the lookup throws.
    target.img_hiddenback = Utils.findRequiredViewAsType(source, 2131298424, "field 'img_hiddenback'", ImageView.class);
    target.mChart = Utils.findRequiredViewAsType(source, 2131297759, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    SafetyTrainingBrokenLineDiagramActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners set, unbinding only nulls the two fields.
    target.img_hiddenback = null;
    target.mChart = null;
  }
}
