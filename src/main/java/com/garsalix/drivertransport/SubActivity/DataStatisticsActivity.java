/*
 * Shows training statistics for one organisation as three pie charts and two bar charts. initData
 * sets the status bar colour and calls initCompany. initCompany takes the organisation id and name
 * from the launching intent, saves the id to SharedPreferences and calls requestData, which reads
 * the id back and sends two requests tagged 1 and 2. onSuccess parses each reply: code 1 fills the
 * first two pies and barChart1, and code 2 fills the third pie and barChart2. Each chart sits in a
 * panel paired with a no-data panel, and each reply makes one panel of every pair it touches
 * visible and hides the other.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.UseTcHourChartBean;
import com.garsalix.drivertransport.bean.UserCourseChartBean;
import com.garsalix.drivertransport.chart.NewPieChart;
import com.garsalix.drivertransport.chart.PieDataEntity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.ChartUtilUseCourse;
import com.garsalix.drivertransport.utils.ChartUtilUseTcHour;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * requestData passes this activity as the callback for both requests, so their replies arrive in
 * the onSuccess override with the request code given there.
 */
public class DataStatisticsActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pieChart1)
    NewPieChart pieChart1;
    @BindView(R.id.pieChart2)
    NewPieChart pieChart2;
    @BindView(R.id.pieChart3)
    NewPieChart pieChart3;

    @BindView(R.id.barChart1)
    BarChart barChart1;
    @BindView(R.id.barChart2)
    BarChart barChart2;
    /**
     * onSuccess toggles re_nodata and re_data with pieChart1's data; the pairs with suffix 1 go
     * with pieChart2, 2 with barChart1, 3 with pieChart3 and 4 with barChart2, and in each pair
     * one panel is shown and the other gone.
     */
    @BindView(R.id.re_nodata)
    RelativeLayout re_nodata;
    @BindView(R.id.re_data)
    RelativeLayout re_data;
    @BindView(R.id.re_nodata1)
    RelativeLayout re_nodata1;
    @BindView(R.id.re_data1)
    RelativeLayout re_data1;

    @BindView(R.id.re_nodata2)
    RelativeLayout re_nodata2;
    @BindView(R.id.re_data2)
    RelativeLayout re_data2;
    @BindView(R.id.re_nodata3)
    RelativeLayout re_nodata3;
    @BindView(R.id.re_data3)
    RelativeLayout re_data3;

    @BindView(R.id.re_nodata4)
    RelativeLayout re_nodata4;
    @BindView(R.id.re_data4)
    RelativeLayout re_data4;


    /**
     * Legend labels: the first three show pieChart1's counts, the next two pieChart2's and the
     * last two pieChart3's, each as the number followed by a unit suffix.
     */
    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe;
    @BindView(R.id.tv_noshenhe)
    TextView tv_noshenhe;
    @BindView(R.id.tv_daishenhe)
    TextView tv_daishenhe;
    @BindView(R.id.tv_zhunshi)
    TextView tv_zhunshi;
    @BindView(R.id.tv_buxue)
    TextView tv_buxue;
    @BindView(R.id.tv_zhunshi1)
    TextView tv_zhunshi1;
    @BindView(R.id.tv_buxue1)
    TextView tv_buxue1;
    /**
     * Slice colours are taken by index, mColors for the three-slice pie and mColors1 for the
     * two-slice pies, so a new slice needs a new entry here.
     */
    private int[] mColors = {0xFF28CA52, 0xFFF8C345, 0xFF25A2DC};
    private int[] mColors1 = {0xFF28CA52, 0xFFF8C345}; //饼图颜色

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_statistics;
    }


    /**
     * The launching intent must carry extras; orgId and orgName are read from them.
     */
    @SuppressLint("SetTextI18n")
    private void initCompany() {
        Bundle extras = getIntent().getExtras();
        String orgId = extras.getString("orgId");
        String orgName = extras.getString("orgName");

        // The id goes through SharedPreferences because requestData reads it from there; commit
        // returns after the write, so the value is in place when requestData runs right after.
        SharedPreferences sp2 = getSharedPreferences("orgId20", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp2.edit();
        edit.putString("orgId", orgId);
        edit.commit();
        tv_title.setText(orgName);
        requestData();

    }

    @Override
    public void initData() {
        //设置透明状态栏的颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        initCompany();
        ChartUtilUseTcHour.initBarchart(barChart1);
        ChartUtilUseCourse.initBarchart(barChart2);


    }

    /**
     * Only the back image is handled; it closes the screen.
     */
    @Override
    @OnClick(R.id.img_back)
    public void onClick(View v) {
        int id = v.getId();
        if (id==R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        // Code 1 is the tag of the getChatTime request sent in requestData.
        if (requestCode == 1) {
            UseTcHourChartBean useTcHourChartBean = JSON.parseObject(json, UseTcHourChartBean.class);
            // When all three counts are zero, the no-data panel replaces the pie. Otherwise the
            // slices are passCheckNo, notPassCheckNo and notCheckNo in that order with
            // mColors[0..2]. For example, counts 30, 5 and 15 give "30学时", "5学时" and "15学时" in
            // tv_shenhe, tv_noshenhe and tv_daishenhe.
            long notCheckNo = useTcHourChartBean.getData().getNotCheckNo();
            long notPassCheckNo = useTcHourChartBean.getData().getNotPassCheckNo();
            long passCheckNo = useTcHourChartBean.getData().getPassCheckNo();

            //饼图
            if (notCheckNo==0 && notPassCheckNo==0 && passCheckNo==0) {
                re_nodata.setVisibility(View.VISIBLE);
                re_data.setVisibility(View.GONE);
            } else {
                re_nodata.setVisibility(View.GONE);
                re_data.setVisibility(View.VISIBLE);
                List<PieDataEntity> dateList = new ArrayList<>();
                PieDataEntity ptbean = new PieDataEntity("通过审核", passCheckNo, mColors[0]);
                PieDataEntity ptbean1 = new PieDataEntity("未通过审核", notPassCheckNo, mColors[1]);
                PieDataEntity ptbean2 = new PieDataEntity("待审核", notCheckNo, mColors[2]);
                dateList.add(ptbean);
                dateList.add(ptbean1);
                dateList.add(ptbean2);
                tv_shenhe.setText(passCheckNo + "学时");
                tv_noshenhe.setText(notPassCheckNo + "学时");
                tv_daishenhe.setText(notCheckNo + "学时");
                pieChart1.setDataList(dateList);
                pieChart1.startAnimation(2000);
            }

            // Second pie: only when both counts are zero is the no-data panel shown; notMuNo is
            // the first slice and tv_zhunshi, and muNo is the second slice and tv_buxue.
            long muNo = useTcHourChartBean.getData().getMuNo();
            long notMuNo = useTcHourChartBean.getData().getNotMuNo();

            if (muNo==0 && notMuNo==0) {
                re_nodata1.setVisibility(View.VISIBLE);
                re_data1.setVisibility(View.GONE);
            } else {
                re_nodata1.setVisibility(View.GONE);
                re_data1.setVisibility(View.VISIBLE);
                List<PieDataEntity> dateList = new ArrayList<>();
                PieDataEntity ptbean = new PieDataEntity("准时学习", notMuNo, mColors1[0]);
                PieDataEntity ptbean1 = new PieDataEntity("补学", muNo, mColors1[1]);
                dateList.add(ptbean);
                dateList.add(ptbean1);
                tv_zhunshi.setText(notMuNo + "学时");
                tv_buxue.setText(muNo + "学时");


                pieChart2.setDataList(dateList);
                pieChart2.startAnimation(2000);
            }
            // An empty statList shows the no-data panel; otherwise ChartUtilUseTcHour draws the
            // list into barChart1.
            List<UseTcHourChartBean.DataBean.StatListBean> statList = useTcHourChartBean.getData().getStatList();

            if (statList.size()==0) {
                //条形图

                re_nodata2.setVisibility(View.VISIBLE);
                re_data2.setVisibility(View.GONE);
            } else {
                re_nodata2.setVisibility(View.GONE);
                re_data2.setVisibility(View.VISIBLE);

                ChartUtilUseTcHour.initCheckData(barChart1, statList);
            }


        }else  if (requestCode == 2) {

            // Code 2 is the getChatSubTime request. Its reply is handled like code 1's second pie
            // and bar chart, but goes into pieChart3, tv_zhunshi1, tv_buxue1 and barChart2, with
            // the suffix "课程".
            UserCourseChartBean userTcHourChartBean = JSON.parseObject(json, UserCourseChartBean.class);
            long muNo = userTcHourChartBean.getData().getMuNo();
            long notMuNo = userTcHourChartBean.getData().getNotMuNo();
            //饼图
            if (muNo==0 && notMuNo==0) {
                re_nodata3.setVisibility(View.VISIBLE);
                re_data3.setVisibility(View.GONE);
            } else {
                re_nodata3.setVisibility(View.GONE);
                re_data3.setVisibility(View.VISIBLE);
                List<PieDataEntity> dateList = new ArrayList<>();
                PieDataEntity ptbean = new PieDataEntity("准时学习", notMuNo, mColors1[0]);
                PieDataEntity ptbean1 = new PieDataEntity("补学", muNo, mColors1[1]);
                dateList.add(ptbean);
                dateList.add(ptbean1);
                tv_zhunshi1.setText(notMuNo + "课程");
                tv_buxue1.setText(muNo + "课程");

                pieChart3.setDataList(dateList);
                pieChart3.startAnimation(2000);
            }
            //条形图
            List<UserCourseChartBean.DataBean.StatListBean> statList = userTcHourChartBean.getData().getStatList();
            if (statList.size()==0) {
                re_nodata4.setVisibility(View.VISIBLE);
                re_data4.setVisibility(View.GONE);
            } else {
                re_nodata4.setVisibility(View.GONE);
                re_data4.setVisibility(View.VISIBLE);
                ChartUtilUseCourse.initCheckData(barChart2, statList);
            }
        }

        // The base handler still runs for every request code after the branch above, including
        // codes other than 1 and 2.
        super.onSuccess(json, call, response, requestCode);
    }

    /**
     * Nothing is requested when the stored user has no data or no organisation id has been saved.
     * Otherwise both requests share the user id, the organisation id and 12L, and they differ only
     * in method and tag.
     */
    @Override
    public void requestData() {
        //个人信息
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if (data==null) {
            return;
        }
        String userId = data.getUserId();

        SharedPreferences sp2 = getSharedPreferences("orgId20", Context.MODE_PRIVATE);
        String orgId = sp2.getString("orgId", "");
        if (TextUtils.isEmpty(orgId)) {
            return;
        }

        new Login().getChatTime(userId, orgId, 12L, this, 1);
        new Login().getChatSubTime(userId, orgId, 12L, this, 2);

    }
}
