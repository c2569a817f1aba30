/*
 * Shows the list of audit records for one item identified by the "sn" extra. initData reads sn.
 * requestData asks Sys.issueCheckuserFind for the records with request id 1, which relies on sn
 * having been set first. The onSuccess callback handles id 1 by parsing the JSON with fastjson
 * into NoticeAuditRecordBean rows and installing a fresh vertical RecyclerView adapter. The inner
 * adapter turns each row's checkMark into a status label and background, and formats the check
 * date. Tapping the back image closes the screen.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.garsalix.drivertransport.bean.NoticeAuditRecordBean;
import com.garsalix.drivertransport.http.Sys;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 审批记录
 */
public class NoticeAuditRecordActivity extends TwoBaseAty {


    @BindView(R.id.img_safeback)
    ImageView imgSafeback;
    @BindView(R.id.ac_notice_audit_record_rv)
    RecyclerView acNoticeAuditRecordRv;
    /**
     * The record key from the "sn" extra. Bundle.getLong yields 0 when the key is absent.
     */
    private long sn;

    @Override
    public int getLayoutId() {
        return 2131492901;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(NoticeAuditRecordActivity.this, Color.parseColor("#1F80C4"));
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        sn = getIntent().getExtras().getLong("sn");
    }

    @OnClick(R.id.img_safeback)
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String data, Call call, Response response ,int id) {
        // The base handling runs first for every response. Only id 1, the id passed in
        // getNoticeAuditRecord, is handled here.
        super.onSuccess(data, call, response,id);
        if(id == 1){
            List<NoticeAuditRecordBean.RowsBean> rows = JSON.parseObject(data, NoticeAuditRecordBean.class).getRows();
            // A new layout manager and adapter are set on each id-1 response, so the list is
            // replaced rather than appended to.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acNoticeAuditRecordRv.setLayoutManager(linearLayoutManager);
            // The parsed rows list is handed to the adapter by reference, and the adapter reads it
            // directly for counting and binding.
            NoticeAuditRecordAdapter noticeAuditRecordAdapter = new NoticeAuditRecordAdapter(NoticeAuditRecordActivity.this, rows);
            acNoticeAuditRecordRv.setAdapter(noticeAuditRecordAdapter);

        }
    }

    @Override
    public void requestData() {
        // 查询审核记录
        getNoticeAuditRecord();
    }

    private void getNoticeAuditRecord() {
        // The trailing 1 is the request id that comes back to onSuccess and selects the branch
        // there.
        new Sys().issueCheckuserFind(sn, NoticeAuditRecordActivity.this, 1);
    }

    // 适配器
    class NoticeAuditRecordAdapter extends RecyclerView.Adapter<NoticeAuditRecordAdapter.ViewHolder>{

        private  Context context;
        private List<NoticeAuditRecordBean.RowsBean> lists ;

        public NoticeAuditRecordAdapter(Context ctx, List<NoticeAuditRecordBean.RowsBean> rows) {
            this.context = ctx;
            this.lists = rows;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            NoticeAuditRecordBean.RowsBean rowsBean = lists.get(position);
            // checkMark 0 means pending and hides the date, 1 means passed, and 2 means not
            // passed; each state gets its own background drawable.
            long status = rowsBean.getCheckMark();
            // Visibility is reset before branching because holders are recycled. A holder last
            // bound to a pending row would otherwise keep its date hidden.
            holder.auditDate.setVisibility(View.VISIBLE);
            if(status == 0){
                holder.auditStatus.setText("待审核");
                holder.auditStatus.setBackgroundResource(2131231299);
                // INVISIBLE, unlike GONE, keeps the date's space, so pending rows keep the same
                // layout as the others.
                holder.auditDate.setVisibility(View.INVISIBLE);
            }else if(status == 1){
                holder.auditStatus.setText("审核通过");
                holder.auditStatus.setBackgroundResource(2131231296);
            }else if(status == 2){
                holder.auditStatus.setText("审核未通过");
                holder.auditStatus.setBackgroundResource(2131231298);
            }
            holder.auditDesc.setText(rowsBean.getCheckDesc());
            holder.reviewer.setText("审核人：" + rowsBean.getCheckUserName());
            // checkDate is treated as epoch milliseconds and printed in the device's default time
            // zone. It is formatted even for pending rows, where the date is only hidden.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = format.format(new Date(rowsBean.getCheckDate()));
            holder.auditDate.setText(time);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent with false applies the parent's layout params without attaching the
            // row; RecyclerView attaches it itself.
            View inflate = LayoutInflater.from(context).inflate(2131493497, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private  TextView auditStatus ;
            private  TextView auditDesc ;
            private  TextView auditDate ;
            private  TextView reviewer ;
            /**
             * The four text views are looked up once for each inflated row, so onBindViewHolder
             * only sets their content.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                auditStatus = itemView.findViewById(R.id.item_audit_record_tv_status);
                auditDesc = itemView.findViewById(R.id.item_audit_record_tv_audit_desc);
                auditDate = itemView.findViewById(R.id.item_audit_record_tv_audit_date);
                reviewer = itemView.findViewById(R.id.item_audit_record_tv_reviewer);

            }
        }
    }

}
