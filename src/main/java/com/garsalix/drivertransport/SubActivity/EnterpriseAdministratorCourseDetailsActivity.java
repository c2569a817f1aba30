/*
 * Runs one study session for a course: it loads the course details, video, audio, PDF, HTML text,
 * quiz and photos already taken, counts study seconds, and sends the time and photo list back when
 * the learner saves or submits. Shared fields tie this together: currentTime, the seconds studied,
 * rises once a second in the task that mHandler schedules on timer1. That same tick decides when a
 * face photo is due, stops itself and opens the capture prompt. Capture activities report back
 * through onActivityResult, uploads end in judgeIsUpload, and startPhotoThread restarts the tick.
 * Save and submit replies reach onSuccess, onFail and onFailure tagged 4 and 3; a submit with
 * courses left in courseStr shows a countdown, then reloads the screen for the next course.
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
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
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
import com.garsalix.drivertransport.bean.NewVideoBean;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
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
 * 查看专员课程学习情况
 */
public class EnterpriseAdministratorCourseDetailsActivity extends TwoBaseAty implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Request code of the last activity result. startPhotoThread restarts study timing only while
     * it is 0, the code every capture launch here uses.
     */
    private int resultRequestCode;//人脸识别返回值
    /**
     * Seconds of study before the first photo is due, drawn anew for each course as a whole number
     * from 20 to 30: Math.random() * 11 stays below 11, so the truncated sum is at most 30.
     */
    private long firstPhotoTime;
    /**
     * Seconds studied, raised by the one-second timer task and starting from readLength converted
     * to seconds; it is divided by 60.0 when saved or submitted.
     */
    private long currentTime;//学习时长
    /**
     * Minutes already studied before this visit, taken from the launch extras or from the next
     * course's entry.
     */
    private double readLength;//实际学习总时长
    private long courseLength = 0L;//课程时长（分钟）
    /**
     * Photos for the current course, from the server and from successful uploads. Its size is
     * compared with each deadline index to find which photo is due next, and the list is sent on
     * save and submit.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();
    /**
     * Seconds of course time per required photo, courseLength * 60 / tphotoMark: 30 minutes and 3
     * photos give 600. It stays 0 when tphotoMark is 0.
     */
    private long timeInterval;
    /**
     * Percentage, applied by dividing by 100, that scales both the study time needed to submit and
     * the spacing of photo deadlines.
     */
    private long minPer;
    /**
     * Face check mode. 2 turns on the eye-action liveness check, and any nonzero value sends
     * capture to the face activities when useSysCamera is 0.
     */
    private long faceRecgMark;
    /**
     * Number of photos the course requires; the timer task checks one deadline per photo.
     */
    private long tphotoMark;


    private String photoUrl;

    private ProgressDialog mProgressDialog;
    /**
     * Capture mode read from shared preferences. 0 with a nonzero faceRecgMark uses the face
     * activities, 2 uses FaceLivenessYidunActivity, and any other value uses
     * TakefacePhotoActivity. It is read again after each capture returns.
     */
    private long useSysCamera;
    /**
     * Sent with every upload and capture launch; empty when the preference is missing.
     */
    private String adId = "";

    /**
     * 主要iD
     */
    private long atcSn = 0L, tcSn = 0L, utchSn = 0L, sn = 0L;
    /**
     * Video URL of the current course. When it is empty, onPause, initDialog and startPhotoThread
     * leave the player alone.
     */
    private String accessVideoUrl;
    /**
     * True while the photo panel is collapsed; the photo toggle flips it.
     */
    private boolean isloob = true;
    /**
     * Timer that runs the one-second study tick. It is replaced on each course load, and cancelled
     * and set to null once a save or submit succeeds.
     */
    private Timer timer1;
    /**
     * Current study tick task. Each restart makes a new one, so the old one has to be cancelled
     * first, or each second would be counted twice.
     */
    private TimerTask timerTask;
    /**
     * Timer for the three-second countdown before the next course.
     */
    private Timer mOffTime;
    /**
     * JSON list of the courses still to study. On moving on, its first entry becomes the current
     * course and every entry with that tcSn is removed.
     */
    private String courseStr;
    private String accessAudioUrl;
    private String userId;
    private MusicHandler musicHandler;
    private MediaPlayer mediaPlayer;
    /**
     * PDF page last shown, so a reload opens at the same page; reset to 0 for a new course.
     */
    private int pageNumber = 0;

    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;
    private PopupWindow mDownloadPopWindow;


    /**
     * Quiz rows shared with the adapter; judgeQuestion reads them before any submit.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    private TextView downtime;

    /**
     * The five photo slots in the order taken. A photo's position in photoList picks its slot;
     * photos past the fifth are kept but not drawn.
     */
    ImageView[] takePhotoImgs;
    ImageView show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4;

    @BindView(R.id.jzvd)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;

    @BindView(R.id.playOrPause_fab)
    ImageView playOrPauseFab;
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    @BindView(R.id.tv_course_sure)
    TextView tv_sure;
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.tv_course12)
    TextView tv_course12;
    @BindView(R.id.le_course1)
    LinearLayout le_course1;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;

    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.web)
    WebView web;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details1;
    }

    /**
     * Reads the launch extras and stored settings into fields and sets up the web view and photo
     * slots; the course requests in requestData rely on tcSn and sn set here.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        web.getSettings().setAllowFileAccess(false);// 禁止访问文件数据

        //移除部分系统JavaScript接口
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");

        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Returning true for every URL keeps the course text in place: links tapped inside it do
        // not load.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return true;
            }
        });
        show_camera_iv = (ImageView) findViewById(R.id.show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.show_camera_iv4);
        takePhotoImgs = new ImageView[]{
                show_camera_iv,
                show_camera_iv1,
                show_camera_iv2,
                show_camera_iv3,
                show_camera_iv4
        };

        // Keys must match the sender's extras; the course key is the lowercase "tcsn". A missing
        // long reads as 0, and an sn of 0 skips the request for earlier photos.
        Bundle bundle = getIntent().getExtras();
        minPer = bundle.getLong("minPer");
        atcSn = bundle.getLong("atcSn");
        tcSn = bundle.getLong("tcsn");
        utchSn = bundle.getLong("utchSn");
        tphotoMark = bundle.getLong("tphotoMark");
        readLength = bundle.getDouble("readLength");
        faceRecgMark = bundle.getLong("faceRecgMark");
        sn = bundle.getLong("sn");
        photoUrl = bundle.getString("photoUrl");
        firstPhotoTime = (long) (20 + Math.random() * 11);
        // Study time resumes from the stored minutes: a readLength of 2.5 gives 150 seconds.
        currentTime = (long) (readLength * 60);
        List<SpecifiedLearningCourseBean.RowsBean> courseDetailList =
                (List<SpecifiedLearningCourseBean.RowsBean>) bundle.getSerializable("CourseDetailList");
        userId = UserManger.getUserInfo().getData().getUserId();
        Gson gson = new Gson();
        // The remaining courses are kept as JSON so the next-course step can rebuild the list with
        // Gson.
        courseStr = gson.toJson(courseDetailList);
        addActionLive(faceRecgMark);
        SharedPreferences pref = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // Read once here and again after each capture result, before the upload decides its face
        // field.
        useSysCamera = pref.getLong("useSysCamera", 0);

        adId = pref.getString("adId", "");
    }

    /**
     * Clears the application-wide liveness action list before filling it, so actions from an
     * earlier screen do not carry over. Mode 2 asks for the eye action alone; every other mode
     * turns action liveness off.
     */
    private void addActionLive(long faceRecgMark) {
        VEApplication.livenessList.clear();
        if (faceRecgMark == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }

    @Override
    @OnClick({R.id.img_Courseback, R.id.tv_course_sure, R.id.img_course, R.id.tv_course12, R.id.playOrPause_fab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Courseback:
                // The fast-click guard keeps a double tap from opening two save dialogs and
                // sending two requests.
                if (Utils.isFastClicker()) {
                    return;
                }

                // Leaving saves the study time in minutes with flag 0, so 150 seconds is sent as
                // 2.5; the screen closes when the save reply with id 4 succeeds.
                initsavedata(currentTime / 60.0);
                break;
            case R.id.tv_course12:
                if (Utils.isFastClicker()) {
                    return;
                }
                initsavedata(currentTime / 60.0);
                break;
            case R.id.img_course:
                // Expands or collapses the photo panel, switching its label and arrow to match
                // isloob.
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.drawable.xuan);
                    isloob = true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.drawable.shang);
                    isloob = false;
                }
                break;
            case R.id.tv_sure: // the binding hands the submit button (tv_sure) here
                if (Utils.isFastClicker()) {
                    return;
                }
                // Submitting needs minPer percent of the course length in seconds: 30 minutes at
                // 80 gives 30 * 60 * 80 / 100 = 1440 seconds. After that every quiz answer must be
                // chosen and correct.
                if (currentTime >= courseLength * 60 * minPer / 100) {
                    if (!judgeQuestion()) {
                        return;
                    }
                    initsuredata();
                } else {
                    HelpUtil.showTiShiDialog(EnterpriseAdministratorCourseDetailsActivity.this, "学习时间不足，不能提交。");
                }

                break;
            case R.id.play_or_pause_fab:
                toggle();
                break;
        }
    }

    /**
     * 判断题目
     *
     * @return boolean
     */
    private boolean judgeQuestion() {

        // Stops at the first row that fails and numbers it from 1, so the second row is reported
        // as question 2. An empty list passes.
        for (int i = 0; i < rowscourseList.size(); i++) {

            // A row with isSelect false gets the "not answered" prompt; a chosen row with isLOOP
            // false gets the "answered wrong" prompt.
            if (!rowscourseList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(EnterpriseAdministratorCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                return false;
            }
            if (!rowscourseList.get(i).isLOOP()) {
                HelpUtil.showTiShiDialog(EnterpriseAdministratorCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                return false;
            }
        }
        return true;

    }

    /**
     * 视频控件初始化
     */
    private void video(String accessVideoUrl) {
        // An empty URL hides the player; there is nothing to resume or pause.
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);

            // The Referer header is sent with each video request, here and when the URL is
            // refreshed.
            JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
            jzDataSource.headerMap.put("Referer", "https://learning.example/");

            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            jcVideoPlayerStandard.startVideo();
            // Playback resumes at the study time in milliseconds: 150 seconds studied seeks to
            // 150000.
            jcVideoPlayerStandard.seekToInAdvance = this.currentTime * 1000;
            Picasso.with(getApplicationContext()).load(R.drawable.passerbyd).into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;
            // Retry asks the server for a fresh video URL rather than replaying the old one.
            jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewVideoUrl();
                }
            });
        }

    }

    /**
     * Only sets whether the audio bar is visible; the player itself is prepared in musicPrepared.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // The video pauses with the screen only when the player reports state 3.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }

    }

    //跳转到下一课
    @SuppressLint("HandlerLeak")
    private void showNextCourseWaitDialog() {
// 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(EnterpriseAdministratorCourseDetailsActivity.this).inflate(R.layout.popup_window_nextcourse, null);
        // Shows a full-screen countdown before the next course. Stop closes the screen, next skips
        // the wait, and reaching zero does what next does through mOffHandler.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) contentView.findViewById(R.id.tv_time);
        TextView curtvcourse = (TextView) contentView.findViewById(R.id.tvcurtvcourse);
        TextView tvwatit = (TextView) contentView.findViewById(R.id.tvwatit);
        TextView tvnextcourse = (TextView) contentView.findViewById(R.id.tvnextcourse);
        TextView tvnextindex = (TextView) contentView.findViewById(R.id.tvnextindex);
        downtime.getPaint().setFakeBoldText(true);
        ImageView imgclose = (ImageView) contentView.findViewById(R.id.img_close);
        TextView stopbtn = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView nextbtn = (TextView) contentView.findViewById(R.id.tv_sure);
        //设置 PopupWindow 是否能响应外部点击事件
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        // 显示PopupWindow，其中：
        // 第一个参数是 PopupWindow 的锚点，第二和第三个参数分别是 PopupWindow 相对锚点的 x、y 偏移
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        // A daemon timer (true), so it does not keep the process alive.
        mOffTime = new Timer(true);
        TimerTask task = new TimerTask() {
            // The first tick comes after one second and sends 2, then 1, then 0. The handler shows
            // 2 and 1 and moves on at 0, so the wait lasts three seconds. The count stays at 0 if
            // more ticks arrive.
            int countTime = 3;

            @Override
            public void run() {
                if (countTime > 0) {
                    countTime--;
                }
                Message message = new Message();
                message.what = countTime;
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(task, 1000, 1000);
        stopbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOffTime.cancel();
                mPopWindow.dismiss();
                finish();
            }
        });
        // These steps are the same as mOffHandler's at zero; a change to how the next course loads
        // belongs in both places.
        nextbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> courseDetailList = gson.fromJson(courseStr,
                        new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                        }.getType());
                scroll_view.fullScroll(ScrollView.FOCUS_UP);
                FileParseUtil.releaseFileView();
                Jzvd.releaseAllVideos();
                // The first saved entry becomes the current course, and its readLength sets where
                // timing and video resume.
                tcSn = courseDetailList.get(0).getTcSn();
                atcSn = courseDetailList.get(0).getAtcSn();
                sn = courseDetailList.get(0).getSn();
                readLength = courseDetailList.get(0).getReadLength();
                firstPhotoTime = (long) (20 + Math.random() * 11);

                currentTime = (long) (readLength * 60);

                pageNumber = 0;

                List<SpecifiedLearningCourseBean.RowsBean> couses = new ArrayList<>();
                couses.clear();
                // Drops every entry with the new tcSn, so from entries with tcSn 5, 7 and 5 only 7
                // is left to be picked next.
                for (int i = 0; i < courseDetailList.size(); i++) {
                    if (courseDetailList.get(i).getTcSn() != tcSn) {
                        couses.add(courseDetailList.get(i));
                    }
                }

                courseStr = gson.toJson(couses);
                img_course.setText("展开照片");
                img_course2.setImageResource(R.drawable.xuan);
                totalle_course.setVisibility(View.GONE);
                // Audio and its progress loop stop before the reload, because initcourseData
                // builds a new player and handler.
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                musicSeekBar.setProgress(0);
                playOrPauseFab.setImageResource(R.drawable.go_start);
                tv_playorpause.setText("暂停");
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));
                // Reloads photos, then details, which restart the timer, then the quiz.
                initcoursephoto();
                initcourseData();
                initcoursesubject();

            }

        });

    }

    @SuppressLint("HandlerLeak")
    private Handler mOffHandler = new Handler() { // handler用于处理倒计时事件
        @Override
        public void handleMessage(Message msgs) {
            super.handleMessage(msgs);
            // A positive count only updates the number shown; zero ends the countdown and loads
            // the next course.
            if (msgs.what > 0) {
                downtime.setText(msgs.what + "");
            } else {
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> courseDetailList = gson.fromJson(courseStr,
                        new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                        }.getType());
                scroll_view.fullScroll(ScrollView.FOCUS_UP);
                FileParseUtil.releaseFileView();
                Jzvd.releaseAllVideos();
                tcSn = courseDetailList.get(0).getTcSn();
                atcSn = courseDetailList.get(0).getAtcSn();
                sn = courseDetailList.get(0).getSn();
                readLength = courseDetailList.get(0).getReadLength();
                firstPhotoTime = (long) (20 + Math.random() * 11);

                currentTime = (long) (readLength * 60);

                pageNumber = 0;

                List<SpecifiedLearningCourseBean.RowsBean> couses = new ArrayList<>();
                couses.clear();
                for (int i = 0; i < courseDetailList.size(); i++) {
                    if (courseDetailList.get(i).getTcSn() != tcSn) {
                        couses.add(courseDetailList.get(i));
                    }
                }

                courseStr = gson.toJson(couses);
                img_course.setText("展开照片");
                img_course2.setImageResource(R.drawable.xuan);
                totalle_course.setVisibility(View.GONE);
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                musicSeekBar.setProgress(0);
                playOrPauseFab.setImageResource(R.drawable.go_start);
                tv_playorpause.setText("暂停");
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));
                initcoursephoto();
                initcourseData();
                initcoursesubject();
            }
        }
    };


    // 下载课件对话框
    private void showAlertDialog(String url) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popup_window_loading_pdf, null);
        // Covers the screen with a progress ring and an animated label while downLoadFromNet
        // fetches the PDF. The popup closes on success, or when the failure dialog is confirmed.
        mDownloadPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(contentView);
        //设置 PopupWindow 是否能响应外部点击事件
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        // 显示PopupWindow，其中：
        // 第一个参数是 PopupWindow 的锚点，第二和第三个参数分别是 PopupWindow 相对锚点的 x、y 偏移
        mDownloadPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = (CircularProgressView) contentView.findViewById(R.id.circular_progress_view);
        TextView tv_percent = (TextView) contentView.findViewById(R.id.tv_percent);
        TextView tv_download = (TextView) contentView.findViewById(R.id.tv_download);
        JumpingBeans.with(tv_download)
                .makeTextJump(0, tv_download.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(url, circularProgressView, tv_percent);
    }

    /**
     * Posts the captured face image as form data with the reference photo URL and adId. The reply
     * goes to judgeIsUpload; a network failure resumes timing without adding a photo.
     */
    public void uploadFile(String image, String url, long faceRecgMark) {
        showLoadingDialog("上传中...");
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpeg");
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("headImgStr", image);
        multipartBody.addFormDataPart("photoUrl", url);
        multipartBody.addFormDataPart("adId",adId);
        // The face mode field is sent as 1 whenever the face activities made the capture. So
        // faceRecgMark 2 with useSysCamera 0 sends 1, while useSysCamera 2 sends 2.
        if (useSysCamera == 0 && faceRecgMark != 0) {
            multipartBody.addFormDataPart("faceRecgMark", "1");
        } else {
            multipartBody.addFormDataPart("faceRecgMark", faceRecgMark + "");
        }
        MultipartBody requestBody = multipartBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP") //地址
                .post(requestBody)//添加请求体
                .build();

        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                LogUtils.e("上传失败", e.getLocalizedMessage());
                // OkHttp callbacks run off the UI thread, so the restart is posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {//回调


                // Parsed on the callback thread; judgeIsUpload moves all view work to the UI
                // thread.
                UpPhotoBean upPhotoBeans = JSON.parseObject(response.body().string(), UpPhotoBean.class);

                judgeIsUpload(upPhotoBeans.getData(), upPhotoBeans.isResult(), upPhotoBeans.getCode());

            }

        });
    }


    /**
     * Handles an upload or capture reply on the UI thread. Success stores the photo with the
     * current study time and resumes timing. On failure ec picks the dialog: 1 and 2 end the
     * screen, while 3 and any other code offer a new capture or the profile photo dialog.
     */
    private void judgeIsUpload(String imgurl, boolean isPhoto, long ec) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPhoto) {
                    if (faceRecgMark != 0) {
                        Toasty.success(EnterpriseAdministratorCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    UserTcPhoto upload = new UserTcPhoto();
                    upload.setUrl(imgurl);
                    // The snap time drops whole hours: 3725 seconds becomes 02:05.
                    upload.setSnapTime(getStringMS(currentTime));
                    photoList.add(upload);
                    // The new size picks the slot: the first photo goes to show_camera_iv and the
                    // fifth to show_camera_iv4, and le_course1 is shown from the fourth on. A
                    // sixth photo is stored but drawn nowhere.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv1.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv2.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        show_camera_iv3.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        show_camera_iv4.setWillNotDraw(false);
                        Glide.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv4);
                    }
                    startPhotoThread();
                } else {
                    // Timing stays stopped on every failure path; only a later upload that succeeds
                    // or fails on the network, or the "continue" choice, restarts it.
                    timerTask.cancel();
                    // Code 1: the dialog's single button ends timing for good and closes the
                    // screen.
                    if (ec == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                        View views = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.comfirm_dialog, null);
                        TextView tv_quedd = views.findViewById(R.id.tv_sure);
                        TextView tv_quxiao = views.findViewById(R.id.tv_cancel);
                        TextView tv_msg = views.findViewById(R.id.message);
                        tv_msg.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        tv_quxiao.setVisibility(View.GONE);
                        tv_quedd.setText("上传头像");
                        AlertDialog b = builder.create();
                        b.show();
                        b.getWindow().setContentView(views);
                        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        b.setCancelable(false);
                        tv_quedd.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                b.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else if (ec == 2) {
                        // Code 2 also offers a single button, which stops timing and closes the
                        // screen.
                        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                        View views = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.comfirm_dialog, null);
                        TextView tv_quedd = views.findViewById(R.id.tv_sure);
                        TextView tv_quxiao = views.findViewById(R.id.tv_cancel);
                        TextView tv_msg = views.findViewById(R.id.message);
                        tv_msg.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        tv_quxiao.setVisibility(View.GONE);
                        tv_quedd.setText("确定");
                        AlertDialog b = builder.create();
                        b.show();
                        b.getWindow().setContentView(views);
                        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        b.setCancelable(false);
                        tv_quedd.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                b.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else if (ec == 3) {
                        timerTask.cancel();
                        // Code 3: retaking launches the capture activity chosen by faceRecgMark,
                        // useSysCamera and isActionLive with request code 0; the other button
                        // shows the profile photo dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                        View views = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.comfirm_dialog_1, null);
                        TextView tv_quedd = views.findViewById(R.id.tv_sure);
                        TextView tv_quxiao = views.findViewById(R.id.tv_cancel);
                        TextView title = views.findViewById(R.id.title);
                        TextView tv_msg = views.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        tv_quxiao.setText("我的头像");
                        tv_msg.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的头像”中检查您的个人头像是否正常且且清晰。");
                        AlertDialog b = builder.create();
                        b.show();
                        b.getWindow().setContentView(views);
                        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        b.setCancelable(false);
                        tv_quedd.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                b.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putString("adId",adId);
                                bundle.putInt("pjtMark", 0);
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences pref = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = pref.edit();
                                        // loadFaceToolsTimes is set to 0 before every launch of
                                        // the action-liveness activity, in each launch path here.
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
                        tv_quxiao.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                b.dismiss();
                                showTakePhotoPopupWindow();
                            }
                        });

                    } else {
                        timerTask.cancel();
                        // Any other code shows the same retry dialog as code 3; only the wording
                        // of the message differs.
                        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                        View views = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.comfirm_dialog_1, null);
                        TextView tv_quedd = views.findViewById(R.id.tv_sure);
                        TextView tv_quxiao = views.findViewById(R.id.tv_cancel);
                        TextView title = views.findViewById(R.id.title);
                        TextView tv_msg = views.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        tv_quxiao.setText("我的头像");
                        tv_msg.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                        AlertDialog b = builder.create();
                        b.show();
                        b.getWindow().setContentView(views);
                        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        b.setCancelable(false);
                        tv_quedd.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                b.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putString("adId",adId);
                                bundle.putInt("pjtMark", 0);
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences pref = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = pref.edit();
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
                        tv_quxiao.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                b.dismiss();
                                showTakePhotoPopupWindow();

                            }
                        });


                    }
                }
            }
        });
    }


    /**
     * @param url                  加载的url
     * @param circularProgressView 进度View
     * @param percentText          进度百分比TextView
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, TextView percentText) {
        //检查缓存目录是否有此文件
        File cacheFile = FileParseUtil.getCacheFile(this, url);
        // A cached file of zero length is deleted before the download starts.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
        // Fetches the file with 20-second connect and read limits. The callbacks run off the UI
        // thread, so every view change goes through runOnUiThread.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().get().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(EnterpriseAdministratorCourseDetailsActivity
                                .this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming the failure only removes the progress cover; the PDF
                                // view stays empty.
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // A reply that is not successful is closed and reported through the same
                    // failure dialog as a network error.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                // contentLength is -1 when the size is unknown, which keeps the percent shown at
                // 0.
                long total = body.contentLength();//文件总大小
                InputStream is = body.byteStream();
                int len = 0;
                int sum = 0;
                //构建要保存的文件
                final File file = FileParseUtil.getCacheFile(EnterpriseAdministratorCourseDetailsActivity
                        .this, url);

                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    byte[] bytes = new byte[1024];
                    while ((len = is.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, len);
                        //更新进度
                        sum += len;
                        // Percent of bytes written so far: 512 of 2048 bytes shows 25.
                        final int mProgress = total > 0 ? (int) (sum * 100.0 / total) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(mProgress);
                                percentText.setText(mProgress + "%");
                            }
                        });
                        try {
                            // Waits 1 ms after each 1024-byte chunk; an interrupt is logged and
                            // the copy goes on.
                            Thread.sleep(1);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A broken copy deletes the partial file so a half-written PDF is never
                    // opened, then shows the failure dialog.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // The finally block closes both streams on success and on the early return
                    // after an error.
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    is.close();
                }
                // Only a complete copy gets here and is opened in the PDF view.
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
     * Reloads the photo row from the server. It clears all five slots and photoList first, so a
     * new course starts empty, and skips the request when sn is 0.
     */
    private void initcoursephoto() {
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.drawable.ic_img_default_bg);
        }

        photoList.clear();
        if (sn == 0) {
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> photos = specifiedPhotoBean.getRows();
                // le_course1 shows only with more than three photos, matching judgeIsUpload, which
                // shows it from the fourth photo on.
                if (photos.size() > 3) {

                    le_course1.setVisibility(View.VISIBLE);
                } else {
                    le_course1.setVisibility(View.GONE);
                }

                // Every entry with a URL joins photoList, so the timer's deadline count includes
                // server photos. The index also counts empty entries, so an empty URL leaves its
                // slot on the default image.
                for (int i = 0; i < photos.size(); i++) {
                    String photoUrl = photos.get(i)
                            .getUrl();
                    if (!TextUtils.isEmpty(photoUrl)) {
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(photoUrl);
                        userTcPhoto.setSnapTime(photos.get(i)
                                .getSnapTime());
                        photoList.add(userTcPhoto);
                        // Photos beyond the fifth are counted but not drawn.
                        if (i >= takePhotoImgs.length) {
                            continue;
                        }
                        // URLs containing this host are loaded as given; any other URL goes
                        // through AppInterfaceConfig.getRequestUrl first.
                        if (photoUrl.contains("aliyuncs.com")) {
                            Picasso.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(photoUrl)).placeholder(R.drawable.ic_img_placeholder).into(takePhotoImgs[i]);
                        } else {
                            String photurl = AppInterfaceConfig.getRequestUrl(photoUrl);
                            Picasso.with(EnterpriseAdministratorCourseDetailsActivity.this).load(Uri.parse(photurl)).placeholder(R.drawable.ic_img_placeholder).into(takePhotoImgs[i]);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissLoadingDialog();
                showToast("网络连接错误");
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
     * 初始化详情
     */
    private void initcourseData() {
        // Each course load makes a new handler and timer. The audio URL is cleared, so the player
        // set up in initSeekba has no source until the details arrive.
        musicHandler = new MusicHandler();
        timer1 = new Timer();
        accessAudioUrl = null;
        initSeekba();
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailBean courseBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseBean.getData();


                String courseName = data.getCourseName();
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);

                }


                courseLength = data.getCourseLength();
                // Zero required photos gives 0 instead of dividing by zero, and the photo loop in
                // the tick then runs no times.
                timeInterval = (tphotoMark != 0) ? courseLength * 60 / tphotoMark : 0;
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");

                String accessVideoUrl = data.getAccessVideoUrl();
                EnterpriseAdministratorCourseDetailsActivity.this.accessVideoUrl = accessVideoUrl;
                video(EnterpriseAdministratorCourseDetailsActivity.this.accessVideoUrl);
                String accessAudioUrl = data.getAccessAudioUrl();
                EnterpriseAdministratorCourseDetailsActivity.this.accessAudioUrl = accessAudioUrl;
                Audio(EnterpriseAdministratorCourseDetailsActivity.this.accessAudioUrl);
                // Built again now that accessAudioUrl is known, so the new player prepares the
                // course audio.
                initMusicPlayer();

                String files = data.getFileUrl();
                String file = data.getFileName();
                if (!TextUtils.isEmpty(files)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String path = FileParseUtil.getFilePath(EnterpriseAdministratorCourseDetailsActivity.this, files, file);
                    // A path containing http starts a download behind the progress cover; any
                    // other path is opened from disk at once.
                    if (path.contains("http")) {
                        showAlertDialog(files);
                    } else {

                        displayFromFile(new File(path));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }


                String courseContent = data.getCourseContent();
                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);
                    // The HTML is passed through a thread to handler, so the web view loads it on
                    // the main thread.
                    new Thread(new runn(courseContent)).start();
                } else {
                    web.setVisibility(View.GONE);
                }

                // Timing starts only once the details have arrived, because the tick compares
                // against courseLength and timeInterval set above.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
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
     * Submits with flag 1 and id 3, the id onSuccess, onFail and onFailure test. With no photo
     * yet, a single placeholder with time 00:00 and an empty URL is sent in place of the list.
     */
    private void initsuredata() {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        // The spinner cannot be cancelled; it stays up until a reply for id 3 dismisses it.
        mProgressDialog.show();
        if (photoList.size() == 0) {
            List<UserTcPhoto> photos = new ArrayList<>();
            UserTcPhoto ups = new UserTcPhoto();
            ups.setSnapTime("00:00");
            ups.setUrl("");
            photos.add(ups);
            new Login().getSureBussinessCosrseAndLearn(sn, userId, utchSn, tcSn, atcSn, currentTime / 60.0, 1, photos, this, 3);

        } else {

            new Login().getSureBussinessCosrseAndLearn(sn, userId, utchSn, tcSn, atcSn, currentTime / 60.0, 1, photoList, this, 3);
        }
    }

    /**
     * The same request as submit, with flag 0, id 4 and the minutes passed in; a successful reply
     * closes the screen.
     */
    private void initsavedata(double readLengths) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        if (photoList.size() == 0) {
            List<UserTcPhoto> photos = new ArrayList<>();
            UserTcPhoto ups = new UserTcPhoto();
            ups.setSnapTime("00:00");
            ups.setUrl("");
            photos.add(ups);
            new Login().getSureBussinessCosrseAndLearn(sn, userId, utchSn, tcSn, atcSn, readLengths, 0, photos, this, 4);

        } else {
            new Login().getSureBussinessCosrseAndLearn(sn, userId, utchSn, tcSn, atcSn, readLengths, 0, photoList, this, 4);

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the study tick while the screen is hidden, so background time is not counted;
        // timing resumes when mHandler gets message 6 again.
        if (timerTask != null) {
            timerTask.cancel();
        }


        Resave();

    }

    public void Resave() {
    }

    /**
     * Carries course HTML from a worker thread to handler in a Bundle under the key "value", which
     * handler reads back.
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", content);
            msg.setData(bundle);
            handler.sendMessage(msg); // 将Message对象发送出去
        }
    }

    /**
     * Message 6 schedules a new one-second study task on timer1; both initcourseData and
     * startPhotoThread send it.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        EnterpriseAdministratorCourseDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The tick runs its work on the UI thread, so currentTime and the
                                // views change only there.
                                currentTime++;
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                LogUtils.e("EnterpriseAdministrator", "run: " + currentTime);
                                LogUtils.e("EnterpriseAdministrator", "run: " + courseLength * 60);
                                if (currentTime < (courseLength * 60)) {

                                    // Photo j is due after firstPhotoTime plus j times
                                    // (timeInterval − firstPhotoTime), scaled by minPer percent,
                                    // and only while exactly j photos exist. With 25, 600 and 80:
                                    // photo 0 after 25 s, photo 1 after 25 + 575 * 80 / 100 = 485
                                    // s, photo 2 after 945 s.
                                    for (long j = 0; j < tphotoMark; j++) {
                                        if (currentTime > (firstPhotoTime + ((timeInterval - firstPhotoTime) * j * minPer) / 100)
                                                && (photoList.size() == j)) {
                                            // The task is cancelled before the dialog opens, so
                                            // time stops counting while a photo is pending. It
                                            // restarts only when startPhotoThread sends message 6
                                            // again after a successful upload, an upload failed on
                                            // the network or a "continue" choice; a photo still
                                            // missing stops it again on the next tick.
                                            timerTask.cancel();
                                            initDialog();
                                            return;
                                        }

                                    }
                                } else {
                                    // At the full course length timing stops. If every quiz answer
                                    // is chosen and correct, the session submits itself; otherwise
                                    // the quiz prompt appears and timing stays stopped.
                                    timerTask.cancel();
                                    if (!judgeQuestion()) {
                                        return;
                                    }
                                    initsuredata();
                                }
                            }
                        });
                    }
                };
                //初始时间为0
                long delay = 0;
                //实时时间1000毫秒，1秒刷新
                long period = 1000;
                // Starts at once and repeats every second on timer1.
                timer1.schedule(timerTask, delay, period);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private void initDialog() {
        // The label reads 播放 while audio plays, so only playing audio is paused.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            int currentState = jcVideoPlayerStandard.currentState;
            // The video is paused when the player is in state 3 or 1.
            if (currentState == 3 || currentState == 1) {
                Jzvd.goOnPlayOnPause();
            }

        }
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_dialog, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView curtvcourse = (TextView) contentView.findViewById(R.id.tvcurtvcourse);
        TextView tvtime = (TextView) contentView.findViewById(R.id.tv_time);
        TextView tvwatit = (TextView) contentView.findViewById(R.id.tvwatit);
        curtvcourse.setVisibility(View.GONE);
        tvtime.setVisibility(View.GONE);
        tvwatit.setVisibility(View.GONE);
        ImageView close = (ImageView) contentView.findViewById(R.id.img_close);
        // 关闭按钮的点击事件监听器
        close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 关闭 PopupWindow
                mPopWindow.dismiss();

                Bundle bundle = new Bundle();

                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putString("adId",adId);
                bundle.putInt("pjtMark", 0);
                // Capture routing: face activities when faceRecgMark is nonzero and useSysCamera
                // is 0 (liveness if isActionLive, detection otherwise), FaceLivenessYidunActivity
                // for 2, and TakefacePhotoActivity for the rest.
                if (faceRecgMark != 0 && useSysCamera == 0) {
                    if (VEApplication.isActionLive) {
                        SharedPreferences pref = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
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
        //设置 PopupWindow 是否能响应外部点击事件
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        // 显示PopupWindow，其中：
        // 第一个参数是 PopupWindow 的锚点，第二和第三个参数分别是 PopupWindow 相对锚点的 x、y 偏移
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);


    }


    /**
     * 初始化seekbar
     */
    private void initSeekba() {

        // Seek bar values are milliseconds: updateProgress sets its maximum to the track duration
        // and its progress to the play position.
        musicSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // progress ： 当前进度， fromUser ： 是不是用户拖动的 seekbar 的
                // 获取音乐时长
                int du = mediaPlayer.getDuration();
                // A duration of -1 means the player holds no track, so the labels are left
                // unchanged.
                if (du == -1) {// 音乐播放器 被重置
                    return;
                }
                if (du < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(du));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int du = mediaPlayer.getDuration();
                if (du == -1) {// 音乐播放器 被重置
                    return;
                }
                // 获取当前seekbar 的进度，应用到音乐时长上
                int progress = seekBar.getProgress();
                // Releasing the thumb seeks there and starts playback, even from a pause.
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();

                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(du));

            }
        });


        // Gives the screen a player before any audio URL is known.
        initMusicPlayer();

    }

    /**
     * 初始化音乐播放器
     */
    public void initMusicPlayer() {
        // musicPrepared replaces the player object, so the listeners are attached to the new one
        // afterwards.
        musicPrepared();

        mediaPlayer.setOnCompletionListener(this); // 设置播放结束的监听器
        mediaPlayer.setOnErrorListener(this);
    }

    /**
     * 音乐准备状态的方法
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                // The old player is released and dropped before a new one is built, so only one
                // player exists at a time.
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);


            // With no audio URL the new player stays idle with no source, and no progress loop
            // starts.
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            } else {
                Uri muri = Uri.parse(accessAudioUrl);
                // 设置音乐播放器的音乐 路径
                mediaPlayer.setDataSource(this, muri);
                // Preparation runs in the background and onPrepared starts playback; the progress
                // loop and the label switch to playing at once.
                mediaPlayer.prepareAsync();

                mediaPlayer.setOnPreparedListener(this); // 设置准备监听器,异步
                musicHandler.sendEmptyMessage(0);
                playOrPauseFab.setImageResource(R.drawable.go_pause);
                tv_playorpause.setText("播放");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 音乐播放完毕时候
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

        // Completion restarts the track through complete.
        complete(mp);
    }

    /**
     * 音乐发生错误
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        // Returning false lets the player also call the completion listener, which prepares the
        // track again.
        return false;
    }

    /**
     * 音乐播放准备的状态
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

        // Playback begins only once asynchronous preparation has finished.
        mp.start();

    }

    // 定时刷新handler
    public class MusicHandler extends Handler {

        /**
         * Each dispatched message refreshes the seek bar and posts message 0 again one second
         * later. So one message starts a loop that only removeMessages(0) ends, and each extra
         * sendEmptyMessage(0) adds a parallel loop.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress(); // 更新数据
            sendEmptyMessageDelayed(0, 1000);
        }

    }

    /**
     * 给seekbar 设置进度并且更新时间
     */
    private void updateProgress() {

        // 获取音乐时长
        int du = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", du + "");
        // Returns early while no track is loaded, leaving the bar as it is.
        if (du == -1) {// 音乐播放器 被重置
            return;
        }

        int currentPosition = mediaPlayer.getCurrentPosition(); // 获取播放的时长
        musicSeekBar.setProgress(currentPosition);
        musicSeekBar.setMax(du); // 设置 seekbar 的最大值

    }

    // 格式化时间的方法
    private String getStringTime(long currentTime) {
        // Seconds as hh:mm:ss: 3725 gives 01:02:05.
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    // 格式化时间的方法
    private String getStringMS(long currentTime) {
        // Minutes and seconds without hours: 3725 gives 02:05.
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Wraps the course HTML in a page and loads it with no base URL, after getNewContent
            // has resized its images.
            String content = String.format("<html><body>%s</body></html>", msg.getData().getString
                    ("value"));
            web.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
        }
    };

    /**
     * Sets every img to width 100% and height auto, so pictures fit the web view's width, and
     * returns the whole document as text.
     */
    private String getNewContent(String htmltext) {
        //Jsoup将源代码解析成文档Document
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        //遍历img元素，修改其属性width height
        for (Element element : elements) {
            element.attr("width", "100%");
            element.attr("height", "auto");

        }
        return doc.toString();
    }

    // 播放 暂停
    public void toggle() {
        // The label holds the current state, not the action: 播放 after start and 暂停 after pause;
        // any other text does nothing.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }

    }

    /**
     * 播放
     */
    public void start() {
        // Resumes playback and starts the one-second progress loop.
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.drawable.go_pause);
        tv_playorpause.setText("播放");
    }


    /**
     * 暂停
     */
    public void pause() {
        // Stops the progress loop together with the player.
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.drawable.go_start);
        tv_playorpause.setText("暂停");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stored first, so startPhotoThread resumes timing only after a capture result (request
        // 0).
        resultRequestCode = requestCode;

        if (requestCode == 0) {
            // Result 1 brings an image to upload, read from IntentUtils; data only has to be
            // non-null.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                String myheads = IntentUtils.getInstance().getBitmap();
                SharedPreferences pref = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                useSysCamera = pref.getLong("useSysCamera", 0);
                uploadFile(myheads, photoUrl, faceRecgMark);
            } else if (resultCode == 2) {
                String str = data.getStringExtra("str");
                if (!TextUtils.isEmpty(str)) {
                    UpPhotoBean upPhotoBeans = JSON.parseObject(str, UpPhotoBean.class);

                    judgeIsUpload(upPhotoBeans.getData(), upPhotoBeans.isResult(), upPhotoBeans.getCode());

                }

            } else {
                // Any other result asks whether to go on: continue resumes timing, and the other
                // choice saves and closes.
                HelpUtil.showTiShiDialog(EnterpriseAdministratorCourseDetailsActivity.this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        startPhotoThread();
                    }

                    @Override
                    public void onFail() {
                        initsavedata(currentTime / 60.0);
                    }
                });

            }


        } else if (requestCode == 1) {
            // A new profile photo URL came back; retaking uses it as the reference instead of
            // photoUrl.
            if (resultCode == 1) {
                String url = data.getStringExtra("url");
                AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                View views = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.comfirm_dialog_1, null);
                TextView tv_quedd = views.findViewById(R.id.tv_sure);
                TextView tv_quxiao = views.findViewById(R.id.tv_cancel);
                TextView tv_msg = views.findViewById(R.id.message);
                TextView title1 = views.findViewById(R.id.title);
                title1.setVisibility(View.INVISIBLE);
                tv_msg.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                tv_quxiao.setText("我的头像");
                AlertDialog b = builder.create();
                b.show();
                b.getWindow().setContentView(views);
                b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                b.setCancelable(false);
                tv_quedd.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", url);
                        bundle.putString("adId",adId);
                        bundle.putInt("pjtMark", 0);
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences pref = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();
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
                tv_quxiao.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.dismiss();
                        showTakePhotoPopupWindow();
                    }
                });
            } else if (resultCode == 2) {
                // The profile photo upload failed; the dialog offers a retake with the old
                // photoUrl or the profile photo dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
                View views = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.comfirm_dialog_1, null);
                TextView tv_quedd = views.findViewById(R.id.tv_sure);
                TextView tv_quxiao = views.findViewById(R.id.tv_cancel);
                TextView tv_msg = views.findViewById(R.id.message);
                TextView title1 = views.findViewById(R.id.title);
                TextView title2 = views.findViewById(R.id.title2);
                title1.setVisibility(View.INVISIBLE);
                title2.setText("请点我的头像！");
                tv_msg.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                tv_quxiao.setText("我的头像");
                AlertDialog b = builder.create();
                b.show();
                b.getWindow().setContentView(views);
                b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                b.setCancelable(false);
                tv_quedd.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putString("adId",adId);
                        bundle.putInt("pjtMark", 0);
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences pref = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();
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
                tv_quxiao.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        b.dismiss();
                        showTakePhotoPopupWindow();
                    }
                });
            }

        }

    }

    /**
     * 显示人脸验证
     */
    private void showTakePhotoPopupWindow() {
        // Shows the reference photo, with a placeholder while it loads; its cancel button starts a
        // new capture with the same routing as the other retry buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(EnterpriseAdministratorCourseDetailsActivity.this);
        View views = View.inflate(EnterpriseAdministratorCourseDetailsActivity.this, R.layout.comfirm_dialog_head, null);
        ImageView img_1 = views.findViewById(R.id.img_sfzm);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.drawable.ic_toux).into(img_1);
        }
        TextView tv_quxiao = views.findViewById(R.id.tv_head_cancel);
        TextView tv_quedd = views.findViewById(R.id.tv_head_sure);
        AlertDialog b = builder.create();
        b.show();
        b.getWindow().setContentView(views);
        b.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        b.setCancelable(false);
        tv_quxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putString("adId",adId);
                bundle.putInt("pjtMark", 0);
                if (faceRecgMark != 0 && useSysCamera == 0) {
                    if (VEApplication.isActionLive) {
                        SharedPreferences pref = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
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
    }

    /**
     * 忽略手机的返回键
     */
    @Override
    public void onBackPressed() {

        // Back only leaves full-screen video and is otherwise ignored, so the page is left through
        // the back image, which saves first.
        if (Jzvd.backPress()) {
            return;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While either popup shows, touches to the page are dropped, so nothing behind the prompt
        // can be scrolled or tapped.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            return false;
        }
        if (mPopWindow2 != null && mPopWindow2.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void requestData() {
        // The three requests run independently; only the details reply starts timing.
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }

    /**
     * 详情习题
     */
    private void initcoursesubject() {

        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                List<CourseDetailSubjectBean.RowsBean> rows = JSON.parseObject(result, CourseDetailSubjectBean.class).getRows();
                // An empty quiz hides its title and removes the adapter.
                if (rows.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                } else {
                    // The list is refilled in place, because judgeQuestion and the new adapter
                    // both read this same object.
                    rowscourseList.clear();
                    rowscourseList.addAll(rows);
                    tv_course11.setVisibility(View.VISIBLE);
                    LinearLayoutManager manager = new LinearLayoutManager(EnterpriseAdministratorCourseDetailsActivity.this);
                    lv_coursedetail.setLayoutManager(manager);
                    courseDetailSubjectApt = new CourseDetailRvSubjectApt(EnterpriseAdministratorCourseDetailsActivity.this, rowscourseList);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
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
     * Resumes after a photo step: it hides the loading dialog and resumes the video. If the last
     * result was a capture, it restarts timing through message 6, or keeps timing stopped once the
     * course length is reached.
     */
    private void startPhotoThread() {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }

        if (resultRequestCode == 0) {

            if (currentTime >= courseLength * 60) {
                timerTask.cancel();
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

    public void getNewVideoUrl() {
        // Fetches a fresh video URL and switches to it at the current study position in
        // milliseconds; errors are ignored.
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcSn);
        XUtil.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                NewVideoBean newVideoBean = JSON.parseObject(s, NewVideoBean.class);
                String urlData = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(urlData, "");
                jzDataSource.headerMap.put("Referer", "https://learning.example/");
                jcVideoPlayerStandard.changeUrl(jzDataSource, currentTime * 1000);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 播放完毕后执行 并重新播放整个歌曲
     */
    public void complete(MediaPlayer player) {
        // Stops and marks the audio paused, then musicPrepared prepares it again, so the track
        // plays from the start and the label goes back to playing.
        player.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.drawable.go_start);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    @Override
    public void onFail(int requestCode, String methodName, String code, String msg, int ids) {
        super.onFail(requestCode, methodName, code, msg, ids);

        // Only save and submit requests raised the spinner, so only ids 3 and 4 dismiss it; the
        // server message is shown for every id.
        if (ids == 3 || ids == 4) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(EnterpriseAdministratorCourseDetailsActivity.this, msg);
    }

    @Override
    public void onFailure(Call call, String error, int ids) {
        super.onFailure(call, error, ids);
        // A network failure keeps the screen open, so the learner can submit or save again.
        if (ids == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(EnterpriseAdministratorCourseDetailsActivity.this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (ids == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(EnterpriseAdministratorCourseDetailsActivity.this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int idss) {
        // Submit reply. finishMark 0 moves on to the next course if any remain, 1 opens the
        // signing screen, and 2 just closes; each first stops both timers and sets them to null.
        if (idss == 3) {
            mProgressDialog.dismiss();
            SignBean mCodeBeans = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = mCodeBeans.getData();
            if (data.getFinishMark() == 0) {
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> courseDetailList = gson.fromJson(courseStr,
                        new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                        }.getType());
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                if (courseDetailList.size() > 0) {
                    showNextCourseWaitDialog();
                } else if (courseDetailList.size() == 0) {
                    finish();
                    showToast("该课程提交成功");
                }

            } else if (data.getFinishMark() == 1) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                Bundle bundle = new Bundle();
                // The signing screen gets utchSn under the key "sn", an empty signature picture
                // and signMark 1.
                bundle.putLong("sn", utchSn);
                bundle.putString("signPicUrl", "");
                bundle.putLong("signMark", 1);
                startActivity(SignActivity.class, bundle);
                finish();
            } else if (data.getFinishMark() == 2) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
                showToast("该课程提交成功");
            }
        }

        if (idss == 4) {
            // A successful save stops timing and closes the screen.
            mProgressDialog.dismiss();

            timerTask.cancel();
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();

        }

        super.onSuccess(result, call, response, idss);
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Stored so displayFromFile reopens at the page last viewed.
        this.pageNumber = page;


    }

    public void displayFromFile(File file) {
        // Opens the PDF at pageNumber, with this activity notified of page changes and load, 10 dp
        // between pages, and pages fitted to both width and height.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // Releases the popups, countdown timer, progress dialog, queued tick messages, audio
        // player and videos when the screen goes away.
        FileParseUtil.releaseFileView();
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mPopWindow2 != null) {
            mPopWindow2.dismiss();
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        musicHandler.removeMessages(0);
        mediaPlayer.release();
        Jzvd.releaseAllVideos();

    }
}
