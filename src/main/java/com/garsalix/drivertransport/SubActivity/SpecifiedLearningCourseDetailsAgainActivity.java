/*
 * Runs one timed study session for a course taken from a list, showing its video, audio, PDF and
 * HTML content while counting study seconds and asking for face photos at computed moments.
 * initData reads the session parameters from the intent extras and stored preferences. requestData
 * then loads the course detail and its quiz, and the detail response posts message 6 to mHandler.
 * That starts a one-second TimerTask, which advances currentTime, opens the photo prompt when a
 * photo falls due and tries to submit once the course length is reached. A photo capture returns
 * through onActivityResult, is uploaded, is recorded in photoList by judgeIsUpload, and then
 * startPhotoThread resumes the count. Submission goes through Login with type 3, and onSuccess
 * closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailRvSubjectApt;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.CourseQuesQueryBean;
import com.garsalix.drivertransport.bean.NewVideoBean;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MusicUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements the surface, media player and PDF callbacks itself, so the camera preview, the audio
 * player and the PDF viewer all report back to this one object, whose fields hold the session
 * state that every path reads and changes.
 */
public class SpecifiedLearningCourseDetailsAgainActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    /**
     * 音频布局
     */
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;
    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;
    /**
     * True while the photo strip is collapsed; the img_course click flips it and swaps the label
     * and arrow icon to match.
     */
    private boolean isloob = true;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.music_seekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;

    /**
     * 公用参数
     */
    private long currentTime = 0; //当前学习的时间
    /**
     * Satisfaction labels for a five-step rating, ordered from least to most satisfied.
     */
    private String[] ratingStr = new String[]{"不太满意", "一般", "满意", "比较满意", "非常满意"};
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.tv_course12)
    TextView tv_course12;

    /**
     * The task currently scheduled on timer1. It is replaced each time mHandler gets message 6,
     * and cancelled whenever a dialog, a face-capture screen or onStop must stop the count.
     */
    private TimerTask timerTask;
    /**
     * Read from the intent; nonzero means photos go through face recognition, and the value 2 also
     * selects eye-blink liveness in addActionLive.
     */
    private long faceRecgMark;
    private String photoUrl;
    /**
     * Percentage of the course length that must be studied before the submit button accepts; it
     * also compresses the photo schedule into that share of the course.
     */
    private long minPer;
    private TextView downtime;
    private Timer mOffTime;
    /**
     * mPopWindow is the photo prompt, mStopPopWindow the pause dialog shown after the screen is
     * restarted, and mDownloadPopWindow the PDF download progress overlay.
     */
    private PopupWindow mStopPopWindow, mDownloadPopWindow, mPopWindow;
    /**
     * Photos uploaded for the current course, in order. The timer compares its size with each
     * schedule index, so the next photo due is always index photoList.size().
     */
    List<UserTcPhoto> photoList = new ArrayList<>();
    /**
     * firstPhotoTime is a random 20–30 second offset for the first photo, timeInterval the spacing
     * in seconds between planned photos, and mtqMark nonzero enables loading quiz questions.
     */
    private long firstPhotoTime, timeInterval, mtqMark;
    /**
     * Number of photos required in this course; 0 makes the schedule loop in the timer do nothing.
     */
    private long photoMark;
    private ProgressDialog mProgressDialog;
    /**
     * Set while the photo prompt and its capture flow are active, so onRestart does not also raise
     * the pause dialog when returning from a capture screen. startPhotoThread clears it.
     */
    private boolean hintDg = false;
    /**
     * Cancelled Timers cannot schedule new tasks, which is why initcourseData always builds a new
     * one before a course starts.
     */
    private Timer timer1;
    /**
     * JSON list of the course rows still to be studied; the course-switch handler takes the first
     * row and removes every row sharing its otcSn.
     */
    private String courseStr;
    private long tcsn;
    private long otcSn;
    /**
     * Photos already counted across earlier courses of this run, compared against the mtPhotoNo
     * cap when moving to the next course.
     */
    private long photoNum;//已拍照次
    private String orgId;
    /**
     * Quiz rows shared with CourseDetailRvSubjectApt, which updates each row's isSelect and isLOOP
     * flags as the user answers; judgeQuestion reads those flags before any submit.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private String adId = "";
    /**
     * Chooses the capture route: 0 with a nonzero faceRecgMark uses the face SDK screens, 2 uses
     * FaceLivenessYidunActivity, anything else uses TakefacePhotoActivity.
     */
    private long useSysCamera;

    /**
     * Request code of the latest activity result. startPhotoThread restarts the counter only when
     * this is 0, which is the face-capture request.
     */
    private int resultRequestCode;
    /**
     * Created as a field on the main thread, so message 6 sent from the short worker threads
     * elsewhere is still handled on the main thread. There it schedules a fresh one-second task on
     * timer1.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                // A new task object is needed every time because a TimerTask that has been
                // scheduled or cancelled cannot be scheduled again.
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The task itself runs on the Timer's background thread. Posting the body
                        // to the UI thread keeps every change to currentTime and to the views on
                        // one thread.
                        runOnUiThread(new Runnable() {
                            @SuppressLint("HandlerLeak")
                            @Override
                            public void run() {
                                // Shows the time before this tick's increment. The first run
                                // happens at once (delay 0), so resuming at 750 seconds displays
                                // 00:12:30 immediately.
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                if (currentTime < (courseLength * 60)) {
                                    //时间到了，拍照
                                    for (int i = 0; i < photoMark; i++) {
                                        if (currentTime > (firstPhotoTime + ((timeInterval - firstPhotoTime) * i) * minPer / 100)) {
                                            // A due photo is requested only when exactly i photos
                                            // exist, so photos are taken strictly in order.
                                            // Cancelling the task and returning stops the count,
                                            // and skips the increment, until the capture flow
                                            // restarts it.
                                            if (photoList.size() == i) {
                                                timerTask.cancel();
                                                initDialog();
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // The course length has been reached, so ticking stops for
                                    // good. The session is submitted only if every quiz answer is
                                    // present and correct; otherwise judgeQuestion shows its
                                    // dialog and the user has to submit from the button.
                                    timerTask.cancel();
                                    if (!judgeQuestion())
                                        return;
                                    initsuredata();
                                }
                                ++currentTime;
                            }
                        });
                    }
                };
                // Delay 0 and period 1000 ms, so each scheduled task counts one second of study
                // per tick.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };
    /**
     * Sign-in number for the current course. It goes into the submission and, as utcSn, into the
     * question-and-answer requests.
     */
    private long sn;//签到编号
    private String accessVideoUrl;
    private long learnsn;
    /**
     * Minutes already studied for this course; multiplied by 60 to seed currentTime, so 12.5
     * becomes 750 seconds.
     */
    private double readLength;
    private String userId;
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;
    @BindView(R.id.le_course1)
    LinearLayout le_course1;
    private MediaPlayer mediaPlayer;
    /**
     * Drives the audio progress loop; see MusicHandler for how messages with what 0 keep it
     * running.
     */
    private MusicHandler musicHandler;
    private String tcAnser;

    /**
     * Total photo cap read from preferences. When it is nonzero, the course switch clears
     * photoMark once photoNum reaches it.
     */
    private long mtPhotoNo = 0;

    /**
     * sn as a string, used as the key for the question-and-answer requests; kept in step with sn
     * wherever sn changes.
     */
    private String utcSn = "0";
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;

    /**
     * The handler made here writes a positive what into downtime as a countdown digit. On zero or
     * below it stops the countdown, closes the prompt and loads the next course from courseStr.
     */
    public SpecifiedLearningCourseDetailsAgainActivity() {
        // 倒计时结束后切换到列表中的下一门课程
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what > 0) {
                    downtime.setText("" + msg.what);
                } else {
                    mOffTime.cancel();
                    mPopWindow.dismiss();
                    // Restores the remaining course rows from courseStr; list.get(0) below needs
                    // at least one row to remain.
                    Gson gson = new Gson();
                    List<SpecifiedLearningCourseBean.RowsBean> list = gson.fromJson(courseStr,
                            new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                            }.getType());
                    // Releases the current file view and every video player before the next
                    // course's content replaces them.
                    FileParseUtil.releaseFileView();
                    Jzvd.releaseAllVideos();
                    currentTime = 0;
                    scroll_view.fullScroll(View.FOCUS_UP);
                    // The first remaining row becomes the new course: its tcsn, otcSn, sn and
                    // readLength drive every later request and the resume point.
                    tcsn = list.get(0).getTcSn();
                    otcSn = list.get(0).getOtcSn();
                    sn = list.get(0).getSn();
                    readLength = list.get(0).getReadLength();
                    // Draws a new first-photo offset of 20 to 30 whole seconds, because
                    // Math.random() * 11 lies in [0, 11) and the cast truncates.
                    firstPhotoTime = (long) (Math.random() * 11 + 20);
                    currentTime = (long) (readLength * 60);
                    // Resets the PDF page so the next course's document opens at its first page
                    // instead of the last page viewed.
                    pageNumber = 0;
                    // Keeps only the rows whose otcSn differs from the course just started, so
                    // that course cannot be picked again.
                    List<SpecifiedLearningCourseBean.RowsBean> remainingList = new ArrayList<>();
                    remainingList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getOtcSn() != otcSn) {
                            remainingList.add(list.get(i));
                        }
                    }
                    courseStr = gson.toJson(remainingList);
                    img_course.setText("展开照片");
                    img_course2.setImageResource(R.mipmap.ppp);
                    totalle_course.setVisibility(View.GONE);
                    // Stops the audio and its progress loop and resets the controls to zero before
                    // initcourseData prepares the next course's audio.
                    mediaPlayer.stop();
                    musicHandler.removeMessages(0);
                    musicSeekBar.setProgress(0);
                    playOrPauseFab.setImageResource(R.mipmap.imooc_video_pause);
                    tv_playorpause.setText("暂停");
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                    // Adds this course's photo quota to the running total. With mtPhotoNo 6,
                    // photoNum 3 and photoMark 3, photoNum becomes 6 and the next course needs no
                    // photos.
                    if (mtPhotoNo != 0) {
                        photoNum += photoMark;
                        if (mtPhotoNo - photoNum <= 0) {
                            photoMark = 0;
                        }
                    }
                    // Points the question-and-answer chat at the new course's sign-in number
                    // before reloading.
                    utcSn = sn + "";
                    initcourseData();
                    initcoursesubject();
                }
            }
        };
    }

    /**
     * Reads every session value before requestData runs, because the detail response and the timer
     * rely on tcsn, photoMark, minPer and readLength being set here.
     */
    @Override
    public void initData() {
        tv_course12.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        minPer = bundle.getLong("minPer");
        orgId = bundle.getString("orgId");
        otcSn = bundle.getLong("otcSn");
        tcsn = bundle.getLong("tcsn");
        sn = bundle.getLong("sn");
        utcSn = sn + "";
        learnsn = bundle.getLong("learnsn");
        photoMark = bundle.getLong("photoMark");
        // The value read here is not kept in any field.
        bundle.getLong("signMark");
        readLength = bundle.getDouble("readLength");
        faceRecgMark = bundle.getLong("faceRecgMark");
        photoUrl = bundle.getString("photoUrl");
        photoNum = bundle.getLong("photoNum", 0);
        // Session-wide settings come from the shared StaticData preferences rather than the
        // intent: the photo cap, the quiz answer flag, adId, the capture route and the quiz
        // switch.
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        mtPhotoNo = sp.getLong("mtPhotoNo", 0);
        tcAnser = sp.getString("tc_anser", "0");
        adId = sp.getString("adId", "");
        useSysCamera = sp.getLong("useSysCamera", 0);
        mtqMark = sp.getLong("mtqMark", 0);
        userId = UserManger.getUserInfo().getData().getUserId();
        // Picks the first-photo offset in whole seconds from 20 to 30 inclusive.
        firstPhotoTime = (long) (Math.random() * 11 + 20);
        // Resumes counting from the minutes already studied, for example 12.5 minutes becomes 750
        // seconds.
        currentTime = (long) (readLength * 60);
        // Sets the global liveness mode and types before any capture screen can be opened.
        addActionLive(faceRecgMark);
        // Serialises the course list to JSON so the course-switch handler can later rebuild, trim
        // and store it again.
        List<SpecifiedLearningCourseBean.RowsBean> courseList = (List<SpecifiedLearningCourseBean.RowsBean>) bundle.getSerializable("CourseDetailList");
        Gson gson = new Gson();
        courseStr = gson.toJson(courseList);

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // File access, saved passwords, saved form data and the named JavaScript bridges are
        // turned off before JavaScript is enabled for the course HTML.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);

        web.getSettings().setJavaScriptEnabled(true);  // 设置支持javaScript脚本
        // 文本滚动条选项为不滚动
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Attaches the image click script once each page has loaded, and keeps link navigation
        // inside the content from loading anything.
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The object name must match the one registered through addJavascriptInterface in
                // initcourseData, or image clicks have no receiver.
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the URL was handled, so tapping a link leaves
                // the course content in place.
                return true;
            }
        });

        show_camera_iv = (ImageView) findViewById(R.id.show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.show_camera_iv4);

        // Opens each front-facing camera it finds in turn, releasing the previous one first, so at
        // most one camera is held.
        Camera.CameraInfo info = new Camera.CameraInfo();
        long numCameras = Camera.getNumberOfCameras();

        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        // The surface callback registered here starts the preview with mHolder once the surface
        // exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    /*********************************
     * 开始加入音频
     ************************************/
    public void initMusicPlayer() {
        // Recreates the player through musicPrepared, then attaches the completion and error
        // listeners to the new instance.
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    private String accessAudioUrl;

    /**
     * Releases any earlier player first, so only one MediaPlayer is ever held. It then prepares
     * the current accessAudioUrl asynchronously, and onPrepared starts playback.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // With no audio URL the player stays unprepared and no progress loop starts; Audio()
            // has already hidden the audio panel in that case.
            if (TextUtils.isEmpty(accessAudioUrl))
                return;
            Uri url = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            // Starts the one-second progress loop and sets the label to its playing state, since
            // onPrepared will start playback by itself.
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.imooc_video_play);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Playback begins as soon as preparation finishes; there is no separate play step after
     * musicPrepared.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    /**
     * Returning false makes MediaPlayer call the completion listener next, so an error ends up in
     * complete(), which rebuilds the player.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    /**
     * Each dispatched message updates the progress and sends itself again after 1000 ms, so one
     * sendEmptyMessage(0) keeps a loop running until removeMessages(0). Every extra send made
     * without a removal adds another loop.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Resumes playback and the progress loop. The label is set to the playing text, which toggle
     * reads as the current state.
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.imooc_video_play);
        tv_playorpause.setText("播放");
    }

    /**
     * Pauses and stops the progress loop; the label shows the paused text, so the next toggle
     * resumes.
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.imooc_video_pause);
        tv_playorpause.setText("暂停");
    }

    /**
     * Resets the controls, then musicPrepared rebuilds and re-prepares the same URL, so onPrepared
     * plays the track again from the start.
     */
    public void complete(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.imooc_video_pause);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * The label holds the current state rather than the next action: the playing text means pause
     * now, the paused text means start now.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    /**
     * 实时更新进度条
     */
    private void updateProgress() {
        // getDuration returns -1 while the player has no known duration, so the bar is left
        // untouched until it does.
        int total = mediaPlayer.getDuration();
        if (total == -1)
            return;
        int currentPosition = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(currentPosition);
        musicSeekBar.setMax(total);
    }

    /**
     * Wires the seek bar, then recreates the player with whatever accessAudioUrl holds at that
     * moment.
     */
    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Positions are in milliseconds, since the bar's maximum is set from getDuration.
                int allTime = mediaPlayer.getDuration();
                if (allTime == -1) {
                    return;
                }

                // A negative duration other than -1 shows both times as zero instead of formatting
                // a negative value.
                if (allTime < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(allTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the dragged position and resumes playing, even if playback was paused
                // before the drag.
                int duration = mediaPlayer.getDuration();
                if (duration == -1) {
                    return;
                }
                int who = seekBar.getProgress();
                mediaPlayer.seekTo(who);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(who));
                total_tv.setText(MusicUtils.getTime(duration));
            }
        });
        // Rebuilds the player every time this runs, releasing the previous one through
        // musicPrepared.
        initMusicPlayer();
    }

    /*********************************
     * 结束加入音频
     ************************************/

    /*********************************
     * 开始加入视频
     ************************************/
    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    /**
     * An empty URL hides the player. Otherwise it starts the stream with a fixed Referer header
     * and resumes at the current study time.
     */
    private void video(String url) {
        if (TextUtils.isEmpty(url)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }
        jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        JZDataSource jzDataSource = new JZDataSource(url, "");
        jzDataSource.headerMap.put("Referer", "https://media.example/");
        jcVideoPlayerStandard.setUp(jzDataSource, 0);
        jcVideoPlayerStandard.startVideo();//开始播放
        // The player takes milliseconds while the study time is kept in seconds, so 750 seconds
        // resumes the video at 750000 ms.
        jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
        Picasso.with(getApplicationContext()).load(R.mipmap.course).into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
        // Tapping the retry area fetches a new stream URL for the course instead of replaying the
        // one that failed.
        jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewVideoUrl();
            }
        });
    }

    /*********************************
     * 结束加入视频
     ************************************/

    @Override
    protected void onResume() {
        super.onResume();

        // Reopens the front camera on every resume, releasing first whatever onStart or an earlier
        // resume opened.
        Camera.CameraInfo info = new Camera.CameraInfo();
        long numCameras = Camera.getNumberOfCameras();

        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video only in player state 3 and the audio only when an audio URL exists,
        // then frees the camera so other apps can use it.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }
        if (!TextUtils.isEmpty(accessAudioUrl))
            mediaPlayer.pause();
        releaseCamera();
    }

    /**
     * Clears the preview callback and stops the preview before releasing the camera. Nulling the
     * field lets onStart and onResume detect that no camera is held.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    //获取相机
    private Camera getCamera() {
        // Camera.open() with no argument opens the first back-facing camera; any failure is logged
        // and null is returned.
        Camera c = null;
        try {
            c = Camera.open();
        } catch (Exception e) {
            LogUtils.e("测试", "Camera is not available (in use or does not exist)");
        }
        return c;
    }

    //检查摄像头是否存在
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        // Opens a camera only when the device reports camera hardware and none is held. onResume
        // runs after this and switches to the front camera.
        super.onStart();
        //检查摄像头是否存在
        if (checkCameraHardware(this)) {
            //摄像头存在，获取相机，然后开启预览
            if (mCamera == null) {
                mCamera = getCamera();
                if (mCamera != null && mHolder != null)
                    setStartPreview(mCamera, mHolder);
            }
        }
    }

    //开启预览
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // Rotates the preview by 90 degrees. An IOException from attaching the surface is only
        // logged, leaving the preview off.
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d("测试", "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * Pauses the audio and video, marks the photo flow active and shows a full-screen prompt. Its
     * close icon starts the capture screen with request code 0.
     */
    @SuppressLint("HandlerLeak")
    private void initDialog() {
        // Audio is paused only when the label shows the playing state, so an already paused track
        // is left alone.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3 || jcVideoPlayerStandard.currentState == 1)
                Jzvd.goOnPlayOnPause();
        }
        hintDg = true;
        View view = LayoutInflater.from(SpecifiedLearningCourseDetailsAgainActivity.this).inflate(R.layout.activity_coursetakephoto_pager, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv_hint1 = (TextView) view.findViewById(R.id.tv_hint1);
        TextView tv_hint2 = (TextView) view.findViewById(R.id.tv_hint2);
        TextView downBtn2 = (TextView) view.findViewById(R.id.tv_hint3);
        tv_hint1.setVisibility(View.GONE);
        tv_hint2.setVisibility(View.GONE);
        downBtn2.setVisibility(View.GONE);
        ImageView img_QuitTK = (ImageView) view.findViewById(R.id.img_QuitTK);

        LinearLayout le_takePhotoPager = (LinearLayout) view.findViewById(R.id.le_takePhotoPager);
        // Routes capture by faceRecgMark, useSysCamera and the liveness flag. Every route uses
        // request code 0, so the result comes back to the photo branch of onActivityResult.
        img_QuitTK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putString("adId", adId);
                bundle.putInt("pjtMark", 0);
                LogUtils.e("测试", "initDialog: " + (faceRecgMark == 0 || useSysCamera != 0));
                LogUtils.e("测试", "initDialog: " + useSysCamera);
                LogUtils.e("测试", "initDialog: " + VEApplication.isActionLive);
                //useSysCamera 0开启百度-》非0直接三方
                //isActionLive false静默 true活体
                if ((faceRecgMark != 0 && useSysCamera == 0)) {
                    if (VEApplication.isActionLive) {
                        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putLong("loadFaceToolsTimes", 0);
                        editor.commit();
                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                    } else {
                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                    }
                } else if (useSysCamera == 2) {
                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                } else {
                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                }
            }
        });
        // A non-focusable popup that ignores outside touches, so only the close icon leaves it.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_takePhotoPager,
                Gravity.CENTER, 0, 0);

    }


    /**
     * Dispatches on the request type handed to Login: 3 comes from initsuredata, 9 from
     * userTcQestionAdd and 10 from userTcQuestionQuery.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        super.onSuccess(result, call, response, type);
        // A successful submit stops the timers, closes the screen and confirms with a toast.
        if (type == 3 || type == 4) {
            mProgressDialog.dismiss();
            timerTask.cancel();
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
            showToast("该课程提交成功");
        } else if (type == 5) {
            // A sign-in response replaces sn and utcSn, then reloads the quiz and course detail
            // for that sign-in.
            sn = JSON.parseObject(result, SignBean.class).getData().getSn();
            utcSn = sn + "";
            initcoursesubject();
            initcourseData();
        } else if (type == 6 || type == 7 || type == 8) {
        } else if (type == 9) {
            // After a question is posted, the chat list is queried again so the new message
            // appears.
            userTcQuestionQuery();
        } else if (type == 10) {
            // Builds a new adapter for each query result and scrolls to the newest message.
            CourseQuesQueryBean courseQuesQueryBean = JSON.parseObject(result, CourseQuesQueryBean.class);
            List<CourseQuesQueryBean.RowsBean> rows = courseQuesQueryBean.getRows();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acMainRvChat.setLayoutManager(linearLayoutManager);
            ChatAdapter chatAdapter = new ChatAdapter(SpecifiedLearningCourseDetailsAgainActivity.this, rows);
            acMainRvChat.setAdapter(chatAdapter);
            acMainRvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Closes the submit dialog for the submit types and shows the server's message in a dialog.
     */
    @Override
    public void onFail(int status, String error_code, String error_msg, String msg, int type) {
        super.onFail(status, error_code, error_msg, msg, type);
        if (type == 3 || type == 4)
            mProgressDialog.dismiss();
        LogUtils.e("测试", "onFail: " + msg);
        HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsAgainActivity.this, msg);
    }

    /**
     * Transport failures for types 3 and 4 close the progress dialog and ask the user to try
     * again; the session stays open.
     */
    @Override
    public void onFailure(Call call, String msg, int type) {
        super.onFailure(call, msg, type);
        if (type == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(SpecifiedLearningCourseDetailsAgainActivity.this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (type == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(SpecifiedLearningCourseDetailsAgainActivity.this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops counting while the screen is not visible; timer1 itself stays usable for a later
     * restart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timerTask != null)
            timerTask.cancel();
    }

    /**
     * After returning to the screen, the counter stays stopped until the pause dialog is closed,
     * unless the photo flow is active or that dialog already exists.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!hintDg && mStopPopWindow == null) {
            initStopDialog();
        }
    }

    /**
     * Closing this dialog restarts the one-second counter through message 6 and resumes the video
     * if there is one.
     */
    @SuppressLint("HandlerLeak")
    private void initStopDialog() {
        View view = LayoutInflater.from(SpecifiedLearningCourseDetailsAgainActivity.this).inflate(R.layout.activity_picture_pager, null);
        mStopPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView upImg = (ImageView) view.findViewById(R.id.img_QuitTK);
        upImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    Jzvd.goOnPlayOnResume();
                }
            }
        });
        // Nulls the field on any dismissal, so onRestart can build the dialog again next time.
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
            }
        });
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

    /**
     * Last PDF page shown, kept by onPageChanged so a reload of the document reopens there.
     */
    private int pageNumber = 0;

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    //转换为分秒的时间格式，用于照片拍摄时间
    private String getStringMS(long time) {
        // Drops whole hours, so a photo at 3725 seconds is stamped 02:05.
        long minute, second;
        minute = (time % 3600) / 60;
        second = time % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    //转换为时分秒的时间格式，用于页面当前学习时间
    private String getStringTime(long time) {
        // Formats seconds as hours, minutes and seconds, for example 3725 becomes 01:02:05.
        long hour, minute, second;
        hour = time / 3600;
        minute = (time % 3600) / 60;
        second = time % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    private SurfaceHolder mHolder;
    private Camera mCamera;

    //SurfaceView创建
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts the preview once the surface exists, using the camera opened in the lifecycle
        // callbacks.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // With no surface there is nothing to draw on, so the preview is not restarted.
        if (mHolder.getSurface() == null) {
            return;
        }
        // stopPreview can throw when no preview is running, which is ignored before the preview is
        // restarted at the new size.
        try {
            mCamera.stopPreview();
        } catch (Exception e) {

        }
        setStartPreview(mCamera, mHolder);
    }

    /**
     * Releases the camera when the surface goes away and drops the view reference.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Shows a full-screen overlay with a progress ring and a wave-animated hint, then downloads
     * the PDF into it.
     */
    private void showAlertDialog(String url) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_filemanage_pager, null);
        mDownloadPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        CircularProgressView progressView = view.findViewById(R.id.progressView);
        TextView progress = view.findViewById(R.id.progress);
        TextView hint = view.findViewById(R.id.hint);
        JumpingBeans.Builder jumpingBeans = JumpingBeans.with(hint);
        jumpingBeans.makeTextJump(0, hint.getText().length());
        jumpingBeans.setIsWave(true);
        jumpingBeans.setLoopDuration(3000);
        jumpingBeans.build();
        downLoadFromNet(url, progressView, progress);
    }

    /**
     * Downloads the URL into its cache file on an OkHttp thread and reports progress to the UI
     * thread. The overlay is replaced by the PDF on success and by a failure dialog otherwise.
     */
    private void downLoadFromNet(String url, CircularProgressView progressView, TextView progress) {
        File cacheFile = FileParseUtil.getCacheFile(this, url);
        // A zero-length cache file left from an earlier attempt is removed before downloading
        // again.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                cacheFile.delete();
            }
        }
        // Connect and read timeouts of 20 seconds each; a timeout reaches onFailure and its
        // dialog.
        OkHttpClient client = new OkHttpClient.Builder()

                .connectTimeout(20, TimeUnit.SECONDS)

                .readTimeout(20, TimeUnit.SECONDS)

                .build();
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        TiShiDialog tiShiDialog = builder.create();
                        tiShiDialog.show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closes a non-2xx response and routes it through the same failure dialog as a
                // network error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                // contentLength is -1 when the server does not send a length, in which case
                // progress stays at 0 percent.
                long max = body.contentLength();
                InputStream inputStream = body.byteStream();
                File file = FileParseUtil.getCacheFile(SpecifiedLearningCourseDetailsAgainActivity.this, url);
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    byte[] bytes = new byte[1024];
                    int len;
                    int process = 0;
                    while ((len = inputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, len);
                        process += len;
                        // Percent done from bytes written: 102400 of 512000 bytes gives 20.
                        int progress1 = max > 0 ? (int) ((double) process * 100 / (double) max) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressView.setProgress(progress1);
                                progress.setText(progress1 + "%");
                            }
                        });
                        // A 1 ms pause after every 1 KB chunk spaces out the progress posts to the
                        // UI thread.
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A partly written file is deleted on a write or read error, so the next
                    // attempt does not find a truncated cache.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    inputStream.close();
                }
                // Displays the downloaded file only after the output stream has been closed by
                // try-with-resources.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }

    /**
     * Shows the audio panel only when the course has an audio URL.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl))
            re_course2.setVisibility(View.GONE);
        else
            re_course2.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a course: it prepares a new Timer and the audio controls, then fetches the detail by
     * tcsn. The response sets courseLength and the photo spacing, loads the media and finally
     * starts the one-second counter.
     */
    private void initcourseData() {
        showLoadingDialog("");
        musicHandler = new MusicHandler();
        // A cancelled Timer rejects new tasks, so the old one is cancelled and replaced before
        // this course's counter is scheduled.
        if (timer1 != null)
            timer1.cancel();
        timer1 = new Timer();
        initSeekba();
        LogUtils.e("测试", "initcourseData: " + AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: 获取课程详情");
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                String courseName = data.getCourseName();
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                LogUtils.e("测试", "onSuccess: " + result);
                String fileUrl = data.getFileUrl();
                String fileName = tcsn + "";
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    // A returned path containing "http" is treated as not yet cached and is
                    // downloaded; anything else is opened as a local file.
                    String cacheFilePath = FileParseUtil.getFilePath(SpecifiedLearningCourseDetailsAgainActivity.this, fileUrl, fileName);
                    if (cacheFilePath.contains("http"))
                        showAlertDialog(fileUrl);
                    else {
                        File pdfFile = new File(cacheFilePath);
                        displayFromFile(pdfFile);
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
                // Course length is in minutes; the timer and submit checks multiply it by 60 to
                // compare with seconds.
                courseLength = data.getCourseLength();
                // Spreads the remaining photos evenly after the first. With courseLength 30,
                // firstPhotoTime 25 and photoMark 3, this gives (1800 - 25) / 2 = 887 seconds.
                // With one photo only index 0 is checked, which does not use the spacing.
                if (photoMark > 1)
                    timeInterval = photoMark != 0 ? ((courseLength * 60 - firstPhotoTime) / (photoMark - 1)) : 0;
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                accessVideoUrl = data.getAccessVideoUrl();

                video(accessVideoUrl);  //播放视频


                // The audio URL must be stored before initMusicPlayer, because musicPrepared reads
                // the field.
                accessAudioUrl = data.getAccessAudioUrl();

                Audio(accessAudioUrl);
                initMusicPlayer();


                String courseContent = data.getCourseContent();
                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);
                    // Registers the image click bridge only when the HTML contains image URLs.
                    String[] urls = JSImgUtil.returnImageUrlsFromHtml(data.getCourseContent());
                    if (urls != null) {
                        web.addJavascriptInterface(new ImageJavascriptInterface(SpecifiedLearningCourseDetailsAgainActivity.this, urls),
                                "jsCallJavaObj");
                    }
                    // The content is handed through a worker thread to handler, which loads it
                    // into the WebView on the main thread.
                    new Thread(new runn(courseContent)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                // Counting starts only after the detail has arrived, since the timer needs
                // courseLength and timeInterval.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissLoadingDialog();
            }
        });


    }
    /**
     * Wraps the HTML in a Message under the "value" key and sends it to handler.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putString("value", vv);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    /**
     * Created on the main thread, so the WebView is loaded there. The content is wrapped in html
     * and body tags and its images are resized first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String v = msg.getData().getString("value");
            v = "<html><body>" + v + "</body></html>";
            String newHtmlStr = getNewContent(v);
            web.loadDataWithBaseURL(null, newHtmlStr, "text/html", "utf-8", null);
        }
    };

    /**
     * Jsoup sets every img to full width with automatic height, so wide images fit the screen
     * without horizontal scrolling.
     */
    private String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }

    /**
     * Skipped entirely when mtqMark is 0, leaving the quiz list empty so judgeQuestion passes.
     */
    private void initcoursesubject() {
        if (mtqMark == 0)
            return;
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: 获取测验题");
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result,
                        CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows1 = courseDetailSubjectBean.getRows();
                // An empty quiz hides the heading and removes the adapter from the list view.
                if (rows1.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                    return;
                }
                // The shared list is refilled in place so judgeQuestion and the adapter see the
                // same rows.
                rowscourseList.clear();
                rowscourseList.addAll(rows1);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SpecifiedLearningCourseDetailsAgainActivity.this);
                lv_coursedetail.setLayoutManager(linearLayoutManager);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(SpecifiedLearningCourseDetailsAgainActivity.this,
                        rowscourseList);
                lv_coursedetail.setAdapter(courseDetailSubjectApt);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Opens the PDF at pageNumber, with this activity receiving page changes and the load
     * callback.
     */
    public void displayFromFile(File pdfFile) {
        pdfView.fromFile(pdfFile)
                .defaultPage(pageNumber) //加载默认显示第几页
                .onPageChange(this)   //监听翻页
                .enableAnnotationRendering(true)    //加载时是否显示注释
                .onLoad(this)   //监听加载
                .scrollHandle(new DefaultScrollHandle(this))    //加载页数条
                .spacing(10)    //页与页之间的距离
                .pageFitPolicy(FitPolicy.BOTH)  //页面适配策略
                .load();    //加载文件
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_specified_learning_course;
    }

    /**
     * The course detail and the quiz are requested independently; neither waits for the other.
     */
    @Override
    public void requestData() {
        initcourseData();
        initcoursesubject();
    }

    /**
     * Course length in minutes from the detail response; 0 until that response arrives.
     */
    private long courseLength = 0;

    /**
     * Fast repeated taps on submit, back and the extra button are ignored through
     * Utils.isFastClicker.
     */
    @Override
    @OnClick({R.id.ac_main_ll_isShow, R.id.ac_main_iv_cancel, R.id.ac_main_iv_send, R.id.img_Courseback, R.id.tv_sure,
            R.id.img_course, R.id.tv_course12, R.id.playOrPauseFab})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_course12:
                if (Utils.isFastClicker())
                    return;
                break;
            case R.id.tv_sure:
                if (Utils.isFastClicker())
                    return;
                // Manual submit needs minPer percent of the course, in integer seconds: 30 minutes
                // with minPer 80 needs 1800 * 80 / 100 = 1440 seconds.
                if (currentTime >= (courseLength * 60 * minPer / 100)) {
                    if (!judgeQuestion())
                        return;
                    initsuredata();
                } else
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                break;
            // isloob true means collapsed, so this branch expands the photo strip and flips the
            // flag.
            case R.id.img_course:
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.ppp);
                    isloob = true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.forward);
                    isloob = false;
                }
                break;
            case R.id.play_or_pause_fab:
                toggle();
                break;
            // Leaving through this dialog stops the counter and closes the screen without
            // submitting.
            case R.id.img_Courseback://返回
                if (Utils.isFastClicker())
                    return;
                HelpUtil.showTiShiDialog(this, "中途退出不保存当前学习进度，是否退出", "确定",
                        "取消", new DialogListener() {
                            @Override
                            public void onFail() {

                            }

                            @Override
                            public void onSure() {
                                if (timerTask != null)
                                    timerTask.cancel();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                break;
            // Opens the chat and polls it: each 60-second TimeCount queries on finish and then
            // starts a new one. Any earlier countdown is cancelled first.
            case R.id.ac_main_ll_isShow:
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                userTcQuestionQuery();
                if (time != null)
                    time.cancel();
                time = new TimeCount(60000, 1000);
                time.start();
                break;
            // Stops the polling countdown and hides the chat panel.
            case R.id.ac_main_iv_cancel:
                time.cancel();
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            // Trimmed empty text is rejected; otherwise the field is cleared and the question is
            // posted, and its success reloads the chat.
            case R.id.ac_main_iv_send:
                String text = acMainEtInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("发送内容不能为空");
                    return;
                }
                acMainEtInputStr.setText("");
                userTcQestionAdd(text);
                break;
        }
    }

    @BindView(R.id.ac_main_iv_send)
    ImageView acMainIvSend;
    @BindView(R.id.ac_main_et_inputStr)
    EditText acMainEtInputStr;
    @BindView(R.id.ac_main_ll_chat_panel)
    LinearLayout acMainLlChatPanel;
    /**
     * Lists chat rows, each shown on the right or the left of a shared item layout.
     */
    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

        private Context context;
        private List<CourseQuesQueryBean.RowsBean> lists;

        public ChatAdapter(Context context, List<CourseQuesQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Both bubbles get the same text; only the one matching the sender is left visible.
            holder.tvLeft.setText(lists.get(position).getQaDesc());
            holder.tvRight.setText(lists.get(position).getQaDesc());
            // Rows with qaUserMark 2 are drawn on the right; every other value goes to the left.
            if (lists.get(position).getQaUserMark() == 2) {
                holder.rlRight.setVisibility(View.VISIBLE);
                holder.rlLeft.setVisibility(View.GONE);
            } else {
                holder.rlRight.setVisibility(View.GONE);
                holder.rlLeft.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ac_main_rv_chat, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLeft;
            private TextView tvRight;
            private RelativeLayout rlRight;
            private RelativeLayout rlLeft;

            public ViewHolder(View itemView) {
                super(itemView);
                rlLeft = (RelativeLayout) itemView.findViewById(R.id.ac_main_rl_left);
                rlRight = (RelativeLayout) itemView.findViewById(R.id.ac_main_rl_right);
                tvLeft = (TextView) itemView.findViewById(R.id.ac_main_tv_left);
                tvRight = (TextView) itemView.findViewById(R.id.ac_main_tv_right);
            }
        }
    }
    @BindView(R.id.ac_main_rv_chat)
    RecyclerView acMainRvChat;
    @BindView(R.id.ac_main_iv_cancel)
    ImageView acMainIvCancel;
    @BindView(R.id.ac_main_ll_showStar)
    LinearLayout acMainLlShowStar;
    @BindView(R.id.ac_main_rv_star)
    RecyclerView acMainRvStar;
    @BindView(R.id.ac_main_ll_isShow)
    LinearLayout acMainLlIsShow;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    /**
     * The current polling countdown. TimeCount replaces it on each finish, so cancelling this
     * field stops the current cycle.
     */
    private TimeCount time;

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        /**
         * Used with 60000 and 1000, so a query happens every minute.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Queries the chat, then starts the next 60-second cycle, so polling continues until
         * cancelled.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            userTcQuestionQuery();
            time = new TimeCount(60000, 1000);
            time.start();

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Shows a non-cancelable spinner and submits the sign-in, study length, minPer and photos as
     * type 3; onSuccess or a failure callback closes the spinner.
     */
    private void initsuredata() {
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条风格，风格为圆形，旋转的
        mProgressDialog.setCancelable(false);// 设置ProgressDialog 是否可以按退回按键取消
        mProgressDialog.show();
        // With no photos, one placeholder entry stamped 00:00 with an empty URL is sent instead of
        // an empty list.
        if (photoList.size() == 0) {
            List<UserTcPhoto> mmlist = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            mmlist.add(userTcPhoto);
            Login login = new Login();
            login.getSureReCosrseAndLearn1(userId, learnsn, sn, readLength, minPer, mmlist, this, 3);
        } else {
            Login login = new Login();
            login.getSureReCosrseAndLearn1(userId, learnsn, sn, readLength, minPer, photoList, this, 3);
        }
    }

    /**
     * Returns false at the first unanswered or wrong question and names it 1-based, so the second
     * row is reported as question 2. An empty list passes.
     */
    private boolean judgeQuestion() {
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (!rowscourseList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                return false;
            }
            if (!rowscourseList.get(i).isLOOP()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                return false;
            }
        }
        return true;
    }
    /**
     * Clears the shared liveness list, then selects eye-blink liveness for faceRecgMark 2 and the
     * static mode for any other value.
     */
    private void addActionLive(long faceRecgMark) {
        //清空活体检测类型集合
        VEApplication.livenessList.clear();
        //百度活体检测类型设置
        if (faceRecgMark == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }
    /**
     * Request code 1 returns from the avatar screen, and code 0 from any face-capture screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored so startPhotoThread knows whether the last result came from face capture.
        resultRequestCode = requestCode;
        switch (requestCode) {
            // After an avatar upload: result 1 offers a new face capture against the new photo
            // URL, result 2 reports the failure. Both also offer the avatar view.
            case 1:
                if (resultCode == 1) {
                    String url = data.getStringExtra("url");
                    AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                    final View view1 = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this, R.layout.dialog_ok_update_down, null);
                    final TextView downBtn = (TextView) view1.findViewById(R.id.downBtn);
                    TextView upBtn = (TextView) view1.findViewById(R.id.upBtn);
                    TextView message = (TextView) view1.findViewById(R.id.message);
                    TextView title = (TextView) view1.findViewById(R.id.title);
                    title.setVisibility(View.INVISIBLE);
                    message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    upBtn.setText("我的头像");
                    final AlertDialog dialog1 = builder.create();
                    dialog1.show();
                    dialog1.getWindow().setContentView(view1);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog1.setCancelable(false);
                    downBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", url);
                            bundle.putString("adId", adId);
                            bundle.putInt("pjtMark", 0);
                            // Same routing as the photo prompt, but with the freshly uploaded
                            // avatar URL as photoUrl.
                            if ((faceRecgMark != 0 && useSysCamera == 0)) {
                                if (VEApplication.isActionLive) {
                                    SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putLong("loadFaceToolsTimes", 0);
                                    editor.commit();
                                    startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                }
                            } else if (useSysCamera == 2) {
                                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            }
                        }
                    });
                    // Opens the avatar view, whose retake button comes back here with request code
                    // 1.
                    upBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog1.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });
                } else if (resultCode == 2) {
                    // Upload failure offers the same choices as success, but the capture uses the
                    // original photoUrl.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                    final View view1 = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this, R.layout.dialog_ok_update_down, null);
                    final TextView downBtn = (TextView) view1.findViewById(R.id.downBtn);
                    TextView upBtn = (TextView) view1.findViewById(R.id.upBtn);
                    TextView message = (TextView) view1.findViewById(R.id.message);
                    TextView title = (TextView) view1.findViewById(R.id.title);
                    TextView title1 = (TextView) view1.findViewById(R.id.title1);
                    title.setVisibility(View.INVISIBLE);
                    title1.setText("请点我的头像！");
                    message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    upBtn.setText("我的头像");
                    final AlertDialog dialog1 = builder.create();
                    dialog1.show();
                    dialog1.getWindow().setContentView(view1);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog1.setCancelable(false);
                    downBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            bundle.putString("adId", adId);
                            bundle.putInt("pjtMark", 0);
                            if ((faceRecgMark != 0 && useSysCamera == 0)) {
                                if (VEApplication.isActionLive) {
                                    SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putLong("loadFaceToolsTimes", 0);
                                    editor.commit();
                                    startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                }
                            } else if (useSysCamera == 2) {
                                startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                            }
                        }
                    });
                    upBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog1.dismiss();
                            showTakePhotoPopupWindow();
                        }
                    });
                }
                break;
            // Results of face capture: 1 carries a bitmap to upload, 2 carries an upload result
            // already made, and anything else asks whether to continue or quit.
            case 0:
                SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                // useSysCamera is read from preferences again so later capture routing uses the
                // latest stored value.
                useSysCamera = sp.getLong("useSysCamera", 0);
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    // The captured image is taken from the shared IntentUtils holder, not from the
                    // result intent.
                    uploadFile(IntentUtils.getInstance().getBitmap(), photoUrl, faceRecgMark);
                } else if (resultCode == 2) {
                    // The capture screen already uploaded the photo; its JSON reply goes through
                    // the same judgement as an upload made here.
                    String str = data.getStringExtra("str");
                    if (!TextUtils.isEmpty(str)) {
                        UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                        judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
                    }
                } else {
                    // Continuing restarts the counter; quitting stops both timers and closes the
                    // screen without submitting.
                    HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "退出", new DialogListener() {
                        @Override
                        public void onFail() {
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }

                        @Override
                        public void onSure() {
                            startPhotoThread();//继续学习
                        }
                    });
                }
                break;
        }
    }

    /**
     * Ends the photo flow and resumes the video. The counter restarts only after a face-capture
     * result, and is shut down instead when the course length has already been reached.
     */
    private void startPhotoThread() {
        dismissLoadingDialog();
        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }
        //继续学习
        if (resultRequestCode == 0) {
            // At or past the full length the timers are cancelled and dropped, because the tick
            // that reached it has already tried to submit.
            if (currentTime >= (courseLength * 60)) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
            }
        }
    }

    // 显示当前头像，可重新拍摄头像
    private void showTakePhotoPopupWindow() {
        // Shows the stored avatar with a placeholder while it loads, plus a retake button.
        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
        final View setDialog = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this, R.layout.dialog_takephoto1, null);
        ImageView logo = (ImageView) setDialog.findViewById(R.id.image);
        if (!TextUtils.isEmpty(photoUrl))
            Picasso.with(SpecifiedLearningCourseDetailsAgainActivity.this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.mr_touxiang).into(logo);
        TextView btnTakePhoto = (TextView) setDialog.findViewById(R.id.btnTakePhoto);
        TextView cancel = (TextView) setDialog.findViewById(R.id.cancel);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(setDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        //对选择拍照的监听
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 brings the avatar result back to onActivityResult's first branch.
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the capture as multipart form data on an OkHttp thread; both the reply and a network
     * failure end in judgeIsUpload.
     */
    public void uploadFile(String headImgStr, String photoUrl, long faceRecgMark) {
        showLoadingDialog("上传中...");
        // adId needs at least three characters, or substring throws before the upload starts.
        String prefix = adId.substring(0, 3);
        prefix.equals("510");
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        // SDK captures with a nonzero flag send "1"; other routes send the flag unchanged, so
        // faceRecgMark 2 with useSysCamera 1 sends "2".
        if (useSysCamera == 0 && faceRecgMark != 0)
            builder.addFormDataPart("faceRecgMark", "1");
        else
            builder.addFormDataPart("faceRecgMark", faceRecgMark + "");
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("测试", e.getLocalizedMessage());
                judgeIsUpload(null, false, 0, "网络连接错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The reply is read and parsed on the OkHttp thread; judgeIsUpload moves the UI
                // work to the main thread.
                String result = response.body().string();
                LogUtils.e("测试", result);
                UpPhotoBean upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());

            }
        });

    }

    /**
     * On success it records the photo with its study-time stamp and restarts counting. On failure
     * it keeps the counter stopped and, depending on the code, closes the screen or offers a
     * retry.
     */
    private void judgeIsUpload(String data, boolean isphoto, long code, String msg) {
        dismissLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isphoto) {
                    if (faceRecgMark != 0)
                        Toasty.success(SpecifiedLearningCourseDetailsAgainActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    // The snap time uses getStringMS, so a photo at 714 seconds is stamped 11:54.
                    UserTcPhoto mmphoto = new UserTcPhoto();
                    mmphoto.setUrl(data);
                    mmphoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(mmphoto);
                    // Photos one to five fill the five thumbnails, and the second row appears from
                    // the fourth; a sixth photo is recorded but not shown.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).load(Uri.parse(data)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).load(Uri.parse(data)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).load(Uri.parse(data)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).load(Uri.parse(data)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(SpecifiedLearningCourseDetailsAgainActivity.this).load(Uri.parse(data)).into(show_camera_iv4);
                    }
                    startPhotoThread();
                } else {
                    timerTask.cancel();
                    // Code 1 means no avatar on file and code 2 means maintenance; both only allow
                    // leaving the screen.
                    if (code == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                        final View view1 = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this, R.layout.dialog_user, null);
                        TextView message = (TextView) view1.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        final TextView downBtn = (TextView) view1.findViewById(R.id.downBtn);
                        TextView upBtn = (TextView) view1.findViewById(R.id.upBtn);
                        upBtn.setVisibility(View.GONE);
                        downBtn.setText("上传头像");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        downBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        // The maintenance dialog's only button closes the screen after stopping
                        // the timer.
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                        final View view1 = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this, R.layout.dialog_user, null);
                        TextView message = (TextView) view1.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        final TextView downBtn = (TextView) view1.findViewById(R.id.downBtn);
                        TextView upBtn = (TextView) view1.findViewById(R.id.upBtn);
                        upBtn.setVisibility(View.GONE);
                        downBtn.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        downBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else {
                        // Any other code shows the server message and offers a new capture or the
                        // avatar view.
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsAgainActivity.this);
                        final View view1 = View.inflate(SpecifiedLearningCourseDetailsAgainActivity.this, R.layout.dialog_ok_update_down, null);
                        final TextView downBtn = (TextView) view1.findViewById(R.id.downBtn);
                        TextView upBtn = (TextView) view1.findViewById(R.id.upBtn);
                        TextView title = (TextView) view1.findViewById(R.id.title);
                        TextView message = (TextView) view1.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        upBtn.setText("我的头像");
                        message.setText(msg);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        downBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putString("adId", adId);
                                bundle.putInt("pjtMark", 0);
                                if ((faceRecgMark != 0 && useSysCamera == 0)) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putLong("loadFaceToolsTimes", 0);
                                        editor.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                    }
                                } else if (useSysCamera == 2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                } else {
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            }
                        });
                        upBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                showTakePhotoPopupWindow();
                            }
                        });
                    }


                }
            }
        });
    }

    /**
     * Asks for a fresh stream URL by tcsn and switches the player to it at the current study time
     * in milliseconds.
     */
    public void getNewVideoUrl() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+"course/course/vedio/"+tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onSuccess(String result) {
                NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String data = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(data, "");
                jzDataSource.headerMap.put("Referer", "https://media.example/");
                jcVideoPlayerStandard.changeUrl(jzDataSource, currentTime * 1000);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts the question with sender mark "2" under the current utcSn; onSuccess type 9 then
     * reloads the chat.
     */
    private void userTcQestionAdd(String qaDesc) {
        Login login = new Login();
        login.courseUtcQaAdd(utcSn, "2", qaDesc, this, 9);
    }

    /**
     * Fetches the chat rows for the current utcSn; onSuccess type 10 rebuilds the list.
     */
    private void userTcQuestionQuery() {
        Login login = new Login();
        login.courseUtcQaQuery(utcSn, this, 10);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the exit dialog is not shown.
        if (Jzvd.backPress()) {
            return;
        }
        // Confirming stops counting and closes the screen without submitting progress.
        HelpUtil.showTiShiDialog(this, "中途退出不保存当前学习进度，是否退出", "确定",
                "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        if (timerTask != null)
                            timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Dismisses every popup and dialog and cancels all timers and countdowns before the
        // players are released.
        super.onDestroy();
        if (mStopPopWindow != null)
            mStopPopWindow.dismiss();
        if (mDownloadPopWindow != null)
            mDownloadPopWindow.dismiss();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (mPopWindow != null)
            mPopWindow.dismiss();
        if (mOffTime != null)
            mOffTime.cancel();
        if (timer1 != null)
            timer1.cancel();
        if (time != null)
            time.cancel();
        FileParseUtil.releaseFileView();
        // The audio player and its handlers are released only when musicHandler exists, which
        // initcourseData creates together with the player.
        if (musicHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            musicHandler.removeMessages(0);
            mediaPlayer.release();
        }
        //界面销毁 重置jzvr相关的一些静态变量
        Jzvd.releaseAllVideos();
        // Clears every value in the CameraSwitchView preferences when the screen is destroyed.
        SharedPreferences preferences1 = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences1.edit();
        editor.clear();
        editor.commit();
    }
}
