/*
 * initBarchart sets the chart's fixed look once, and initCheckData is called with each month list.
 * Each month's bean becomes one bar at x equal to its list index, labelled with its month, under
 * the single legend entry 课程. setData then replaces any earlier data and redraws the chart. The
 * list must not be null, because its size is read straight away.
 */
package com.garsalix.drivertransport.utils;

import android.graphics.Color;

import com.garsalix.drivertransport.bean.UserCourseChartBean;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of the courses the company studied per month.
 */
public class ChartUtilUseCourse {

    /**
     * Look of the empty chart: no description, no zoom or drag, labels under the bars, left axis
     * from 0 only.
     */
    public static void initBarchart(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("暂无数据");
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDragEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole numbers, matching the bar indexes.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(7);
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        // The left axis starts at 0 whatever the values are.
        axisLeft.setAxisMinimum(0);
        barChart.getAxisRight().setEnabled(false);
        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setDrawInside(false);
        legend.setTextSize(12f);
    }

    /**
     * One bar per month of the list, in its order: the courses studied (课程).
     */
    public static void initCheckData(BarChart barChart, List<UserCourseChartBean.DataBean.StatListBean> statList) {
        List<String> labels = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        // An empty list skips the loop and still replaces the chart's data with an empty set.
        for (int i = 0; i < statList.size(); i++) {
            UserCourseChartBean.DataBean.StatListBean bean = statList.get(i);
            labels.add(bean.getStatYm());
            // The fifth month becomes bar 4, and the formatter below maps x = 4 back to labels[4].
            entries.add(new BarEntry(i, bean.getCourseNo()));
        }
        setData(barChart, labels, entries, "课程");
    }

    private static void setData(BarChart barChart, List<String> labels, List<BarEntry> entries, String name) {
        // As many labels as bars are requested, so each month is named.
        barChart.getXAxis().setLabelCount(labels.size());
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        BarDataSet dataSet = new BarDataSet(entries, name);
        dataSet.setColor(Color.parseColor("#1F80C4"));
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        // Each bar fills half of the 1-unit space between neighbouring indexes.
        barData.setBarWidth(0.5f);
        barChart.setData(barData);
        // Without invalidate, the new bars would not be drawn.
        barChart.invalidate();
    }
}
