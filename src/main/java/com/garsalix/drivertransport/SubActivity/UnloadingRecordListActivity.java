/*
 * Fetches all records in one request on each onResume, adding userId only for practitioners. It
 * then refills unloadList and sets a new UnloadApt over it. unloadList is shared by that reply
 * handler and the row click. The click reads the tapped record's sn by position and opens the
 * detail screen with it and orgId.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SysUserUnloadListBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 装卸记录列表：首页模块 20200040 打开（extras orgId、rolename）。列出企业的装卸记录（从业人员只看本人的），
 * 点一行进入 UnloadingRecordDetailActivity（sn、orgId）拍照、签字、提交。
 */
public class UnloadingRecordListActivity extends TwoBaseAty {

    private ListView lvUnloading;
    /**
     * Backs both the adapter and the click handler; only onSuccess changes it.
     */
    private final List<SysUserUnloadListBean.RowsBean> unloadList = new ArrayList<>();
    private String orgId = "";
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_unloading_record_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        lvUnloading = findViewById(R.id.lv_unloading);
        // The ListView shows this view whenever the adapter has no rows.
        lvUnloading.setEmptyView(findViewById(R.id.empty_view));
        findViewById(R.id.img_back).setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        // Defaults to an empty string when the extra is missing, though the extras bundle itself
        // must exist.
        orgId = extras.getString("orgId", "");
        // Practitioners see their own records; the other roles see the whole company's.
        if ("我是从业人员".equals(extras.getString("rolename"))) {
            // Stays empty for any other role, which leaves userId out of the query.
            userId = UserManger.getUserInfo().getData().getUserId();
        }
        lvUnloading.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns early on a repeated tap, so the detail screen is not opened twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("sn", unloadList.get(position).getSn());
                bundle.putString("orgId", orgId);
                startActivity(UnloadingRecordDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Loading happens in onResume instead, so the list refreshes after returning from the detail
     * screen.
     */
    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        RequestParams p = new RequestParams();
        p.addParam("orgId", orgId);
        // Without a userId parameter, the query asks for the whole company's records.
        if (!userId.isEmpty()) {
            p.addParam("userId", userId);
        }
        p.addParam("firstIndex", "1");
        // A single page of up to 10000 rows is requested; this screen never asks for a second
        // page.
        p.addParam("pageSize", "10000");
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("sys/userUnload/query"), p, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            SysUserUnloadListBean bean = JSON.parseObject(result, SysUserUnloadListBean.class);
            // Cleared first so each reload replaces the rows rather than duplicating them; a reply
            // without rows leaves the list empty.
            unloadList.clear();
            if (bean.getRows() != null) {
                unloadList.addAll(bean.getRows());
            }
            // A fresh adapter is created per reply, over the same list object.
            lvUnloading.setAdapter(new UnloadApt(unloadList));
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // The base closes the loading dialog before the server's message is shown.
        HelpUtil.showTiShiDialog(this, msg);
    }

    public class UnloadApt extends CommonAdapter<SysUserUnloadListBean.RowsBean> {

        public UnloadApt(List<SysUserUnloadListBean.RowsBean> list) {
            super(UnloadingRecordListActivity.this, list, R.layout.item_unloading_record);
        }

        /**
         * creationDate is a millisecond timestamp formatted to the minute; the status check treats
         * both null and an empty URL as no signature.
         */
        @Override
        public void convert(ViewHolder holder, SysUserUnloadListBean.RowsBean item, int position) {
            ((TextView) holder.getView(R.id.tv_plate_no)).setText(item.getPlateNo());
            ((TextView) holder.getView(R.id.tv_user_name)).setText(item.getUserName());
            ((TextView) holder.getView(R.id.tv_time)).setText(HelpUtil.getTime(new Date(item.getCreationDate()), "yyyy-MM-dd HH:mm"));
            // A stored signature marks the record finished, as on the detail screen.
            ((TextView) holder.getView(R.id.tv_status)).setText(item.getSignPicUrl() == null || item.getSignPicUrl().isEmpty() ? "未完成" : "已完成");
        }
    }
}
