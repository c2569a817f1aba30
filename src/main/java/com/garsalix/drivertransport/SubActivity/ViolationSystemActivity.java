/*
 * Each onResume runs two chained requests: the organization's documents with requestCode 1, then,
 * once those arrive, the user's signed records with requestCode 2. The second reply fills
 * signedDocs only from rows with this orgId, closes the loading dialog and sets a new SystemApt
 * over docList. The adapter and the row click share docList and signedDocs. The click turns the
 * tapped document's map entry, or its absence, into the sub-screen's extras.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SysMgtDocumentBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 违法违章（企业制度）：首页管理 20200007、待办 taskType 7 和“去完成”制度提示打开（extras orgId 等）。列出企业的
 * 管理制度文件，并标出本人已签名的；点一行进入 SubViolationSystemActivity 阅读并签名（ofmdSn 文件、sn 本人的签名
 * 记录，没有记录为 0、signPicUrl 已有的签名）。
 */
public class ViolationSystemActivity extends TwoBaseAty {

    private ListView lvSystem;
    private String orgId = "";
    private String userId = "";
    /**
     * Documents in server order; the adapter and the click handler index it by position.
     */
    private final List<SysMgtDocumentBean.RowsBean> docList = new ArrayList<>();
    /**
     * The user's signed record of each document, by document sn: {record sn, signature URL}.
     */
    private final Map<Long, Object[]> signedDocs = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation_system;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        lvSystem = findViewById(R.id.lv_system);
        lvSystem.setEmptyView(findViewById(R.id.tv_nodata));
        findViewById(R.id.img_back).setOnClickListener(this);
        // Required extra; onSuccess compares each signed record's orgId against it.
        orgId = getIntent().getExtras().getString("orgId");
        userId = UserManger.getUserInfo().getData().getUserId();
        lvSystem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                long ofmdSn = docList.get(position).getSn();
                // Null when the user has no record for this document in this organization.
                Object[] signed = signedDocs.get(ofmdSn);
                Bundle bundle = new Bundle();
                bundle.putLong("ofmdSn", ofmdSn);
                bundle.putString("orgId", orgId);
                // With no record, sn is 0 and signPicUrl is empty; the casts match the array built
                // in onSuccess.
                bundle.putLong("sn", signed == null ? 0 : (Long) signed[0]);
                bundle.putString("signPicUrl", signed == null ? "" : (String) signed[1]);
                startActivity(SubViolationSystemActivity.class, bundle);
            }
        });
    }

    /**
     * Requests run from onResume instead.
     */
    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a document signed on the sub-screen shows as signed.
        showLoadingDialog("");
        // The reply returns with requestCode 1.
        new Login().sysMgtDocumentQuery("", orgId, this, 1);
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
            SysMgtDocumentBean bean = JSON.parseObject(result, SysMgtDocumentBean.class);
            // Replaced, not appended, on every reload.
            docList.clear();
            if (bean.getRows() != null) {
                docList.addAll(bean.getRows());
            }
            // Chained here so the adapter is set only after both replies arrive; the user id is
            // part of the URL path.
            new HttpUtils().xUtilRequest(AppInterfaceConfig.BASE_URL + "sys/userFirmDoc/findByUserId/" + userId, this, 2);
        } else if (requestCode == 2) {
            dismissLoadingDialog();
            signedDocs.clear();
            // A reply without rows leaves the map empty, so every document shows as unsigned.
            JSONArray rows = JSON.parseObject(result).getJSONArray("rows");
            for (int i = 0; rows != null && i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // Records from other organizations are skipped, and calling equals on orgId
                // tolerates a null orgId in the row. A later row for the same document overwrites
                // an earlier one.
                if (orgId.equals(row.getString("orgId"))) {
                    // getLongValue yields 0 for a missing field.
                    signedDocs.put(row.getLongValue("ofmdSn"), new Object[]{row.getLongValue("sn"), row.getString("checkerSignPic")});
                }
            }
            // A new adapter each time, over the refilled docList.
            lvSystem.setAdapter(new SystemApt(docList));
        }
    }

    public class SystemApt extends CommonAdapter<SysMgtDocumentBean.RowsBean> {

        public SystemApt(List<SysMgtDocumentBean.RowsBean> list) {
            super(ViolationSystemActivity.this, list, R.layout.item_violation_system);
        }

        @Override
        public void convert(ViewHolder holder, SysMgtDocumentBean.RowsBean item, int position) {
            ((TextView) holder.getView(R.id.tv_doc_name)).setText(item.getDocName());
            TextView tvSign = holder.getView(R.id.tv_sign_status);
            // Signed status comes only from the map built in the second reply, keyed by the
            // document sn.
            if (signedDocs.containsKey(item.getSn())) {
                tvSign.setText("已签名");
                tvSign.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                tvSign.setText("未签名");
                tvSign.setTextColor(Color.parseColor("#FF5722"));
            }
        }
    }
}
