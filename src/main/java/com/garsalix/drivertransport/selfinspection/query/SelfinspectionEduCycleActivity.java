/*
 * Shows one practitioner's personal details, qualification certificate and list of
 * continuing-education cycles, all fetched in a single request. initData reads orgId, idcNo and
 * userId from the launching intent's extras. requestData sends them through
 * Login.queryUserAndEduCycle under request id 1, and onSuccess hands the JSON body to
 * parseUserAndEduDate, which fills the bound text views and installs a PracEducationsAdapter on
 * the list. If that request fails, a dialog shows the server text and closes the screen once
 * confirmed. The three id fields are shared state, so initData must set them before requestData
 * runs.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsUserAndEduBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelfinspectionEduCycleActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_pracName)
    TextView acSelfInsEduCyclerTvPracName;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_mobile)
    TextView acSelfInsEduCyclerTvMobile;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_email)
    TextView acSelfInsEduCyclerTvEmail;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_driveVehicle)
    TextView acSelfInsEduCyclerTvDriveVehicle;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_driveFirDate)
    TextView acSelfInsEduCyclerTvDriveFirDate;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_pracTypeNames)
    TextView acSelfInsEduCyclerTvPracTypeNames;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_pracCertNum)
    TextView acSelfInsEduCyclerTvPracCertNum;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_pracCertStartDate)
    TextView acSelfInsEduCyclerTvPracCertStartDate;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_issueOrgName)
    TextView acSelfInsEduCyclerTvIssueOrgName;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_certState)
    TextView acSelfInsEduCyclerTvCertState;
    @BindView(R.id.ac_self_ins_edu_cycler_tv_pracTypeNames1)
    TextView acSelfInsEduCyclerTvPracTypeNames1;
    /**
     * Holds one row per education cycle, filled by parseUserAndEduDate.
     */
    @BindView(R.id.ac_self_ins_u_a_e_rv)
    RecyclerView acSelfInsUAERv;
    /**
     * Empty-state view, shown in place of acSelfInsLl when the certificate carries no user id.
     */
    @BindView(R.id.ac_self_ins_iv)
    TextView acSelfInsIv;
    /**
     * Container for the certificate details, visible only when the certificate has a user id.
     */
    @BindView(R.id.ac_self_ins_ll)
    LinearLayout acSelfInsLl;

    /**
     * Identifiers supplied by the launching screen; read once in initData and sent unchanged with
     * the query.
     */
    private String orgId,idcNo,userId;



    @Override
    public int getLayoutId() {
        return R.layout.ac_self_ins_edu_cycler;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras returns null when the intent carries no extras, so the launching screen must
        // always supply this bundle; a missing key only leaves that field null.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
        userId = extras.getString("userId");
    }

    @Override
    public void requestData() {
        // Shown before the call; onSuccess dismisses it before parsing the response.
        showLoadingDialog("");
        // The id 1 passed here is the one onSuccess and onFail test for, and both callbacks arrive
        // on this activity because it is passed as the listener.
        new Login().queryUserAndEduCycle(userId,orgId,idcNo,SelfinspectionEduCycleActivity.this,1);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        // Reached through the debouncing click listener that the view binding attaches to the back
        // icon.
        this.finish();
    }


    /**
     * 解析接口返回信息
     * @param json
     */
    private void parseUserAndEduDate(String json) {
        // The response must contain a data object with practitioner, pracCertificate and
        // pracEducations, since each of them is dereferenced below.
        SelfinsUserAndEduBean selfinsUserAndEduBean = JSON.parseObject(json, SelfinsUserAndEduBean.class);
        SelfinsUserAndEduBean.DataBean data = selfinsUserAndEduBean.getData();
        SelfinsUserAndEduBean.DataBean.PractitionerBean practitioner = data.getPractitioner();
        SelfinsUserAndEduBean.DataBean.PracCertificateBean pracCertificate = data.getPracCertificate();
        List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> pracEducations = data.getPracEducations();
        // A null or empty certificate user id is taken to mean there is no certificate record, so
        // the empty-state text replaces the detail container. The fields below are still filled in
        // either case.
        if(TextUtils.isEmpty(data.getPracCertificate().getUserId())){
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsLl.setVisibility(View.GONE);
        }else{
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsLl.setVisibility(View.VISIBLE);
        }
        //从业人员信息
        acSelfInsEduCyclerTvPracName.setText(judgeNull(practitioner.getPracName()));
        // judgeNull turns a missing field into empty text instead of the word null.
        acSelfInsEduCyclerTvMobile.setText(judgeNull(practitioner.getMobile()));
        acSelfInsEduCyclerTvEmail.setText(judgeNull(practitioner.getEmail()));
        acSelfInsEduCyclerTvDriveVehicle.setText(judgeNull(practitioner.getDrivingVehicle()));
        acSelfInsEduCyclerTvDriveFirDate.setText(judgeNull(practitioner.getDrivLiceFirstDate()));
        acSelfInsEduCyclerTvPracTypeNames.setText(judgeNull(practitioner.getPracTypeNames()));
        //从业资格证基本信息
        acSelfInsEduCyclerTvPracCertNum.setText(judgeNull(pracCertificate.getPracCertNum()));
        // Each date goes through judgeNull before joining, so a missing date appears empty,
        // e.g. a start of "A" with no end shows "A ～ ".
        acSelfInsEduCyclerTvPracCertStartDate.setText(judgeNull(pracCertificate.getPracCertStartDate()) + " ～ " + judgeNull(pracCertificate.getPracCertEndDate()));
        acSelfInsEduCyclerTvIssueOrgName.setText(judgeNull(pracCertificate.getIssueOrgName()));
        // Only states 1 and 2 are mapped, to the valid and invalid labels; any other value leaves
        // the view with whatever text it already had.
        if(pracCertificate.getCertState() == 1){
            acSelfInsEduCyclerTvCertState.setText("有效");
        }else if(pracCertificate.getCertState() == 2){
            acSelfInsEduCyclerTvCertState.setText("无效");
        }
        acSelfInsEduCyclerTvPracTypeNames1.setText(judgeNull(pracCertificate.getPracTypeNames()));
        //从业教育信息
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A fresh layout manager and adapter are set on each successful response, replacing the
        // previous list rather than updating it.
        acSelfInsUAERv.setLayoutManager(manager);
        // The adapter keeps this list reference, and getItemCount calls size on it, so
        // pracEducations must be non-null; an empty list simply shows no rows.
        PracEducationsAdapter adapter = new PracEducationsAdapter(this,pracEducations);
        acSelfInsUAERv.setAdapter(adapter);
    }



    @Override
    public void onSuccess(String message, Call call, Response response, int requestId) {
        // The base class sees the response first; only request id 1 is parsed here.
        super.onSuccess(message, call, response, requestId);
        if (requestId == 1) {
            dismissLoadingDialog();
            parseUserAndEduDate(message);
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg, String type, String result, int requestId) {
        super.onFail(errorCode, errorMsg, type, result, requestId);
        if (requestId == 1) {
            // For this screen's own query, confirming the dialog closes the activity because there
            // is no data to show. Other ids only display the message.
            HelpUtil.showTiShiDialog(this, result, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }
        else {
            HelpUtil.showTiShiDialog(this, result);
        }
    }



    /**
     * 判空
     *
     * @param object
     */
    public String judgeNull(Object object) {
        // Concatenating onto an empty string converts any non-null value through toString, so a
        // numeric hour count of 12 becomes "12", while null yields empty text.
        String result = "";
        if (object != null) {
            result = result + object;
        }
        return result;
    }

    /**
     * Binds one education cycle per row from the list given at construction. The list is stored as
     * the same reference, not copied.
     */
    class PracEducationsAdapter extends RecyclerView.Adapter<PracEducationsAdapter.ViewHolder>{
        private Context context;
        private List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> lists;

        public PracEducationsAdapter(Context context, List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder,  @SuppressLint("RecyclerView") int position) {
            //字段前半段设置
            holder.hint1.setText("开始日期：");
            // The labels are fixed text set on every bind; only the content views vary with
            // position.
            holder.hint2.setText("结束日期：");
            holder.hint3.setText("应完成学时：");
            holder.hint4.setText("已学累计学时：");
            holder.hint5.setText("从业人员类别：");
            //内容设置
            holder.content1.setText(lists.get(position).getStartDate());
            holder.content2.setText(lists.get(position).getEndDate());
            holder.content3.setText(judgeNull(lists.get(position).getRequiredHour()));
            holder.content4.setText(judgeNull(lists.get(position).getClassHour()));

            // Only types 1, 2 and 5 have labels. Any other value clears content5.
            long pracType = lists.get(position).getPracType();
            if(pracType == 1){
                //"道路运输驾驶员"
                holder.content5.setText("道路运输驾驶员");
            }else if(pracType == 2){
                //"出租车驾驶员"
                holder.content5.setText("出租车驾驶员");
            }else if (pracType == 5){
                //"危险品从业人员"
                holder.content5.setText("危险品从业人员");
            }else{
                holder.content5.setText("");
            }
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params, while RecyclerView itself adds the row to the list.
            View view = LayoutInflater.from(context).inflate(R.layout.item_ac_self_ins_u_a_e, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView hint1,hint2,hint3,hint4,hint5,hint6;
            private TextView content1,content2,content3,content4,content5,content6;

            /**
             * Each row view is looked up once per holder, so rebinding a recycled row skips
             * findViewById.
             */
            public ViewHolder(View view) {
                super(view);
                hint1 = view.findViewById(R.id.item_ac_self_ins_u_a_e_tv1);
                hint2 = view.findViewById(R.id.item_ac_self_ins_u_a_e_tv2);
                hint3 = view.findViewById(R.id.item_ac_self_ins_u_a_e_tv3);
                hint4 = view.findViewById(R.id.item_ac_self_ins_u_a_e_tv4);
                hint5 = view.findViewById(R.id.item_ac_self_ins_u_a_e_tv5);
                hint6 = view.findViewById(R.id.item_ac_self_ins_u_a_e_tv6);
                content1 = view.findViewById(R.id.item_ac_self_ins_u_a_e_content_tv1);
                content2 = view.findViewById(R.id.item_ac_self_ins_u_a_e_content_tv2);
                content3 = view.findViewById(R.id.item_ac_self_ins_u_a_e_content_tv3);
                content4 = view.findViewById(R.id.item_ac_self_ins_u_a_e_content_tv4);
                content5 = view.findViewById(R.id.item_ac_self_ins_u_a_e_content_tv5);
                content6 = view.findViewById(R.id.item_ac_self_ins_u_a_e_content_tv6);
            }
        }
    }


}
