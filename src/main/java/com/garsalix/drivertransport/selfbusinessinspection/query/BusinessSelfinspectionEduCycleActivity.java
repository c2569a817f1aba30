/*
 * Shows a practitioner's profile, certificate and education-cycle records fetched from the server.
 * initData reads adId and idcNo from the launching intent. requestData then shows a loading dialog
 * and starts the query with code 1, and the onSuccess and onFail callbacks for that code either
 * fill the views through parseUserAndEduDate or show an error dialog. judgeNull turns possibly
 * null values into display text, and the inner PracEducationsAdapter renders each education record
 * as one row of a vertical RecyclerView.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsUserAndEduBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionEduCycleActivity extends TwoBaseAty {


    @BindView(2131298365)
    ImageView imgBack;
    @BindView(2131297244)
    TextView acSelfInsEduCyclerTvPracName;
    @BindView(2131297241)
    TextView acSelfInsEduCyclerTvMobile;
    @BindView(2131297239)
    TextView acSelfInsEduCyclerTvEmail;
    @BindView(2131297238)
    TextView acSelfInsEduCyclerTvDriveVehicle;
    @BindView(2131297237)
    TextView acSelfInsEduCyclerTvDriveFirDate;
    @BindView(2131297245)
    TextView acSelfInsEduCyclerTvPracTypeNames;

    @BindView(2131297242)
    TextView acSelfInsEduCyclerTvPracCertNum;
    @BindView(2131297243)
    TextView acSelfInsEduCyclerTvPracCertStartDate;
    @BindView(2131297240)
    TextView acSelfInsEduCyclerTvIssueOrgName;
    @BindView(2131297236)
    TextView acSelfInsEduCyclerTvCertState;
    @BindView(2131297246)
    TextView acSelfInsEduCyclerTvPracTypeNames1;
    @BindView(2131297278)
    RecyclerView acSelfInsUAERv;


    /**
     * Both are set from the intent extras in initData and read only by requestData, so requestData
     * relies on initData having run first.
     */
    private String adId;
    private String idcNo;


    @Override
    public int getLayoutId() {
        return 2131493158;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle; a missing key leaves the field null.
        Bundle bundle = getIntent().getExtras();
        adId = bundle.getString("adId");
        idcNo = bundle.getString("idcNo");
    }

    /**
     * Builds the string form by concatenation, or returns an empty string for null; for example,
     * 12 becomes "12" and null becomes "".
     */
    public String judgeNull(Object info) {
        if (info != null) {
            return info + "";
        }
        return "";
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // idcNo is passed for two parameters; the trailing 1 is the code that onSuccess and onFail
        // test to recognise this query's reply.
        new Login().queryUserAndEduCycle(adId, idcNo, idcNo, this, 1);
    }

    @Override
    public void onFail(int request, String error_code, String error_msg, String error_detail, int code) {
        super.onFail(request, error_code, error_msg, error_detail, code);
        // For code 1, confirming the dialog closes the activity; for any other code the message is
        // shown and the screen stays open.
        if (code == 1) {
            HelpUtil.showTiShiDialog(this, error_detail, new DialogSingleListener() {
                @Override
                public void onSure() {
                    BusinessSelfinspectionEduCycleActivity.this.finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, error_detail);
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int code) {
        super.onSuccess(result, call, response, code);
        if (code == 1) {
            // The loading dialog is dismissed here only for code 1, the code that requestData
            // uses.
            dismissLoadingDialog();
            parseUserAndEduDate(result);
        }
    }

    private void parseUserAndEduDate(String result) {
        // Expects data, practitioner and pracCertificate to be present in the parsed reply,
        // because each of them is dereferenced without a null check.
        SelfinsUserAndEduBean model = JSON.parseObject(result, SelfinsUserAndEduBean.class);
        SelfinsUserAndEduBean.DataBean data = model.getData();
        SelfinsUserAndEduBean.DataBean.PractitionerBean practitioner = data.getPractitioner();
        SelfinsUserAndEduBean.DataBean.PracCertificateBean pracCertificate = data.getPracCertificate();
        List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> pracEducationsBeans = data.getPracEducations();

        acSelfInsEduCyclerTvPracName.setText(judgeNull(practitioner.getPracName()));
        acSelfInsEduCyclerTvMobile.setText(judgeNull(practitioner.getMobile() + ""));
        acSelfInsEduCyclerTvEmail.setText(judgeNull(practitioner.getEmail()));
        acSelfInsEduCyclerTvDriveVehicle.setText(judgeNull(practitioner.getDrivingVehicle()));
        acSelfInsEduCyclerTvDriveFirDate.setText(judgeNull(practitioner.getDrivLiceFirstDate()));
        acSelfInsEduCyclerTvPracTypeNames.setText(judgeNull(practitioner.getPracTypeNames()));
        acSelfInsEduCyclerTvPracCertNum.setText(judgeNull(pracCertificate.getPracCertNum() + ""));
        // The start and end dates are joined with a full-width tilde; when both are null the view
        // shows only the separator and its spaces.
        acSelfInsEduCyclerTvPracCertStartDate.setText(judgeNull(pracCertificate.getPracCertStartDate()) + " ～ " + judgeNull(pracCertificate.getPracCertEndDate()));
        acSelfInsEduCyclerTvIssueOrgName.setText(judgeNull(pracCertificate.getIssueOrgName()));
        // Only states 1 and 2 set text; any other value leaves whatever text the view already had.
        if (pracCertificate.getCertState() == 1) {
            acSelfInsEduCyclerTvCertState.setText("有效");
        } else if (pracCertificate.getCertState() == 2) {
            acSelfInsEduCyclerTvCertState.setText("无效");
        }

        acSelfInsEduCyclerTvPracTypeNames1.setText(judgeNull(pracCertificate.getPracTypeNames()));
        // A new layout manager and adapter are attached on each successful reply, replacing any
        // earlier list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        acSelfInsUAERv.setLayoutManager(linearLayoutManager);
        PracEducationsAdapter pracEducationsAdapter = new PracEducationsAdapter(this, pracEducationsBeans);
        acSelfInsUAERv.setAdapter(pracEducationsAdapter);
    }

    @OnClick(2131298365)
    public void onClick() {
        finish();
    }


    class PracEducationsAdapter extends RecyclerView.Adapter<PracEducationsAdapter.ViewHolder> {
        private Context context;
        private List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> lists;


        public PracEducationsAdapter(Context context, List<SelfinsUserAndEduBean.DataBean.PracEducationsBean> lists) {
            this.context = context;
            // The list is stored as given, not copied, so later changes to the caller's list
            // appear on the next bind.
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.hint1.setText("开始日期：");
            holder.hint2.setText("结束日期：");
            holder.hint3.setText("应完成学时：");
            holder.hint4.setText("已学累计学时：");
            holder.hint5.setText("从业人员类别：");

            // Dates are set as returned, so a null date shows an empty view; the hour counts go
            // through judgeNull so that numbers are shown as text.
            holder.content1.setText(lists.get(position).getStartDate());
            holder.content2.setText(lists.get(position).getEndDate());
            holder.content3.setText(judgeNull(lists.get(position).getRequiredHour()));
            holder.content4.setText(judgeNull(lists.get(position).getClassHour()));

            // Type codes 1, 2 and 5 map to fixed labels; every other value sets an empty string,
            // which also clears text left in a recycled holder by an earlier row.
            long pracType = lists.get(position).getPracType();
            if (pracType == 1) {
                holder.content5.setText("道路运输驾驶员");
            } else if (pracType == 2) {
                holder.content5.setText("出租车驾驶员");
            } else if (pracType == 5) {
                holder.content5.setText("危险品从业人员");
            } else {
                holder.content5.setText("");
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent and false takes layout params from the RecyclerView
            // without attaching the row, since the RecyclerView adds it itself.
            View view = LayoutInflater.from(context).inflate(2131493612, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView hint1;
            private TextView hint2;
            private TextView hint3;
            private TextView hint4;
            private TextView hint5;
            private TextView content1;
            private TextView content2;
            private TextView content3;
            private TextView content4;
            private TextView content5;

            /**
             * All ten views are looked up once here, so onBindViewHolder, which runs for every row
             * shown, does no lookups.
             */
            public ViewHolder(View view) {
                super(view);
                hint1 = (TextView) view.findViewById(2131298593);
                hint2 = (TextView) view.findViewById(2131298594);
                hint3 = (TextView) view.findViewById(2131298595);
                hint4 = (TextView) view.findViewById(2131298596);
                hint5 = (TextView) view.findViewById(2131298597);


                content1 = (TextView) view.findViewById(2131298586);
                content2 = (TextView) view.findViewById(2131298587);
                content3 = (TextView) view.findViewById(2131298588);
                content4 = (TextView) view.findViewById(2131298589);
                content5 = (TextView) view.findViewById(2131298590);

            }
        }
    }
}
