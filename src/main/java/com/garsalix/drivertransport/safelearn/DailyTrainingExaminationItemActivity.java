/*
 * Shows the exams the signed-in user has for one training item: unfinished ones in one list,
 * finished ones in another, and a single button that either applies for a new exam, resumes an
 * unfinished one, or shows that the exam is passed. requestData reads the user, organisation and
 * photo from SharedPreferences and the item keys from the intent extras, then asks Login for the
 * exam rows; onResume repeats that request once orgId is set. Every Login call passes a request id
 * (1 to 4) that onSuccess switches on: id 1 splits the rows and rebuilds both adapters and the
 * button, while ids 2 to 4 carry the serial of a newly applied exam and open
 * DailyTrainingExaminationActivity. The button's label is the state that onClick reads to choose
 * between applying and resuming.
 */
package com.garsalix.drivertransport.safelearn;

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
import com.garsalix.drivertransport.SubActivity.SignDailyTrainingExamActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CommendAddBean;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.bean.PrejobDaikaoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.lzy.okgo.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 日常培训考试页面
 */
public class DailyTrainingExaminationItemActivity extends TwoBaseAty {

    /**
     * ButterKnife binds these views by the numeric ids given in each annotation; the ids must
     * exist in the layout returned by getLayoutId.
     */
    @BindView(2131298391)
    ImageView img_dailyback;
    @BindView(2131297398)
    TextView acSiDailyTvTitle;
    @BindView(2131300202)
    TextView tv_application;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(2131300675)
    TextView tv_nodata1;
    @BindView(2131299422)
    LinearListView lv_daikaotest;
    @BindView(2131299427)
    LinearListView lv_havetest;

    /**
     * Read from the "qpSn" extra in requestData; it goes into the list and apply requests and into
     * the bundles for most exam types.
     */
    private long qpSn;
    private long learnsn;
    private long faceRecgMark;//人脸识别是否开启
    private long checkMark;//签到标记，传给签到页面
    /**
     * userId, orgId, photoUrl and adId start empty and are filled in requestData; onResume sends
     * no request while orgId is still empty.
     */
    private String userId = "";
    private String relSn="";
    private String orgId = "";
    private String photoUrl = "";
    private String adId = "";

    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();//未完成考试
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();//完成考试
    /**
     * Both of these lists are derived only from finishrows, so together they always hold exactly
     * the finished rows.
     */
    List<DaikaoBean.RowsBean> finishpassrows = new ArrayList<>();//完成考试通过
    List<DaikaoBean.RowsBean> finishnopassrows = new ArrayList<>();//完成考试不通过

    /**
     * Both adapters are replaced with new instances on every id 1 response, so item clicks always
     * index the lists from the latest response.
     */
    private ExamationAdapter examationAdapter;
    private HaveExamationAdapter haveExamationAdapter;
    private long examType = 0;//0代表课程考试；1代表岗前考试；2代表违章考试；3代表现场考试
    /**
     * Filled asynchronously from the course paper request, and only when examType is 0.
     */
    private long allowMuNo;//课程考试次数

    /**
     * Holds the PopupWindow returned by HelpUtil.checkPermission so it can be dismissed when the
     * permission result arrives or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public int getLayoutId() {
        return 2131492977;
    }


    /**
     * Registers the click handlers of both lists; the adapters behind them are set later, in
     * onSuccess case 1.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //未完成的页面的考试列表点击
        lv_daikaotest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                // Utils.isFastClicker gates repeated taps so one tap opens at most one exam
                // screen.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Starting an exam runs inside the PermissionListener, so the exam screen only
                // opens from isGrantPermission.
                pwPermissDesc = HelpUtil.checkPermission(DailyTrainingExaminationItemActivity.this, 0x000, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        showLoadingDialog("");
                        //发起考试
                        Bundle bundle = new Bundle();
                        // position indexes examationAdapter, which wraps finishnorows, so this is
                        // the serial of an unfinished row.
                        bundle.putLong("daikaosn", examationAdapter.getItem(position).getSn());
                        /*daikaoqpsn,daikaosn,0代表课程考试；1代表岗前考试；2代表违章考试*/
                        if (examType == 0 || examType == 3) {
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
        //完成的页面的考试列表点击
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                if (Utils.isFastClicker()) {
                    return;
                }
                // Copies every field the result screen shows from the tapped finished row;
                // "haveqpsn" is the activity's qpSn, not the row's.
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
     * Handles the back image, which closes the screen, and the exam button, whose action depends
     * on the label set in onSuccess case 1.
     */
    @Override
    @OnClick({2131298391,
            2131300202})
    public void onClick(final View v) {
        switch (v.getId()) {
            case 2131298391:
                finish();
                break;
            case 2131300202:
                pwPermissDesc = HelpUtil.checkPermission(this, 0x000, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {

                        // The label is the only state checked here; when it reads "您考试已合格！"
                        // neither branch matches and nothing happens.
                        if (tv_application.getText().toString().trim().equals("申请考试")) {
                            showLoadingDialog("");
                            if (examType == 0 || examType == 3) {
                                // The final argument is the request id that routes the response to
                                // onSuccess: 2 for course and on-site exams, 3 for pre-job, 4 for
                                // violation exams.
                                new Login().getApplyDailyTraining(userId, orgId, qpSn, learnsn, DailyTrainingExaminationItemActivity.this, 2);
                            } else if (examType == 1) {
                                new Login().getApplyPrejobTraining(userId, orgId, learnsn, DailyTrainingExaminationItemActivity.this, 3);
                            } else if (examType == 2) {
                                // applyVt takes the serials as strings, so qpSn and learnsn are
                                // joined with "" here.
                                new Login().applyVt(userId, orgId, adId, qpSn + "", learnsn + "", DailyTrainingExaminationItemActivity.this, 4);
                            }
                        } else if (tv_application.getText().toString().trim().equals("继续考试")) {
                            Bundle bundle = new Bundle();
                            // onSuccess sets "继续考试" only when finishnorows is non-empty, so index
                            // 0 exists; the first unfinished row is resumed with its own qpSn,
                            // whatever the exam type.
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
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Only the list request (id 1) logs its error; failures of other requests are left to the base
     * class.
     */
    @Override
    public void onError(String what, Call call, Response response, int id) {
        super.onError(what, call, response, id);
        switch (id) {
            case 1:
                LogUtils.e("测试", "onError: " + what);
                break;
        }

    }

    /**
     * Any failure, whatever its request id, shows the server message in a prompt dialog.
     */
    @Override
    public void onFail(int code, String what, String asd, String message, int id) {
        super.onFail(code, what, asd, message, id);
        HelpUtil.showTiShiDialog(DailyTrainingExaminationItemActivity.this, message);
    }

    /**
     * The explanation popup is dismissed once the system reports a result, whatever the request
     * code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();
        switch (requestCode) {
            // For request code 1000 the grant state is checked again through
            // HelpUtil.isGrantPermission with the same 0x000 code used in checkPermission.
            case 1000:
                HelpUtil.isGrantPermission(DailyTrainingExaminationItemActivity.this, 0x000);
                break;

        }
    }

    /**
     * Reloads the lists each time the screen returns to the front, for example after an exam, so
     * the button and both lists show the new result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //发起网络请求
        if (!TextUtils.isEmpty(orgId)) {
            showLoadingDialog("");
            if (examType == 2) {//违章考试
                // Violation exams pass 0 in the learnsn slot and send learnsn as a string in the
                // next slot; other types pass learnsn as a number and an empty string. The other
                // arguments, including page 1 and size 10000, match in both calls.
                new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, 0, learnsn + "", 2, 2, "1", 1, 10000, this, 1);
            } else {//其他类型考试
                new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn, "", 2, 2, "1", 1, 10000, this, 1);
            }
        }
    }

    /**
     * The loading dialog is dismissed first for every id; each case then handles one request id
     * passed to Login.
     */
    @Override
    public void onSuccess(String s, Call call, Response response, int id) {
        super.onSuccess(s, call, response, id);
        dismissLoadingDialog();
        switch (id) {
            case 1: {
                // Rows with finishMark 0 count as unfinished and every other value as finished.
                // For example finishMark values 0, 1, 2 give one unfinished and two finished rows.
                List<DaikaoBean.RowsBean> rows = JSON.parseObject(s, DaikaoBean.class).getRows();
                // The lists are cleared before refilling because this response arrives again on
                // every onResume.
                finishnorows.clear();
                finishrows.clear();
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getFinishMark() == 0) {
                        finishnorows.add(rows.get(i));
                    } else {
                        finishrows.add(rows.get(i));
                    }
                }

                //未完成考试
                if (finishnorows.size() == 0)
                    tv_nodata.setVisibility(View.VISIBLE);
                else
                    tv_nodata.setVisibility(View.GONE);

                if (finishrows.size() == 0)
                    tv_nodata1.setVisibility(View.VISIBLE);
                else
                    tv_nodata1.setVisibility(View.GONE);

                finishpassrows.clear();
                finishnopassrows.clear();
                for (int i = 0; i < finishrows.size(); i++) {
                    // Only passMark 1 counts as a pass; any other value goes to the failed list.
                    if (finishrows.get(i).getPassMark() == 1) {
                        finishpassrows.add(finishrows.get(i));
                    } else {
                        finishnopassrows.add(finishrows.get(i));
                    }
                }

                //根据考试状态设置按钮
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
                    // Enabled state and background are not changed in this branch, so they keep
                    // what the previous response set.
                    tv_application.setText("继续考试");
                }

                //考试适配器
                examationAdapter = new ExamationAdapter(DailyTrainingExaminationItemActivity.this, finishnorows, 2131493848);
                lv_daikaotest.setAdapter(examationAdapter);

                //完成考试适配器
                haveExamationAdapter = new HaveExamationAdapter(DailyTrainingExaminationItemActivity.this, finishrows, 2131493848);
                lv_havetest.setAdapter(haveExamationAdapter);
            }
            break;
            //申请考试请求
            case 2: {
                // The response data is the serial of the new exam record; the paper serial comes
                // from this activity.
                long sn = JSON.parseObject(s, DaikaoBean.class).getData();
                dismissLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("daikaosn", sn);
                bundle.putLong("daikaoqpsn", qpSn);
                bundle.putLong("learnsn", learnsn);
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putLong("examType", examType);
                startActivity(DailyTrainingExaminationActivity.class, bundle);
            }
            break;
            //岗前申请考试请求
            case 3: {
                // Pre-job applications return both the exam serial and the paper serial, so
                // daikaoqpsn comes from the response instead of qpSn.
                PrejobDaikaoBean.DataBean dataBean = JSON.parseObject(s, PrejobDaikaoBean.class).getData();
                long sn = dataBean.getSn();
                long qpsn = dataBean.getQpSn();
                dismissLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("daikaosn", sn);
                bundle.putLong("daikaoqpsn", qpsn);
                bundle.putLong("learnsn", learnsn);
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putLong("examType", examType);
                startActivity(DailyTrainingExaminationActivity.class, bundle);
            }
            break;
            //违章申请考试
            case 4: {
                // The data field is parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException before any screen opens; the int is widened when put as a
                // long.
                int sn = Integer.parseInt(JSON.parseObject(s, CommendAddBean.class).getData());
                dismissLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("daikaosn", sn);
                bundle.putLong("daikaoqpsn", qpSn);
                bundle.putLong("learnsn", learnsn);
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putLong("examType", examType);
                startActivity(DailyTrainingExaminationActivity.class, bundle);
            }
            break;
        }
    }

    /**
     * Loads the keys every request needs, sets the title from examType and sends the first list
     * request.
     */
    @Override
    public void requestData() {
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        photoUrl = sp.getString("personphotoUrl", "");
        // faceRecgMark defaults to 0 when the preference is missing and is passed unchanged to the
        // exam screen.
        faceRecgMark = sp.getLong("faceRecgMark", 0);
        adId = sp.getString("adId", "");

        userId = UserManger.getUserInfo().getData().getUserId();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns 0 for a missing key, so without extras for examType the screen
        // treats the item as a course exam (0).
        qpSn = bundle.getLong("qpSn");
        learnsn = bundle.getLong("learnsn");
        examType = bundle.getLong("examType");
        checkMark = bundle.getLong("checkMark");
        // An examType outside 0 to 3 leaves the title text as the layout defines it.
        if (examType == 0) {
            acSiDailyTvTitle.setText("日常培训考试");
        } else if (examType == 1) {
            acSiDailyTvTitle.setText("岗前培训考试");
        } else if (examType == 2) {
            acSiDailyTvTitle.setText("违章培训考试");
        } else if (examType == 3) {
            acSiDailyTvTitle.setText("现场培训考试");
        }
        // Only course exams fetch the paper details; the response updates allowMuNo whenever it
        // arrives, independent of the list request.
        if (examType == 0)
            OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/paper/" + qpSn).tag(this).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    DaiKaoCourseBean.DataBean dataBean = JSON.parseObject(s, DaiKaoCourseBean.class).getData();
                    allowMuNo = dataBean.getAllowMuNo();
                }
            });
        //发起网络请求

        showLoadingDialog("");
        // Same request as onResume, including the violation exam argument order; both responses go
        // to onSuccess case 1.
        if (examType == 2) {//违章考试
            new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, 0, learnsn + "", 2, 2, "1", 1, 10000, this, 1);
        } else {//其他类型考试
            new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn, "", 2, 2, "1", 1, 10000, this, 1);
        }
    }

    //未完成考试适配器
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {

        /**
         * Keeps the list the adapter was built with; convert reads the row at position from it
         * instead of using item.
         */
        private List<DaikaoBean.RowsBean> mList;

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> data,
                                int layoutResId) {
            super(context, data, layoutResId);
            mList = data;
        }

        @Override
        public void convert(ViewHolder helper, DaikaoBean.RowsBean item, int position) {
            TextView title = helper.getView(2131300861);
            TextView tv_data = helper.getView(2131300870);
            TextView tv_score = helper.getView(2131300811);
            TextView tv_info = helper.getView(2131300812);
            TextView tv_viewAnswer = helper.getView(2131300836);
            title.setText(mList.get(position).getQpName());
            //当完成次数大于等于1次时候
            if (mList.get(position).getFinishMark() >= 1) {
                //1、设置考试时间
                long creationDate = mList.get(position).getCreationDate();
                // creationDate is taken as milliseconds since the epoch and formatted as year,
                // month and day; when it is 0 or less the date text is not set in this branch.
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    String startTime = "";
                    try {
                        startTime = simpleDateFormat.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_data.setText("考试时间:" + startTime);
                }
                //2、设置考试分数、是否及格
                tv_score.setText(mList.get(position).getScore() + "分");
                tv_score.setTextColor(getResources().getColor(2131099783));
                tv_info.setVisibility(View.VISIBLE);
                // Passed rows show "及格" and the extra button; any other passMark shows "不及格" and
                // hides it.
                if (mList.get(position).getPassMark() == 1) {
                    tv_info.setText("及格");
                    tv_info.setTextColor(getResources().getColor(2131099780));
                    tv_viewAnswer.setVisibility(View.VISIBLE);
                } else {
                    tv_info.setText("不及格");
                    tv_info.setTextColor(getResources().getColor(2131099791));
                    tv_viewAnswer.setVisibility(View.GONE);
                }
            } else {//完成次数为0时
                tv_data.setText("考试时间:");
                tv_score.setText("未完成考试");
                tv_score.setTextColor(getResources().getColor(2131099791));
                tv_info.setVisibility(View.GONE);
                tv_viewAnswer.setVisibility(View.GONE);
            }
        }
    }

    //完成的考试适配器
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {

        /**
         * Same role as in ExamationAdapter: the finished rows this adapter was built with.
         */
        private List<DaikaoBean.RowsBean> mList;

        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> data,
                                    int layoutResId) {
            super(context, data, layoutResId);
            mList = data;
        }

        @Override
        public void convert(final ViewHolder helper, DaikaoBean.RowsBean item, int position) {
            TextView title = helper.getView(2131300861);
            TextView tv_data = helper.getView(2131300870);
            TextView tv_score = helper.getView(2131300811);
            TextView tv_info = helper.getView(2131300812);
            final TextView tv_viewAnswer = helper.getView(2131300836);
            title.setText(mList.get(position).getQpName());
            //当完成次数大于等于1次时候
            if (mList.get(position).getFinishMark() >= 1) {
                //1、设置考试时间
                long creationDate = mList.get(position).getCreationDate();
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    String startTime = "";
                    try {
                        startTime = simpleDateFormat.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_data.setText("考试时间:" + startTime);
                }
                //2、设置考试分数、是否及格
                tv_score.setText(mList.get(position).getScore() + "分");
                tv_score.setTextColor(getResources().getColor(2131099783));
                tv_info.setVisibility(View.VISIBLE);
                // Rows in finishrows have a non-zero finishMark, so a row with finishMark 1 or
                // more reaches this check and the button shows only for passMark 1.
                if (mList.get(position).getPassMark() == 1) {
                    tv_info.setText("及格");
                    tv_info.setTextColor(getResources().getColor(2131099780));
                    //及格时显示查看签到按钮
                    tv_viewAnswer.setVisibility(View.VISIBLE);
                } else {
                    tv_info.setText("不及格");
                    tv_info.setTextColor(getResources().getColor(2131099791));
                    tv_viewAnswer.setVisibility(View.GONE);
                }
            } else {//完成次数为0时
                tv_data.setText("考试时间:");
                tv_score.setText("未完成考试");
                tv_score.setTextColor(getResources().getColor(2131099791));
                tv_info.setVisibility(View.GONE);
                tv_viewAnswer.setVisibility(View.GONE);
            }
            // Copied into final locals so the click listener keeps this row's values even after
            // the row view is rebound.
            final long sn = mList.get(position).getSn();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            //查看签到
            tv_viewAnswer.setOnClickListener(new View.OnClickListener() {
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
}
