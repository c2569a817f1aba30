/*
 * Shows a statistics series as a percentage line chart and as a bar chart. initData styles the
 * line chart, stores its axes in fields, wires the back image and passes the bar chart to
 * ChartUtilCallthepolice for setup. requestData then reads the list and the title from the intent
 * extras. The title selects which percentage of each row is plotted and the description text, the
 * row dates become x-axis labels through xVals, and the same list, reversed, goes to
 * ChartUtilCallthepolice for the bar chart. An empty list makes requestData set no data.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.NewHolehotelBean;
import com.garsalix.drivertransport.utils.ChartUtilCallthepolice;
import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.charting.charts.BarChart;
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
import java.util.Collections;
import java.util.List;

public class CallthepoliceActivity extends TwoBaseAty {


    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.line_frist1)
    LineChart line_frist1;
    @BindView(R.id.bar_frist2)
    BarChart bar_frist2;
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    /**
     * Holds the date labels, indexed by x position. The x-axis formatter reads this list, so entry
     * i and label i must come from the same row.
     */
    ArrayList<String> xVals = new ArrayList<>();
    /**
     * The axes are captured in initLineChart and configured further in requestData, so
     * initLineChart has to run first.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;

    @Override
    public int getLayoutId() {
        return R.layout.activity_callthepolice;
    }

    /**
     * Styles the line chart once: no grid background or border, no description, a legend at the
     * top right outside the plot, the x axis at the bottom without grid lines, and only the left y
     * axis shown.
     */
    private void initLineChart() {
        line_frist1.setDrawGridBackground(false);
        line_frist1.setDrawBorders(false);
        line_frist1.getDescription().setEnabled(false);
        Description description = new Description();
        description.setText("");
        // This text is visible while no data has been set, which is how requestData leaves the
        // chart for an empty list.
        line_frist1.setNoDataText("暂无数据");//没有数据时显示的文字
        line_frist1.setPinchZoom(true);
        line_frist1.setDoubleTapToZoomEnabled(false);
        line_frist1.animateY(2500);
        Legend mLegend = line_frist1.getLegend();
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setTextSize(11f);
        //显示位置 右上方
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        xAxis = line_frist1.getXAxis();
        //不显示网格
        xAxis.setDrawGridLines(false);
        //设置x轴文字大小
        xAxis.setTextSize(3f);
        leftAxis = line_frist1.getAxisLeft();
        rightAxis = line_frist1.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setEnabled(false); //不绘制右边Y轴
        //把X轴的方向设置为Bottom，默认是显示在顶部的
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With a minimum of 0 and a granularity of 1, the x labels fall on whole numbers, which
        // the formatter maps to xVals indices. The y axis also starts at 0.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
    }

    /**
     * 初始化折线图的数据样式
     *
     * @param lineDataSet LineDataSet对象
     * @param color       线和折点的颜色
     * @param isFill      是否填充折线下方区域
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, boolean isFill) {
        lineDataSet.setColor(color);//折线颜色
        lineDataSet.setCircleColor(color);//折点颜色
        lineDataSet.setLineWidth(1f);//折线宽度
        lineDataSet.setCircleRadius(3f);//折点半径
        lineDataSet.setDrawCircleHole(false);//实心点
        lineDataSet.setValueTextSize(9f);//LINE_CHART数值的字体大小
        lineDataSet.setDrawFilled(isFill);  //是否填充
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);//直线连接
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(CallthepoliceActivity.this, Color.parseColor("#1F80C4"));
        /**
         * 设置折线
         */
        initLineChart();
        img_hiddenback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置柱状图

        ChartUtilCallthepolice.initBarchart(bar_frist2);
    }

    @Override
    public void requestData() {
        // The title must equal one of the three strings tested below, otherwise no chart data or
        // description is set.
        Bundle bundle = getIntent().getExtras();
        List<NewHolehotelBean.DataBean.InfoLwStatNoBean> firmlist = (List<NewHolehotelBean.DataBean.InfoLwStatNoBean>) bundle.getSerializable("firmlist");
        String title = bundle.getString("name");
        // An empty list returns before any chart data is set.
        if (firmlist.size() == 0) {
            return;
        }
        // The three branches differ only in the percentage getter, the description text, the
        // dataset label and how setLabelCount is called.
        if (title.equals("企业管理隐患统计")) {
            tv_des.setText("消除企业隐患报警数");
            ArrayList<Entry> pointValues = new ArrayList<>();
            for (int i = 0; i < firmlist.size(); i++) {
                // BarEntry extends Entry, so it works as a line point here. Row i is placed at x =
                // i, and its date goes into xVals at the same index.
                BarEntry barEntry = new BarEntry(i, (float) firmlist.get(i).getFirmStat2per());
                xVals.add(firmlist.get(i).getStatYmd());
                pointValues.add(barEntry);
            }
            LineDataSet lineDataSet = new LineDataSet(pointValues, "所辖区域企业隐患报警百分比");
            lineDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Casting to long truncates toward zero, so a point value of 12.7 is labelled
                    // "12%".
                    long l = (long) value;
                    if (l == 0) {
                        return "0%";
                    } else {
                        return l + "%";
                    }

                }
            });
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The x value is truncated to an index: 2.0 shows xVals[2], and anything
                    // outside 0..size-1 shows an empty label.
                    int pro = (int) value;
                    if (pro >= 0 && pro < xVals.size()) {
                        return xVals.get(pro);
                    } else
                        return "";
                }
            });
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Left-axis labels keep the float's decimal form, so 20 is shown as "20.0%".
                    return value + "%";
                }
            });

            initLineDataSet(lineDataSet, Color.parseColor("#6bbbec"), true);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData lineData = new LineData(dataSets);
            // One label per row is requested here without forcing, whereas the other two branches
            // force exactly that many labels.
            xAxis.setLabelCount(firmlist.size());
            line_frist1.setData(lineData);
            line_frist1.invalidate();

            //设置柱状图

            Collections.reverse(firmlist);
            // The list was reversed in place just above, after the line entries and labels were
            // built, so the bar chart gets the rows in the opposite order. Rows dated a, b, c
            // become c, b, a for the bars, while the line still reads a, b, c.
            ChartUtilCallthepolice.initCheckData(bar_frist2, firmlist, title);
        } else if (title.equals("从业人员管理隐患统计")) {
            tv_des.setText("消除从业人员隐患报警数");

            ArrayList<Entry> pointValues = new ArrayList<>();
            for (int i = 0; i < firmlist.size(); i++) {
                // This uses the same row-to-index mapping as the first branch, but plots the
                // driver percentage.
                BarEntry barEntry = new BarEntry(i, (float) firmlist.get(i).getDriverStat2per());
                xVals.add(firmlist.get(i).getStatYmd());
                pointValues.add(barEntry);
            }
            LineDataSet lineDataSet = new LineDataSet(pointValues, "所辖区域从业隐患报警百分比");
            lineDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    long l = (long) value;
                    if (l == 0) {
                        return "0%";
                    } else {
                        return l + "%";
                    }
                }
            });
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int pro = (int) value;
                    if (pro >= 0 && pro < xVals.size()) {
                        return xVals.get(pro);
                    } else
                        return "";
                }
            });
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return value + "%";
                }
            });

            initLineDataSet(lineDataSet, Color.parseColor("#6bbbec"), true);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData lineData = new LineData(dataSets);
            // Passing true forces exactly firmlist.size() labels, spread evenly across the axis.
            xAxis.setLabelCount(firmlist.size(), true);
            line_frist1.setData(lineData);
            line_frist1.invalidate();

            //设置柱状图


            Collections.reverse(firmlist);
            ChartUtilCallthepolice.initCheckData(bar_frist2, firmlist, title);
        } else if (title.equals("车辆装备管理隐患统计")) {
            tv_des.setText("消除车辆隐患报警数");

            ArrayList<Entry> pointValues = new ArrayList<>();
            for (int i = 0; i < firmlist.size(); i++) {
                // This uses the same row-to-index mapping again, plotting the vehicle percentage.
                BarEntry barEntry = new BarEntry(i, (float) firmlist.get(i).getVehStat2per());
                xVals.add(firmlist.get(i).getStatYmd());
                pointValues.add(barEntry);
            }
            LineDataSet lineDataSet = new LineDataSet(pointValues, "所辖区域车辆隐患报警百分比");
            lineDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    long l = (long) value;
                    if (l == 0) {
                        return "0%";
                    } else {
                        return l + "%";
                    }
                }
            });
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int pro = (int) value;
                    if (pro >= 0 && pro < xVals.size()) {
                        return xVals.get(pro);
                    } else
                        return "";
                }
            });
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return value + "%";
                }
            });

            initLineDataSet(lineDataSet, Color.parseColor("#6bbbec"), true);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);
            LineData lineData = new LineData(dataSets);
            xAxis.setLabelCount(firmlist.size(), true);
            line_frist1.setData(lineData);
            line_frist1.invalidate();

            //设置柱状图

            Collections.reverse(firmlist);
            ChartUtilCallthepolice.initCheckData(bar_frist2, firmlist, title);
        }
    }
}
