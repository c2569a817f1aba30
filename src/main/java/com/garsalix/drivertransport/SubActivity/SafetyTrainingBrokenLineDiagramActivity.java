/*
 * Plots a monthly safety-training completion percentage as a single filled line chart, using a
 * list passed in through the intent. initData styles the chart through initLineChart and wires the
 * back button. requestData then reads the serializable studylist, turns each row into a point with
 * its index as x and its per value as y, and records its statYm in xVals. The x-axis formatter
 * maps each index back to that label, so xVals and the points must stay in the same order.
 * requestData uses xAxis, which stays null until initLineChart has run.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.StudystatisticsBean;
import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全知识培训--折线图
 */
public class SafetyTrainingBrokenLineDiagramActivity extends TwoBaseAty {
    @BindView(2131298424)
    ImageView img_hiddenback;
    @BindView(2131297759)
    LineChart mChart;

    /**
     * Month labels, indexed the same way as the chart points; requestData fills them and the
     * x-axis formatter reads them.
     */
    ArrayList<String> xVals = new ArrayList<String>();
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;

    @Override
    public int getLayoutId() {
        return 2131493150;
    }

    /**
     * Sets the chart's look before any data arrives: no description, the legend at top right, x
     * labels at the bottom one step apart, the right axis hidden, and both the x-axis and the left
     * axis starting at 0.
     */
    private void initLineChart() {
        mChart.setDrawGridBackground(false);

        mChart.setDrawBorders(false);

        // no description text
        Description description = mChart.getDescription();
        description.setEnabled(false);
        new Description().setText("");

        // This text shows when requestData returns early on an empty list and no data is ever set.
        mChart.setNoDataText("暂无数据");

        // 图例
        Legend legend = mChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        //显示位置 右上方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);

        // 设置X轴
        xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);    // 是否绘制分割线
        xAxis.setTextSize(2f);            // 设置文字大小
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated to an index; a value with no label, such as a
                // negative one or one past the last month, shows blank.
                int n = (int) value;
                return n >= 0 && n < xVals.size() ? xVals.get(n) : "";
            }
        });

        // 设置左侧Y轴
        leftAxis = mChart.getAxisLeft();
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Appends % to the raw float, so a value of 50 shows as 50.0%.
                return value + "%";
            }
        });

        // 设置右侧y轴
        rightAxis = mChart.getAxisRight();
        rightAxis.setDrawLabels(false); // 不绘制文字
        rightAxis.setEnabled(false);    // 是否启用右侧轴

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴的显示位置
        xAxis.setAxisMinimum(0f); // 设置X轴的最小值

        // 设置标签间隔1
        xAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f); // 设置Y轴的最小值
    }

    /**
     * 折线图初始化
     *
     * @param dataSet
     * @param color
     * @param fillDrawable
     */
    private void initLineDataSet(LineDataSet dataSet, int color, boolean fillDrawable) {
        // The line and its point markers share one colour, and fillDrawable switches between a
        // plain line and a filled area.
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        //设置曲线值的圆点是实心还是空心
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(9f);
        //设置折线图填充
        dataSet.setDrawFilled(fillDrawable);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15.f);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initLineChart();
        img_hiddenback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        Bundle bundle=getIntent().getExtras();
        // The list must be in the intent extras under studylist; a missing bundle or key fails
        // here, before the empty check.
        List<StudystatisticsBean.RowsBean> studylist=(List<StudystatisticsBean.RowsBean>)bundle.getSerializable("studylist");

        ArrayList<Entry> yVals = new ArrayList<Entry>();
        // With no rows the chart is left without data, so its no-data text stays visible.
        if (studylist.size()==0)
        {
            return;
        }
        for (int i = 0; i < studylist.size(); i++) {
            // BarEntry extends Entry, so it works as a line point here; x runs 0, 1, 2 and so on,
            // matching each label's position in xVals.
            BarEntry entry = new BarEntry(i, (float) studylist.get(i).getPer());
            xVals.add(studylist.get(i).getStatYm());
            yVals.add(entry);
        }
        LineDataSet dataSet = new LineDataSet(yVals, "所辖区域每月安全培训完成率百分比");
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Point labels drop the fraction instead of rounding it: 87.9 shows as 87%.
                long l = (long) value;
                if (l == 0) {
                    return 0 + "%";
                } else {
                    return l + "%";
                }
            }
        });
        initLineDataSet(dataSet, Color.parseColor("#6bbbec"), true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet); // 添加第一条折线

        LineData lineData = new LineData(dataSets);
        // Forces exactly one x label per month, for example 12 labels for 12 rows.
        xAxis.setLabelCount(xVals.size(), true);
        // Setting the data does not redraw the chart, so invalidate follows to show the new line.
        mChart.setData(lineData);
        mChart.invalidate();
    }
}
