/*
 * Shows the signed-in user's thematic learning records as a list and leads from each record to its
 * course screen or its signature. requestData shows a loading dialog and calls Course.findByCond
 * with request id 1, and onSuccess handles only that id: it parses the JSON into
 * ThematicLearnRecordBean and hands its rows to the inner adapter. initData keeps the "rolename"
 * extra in a field, which every row tap forwards to ThematiclearningActivity with the tapped
 * record's fields. Each row shows course name, hours, creation date, finish state and, once
 * finished, audit state.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.ThematicLearnRecordBean;
import com.garsalix.drivertransport.http.Course;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ThematicLearnRecordActivity extends TwoBaseAty {

    @BindView(R.id.img_safeback)
    ImageView imgSafeback;
    @BindView(R.id.ac_thematic_learn_record_rv)
    RecyclerView acThematicLearnRecordRv;
    /**
     * Read from the launching intent in initData and passed unchanged in the extras of every row
     * tap.
     */
    private String rolename;

    /**
     * The user id comes from the stored login info. The last argument, 1, is the request id that
     * onSuccess checks to pick out this response.
     */
    private void getThematicLearnRecord() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("请求中");
        new Course().findByCond(userId, 12L, this, 1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        // Expects the launching intent to carry a "rolename" extra.
        rolename = bundle.getString("rolename");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_thematic_learn_record;
    }

    @OnClick(R.id.img_safeback)
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String content, Call call, Response response, int id) {
        // The base handler runs first. Responses with any id other than 1 are left to it alone.
        super.onSuccess(content, call, response, id);
        if (id == 1) {
            ThematicLearnRecordBean thematicLearnRecordBean = JSON.parseObject(content, ThematicLearnRecordBean.class);
            List<ThematicLearnRecordBean.RowsBean> rows = thematicLearnRecordBean.getRows();
            // Each successful response builds a new layout manager and adapter, so a repeated
            // request replaces the whole list rather than appending to it.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acThematicLearnRecordRv.setLayoutManager(linearLayoutManager);
            ThematicLearnRecordAdapter thematicLearnRecordAdapter = new ThematicLearnRecordAdapter(this, rows);
            acThematicLearnRecordRv.setAdapter(thematicLearnRecordAdapter);
        }
    }

    @Override
    public void requestData() {
        getThematicLearnRecord();
    }


    class ThematicLearnRecordAdapter extends RecyclerView.Adapter<ThematicLearnRecordAdapter.ViewHolder> {

        private Context context;
        /**
         * The rows list from the response, kept by reference and read on every bind.
         */
        private List<ThematicLearnRecordBean.RowsBean> lists;

        public ThematicLearnRecordAdapter(Context context, List<ThematicLearnRecordBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            ThematicLearnRecordBean.RowsBean bean = lists.get(position);
            long chNo = bean.getChNo();
            long finishMark = bean.getFinishMark();
            long checkMark = bean.getCheckMark();
            long sn = bean.getSn();
            String orgId = bean.getOrgId();
            String adId = bean.getAdId();
            String orgName = bean.getOrgName();
            String userId = bean.getUserId();
            long tmenuMark = bean.getTmenuMark();
            long qmenuMark = bean.getQmenuMark();
            long peMenuMark = bean.getPeMenuMark();
            long emenuMark = bean.getEmenuMark();
            long stId = bean.getStId();
            String iconUrl2 = bean.getIconUrl2();
            holder.stName.setText(bean.getStName());
            holder.chNo.setText(chNo + "学时");
            holder.finishStatus.setText("未完成");
            holder.finishStatus.setBackgroundResource(R.drawable.bg_thematic_learn_record_un_finish);
            holder.optionBtn.setText("学习");
            holder.auditStatus.setVisibility(View.GONE);
            holder.showAudit.setVisibility(View.GONE);
            // A new formatter is built on each bind, and creation dates are shown as, e.g.,
            // "创建日期：" followed by a time such as 2020-01-05 08:30:00.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = simpleDateFormat.format(bean.getCreationDate());
            holder.auditDate.setText("创建日期：" + dateString);

            // A finishMark of 1 or above counts as finished. Value 0 keeps the unfinished defaults
            // set above.
            if (finishMark >= 1) {
                holder.finishStatus.setText("已完成");
                holder.finishStatus.setBackgroundResource(R.drawable.bg_thematic_learn_record_finish);
                holder.optionBtn.setText("查看签名");
                holder.auditStatus.setVisibility(View.VISIBLE);
                if (checkMark == 0) {//待审核
                    holder.auditStatus.setText("待审核");
                    holder.auditStatus.setBackgroundResource(R.drawable.bg_thematic_learn_record_waitting);
                } else if (checkMark == 1) {//未通过
                    // Only the rejected state reveals the audit block and fills it with the
                    // record's check description. The pending and approved states leave it hidden
                    // from the reset above.
                    holder.auditStatus.setText("未通过");
                    holder.auditStatus.setBackgroundResource(R.drawable.bg_thematic_learn_record_un_finish);
                    holder.showAudit.setVisibility(View.VISIBLE);
                    holder.auditDesc.setText(bean.getCheckDesc());
                } else if (checkMark == 2) {//已审核
                    holder.auditStatus.setText("已审核");
                    holder.auditStatus.setBackgroundResource(R.drawable.bg_thematic_learn_record_finish);
                }
            }

            // The listener captures the values read at bind time, so a tap always sends the data
            // of the record this holder was last bound to. "position" is always sent as -1, and
            // the record's sn travels under the key "uschSn".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putLong("stId", stId);
                    bundle.putLong("position", -1);
                    bundle.putLong("uschSn", sn);
                    bundle.putString("orgName", orgName);
                    bundle.putString("adId", adId);
                    bundle.putString("rolename", rolename);
                    bundle.putLong("tmenuMark", tmenuMark);
                    bundle.putLong("qmenuMark", qmenuMark);
                    bundle.putLong("peMenuMark", peMenuMark);
                    bundle.putLong("emenuMark", emenuMark);
                    bundle.putString("iconUrl2", iconUrl2);
                    bundle.putLong("finishMark", finishMark);
                    bundle.putLong("chNo", chNo);
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            });

            holder.optionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a finishMark of 1 or above opens SignActivity, to view the record's
                    // signature. For any other value the button does nothing.
                    if (finishMark >= 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", bean.getSignPicUrl());
                        // checkMark is sent as the constant 1, whatever the record's own audit
                        // state is.
                        bundle.putLong("checkMark", 1);
                        startActivity(SignActivity.class, bundle);
                    }
                }
            });


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            // The parent is passed so the item layout's params are resolved against it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_thematic_learn_record, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView stName;
            private TextView chNo;
            private TextView auditDate;
            private TextView finishStatus;
            private TextView auditStatus;
            private TextView optionBtn;
            private TextView auditDesc;
            private LinearLayout showAudit;

            /**
             * Each view is looked up once, when the holder is created, so binding a row does no
             * findViewById calls.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                stName = itemView.findViewById(R.id.thematic_course_name);
                chNo = itemView.findViewById(R.id.tv_course_study_chNo);
                auditDate = itemView.findViewById(R.id.tv_course_study_date);
                finishStatus = itemView.findViewById(R.id.tv_carCourse_studyStatus);
                auditStatus = itemView.findViewById(R.id.tv_carCourse_auditStatus);
                optionBtn = itemView.findViewById(R.id.tv_carCourse_option);
                auditDesc = itemView.findViewById(R.id.tv_carCourse_audit_desc);
                showAudit = itemView.findViewById(R.id.ll_carCourse_showCheck);
            }
        }
    }

}
