/*
 * Shows a user's exam records for one training paper and lets them apply for, continue, review or
 * sign an exam. requestData reads stored user and org values and the fragment arguments, decides
 * whether the record panel or a hint text is shown, then sends a list request tagged with request
 * code 1; onResume repeats that request whenever orgId is non-empty. onSuccess splits the returned
 * rows by finishMark into an unfinished list and a finished list, which back the two adapters and
 * decide the apply button's label. Row taps, the apply button and the sign link each build a
 * Bundle from the shared fields and open an exam, review or sign activity. Request code 4 carries
 * the reply to an exam application and opens the exam with the new record sn.
 */
package com.garsalix.drivertransport.illegallearningfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SignDailyTrainingExamActivity;
import com.garsalix.drivertransport.bean.CommendAddBean;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.bean.PrejobDaikaoBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationActivity;
import com.garsalix.drivertransport.safelearn.HaveDailyTrainingExaminationActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 考试记录
 */

public class ExamRecordFragment extends TwoBaseFgt {
    /**
     * Filled by ExamRecordFragment_ViewBinding from the inflated layout and set back to null by
     * its unbind.
     */
    @BindView(R.id.lv_daikaotest)
    LinearListView lv_daikaotest;
    @BindView(R.id.lv_havetest)
    LinearListView lv_havetest;
    @BindView(R.id.tv_application)
    TextView tv_application;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_nodata1)
    TextView tv_nodata1;
    @BindView(R.id.fg_exam_record_hint)
    TextView fgExamRecordHint;
    @BindView(R.id.fg_exam_record_ll)
    LinearLayout fgExamRecordLl;
    /**
     * Rebuilt on every list response; the item click listeners look rows up through these adapters
     * by position.
     */
    private ExamationAdapter examationAdapter;
    private HaveExamationAdapter haveExamationAdapter;
    /**
     * Rows whose finishMark is 0; cleared and refilled on each list response, so it always mirrors
     * the latest reply.
     */
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();
    /**
     * Every row whose finishMark is not 0, including negative values; these rows feed the
     * finished-exam list.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();
    /**
     * Finished rows with passMark 1; a non-empty list turns the apply button into the disabled
     * "already passed" state.
     */
    List<DaikaoBean.RowsBean> finishpassrows = new ArrayList<>();
    /**
     * Finished rows with any other passMark; they are collected but only finishpassrows drives the
     * button state.
     */
    List<DaikaoBean.RowsBean> finishnopassrows = new ArrayList<>();
    /**
     * Popup returned by HelpUtil.checkPermission; onRequestPermissionsResult dismisses it once the
     * user answers.
     */
    private PopupWindow pwPermissDesc;      //提示权限

    @Override
    public int getLayoutId() {
        return 2131493419;
    }

    /**
     * 值传递
     */
    private long qpSn, checkMark, learnsn, finishMark, faceRecgMark, illegalCourseType;
    /**
     * Fixed at 2 in this fragment and passed as "examType" to every exam or sign activity it
     * opens.
     */
    private long examType = 2;
    /**
     * Start as empty strings; onResume skips its refresh while orgId is still empty.
     */
    private String userId = "", relSn = "", photoUrl = "", adId = "", orgId = "";

    @Override
    public void requestData() {
        // Missing keys fall back to "" or 0, so an empty orgId here also disables the refresh in
        // onResume.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        photoUrl = sharedPreferences.getString("personphotoUrl", "");
        faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
        adId = sharedPreferences.getString("adId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        if (getArguments() != null) {
            qpSn = getArguments().getLong("qpSn");
            checkMark = getArguments().getLong("checkMark");
            learnsn = getArguments().getLong("learnsn");
            finishMark = getArguments().getLong("finishMark");
            illegalCourseType = getArguments().getLong("illegalCourseType");
            // The hint is shown first and the record panel is revealed only when qpSn > 0 and
            // finishMark >= 1. Example: qpSn 5 with finishMark 0 keeps the panel hidden and asks
            // the user to finish the violation study first; qpSn 0 keeps it hidden with the "no
            // paper bound to this training" text.
            fgExamRecordLl.setVisibility(View.GONE);
            fgExamRecordHint.setVisibility(View.VISIBLE);
            if (qpSn > 0) {
                if (finishMark < 1) {
                    fgExamRecordHint.setText("请先完成违章学习");
                } else {
                    fgExamRecordLl.setVisibility(View.VISIBLE);
                    fgExamRecordHint.setVisibility(View.GONE);
                }
            } else {
                fgExamRecordHint.setText("该培训暂未绑定试卷");
            }
            // The apply button shows only for illegalCourseType 0; for type 1 the unfinished-row
            // tap handler also returns early.
            if (illegalCourseType == 0) {
                tv_application.setVisibility(View.VISIBLE);
            } else {
                tv_application.setVisibility(View.GONE);
            }
        }

        // The loading dialog is closed in onSuccess; request code 1 sends the reply to the list
        // branch there.
        showLoadingDialog("");
        new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, 0, learnsn + "", 2, 2, "1", 1,
                10000, this, 1);
    }


    @Override
    public void initData() {
        // Unfinished rows: taps are debounced by Utils.isFastClicker, ignored when
        // illegalCourseType is 1, and otherwise open the exam only from the callback
        // HelpUtil.checkPermission runs once permission is granted.
        lv_daikaotest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                //点击过滤
                if (Utils.isFastClicker()) {
                    return;
                }
                if (illegalCourseType == 1) {
                    return;
                }
                pwPermissDesc = HelpUtil.checkPermission(ExamRecordFragment.this.getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        showLoadingDialog("");
                        Bundle bundle = new Bundle();
                        // position indexes examationAdapter, which wraps finishnorows, so the sn
                        // is that unfinished record's.
                        bundle.putLong("daikaosn", examationAdapter.getItem(position).getSn());
                        // examType 0 and 2 send this fragment's qpSn and examType 1 sends the
                        // row's own qpSn; with examType fixed at 2 the fragment's paper sn is
                        // sent.
                        if (examType == 0) {
                            bundle.putLong("daikaoqpsn", qpSn);
                        } else if (examType == 1) {
                            bundle.putLong("daikaoqpsn", examationAdapter.getItem(position).getQpSn());
                        } else if (examType == 2) {
                            bundle.putLong("daikaoqpsn", qpSn);
                        }
                        bundle.putLong("learnsn", learnsn);
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putLong("examType", examType);
                        startActivity(DailyTrainingExaminationActivity.class, bundle);
                    }
                });
            }
        });
        // Finished rows open the review activity with no permission check; the row's sn, dates,
        // names, scores, pass mark and signature picture URL are copied under the "have…" keys,
        // while the paper sn comes from the fragment.
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                //点击过滤
                if (Utils.isFastClicker()) {
                    return;
                }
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
                bundle.putLong("testEndDate", haveExamationAdapter.getItem(position).getTestEndDate());
                bundle.putString("signPicUrl", haveExamationAdapter.getItem(position).getSignPicUrl());
                startActivity(HaveDailyTrainingExaminationActivity.class, bundle);
            }
        });
    }


    /**
     * 未完成考试适配器
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean item, final int position) {
            TextView haveexamation_name = holder.getView(R.id.tv_item_haveexamation_name);
            TextView tv_item_havetest_item_time = holder.getView(R.id.tv_item_havetest_item_time);
            TextView examation_Score = holder.getView(R.id.tv_item_haveexamation_Score);
            TextView tv_item_daikaotest_pass = holder.getView(R.id.tv_item_haveexamation_pass);
            TextView sign = holder.getView(R.id.tv_item_haveexamation_sign);
            haveexamation_name.setText(mList.get(position).getQpName());
            // A finishMark of 1 or more shows date, score and pass state; any lower value takes
            // the "not finished" branch below.
            if (mList.get(position).getFinishMark() >= 1) {
                long creationDate = mList.get(position).getCreationDate();
                // creationDate is read as epoch milliseconds; 0 or less leaves the time text as it
                // was set earlier.
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    String str = "";
                    try {
                        // The pattern gives a zero-padded year, month and day joined by Chinese
                        // unit characters, using the device's default time zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        str = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_item_havetest_item_time.setText("考试时间:" + str);
                }
                examation_Score.setText(mList.get(position).getScore() + "分");
                examation_Score.setTextColor(getResources().getColor(2131099783));
                tv_item_daikaotest_pass.setVisibility(View.VISIBLE);
                // Only passMark 1 counts as a pass and reveals the sign view; any other value
                // shows the fail text and hides it.
                if (mList.get(position).getPassMark() == 1) {
                    tv_item_daikaotest_pass.setText("及格");
                    tv_item_daikaotest_pass.setTextColor(getResources().getColor(2131099780));
                    sign.setVisibility(View.VISIBLE);
                } else {
                    tv_item_daikaotest_pass.setText("不及格");
                    tv_item_daikaotest_pass.setTextColor(getResources().getColor(2131099791));
                    sign.setVisibility(View.GONE);
                }
            } else {
                // Unfinished rows show a bare time label, the "exam not finished" text in place of
                // a score, and no pass or sign view.
                tv_item_havetest_item_time.setText("考试时间:");
                examation_Score.setText("未完成考试");
                examation_Score.setTextColor(getResources().getColor(2131099791));
                tv_item_daikaotest_pass.setVisibility(View.GONE);
                sign.setVisibility(View.GONE);
            }
        }
    }


    @Override
    @OnClick({R.id.tv_application})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_application) {
            pwPermissDesc = HelpUtil.checkPermission(ExamRecordFragment.this.getCurrentFgt(), 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    if (tv_application.getText().toString().trim().equals("申请考试")) {
                        showLoadingDialog("");
                        applyIllegalExam();
                    } else if (tv_application.getText().toString().trim().equals("继续考试")) {
                        Bundle bundle = new Bundle();
                        // finishnorows is non-empty here because onSuccess sets the "continue"
                        // label only when unfinished rows exist.
                        bundle.putLong("daikaosn", finishnorows.get(0).getSn());
                        bundle.putLong("daikaoqpsn", finishnorows.get(0).getQpSn());
                        bundle.putLong("learnsn", learnsn);
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putLong("examType", examType);
                        startActivity(DailyTrainingExaminationActivity.class, bundle);
                    }
                }
            });
        }
    }

    /**
     * 已经完成考试适配器
     */
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private List<DaikaoBean.RowsBean> mList;

        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean item, final int position) {
            TextView haveexamation_name = holder.getView(R.id.tv_item_haveexamation_name);
            TextView tv_item_havetest_item_time = holder.getView(R.id.tv_item_havetest_item_time);
            TextView examation_Score = holder.getView(R.id.tv_item_haveexamation_Score);
            TextView tv_tv_item_haveexamation_pass = holder.getView(R.id.tv_item_haveexamation_pass);
            TextView sign = holder.getView(R.id.tv_item_haveexamation_sign);
            haveexamation_name.setText(mList.get(position).getQpName());
            if (mList.get(position).getFinishMark() >= 1) {
                long creationDate = mList.get(position).getCreationDate();
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    String str = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        str = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_item_havetest_item_time.setText("考试时间:" + str);
                }
                examation_Score.setText(mList.get(position).getScore() + "分");
                examation_Score.setTextColor(getResources().getColor(2131099783));
                tv_tv_item_haveexamation_pass.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {
                    tv_tv_item_haveexamation_pass.setText("及格");
                    tv_tv_item_haveexamation_pass.setTextColor(getResources().getColor(2131099780));
                    sign.setVisibility(View.VISIBLE);
                } else {
                    tv_tv_item_haveexamation_pass.setText("不及格");
                    tv_tv_item_haveexamation_pass.setTextColor(getResources().getColor(2131099791));
                    sign.setVisibility(View.GONE);
                }
            } else {
                tv_item_havetest_item_time.setText("考试时间:");
                examation_Score.setText("未完成考试");
                examation_Score.setTextColor(getResources().getColor(2131099791));
                tv_tv_item_haveexamation_pass.setVisibility(View.GONE);
                sign.setVisibility(View.GONE);
            }
            // Captured when the row is bound; each convert call replaces the listener, so a reused
            // item view always points at the row it currently shows.
            final long sn = mList.get(position).getSn();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putLong("learnsn", learnsn);
                    bundle.putLong("examType", examType);
                    bundle.putLong("checkMark", checkMark);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignDailyTrainingExamActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Sends the exam application tagged with request code 4; the caller shows the loading dialog
     * first, and onSuccess's code-4 branch handles the reply.
     */
    public void applyIllegalExam() {
        new Login().applyVt(userId, orgId, adId, qpSn + "", learnsn + "", this, 4);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The loading dialog is dismissed for every request code before the reply is dispatched.
        super.onSuccess(result, call, response, requestCode);
        dismissLoadingDialog();
        if (requestCode == 1) {
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();
            finishnorows.clear();
            finishrows.clear();
            // Partition by finishMark: exactly 0 goes to the unfinished list, and every other
            // value goes to the finished list.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getFinishMark() == 0) {
                    finishnorows.add(rows.get(i));
                } else {
                    finishrows.add(rows.get(i));
                }
            }
            // Each empty list shows its own "no data" view.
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
            for (int i = 0; i < finishrows.size(); i++) {
                if (finishrows.get(i).getPassMark() == 1) {
                    finishpassrows.add(finishrows.get(i));
                } else {
                    finishnopassrows.add(finishrows.get(i));
                }
            }
            // Example: finishMark values [0, 1] give "continue exam"; all rows finished with at
            // least one passMark 1 give the disabled "passed" label; all finished with no pass, or
            // no rows at all, give an enabled "apply for exam". The continue branch leaves the
            // enabled state and background as they were.
            if (finishnorows.size() == 0) {
                if (finishpassrows.size() > 0) {
                    tv_application.setText("您考试已合格！");
                    tv_application.setEnabled(false);
                    tv_application.setBackgroundResource(2131231185);
                } else {
                    tv_application.setText("申请考试");
                    tv_application.setEnabled(true);
                    tv_application.setBackgroundResource(2131231302);
                }
            } else {
                tv_application.setText("继续考试");
            }

            // Both adapters are recreated around the freshly filled lists and share one item
            // layout id.
            examationAdapter = new ExamationAdapter(getActivity(), finishnorows, 2131493848);
            lv_daikaotest.setAdapter(examationAdapter);

            haveExamationAdapter = new HaveExamationAdapter(getActivity(), finishrows, 2131493848);
            lv_havetest.setAdapter(haveExamationAdapter);
        } else if (requestCode == 2) {
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            long sn = daikaoBean.getData();
            dismissLoadingDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("daikaosn", sn);
            bundle.putLong("daikaoqpsn", qpSn);
            bundle.putLong("learnsn", learnsn);
            bundle.putLong("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putLong("examType", examType);
            startActivity(DailyTrainingExaminationActivity.class, bundle);
        } else if (requestCode == 3) {
            // Both the record sn and the paper sn come from the reply's data object, not from the
            // fragment.
            PrejobDaikaoBean prejobDaikaoBean = JSON.parseObject(result, PrejobDaikaoBean.class);
            PrejobDaikaoBean.DataBean data = prejobDaikaoBean.getData();
            long sn = data.getSn();
            long qpsn = data.getQpSn();
            dismissLoadingDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("daikaosn", sn);
            bundle.putLong("daikaoqpsn", qpsn);
            bundle.putLong("learnsn", learnsn);
            bundle.putLong("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putLong("examType", examType);
            startActivity(DailyTrainingExaminationActivity.class, bundle);
        } else if (requestCode == 4) {
            CommendAddBean commendAddBean = JSON.parseObject(result, CommendAddBean.class);
            String commendAdd = commendAddBean.getData();
            // The local qpSn hides the field: it holds the new exam record sn, while this.qpSn is
            // the fragment's paper. Data that is not a decimal long leaves the screen as it is.
            long qpSn;
            try {
                qpSn = Long.parseLong(commendAdd);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            dismissLoadingDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("daikaosn", qpSn);
            bundle.putLong("daikaoqpsn", this.qpSn);
            bundle.putLong("learnsn", learnsn);
            bundle.putLong("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putLong("examType", examType);
            startActivity(DailyTrainingExaminationActivity.class, bundle);
        }
    }

    @Override
    public void onFail(int code, String message, String messageRequestNo, String errMsg, int requestCode) {
        super.onFail(code, message, messageRequestNo, errMsg, requestCode);
        HelpUtil.showTiShiDialog(getActivity(), errMsg);
    }

    @Override
    public void onError(String errMsg, Call call, Response response, int requestCode) {
        // Only list request errors are logged here; other request codes are left to the
        // superclass.
        super.onError(errMsg, call, response, requestCode);
        if (requestCode == 1) {
            LogUtils.e("测试", "onError: " + errMsg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getActivity(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orgId)) {  //页面显示刷新一下数据
            showLoadingDialog("");
            new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, 0, learnsn + "", 2, 2, "1", 1,
                    10000, this, 1);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {
    }
}
