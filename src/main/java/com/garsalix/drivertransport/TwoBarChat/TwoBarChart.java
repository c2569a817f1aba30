/*
 * Fills an MPAndroidChart BarChart with two bar series grouped side by side per label, with touch
 * zoom and drag turned off. setTwoBarChart sets up the axes from the labels and from both value
 * lists, styles the legend, delegates to setTwoBarChartData, and then redraws. setTwoBarChartData
 * either creates a BarDataSet1/BarDataSet2 pair or, if the chart already holds data, swaps the
 * values into the existing sets. Afterwards it fixes the bar width, the x range and the grouping.
 * Both lists must be non-empty, and data should hold one label per index.
 */
package com.garsalix.drivertransport.TwoBarChat;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TwoBarChart {

    public static void setTwoBarChart(BarChart barChart, List<String> data, List<Integer> list_data1, List<Integer> list_data2, String name1, String name2) {
        barChart.getDescription().setEnabled(false); // 关闭描述
        barChart.setPinchZoom(false); // 设置按比例放缩柱状图
        barChart.setScaleEnabled(false); //设置是否可以缩放
        barChart.setDragEnabled(false);// 设置滑动
        // 拿到X轴,设置轴线位置
        XAxis xAxis = barChart.getXAxis(); // 拿到图表的X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //在图表的底部，正常值顶部.
        xAxis.setDrawGridLines(false); //设置 X轴上的网格线
        xAxis.setDrawLabels(true);// 设置显示标签
        // A granularity of 1 keeps label steps on whole x units, so each step maps to one label.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(7);
        xAxis.setLabelCount(data.size());
        // Centred labels land between the group boundaries that groupBars creates.
        xAxis.setCenterAxisLabels(true); // 设置X轴文字显示在两条分割线之间
        // 设置对应关系
        xAxis.setValueFormatter(new IndexAxisValueFormatter(data));

        // 拿到左侧Y轴
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); // 设置文字位置
        axisLeft.setDrawGridLines(false); // 设置网线
        axisLeft.setDrawLabels(true); // 设置显示文本

        // 获取list中数据的最大值和最小值，并设置偏移量
        int min1 = Collections.min(list_data1);
        // Collections.min and max throw NoSuchElementException if either list is empty.
        int min2 = Collections.min(list_data2);
        int max1 = Collections.max(list_data1);
        int max2 = Collections.max(list_data2);
        int min = (min1 < min2) ? min1 : min2;
        // The floor is a tenth of the smallest value, truncated toward zero: a minimum of 35 gives
        // 3.5, then 3.
        int min_ = (int) (Double.valueOf(min * 0.1).floatValue());
        int max = (max1 > max2) ? max1 : max2;
        // The axis top is 110% of the largest value, truncated, and at least one above it: a maximum of 47 gives 51.
        int max_ = Math.max((int) (Double.valueOf(max * 1.1).floatValue()), max + 1);

        // 进行设置
        axisLeft.setAxisMaximum(max_);
        axisLeft.setAxisMinimum(min_);

        barChart.getAxisLeft().setEnabled(true);
        // Only the left axis shows values, and the axis limits above apply to it.
        barChart.getAxisRight().setEnabled(false);

        Legend legend = barChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextSize(12f);

        // 设置两组柱子的数据
        setTwoBarChartData(barChart, data, list_data1, list_data2, name1, name2);
        // 刷新
        barChart.invalidate(); // 刷新
    }

    /**
     * 设置series数据集合
     */
    private static void setTwoBarChartData(BarChart barChart, List<String> data, List<Integer> list_data1, List<Integer> list_data2, String name1, String name2) {
        // 柱状图数据功能
        List<BarEntry> yVals1 = new ArrayList<BarEntry>(); // 第一个柱子
        List<BarEntry> yVals2 = new ArrayList<BarEntry>(); // 第二个柱子
        // The loop runs to list_data1's size. list_data2 needs at least as many items or get
        // throws IndexOutOfBoundsException, and any extra items are ignored.
        int size = list_data1.size();
        for (int i = 0; i < size; i++) {
            float value1 = list_data1.get(i);
            float val2 = list_data2.get(i);

            // x starts as the index. groupBars below moves each entry to its place inside its
            // group.
            yVals1.add(new BarEntry(i, value1));
            yVals2.add(new BarEntry(i, val2));
        }
        // 判断是否包含了series
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {

            // The casts expect the sets this class created on an earlier call. Data sets of
            // another type at index 0 or 1 throw ClassCastException.
            BarDataSet1 set1 = (BarDataSet1) barChart.getData().getDataSetByIndex(0);
            BarDataSet2 set2 = (BarDataSet2) barChart.getData().getDataSetByIndex(1);
            // 进行设置
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            // 更新图表
            barChart.getData().notifyDataChanged();
            // BarData recomputes its bounds first, then the chart recalculates its axes from them.
            barChart.notifyDataSetChanged();
        } else {
            // 将会存储多个数据集
            List<IBarDataSet> dataSets = new ArrayList<>();

            // 创建两个数据集
            BarDataSet barDataSet1 = new BarDataSet1(yVals1, name1);
            BarDataSet barDataSet2 = new BarDataSet2(yVals2, name2);

            barDataSet1.setColor(Color.rgb(210,210,210)); // 设置颜色
            barDataSet2.setColor(Color.rgb(255, 81, 95)); // 设置颜色
            dataSets.add(barDataSet1);
            dataSets.add(barDataSet2);
            BarData barData = new BarData(dataSets); // 添加数据集
            barData.setValueTextSize(10f);//设置显示柱子的值得字体大小
            // This width is replaced by 0.4 once the data is on the chart.
            barData.setBarWidth(0.45f);
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // 最多保留两位小数，去掉末尾多余的0
                       return StringUtils.double2String(value, 2);
                }

            });

            //  给数据set到图表中
            barChart.setData(barData);
        }
        //注意，得在setData()后重新设置，不然无效
        barChart.getBarData().setBarWidth(0.4f);
        barChart.getXAxis().setAxisMinimum(0);
        // Group width is (0.4 bar + 0.01 space) × 2 sets + 0.2 group space = 1.02. With 5 labels
        // the x axis runs from 0 to 5.1.
        barChart.getXAxis().setAxisMaximum(0+barChart.getBarData().getGroupWidth(0.2f,0.01f)*data.size());
        // Must come after the width is set, because the width decides where each bar sits in its
        // group.
        barChart.groupBars(0, 0.2f, 0.01f);
    }

}
