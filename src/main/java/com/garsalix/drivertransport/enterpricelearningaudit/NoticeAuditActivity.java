/*
 * Lists the notices and learning files that wait for the logged-in user's audit, in a
 * RecyclerView. onResume requests them through Sys with request code 1 each time the page becomes
 * visible, which covers both the first load and the return from the detail page. onSuccess refills
 * auditList, which the adapter reads directly, and then notifies the adapter. A tap on a row
 * passes that row's ids and marks to NoticeAuditDetailActivity.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.NoticeAuditBean;
import com.garsalix.drivertransport.http.Sys;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 学习审核：首页模块 20200020 打开。列出待本人审核的通知和学习文件（sys/notice/findForCheck），
 * 点一行进入 NoticeAuditDetailActivity 审核；回到本页时重新读取。
 */
public class NoticeAuditActivity extends TwoBaseAty {

    @BindView(R.id.img_safeback)
    ImageView imgSafeback;
    @BindView(R.id.ac_notice_audit_rv)
    RecyclerView acNoticeAuditRv;

    /**
     * The adapter reads this list in place, so it must be refilled and then notified, never
     * replaced.
     */
    private final List<NoticeAuditBean.RowsBean> auditList = new ArrayList<>();
    private NoticeAuditAdapter adapter;
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_audit;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Sent as the auditor on each list request.
        userId = UserManger.getUserInfo().getData().getUserId();
        acNoticeAuditRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAuditAdapter(this);
        acNoticeAuditRv.setAdapter(adapter);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so changes made on the detail page show on return.
        new Sys().noticeQueryForT(userId, this, 1);
    }

    @OnClick(R.id.img_safeback)
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Other request codes are ignored.
        if (requestCode == 1) {
            NoticeAuditBean bean = JSON.parseObject(result, NoticeAuditBean.class);
            auditList.clear();
            if (bean.getRows() != null) {
                auditList.addAll(bean.getRows());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inner class so it can read the activity's auditList directly.
     */
    class NoticeAuditAdapter extends RecyclerView.Adapter<NoticeAuditAdapter.ViewHolder> {

        private final Context context;

        NoticeAuditAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return auditList.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notice_audit, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final NoticeAuditBean.RowsBean row = auditList.get(position);
            holder.title.setText(row.getNoticeTitle());
            holder.type.setText(row.getNtName());
            // creationDate is read as epoch milliseconds and shown in the device's default time
            // zone.
            holder.date.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(row.getCreationDate())));
            // checkMark 0 is pending, 1 passed and 2 rejected, as on NoticeAuditRecordActivity.
            holder.status.setText(row.getCheckMark() == 1 ? "审核通过" : row.getCheckMark() == 2 ? "审核未通过" : "待审核");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // The detail page gets the row's org, notice sn, mark, checkMark and the row's
                    // own userId, not the logged-in user.
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", row.getOrgId());
                    bundle.putLong("noticesn", row.getSn());
                    bundle.putLong("mark", row.getMark());
                    bundle.putLong("checkMark", row.getCheckMark());
                    bundle.putString("userId", row.getUserId());
                    startActivity(NoticeAuditDetailActivity.class, bundle);
                }
            });
        }

        /**
         * Caches the four TextViews so each bind skips the lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;
            private final TextView type;
            private final TextView date;
            private final TextView status;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_notice_title);
                type = itemView.findViewById(R.id.tv_notice_type);
                date = itemView.findViewById(R.id.tv_notice_time);
                status = itemView.findViewById(R.id.tv_audit_status);
            }
        }
    }
}
