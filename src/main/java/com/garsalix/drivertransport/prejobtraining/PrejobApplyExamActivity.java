/*
 * Shows the pre-job training exams for one user and learning record in two lists, unfinished and
 * finished, and lets the user open, resume or request an exam. requestData reads the identifiers
 * from the intent extras, and the list request is sent there and again on every onResume.
 * onSuccess with id 1 sorts the returned rows by finishMark and rebuilds both adapters. id 2
 * answers the apply request by launching PrejobExamingActivity. Each action that enters an exam
 * first goes through HelpUtil.checkPermission, and the returned popup is kept in pwPermissDesc so
 * it can be dismissed when permissions come back or the activity is destroyed.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.content.Context;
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
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.SubActivity.SignDailyTrainingExamActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.bean.PrejobDaikaoBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.HaveDailyTrainingExaminationActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*岗前培训之申请考试*/
public class PrejobApplyExamActivity extends TwoBaseAty {
    @BindView(R.id.img_dailyback)
    ImageView img_dailyback;
    @BindView(R.id.acSiDailyTvTitle)
    TextView acSiDailyTvTitle;
    @BindView(R.id.lv_daikaotest)
    LinearListView lv_daikaotest;
    @BindView(R.id.lv_havetest)
    LinearListView lv_havetest;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_nodata1)
    TextView tv_nodata1;
    @BindView(R.id.tv_application)
    TextView tv_application;//申请考试
    /**
     * Rows with finishMark 0. The examationAdapter shares this same instance, and the "继续考试"
     * action reads its first element.
     */
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();
    /**
     * Rows with any other finishMark, shown through haveExamationAdapter. Cleared and refilled on
     * each id 1 response.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();
    /**
     * Subsets of finishrows split by passMark == 1, rebuilt together with it on each id 1
     * response.
     */
    List<DaikaoBean.RowsBean> finishpassrows = new ArrayList<>();
    List<DaikaoBean.RowsBean> finishnopassrows = new ArrayList<>();
    private String orgId = "", userId = "";
    private PopupWindow pwPermissDesc;
    /**
     * qpSn, learnsn and examType come from the intent extras. examType 0 makes a tapped unfinished
     * exam use this qpSn instead of the row's own.
     */
    private long qpSn, learnsn,examType =0;
    private String photoUrl;//用户头像照片
    private long faceRecgMark;//人脸识别开关标识
    private ExamationAdapter examationAdapter;
    private HaveExamationAdapter haveExamationAdapter;
    @Override
    public void requestData() {
        // Extras absent from the bundle read back as 0 for longs and null for strings, so a caller
        // that omits examType gets the examType 0 behaviour.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        qpSn = bundle.getLong("qpSn");
        learnsn = bundle.getLong("learnsn");
        examType = bundle.getLong("examType");
        photoUrl = bundle.getString("photoUrl");
        faceRecgMark = bundle.getLong("faceRecgMark");
        userId = UserManger.getUserInfo().getData().getUserId();

        acSiDailyTvTitle.setText("岗前培训考试");
        showLoadingDialog("");
        // The trailing 1 is the id that onSuccess and onError test to treat the reply as the exam
        // list. onResume sends the same request.
        new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn, "", 2,
                2, "2", 1, 10000, PrejobApplyExamActivity.this, 1);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prejobapplyexam_layout;
    }

    @Override
    public void initData() {
        //沉浸式实现（不需沉浸式的不写这行代码）
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Taps on the unfinished list. position indexes examationAdapter, which wraps
        // finishnorows, so this relies on an id 1 response having built it.
        lv_daikaotest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // When Utils.isFastClicker() returns true the tap is dropped, so no second
                // permission check is started.
                if (Utils.isFastClicker()) {
                    return;
                }
                //先检查权限，授权后进入考试
                pwPermissDesc = HelpUtil.checkPermission(PrejobApplyExamActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // These keys match the ones sent by onSuccess for id 2 and by the "继续考试"
                        // branch, so PrejobExamingActivity gets the same extras whichever way it
                        // is opened.
                        Bundle bundle = new Bundle();
                        bundle.putLong("daikaosn", examationAdapter.getItem(position).getSn());
                        // examType 0 passes the activity's qpSn; any other value passes the tapped
                        // row's qpSn. For example, examType 1 with a row qpSn of 42 sends 42.
                        if (examType == 0) {
                            bundle.putLong("daikaoqpsn", qpSn);
                        } else {
                            bundle.putLong("daikaoqpsn", examationAdapter.getItem(position).getQpSn());
                        }
                        bundle.putLong("learnsn", learnsn);
                        bundle.putLong("faceRecgMark",faceRecgMark);
                        bundle.putString("photoUrl",photoUrl);
                        bundle.putLong("examType",examType);
                        startActivity(PrejobExamingActivity.class, bundle);
                    }
                });
            }
        });
        // Taps on the finished list open the result screen without a permission check, copying the
        // tapped row's fields into the extras.
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView linearListView, View view, int i, long l) {
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("havesn", haveExamationAdapter.getItem(i).getSn());
                bundle.putLong("havecreation", haveExamationAdapter.getItem(i).getCreationDate());
                // haveqpsn is always the activity's qpSn here, even when examType is not 0.
                bundle.putLong("haveqpsn", qpSn);
                bundle.putString("haveqptName", haveExamationAdapter.getItem(i).getQptName());
                bundle.putString("haveqpName", haveExamationAdapter.getItem(i).getQpName());
                bundle.putLong("havetotalScore", haveExamationAdapter.getItem(i).getTotalScore());
                bundle.putLong("havepassScore", haveExamationAdapter.getItem(i).getPassScore());
                bundle.putLong("havescore", haveExamationAdapter.getItem(i).getScore());
                bundle.putLong("havepassMark", haveExamationAdapter.getItem(i).getPassMark());
                bundle.putLong("testEndDate", haveExamationAdapter.getItem(i).getTestEndDate());
                bundle.putString("signPicUrl", haveExamationAdapter.getItem(i).getSignPicUrl());
                startActivity(HaveDailyTrainingExaminationActivity.class, bundle);
            }
        });
    }

    @Override
    @OnClick({R.id.img_dailyback,R.id.tv_application})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dailyback:
                finish();
                break;
            case R.id.tv_application:
                //处理权限管理的
                pwPermissDesc = HelpUtil.checkPermission(PrejobApplyExamActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // Text "申请考试" sends the apply request with id 2, which is answered in
                        // onSuccess. Any text other than the two checked values does nothing.
                        if (tv_application.getText().toString().trim().equals("申请考试")){
                            showLoadingDialog("");
                            new Login().applyPracPre(userId,orgId,learnsn,PrejobApplyExamActivity.this,2);
                        }else if (tv_application.getText().toString().trim().equals("继续考试")){
                            Bundle bundle = new Bundle();
                            bundle.putLong("daikaosn", finishnorows.get(0).getSn());
                            bundle.putLong("daikaoqpsn", finishnorows.get(0).getQpSn());
                            bundle.putLong("learnsn", learnsn);
                            bundle.putLong("faceRecgMark",faceRecgMark);
                            bundle.putString("photoUrl",photoUrl);
                            bundle.putLong("examType",examType);
                            startActivity(PrejobExamingActivity.class, bundle);
                        }

                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the permission popup so its window is not left showing after the activity is
        // destroyed.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onError(String e, Call call, Response response, int id) {
        super.onError(e, call, response, id);
        // Only list-request errors are logged here. Other ids get nothing beyond the superclass
        // handling.
        if (id == 1) {
            LogUtils.e("测试", "onError: " + e);
        }
    }

    @Override
    public void onFail(int s, String msg, String result, String data, int id) {
        super.onFail(s, msg, result, data, id);
        // Shows the data string of a failed reply in a dialog, for any request id.
        HelpUtil.showTiShiDialog(this, data);
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed whatever the permission outcome.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Only request code 1000 is passed on to HelpUtil.isGrantPermission. Other codes get no
        // further handling here.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists on every return to the screen, so they reflect the latest reply after
        // the exam screens close. On first start this repeats the request from requestData.
        showLoadingDialog("");
        new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn, "", 2,
                2, "2", 1, 10000, PrejobApplyExamActivity.this, 1);
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == 1) {
            dismissLoadingDialog();
            // Parses the reply with fastjson, then partitions the rows by finishMark. For example,
            // finishMark values 0, 1, 1 give one unfinished row and two finished rows, which hides
            // both empty-state labels.
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();
            // Clearing first keeps rows from piling up across the repeated loads from onResume.
            finishnorows.clear();
            finishrows.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getFinishMark() == 0) {
                    finishnorows.add(rows.get(i));
                } else {
                    finishrows.add(rows.get(i));
                }
            }
            // Each empty-state label is visible only when its list ended up empty.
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

            finishpassrows.clear();
            finishnopassrows.clear();
            for (int j = 0; j < finishrows.size(); j++) {
                if (finishrows.get(j).getPassMark() == 1) {
                    finishpassrows.add(finishrows.get(j));
                } else {
                    finishnopassrows.add(finishrows.get(j));
                }
            }
            // Both adapters are rebuilt on every load over the same list instances, so the click
            // listeners set in initData always index the current data.
            examationAdapter = new ExamationAdapter(this, finishnorows, R.layout.item_daily_training_examation);
            lv_daikaotest.setAdapter(examationAdapter);
            haveExamationAdapter = new HaveExamationAdapter(this, finishrows, R.layout.item_daily_training_examation);
            lv_havetest.setAdapter(haveExamationAdapter);
        } else if (id == 2) {
            dismissLoadingDialog();
            // The apply reply carries the new exam's sn and qpSn, which are sent in place of
            // values from a list row.
            PrejobDaikaoBean prejobDaikaoBean = JSON.parseObject(result,PrejobDaikaoBean.class);
            PrejobDaikaoBean.DataBean dataBean = prejobDaikaoBean.getData();
            long daikaosn=dataBean.getSn();
            long daikaoqpsn=dataBean.getQpSn();
            dismissLoadingDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("daikaosn", daikaosn);
            bundle.putLong("daikaoqpsn", daikaoqpsn);
            bundle.putLong("learnsn", learnsn);
            bundle.putLong("faceRecgMark",faceRecgMark);
            bundle.putString("photoUrl",photoUrl);
            bundle.putLong("examType",examType);
            startActivity(PrejobExamingActivity.class, bundle);
        }
    }

    /**
     * Renders the unfinished exams. It is given finishnorows, whose rows all have finishMark 0, so
     * each row takes the else branch: it shows "未完成考试" and hides the pass label and tv_check.
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder viewHolder, DaikaoBean.RowsBean item, int position) {
            TextView daily_name = viewHolder.getView(R.id.daily_name);
            TextView tv_daily_exam_time = viewHolder.getView(R.id.tv_daily_exam_time);
            TextView tv_daily_score = viewHolder.getView(R.id.tv_daily_score);
            TextView tv_daily_passmark = viewHolder.getView(R.id.tv_daily_passmark);
            TextView tv_check = viewHolder.getView(R.id.tv_check);
            // An empty or null qpName clears the name view.
            if (TextUtils.isEmpty(mList.get(position).getQpName())) {
                daily_name.setText("");
            } else {
                daily_name.setText(mList.get(position).getQpName());
            }
            // A finishMark of 1 or more counts as finished, and the date, score and pass label are
            // shown. For example, score 85 with passMark 1 gives "85分" and "及格".
            if (mList.get(position).getFinishMark() >= 1) {
                long creationDate = mList.get(position).getCreationDate();
                // A creationDate of 0 or less leaves the time view as it was.
                if (creationDate > 0) {
                    String data = "";
                    Date date = new Date(creationDate);
                    try {
                        // Formats the epoch-millisecond timestamp as year, month and day in the
                        // device's default time zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        data = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_daily_exam_time.setText("考试时间:" + data);
                }
                tv_daily_score.setText(mList.get(position).getScore() + "分");
                tv_daily_score.setTextColor(getResources().getColor(R.color.font_blue));
                tv_daily_passmark.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {
                    tv_daily_passmark.setText("及格");
                    tv_daily_passmark.setTextColor(getResources().getColor(R.color.font_green));
                } else {
                    tv_daily_passmark.setText("不及格");
                    tv_daily_passmark.setTextColor(getResources().getColor(R.color.font_red));
                    // tv_check is hidden for failed or unfinished exams. No branch here makes it
                    // visible, so otherwise it keeps its layout visibility.
                    tv_check.setVisibility(View.GONE);
                }
            } else {
                tv_daily_exam_time.setText("考试时间:");
                tv_daily_score.setText("未完成考试");
                tv_daily_score.setTextColor(getResources().getColor(R.color.font_red));
                tv_daily_passmark.setVisibility(View.GONE);
                tv_check.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders the finished exams. Its rows never have finishMark 0, so only a non-zero finishMark
     * below 1 would reach the "未完成考试" branch.
     */
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;

        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder viewHolder, DaikaoBean.RowsBean item, int position) {
            TextView daily_name = viewHolder.getView(R.id.daily_name);
            TextView tv_daily_exam_time = viewHolder.getView(R.id.tv_daily_exam_time);
            TextView tv_daily_score = viewHolder.getView(R.id.tv_daily_score);
            TextView tv_daily_passmark = viewHolder.getView(R.id.tv_daily_passmark);
            TextView tv_check = viewHolder.getView(R.id.tv_check);
            if (TextUtils.isEmpty(mList.get(position).getQpName())) {
                daily_name.setText("");
            } else {
                daily_name.setText(mList.get(position).getQpName());
            }
            if (mList.get(position).getFinishMark() >= 1) {
                long creationDate = mList.get(position).getCreationDate();
                if (creationDate > 0) {
                    String data = "";
                    Date date = new Date(creationDate);
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        data = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_daily_exam_time.setText("考试时间:" + data);
                }
                tv_daily_score.setText(mList.get(position).getScore() + "分");
                tv_daily_score.setTextColor(getResources().getColor(R.color.font_blue));
                tv_daily_passmark.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {
                    tv_daily_passmark.setText("及格");
                    tv_daily_passmark.setTextColor(getResources().getColor(R.color.font_green));
                } else {
                    tv_daily_passmark.setText("不及格");
                    tv_daily_passmark.setTextColor(getResources().getColor(R.color.font_red));
                    tv_check.setVisibility(View.GONE);
                }
            } else {
                tv_daily_exam_time.setText("考试时间:");
                tv_daily_score.setText("未完成考试");
                tv_daily_score.setTextColor(getResources().getColor(R.color.font_red));
                tv_daily_passmark.setVisibility(View.GONE);
                tv_check.setVisibility(View.GONE);
            }
            // Copies sn and signPicUrl into final locals so each row's tv_check listener keeps
            // that row's values. The listener is replaced on every bind.
            final long sn = mList.get(position).getSn();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the signing screen with the row's sn, the activity's learnsn and the
                    // row's signPicUrl.
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putLong("learnsn",learnsn);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignDailyTrainingExamActivity.class,bundle);
                }
            });
        }
    }
}
