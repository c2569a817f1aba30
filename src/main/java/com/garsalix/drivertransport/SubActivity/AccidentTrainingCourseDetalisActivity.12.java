package com.garsalix.drivertransport.SubActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.accident.training.AccidentTrainingActivity;
import com.garsalix.drivertransport.accident.training.AccidentTrainingExaminationItemActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MusicUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Course screen that runs a camera preview, an audio player and page callbacks together, and
 * submits progress. Progress and per-course state live in a preferences file named after this
 * class plus the user id, so each user's state is kept apart.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private MusicHandler musicHandler;
    Timer timer1;
    TimerTask timerTask;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;




    @Override
    public int getLayoutId() {
        return R.layout.accidenttrainingcoursedetalisactivity;
    }


    @BindView(R.id.show_camera_iv)
    ImageView show_camera_iv;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    private Camera mCamera;
    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;

    private SurfaceHolder mHolder;
    private ProgressDialog mProgressDialog;
    private MediaPlayer mediaPlayer;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;


    List<String> learnPicUrl = new ArrayList<>();




    @Override
    public void requestData() {
        // Order of the initial loads; the next-course path reloads the same pieces plus
        // initDataSecond().
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }


    @Override
    public void loadComplete(int nbPages) {

    }


    // Posts the given value to the activity's handler under the key "value"
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Every message handled here schedules another what=0 message 1000 ms later, so progress
     * refreshes once a second until removeMessages(0) is called from pause() or when switching
     * course.
     */
    public class MusicHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }


    }





    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);


        // 改变播放、暂停按钮的图标为暂停的图标
        playOrPauseFab.setImageResource(R.drawable.pause);
        tv_playorpause.setText("播放");
    }

    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);

        // 改变播放、暂停按钮的图标为播放的图标
        playOrPauseFab.setImageResource(R.drawable.play);
        tv_playorpause.setText("暂停");
    }


    /**
     * The play state is read back from the label text, not from the player. While playing the
     * label reads "播放" and while paused "暂停", the opposite of the icon. Any other text makes this
     * do nothing, so start(), pause() and the next-course reset must set exactly these strings.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }else if (tv_playorpause.getText().toString().trim().equals("暂停")){
            start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // With no surface there is nothing to preview onto.
        if (mHolder.getSurface() == null){
            return;
        }

        // The preview has to be stopped before the surface change is applied. It may not have
        // started yet, so the exception is ignored.
        try {
            mCamera.stopPreview();
        } catch (Exception ignored) {
        }

        setStartPreview(mCamera,mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera for other apps once the surface is gone. surfaceSv is nulled, so later
        // code must not reach the view through it.
        releaseCamera();
        surfaceSv = null;

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 3){
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            if (data.getFinishMark() == 0) {
                SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                String listCourse = sharedPreferences1.getString("listCourse", "");
                Gson gson1 = new Gson();
                // Courses still left to study, stored as JSON under listCourse. Whether any remain
                // decides between offering the next course and finishing.
                final List<SpecifiedLearningCourseBean.RowsBean> listcourse = gson1.fromJson(listCourse, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {}.getType());
                // Every branch below cancels timerTask and timer1 and sets them to null without a
                // check. So both must be non-null whenever a what=3 or what=4 response arrives.
                if (listcourse.size() > 0){
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    HelpUtil.showTiShiDialog(this, "您好,是否想学习下一课程", "学习", "离开", new DialogListener() {
                        @Override
                        public void onSure() {
                            learnPicUrl.clear();
                            scroll_view.fullScroll(ScrollView.FOCUS_UP);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            long otcSn1 = sharedPreferences1.getLong("otcSn", 0);
                            long learnsn = sharedPreferences1.getLong("learnsn", 0);
                            SharedPreferences.Editor edit1 = sharedPreferences1.edit();

                            // Per-course cache keys append otcSn and learnsn as text. For example
                            // otcSn 12 and learnsn 5 give "imgurl125". These are read before the
                            // next course overwrites otcSn, so the old course's entries are the
                            // ones removed.
                            edit1.remove("imgurl" + otcSn1 + learnsn);
                            edit1.remove("imgurl1" + otcSn1 + learnsn);
                            edit1.remove("imgurl2" + otcSn1 + learnsn);
                            edit1.remove("imgurl3" + otcSn1 + learnsn);
                            edit1.remove("imgurl4" + otcSn1 + learnsn);
                            edit1.remove("accessAudioUrl" + otcSn1 + learnsn);
                            edit1.commit();

                            // The first remaining course becomes the current one.
                            long tcSn = listcourse.get(0).getTcSn();
                            long otcSn = listcourse.get(0).getOtcSn();
                            long sn = listcourse.get(0).getSn();
                            double readLength = listcourse.get(0).getReadLength();
                            SharedPreferences.Editor edit = sharedPreferences1.edit();
                            edit.putLong("otcSn", otcSn);
                            // readLength is cast to long before being stored as a float, so the
                            // fraction is dropped: 2.5 is stored as 2.0.
                            edit.putFloat("readLength", (long) readLength);
                            edit.putLong("tcsn", tcSn);
                            edit.putLong("sn", sn);
                            // The display string uses readLength * 60 before truncation, so 2.5
                            // passes 150 to getStringTime. Zero or negative stores an empty
                            // string. The key pairs the new otcSn with the unchanged learnsn.
                            if (readLength > 0) {
                                String stringTime = getStringTime((long) (readLength * 60));
                                edit.putString("format" + otcSn + learnsn, stringTime);

                            }else {
                                edit.putString("format" + otcSn + learnsn, "");
                            }
                            List<SpecifiedLearningCourseBean.RowsBean> list2 = new ArrayList<>();
                            list2.clear();
                            // Drops every entry with the chosen otcSn, including duplicates. The
                            // stored list shrinks on each next-course step until it is empty,
                            // which leads to the finishing branch.
                            for (int i = 0; i < listcourse.size(); i++) {
                                if (listcourse.get(i).getOtcSn() != otcSn) {
                                    list2.add(listcourse.get(i));
                                }
                            }
                            String jsonString = new Gson().toJson(list2);
                            edit.putString("listCourse", jsonString);
                            edit.commit();

                            // Resets playback and the photo panel before reloading, so the old
                            // course's audio and progress do not carry over. The label is set to
                            // "暂停" so toggle() treats the player as paused.
                            Jzvd.resetAllVideos();
                            show_camera_iv.setImageResource(R.drawable.icon_camera);
                            img_course.setText("展开照片");
                            img_course2.setImageResource(R.drawable.icon_down);
                            totalle_course.setVisibility(View.GONE);
                            mediaPlayer.stop();
                            musicHandler.removeMessages(0);
                            musicSeekBar.setProgress(0);
                            // 改变播放、暂停按钮的图标为播放的图标
                            playOrPauseFab.setImageResource(R.drawable.play);
                            tv_playorpause.setText("暂停");
                            progress_tv.setText(MusicUtils.getTime(0));
                            total_tv.setText(MusicUtils.getTime(0));
                            // Reloads everything for the course just written to preferences.
                            initcourseData();
                            initcoursesubject();
                            initDataSecond();
                            initcoursephoto();
                        }

                        @Override
                        public void onFail() {
                            // Leaving also removes the keys held only by otcSn (firsttime, num,
                            // intfirsttime, tag), which the next-course path keeps.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            long otcSn1 = sharedPreferences1.getLong("otcSn", 0);
                            long learnsn = sharedPreferences1.getLong("learnsn", 0);
                            SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                            edit1.remove("imgurl" + otcSn1 + learnsn);
                            edit1.remove("imgurl1" + otcSn1 + learnsn);
                            edit1.remove("imgurl2" + otcSn1 + learnsn);
                            edit1.remove("imgurl3" + otcSn1 + learnsn);
                            edit1.remove("imgurl4" + otcSn1 + learnsn);
                            edit1.remove("format" + otcSn1 + learnsn);
                            edit1.remove("firsttime" + otcSn1);
                            edit1.remove("num" + otcSn1);
                            edit1.remove("accessAudioUrl" + otcSn1 + learnsn);
                            edit1.remove("intfirsttime" + otcSn1);
                            edit1.remove("tag" + otcSn1);
                            edit1.commit();
                            finish();
                        }
                    });
                } else if (listcourse.size() == 0) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    long otcSn = sharedPreferences.getLong("otcSn", 0);
                    long learnsn = sharedPreferences.getLong("learnsn", 0);
                    edit.remove("imgurl" + otcSn + learnsn);
                    edit.remove("imgurl1" + otcSn + learnsn);
                    edit.remove("imgurl2" + otcSn + learnsn);
                    edit.remove("imgurl3" + otcSn + learnsn);
                    edit.remove("imgurl4" + otcSn + learnsn);
                    edit.remove("format" + otcSn + learnsn);
                    edit.remove("firsttime" + otcSn);
                    edit.remove("num" + otcSn);
                    edit.remove("accessAudioUrl" + otcSn + learnsn);
                    edit.remove("intfirsttime" + otcSn);
                    edit.remove("tag" + otcSn);
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (data.getFinishMark() == 1) {
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                long signMark = sharedPreferences.getLong("signMark", 0);
                if (signMark >= 1L) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    //signPicUrl  完成学习 请签名  signMark  1  sn  当前学习SN
                    SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences1.edit();
                    long otcSn = sharedPreferences1.getLong("otcSn", 0);
                    long learnsn = sharedPreferences1.getLong("learnsn", 0);
                    // SignActivity gets learnsn as "sn", an empty picture url and signMark 1.
                    // commit() runs after finish() but in the same call, so the keys are still
                    // cleared.
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", learnsn);
                    bundle.putString("signPicUrl", "");
                    bundle.putLong("signMark", 1);
                    startActivity(SignActivity.class, bundle);
                    finish();
                    showToast("该课程提交成功");
                    edit.remove("imgurl" + otcSn + learnsn);
                    edit.remove("imgurl1" + otcSn + learnsn);
                    edit.remove("imgurl2" + otcSn + learnsn);
                    edit.remove("imgurl3" + otcSn + learnsn);
                    edit.remove("imgurl4" + otcSn + learnsn);
                    edit.remove("format" + otcSn + learnsn);
                    edit.remove("firsttime" + otcSn);
                    edit.remove("num" + otcSn);
                    edit.remove("accessAudioUrl" + otcSn + learnsn);
                    edit.remove("intfirsttime" + otcSn);
                    edit.remove("tag" + otcSn);
                    edit.commit();

                } else if (signMark == 0L) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences1.edit();
                    long otcSn = sharedPreferences1.getLong("otcSn", 0);
                    long learnsn = sharedPreferences1.getLong("learnsn", 0);
                    edit.remove("imgurl" + otcSn + learnsn);
                    edit.remove("imgurl1" + otcSn + learnsn);
                    edit.remove("imgurl2" + otcSn + learnsn);
                    edit.remove("imgurl3" + otcSn + learnsn);
                    edit.remove("imgurl4" + otcSn + learnsn);
                    edit.remove("format" + otcSn + learnsn);
                    edit.remove("firsttime" + otcSn);
                    edit.remove("num" + otcSn);
                    edit.remove("accessAudioUrl" + otcSn + learnsn);
                    edit.remove("intfirsttime" + otcSn);
                    edit.remove("tag" + otcSn);
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }

            } else if (data.getFinishMark() == 2) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences1.edit();
                long otcSn = sharedPreferences1.getLong("otcSn", 0);
                long learnsn = sharedPreferences1.getLong("learnsn", 0);
                edit.remove("imgurl" + otcSn + learnsn);
                edit.remove("imgurl1" + otcSn + learnsn);
                edit.remove("imgurl2" + otcSn + learnsn);
                edit.remove("imgurl3" + otcSn + learnsn);
                edit.remove("imgurl4" + otcSn + learnsn);
                edit.remove("format" + otcSn + learnsn);
                edit.remove("firsttime" + otcSn);
                edit.remove("num" + otcSn);
                edit.remove("accessAudioUrl" + otcSn + learnsn);
                edit.remove("intfirsttime" + otcSn);
                edit.remove("tag" + otcSn);
                edit.commit();
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 3) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                HelpUtil.showTiShiDialog(this, "您已完成本月学习，是否进行考试？", "去考试","离开", new DialogListener() {
                    @Override
                    public void onSure() {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        long otcSn = sharedPreferences.getLong("otcSn", 0);
                        // orgId, qpSn and learnsn come from the per-user file and must be written
                        // there before this response arrives.
                        String orgId = sharedPreferences.getString("orgId", "");
                        long learnsn = sharedPreferences.getLong("learnsn", 0);
                        long qpSn = sharedPreferences.getLong("qpSn", 0);
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putLong("qpSn", qpSn);
                        bundle.putLong("learnsn", learnsn);
                        startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                        finish();
                        showToast("该课程提交成功");
                        edit.remove("imgurl" + otcSn + learnsn);
                        edit.remove("imgurl1" + otcSn + learnsn);
                        edit.remove("imgurl2" + otcSn + learnsn);
                        edit.remove("imgurl3" + otcSn + learnsn);
                        edit.remove("imgurl4" + otcSn + learnsn);
                        edit.remove("format" + otcSn + learnsn);
                        edit.remove("firsttime" + otcSn);
                        edit.remove("num" + otcSn);
                        edit.remove("accessAudioUrl" + otcSn + learnsn);
                        edit.remove("intfirsttime" + otcSn);
                        edit.remove("tag" + otcSn);
                        edit.commit();
                    }

                    @Override
                    public void onFail() {
                        // Going back to the course list takes orgId and orgName from the shared
                        // "StaticData" file rather than the per-user file. The per-course keys are
                        // left in place on this path.
                        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        String orgName = sharedPreferences.getString("orgName", "");
                        String orgId = sharedPreferences.getString("orgId", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putString("orgName", orgName);
                        startActivity(AccidentTrainingActivity.class, bundle);
                        finish();
                    }
                });
            }
        }
        // what=4 wipes the whole per-user file, not just the current course's keys, then stops the
        // timers and closes.
        if (what == 4){
            SharedPreferences sharedPreferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences1.edit();
            edit.clear().commit();
            mProgressDialog.dismiss();
            timerTask.cancel();
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
        }

        // Runs after the what-specific handling for every response, including ones that already
        // called finish().
        super.onSuccess(result, call, response, what);
    }


    /**
     * Uploads a captured image, then either submits it directly or runs face comparison first.
     * acsStr is used only for the face comparison. A failed upload is only logged; nothing is
     * submitted or retried.
     */
    public void uploadFile(Context c, File file, int type, final String url, final long faceRecgMark, final String acsStr) {
        LogUtils.e("测试", "uploadFile: " + c + " " + faceRecgMark);
        HelpUtil.uploadFile(c, file, type, new OSSUpFileListener() {


            @Override
            public void onFail(String e, WriterBean writerBean) {
                LogUtils.e("测试", "onFail: 上传图片失败");
            }

            @Override
            public void onSuccess(WriterBean writerBean) {
                String objectAcsUrl = writerBean.getData().getObjectAcsUrl();
                // faceRecgMark 0 means no face check. Any other value, including negatives, goes
                // through compareFace before submission.
                if (faceRecgMark == 0) {
                    LogUtils.e("测试", "onSuccess: ");
                    judgeIsUpload(objectAcsUrl, url, true, writerBean.getCode(), writerBean.getMsg());
                } else { // 需要人脸比对时先比对再提交
                    compareFace(objectAcsUrl, acsStr, faceRecgMark, url);
                }
            }
        });
    }



}
