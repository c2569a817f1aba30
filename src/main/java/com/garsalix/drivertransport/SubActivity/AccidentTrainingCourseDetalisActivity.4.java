package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailRvSubjectApt;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import java.util.ArrayList;
import java.util.List;

public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements
        SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;

    ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList();

    private void initcoursesubject() {
        // Preferences are kept per user, so one user's stored "tcsn" is never read for another. If
        // nothing was stored, tcsn is 0 and the request goes to "course/question/0".
        SharedPreferences sharedPreferences = getSharedPreferences(
                "AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), 0);
        long tcsn = sharedPreferences.getLong("tcsn", 0);
        RequestParams entity = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" +
                tcsn);
        XUtil.http().get(entity, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                        AccidentTrainingCourseDetalisActivity.this);
                lv_coursedetail.setLayoutManager(linearLayoutManager);
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result,
                        CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> course =
                        courseDetailSubjectBean.getRows();
                // When there are no rows, the title is hidden and the adapter removed, so
                // questions from an earlier load do not stay on screen.
                if(course.size() == 0){//没有题目时隐藏题目标题
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                }else {
                    // The adapter holds this same list object, so clearing and refilling it
                    // replaces the old questions instead of appending to them.
                    rowscourseList.clear();
                    rowscourseList.addAll(course);
                    tv_course11.setVisibility(View.VISIBLE);
                    courseDetailSubjectApt = new CourseDetailRvSubjectApt(
                            AccidentTrainingCourseDetalisActivity.this, rowscourseList);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure only a toast is shown, and whatever list was already displayed stays.
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
    private CourseDetailRvSubjectApt courseDetailSubjectApt;

    /**
     * Shows a dialog the user cannot cancel while saving, then sends with flag 0L and trailing
     * argument 4.
     */
    private void initsavedata(String mAccidentTrainingName, String mRemark, long mStartTimeMillis, long mEndTimeMillis,
                              long mAccidentTrainingId, double courseGrade, List<UserTcPhoto> userTcPhotos) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getSureAccidentTraining(mAccidentTrainingName, mRemark, mStartTimeMillis, mEndTimeMillis,
                mAccidentTrainingId, courseGrade, 0L, userTcPhotos, this, 4);
    }
    /**
     * Same request as initsavedata, but with trailing argument 5 and no progress dialog.
     */
    private void initsavedata1(String mAccidentTrainingName, String mRemark, long mStartTimeMillis, long mEndTimeMillis,
                               long mAccidentTrainingId, double courseGrade, List<UserTcPhoto> userTcPhotos) {
        new Login().getSureAccidentTraining(mAccidentTrainingName, mRemark, mStartTimeMillis, mEndTimeMillis,
                mAccidentTrainingId, courseGrade, 0L, userTcPhotos, this, 5);
    }
    private ProgressDialog mProgressDialog;
    /**
     * Unlike the two save methods, this takes courseGrade as a long. It sends flag 1L and trailing
     * argument 3, behind a dialog the user cannot cancel.
     */
    final void initsuredata(String mAccidentTrainingName, String mRemark,
                                 long mStartTimeMillis, long mEndTimeMillis, long mAccidentTrainingId,
                                 long courseGrade, List<UserTcPhoto> userTcPhotos) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getSureAccidentTraining(mAccidentTrainingName, mRemark, mStartTimeMillis, mEndTimeMillis,
                mAccidentTrainingId, courseGrade, 1L, userTcPhotos, this, 3);
    }
}
