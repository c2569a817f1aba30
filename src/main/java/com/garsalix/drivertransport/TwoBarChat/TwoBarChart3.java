/*
 * Configures an MPAndroidChart BarChart to show two value series side by side, with one pair of
 * bars per label. setTwoBarChart sets the touch, axis and legend options and derives the left-axis
 * range from both series. It then hands the lists to setTwoBarChartData, which builds or refreshes
 * the two data sets and groups their bars. Only after that does it limit the visible window and
 * redraw. The label list and both value lists are read index by index, so they are expected to
 * line up.
 */
package com.garsalix.drivertransport.TwoBarChat;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 双柱状图图配置
 */
public class TwoBarChart3 {
    /**
     * Both value lists must be non-empty, since Collections.min and Collections.max throw on an
     * empty collection. Touch and drag stay on while scaling is off, so the user pans through the
     * groups instead of zooming.
     */
    public static void setTwoBarChart(BarChart mChart, List<String> labelValue, List<Integer> xyValue1, List<Integer> xyValue2, String xy_value1Name, String xy_value2Name){
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setScaleEnabled(false);
        mChart.setDragEnabled(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);   // 先将坐标文本放在底部
        xAxis.setDrawGridLines(false);//不绘制网格线
        xAxis.setDrawLabels(true);//绘制标签
        xAxis.setGranularity(1f);  //设置横坐标最小间隔
        xAxis.setTextSize(7f);
        xAxis.setLabelCount(7);
        // Each label is centred under its group, which relies on every group spanning exactly one
        // x unit; setTwoBarChartData arranges that.
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelValue));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);

        // The axis range covers both series: it uses the smaller of the two minimums and the
        // larger of the two maximums.
        int min = Collections.min(xyValue1);
        int min2 = Collections.min(xyValue2);
        int max = Collections.max(xyValue1);
        int max2 = Collections.max(xyValue2);
        if(min>min2){
            min = min2;
        }
        if(max<max2){
            max = max2;
        }

        // The int casts truncate. For example, min 20 and max 200 give an axis of 2 to 220, and
        // the top stays at least one above max: max 9 gives 9.9, then 10.
        int minimum = (int) Double.valueOf(0.1 * min).floatValue();
        int maximum = Math.max((int) Double.valueOf(1.1 * max).floatValue(), max + 1);
                /*
                 * Y轴的最小值取两组数据最小值的0.1倍
                 * 最大值取两组数据最大值的1.1倍
                 * */
        leftAxis.setAxisMaximum(maximum);
        leftAxis.setAxisMinimum(minimum);

        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);

        // 得到图例
        Legend legend = mChart.getLegend();
        // 修改位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextSize(12f);

        // This runs before setVisibleXRangeMaximum so that the limit of seven x units, one group
        // each, applies to the grouped range. It shows seven groups at a time, and the user
        // scrolls for the rest.
        setTwoBarChartData(mChart, labelValue , xyValue1 , xyValue2, xy_value1Name, xy_value2Name);

        mChart.setVisibleXRangeMaximum(7);
        mChart.invalidate();// 刷新
    }

    /**
     * 初始化 以及 设置两组条目的数据
     * @param mChart          ChartView
     * @param labelValue      x轴文本
     * @param xyValue1          第一组y轴值
     * @param xyValue2          第二组y轴值
     * @param xy_value1Name    第一组名称
     * @param xy_value2Name    第二组名称
     */
    private static void setTwoBarChartData(BarChart mChart, List<String> labelValue, List<Integer> xyValue1, List<Integer> xyValue2, String xy_value1Name, String xy_value2Name) {

        ArrayList<BarEntry> entries_up = new ArrayList<>();// 存入值的集合 会在  BarDataSet1 中用到
        ArrayList<BarEntry> entries_down = new ArrayList<>();// 存入值的集合 会在  BarDataSet3 中用到

        // Entries are keyed by position (x = i), and the loop runs over xyValue1's length.
        // xyValue2 must therefore have at least as many items, or get(i) throws; any extra items
        // in xyValue2 are ignored.
        for (int i = 0; i < xyValue1.size(); i++) {
            float x = i;
            entries_up.add(new BarEntry(x, xyValue1.get(i)));
            entries_down.add(new BarEntry(x, xyValue2.get(i)));
        }
        // When the chart already holds data, the existing sets at index 0 and 1 are refilled in
        // place and keep their colours and value formatter. The casts throw ClassCastException if
        // those sets are of other types. Both notify calls are needed so that the data recomputes
        // its bounds and the chart recomputes its axes.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            BarDataSet1 set_value_up = (BarDataSet1) mChart.getData().getDataSetByIndex(0);
            BarDataSet3 set_value_down = (BarDataSet3) mChart.getData().getDataSetByIndex(1);
            set_value_up.setValues(entries_up);
            set_value_down.setValues(entries_down);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet1 set_value_up = new BarDataSet1(entries_up, xy_value1Name);
            BarDataSet3 set_value_down = new BarDataSet3(entries_down, xy_value2Name);
            set_value_up.setColor(Color.rgb(210, 210, 210));
            set_value_down.setColor(Color.rgb(255, 198, 77));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set_value_up);
            dataSets.add(set_value_down);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);//这里修改柱状图文本的大小
            data.setBarWidth(0.45f);

            // Every bar value label is passed through StringUtils.double2String with 2 as its
            // second argument.
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                    return StringUtils.double2String(value, 2);
                }

            });
            mChart.setData(data);
        }
        /*
         * 设置x轴范围并将两组柱子分组显示
         * */


        mChart.getBarData().setBarWidth(0.4F);
        mChart.getXAxis().setAxisMinimum(0);
        mChart.getXAxis().setAxisMaximum(0 +mChart.getBarData().getGroupWidth(0.18f ,0.01f) *labelValue.size());
        // groupBars must run after the data is set. It repositions the bars so that the first
        // group starts at x = 0, matching the axis minimum set above.
        mChart.groupBars(0 ,0.18f ,0.01f);
    }
}
