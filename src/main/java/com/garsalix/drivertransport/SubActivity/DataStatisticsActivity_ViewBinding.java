/*
 * Binds each view that DataStatisticsActivity declares with BindView to its field: the back image,
 * title, three pie charts, two bar charts, ten panels and seven labels. Clicks on the back image
 * go to the activity's onClick. unbind nulls those fields and removes the one listener, and a
 * second call throws IllegalStateException since target is already null.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.chart.NewPieChart;
import com.github.mikephil.charting.charts.BarChart;

public class DataStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it, which is how a repeat call is detected.
   */
  private DataStatisticsActivity target;

  /**
   * Holds the back image only so unbind can detach its listener.
   */
  private View view2131298365;

  /**
   * Each lookup fails with an exception if source lacks the id or the view is of another type, so
   * the layout must contain all of these views.
   */
  public DataStatisticsActivity_ViewBinding(final DataStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // The back image is looked up and cast in two steps because the uncast view is also kept for
    // unbind; its listener calls onClick, which finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views carry no click handler, so each is found and cast in one call and is not
    // kept here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The pie charts use the app's NewPieChart type and the bar charts the charting library's
    // BarChart, matching the types onSuccess calls setDataList and the chart helpers on.
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pieChart1, "field 'pieChart1'", NewPieChart.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'pieChart2'", NewPieChart.class);
    target.pieChart3 = Utils.findRequiredViewAsType(source, R.id.pieChart3, "field 'pieChart3'", NewPieChart.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.barChart1, "field 'barChart1'", BarChart.class);
    target.barChart2 = Utils.findRequiredViewAsType(source, R.id.barChart2, "field 'barChart2'", BarChart.class);
    target.re_nodata = Utils.findRequiredViewAsType(source, R.id.re_nodata, "field 're_nodata'", RelativeLayout.class);
    target.re_data = Utils.findRequiredViewAsType(source, R.id.re_data, "field 're_data'", RelativeLayout.class);
    target.re_nodata1 = Utils.findRequiredViewAsType(source, R.id.re_nodata1, "field 're_nodata1'", RelativeLayout.class);
    target.re_data1 = Utils.findRequiredViewAsType(source, R.id.re_data1, "field 're_data1'", RelativeLayout.class);
    target.re_nodata2 = Utils.findRequiredViewAsType(source, R.id.re_nodata2, "field 're_nodata2'", RelativeLayout.class);
    target.re_data2 = Utils.findRequiredViewAsType(source, R.id.re_data2, "field 're_data2'", RelativeLayout.class);
    target.re_nodata3 = Utils.findRequiredViewAsType(source, R.id.re_nodata3, "field 're_nodata3'", RelativeLayout.class);
    target.re_data3 = Utils.findRequiredViewAsType(source, R.id.re_data3, "field 're_data3'", RelativeLayout.class);
    target.re_nodata4 = Utils.findRequiredViewAsType(source, R.id.re_nodata4, "field 're_nodata4'", RelativeLayout.class);
    target.re_data4 = Utils.findRequiredViewAsType(source, R.id.re_data4, "field 're_data4'", RelativeLayout.class);
    target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tv_shenhe'", TextView.class);
    target.tv_noshenhe = Utils.findRequiredViewAsType(source, R.id.tv_noshenhe, "field 'tv_noshenhe'", TextView.class);
    target.tv_daishenhe = Utils.findRequiredViewAsType(source, R.id.tv_daishenhe, "field 'tv_daishenhe'", TextView.class);
    target.tv_zhunshi = Utils.findRequiredViewAsType(source, R.id.tv_zhunshi, "field 'tv_zhunshi'", TextView.class);
    target.tv_buxue = Utils.findRequiredViewAsType(source, R.id.tv_buxue, "field 'tv_buxue'", TextView.class);
    target.tv_zhunshi1 = Utils.findRequiredViewAsType(source, R.id.tv_zhunshi1, "field 'tv_zhunshi1'", TextView.class);
    target.tv_buxue1 = Utils.findRequiredViewAsType(source, R.id.tv_buxue1, "field 'tv_buxue1'", TextView.class);
  }

  @Override
  public void unbind() {
    DataStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views once unbound.
    target.img_back = null;
    target.tv_title = null;
    target.pieChart1 = null;
    target.pieChart2 = null;
    target.pieChart3 = null;
    target.barChart1 = null;
    target.barChart2 = null;
    target.re_nodata = null;
    target.re_data = null;
    target.re_nodata1 = null;
    target.re_data1 = null;
    target.re_nodata2 = null;
    target.re_data2 = null;
    target.re_nodata3 = null;
    target.re_data3 = null;
    target.re_nodata4 = null;
    target.re_data4 = null;
    target.tv_shenhe = null;
    target.tv_noshenhe = null;
    target.tv_daishenhe = null;
    target.tv_zhunshi = null;
    target.tv_buxue = null;
    target.tv_zhunshi1 = null;
    target.tv_buxue1 = null;

    // The listener is removed so the back image stops calling the activity after unbind.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
  }
}
