/*
 * Lists one vehicle's maintenance records. initData reads vid from the extras and wires the back
 * and add buttons. onResume asks Login.getTwoMainCourse for that vehicle's records with request
 * code 1, and onSuccess parses the reply into mainList and sets a new MaintenanceApt on the list.
 * The add button opens SubMaintenanceActivity with the same vid, and the list shows emptyView
 * while it has no rows.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MainTenanceBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 维保记录：首页模块 20200005 选定车辆后打开（extras vid，多辆车时还有 plateNo）。列出车辆 vid 的维保记录，
 * 新增进入 SubMaintenanceActivity；与二级维护记录（TwoLevelMaintenanceActivity）同一查询，timeType 为 1。
 */
public class MaintenanceActivity extends TwoBaseAty {

    private ListView lvMaintenance;
    private View emptyView;
    /**
     * Set once in initData. getExtras() is not null-checked, so the opening intent must carry
     * extras holding vid.
     */
    private String vid = "";
    /**
     * The one list behind every adapter: onSuccess clears and refills it, and it is never
     * reassigned.
     */
    private final List<MainTenanceBean.RowsBean> mainList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        lvMaintenance = findViewById(R.id.lv_maintenance);
        emptyView = findViewById(R.id.empty_view);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_maintenance_add).setOnClickListener(this);
        vid = getIntent().getExtras().getString("vid");
        // With an empty view set, the ListView shows emptyView while the adapter is null (before
        // the first reply) or has no rows.
        lvMaintenance.setEmptyView(emptyView);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return so a record added on SubMaintenanceActivity shows at once.
        new Login().getTwoMainCourse(vid, 1, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_maintenance_add:
                // Ignores a fast second tap, so SubMaintenanceActivity is not opened twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vid", vid);
                startActivity(SubMaintenanceActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only request code 1, the record query sent from onResume, is handled.
        if (requestCode == 1) {
            MainTenanceBean bean = JSON.parseObject(result, MainTenanceBean.class);
            mainList.clear();
            // A null rows list counts as no records. mainList stays empty and emptyView shows.
            if (bean.getRows() != null) {
                mainList.addAll(bean.getRows());
            }
            // Each reply sets a new adapter rather than notifying the old one. Both adapters read
            // the same mainList.
            lvMaintenance.setAdapter(new MaintenanceApt(mainList));
        }
    }

    /**
     * Binds each record to an item_maintenance row through convert.
     */
    public class MaintenanceApt extends CommonAdapter<MainTenanceBean.RowsBean> {

        public MaintenanceApt(List<MainTenanceBean.RowsBean> list) {
            super(MaintenanceActivity.this, list, R.layout.item_maintenance);
        }

        /**
         * Fills one row. Mileage gets the unit 公里 added, so a total mileage of 12000 shows as
         * 12000公里.
         */
        @Override
        public void convert(ViewHolder holder, MainTenanceBean.RowsBean item, int position) {
            ((TextView) holder.getView(R.id.tv_repair_date)).setText(item.getRepairDate());
            ((TextView) holder.getView(R.id.tv_total_mile)).setText(item.getTotalMile() + "公里");
            ((TextView) holder.getView(R.id.tv_repair_org)).setText(item.getROrgName());
            ((TextView) holder.getView(R.id.tv_qual_no)).setText(item.getQualNo());
            ((TextView) holder.getView(R.id.tv_repair_addr)).setText(item.getRepairAddr());
        }
    }
}
