/*
 * Shows hazard warning statistics passed in by the launching Intent as a filled line chart of
 * percentages per date and as a bar chart. initData styles the line chart, makes the back image
 * finish the activity and hands the bar chart to ChartUtilEarlywarning. requestData then reads the
 * "firmlist" and "name" extras and uses the name to choose which percentage getter to plot. Dates
 * are collected into xVals so that the x-axis formatter can label each point by its index.
 * requestData uses xAxis, which initLineChart assigns, so initData has to run before it.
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
import com.garsalix.drivertransport.utils.ChartUtilEarlywarning;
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

public class EarlywarningActivity extends TwoBaseAty {
    /**
     * Filled from the layout by the view binding class; the id line_frist1 is bound to a BarChart,
     * not a LineChart.
     */
    @BindView(R.id.line_frist)
    LineChart line_frist;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.line_frist1)
    BarChart bar_frist1;
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;

    /**
     * The axes are cached by initLineChart so that requestData can later set the x label count
     * without looking them up again.
     */
    private YAxis rightAxis;
    private YAxis leftAxis;
    private XAxis xAxis;
    /**
     * X-axis labels in entry order: the point with x value i is labelled xVals.get(i), so entries
     * and labels must be added together.
     */
    ArrayList<String> xVals = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_early_warning;
    }


    /**
     * 初始化LineChart外观
     */
    private void initLineChart() {
        // 图表的一些设置
        line_frist.setDrawGridBackground(false); //设置是否显示表格背景
        line_frist.setDrawBorders(false); //设置是否显示边框
        line_frist.getDescription().setEnabled(false);
        Description description = new Description(); //图标的描述设置
        description.setText("");
        line_frist.setNoDataText("暂无数据"); //没有数据的时候显示文字
        line_frist.setPinchZoom(true);   //设置x轴和y轴能否同时缩放
        line_frist.setDoubleTapToZoomEnabled(false);//设置是否可以通过双击屏幕放大图表
        line_frist.animateY(2500); //沿Y轴动画，时间2500 毫秒。
        Legend mLegend = line_frist.getLegend(); //设置图例
        mLegend.setForm(Legend.LegendForm.LINE);//样式
        mLegend.setTextSize(11f);  //字体
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); //显示位置
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//显示位置
        mLegend.setDrawInside(false);
        // xAxis（Making the X-axis）
        xAxis = line_frist.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(7);
        // X轴标签显示对应的日期，超出范围时显示空
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero. With five dates, 3.0 maps to the fourth date and
                // 5.0 is past the end, so it gets an empty label.
                int i = (int) value;
                if (i >= 0 && i < xVals.size()) {
                    return xVals.get(i);
                } else {
                    return "";
                }
            }
        });
        // Y - Axis（Making the Y-axis）
        leftAxis = line_frist.getAxisLeft();
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Appends % to the raw float, so a tick at 20 reads "20.0%".
                return value + "%";
            }
        });
        // 右侧Y轴
        rightAxis = line_frist.getAxisRight();
        // 不显示右侧Y轴
        rightAxis.setDrawLabels(false);
        rightAxis.setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);   //X轴值在下方
        // A minimum of 0 and a granularity of 1 put ticks on whole entry indices, which are the
        // values the label formatter can look up.
        xAxis.setAxisMinimum(0f);  //X轴从0开始
        xAxis.setGranularity(1f); //X轴刻度间隔为1
        leftAxis.setAxisMinimum(0f);//最小值
    }

    /**
     * LineDataSet每一个对象就是一条连接线
     *
     * @param lineDataSetth 要设置的折线
     * @param color         折线颜色
     * @param fill          是否填充
     */
    private void initLineDataSet(LineDataSet lineDataSetth, int color, boolean fill) {
        // The circles use the line colour so that points and line read as one series.
        lineDataSetth.setColor(color);  //折线颜色
        lineDataSetth.setCircleColor(color);
        lineDataSetth.setLineWidth(1f);//设置线宽
        lineDataSetth.setCircleRadius(3f);//设置焦点圆心的大小
        lineDataSetth.setDrawCircleHole(false);
        lineDataSetth.setValueTextSize(9f);//设置显示值的文字大小 数字大小
        lineDataSetth.setDrawFilled(fill);//设置折线图填充
        lineDataSetth.setFormLineWidth(1f);
        lineDataSetth.setFormSize(15.f);//设置格式值的大小
        lineDataSetth.setMode(LineDataSet.Mode.LINEAR);//直线
    }

    @Override
    public void initData() {
        // 设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // This must run before requestData, because it assigns xAxis, which requestData uses.
        initLineChart();
        img_hiddenback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ChartUtilEarlywarning.initBarchart(bar_frist1);
    }

    @Override
    public void requestData() {
        // Expects a Serializable list under "firmlist" and a String under "name".
        Bundle bundle = getIntent().getExtras();
        List<NewHolehotelBean.DataBean.InfoLwStatNoBean> firmlist = (List<NewHolehotelBean.DataBean.InfoLwStatNoBean>) bundle.getSerializable("firmlist");
        String name = bundle.getString("name");
        // With no rows, neither chart gets data, so the line chart keeps showing its no-data text.
        if (firmlist.size() == 0) {
            return;
        }
        // The name picks one of three categories. The branches differ only in the description
        // text, the getter used and the data set label, and any other name draws nothing.
        if (name.equals("企业管理隐患统计")) {
            tv_des.setText("消除企业隐患预警数");
                ArrayList<Entry> yValue = new ArrayList<Entry>();
            for (int i = 0; i < firmlist.size(); i++) {
                // BarEntry extends Entry, so it fits the line chart's Entry list. Its x is the
                // list index, which the axis formatter maps back to the date at that same index in
                // xVals.
                BarEntry barEntry = new BarEntry(i, (float) firmlist.get(i).getFirmStat1per());
                //x轴上面的显示的信息
                xVals.add(firmlist.get(i).getStatYmd());
                //y轴上的值
                yValue.add(barEntry);
            }
                LineDataSet setFirst = new LineDataSet(yValue, "所辖区域企业隐患预警百分比");
            setFirst.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Values are cut to whole percent, so 37.8 is shown as "37%".
                    long i = (long) value;
                    if (i == 0) {
                        return "0%";
                    } else {
                        return i + "%";
                    }
                }
            });
                // Filled, so the area under the line is shaded in the line colour.
                initLineDataSet(setFirst,Color.parseColor("#6bbbec"), true);
                ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
                lineDataSets.add(setFirst);
                LineData lineData = new LineData(lineDataSets);
                //设置可见x坐标
                xAxis.setLabelCount(firmlist.size(), true);
                line_frist.setData(lineData);
                // Redraws the chart now that it has new data.
                line_frist.invalidate();
            // The Entry list and xVals were already built from the values, so reversing here
            // changes only the order the bar chart receives, not the line chart.
            Collections.reverse(firmlist);
            ChartUtilEarlywarning.initCheckData(bar_frist1, firmlist, name);
        }else if(name.equals("从业人员管理隐患统计")){
            tv_des.setText("消除从业人员隐患预警数");
            ArrayList<Entry> yValue = new ArrayList<Entry>();
            for (int i = 0; i < firmlist.size(); i++) {
                // Same steps as the first branch, but plotting getDriverStat1per.
                BarEntry barEntry = new BarEntry(i, (float) firmlist.get(i).getDriverStat1per());
                //x轴上面的显示的信息
                xVals.add(firmlist.get(i).getStatYmd());
                //y轴上的值
                yValue.add(barEntry);
            }
            LineDataSet setFirst = new LineDataSet(yValue, "所辖区域从业人员隐患预警百分比");
            setFirst.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    long i = (long) value;
                    if (i == 0) {
                        return "0%";
                    } else {
                        return i + "%";
                    }
                }
            });
            initLineDataSet(setFirst,Color.parseColor("#6bbbec"), true);

            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
            lineDataSets.add(setFirst);
            LineData lineData = new LineData(lineDataSets);
            //设置可见x坐标
            xAxis.setLabelCount(firmlist.size(), true);
            line_frist.setData(lineData);
            line_frist.invalidate();
            Collections.reverse(firmlist);
            ChartUtilEarlywarning.initCheckData(bar_frist1, firmlist, name);
        }else if(name.equals("车辆装备管理隐患统计")){
            tv_des.setText("消除车辆隐患预警数");
            ArrayList<Entry> yValue = new ArrayList<Entry>();
            for (int i = 0; i < firmlist.size(); i++) {
                // Same steps as the first branch, but plotting getVehStat1per.
                BarEntry barEntry = new BarEntry(i, (float) firmlist.get(i).getVehStat1per());
                //x轴上面的显示的信息
                xVals.add(firmlist.get(i).getStatYmd());
                //y轴上的值
                yValue.add(barEntry);
            }
            LineDataSet setFirst = new LineDataSet(yValue, "所辖区域车辆隐患预警百分比");
            setFirst.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    long i = (long) value;
                    if (i == 0) {
                        return "0%";
                    } else {
                        return i + "%";
                    }
                }
            });
            initLineDataSet(setFirst,Color.parseColor("#6bbbec"), true);

            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
            lineDataSets.add(setFirst);
            LineData lineData = new LineData(lineDataSets);
            //设置可见x坐标
            xAxis.setLabelCount(firmlist.size(), true);
            line_frist.setData(lineData);
            line_frist.invalidate();
            Collections.reverse(firmlist);
            ChartUtilEarlywarning.initCheckData(bar_frist1, firmlist, name);
        }
    }
}
