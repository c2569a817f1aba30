/*
 * Callers run initBarchart once to fix the chart's look, then initCheckData whenever data arrives.
 * initCheckData turns each day's bean into one bar at x equal to its list index, labelled with the
 * day. The title picks both the legend name and which Wt1 count is read from each bean. setData
 * then swaps in the new data and redraws.
 */
package com.garsalix.drivertransport.utils;

import android.graphics.Color;

import com.garsalix.drivertransport.bean.NewHolehotelBean;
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
 * Bar chart of the hidden-danger early warnings (预警) removed per day, next to the warning percentage line.
 */
public class ChartUtilEarlywarning {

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
        // Granularity 1 keeps axis labels on whole numbers, the same values as the bars' x
        // positions.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(7);
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        // The axis starts at 0 whatever the smallest value is.
        axisLeft.setAxisMinimum(0);
        barChart.getAxisRight().setEnabled(false);
        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setDrawInside(false);
        legend.setTextSize(12f);
    }

    /**
     * One bar per day of the list, in its order: the early warnings removed of the statistic the title names
     * (企业管理 / 从业人员管理 / 车辆装备管理隐患统计). Another title leaves the chart as it is.
     */
    public static void initCheckData(BarChart barChart, List<NewHolehotelBean.DataBean.InfoLwStatNoBean> list, String title) {
        // The title is matched twice, once for the legend name and once per bean for its value, so
        // both chains must list the same three titles.
        List<String> labels = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();
        String name;
        if ("企业管理隐患统计".equals(title)) {
            name = "消除企业隐患预警数";
        } else if ("从业人员管理隐患统计".equals(title)) {
            name = "消除从业人员隐患预警数";
        } else if ("车辆装备管理隐患统计".equals(title)) {
            name = "消除车辆隐患预警数";
        } else {
            // Any other title, null included, returns here before the chart is changed, so the
            // earlier data stays on screen.
            return;
        }
        // With an empty list the loop is skipped, and setData still replaces the old data with an
        // empty set.
        for (int i = 0; i < list.size(); i++) {
            NewHolehotelBean.DataBean.InfoLwStatNoBean bean = list.get(i);
            long value;
            if ("企业管理隐患统计".equals(title)) {
                value = bean.getRmFirmWt1No();
            } else if ("从业人员管理隐患统计".equals(title)) {
                value = bean.getRmDriverWt1No();
            } else {
                value = bean.getRmVehWt1No();
            }
            labels.add(bean.getStatYmd());
            // Bar x is the list index, for example 2 for the third day, which
            // IndexAxisValueFormatter turns back into labels[2].
            entries.add(new BarEntry(i, value));
        }
        setData(barChart, labels, entries, name);
    }

    private static void setData(BarChart barChart, List<String> labels, List<BarEntry> entries, String name) {
        // One label is requested per bar so that every day is named.
        barChart.getXAxis().setLabelCount(labels.size());
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        BarDataSet dataSet = new BarDataSet(entries, name);
        dataSet.setColor(Color.parseColor("#1F80C4"));
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        // Width is in x units: each bar covers 0.5 of the 1-unit step between indexes.
        barData.setBarWidth(0.5f);
        barChart.setData(barData);
        // The new data is drawn only after invalidate.
        barChart.invalidate();
    }
}
