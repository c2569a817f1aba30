/*
 * Shows the logged-in user's accident-warning training plans for one organization and routes each
 * plan to study, signing, signature viewing or an exam screen. Every onResume calls requestData,
 * which stores the orgId extra in the "AccidentTrainingActivity" SharedPreferences file and sends
 * request type 1; onSuccess then parses the rows into specifielist and binds a new
 * AccidentTrainingAdapter. For each row, the adapter's convert derives the progress text, state
 * badges and action label from finishMark, checkMark, qpSn and the signature URL, and installs
 * click handlers that read the row again at click time. Tapping a row whose sn is 0 stores that
 * row's marks in the same preferences file and sends request type 2. Its response is handled in
 * onSuccess, which reads those stored values back to open SubAccidentTrainingActivity.
 */
package com.garsalix.drivertransport.accident.training;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.SubActivity.SignCourseActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.WechatShareManager;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AccidentTrainingActivity extends TwoBaseAty {
    /**
     * Set from the orgName extra every time requestData runs.
     */
    @BindView(2131300296)
    TextView tv_company;// 公司名称

    @BindView(2131298498)
    ImageView img_safeback;// 返回

    /**
     * Attached to the list only when a type 1 response has no rows.
     */
    @BindView(2131298101)
    View empty_view;
    /**
     * Also serves as the anchor view for the share popup in showsharepopwindow.
     */
    @BindView(2131299367)
    ListView lv_specified;// 集合

    /**
     * Refilled from the logged-in user's info on every resume.
     */
    @BindView(2131300665)
    TextView tv_name;// 用户姓名

    /**
     * Backing list handed to the adapter. It is cleared and refilled on each type 1 response, and
     * every click handler indexes into it through the adapter's mList reference.
     */
    ArrayList<SpecifiedLearnIngHomeBean.RowsBean> specifielist = new ArrayList<>();
    /**
     * Replaced by a new instance on each non-empty type 1 response rather than being notified of
     * changes.
     */
    private AccidentTrainingAdapter accidentTrainingAdapter;
    /**
     * Copied from the intent extras in requestData. It is forwarded unchanged to
     * SubAccidentTrainingActivity on both the direct path and the apply path.
     */
    private long photoMark;

    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(AccidentTrainingActivity.this, Color.parseColor("#1F80C4"));
        // Loaded once and reused as the thumbnail for every share sent from the popup. The field
        // it fills is declared further down, and its null initializer runs at construction, before
        // initData.
        bitmap = HelpUtil.getBitmap(AccidentTrainingActivity.this, 2131231167);

    }

    @Override
    @OnClick({2131298498})
    public void onClick(View view) {
        // Only the back image is bound here, so any other id falls through with no action.
        switch (view.getId()) {
            case 2131298498:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from signing, studying or an exam
        // refreshes the row states.
        requestData();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int reqType) {
        // Type 1 is the plan list sent by requestData. Type 2 is the apply request sent from a row
        // whose sn is 0.
        switch (reqType) {
            case 1:// 安全教育——事故警示培训
                dismissLoadingDialog();
                SpecifiedLearnIngHomeBean rowsBeanBean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
                List<SpecifiedLearnIngHomeBean.RowsBean> rows = rowsBeanBean.getRows();
                // Clearing before the size check leaves the list empty when the server returns no
                // rows.
                specifielist.clear();
                // On an empty result the empty view is set and the method returns here. It
                // therefore skips both the adapter binding and the super.onSuccess call at the
                // end.
                if (rows.size() == 0) {
                    lv_specified.setEmptyView(empty_view);
                    return;
                }
                specifielist.addAll(rows);
                // Each response builds a new adapter over the same specifielist object.
                accidentTrainingAdapter = new AccidentTrainingAdapter(this, specifielist, 2131493838);
                lv_specified.setAdapter(accidentTrainingAdapter);
                break;
            case 2:// 安全教育——申请加入事故警示培训班
                CheckBean bean = JSON.parseObject(result, CheckBean.class);
                // The response's data value becomes the "learnsn" for the detail screen, taking
                // the place of the sn that was 0 on the tapped row.
                long data = bean.getData();
                // These values were written by the row click handler just before the apply request
                // was sent, and orgId was written by requestData. Missing keys fall back to "" and
                // 0.
                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                String orgId = preferences.getString("orgId", "");
                long qpSn = preferences.getLong("qpSn", 0);
                long checkMark = preferences.getLong("checkMark", 0);
                long finishMark = preferences.getLong("finishMark", 0);
                long otpSn = preferences.getLong("otpSn", 0);

                // Carries the same keys as the bundle built for rows with sn > 0, so
                // SubAccidentTrainingActivity receives the same set on either path.
                Bundle bundle = new Bundle();
                bundle.putLong("checkMark", checkMark);
                bundle.putLong("finishMark", finishMark);
                bundle.putString("orgId", orgId);
                bundle.putLong("learnsn", data);
                bundle.putLong("photoMark", photoMark);
                bundle.putLong("qpSn", qpSn);
                bundle.putLong("otpSn", otpSn);

                startActivity(SubAccidentTrainingActivity.class, bundle);

                break;

        }
        // Reached after either case completes. Only the empty-list return in case 1 bypasses it.
        super.onSuccess(result, call, response, reqType);
    }

    @Override
    public void requestData() {
        // The screen must be started with extras holding orgId, orgName and photoMark, because
        // getExtras returns null when the intent has none.
        Bundle bundle = getIntent().getExtras();
        String orgIds = bundle.getString("orgId");
        String orgName = bundle.getString("orgName");
        photoMark = bundle.getLong("photoMark");
        // orgId is kept in preferences so that the adapter's click handlers, which run long after
        // this call, can read it without the intent.
        SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("orgId", orgIds);
        // commit writes synchronously, so the orgId is stored before the request below can
        // complete.
        editor.commit();
        tv_company.setText(orgName);
        // Depends on UserManger already holding user info with data. The same lookup supplies the
        // user id for the request.
        tv_name.setText(UserManger.getUserInfo().getData().getUserName());// 用户姓名
        String userId = UserManger.getUserInfo().getData().getUserId();// 用户id

        // Dismissed in case 1 of onSuccess when the list arrives.
        showLoadingDialog("");
        // Request type 1 routes the response to the list-binding case of onSuccess, with this
        // activity as the listener.
        new Login().getAccidentTraining(orgIds, userId, this, 1);

    }

    private Bitmap bitmap = null;

    /**
     * Binds each RowsBean into one list row. Click handlers capture the position and look the row
     * up in mList when tapped, so they see whatever the list holds at that moment.
     */
    public class AccidentTrainingAdapter extends CommonAdapter<SpecifiedLearnIngHomeBean.RowsBean> {

        /**
         * This is the activity passed in at construction. The apply calls cast it to HttpListener
         * so that the type 2 response reaches the activity's onSuccess.
         */
        private Context context;
        private List<SpecifiedLearnIngHomeBean.RowsBean> mList;

        public AccidentTrainingAdapter(Context context, List<SpecifiedLearnIngHomeBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, SpecifiedLearnIngHomeBean.RowsBean bean, int positon) {

            TextView specified_learning = holder.getView(2131300248);
            // This view is hidden for every row.
            specified_learning.setVisibility(View.GONE);

            TextView tv_plan_name = holder.getView(2131300876);

            TextView state = holder.getView(2131300697);
            TextView sign_state = holder.getView(2131300701);
            TextView verify_state = holder.getView(2131300698);
            ImageView img_share = holder.getView(2131298502);
            TextView study_progress = holder.getView(2131300870);

            TextView riqi = holder.getView(2131300571);
            TextView tv_specified_learning = holder.getView(2131300848);
            RelativeLayout relate_specified_item = holder.getView(2131299865);

            // judgeStrNull normalizes the plan name, and an empty result is shown as blank text.
            // The same planName is later captured for the share text.
            String planName = HelpUtil.judgeStrNull(mList.get(positon).getPlanName());
            if (TextUtils.isEmpty(planName)) {
                tv_plan_name.setText("");
            } else {
                tv_plan_name.setText(planName);
            }

            // Tapping the whole row opens the plan when sn > 0 and applies to join when sn == 0. A
            // negative sn does nothing.
            relate_specified_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that come too soon after another are dropped, so a double tap cannot
                    // open two screens or send two apply requests.
                    if (Utils.isFastClicker()) {
                        return;
                    }

                    long sn = mList.get(positon).getSn();

                    long otpSn = mList.get(positon).getOtpSn();
                    long qpSn = mList.get(positon).getQpSn();
                    long checkMark = mList.get(positon).getCheckMark();
                    long finishMark = mList.get(positon).getFinishMark();

                    SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                    String orgId = preferences.getString("orgId", "");

                    // sn > 0 means the row already has a learning record, and that record's sn is
                    // passed on as "learnsn".
                    if (sn > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putLong("learnsn", sn);
                        bundle.putLong("otpSn", otpSn);
                        bundle.putLong("checkMark", checkMark);
                        bundle.putLong("finishMark", finishMark);
                        bundle.putLong("photoMark", photoMark);
                        bundle.putLong("qpSn", qpSn);
                        startActivity(SubAccidentTrainingActivity.class, bundle);
                    } else if (sn == 0) {// 申请事故警示培训

                        // The row's marks are saved before the request because case 2 of onSuccess
                        // gets only the new sn from the response and reads everything else back
                        // from here.
                        SharedPreferences preferences1 = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences1.edit();
                        editor.putLong("checkMark", checkMark);
                        editor.putLong("finishMark", finishMark);
                        editor.putLong("otpSn", otpSn);
                        editor.putLong("qpSn", qpSn);
                        editor.commit();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // Request type 2 with the row's otpSn. The reply arrives in onSuccess case
                        // 2, which then opens the detail screen.
                        new Login().getAppalyAccidentTraining(orgId, userId, otpSn, (HttpListener) context, 2);
                    }

                }
            });

            // These two values are read once at bind time and drive both the progress block and
            // the checkMark block below.
            long finishMark = mList.get(positon).getFinishMark();
            long qpSn = mList.get(positon).getQpSn();
            // finishMark 0 derives progress from actual and set lengths. Any other finishMark
            // shows 100%.
            if (finishMark == 0) {
                long actualchLength = mList.get(positon).getActualChLength();
                long setchLength = mList.get(positon).getSetChLength();

                // A zero in either length is shown as 0%, which also avoids dividing by a zero set
                // length.
                if (actualchLength == 0 || setchLength == 0) {
                    study_progress.setText("0%");
                    study_progress.setTextColor(getResources().getColor(2131099692));
                    tv_specified_learning.setText("学习");
                    riqi.setBackgroundResource(2131099936);
                    state.setText("未完成");
                    img_share.setVisibility(View.INVISIBLE);
                    state.setBackgroundResource(2131231330);
                    verify_state.setVisibility(View.GONE);
                    sign_state.setVisibility(View.GONE);
                } else {
                    // For example, 30 / 120 gives 0.25 and shows "25%". The long cast truncates,
                    // so 119 / 120 ≈ 0.992 shows "99%" and not 100%.
                    float progress = (float) actualchLength / setchLength;
                    // Any ratio of 1 or more counts as full, even when the actual length exceeds
                    // the set length.
                    if (progress < 1.f) {
                        long study_progress1 = (long) (100 * progress);
                        study_progress.setText(study_progress1 + "%");
                        study_progress.setTextColor(getResources().getColor(2131099692));
                        tv_specified_learning.setText("学习");
                        riqi.setBackgroundResource(2131099936);
                        state.setText("未完成");
                        img_share.setVisibility(View.INVISIBLE);
                        state.setBackgroundResource(2131231330);

                        verify_state.setVisibility(View.GONE);
                        sign_state.setVisibility(View.GONE);
                    } else {
                        // At full progress, qpSn 0 shows 100% but keeps the 学习 label and the 未完成
                        // state. A nonzero qpSn switches the row to 考试 and 已完成.
                        if (qpSn == 0) {

                            tv_specified_learning.setText("学习");
                            riqi.setBackgroundResource(2131099936);
                            state.setText("未完成");
                            state.setBackgroundResource(2131231330);
                            verify_state.setVisibility(View.GONE);
                            img_share.setVisibility(View.INVISIBLE);
                            sign_state.setVisibility(View.GONE);
                            study_progress.setText("100%");
                            study_progress.setTextColor(getResources().getColor(2131099692));

                        } else {

                            tv_specified_learning.setText("考试");
                            riqi.setBackgroundResource(2131099793);
                            state.setText("已完成");
                            img_share.setVisibility(View.INVISIBLE);
                            state.setBackgroundResource(2131231328);
                            verify_state.setVisibility(View.GONE);
                            sign_state.setVisibility(View.GONE);
                            study_progress.setText("100%");
                            study_progress.setTextColor(getResources().getColor(2131099793));

                        }
                    }
                }
            } else {

                // With a nonzero finishMark, the label comes from qpSn first, then checkMark, then
                // finishMark or the signature URL.
                final long finishMark1 = mList.get(positon).getFinishMark();
                final String signUrl = HelpUtil.judgeStrNull(mList.get(positon).getSignPicUrl());
                final long checkMark = mList.get(positon).getCheckMark();
                if (qpSn == 0) {

                    // For checkMark 1 or 2, an empty signature URL gives 签名 and a present one
                    // gives 查看签名.
                    if (checkMark == 1 || checkMark == 2) {
                        if (TextUtils.isEmpty(signUrl)) {// 未签名

                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("签名");
                        } else {// 已签名
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("查看签名");
                        }
                    } else if (checkMark == 0) {
                        if (finishMark1 == 1) {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("签名");
                        } else if (finishMark1 == 2) {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("查看签名");
                        }
                    }
                } else {
                    // A nonzero qpSn always shows 考试 here, whatever checkMark and signature state
                    // the row has.
                    tv_specified_learning.setVisibility(View.VISIBLE);
                    tv_specified_learning.setText("考试");
                }
                study_progress.setText("100%");
                study_progress.setTextColor(getResources().getColor(2131099788));
            }
            // This block sets the state, verify, sign and share views, and the label's click
            // handler. Each handler checks the label's current text, so one listener serves
            // whichever label the block above chose.
            if (mList.get(positon).getCheckMark() == 2) {// 审核未通过
                riqi.setBackgroundResource(2131099936);
                verify_state.setVisibility(View.VISIBLE);
                verify_state.setText("审核未通过");
                img_share.setVisibility(View.VISIBLE);
                verify_state.setBackgroundResource(2131231330);
                state.setBackgroundResource(2131231332);
                state.setText("已完成");
                sign_state.setVisibility(View.VISIBLE);
                // This is read again here, separately from signUrl above, because that variable
                // exists only inside the finishMark branch.
                String signPicUrl = HelpUtil.judgeStrNull(mList.get(positon).getSignPicUrl());
                if (TextUtils.isEmpty(signPicUrl)) {// 未签名
                    sign_state.setText("未签名");
                    sign_state.setBackgroundResource(2131231329);
                    // A final copy lets the anonymous listener capture the bind-time qpSn.
                    final long finalQpSn = qpSn;
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            // 签名 opens SignActivity with an empty URL and signMark 1. 考试 opens the
                            // exam with the stored orgId, this qpSn and the row's sn. Any other
                            // text, such as 学习, does nothing.
                            if (tv_specified_learning.getText().toString().trim().equals("签名")) {
                                long sn = mList.get(positon).getSn();
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", "");
                                bundle.putLong("signMark", 1);
                                startActivity(SignActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = mList.get(positon).getSn();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                String orgId = preferences.getString("orgId", "");
                                Bundle bundle = new Bundle();
                                bundle.putString("orgId", orgId);
                                bundle.putLong("qpSn", finalQpSn);
                                bundle.putLong("learnsn", sn);
                                startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                            }
                        }
                    });
                } else {
                    sign_state.setText("已签名");
                    sign_state.setBackgroundResource(2131231332);
                    final long finalQpSn1 = qpSn;
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            // 查看签名 opens SignCourseActivity with the URL captured at bind time. 考试
                            // takes the same exam path as the unsigned case.
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {

                                Bundle bundle = new Bundle();
                                bundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignCourseActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = mList.get(positon).getSn();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                String orgId = preferences.getString("orgId", "");
                                Bundle bundle = new Bundle();
                                bundle.putString("orgId", orgId);
                                bundle.putLong("qpSn", finalQpSn1);
                                bundle.putLong("learnsn", sn);
                                startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                            }
                        }
                    });
                }
            } else if (mList.get(positon).getCheckMark() == 1) {// 通过
                // checkMark 1 installs the same label handlers as checkMark 2. It differs only in
                // hiding the verify badge and in the colours used.
                riqi.setBackgroundResource(2131099788);
                verify_state.setVisibility(View.GONE);
                img_share.setVisibility(View.VISIBLE);// 分享显示
                state.setText("已完成");
                state.setBackgroundResource(2131231332);
                sign_state.setVisibility(View.VISIBLE);
                String signPicUrl = HelpUtil.judgeStrNull(mList.get(positon).getSignPicUrl());
                if (TextUtils.isEmpty(signPicUrl)) {// 未签名
                    sign_state.setText("未签名");
                    sign_state.setBackgroundResource(2131231329);
                    final long finalQpSn2 = qpSn;
                    // The handler matches the checkMark 2 unsigned case: 签名 opens signing with an
                    // empty URL, and 考试 opens the exam.
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            if (tv_specified_learning.getText().toString().trim().equals("签名")) {
                                long sn = mList.get(positon).getSn();
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", "");
                                bundle.putLong("signMark", 1);
                                startActivity(SignActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = mList.get(positon).getSn();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                String orgId = preferences.getString("orgId", "");
                                Bundle bundle = new Bundle();
                                bundle.putString("orgId", orgId);
                                bundle.putLong("qpSn", finalQpSn2);
                                bundle.putLong("learnsn", sn);
                                startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                            }

                        }
                    });
                } else {
                    sign_state.setText("已签名");
                    sign_state.setBackgroundResource(2131231332);
                    final long finalQpSn3 = qpSn;
                    // The handler matches the checkMark 2 signed case: 查看签名 shows the stored
                    // image, and 考试 opens the exam.
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignCourseActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = mList.get(positon).getSn();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                String orgId = preferences.getString("orgId", "");
                                Bundle bundle = new Bundle();
                                bundle.putString("orgId", orgId);
                                bundle.putLong("qpSn", finalQpSn3);
                                bundle.putLong("learnsn", sn);
                                startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                            }
                        }
                    });
                }
            } else if (mList.get(positon).getCheckMark() == 0) {

                // With checkMark 0, the badges and the handler depend on finishMark alone: 1 is
                // finished but unsigned, and 2 is signed.
                if (finishMark == 1) {
                    riqi.setBackgroundResource(2131099793);
                    state.setText("已完成");
                    state.setBackgroundResource(2131231332);

                    verify_state.setVisibility(View.GONE);
                    img_share.setVisibility(View.VISIBLE);

                    sign_state.setVisibility(View.VISIBLE);
                    sign_state.setText("未签名");
                    sign_state.setBackgroundResource(2131231329);
                    // A label reading "考试" opens the examination. Any other tap opens the signing
                    // screen with an empty signature URL.
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            // The row is looked up again at tap time, so the exam receives the
                            // row's current qpSn and not a bind-time copy.
                            long sn = mList.get(positon).getSn();
                            if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                Bundle examBundle = new Bundle();
                                examBundle.putString("orgId", preferences.getString("orgId", ""));
                                examBundle.putLong("qpSn", mList.get(positon).getQpSn());
                                examBundle.putLong("learnsn", sn);
                                startActivity(AccidentTrainingExaminationItemActivity.class, examBundle);
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("sn", sn);
                            bundle.putString("signPicUrl", "");
                            bundle.putLong("signMark", 1);
                            startActivity(SignActivity.class, bundle);
                        }
                    });
                } else if (finishMark == 2) {
                    // finishMark 2 marks the row signed without checking the signature URL.
                    riqi.setBackgroundResource(2131099793);
                    state.setText("已完成");
                    state.setBackgroundResource(2131231332);

                    verify_state.setVisibility(View.GONE);
                    img_share.setVisibility(View.VISIBLE);

                    sign_state.setVisibility(View.VISIBLE);
                    sign_state.setText("已签名");
                    sign_state.setBackgroundResource(2131231332);
                    final long finalQpSn4 = qpSn;
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            // Unlike the checkMark 1 and 2 branches, 查看签名 here opens SignActivity,
                            // passing the row's sn, its current signature URL and signMark 1.
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {
                                long sn = mList.get(positon).getSn();
                                String signurl = HelpUtil.judgeStrNull(mList.get(positon).getSignPicUrl());
                                Bundle bundle = new Bundle();
                                bundle.putLong("sn", sn);
                                bundle.putString("signPicUrl", signurl);
                                bundle.putLong("signMark", 1);
                                startActivity(SignActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                                long sn = mList.get(positon).getSn();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                String orgId = preferences.getString("orgId", "");
                                Bundle bundle = new Bundle();
                                bundle.putString("orgId", orgId);
                                bundle.putLong("qpSn", finalQpSn4);
                                bundle.putLong("learnsn", sn);
                                startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                            }
                        }
                    });
                } else if (finishMark == 0) {
                    // finishMark 0 with checkMark 0 is the only case where the label can read 学习.
                    // Its handler repeats the row click logic for that label.
                    final long finalQpSn5 = qpSn;
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            // Unlike the other handlers, this comparison does not trim the label
                            // text.
                            if (tv_specified_learning.getText().toString().equals("学习")) {

                                long sn = mList.get(positon).getSn();
                                long otpSn = mList.get(positon).getOtpSn();
                                long qpSn = mList.get(positon).getQpSn();
                                long checkMark = mList.get(positon).getCheckMark();
                                long finishMark = mList.get(positon).getFinishMark();

                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                String orgId = preferences.getString("orgId", "");

                                // This follows the same rule as the row click: sn > 0 opens the
                                // detail screen, and sn == 0 stores the marks and sends the type 2
                                // apply request.
                                if (sn > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orgId", orgId);
                                    bundle.putLong("learnsn", sn);
                                    bundle.putLong("otpSn", otpSn);
                                    bundle.putLong("checkMark", checkMark);
                                    bundle.putLong("finishMark", finishMark);
                                    bundle.putLong("photoMark", photoMark);
                                    bundle.putLong("qpSn", qpSn);
                                    startActivity(SubAccidentTrainingActivity.class, bundle);
                                } else if (sn == 0) {// 申请事故警示培训

                                    // These are stored for the same reason as in the row click:
                                    // the apply response is completed from these preferences.
                                    SharedPreferences preferences1 = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences1.edit();
                                    editor.putLong("checkMark", checkMark);
                                    editor.putLong("finishMark", finishMark);
                                    editor.putLong("otpSn", otpSn);
                                    editor.putLong("qpSn", qpSn);
                                    editor.commit();
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    new Login().getAppalyAccidentTraining(orgId, userId, otpSn, (HttpListener) context, 2);
                                }
                            } else if (tv_specified_learning.getText().toString().equals("考试")) {
                                long sn = mList.get(positon).getSn();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingActivity", Activity.MODE_PRIVATE);
                                String orgId = preferences.getString("orgId", "");
                                Bundle bundle = new Bundle();
                                bundle.putString("orgId", orgId);
                                bundle.putLong("qpSn", finalQpSn5);
                                bundle.putLong("learnsn", sn);
                                startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                            }
                        }
                    });
                }
            }
            // A share handler is attached to every row, even while the icon is invisible. The
            // checkMark and finishMark branches above decide whether it can be seen and tapped.
            img_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The user name is read at tap time, while planName is the value captured at
                    // bind time.
                    String userName = UserManger.getUserInfo().getData().getUserName();
                    showsharepopwindow(planName, userName);
                }
            });
        }

        /**
         * Shows a full-screen share sheet with a chat button and a moments button. Both dismiss
         * the sheet and share the same title, built from the user name and the shortened plan
         * name.
         */
        private void showsharepopwindow(final String planName, final String userName) {

            // 截取计划名称的前8个字符
            final String chNamestr = planName.length() > 8 ? planName.substring(0, 8) : planName;
            // The sheet's layout is inflated with no parent, and the PopupWindow sizes it to match
            // the screen.
            LayoutInflater inflater = LayoutInflater.from(AccidentTrainingActivity.this);
            View mWeChatMomentsLayout = inflater.inflate(2131493781,
                    null);
            // The last argument makes the popup focusable, so it takes touch and back-key input
            // while shown.
            final PopupWindow mPopWindow = new PopupWindow(mWeChatMomentsLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            ImageView img_we_chat_moments = (ImageView) mWeChatMomentsLayout.findViewById(2131298554);
            ImageView img_we_chat = (ImageView) mWeChatMomentsLayout.findViewById(2131298553);
            LinearLayout lLayout_bg = (LinearLayout) mWeChatMomentsLayout.findViewById(2131299318);
            // A tap on the dimmed background outside the inner panel closes the sheet.
            lLayout_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });

            RelativeLayout pop_linear = (RelativeLayout) mWeChatMomentsLayout.findViewById(2131299864);
            // Setting any click listener, even null, makes the inner panel clickable. Taps on it
            // are then consumed and do not reach the dismissing background.
            pop_linear.setOnClickListener(null);

            // The sheet is shown at the bottom of the window that holds the list. Button listeners
            // added after showing still take effect.
            mPopWindow.showAtLocation(lv_specified, Gravity.BOTTOM, 0, 0);
            img_we_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    WechatShareManager mWechatShareManager = WechatShareManager.getInstance(AccidentTrainingActivity.this);
                    // For example, a 10-character plan name contributes only its first 8
                    // characters to the title. The chat button passes 0 as the share target and
                    // includes a description line.
                    WechatShareManager.ShareContentWebpage webpage = (WechatShareManager.ShareContentWebpage) mWechatShareManager.getShareContentWebpag("我" + userName + "正在使用驾运宝，已完成" + chNamestr + "的日常培训！", "驾运宝，专为互联网道路安全教育而生，快来看看吧！", "https://share.example/gd", bitmap);
                    mWechatShareManager.shareByWebchat(webpage, 0);
                }
            });

            img_we_chat_moments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    WechatShareManager mWechatShareManager = WechatShareManager.getInstance(AccidentTrainingActivity.this);
                    // The moments button passes 1 as the target and an empty description, but
                    // shares the same title, link and thumbnail as the chat button.
                    WechatShareManager.ShareContentWebpage webpage = (WechatShareManager.ShareContentWebpage) mWechatShareManager.getShareContentWebpag("我" + userName + "正在使用驾运宝，已完成" + chNamestr + "的日常培训！", "", "https://share.example/gd", bitmap);
                    mWechatShareManager.shareByWebchat(webpage, 1);
                }
            });
        }
    }
}
