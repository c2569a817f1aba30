/*
 * Shows the user's pre-job training applications as groups of stages and takes the user through
 * applying for a new one. On every resume, requestData reads the intent extras and the logged-in
 * user, then requests the stage rows (id 1) and the payment platform type (id 8). onSuccess groups
 * the rows by creation date and hands them to PrejobParentApt, whose items each hold a nested
 * PrejobLearningHomeApt listing the stages. The apply button starts a chain of requests: price (id
 * 3), then training plans (id 7), then either a free apply (id 4) or a payment screen, with a
 * popup plan picker when there is more than one plan. ipvSn, canApply, checkResult, pfType,
 * balance and pjtPrice are fields shared between the callbacks, the picker and buyPrejob.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.DailyPriceBean;
import com.garsalix.drivertransport.bean.FindPfTypeBean;
import com.garsalix.drivertransport.bean.JobCompleBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PrejobPlanBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.bean.TrainingIndvPriceFindBean;
import com.garsalix.drivertransport.bean.UserVipCheckBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Each network call passes this activity as its callback and an int id as its last argument.
 * onSuccess, onFail, onFailure and onError branch on that id, so every id must stay matched to the
 * call that issues it.
 */
public class SubPreJobTrainingActivity extends TwoBaseAty {
    /**
     * Apply button; response 1 sets its visibility from the server's canApply flag.
     */
    @BindView(R.id.tv_goumai)
    TextView tv_goumai;
    @BindView(R.id.lv_job)
    LRecyclerView lv_job;
    /**
     * Status image and its container. Response 2 shows them with one of two images, and a failure
     * of request 2 hides the container.
     */
    @BindView(R.id.tv_comple)
    ImageView tv_comple;
    @BindView(R.id.re_comple)
    RelativeLayout re_comple;
    @BindView(R.id.ac_sub_pre_job_training_tv_cert)
    TextView acSubPreJobTrainingTvCert;
    @BindView(R.id.ac_sub_pre_job_training_ll_record)
    LinearLayout acSubPreJobTrainingLlRecord;

    /**
     * Outer adapter with one item per application group; the LRecyclerViewAdapter below wraps it
     * for the list view.
     */
    private PrejobParentApt prejobParentApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;

    /**
     * signMark through photoMark, pjtMinPer, forbidHour and faceRecgMark are copied from the
     * launching intent on every requestData call and forwarded unchanged in the bundles that open
     * a stage or an exam.
     */
    private long signMark;
    private long Mark;
    private long photoMark;
    private String orgId;
    private long pjtMinPer;
    private String forbidHour;
    private long faceRecgMark;
    /**
     * Paging arguments for the list request, fixed at 100 rows from index 1; no later page is
     * requested.
     */
    private long pageSize = 100;
    private long firstIndex = 1;
    /**
     * A userType of 0 maps to rtype 1 for the list request and to plan user type 1; any other
     * value maps to rtype 6 and plan type 2.
     */
    private long userType;
    private String photoUrl;
    /**
     * balance and pjtPrice come from response 3. buyPrejob sets pjtPrice to 0 when checkResult is
     * true.
     */
    private float balance;
    private long rtype = 1;
    private float pjtPrice;
    /**
     * Written by PrejobLearningHomeApt on each bind, so it holds the creation date of the stage
     * row bound most recently. The header certificate button reads it.
     */
    private long creationDate;

    /**
     * Read once in initData from the "StaticData" preferences and empty when the key is absent. A
     * "37" prefix changes the day gating in the stage click handlers.
     */
    private String adId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_pre_job_training;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(SubPreJobTrainingActivity.this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = this.getSharedPreferences("StaticData", MODE_PRIVATE);
        // An empty default keeps adId non-null, so the startsWith checks in the stage handlers
        // never see null.
        adId = sp.getString("adId", "");

        // Only sets up the adapters here. The rows arrive through requestData, which onResume
        // calls.
        initUi();
    }

    /**
     * Separate from the server's canApply flag in response 1, which only controls tv_goumai's
     * visibility.
     */
    private boolean canApply = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.iv_back1, R.id.tv_goumai, R.id.ac_sub_pre_job_training_tv_cert, R.id.ac_sub_pre_job_training_ll_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:
                finish();
                break;
            case R.id.tv_goumai:
                // Returns early when Utils.isFastClicker reports a repeated tap, so one tap does
                // not start the price request twice.
                if (Utils.isFastClicker())
                    return;
                // Request 3 fetches balance and price, and its success handler goes on to
                // checkPlanPre, so this tap starts the whole apply chain.
                new Login().getUserpjobtraining(orgId, userId, this, 3);

                break;
            case R.id.ac_sub_pre_job_training_tv_cert://岗前培训证明
                // Same URL shape as the certificate icon in each group. The c parameter is the
                // creationDate field formatted as yyyy-MM-dd HH:mm:ss.
                String url = AppInterfaceConfig.BASE_URL
                        + "app/course/preCert?a=" + userId
                        + "&b=" + orgId
                        + "&c=" + HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm:ss");
                Bundle bundle = new Bundle();
                bundle.putString("certUrl", url);
                startActivity(AdministratorcertificateActivity.class, bundle);
                break;
            case R.id.ac_sub_pre_job_training_ll_record://进入岗前培训记录
                break;
        }
    }

    /**
     * Applies for the chosen plan (ipvSn) at the current price. A zero price sends the free apply
     * request (id 4). A positive price opens a payment flow chosen by pfType. A negative price
     * does nothing.
     */
    private void buyPrejob() {
        // A true result from response 5 makes the apply free, whatever price response 3 returned.
        if (checkResult) {
            pjtPrice = 0;
        }
        if (pjtPrice == 0) {
            showLoadingDialog("");
            // canApply blocks a second apply call while one is pending. It is set back to true
            // when the apply response (id 4) arrives, whether it succeeds or fails.
            if (!canApply) return;
            canApply = false;
            new Login().appCourseByPreForApp(adId, userId, orgId, 2, "APP",
                    0, "", "YOUR_WECHAT_APP_ID", ipvSn, this, 4);
        } else if (pjtPrice > 0) {
            // pfType 2 from response 8 goes to the mini-course payment helper. Any other value,
            // including the default 1, opens PrejobPaymentActivity. Amounts are passed as strings
            // by float concatenation, so 30f becomes "30.0".
            if (pfType == 2) {
                HelpUtil.goToMiniCoursePay(SubPreJobTrainingActivity.this, "2",
                        userId, orgId, adId, balance + "", pjtPrice + "", ipvSn, "", "");
            } else {
                Bundle bundlePay = new Bundle();
                bundlePay.putString("orgId", orgId);
                bundlePay.putFloat("pjtPrice", pjtPrice);
                bundlePay.putFloat("balance", balance);
                bundlePay.putString("sn", ipvSn);
                startActivity(PrejobPaymentActivity.class, bundlePay);
            }
        }
    }

    /**
     * Requests the organisation's training plans for the mapped user type; the result comes back
     * as id 7 and decides between auto-selection and the picker.
     */
    private void checkPlanPre() {
        // The initial 1 is always replaced by the if/else below.
        long userTypeTemp = 1;
        if (this.userType == 0) {
            userTypeTemp = 1;
        } else {
            userTypeTemp = 2;
        }
        new Login().courseOrgTPlanFindPjtPlan(orgId, "" + userTypeTemp, this, 7);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing ipvSn stops a plan picked on an earlier visit from being reused. Reloading
        // makes progress, signatures and review state current after returning from a stage, exam
        // or payment screen.
        ipvSn = "";
        requestData();
    }

    /**
     * Creates the outer adapter with an empty list and attaches it to the vertical list view.
     */
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_job.setLayoutManager(layoutManager);

        //1.初始化
        prejobParentApt = new PrejobParentApt(this);
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(prejobParentApt);
        lv_job.setAdapter(lRecyclerViewAdapter1);

        lv_job.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Countdown that gives the plan picker a brief loading look. Kept as a field so onDestroy can
     * cancel it.
     */
    private TimeCount time;

    /**
     * Opens a full-screen plan picker over formlist. Confirm applies with whichever plan is
     * selected, and Cancel clears the selection.
     */
    private void showPopwindow(List<PrejobPlanBean.RowsBean> formlist) {
        //清空SP里保存的表单名称
        SharedPreferences sp = getSharedPreferences("formName", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();

        View contentView = LayoutInflater.from(this).inflate(R.layout.pre_form_layout, null);
        // -1 is MATCH_PARENT for both width and height. Passing true makes the popup focusable, so
        // it takes input while shown.
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                -1, -1, true);

        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
//获取子控件
        RecyclerView rvPrejobPlan = contentView.findViewById(R.id.rv_prejob_plan);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        rvPrejobPlan.setLayoutManager(new LinearLayoutManager(SubPreJobTrainingActivity.this));
        // Type 0 is the selectable layout. Binding a chosen row writes its serial into ipvSn.
        PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(SubPreJobTrainingActivity.this, formlist, 0);
        rvPrejobPlan.setAdapter(prejobPlanAdapter);

        // With 500 ms total and a 500 ms interval, the timer shows the type 1 layout on its tick
        // and restores type 0 on finish.
        time = new TimeCount(rvPrejobPlan, formlist, 500, 500);
        //点击事件
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty ipvSn means no row has been chosen, so only the loading effect plays
                // and the popup stays open.
                if (TextUtils.isEmpty(ipvSn)) {
                    time.start();
                } else {
                    buyPrejob();
                    mPopWindow.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the serial here keeps a later confirm or apply from using a plan the
                // user backed out of.
                ipvSn = "";
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Set from response 5 and reset to false when that request fails; false until a response
     * arrives.
     */
    private boolean checkResult;

    /**
     * Skipped when orgId is empty, in which case pfType keeps its previous value (1 at first).
     * Otherwise the result arrives as id 8.
     */
    private void sysConfigFindPfType() {
        if (TextUtils.isEmpty(orgId)) return;
        new Login().sysConfigFindPfType(orgId, "", this, 8);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not rebuild the picker's list after the activity
        // is gone.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Outer list adapter. Each item is one application, meaning a run of rows sharing a creation
     * date. It shows the apply date, a certificate icon when every stage has passed, and a nested
     * list of stages.
     */
    public class PrejobParentApt extends ListBaseAdapter<List<SpecifiedLearnIngHomeBean.RowsBean>> {
        protected Context mContext = null;

        public PrejobParentApt(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_specified_two_parent;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Each group holds at least one row, because onSuccess starts every group with the row
            // that opened it, so get(0) has a value.
            List<SpecifiedLearnIngHomeBean.RowsBean> rowsBean = getDataList().get(position);
            TextView tvApplyTime = holder.getView(R.id.tv_apply_time);
            ImageView ivCertificate = holder.getView(R.id.iv_certificate);//证书
            RecyclerView rvLearning = holder.getView(R.id.rv_learning);
            List<SpecifiedLearnIngHomeBean.RowsBean> mLearningHomeList = new ArrayList<>();
            List<SpecifiedLearnIngHomeBean.RowsBean> mRejectList = new ArrayList<>();
            // Both strings come from the first row's creation date: one for the visible label, the
            // other for the certificate URL.
            String applytime = HelpUtil.getTime(new Date(rowsBean.get(0).getCreationDate()), "yyyy年MM月dd日");

            String creationCertDate = HelpUtil.getTime(new Date(rowsBean.get(0).getCreationDate()), "yyyy-MM-dd HH:mm:ss");
            tvApplyTime.setText("申请时间：" + applytime);
            // The icon starts visible and is hidden if any row has not both finishMark 2 and
            // checkMark 1. For example, rows (2,1) and (2,0) hide it.
            ivCertificate.setVisibility(View.VISIBLE);
            for (int i = 0; i < rowsBean.size(); i++) {
                if ((rowsBean.get(i).getFinishMark() != 2) || (rowsBean.get(i).getCheckMark() != 1)) {
                    ivCertificate.setVisibility(View.GONE);
                }

                // Rows with checkMark 2 are moved after all others, and each part keeps its order.
                // Check marks [1,2,0] become [row0,row2,row1].
                if (rowsBean.get(i).getCheckMark() == 2) {//审核不通过的进行缓存
                    mRejectList.add(rowsBean.get(i));
                } else {
                    //除去不通过
                    mLearningHomeList.add(rowsBean.get(i));
                }
            }

            //将审核不通过的组合在最后
            for (int i = 0; i < mRejectList.size(); i++) {
                mLearningHomeList.add(mRejectList.get(i));
            }

            // Uses this group's own date, unlike the header button, which uses the creationDate
            // field.
            ivCertificate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = AppInterfaceConfig.BASE_URL
                            + "app/course/preCert?a=" + userId
                            + "&b=" + orgId
                            + "&c=" + creationCertDate;
                    Bundle bundle = new Bundle();
                    bundle.putString("certUrl", url);
                    startActivity(AdministratorcertificateActivity.class, bundle);
                }
            });
            rvLearning.setLayoutManager(new LinearLayoutManager(mContext));
            // Turning off nested scrolling lets the inner stage list scroll with the outer list
            // instead of on its own.
            rvLearning.setNestedScrollingEnabled(false);
            // A new inner adapter is built on every bind over the reordered list. Positions in it,
            // including the "previous stage" check, refer to that order.
            PrejobLearningHomeApt adapter = new PrejobLearningHomeApt(mContext, mLearningHomeList);
            rvLearning.setAdapter(adapter);

        }
    }

    /**
     * Inner adapter, one item per training stage. It shows progress, sign, review and spot-check
     * state, enforces stage order and day gating, and opens the stage, exam or signature screen.
     */
    public class PrejobLearningHomeApt extends RecyclerView.Adapter<PrejobLearningHomeApt.ViewHolder> {

        private Context context;
        private List<SpecifiedLearnIngHomeBean.RowsBean> lists;

        public PrejobLearningHomeApt(Context context, List<SpecifiedLearnIngHomeBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_specified_two, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final SpecifiedLearnIngHomeBean.RowsBean rowsBean = lists.get(position);
            final String chName = rowsBean.getChName();
            final long chNo = rowsBean.getChNo();
            final long finishMark = rowsBean.getFinishMark();
            final long spotCheckMark = rowsBean.getSpotCheckMark();
            final long checkMark = rowsBean.getCheckMark();
            final long qpSn = rowsBean.getQpSn();
            // interViewpicUrl is the raw signature URL and decides the signed label. signPicUrl is
            // the same value run through HelpUtil.judgeStrNull and is passed to SignActivity.
            final String interViewpicUrl = rowsBean.getSignPicUrl();
            final long diffQpmark = rowsBean.getDiffQpmark();
            final String signPicUrl = HelpUtil.judgeStrNull(rowsBean.getSignPicUrl());

            // Overwrites the activity-wide field on every bind, which the header certificate
            // button then uses.
            creationDate = rowsBean.getCreationDate();//申请时间

            // Hidden on every bind, though the listener attached further down is still set.
            holder.tvApplyExam.setVisibility(View.GONE);

            // A chNo of 0 shows only the unit text, without a number.
            if (chNo == 0) {
                holder.tv_chNo.setText("学时");
            } else {
                holder.tv_chNo.setText(chNo + "学时");
            }
            holder.tv_title.setText(chName);

            // One bundle per bind, filled here with the activity's settings. Both stage-opening
            // listeners add the row's serials and lengths to it at click time.
            final Bundle bundle = new Bundle();
            bundle.putLong("Mark", Mark);
            bundle.putLong("pjtMinPer", pjtMinPer);
            bundle.putString("orgId", orgId);
            bundle.putString("chName", chName);
            bundle.putString("forbidHour", forbidHour);
            bundle.putLong("signMark", signMark);
            bundle.putLong("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putLong("photoMark", photoMark);

            holder.re_specified1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker())
                        return;
                    // Stages must be taken in order: any stage after the first needs the row above
                    // it in this list to have finishMark 2.
                    if (position != 0) {
                        if (lists.get(position - 1).getFinishMark() != 2) {
                            HelpUtil.showTiShiDialog(SubPreJobTrainingActivity.this, "请先完成上一级培训");
                            return;
                        }
                    }

                    // Sum of the first three stages' hours. With fewer than three rows it stays 0,
                    // which turns off the day gating below.
                    long twochNo = 0;
                    if (lists.size() >= 3) {
                        twochNo = lists.get(0).getChNo() + lists.get(1).getChNo() + lists.get(2).getChNo();
                    }
                    // The calendar starts at the first stage's start date and is used only to
                    // build the date shown in the blocking message.
                    long stime = lists.get(0).getStartDate();

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(stime);
                    // On this path, an adId starting with "37" skips the day gating entirely.
                    if ((!adId.startsWith("37"))) {
                        // When the three stages total 24 hours or more, stage 1 needs at least 1
                        // day from the first stage's start, as counted by HelpUtil.judgeDays.
                        // Stage 2 needs time days: 2 for a total of 8+8+8=24, and 4 for
                        // 24+24+24=72. Later stages are not gated.
                        if (twochNo >= 24) {
                            long time = 2;
                            if (twochNo == 72) {
                                time = 4;
                            }
                            if (position == 1) {
                                if ((long) HelpUtil.judgeDays(new Date(lists.get(0).getStartDate()), new Date()) < 1) {
                                    calendar.add(Calendar.DATE, 1);//后一天
                                    Date date = calendar.getTime();
                                    String second = simpleDateFormat.format(date);
                                    HelpUtil.showTiShiDialog(SubPreJobTrainingActivity.this, "已完成今日岗前培训进度，请于" + second + "继续学习");
                                    return;
                                }
                            } else if (position == 2) {
                                if ((long) HelpUtil.judgeDays(new Date(lists.get(0).getStartDate()), new Date()) < time) {
                                    // The message date is the first stage's start plus time days.
                                    // With time 2, a stage 2 tap one day after the start is
                                    // blocked, and the message names the start date plus two days.
                                    calendar.add(Calendar.DATE, (int) time);
                                    Date date = calendar.getTime();
                                    String second = simpleDateFormat.format(date);
                                    HelpUtil.showTiShiDialog(SubPreJobTrainingActivity.this, "已完成今日岗前培训进度，请于" + second + "继续学习");
                                    return;
                                }
                            }
                        }
                    }

                    long sn1 = rowsBean.getSn();
                    long otpSn = rowsBean.getOtpSn();
                    long actualChLength = rowsBean.getActualChLength();
                    long miNo = rowsBean.getMiNo();
                    long setChLength = rowsBean.getSetChLength();

                    // The required length is the larger of miNo and setChLength: miNo 50 with
                    // setChLength 45 sends 50.
                    if (miNo > setChLength) {
                        setChLength = rowsBean.getMiNo();
                    } else {
                        setChLength = rowsBean.getSetChLength();
                    }

                    long checkMark = rowsBean.getCheckMark();
                    long finishMark = rowsBean.getFinishMark();
                    long chNo = rowsBean.getChNo();

                    bundle.putLong("sn", sn1);
                    bundle.putLong("otpSn", otpSn);
                    bundle.putLong("actualChLength", actualChLength);
                    bundle.putLong("setChLength", setChLength);
                    bundle.putLong("chNo", chNo);
                    bundle.putLong("checkMark", checkMark);
                    bundle.putLong("finishMark", finishMark);
                    bundle.putLong("qpSn", qpSn);
                    startActivity(ChildPreJobTrainingActivity.class, bundle);
                }
            });

            // Opens the exam application screen with examType 1. It checks stage order but not day
            // gating.
            holder.tvApplyExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker())
                        return;
                    //判断是否按顺序学习的
                    if (position != 0) {
                        if (lists.get(position - 1).getFinishMark() != 2) {
                            HelpUtil.showTiShiDialog(SubPreJobTrainingActivity.this, "请先完成上一级培训");
                            return;
                        }
                    }
                    final long sn1 = rowsBean.getSn();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putLong("qpSn", qpSn);
                    bundle.putLong("learnsn", sn1);
                    bundle.putLong("faceRecgMark", faceRecgMark);
                    bundle.putString("photoUrl", photoUrl);
                    bundle.putLong("examType", 1L);
                    startActivity(PrejobApplyExamActivity.class, bundle);
                }
            });

            //不等于完成
            if (finishMark == 0) {
                long actualChLength1 = rowsBean.getActualChLength();

                long miNo1 = rowsBean.getMiNo();
                long setChLength1 = rowsBean.getSetChLength();

                if (miNo1 > setChLength1) {
                    setChLength1 = rowsBean.getMiNo();
                } else {
                    setChLength1 = rowsBean.getSetChLength();
                }

                // Progress is actual over required length, where required is the larger of miNo
                // and setChLength. 45 of 60 gives 0.75, shown as "75%". A ratio of 1 or more shows
                // "100%", and a zero on either side shows "0%".
                if ((actualChLength1 != 0) && (setChLength1 != 0)) {
                    float actualProportion = (float) actualChLength1 / (float) setChLength1;
                    if (actualProportion < 1) {
                        float a = (actualProportion * 100f);
                        // The cast truncates rather than rounds, so 0.996 shows as "99%" and only
                        // a full ratio reaches 100.
                        long auctuall = (long) a;
                        holder.tv_actualChLength.setText(auctuall + "%");//按比例
                        holder.tv_actualChLength.setTextColor(getResources().getColor(R.color.color_247AD1));

                    } else {
                        holder.tv_actualChLength.setText("100%");
                        holder.tv_actualChLength.setTextColor(getResources().getColor(R.color.color_247AD1));
                    }
                } else {
                    holder.tv_actualChLength.setText("0%");
                    holder.tv_actualChLength.setTextColor(getResources().getColor(R.color.color_247AD1));
                }
                holder.tv_yes.setText("未完成");
                holder.tv_yes.setBackgroundResource(R.drawable.light_org_btn_bg_p);
                holder.tv_line_specified.setBackgroundResource(R.color.color_f7ba29);
                // Review and sign labels are hidden while the stage is unfinished.
                holder.tv_check.setVisibility(View.GONE);
                holder.tv_sign.setVisibility(View.GONE);

                holder.tv_specified_learning.setText("学习");
                // The study button on an unfinished stage opens the same screen as a row tap, but
                // its day gating treats the "37" prefix differently.
                holder.rlSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClicker())
                            return;
                        //判断是否按顺序学习的
                        if (position != 0) {
                            if (lists.get(position - 1).getFinishMark() != 2) {
                                HelpUtil.showTiShiDialog(SubPreJobTrainingActivity.this, "请先完成上一级培训");
                                return;
                            }
                        }

                        long twochNo = 0;
                        if (lists.size() >= 3) {
                            twochNo = lists.get(0).getChNo() + lists.get(1).getChNo() + lists.get(2).getChNo();
                        }
                        long stime = lists.get(0).getStartDate();

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(stime);

                        LogUtils.e("测试", "onClick: " + simpleDateFormat.format(calendar.getTime()));

                        // Here a "37" prefix does not skip gating. It sets time to 0, so stage 2
                        // is blocked only if judgeDays returns below 0, while stage 1 still needs
                        // 1 day.
                        if (twochNo >= 24) {
                            long time = 2;
                            if ((adId.startsWith("37"))) {
                                time = 0;
                            } else {
                                if (twochNo == 72) {
                                    time = 4;
                                }
                            }
                            if (position == 1) {
                                if ((long) HelpUtil.judgeDays(new Date(lists.get(0).getStartDate()), new Date()) < 1) {
                                    calendar.add(Calendar.DATE, 1);//后一天
                                    Date date = calendar.getTime();
                                    String second = simpleDateFormat.format(date);
                                    HelpUtil.showTiShiDialog(SubPreJobTrainingActivity.this, "已完成今日岗前培训进度，请于" + second + "继续学习");
                                    return;
                                }
                            } else if (position == 2) {
                                if ((long) HelpUtil.judgeDays(new Date(lists.get(0).getStartDate()), new Date()) < time) {
                                    calendar.add(Calendar.DATE, (int) time);
                                    Date date = calendar.getTime();
                                    String second = simpleDateFormat.format(date);
                                    HelpUtil.showTiShiDialog(SubPreJobTrainingActivity.this, "已完成今日岗前培训进度，请于" + second + "继续学习");
                                    return;
                                }
                            }
                        }

                        long sn1 = rowsBean.getSn();
                        long otpSn = rowsBean.getOtpSn();
                        long actualChLength = rowsBean.getActualChLength();
                        long miNo = rowsBean.getMiNo();
                        long setChLength = rowsBean.getSetChLength();

                        if (miNo > setChLength) {
                            setChLength = rowsBean.getMiNo();
                        } else {
                            setChLength = rowsBean.getSetChLength();
                        }

                        long checkMark = rowsBean.getCheckMark();
                        long finishMark = rowsBean.getFinishMark();
                        long chNo = rowsBean.getChNo();

                        bundle.putLong("sn", sn1);
                        bundle.putLong("otpSn", otpSn);
                        bundle.putLong("actualChLength", actualChLength);
                        bundle.putLong("setChLength", setChLength);
                        bundle.putLong("chNo", chNo);
                        bundle.putLong("checkMark", checkMark);
                        bundle.putLong("finishMark", finishMark);
                        bundle.putLong("qpSn", qpSn);
                        startActivity(ChildPreJobTrainingActivity.class, bundle);
                    }
                });
            } else {//完成了
                // Finished branch: fixed 100% progress in gray, plus sign and review state and an
                // exam or signature action.
                final long sn = rowsBean.getSn();
                holder.tv_line_specified.setBackgroundResource(R.color.gray_c1);
                holder.tv_actualChLength.setText("100%");
                holder.tv_actualChLength.setTextColor(getResources().getColor(R.color.gray_A3));
                holder.tv_yes.setText("已完成");
                holder.tv_yes.setBackgroundResource(R.drawable.light_green_bg_p);

                // The sign label depends only on whether the raw signature URL is empty.
                if (TextUtils.isEmpty(interViewpicUrl)) {
                    holder.tv_sign.setText("未签名");//当前签名状态
                    holder.tv_sign.setBackgroundResource(R.drawable.pending_review_bg_p);
                } else {
                    holder.tv_sign.setText("已签名");//当前签名状态
                    holder.tv_sign.setBackgroundResource(R.drawable.light_green_bg_p);

                    // The review label appears only once the stage is signed. checkMark 1 means
                    // approved, any other positive value means rejected, and 0 means pending. The
                    // side line's colour follows the same three cases.
                    holder.tv_check.setVisibility(View.VISIBLE);//是否审核
                    if (checkMark > 0) {
                        if (checkMark == 1) {
                            holder.tv_check.setBackgroundResource(R.drawable.light_green_bg_p);
                            holder.tv_line_specified.setBackgroundResource(R.color.gray_A3);
                            holder.tv_check.setText("审核通过");
                        } else {
                            holder.tv_check.setBackgroundResource(R.drawable.light_org_btn_bg_p);
                            holder.tv_line_specified.setBackgroundResource(R.color.color_f7ba29);
                            holder.tv_check.setText("审核未通过");
                        }
                    } else {//=0时
                        holder.tv_check.setBackgroundResource(R.drawable.gray_bg_p);
                        holder.tv_line_specified.setBackgroundResource(R.color.gray_c1);
                        holder.tv_check.setText("待审核");
                    }
                }

                holder.tv_sign.setVisibility(View.VISIBLE);

                // Exam mode applies when diffQpmark is 1 or an exam paper serial exists.
                // finishMark 1 labels the button as starting the exam, and other finished values,
                // such as 2, label it as viewing the exam.
                if ((diffQpmark == 1) || (qpSn > 0)) {
                    if (finishMark == 1) {
                        holder.tv_specified_learning.setText("开始考试");
                    } else {
                        holder.tv_specified_learning.setText("查看考试");
                    }
                    holder.rlSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker())
                                return;
                            final long sn1 = rowsBean.getSn();
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId", orgId);
                            bundle.putLong("qpSn", qpSn);
                            bundle.putLong("learnsn", sn1);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            bundle.putLong("examType", 1L);
                            // checkMark is the value captured at bind time, not re-read at click
                            // time.
                            bundle.putLong("checkMark", checkMark);

                            startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                        }
                    });
                } else {
                    // Without an exam, the button opens the signature screen. signMark below 2 is
                    // sent as 1 and anything else as 2, so 0 becomes 1 and 3 becomes 2. isPreJob 1
                    // marks the call as coming from pre-job training.
                    holder.tv_specified_learning.setText("查看签名");
                    holder.rlSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker())
                                return;
                            Bundle bundle = new Bundle();
                            bundle.putLong("sn", sn);
                            bundle.putLong("signMark", (signMark < 2) ? 1L : 2);
                            bundle.putString("signPicUrl", signPicUrl);
                            bundle.putLong("checkMark", checkMark);
                            bundle.putLong("isPreJob", 1);

                            startActivity(SignActivity.class, bundle);
                        }
                    });
                }
            }

            // Spot-check marks 1 and 2 get a pass or fail label. Other values make the label
            // INVISIBLE, which keeps its space in the layout.
            if (spotCheckMark == 1) {
                holder.tv_Spotcheck.setText("通过抽查");
                holder.tv_Spotcheck.setBackgroundResource(R.drawable.light_green_bg_p);
            } else if (spotCheckMark == 2) {
                holder.tv_Spotcheck.setText("未通过抽查");
                holder.tv_Spotcheck.setBackgroundResource(R.drawable.light_org_btn_bg_p);
            } else {
                holder.tv_Spotcheck.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up each child view once per inflated item so binds reuse the references.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout re_specified1;
            TextView tv_chNo, tv_title, tv_yes, tv_Spotcheck, tv_actualChLength, tv_line_specified;
            TextView tvApplyExam;
            TextView tv_specified_learning;
            RelativeLayout rlSpecifiedLearning;
            TextView tv_check, tv_sign;//是否审核，是否签名

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_chNo = (TextView) itemView.findViewById(R.id.tv_chNo);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_yes = (TextView) itemView.findViewById(R.id.tv_yes);
                tv_sign = (TextView) itemView.findViewById(R.id.tv_sign);//签名
                tv_check = (TextView) itemView.findViewById(R.id.tv_check);//审核
                tv_Spotcheck = (TextView) itemView.findViewById(R.id.tv_spotcheck);//抽查
                tv_actualChLength = (TextView) itemView.findViewById(R.id.tv_actualChLength);
                tv_line_specified = (TextView) itemView.findViewById(R.id.tv_line_specified);
                re_specified1 = (RelativeLayout) itemView.findViewById(R.id.re_specified1);
                rlSpecifiedLearning = (RelativeLayout) itemView.findViewById(R.id.rl_specified_learning);
                tvApplyExam = itemView.findViewById(R.id.tv_apply_exam);
                tv_specified_learning = (TextView) itemView.findViewById(R.id.tv_specified_learning);
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // Response 1 holds the stage rows for all of this user's applications in the organisation.
        if (id == 1) {
            dismissLoadingDialog();
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(result,
                    SpecifiedLearnIngHomeBean.class);
            if (specifiedLearnIngHomeBean != null) {
                // The server's canApply flag decides whether the apply button is offered.
                tv_goumai.setVisibility((specifiedLearnIngHomeBean.getData().getCanApply() == 1) ? View.VISIBLE : View.GONE);
                // With no rows the method returns early, and the list keeps whatever groups it
                // showed before.
                if (specifiedLearnIngHomeBean.getRows() == null || specifiedLearnIngHomeBean.getRows().size() <= 0) {
                    return;
                }
                List<SpecifiedLearnIngHomeBean.RowsBean> mList = specifiedLearnIngHomeBean.getRows();
                //这里将请求过来的集合按creationDate分组
                List<List<SpecifiedLearnIngHomeBean.RowsBean>> mCombinList = new ArrayList<>();
                List<SpecifiedLearnIngHomeBean.RowsBean> mChildList = new ArrayList<>();
                long creationDate = mList.get(0).getCreationDate();
                // A changed date closes the current group and opens a new one with that row.
                for (int i = 0; i < mList.size(); ) {
                    if (creationDate != mList.get(i).getCreationDate()) {
                        // 不相等，这就是一组,把当做一组数据加入集合
                        mCombinList.add(mChildList);
                        //重新赋值
                        mChildList = new ArrayList<>();
                        creationDate = mList.get(i).getCreationDate();
                        mChildList.add(mList.get(i));
                    } else {//相等加入上次的集合中
                        mChildList.add(mList.get(i));
                    }
                    // The last row always closes the group it ended in. A single row gives one
                    // group of one.
                    if (i == mList.size() - 1) {//已经到最后一条加入集合中
                        mCombinList.add(mChildList);
                    }
                    ++i;
                }

                // Replaces the adapter's data as a whole; clear runs first so groups from an
                // earlier load are not kept.
                if (mCombinList.size() > 0) {
                    prejobParentApt.clear();
                    prejobParentApt.setDataList(mCombinList);
                }
            }
        } else if (id == 2) {
            // Response 2: data 1 and data 0 each show the status area with their own image, and
            // any other value leaves it as it was.
            JobCompleBean jobCompleBean = JSON.parseObject(result, JobCompleBean.class);
            long data = jobCompleBean.getData();
            if (data == 1) {
                re_comple.setVisibility(View.VISIBLE);
                tv_comple.setImageResource(R.mipmap.pre);
            } else if (data == 0) {
                re_comple.setVisibility(View.VISIBLE);
                tv_comple.setImageResource(R.mipmap.pendding);
            }
        } else if (id == 3) {//获取岗前价格
            // Response 3 supplies balance and price before the plan request, so buyPrejob has
            // pjtPrice when the plan list returns.
            DailyPriceBean dailyPriceBean = JSON.parseObject(result,
                    DailyPriceBean.class);
            DailyPriceBean.DataBean data = dailyPriceBean.getData();
            balance = data.getBalance();
            pjtPrice = data.getPjtPrice();
            checkPlanPre();
        } else if (id == 4) {
            // The apply request has finished, so the guard is released and the list reloads to
            // show the new application.
            canApply = true;
            dismissLoadingDialog();
            requestData();
        } else if (id == 5) {
            UserVipCheckBean bean = JSON.parseObject(result, UserVipCheckBean.class);
            // A true result makes the next buyPrejob call free.
            checkResult = bean.isResult();
        } else if (id == 6) {
            TrainingIndvPriceFindBean bean =
                    JSON.parseObject(result, TrainingIndvPriceFindBean.class);
            List<TrainingIndvPriceFindBean.RowsBean> rows = bean.getRows();
            if (rows != null) {
                rows.size();
            }
        } else if (id == 7) {
            // Response 7: no plans shows a notice, one plan is selected automatically and applied
            // for, and more than one opens the picker.
            PrejobPlanBean prejobPlanBean = JSON.parseObject(result,
                    PrejobPlanBean.class);
            List<PrejobPlanBean.RowsBean> formlist = prejobPlanBean.getRows();
            if (formlist.size() == 0) {
                HelpUtil.showTiShiDialog(this, "当前企业暂无岗前培训计划！");
            } else if (formlist.size() == 1) {
                // The plan's serial is stored as a string, which is how buyPrejob forwards it to
                // the apply and payment calls.
                ipvSn = formlist.get(0).getIppvSn() + "";
                buyPrejob();
            } else if (formlist.size() > 1) {
                showPopwindow(formlist);
            }
        } else if (id == 8) {
            FindPfTypeBean bean = JSON.parseObject(result, FindPfTypeBean.class);
            // pfType chooses between the mini-course payment and the in-app payment screen in
            // buyPrejob.
            pfType = bean.getData();
        }
    }

    /**
     * Defaults to 1, the in-app payment path, until response 8 arrives.
     */
    private int pfType = 1;
    /**
     * The selected plan's serial as a string; empty means no plan is selected.
     */
    private String ipvSn = "";
    /**
     * Filled by requestData from UserManger; it stays empty if no user data is present, and then
     * no request is sent.
     */
    private String userId = "";

    @Override
    public void onFail(int status, String result, String desc, String fullresult, int id) {
        // For id 4 the guard is released and, since 4 also reaches the final else, the error
        // dialog is shown. A failed id 2 hides the status area, a failed id 5 clears checkResult,
        // and every other id shows fullresult in a dialog.
        super.onFail(status, result, desc, fullresult, id);
        if (id == 4) {
            canApply = true;
        }
        if (id == 2) {
            re_comple.setVisibility(View.GONE);
        } else if (id == 5) {
            checkResult = false;
        } else {
            HelpUtil.showTiShiDialog(this, fullresult);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        // onFailure and onError only release the apply guard for id 4 and add nothing for other
        // ids beyond the superclass handling.
        super.onFailure(call, errorMsg, id);
        if (id == 4) {
            canApply = true;
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int id) {
        super.onError(result, call, response, id);
        if (id == 4) {
            canApply = true;
        }
    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        pjtMinPer = bundle.getLong("pjtMinPer");
        Mark = bundle.getLong("Mark");
        orgId = bundle.getString("orgId");
        photoMark = bundle.getLong("photoMark");
        forbidHour = bundle.getString("forbidHour");
        faceRecgMark = bundle.getLong("faceRecgMark");
        signMark = bundle.getLong("signMark");
        // The photo URL comes from the "personphotoUrl" extra, not a key named "photoUrl".
        photoUrl = bundle.getString("personphotoUrl");
        userType = bundle.getLong("userType");

        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        // Without user data, nothing is requested and no loading dialog is shown.
        if (dataBean == null) return;
        userId = dataBean.getUserId();
        showLoadingDialog("正在加载");
        // userType 0 lists with rtype 1; any other value uses rtype 6.
        if (userType == 0) {
            rtype = 1;
        } else {
            rtype = 6;
        }
        // The arguments are orgId, userId, rtype, a fixed 1, the first index and the page size,
        // and the response comes back as id 1.
        new Login().getSpecifiedLearningTwo(orgId, userId, rtype, 1, firstIndex, pageSize, this, 1);

        // Refreshes pfType on every resume, so the payment path follows the current server
        // setting.
        sysConfigFindPfType();
    }

    /**
     * Countdown that swaps the picker list to the loading layout on each tick and back to the
     * selectable layout when it ends.
     */
    class TimeCount extends CountDownTimer {
        private RecyclerView rvPrejobPlan;
        private List<PrejobPlanBean.RowsBean> formlist;

        public TimeCount(RecyclerView rvPrejobPlan,
                         List<PrejobPlanBean.RowsBean> formlist, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.rvPrejobPlan = rvPrejobPlan;
            this.formlist = formlist;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SubPreJobTrainingActivity.this);
            rvPrejobPlan.setLayoutManager(linearLayoutManager);
            PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(SubPreJobTrainingActivity.this, formlist, 0);
            rvPrejobPlan.setAdapter(prejobPlanAdapter);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SubPreJobTrainingActivity.this);
            rvPrejobPlan.setLayoutManager(linearLayoutManager);
            PrejobPlanAdapter prejobPlanAdapter = new PrejobPlanAdapter(SubPreJobTrainingActivity.this, formlist, 1);
            rvPrejobPlan.setAdapter(prejobPlanAdapter);
        }
    }

    /**
     * Plan picker adapter. Type 0 shows selectable rows and writes the chosen row's serial into
     * the activity's ipvSn, and type 1 is the loading look used by TimeCount.
     */
    class PrejobPlanAdapter extends RecyclerView.Adapter<PrejobPlanAdapter.ViewHolder> {

        private Context context;
        private List<PrejobPlanBean.RowsBean> lists;
        private long type;

        public PrejobPlanAdapter(Context context, List<PrejobPlanBean.RowsBean> lists, long type) {
            this.context = context;
            this.lists = lists;
            this.type = type;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout is chosen by the adapter's type field, not viewType, so switching layouts
            // needs a new adapter, which is how TimeCount does it.
            if (type == 0) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_prejobplan, parent, false);
                PrejobPlanAdapter.ViewHolder holder = new PrejobPlanAdapter.ViewHolder(view);
                return holder;
            } else {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_prejobplan_select, parent, false);
                PrejobPlanAdapter.ViewHolder holder = new PrejobPlanAdapter.ViewHolder(view);
                return holder;
            }

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull PrejobPlanAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            holder.tvPlanVersion.setText(lists.get(i).getVerNo());
            holder.tvPlanName.setText(lists.get(i).getVerDesc());
            // orgAddMark 1 labels the plan as uploaded by the organisation, and any other value
            // labels it as uploaded by the platform.
            if (lists.get(i).getOrgAddMark() == 1) {
                holder.tvPlanType.setText("企业上传");
            } else {
                holder.tvPlanType.setText("平台上传");
            }
            // The post row appears only for a non-empty post. Within it, the hours label appears
            // only when chNo is not 0.
            if (!TextUtils.isEmpty(lists.get(i).getPost())) {//岗位不为空时显示
                holder.llPost.setVisibility(View.VISIBLE);
                holder.tvPost.setText("岗位：" + lists.get(i).getPost());
                if (lists.get(i).getChNo() != 0) {
                    holder.tvChNo.setVisibility(View.VISIBLE);
                    holder.tvChNo.setText(lists.get(i).getChNo() + "学时");
                } else {
                    holder.tvChNo.setVisibility(View.GONE);
                }
            } else {
                holder.llPost.setVisibility(View.GONE);
            }
            if (type == 0) {
                // Binding the chosen row sets ipvSn, so the selection reaches the activity as soon
                // as that row is displayed, before the user presses confirm.
                if (lists.get(i).isChoosed()) {
                    ipvSn = lists.get(i).getIppvSn() + "";
                    holder.ivChoose.setImageResource(R.mipmap.tongguo);
                    holder.itemLl.setBackgroundResource(R.drawable.dialog_pre_item_green);
                } else {
                    holder.ivChoose.setImageResource(R.mipmap.iv_select);
                    holder.itemLl.setBackgroundResource(R.drawable.dialog_pre_item_gray);
                }
            } else {
                // The type 1 rows ignore the choosed flag and all show the loading icon and
                // background.
                holder.ivChoose.setImageResource(R.mipmap.iv_loading);
                holder.itemLl.setBackgroundResource(R.drawable.dialog_pre_item_select);
            }
            //点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks only the tapped row as chosen and clears the rest.
                    // notifyDataSetChanged then rebinds every row, which, in a type 0 adapter,
                    // writes the new serial into ipvSn.
                    for (int j = 0; j < lists.size(); j++) {
                        if (j == i) {
                            lists.get(j).setChoosed(true);
                        } else {
                            lists.get(j).setChoosed(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Holds one plan row's views, looked up once when the row is inflated.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlanVersion, tvPlanType, tvPlanName, tvPost, tvChNo;
            private LinearLayout itemLl;
            private LinearLayout llPost;
            private ImageView ivChoose;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPlanVersion = itemView.findViewById(R.id.tv_plan_version);
                tvPlanType = itemView.findViewById(R.id.tv_plan_type);
                tvPlanName = itemView.findViewById(R.id.tv_plan_name);
                tvPost = itemView.findViewById(R.id.tv_post);
                tvChNo = itemView.findViewById(R.id.tv_ch_no);
                itemLl = itemView.findViewById(R.id.item_ll);
                ivChoose = itemView.findViewById(R.id.iv_choose);
                llPost = itemView.findViewById(R.id.ll_post);//岗位
            }
        }
    }
}
