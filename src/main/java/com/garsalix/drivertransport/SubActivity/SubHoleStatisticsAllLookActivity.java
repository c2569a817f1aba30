/*
 * Shows hazard statistics for one organisation. initData stores the orgId and orgName extras.
 * requestData then starts three requests, and onSuccess tells the replies apart by id: id 1 fills
 * three level counters, while ids 2 and 3 each turn a list of daily rows into a two-series bar
 * chart. The two chart replies share three list fields, which each reply empties and refills
 * before drawing. All three requests use orgId, so they depend on initData having stored it.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.TwoBarChat.TwoBarChart2;
import com.garsalix.drivertransport.TwoBarChat.TwoBarChart3;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.StatLoopholeWarningChatBean;
import com.garsalix.drivertransport.bean.StatisticsAllLookNumBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SubHoleStatisticsAllLookActivity extends TwoBaseAty {
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.tv_holetotal1)
    TextView tv_holetotal1;
    @BindView(R.id.tv_holetotal3)
    TextView tv_holetotal3;
    @BindView(R.id.tv_holetotal5)
    TextView tv_holetotal5;
    @BindView(R.id.tv_company)
    TextView tv_company;

    @BindView(R.id.brt_hole1)
    BarChart brt_hole1;
    @BindView(R.id.brt_hole2)
    BarChart brt_hole2;

    private String orgId;

    /**
     * Only img_hiddenback is bound to this handler, so a click that reaches it closes the screen.
     */
    @Override
    @OnClick(R.id.img_hiddenback)
    public void onClick(View view) {
        if (view.getId() == R.id.img_hiddenback) {
            finish();
        }
    }

    /**
     * Layout to show; it must contain every view the binding class looks up, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return 2131493206;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // orgName goes straight into the header, and orgId is kept for the three requests in
        // requestData.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        String orgName = bundle.getString("orgName");
        tv_company.setText(orgName);
    }

    @Override
    public void requestData() {
        // One loading dialog covers all three requests. Every onSuccess branch dismisses it, so it
        // closes on the first successful reply of any kind.
        showLoadingDialog("加载......");
        new Login().getStatLoopholeSubWarningNum("", "", orgId, this, 1);

        // This call and the next pass the same fixed values and differ only in the third argument
        // (2 here, 1 below) and in the id, 2 or 3, that selects their onSuccess branch and chart.
        new Login().getStatLoopholeSubWarningChatNum(orgId, 0, 2, 0, 1,
                30, this, 2);

        new Login().getStatLoopholeSubWarningChatNum(orgId, 0, 1, 0, 1,
                30, this, 3);
    }

    /**
     * Shared buffers for both chart replies: x-axis dates, per-day liNo values and per-day summed
     * totals. They stay index-aligned because all three are filled in the same loop.
     */
    ArrayList<String> statYmdList = new ArrayList<>();
    ArrayList<Integer> lwNoList = new ArrayList<>();
    ArrayList<Integer> totalList = new ArrayList<>();

    /**
     * Runs once per successful reply. Ids 2 and 3 parse rows identically and differ only in the
     * chart, the helper class and the second series label.
     */
    @Override
    public void onSuccess(String response, Call call, Response response2, int id) {
        if (id == 1) {
            dismissLoadingDialog();
            StatisticsAllLookNumBean statisticsBean = JSON.parseObject(response, StatisticsAllLookNumBean.class);
            StatisticsAllLookNumBean.DataBean data = statisticsBean.getData();
            // The three levels are shown as they are in tv_holetotal1, 3 and 5; concatenating ""
            // turns each long into text, so 12 becomes "12".
            long veh = data.getLastLoopholeLevel1();
            long driver = data.getLastLoopholeLevel2();
            long firm = data.getLastLoopholeLevel3();

            tv_holetotal1.setText(veh + "");
            tv_holetotal3.setText(driver + "");
            tv_holetotal5.setText(firm + "");
        } else if (id == 2) {
            dismissLoadingDialog();
            StatLoopholeWarningChatBean statLoopholeWarningChatBean = JSON.parseObject(response, StatLoopholeWarningChatBean.class);
            List<StatLoopholeWarningChatBean.RowsBean> rows = statLoopholeWarningChatBean.getRows();
            // Clearing first drops the previous reply's entries, so each list ends with exactly
            // rows.size() items, in reply order.
            statYmdList.clear();
            lwNoList.clear();
            totalList.clear();
            for (int i = 0; i < rows.size(); i++) {
                String statYmd = rows.get(i).getStatYmd();
                statYmdList.add(statYmd);

                long liNo = rows.get(i).getLiNo();
                lwNoList.add((int) liNo);

                long firmStatNo = rows.get(i).getFirmStatNo();//企业
                long driverStatNo = rows.get(i).getDriverStatNo();//驾驶员
                long vehStatNo = rows.get(i).getVehStatNo();//车辆
                // The total is the sum of the three category counts; for example, firm 2, driver 3
                // and vehicle 5 give 10. The total and liNo are both narrowed to int for the chart
                // lists.
                long total = firmStatNo + driverStatNo + vehStatNo;

                totalList.add((int) total);
            }
            // The first chart plots the per-date totals against liNo, labelled hazard total and
            // alarm count.
            TwoBarChart2.setTwoBarChart(brt_hole1, statYmdList, totalList, lwNoList, "隐患总数", "报警数");
        } else if (id == 3) {
            dismissLoadingDialog();
            StatLoopholeWarningChatBean statLoopholeWarningChatBean = JSON.parseObject(response, StatLoopholeWarningChatBean.class);
            List<StatLoopholeWarningChatBean.RowsBean> rows = statLoopholeWarningChatBean.getRows();
            // Same reset as in the id 2 branch; these are the very list objects that were passed
            // to the first chart.
            statYmdList.clear();
            lwNoList.clear();
            totalList.clear();
            for (int i = 0; i < rows.size(); i++) {
                String statYmd = rows.get(i).getStatYmd();
                statYmdList.add(statYmd);

                long liNo = rows.get(i).getLiNo();
                lwNoList.add((int) liNo);

                long firmStatNo = rows.get(i).getFirmStatNo();//企业
                long driverStatNo = rows.get(i).getDriverStatNo();//驾驶员
                long vehStatNo = rows.get(i).getVehStatNo();//车辆
                long total = firmStatNo + driverStatNo + vehStatNo;

                totalList.add((int) total);
            }
            // The second chart uses TwoBarChart3 and labels the liNo series as warnings instead of
            // alarms.
            TwoBarChart3.setTwoBarChart(brt_hole2, statYmdList, totalList, lwNoList, "隐患总数", "预警数");
        }
        // The base handler runs after this activity's own handling for every id, including ids not
        // matched above.
        super.onSuccess(response, call, response2, id);
    }
}
