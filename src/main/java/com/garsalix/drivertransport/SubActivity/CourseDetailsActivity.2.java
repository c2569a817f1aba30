package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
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
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.MusicUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course page: loads course details, audio, video, an optional PDF and practice questions by the
 * cached "tcsn". During playback it can show a full-screen face-photo prompt with a 15-second
 * countdown.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, com.github.barteksc.pdfviewer.listener.OnPageChangeListener, OnLoadCompleteListener {

    private ImageView img_photo;
    @BindView(2131299570)
    TextView progress_tv;
    @BindView(2131300317)
    TextView tv_courseLength;
    @BindView(2131300149)
    TextView total_tv;
    @BindView(2131299492)
    SeekBar musicSeekBar;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    TimerTask timerTask;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    @BindView(2131300311)
    TextView tv_courseName;
    @BindView(2131300313)
    TextView tv_course11;
    private PopupWindow mPopWindow;
    private TextView downtime, tv_photo1, tv_photo2, tv_photo4, tv_photo;

    private Timer mOffTime;
    List<CourseDetailSubjectBean.RowsBean> rowsList;
    private MediaPlayer mediaPlayer;
    private ProgressDialog mProgressDialog;

    private String accessVideoUrl;
    /**
     * Wraps one string in a Message Bundle under "value" and sends it to handler.
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", content);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }
    @SuppressLint("HandlerLeak")
    final void initDialog4(){
        // Playback is paused only when the button label, trimmed, reads exactly "播放".
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.custom_loading_dialog_remaind, null);
        // Each call replaces mPopWindow and mOffTime. Later cancel and dismiss calls reach only
        // the newest popup and timer.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.dt_remaind_time);
        tv_photo2=view.findViewById(R.id.tv_photo2);
        tv_photo4=view.findViewById(R.id.tv_photo4);
        tv_photo1=view.findViewById(R.id.tv_photo1);
        tv_photo=view.findViewById(R.id.tv_photo);
        img_photo=view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_loadding = view.findViewById(R.id.img_rc_time);
        LinearLayout paishe_dialog = view.findViewById(R.id.paishe_dialog);
        img_loadding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // timerTask is a field not assigned in this method. It must already hold a task
                // when the icon is tapped, or this line throws NullPointerException before the
                // popup is dismissed.
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();
                //获取缓存时间和图片路径
                SharedPreferences pref = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                // Empty string and 0 are passed on when nothing has been cached yet.
                String photoUrl = pref.getString("photoUrl", "");
                long faceRecgMark = pref.getLong("faceRecgMark", 0);
                Bundle bundle=new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 3 tells onActivityResult that the photo came from initDialog4.
                // initDialog5 uses 4 and initDialog6 uses 5; otherwise the three methods are the
                // same.
                startActivityForResult(TakefacePhotoActivity.class, bundle, 3);
            }
        });
        // The window was built focusable, and this turns focus off again. With outside touches off
        // too, tapping around the popup does not close it; only the img_rc_time icon does.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(paishe_dialog, Gravity.CENTER, 0, 0);

        /**
         * 倒计时15s
         * **/
        mOffTime = new Timer(true);
        TimerTask mTask = new TimerTask() {

            int countTime = 15;
            @Override
            public void run() {
                // countTime starts at 15 and stops at 0. The first tick, one second after
                // scheduling, sends 14, and the fifteenth sends 0. After that the task keeps
                // sending 0 every second until mOffTime is cancelled.
                if (countTime > 0) {
                    countTime--;
                }
                // TimerTask runs on the Timer's background thread, so the remaining seconds travel
                // to mOffHandler in message.what instead of touching views here.
                Message message=new Message();
                message.what=countTime;
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(mTask, 1000, 1000);//1s后开始倒计时
    }

    @SuppressLint("HandlerLeak")
    final void initDialog5(){
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.custom_loading_dialog_remaind, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.dt_remaind_time);
        tv_photo2=view.findViewById(R.id.tv_photo2);
        tv_photo4=view.findViewById(R.id.tv_photo4);
        tv_photo1=view.findViewById(R.id.tv_photo1);
        tv_photo=view.findViewById(R.id.tv_photo);
        img_photo=view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_loadding = view.findViewById(R.id.img_rc_time);
        LinearLayout paishe_dialog = view.findViewById(R.id.paishe_dialog);
        img_loadding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();
                //获取缓存时间和图片路径
                SharedPreferences pref = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                String photoUrl = pref.getString("photoUrl", "");
                long faceRecgMark = pref.getLong("faceRecgMark", 0);
                Bundle bundle=new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, bundle, 4);
            }
        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(paishe_dialog, Gravity.CENTER, 0, 0);

        /**
         * 倒计时15s
         * **/
        mOffTime = new Timer(true);
        TimerTask mTask = new TimerTask() {

            int countTime = 15;
            @Override
            public void run() {
                if (countTime > 0) {
                    countTime--;
                }
                Message message=new Message();
                message.what=countTime;
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(mTask, 1000, 1000);//1s后开始倒计时
    }

    @SuppressLint("HandlerLeak")
    final void initDialog6(){
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.custom_loading_dialog_remaind, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.dt_remaind_time);
        tv_photo2=view.findViewById(R.id.tv_photo2);
        tv_photo4=view.findViewById(R.id.tv_photo4);
        tv_photo1=view.findViewById(R.id.tv_photo1);
        tv_photo=view.findViewById(R.id.tv_photo);
        img_photo=view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_loadding = view.findViewById(R.id.img_rc_time);
        LinearLayout paishe_dialog = view.findViewById(R.id.paishe_dialog);
        img_loadding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();
                //获取缓存时间和图片路径
                SharedPreferences pref = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                String photoUrl = pref.getString("photoUrl", "");
                long faceRecgMark = pref.getLong("faceRecgMark", 0);
                Bundle bundle=new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, bundle, 5);
            }
        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(paishe_dialog, Gravity.CENTER, 0, 0);

        /**
         * 倒计时15s
         * **/
        mOffTime = new Timer(true);
        TimerTask mTask = new TimerTask() {

            int countTime = 15;
            @Override
            public void run() {
                if (countTime > 0) {
                    countTime--;
                }
                Message message=new Message();
                message.what=countTime;
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(mTask, 1000, 1000);//1s后开始倒计时
    }

    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int totalDuration = mediaPlayer.getDuration();
                // MediaPlayer reports -1 when no duration is known yet, so the labels are left
                // unchanged. Any other negative value shows zero for both labels.
                if (totalDuration == -1) {
                    return;
                }
                if (totalDuration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(totalDuration));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int totalDuration = mediaPlayer.getDuration();
                if (totalDuration == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                // Progress is used directly as a millisecond position, so the seek bar range must
                // be in the same unit as getDuration().
                mediaPlayer.seekTo(progress);//控制MediaPlayer播放音频
                // Playback always resumes after a drag, even if it was paused before.
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(totalDuration));
            }
        });
        // The seek bar listener is attached before the player is set up. Callbacks read
        // mediaPlayer, so it must exist before the bar can change.
        initMusicPlayer();
    }

    private void initcourseData() {
        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        // Both requests key the course by the cached "tcsn". It is 0 when nothing has been stored.
        long tcsn = preferences.getLong("tcsn", 0);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+"course/course/"+tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                String courseName = data.getCourseName();//	课程名称
                if (!TextUtils.isEmpty(courseName)){
                    tv_courseName.setText(courseName);
                }
                long courseLength = data.getCourseLength();
                // courseLength is shown in minutes, e.g. 45 gives "课程时长:45分钟".
                tv_courseLength.setText("课程时长:"+courseLength+"分钟");
               accessVideoUrl = data.getAccessVideoUrl();//	访问视频地址
                video(accessVideoUrl);
                String accessAudioUrl = data.getAccessAudioUrl();//	访问音频地址
                Audio(accessAudioUrl);
                photo(courseLength);
                String fileUrl = data.getFileUrl();//	文件路径
                String fileName = data.getFileName();//	文件名称
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    //获取文件路径
                    String filePath = FileParseUtil.getFilePath(CourseDetailsActivity.this,fileUrl,fileName);
                    // A result containing "http" means no local copy is available, so the remote
                    // URL is offered in a dialog. Otherwise the local file is rendered in pdfView.
                    if (filePath.contains("http")){
                        showAlertDialog(fileUrl);
                    }else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }


                }else {
                    pdfView.setVisibility(View.GONE);
                }
                String courseContent = data.getCourseContent();//	课程内容
                if (!TextUtils.isEmpty(courseContent)) {
                    // The content is posted from a new thread through runn, and the handler reads
                    // it from the Bundle key "value".
                    new Thread(new runn(courseContent)).start();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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

    private void initcoursesubject(){

        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        long tcsn = preferences.getLong("tcsn", 0);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+"course/question/"+tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                rowsList = courseDetailSubjectBean.getRows();
                // An empty question list hides the tv_course11 header, and no adapter is created.
                // courseDetailSubjectApt then stays as it was.
                if (rowsList.size()==0){
                    tv_course11.setVisibility(View.GONE);
                }else {
                    tv_course11.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(CourseDetailsActivity.this);
                    lv_coursedetail.setLayoutManager(linearLayoutManager);
                    courseDetailSubjectApt=new CourseDetailRvSubjectApt(CourseDetailsActivity.this,rowsList);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
    /**
     * Saves progress when leaving. It passes flag 0L and callback code 4 to the same call
     * initsuredata uses. The spinner cannot be cancelled with Back, so it must be closed by
     * whatever handles the result.
     */
    private void initsavedata(String inspectionNo,String inspectionTime,long learnTime, long duration,double answerStartTime,List<UserTcPhoto> userInspectionAlbumList){
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//圆形（“风火轮”样式）进度条
        mProgressDialog.setCancelable(false);//设置点击back button时ProgressDialog是否取消显示；
        mProgressDialog.show();
        Login login=new Login();
        login.getSureCosrseAndLearn1(0L, inspectionNo, inspectionTime,learnTime, duration, 0L, answerStartTime,0L,userInspectionAlbumList,this,4);
    }

    /**
     * Automatic submit. It differs from initsavedata only in flag 1L, callback code 3, the dialog
     * text and answerStartTime being a long.
     */
    final void initsuredata(String inspectionNo,String inspectionTime,long learnTime, long duration,long answerStartTime,List<UserTcPhoto> userInspectionAlbumList) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//圆形（“风火轮”样式）进度条
        mProgressDialog.setCancelable(false);//设置点击back button时ProgressDialog是否取消显示；
        mProgressDialog.show();
        Login login = new Login();
        login.getSureCosrseAndLearn1(0L, inspectionNo, inspectionTime,learnTime, duration, 0L, answerStartTime,1L,userInspectionAlbumList, this,3);
    }
}
