/*
 * Shows one course's exams in two lists, pending and finished, and sets a single action button to
 * apply for a new exam, resume the first pending one, or report a pass. requestData copies the
 * launch extras into the "DailyTrainingExaminationItemActivity" preferences file, stores the
 * paper's allowed attempt count and requests the exam list. onResume repeats the list request, so
 * the screen reflects exams taken elsewhere. onSuccess branches on the request code: 1 rebuilds
 * both lists and the button, and 2 carries the id of a newly applied exam and opens the exam
 * screen. The click handlers read their identifiers back from those preferences, so requestData
 * must have written them first.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignDailyTrainingExamActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CourseBusinessExamActivity extends TwoBaseAty {
    @BindView(R.id.lv_daikaotest)
    LinearListView lv_daikaotest;
    @BindView(R.id.lv_havetest)
    LinearListView lv_havetest;
    @BindView(R.id.img_dailyback)
    ImageView img_dailyback;
    @BindView(R.id.tv_nodata1)
    TextView tv_nodata1;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Rows whose finish mark is 0. This list backs the pending list, and its first entry is what
     * the resume branch of onClick reopens. Each list response clears and refills it in place.
     */
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();
    /**
     * Rows with any finish mark other than 0. This list backs the finished list and is the source
     * for the pass split below.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();
    /**
     * Finished rows whose pass mark is 1. Only the size of this list is read, to decide whether
     * the button shows the passed state.
     */
    List<DaikaoBean.RowsBean> finishpassrows = new ArrayList<>();
    List<DaikaoBean.RowsBean> finishnopassrows = new ArrayList<>();
    /**
     * Read from the launch extras in requestData. It is only forwarded to the signature screen
     * from the finished-row sign view.
     */
    private long checkMark;
    private ExamationAdapter examationAdapter;
    private HaveExamationAdapter haveExamationAdapter;
    /**
     * Popup returned by HelpUtil.checkPermission. It is kept so it can be dismissed when a
     * permission result arrives and when the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;
    @BindView(R.id.tv_application)
    TextView tv_application;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_business_exam;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(CourseBusinessExamActivity.this, Color.parseColor("#1F80C4"));
        //待考
        lv_daikaotest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                // A tap is dropped whenever Utils.isFastClicker returns true.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The exam screen opens only inside isGrantPermission, which
                // HelpUtil.checkPermission invokes. position is final so the callback can still
                // read it after this method returns.
                pwPermissDesc = HelpUtil.checkPermission(CourseBusinessExamActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // These identifiers were written by requestData. A missing key yields 0 or
                        // an empty string instead of failing.
                        SharedPreferences sharePres = getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
                        long qpSn = sharePres.getLong("qpSn", 0);
                        long learnSn = sharePres.getLong("learnsn", 0);
                        long faceRecgMark = sharePres.getLong("faceRecgMark", 0);
                        String photoUrl = sharePres.getString("photoUrl", "");
                        showLoadingDialog("");
                        Bundle bundle = new Bundle();
                        // The tapped pending row's sn becomes the exam id "daikaosn". The same
                        // bundle shape is built by the resume button and by the apply reply in
                        // onSuccess.
                        bundle.putLong("daikaosn", examationAdapter.getItem(position).getSn());
                        bundle.putLong("daikaoqpsn", qpSn);
                        bundle.putLong("learnsn", learnSn);
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        CourseBusinessExamActivity.this.startActivity(CourseTrainingExaminationActivity.class, bundle);
                    }
                });
            }
        });
//已考
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                if (Utils.isFastClicker()) {
                    return;
                }
                // Finished rows open HaveCourseBusinessExamActivity without a permission check.
                // The bundle carries the row's name, scores, marks and dates plus the stored paper
                // sn.
                SharedPreferences sharePres = CourseBusinessExamActivity.this.getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
                long qpSn = sharePres.getLong("qpSn", 0);
                Bundle bundle = new Bundle();
                bundle.putLong("havesn", haveExamationAdapter.getItem(position).getSn());
                bundle.putLong("havecreation", haveExamationAdapter.getItem(position).getCreationDate());
                bundle.putLong("haveqpsn", qpSn);
                bundle.putString("haveqptName", haveExamationAdapter.getItem(position).getQptName());
                bundle.putString("haveqpName", haveExamationAdapter.getItem(position).getQpName());
                bundle.putLong("havetotalScore", haveExamationAdapter.getItem(position).getTotalScore());
                bundle.putLong("havepassScore", haveExamationAdapter.getItem(position).getPassScore());
                bundle.putLong("havescore", haveExamationAdapter.getItem(position).getScore());
                bundle.putLong("havepassMark", haveExamationAdapter.getItem(position).getPassMark());
                bundle.putLong("testEndDate",haveExamationAdapter.getItem(position).getTestEndDate());
                bundle.putString("signPicUrl", haveExamationAdapter.getItem(position).getSignPicUrl());
                CourseBusinessExamActivity.this.startActivity(HaveCourseBusinessExamActivity.class, bundle);
            }
        });
    }

    @Override
    @OnClick({R.id.img_dailyback, R.id.tv_application})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_dailyback:
                CourseBusinessExamActivity.this.finish();
                break;
            case R.id.tv_application:
                pwPermissDesc = HelpUtil.checkPermission(CourseBusinessExamActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // The branch is chosen by the label that onSuccess last set. "申请考试" asks
                        // the server for a new exam and continues in onSuccess with code 2. "继续考试"
                        // reopens the first pending row directly. The passed label comes with
                        // setEnabled(false), so neither branch is reached in that state.
                        if (tv_application.getText().toString().trim().equals("申请考试")) {
                            SharedPreferences sharePres = getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
                            long qpSn = sharePres.getLong("qpSn", 0);
                            long learnSn = sharePres.getLong("learnsn", 0);
                            String orgId = sharePres.getString("orgId", "");
                            LoginUserBean userinfoBean = UserManger.getUserInfo();
                            LoginUserBean.DataBean dataBean = userinfoBean.getData();
                            String usersn = dataBean.getUserId();
                            showLoadingDialog("");
                            // Request code 2 routes the server reply to the apply branch of
                            // onSuccess. That branch reads the new exam's sn and launches the
                            // exam.
                            new Login().getApplyDailyTraining(usersn, orgId, qpSn, learnSn, CourseBusinessExamActivity.this, 2);
                        } else if (tv_application.getText().toString().trim().equals("继续考试")) {
                            SharedPreferences sharePres = CourseBusinessExamActivity.this.getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
                            long qpSn = sharePres.getLong("qpSn", 0);
                            long learnSn = sharePres.getLong("learnsn", 0);
                            long faceRecgMark = sharePres.getLong("faceRecgMark", 0);
                            String photoUrl = sharePres.getString("photoUrl", "");
                            Bundle bundle = new Bundle();
                            // onSuccess sets the "继续考试" label only when finishnorows has entries,
                            // so index 0 exists while that label is showing.
                            bundle.putLong("daikaosn", finishnorows.get(0).getSn());
                            bundle.putLong("daikaoqpsn", qpSn);
                            bundle.putLong("learnsn", learnSn);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            CourseBusinessExamActivity.this.startActivity(CourseTrainingExaminationActivity.class, bundle);
                        }
                    }
                });
                break;
        }
    }


    /**
     * Renders rows for the pending list. It indexes the list it was constructed with by position
     * instead of using the model argument.
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        /**
         * Rows with finish mark 1 show a date, a score and a pass label. Any other row shows an
         * empty date and "未完成考试" and hides the pass and sign views. This adapter is only given
         * rows with finish mark 0, so the unfinished branch is the one it shows.
         */
        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean model, int position) {
            TextView tv_daikaoname = holder.getView(R.id.tv_daikaoname);
            TextView tv_daikaotime = holder.getView(R.id.tv_daikaotime);
            TextView tv_score = holder.getView(R.id.tv_score);
            TextView tv_pass = holder.getView(R.id.tv_pass);
            TextView tv_sign = holder.getView(R.id.tv_sign);
            tv_daikaoname.setText(mList.get(position).getQpName());
            if (mList.get(position).getFinishMark() == 1) {
                long creationDate = mList.get(position).getCreationDate();
                // The date is formatted as "yyyy年MM月dd日" only when the creation time is positive.
                // A value of 0 leaves the time view's text as it was.
                if (creationDate > 0) {
                    Date dare = new Date(creationDate);
                    String time = "";
                    try {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
                        time = df.format(dare);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_daikaotime.setText("考试时间:" + time);
                }
                tv_score.setText(mList.get(position).getScore() + "分");
                tv_score.setTextColor(getResources().getColor(R.color.fen));
                tv_pass.setVisibility(View.VISIBLE);
                // Pass mark 1 shows an orange "及格" and reveals the sign view. Any other value
                // shows a red "不及格" and hides the sign view.
                if (mList.get(position).getPassMark() == 1) {
                    tv_pass.setText("及格");
                    tv_pass.setTextColor(getResources().getColor(R.color.cheng_ff6f00));
                    tv_sign.setVisibility(View.VISIBLE);
                } else {
                    tv_pass.setText("不及格");
                    tv_pass.setTextColor(getResources().getColor(R.color.red_ee3923));
                    tv_sign.setVisibility(View.GONE);
                }
            } else {
                tv_daikaotime.setText("考试时间:");
                tv_score.setText("未完成考试");
                tv_score.setTextColor(getResources().getColor(R.color.red_ee3923));
                tv_pass.setVisibility(View.GONE);
                tv_sign.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders the finished list with the same rules as ExamationAdapter. It also gives each row's
     * sign view its own click handler.
     */
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;

        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean model, int position) {
            TextView tv_daikaoname = holder.getView(R.id.tv_daikaoname);
            TextView tv_daikaotime = holder.getView(R.id.tv_daikaotime);
            TextView tv_score = holder.getView(R.id.tv_score);
            TextView tv_pass = holder.getView(R.id.tv_pass);
            TextView tv_sign = holder.getView(R.id.tv_sign);
            tv_daikaoname.setText(mList.get(position).getQpName());
            if (mList.get(position).getFinishMark() == 1) {
                long creationDate = mList.get(position).getCreationDate();
                if (creationDate > 0) {
                    Date dare = new Date(creationDate);
                    String time = "";
                    try {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
                        time = df.format(dare);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_daikaotime.setText("考试时间:" + time);
                }
                tv_score.setText(mList.get(position).getScore() + "分");
                tv_score.setTextColor(getResources().getColor(R.color.fen));
                tv_pass.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {
                    tv_pass.setText("及格");
                    tv_pass.setTextColor(getResources().getColor(R.color.cheng_ff6f00));
                    tv_sign.setVisibility(View.VISIBLE);
                } else {
                    tv_pass.setText("不及格");
                    tv_pass.setTextColor(getResources().getColor(R.color.red_ee3923));
                    tv_sign.setVisibility(View.GONE);
                }
            } else {
                tv_daikaotime.setText("考试时间:");
                tv_score.setText("未完成考试");
                tv_score.setTextColor(getResources().getColor(R.color.red_ee3923));
                tv_pass.setVisibility(View.GONE);
                tv_sign.setVisibility(View.GONE);
            }
            // The sn and signature URL are captured per row, so each sign view's listener carries
            // its own row's values.
            long sn = mList.get(position).getSn();
            String signPicUrl = mList.get(position).getSignPicUrl();
            // The sign view is visible only for passed rows, so only those rows can reach the
            // signature screen. The bundle combines the row sn, the stored learnsn and checkMark
            // from requestData.
            tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharePres = CourseBusinessExamActivity.this.getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
                    long learnSn = sharePres.getLong("learnsn", 0);
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putLong("learnsn", learnSn);
                    bundle.putString("signPicUrl", signPicUrl);
                    bundle.putLong("checkMark",checkMark);
                    CourseBusinessExamActivity.this.startActivity(SignDailyTrainingExamActivity.class, bundle);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and the reference cleared, so nothing keeps it open after the
        // activity is gone.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission popup is closed on any permission result. Only request code 1000 is
        // passed on to HelpUtil.isGrantPermission.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(CourseBusinessExamActivity.this, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sharePres = this.getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
        long qpSn = sharePres.getLong("qpSn", 0);
        long learnSn = sharePres.getLong("learnsn", 0);
        String orgId = sharePres.getString("orgId", "");

        LoginUserBean userinfoBean = UserManger.getUserInfo();
        LoginUserBean.DataBean dataBean = userinfoBean.getData();
        String usersn = dataBean.getUserId();
        showLoadingDialog("");
        // The arguments match the list call in requestData. Request code 1 sends the reply to the
        // list branch of onSuccess.
        new Login().getDailyTrainingDaikaoAndHave(usersn, orgId, qpSn, learnSn, "", 2, 2, "1", 1, 10000, CourseBusinessExamActivity.this, 1);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        if (what == 1) {
            dismissLoadingDialog();
            //初始化数据
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            //考试列表
            List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();
            // Both lists are cleared before splitting, so repeated responses do not pile up
            // duplicates. For example, finish marks [0, 1, 1] give one pending row and two
            // finished rows.
            finishnorows.clear();
            finishrows.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getFinishMark() == 0) {
                    finishnorows.add(rows.get(i));
                } else {
                    //有考试状态结果  考试合格与不合格
                    finishrows.add(rows.get(i));
                }
            }
            // Each list shows its own no-data text when it is empty.
            if (finishnorows.size() == 0) {
                tv_nodata.setVisibility(View.VISIBLE);
            } else {
                tv_nodata.setVisibility(View.GONE);
            }
            if (finishrows.size() == 0) {
                tv_nodata1.setVisibility(View.VISIBLE);
            } else {
                tv_nodata1.setVisibility(View.GONE);
            }
            // Splits the finished rows by pass mark. A row goes to the passed list only when its
            // pass mark is exactly 1.
            finishpassrows.clear();
            finishnopassrows.clear();
            for (int i = 0; i < finishrows.size(); i++) {
                if (finishrows.get(i).getPassMark() == 1) {
                    finishpassrows.add(finishrows.get(i));
                } else {
                    finishnopassrows.add(finishrows.get(i));
                }
            }
            // The button has three states. Any pending row gives an enabled "继续考试". No pending row
            // but at least one pass gives a disabled "您考试已合格！". No pending row and no pass gives
            // an enabled "申请考试". Example: finish marks [1, 1] with pass marks [0, 1] leave no
            // pending row and one pass, so the button is disabled.
            if (finishnorows.size() == 0) {
                if (finishpassrows.size() > 0) {
                    tv_application.setText("您考试已合格！");
                    tv_application.setEnabled(false);
                    tv_application.setBackgroundResource(R.drawable.hig);
                } else {
                    tv_application.setText("申请考试");
                    tv_application.setEnabled(true);
                    tv_application.setBackgroundResource(R.drawable.btn_daysign_submit_bg);

                }
            } else {
                tv_application.setText("继续考试");
                tv_application.setEnabled(true);
                tv_application.setBackgroundResource(R.drawable.btn_daysign_submit_bg);
            }
            //待考
            examationAdapter = new ExamationAdapter(CourseBusinessExamActivity.this, finishnorows, R.layout.item_daikao_course_business_exam);
            lv_daikaotest.setAdapter(examationAdapter);
            //已考
            haveExamationAdapter = new HaveExamationAdapter(CourseBusinessExamActivity.this, finishrows, R.layout.item_daikao_course_business_exam);
            lv_havetest.setAdapter(haveExamationAdapter);
        } else if (what == 2) {
            dismissLoadingDialog();
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            long data = daikaoBean.getData();
            dismissLoadingDialog();
            SharedPreferences sharePres = CourseBusinessExamActivity.this.getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
            long qpSn = sharePres.getLong("qpSn", 0);
            long learnSn = sharePres.getLong("learnsn", 0);
            long faceRecgMark = sharePres.getLong("faceRecgMark", 0);
            String photoUrl = sharePres.getString("photoUrl", "");
            Bundle bundle = new Bundle();
            bundle.putLong("daikaosn", data);
            bundle.putLong("daikaoqpsn", qpSn);
            bundle.putLong("learnsn", learnSn);
            bundle.putLong("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            CourseBusinessExamActivity.this.startActivity(CourseTrainingExaminationActivity.class, bundle);
        }
        // The base handler runs after both branches have done their own work.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onFail(int code, String error, String error_code, String message, int what) {
        // Any failed request, list or apply, shows the server message in a dialog after the base
        // handling.
        super.onFail(code, error, error_code, message, what);
        HelpUtil.showTiShiDialog(this, message);
    }

    @Override
    public void requestData() {
        Bundle bundle = this.getIntent().getExtras();
//获取上一页面传递过来的数据
        if (!TextUtils.isEmpty("" + bundle.getLong("checkMark"))) {
            checkMark = bundle.getLong("checkMark");
        }

        final String orgId = bundle.getString("orgId");
        final long qpSn = bundle.getLong("qpSn");
        final long learnSn = bundle.getLong("learnsn");
        String photoUrl = bundle.getString("photoUrl");
        long faceRecgMark = bundle.getLong("faceRecgMark");
        SharedPreferences sharePres = this.getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharePres.edit();
        editor.putLong("qpSn", qpSn);
        editor.putLong("learnsn", learnSn);
        editor.putString("orgId", orgId);
        editor.putString("photoUrl", photoUrl);
        editor.putLong("faceRecgMark", faceRecgMark);
        // commit writes synchronously, so the values are stored before the list request below and
        // before any click handler reads them.
        editor.commit();
        //获取试卷信息，保存允许次数
        OkGoUtil.getInstance();
        // Fetches the paper for qpSn and stores its allowMuNo under "allowMuNo" in the same
        // preferences file. Nothing in this activity reads that key.
        final GetRequest getRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL +
                "course/paper/" + qpSn).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(final String s, Call call, Response response) {
                DaiKaoCourseBean bean = JSON.parseObject(s, DaiKaoCourseBean.class);
                DaiKaoCourseBean.DataBean dataBean = bean.getData();
                long aNo = dataBean.getAllowMuNo();
                SharedPreferences sharePres = getSharedPreferences("DailyTrainingExaminationItemActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharePres.edit();
                editor.putLong("allowMuNo", aNo);
                editor.commit();
            }
        });
        //考试列表
        LoginUserBean userinfoBean = UserManger.getUserInfo();
        LoginUserBean.DataBean dataBean = userinfoBean.getData();
        String usersn = dataBean.getUserId();
        showLoadingDialog("");
        new Login().getDailyTrainingDaikaoAndHave(usersn, orgId, qpSn, learnSn, "", 2, 2, "1", 1, 10000, CourseBusinessExamActivity.this, 1);
    }
}
