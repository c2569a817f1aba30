/*
 * Runs one timed pre-job training lesson and can chain into the learner's remaining lessons.
 * Intent extras supply the course keys, minutes already learned and photo rules, and requestData
 * starts three requests: photos already taken, the course detail (video, audio, PDF, HTML) and the
 * quiz. When the detail arrives, message 6 on mHandler schedules a one-second TimerTask on timer1
 * that advances currentTime, stops at face-photo checkpoints and, at full length, submits if the
 * quiz is passed. Captures return through onActivityResult, are uploaded and appended to
 * photoList, and startPhotoThread restarts the timer. Login results come back in onSuccess, onFail
 * and onFailure keyed by an int type (3 submit, 4 save and leave, 5 silent save, 6 rating, 9
 * question sent, 10 question list), and after a submit the JSON list in courseStr decides whether
 * a countdown loads the next course, an exam opens or the screen closes.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.view.View.OnClickListener;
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

import androidx.annotation.NonNull;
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
import com.garsalix.drivertransport.bean.RatingItem;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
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
 * 类的介绍：上岗教育课程剩余未学习详情页面<br>
 */
public class PreJobCourseDetailsActivity extends TwoBaseAty implements
        SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {


    /**
     * Input box of the question chat panel; its trimmed text is sent by the send button and then
     * cleared.
     */
    @BindView(R.id.ac_main_et_input_str)
    EditText acMainEtInputStr;
    @BindView(R.id.ac_main_iv_cancel)
    ImageView acMainIvCancel;
    @BindView(R.id.ac_main_iv_send)
    ImageView acMainIvSend;
    @BindView(R.id.ac_main_ll_chat_panel)
    LinearLayout acMainLlChatPanel;
    @BindView(R.id.ac_main_ll_is_show)
    LinearLayout acMainLlIsShow;
    @BindView(R.id.ac_main_ll_show_star)
    LinearLayout acMainLlShowStar;
    @BindView(R.id.ac_main_rv_chat)
    RecyclerView acMainRvChat;
    @BindView(R.id.ac_main_rv_star)
    RecyclerView acMainRvStar;

    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.scrollView)
    ScrollView scroll_view;
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;                             //课程名称
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;                           //课程时长
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;                       //已学时长

    @BindView(R.id.jc_video_player_standard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    //pdf
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * These five photo views are looked up with findViewById in initData rather than bound, and
     * are then grouped into takePhotoImgs.
     */
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.img_course2)
    ImageView img_course2;

    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.re_course1)
    LinearLayout re_course1;            //第二组课程
    @BindView(R.id.le_course1)
    LinearLayout le_course1;            //默认隐藏
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;          //有音频才展示
    @BindView(R.id.le_parement)
    LinearLayout le_parement;           //顶层容器

    /**
     * Five photo slots in display order; initcoursephoto fills slot i from server row i, and
     * judgeIsUpload fills the slot matching the new photoList size, the last two slots sitting in
     * the le_course1 row.
     */
    ImageView[] takePhotoImgs;

    //拍摄用的surfaceview
    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;
    /**
     * Set in initData after the first camera loop has already run; the surface callbacks and later
     * preview starts use it.
     */
    private SurfaceHolder mHolder;
    /**
     * The camera currently open, or null after releaseCamera; onStart opens a camera only while
     * this is null.
     */
    private Camera mCamera;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Its text also serves as the audio state: 播放 means the track is playing and a tap pauses it,
     * 暂停 means paused and a tap starts it; initDialog reads it too.
     */
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;

    @BindView(R.id.playorpause_fab)
    ImageView playOrPauseFab;        //播放暂停

    @BindView(R.id.music_seek_bar)
    SeekBar musicSeekBar;
    /**
     * Null or empty means the course has no video, and onPause, initDialog, startPhotoThread and
     * the stop dialog then leave the video player alone.
     */
    private String accessVideoUrl;              //视频连接

    private String accessAudioUrl;              //音频连接
    /**
     * Drives the once-per-second seek-bar refresh while audio plays; created fresh in each
     * initcourseData call.
     */
    private MusicHandler musicHandler;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    private MediaPlayer mediaPlayer;

    /**
     * Timer behind the three-second countdown to the next course; cancelled when the countdown
     * ends, when either countdown button is pressed, or in onDestroy.
     */
    private Timer mOffTime;
    /**
     * mPopWindow is shared by the face-photo prompt and the next-course countdown, so it refers to
     * whichever was shown last; mStopPopWindow is non-null while the returned-from-background
     * prompt exists, which onRestart and dispatchTouchEvent check.
     */
    private PopupWindow mPopWindow, mStopPopWindow, mDownloadPopWindow;
    private TextView downtime;

    /**
     * True while the photo panel totalle_course is collapsed; the img_course click flips it and a
     * course switch resets it to true.
     */
    private boolean isloob = true;

    private String orgId;                 //来自登录页企业id
    private ProgressDialog mProgressDialog;

    private long qpSn;                    //试卷主键
    private long learnsn;                 //课程主键
    private double readLength = 0;        //已学时长，单位分钟
    private long tcsn;                    //课程主键ID
    private long otcSn;                   //分钟课程ID
    private long utcSn = 0;               //我的课程主键
    /**
     * Minutes, as returned by the detail request; it is multiplied by 60 wherever it is compared
     * with currentTime.
     */
    private long courseLength = 0;
    private long faceRecgMark;            //人脸识别方式是人脸识别还是活体识别
    private long useSysCamera;            //是否使用系统相机
    private long evaluationLevel;         //课程满意度评价等级
    /**
     * Photos already counted against the quota across courses; each course switch adds photoMark
     * to it before comparing with pjtPhotoNo or mtPhotoNo.
     */
    private long photoNum;                //拍照个数
    private String userId;

    private String courseStr;

    private long pjtMinPer = 0;         //课程时长最低百分比要求
    /**
     * Used as the number of photo checkpoints per course: the tick loop runs over it and
     * timeInterval divides by it; a course switch sets it to 0 once the quota is used up.
     */
    private long photoMark;             //是否拍照标记
    private String photoUrl;            //头像地址
    /**
     * Photos of the current course in the order taken; its size is compared with the checkpoint
     * index so each checkpoint fires once, and it is sent with every submit and save.
     */
    List<UserTcPhoto> photoList = new ArrayList<UserTcPhoto>();
    /**
     * Seeded from readLength*60 so a resumed course continues, e.g. 2.5 learned minutes give 150;
     * the timer only changes it on the UI thread.
     */
    private long currentTime = 0;       //秒
    /**
     * Created in initcourseData and set to null after a successful submit, a leave, or a blocking
     * upload failure; each message 6 schedules a new task on it.
     */
    private Timer timer1;
    /**
     * The single ticking task; it is cancelled before photo prompts, on stop and on submit, and
     * message 6 replaces it with a new one.
     */
    private TimerTask timerTask;

    /**
     * Shared with the quiz adapter, so judgeQuestion sees the same row objects the list shows;
     * refilled by initcoursesubject.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> questionList = new ArrayList<CourseDetailSubjectBean.RowsBean>();
    private CourseDetailRvSubjectApt courseDetailSubjectApt;//第一组测试题
    /**
     * Together with readLength of 0, a value of 0 marks a course never opened before, which
     * triggers an immediate zero-minute save.
     */
    private long updateDate;
    private String tcAnser = "";                //课程问题答案
    private long pjtPhotoNo = 0;                //上岗拍照张数
    private long mtPhotoNo = 0;                 //早会拍照张数
    /**
     * Seconds of course length per checkpoint, computed when the detail arrives; 0 when photoMark
     * is 0.
     */
    private long timeInterval;//每个拍照标记的秒数
    /**
     * A random delay of 20 to 30 seconds before the first checkpoint, redrawn for each course.
     */
    private long firstPhotoTime = 0;//第一次触发拍照的秒数
    /**
     * True while the face-photo prompt or capture is in progress, so onRestart does not also show
     * the stop prompt when a capture screen returns.
     */
    private boolean hintDg = false;//是否有弹框
    /**
     * Read from preferences; 0 skips loading the after-class quiz entirely.
     */
    private long mtqMark;                       //课后测试题标记
    /**
     * Request code of the latest activity result; startPhotoThread only restarts the timer when it
     * is 0, the face-capture request.
     */
    private int resultRequestCode;
    /**
     * Read from StaticData preferences and passed to every capture screen and to uploadFile.
     */
    private String adId = "";
    /**
     * Sixty-second countdown that re-queries the chat while the panel is open; each finish creates
     * the next one.
     */
    private TimeCount time;
    //用于播放pdf
    private int pageNumber = 0;//记录显示的pdf页面

    /**
     * Five labels from least to most satisfied; entry i corresponds to star level i+1 sent by
     * modLevel.
     */
    private String[] ratingStr = {"不太满意", "一般", "满意", "比较满意", "非常满意"};

    /**
     * Star items shown in acMainRvStar; RatingAdapter changes their chosen flags in place on taps.
     */
    private List<RatingItem> ratingItemList = new ArrayList<RatingItem>();

    /**
     * Carries course HTML from a background thread to handler, which is created on the main thread
     * when the activity is constructed, so the WebView is loaded on the UI thread.
     */
    public class runn implements Runnable {

        String vv;

        public runn(String str) {
            vv = str;
        }

        @Override
        public void run() {
            Message ms = new Message();
            Bundle bu = new Bundle();
            // The key value must match the getString key in handler.
            bu.putString("value", vv);
            ms.setData(bu);
            handler.sendMessage(ms);
        }

    }

    /* 检查设备是否有摄像头 */
    private boolean checkCameraHardware(Context context) {
        // Only onStart calls this, to avoid opening a camera on a device that reports none.
        if (context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * Sends the learner's question for this course record; the result type 9 makes onSuccess
     * reload the list.
     */
    private void userTcQestionAdd(String contents) {
        new Login().courseUtcQaAdd(utcSn + "", "2", contents, this, 9);
    }

    /**
     * The reply arrives in onSuccess as type 10 and rebuilds the chat list; called on panel open,
     * after each sent question, and on each poll.
     */
    private void userTcQuestionQuery() {
        new Login().courseUtcQaQuery(utcSn + "", this, 10);
    }

    //提交课程满意度星级
    private void modLevel(long level) {
        // Level is 1 to 5 from RatingAdapter; a type 6 success is ignored, and a failure falls to
        // the generic message dialog in onFail.
        new Login().courseUcModLevel(utcSn + "", level + "", this, 6);
    }

    /**
     * Handles only message 6, which schedules a new one-second tick task on timer1; senders post
     * it from a new thread, but it is handled on the main looper, and the previous task needs to
     * be cancelled first or two tasks would each add a second per tick.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);

            if (message.what == 6) {

                timerTask = new TimerTask() {
                    @Override
                    public void run() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                                // Each tick adds one learned second and refreshes the elapsed-time
                                // label.
                                currentTime++;
                                tv_cumulativeLength.setText(getStringTime(currentTime));

                                //未到课程时长，到拍照时间点弹框
                                if (currentTime < courseLength * 60) {


                                    for (int i = 0; i < photoMark; i++) {
                                        // Checkpoint i fires once currentTime passes
                                        // firstPhotoTime + ((timeInterval - firstPhotoTime) *
                                        // pjtMinPer / 100) * i in whole numbers, and only while
                                        // exactly i photos exist. Example: 20 minutes, photoMark
                                        // 2, firstPhotoTime 25, pjtMinPer 80 give timeInterval 600
                                        // and thresholds 25 and 25 + 575*80/100 = 485 seconds.
                                        if (currentTime > firstPhotoTime + (timeInterval - firstPhotoTime) * pjtMinPer / 100 * i) {
                                            if (photoList.size() == i) {
                                                // Time stops while the photo prompt is up;
                                                // startPhotoThread schedules a new task after the
                                                // capture is handled.
                                                timerTask.cancel();
                                                initDialog();
                                                break;
                                            }

                                        }
                                    }

                                } else {
                                    // At full length the task stops for good; if the quiz is
                                    // unfinished judgeQuestion shows why and the learner has to
                                    // press submit manually.
                                    timerTask.cancel();
                                    //课程时长已到，结束计时
                                    //判断是否答题完成
                                    if (!judgeQuestion()) {
                                        return;
                                    } else {
                                        //自动提交
                                        initsuredata();
                                    }


                                }
                            }
                        });
                    }
                };

                // First tick at once, then one per second.
                timer1.schedule(timerTask, 0, 1000);//ms,第一次间隔0秒，第二次开始间隔ms毫秒

            }

        }
    };

    //判断问题是否回答完毕
    private boolean judgeQuestion() {
        // Checks the questions in order and stops at the first one not answered or answered wrong,
        // naming it by its 1-based number; an empty list passes.
        for (int i = 0; i < questionList.size(); i++) {

            if (!questionList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                return false;
            } else {
                if (!questionList.get(i).isLOOP()) {
                    HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Receives course HTML from runn, wraps it in an html/body shell, widens its images with
     * getNewContent and loads the result with a null base URL.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message mes) {

            super.handleMessage(mes);

            Bundle b = mes.getData();
            String s = b.getString("value");//获得键值为value的String

            String baseUrl = "<html><body>";
            String html = getNewContent(baseUrl + s + "</body></html>");

            //图片预览
            web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        }

    };


    /**
     * One handler for the bound buttons, dispatched on view id.
     */
    @OnClick({R.id.img_Courseback, R.id.tv_sure, R.id.img_course, R.id.playorpause_fab, R.id.tv_save, R.id.ac_main_ll_is_show, R.id.ac_main_iv_cancel, R.id.ac_main_iv_send})
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing the chat panel stops the polling countdown started when it was opened.
            case R.id.ac_main_iv_cancel:
                time.cancel();
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            case R.id.ac_main_iv_send:
                // Blank input shows a toast and sends nothing; otherwise the box is cleared before
                // the request is made.
                String str = acMainEtInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    showToast("发送内容不能为空");
                    return;
                }
                acMainEtInputStr.setText("");
                userTcQestionAdd(str);
                break;
            case R.id.ac_main_ll_is_show:
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                userTcQuestionQuery();
                // Any earlier poll is cancelled so only one countdown runs; each 60-second finish
                // queries again and restarts itself.
                if (time != null) {
                    time.cancel();
                }
                time = new TimeCount(60 * 1000, 1000);
                time.start();
                break;
            case R.id.img_Courseback://返回
                // Rapid repeated taps are dropped so only one save request and progress dialog
                // start.
                if (Utils.isFastClicker()) {
                    return;
                }

                initsavedata();
                break;
            case R.id.img_course://课件
                // isloob true means collapsed, so this tap expands the photo panel and the else
                // branch collapses it.
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.zhankai);
                    isloob = true;

                } else {
                    img_course.setText("收起照片");
                    isloob = false;
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.shouqi);
                }
                break;
            case R.id.playorpause_fab://播放暂停

                toggle();
                break;
            case R.id.tv_sure://提交


                // Rapid taps are dropped so a single submit is sent.
                if (Utils.isFastClicker()) {
                    return;
                }
                //判断是否答题完成
                if (!judgeQuestion()) {
                    return;
                }

                // Manual submit needs pjtMinPer percent of the length in seconds: 20 minutes at 80
                // needs 1200*80/100 = 960 learned seconds; the timer's own submit waits for the
                // full 1200.
                if (currentTime >= courseLength * 60 * pjtMinPer / 100) {
                    //提交
                    initsuredata();

                } else {
                    HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, "学习时间不足，不能提交。");
                }

                break;
            case R.id.tv_save://保存退出

                if (Utils.isFastClicker()) {
                    return;
                }

                //没答题保存，回来有弹窗
                initsavedata();

                break;
        }
    }

    /**
     * 给html中的图片设置宽度自适应
     */
    @NonNull
    private String getNewContent(String htmltext) {

        // Every img tag gets width 100% and height auto so pictures fit the WebView width; the
        // whole document is serialised back, including the head element Jsoup adds.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {

            element.attr("width", "100%").attr("height", "auto");

        }


        return doc.toString();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_prejobcoursedetails;
    }

    /**
     * Reads the launch extras and preference values, configures the WebView, opens the front
     * camera preview and builds the star rating row; the network requests start later in
     * requestData.
     */
    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(PreJobCourseDetailsActivity.this, Color.parseColor("#1F80C4"));

        // Same preferences file that supplies the photo quotas, question flag and camera mode
        // further down.
        adId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", "");

        //禁用js漏洞
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);


        // JavaScript stays on because JSImgUtil injects an image-click script after each page
        // load.
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        web.setVerticalScrollBarEnabled(false); //垂直不显示小方块

        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The name jsCallJavaObj matches the interface that initcourseData registers with
                // the course's image URLs.
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }
        });

        show_camera_iv = (ImageView) findViewById(R.id.show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.show_camera_iv4);
        // Slot order here is the order judgeIsUpload fills as photos are added.
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};


        userId = UserManger.getUserInfo().getData().getUserId();

        // All course keys come from the launching screen; a long key that is absent reads as 0.
        Bundle bundle = getIntent().getExtras();
        evaluationLevel = bundle.getLong("evaluationLevel");
        tcsn = bundle.getLong("tcsn");               //课程主键ID
        otcSn = bundle.getLong("otcSn");             //分钟课程ID
        learnsn = bundle.getLong("learnsn");         //课程主键
        qpSn = bundle.getLong("qpSn");               //试卷主键
        utcSn = bundle.getLong("utcSn");             //我的课程主键
        readLength = bundle.getDouble("readLength"); //已学时长，单位分钟
        pjtMinPer = bundle.getLong("pjtMinPer");     //课程时长最低百分比要求
        //公共参数
        orgId = bundle.getString("orgId");           //来自登录页企业id
        faceRecgMark = bundle.getLong("faceRecgMark");     //人脸识别方式是人脸识别还是活体识别
        photoUrl = bundle.getString("photoUrl");     //头像地址
        bundle.getLong("signMark");    //是否签到标记
        updateDate = bundle.getLong("updateDate");


        // Math.random() is below 1, so the product is below 31 and the cast gives a whole number
        // from 20 to 30.
        firstPhotoTime = (long) (Math.random() * (30 - 20 + 1) + 20);
        // Learned minutes become seconds, e.g. 1.25 becomes 75.
        currentTime = (long) (readLength * 60);

        // Must run before any capture launch, since the launch branches read
        // VEApplication.isActionLive.
        addActionLive(faceRecgMark);


        photoMark = bundle.getLong("photoMark");     //是否拍照标记
        // Defaults to 0 when the launching screen sends no count.
        photoNum = bundle.getLong("photoNum", 0);

        SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        pjtPhotoNo = staticData.getLong("pjtPhotoNo", 0);
        mtPhotoNo = staticData.getLong("mtPhotoNo", 0);
        tcAnser = staticData.getString("tc_anser", "0");
        useSysCamera = staticData.getLong("useSysCamera", 0);
        mtqMark = staticData.getLong("mtqMark", 0);


        // A never-opened course gets an immediate zero-minute save as type 5, whose success is
        // ignored and whose failure offers a retry.
        if (updateDate == 0 && readLength == 0) {
            initsavedata1(0);
        }


        // The remaining courses are kept as JSON in courseStr and parsed back whenever a submit or
        // course switch needs them.
        List<SpecifiedLearningCourseBean.RowsBean> pbcourselist = (List<SpecifiedLearningCourseBean.RowsBean>) bundle.getSerializable("pbcourselist");


        Gson gson = new Gson();
        courseStr = gson.toJson(pbcourselist);

        //打开前置摄像头预览
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        // Opens the front camera, releasing any earlier one first; with several front cameras the
        // last one found stays open.
        long cam_cnt = Camera.getNumberOfCameras();
        for (int i = 0; i < cam_cnt; i++) {
            Camera.getCameraInfo(i, camInfo);
            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//前置摄像头
                releaseCamera();
                mCamera = Camera.open(i);// attempt to get a Camera instance
                setStartPreview(mCamera, mHolder);

            }
        }

        // Registering the callback lets surfaceCreated and surfaceChanged start the preview once
        // the surface exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);

        //课程满意度，
        for (int i = 0; i < ratingStr.length; i++) {
            RatingItem ratingItem = new RatingItem(R.mipmap.wuxing, ratingStr[i], false);

            // Items up to the stored level start filled, e.g. level 3 fills the first three stars.
            if ((i + 1) <= evaluationLevel) {
                ratingItem = new RatingItem(R.mipmap.wuxing2, ratingStr[i], true);
            }

            ratingItemList.add(ratingItem);
        }

        // Horizontal list so the five stars sit in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        acMainRvStar.setLayoutManager(linearLayoutManager);

        RatingAdapter adapter = new RatingAdapter(PreJobCourseDetailsActivity.this, ratingItemList);
        acMainRvStar.setAdapter(adapter);
    }

    //增加活体检测方法
    private void addActionLive(long markFaceType) {

        // Shared VEApplication state tells the capture screens which mode to use: mark 2 selects
        // action liveness with an eye action, anything else plain detection; the list is cleared
        // first so repeated calls do not stack actions.
        VEApplication.livenessList.clear();
        if (markFaceType == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }


    /**
     * Overrides dispatchMessage rather than handleMessage, so every message refreshes the seek bar
     * and queues another after one second; the loop runs until removeMessages(0) in pause,
     * complete, a course switch or onDestroy.
     */
    public class MusicHandler extends Handler {

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);

            updateProgress();//更新进度
            //间隔1秒更新进度条
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Rebuilds the player through musicPrepared and attaches the completion and error callbacks to
     * the new instance.
     */
    public void initMusicPlayer() {

        musicPrepared();

        //设置监听
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /* 录像 */
    public void surfaceCreated(SurfaceHolder holder) {
        // The preview can only be shown once the surface exists.
        setStartPreview(mCamera, mHolder);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

        // No surface yet means there is nothing to draw the preview on.
        if (mHolder.getSurface() == null) {
            return;
        }
        // stop preview before making changes
        try {
            // stopPreview can throw when no preview was running, which is ignored here.
            mCamera.stopPreview();
        } catch (Exception e) {
        }
        setStartPreview(mCamera, mHolder);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released with the surface, and the view reference is dropped.
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Attaches the camera to the holder, rotates output for the portrait layout and starts
     * preview; an IOException is only logged.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {

        try {
            camera.setPreviewDisplay(holder);
            // A 90-degree turn makes the sensor image upright in portrait.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d("测试", "Error starting camera preview: " + e.getMessage());
        }
    }

    /* 获取相机对象 */
    private Camera getCamera() {
        Camera c = null;
        try {
            // Without an id this opens the first back-facing camera, and returns null when the
            // device has none, per the platform API.
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            LogUtils.e("测试", "Camera is not available (in use or does not exist)");
        }
        return c; // returns null if camera is unavailable
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared and preview stopped before release, and the field is nulled
            // so onStart and onResume open a new one.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release(); // release the camera for other applications
            mCamera = null;
        }
    }

    /**
     * 秒数转为 时:分:秒
     *
     * @param seconds
     * @return
     */
    private String getStringTime(long seconds) {
        // Example: 3725 seconds give 1 hour, 125 % 60 = 2 minutes... more precisely (3725 % 3600)
        // / 60 = 2 and 3725 % 60 = 5, formatted as 01:02:05.
        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 秒数转为 分:秒
     *
     * @param seconds
     * @return
     */
    private String getStringMS(long seconds) {

        // Hours are dropped: 3725 seconds give (125) / 60 = 2 and 5, so 02:05; used as the snap
        // time of new photos.
        long minute = (seconds % 3600) / 60;
        long second = seconds % 60;

        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    //初始化视频播放器
    private void video(String accessVideoUrl) {

        // An empty URL hides the player and nothing is set up.
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;

        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }
        JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
        // The same Referer header is also attached when getNewVideoUrl swaps in a fresh URL.
        jzDataSource.headerMap.put("Referer", "https://video.example/");
        jcVideoPlayerStandard.setUp(jzDataSource, 0);//普通窗口模式
        jcVideoPlayerStandard.startVideo();
        // The offset is in milliseconds, so a learner resuming at 150 seconds starts near 150000
        // ms.
        jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
        Picasso.with(getApplicationContext())
                .load(R.mipmap.unloaderror)
                .into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
        // Tapping the player's retry area asks the server for a new URL instead of reusing the old
        // one.
        jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewVideoUrl();
            }
        });

    }

    //音频播放器
    private void Audio(String accessAudioUrl) {
        // Only shows or hides the audio panel; the player itself is built by initMusicPlayer.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
            return;
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Asks the server for a fresh video URL and swaps it into the player at the learned position;
     * failures and cancellations do nothing.
     */
    public void getNewVideoUrl() {
        String path = AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn;
        RequestParams params = new RequestParams(path);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The data field of the response is used directly as the new video URL.
                NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String data = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(data, "");
                jzDataSource.headerMap.put("Referer", "https://video.example/");
                jcVideoPlayerStandard.changeUrl(jzDataSource, currentTime * 1000);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });

    }

    private void initcoursesubject() {
        // Quiz disabled: questionList and the list view keep whatever they held.
        if (mtqMark == 0) {
            return;
        }

        String path = AppInterfaceConfig.BASE_URL + "course/question/" + tcsn;
        RequestParams params = new RequestParams(path);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = courseDetailSubjectBean.getRows();

                // No questions hides the quiz heading and empties the list view.
                if (rows.size() == 0) {
                    lv_coursedetail.setAdapter(null);
                    tv_course11.setVisibility(View.GONE);
                    return;
                }

                // Cleared and refilled in place because the adapter and judgeQuestion both hold
                // this list.
                questionList.clear();
                questionList.addAll(rows);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PreJobCourseDetailsActivity.this);
                lv_coursedetail.setLayoutManager(linearLayoutManager);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(PreJobCourseDetailsActivity.this, questionList);
                lv_coursedetail.setAdapter(courseDetailSubjectApt);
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
     * Loads the course detail and sets up the timer, media, PDF and HTML from it, then starts the
     * learning timer.
     */
    private void initcourseData() {

        // Handler and timer are created before the request so they exist when musicPrepared posts
        // its first message and when message 6 schedules a task.
        musicHandler = new MusicHandler();
        timer1 = new Timer();

        // With the URL cleared, the initSeekba pass builds an empty player that returns before any
        // data source; the real source is set when the detail arrives.
        accessAudioUrl = null;
        initSeekba();

        String path = AppInterfaceConfig.BASE_URL + "course/course/" + tcsn;

        RequestParams params = new RequestParams(path);

        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                CourseDetailBean bean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean dataBeen = bean.getData();

                String courseName = dataBeen.getCourseName();
                // An empty course name stops here: nothing is shown and the timer is not started.
                if (TextUtils.isEmpty(courseName)) {
                    return;
                }


                courseLength = dataBeen.getCourseLength();

                // Seconds per checkpoint, e.g. 20 minutes and photoMark 2 give 1200 / 2 = 600;
                // with photoMark 0 it is 0 and the checkpoint loop does not run.
                timeInterval = photoMark != 0 ? courseLength * 60 / photoMark : 0;


                tv_courseName.setText(courseName);
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");

                accessVideoUrl = dataBeen.getAccessVideoUrl();
                video(accessVideoUrl);

                accessAudioUrl = dataBeen.getAccessAudioUrl();
                Audio(accessAudioUrl);
                // Replaces the placeholder player with one pointed at the course audio.
                initMusicPlayer();

                String courseContent = dataBeen.getCourseContent();

                String filePath = dataBeen.getFileUrl();
                String fileName = dataBeen.getFileName();

                if (!TextUtils.isEmpty(filePath)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String path = FileParseUtil.getFilePath(PreJobCourseDetailsActivity.this, filePath, fileName);
                    // A path still containing http is downloaded first through showAlertDialog;
                    // otherwise the file is opened from the returned path.
                    if (path.contains("http")) {
                        showAlertDialog(filePath);
                    } else {
                        displayFromFile(new File(path));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);

                    // Image URLs from the course HTML are handed to ImageJavascriptInterface under
                    // the name the injected page script uses; null means none were found.
                    String[] ips = JSImgUtil.returnImageUrlsFromHtml(dataBeen.getCourseContent());
                    if (ips != null) {
                        web.addJavascriptInterface(new ImageJavascriptInterface(PreJobCourseDetailsActivity.this, ips), "jsCallJavaObj");
                    }
                    // The HTML is loaded through runn and handler rather than directly here.
                    new Thread(new runn(courseContent)).start();


                } else {
                    web.setVisibility(View.GONE);
                }


                // Starts the learning timer once the course is shown, whatever media it has.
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
     * Shows photos already saved for this course record and rebuilds photoList from them, so
     * checkpoint counting resumes where it stopped.
     */
    private void initcoursephoto() {

        // Slots and photoList are reset first, so a course without utcSn starts with no photos.
        le_course1.setVisibility(View.GONE);

        //清空头像
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.mipmap.an_add_photo);
        }
        photoList.clear();

        if (utcSn == 0) {
            return;
        }

        showLoadingDialog("");

        String path = AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + utcSn;

        RequestParams params = new RequestParams(path);

        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                dismissLoadingDialog();

                // The loading dialog is only dismissed on success here; error and cancel paths
                // leave it to other calls.
                SpecifiedPhotoBean bean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rows = bean.getRows();

                // More than three rows need the second row of slots.
                if (rows.size() > 3) {
                    le_course1.setVisibility(View.VISIBLE);
                } else {
                    le_course1.setVisibility(View.GONE);
                }
                // Slot i follows row i, so a row skipped for an empty URL leaves its slot on the
                // add-photo image while photoList gets fewer entries.
                for (int i = 0; i < rows.size(); i++) {
                    String url = rows.get(i).getUrl();
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }

                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(url);
                    userTcPhoto.setSnapTime(rows.get(i).getSnapTime());
                    photoList.add(userTcPhoto);
                    // URLs containing this fixed host fragment are loaded as given; others are
                    // turned into a full address by AppInterfaceConfig.getRequestUrl.
                    if (url.contains("aliyuncs.com")) {
                        Picasso.with(PreJobCourseDetailsActivity.this)
                                .load(Uri.parse(url))
                                .placeholder(R.mipmap.default_head_img)
                                .into(takePhotoImgs[i]);
                    } else {
                        Picasso.with(PreJobCourseDetailsActivity.this)
                                .load(Uri.parse(AppInterfaceConfig.getRequestUrl(url)))
                                .placeholder(R.mipmap.default_head_img)
                                .into(takePhotoImgs[i]);
                    }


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

    @Override
    public void requestData() {
        // All three requests are asynchronous and independent, so their results may arrive in any
        // order.
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }

    /**
     * Ticks are unused; only the finish matters, turning the chat refresh into a query every 60
     * seconds.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Requeries the chat and then chains a new 60-second countdown, so polling continues
            // until the panel's cancel button or onDestroy cancels the current one.
            userTcQuestionQuery();

            time = new TimeCount(60 * 1000, 1000);
            time.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Chat bubbles for course questions; each row fills both bubbles with the same text and shows
     * only one.
     */
    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
        private Context context;
        private List<CourseQuesQueryBean.RowsBean> lists;

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLeft;
            private TextView tvRight;
            private RelativeLayout rlLeft;
            private RelativeLayout rlRight;

            public ViewHolder(View itemView) {
                super(itemView);
                rlLeft = itemView.findViewById(R.id.rl_left);
                rlRight = itemView.findViewById(R.id.rl_right);
                tvLeft = itemView.findViewById(R.id.tv_left);
                tvRight = itemView.findViewById(R.id.tv_right);
            }
        }

        public ChatAdapter(Context context, List<CourseQuesQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public PreJobCourseDetailsActivity.ChatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
            PreJobCourseDetailsActivity.ChatAdapter.ViewHolder viewHolder = new PreJobCourseDetailsActivity.ChatAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final PreJobCourseDetailsActivity.ChatAdapter.ViewHolder holder, final int position) {
            holder.tvLeft.setText(lists.get(position).getQaDesc());
            holder.tvRight.setText(lists.get(position).getQaDesc());
            // Rows marked 2 show in the right-hand bubble, all others in the left one.
            if (lists.get(position).getQaUserMark() == 2) {
                holder.rlRight.setVisibility(View.VISIBLE);
                holder.rlLeft.setVisibility(View.GONE);
            } else {
                holder.rlRight.setVisibility(View.GONE);
                holder.rlLeft.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

    }

    /**
     * Five tappable stars; taps change the shared RatingItem flags, submit the level and redraw
     * the whole row.
     */
    class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.ViewHolder> {
        private Context context;
        private List<RatingItem> lists;

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;
            private ImageView imageView;

            public ViewHolder(View convertView) {
                super(convertView);
                imageView = convertView.findViewById(R.id.img);
                textView = (TextView) convertView.findViewById(R.id.name);
            }
        }

        public RatingAdapter(Context context, List<RatingItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public RatingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_star, parent, false);
            RatingAdapter.ViewHolder viewHolder = new RatingAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RatingAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.textView.setText(lists.get(position).getRatText());
            holder.imageView.setImageResource(lists.get(position).getImgResource());
            // The chosen flag decides the star image, overriding the image set from the item just
            // above.
            if (lists.get(position).isChoosed()) {
                holder.imageView.setImageResource(R.mipmap.wuxing2);
            } else {
                holder.imageView.setImageResource(R.mipmap.wuxing);
            }

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a filled star clears every star after it; tapping an empty one fills
                    // every star up to it. Example: three filled and a tap on the first leaves
                    // one; a tap on the fifth fills all five.
                    if (lists.get(position).isChoosed()) {
                        for (int i = lists.size() - 1; i > position; i--) {
                            lists.get(i).setChoosed(false);
                        }
                    } else {
                        for (int i = 0; i <= position; i++) {
                            lists.get(i).setChoosed(true);
                        }
                    }
                    //提交星级，
                    modLevel(position + 1);


                    // Whole-row refresh because one tap can change several stars.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the stop prompt shows, touches to the activity window are consumed so the page
        // underneath cannot be used.
        if (mStopPopWindow != null && mStopPopWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Pauses all media and shows the face-photo prompt; its close icon starts the capture screen
     * chosen from faceRecgMark and useSysCamera.
     */
    private void initDialog() {

        // The label 播放 means audio is playing, so this pauses it.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }

        if (!TextUtils.isEmpty(accessVideoUrl)) {
            //视频播放中或准备中则暂停播放
            if (jcVideoPlayerStandard.currentState == 3 || jcVideoPlayerStandard.currentState == 1) {
                Jzvd.goOnPlayOnPause();
            }

        }

        // Keeps onRestart from adding the stop prompt when the capture screen returns.
        hintDg = true;
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_face, null);
        mPopWindow = new PopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        TextView dg3_tv_first = (TextView) popView.findViewById(R.id.dg3_tv_first);
        TextView dg3_tv_second = (TextView) popView.findViewById(R.id.dg3_tv_second);
        TextView dg3_tv_third = (TextView) popView.findViewById(R.id.dg3_tv_third);
        dg3_tv_first.setVisibility(View.GONE);
        dg3_tv_second.setVisibility(View.GONE);
        dg3_tv_third.setVisibility(View.GONE);

        ImageView iv_popup_close = (ImageView) popView.findViewById(R.id.iv_popup_close);
        LinearLayout lin_perent = (LinearLayout) popView.findViewById(R.id.lin_perent);

        iv_popup_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                //照片打卡
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putString("adId", adId);
                // pjtMark 1 is also sent as a form field by uploadFile.
                bundle.putInt("pjtMark", 1);

                // faceRecgMark non-zero with useSysCamera 0 opens liveness or detection depending
                // on isActionLive; useSysCamera 2 opens the alternative liveness screen; every
                // other case opens the plain photo screen, all with request code 0.
                if (faceRecgMark != 0 && useSysCamera == 0) {
                    //活体识别
                    if (VEApplication.isActionLive) {
                        //清除人脸静默工具类加载次数
                        SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit1 = staticData.edit();
                        edit1.putLong("loadFaceToolsTimes", 0);
                        edit1.commit();

                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                    } else {
                        //人脸识别
                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                    }
                    //人脸易盾识别
                } else if (useSysCamera == 2) {
                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                    //系统摄像头
                } else {
                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                }
            }
        });

        // Not focusable and not dismissed by outside touches, so the learner has to use the close
        // icon.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

    /**
     * Request 0 comes from the face-capture screens, request 1 from the avatar photo screen;
     * resultCode selects success, server-reported result or anything else.
     */
    public void onActivityResult(int paramInt1, int paramInt2, Intent data) {
        super.onActivityResult(paramInt1, paramInt2, data);
        // Stored for startPhotoThread, which restarts the timer only after a request-0 result.
        resultRequestCode = paramInt1;

        LogUtils.e("测试", "onActivityResult: 拍照返回。。。。。。。。");


        if (paramInt1 == 0) {

            //拍照
            if (paramInt2 == 1) {

                if (data == null) {
                    return;
                }
                // The image comes from the IntentUtils singleton, not from data, which is only
                // checked for null; useSysCamera is reread from preferences before uploadFile uses
                // it to choose the faceRecgMark form value.
                String imgurl = IntentUtils.getInstance().getBitmap();
                useSysCamera = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getLong("useSysCamera", 0);
                uploadFile(imgurl, photoUrl, faceRecgMark);
            } else if (paramInt2 == 2) {
                // Result 2 carries the server's JSON reply under str, which goes through the same
                // judgeIsUpload path as a direct upload.
                String str = data.getStringExtra("str");
                if (!TextUtils.isEmpty(str)) {
                    UpPhotoBean upLoadImage = JSON.parseObject(str, UpPhotoBean.class);
                    judgeIsUpload(upLoadImage.getData(), upLoadImage.isResult(), upLoadImage.getCode(), upLoadImage.getMsg());
                }

            } else {
                // Any other result, such as backing out of capture, asks whether to continue
                // (restart timing) or save and leave.
                HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        startPhotoThread();
                    }

                    @Override
                    public void onFail() {
                        initsavedata();
                    }
                });
            }
        } else if (paramInt1 == 1) {
            if (paramInt2 == 1) {
                String imgPhotoUrl;
                // With faceRecgMark 0 the new avatar URL comes from the url extra; otherwise from
                // the IntentUtils singleton.
                if (faceRecgMark == 0) {
                    imgPhotoUrl = data.getStringExtra("url");
                } else {
                    imgPhotoUrl = IntentUtils.getInstance().getBitmap();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(PreJobCourseDetailsActivity.this);
                View inflate = View.inflate(PreJobCourseDetailsActivity.this, R.layout.dialog_tishi2, null);
                TextView time_duration_tv_back = (TextView) inflate.findViewById(R.id.time_duration_tv_back);
                TextView time_duration_tv_affirm = (TextView) inflate.findViewById(R.id.time_duration_tv_affirm);
                TextView time_duration_tv_cotent = (TextView) inflate.findViewById(R.id.message);
                TextView time_duration_tv_title = (TextView) inflate.findViewById(R.id.title);
                time_duration_tv_title.setVisibility(View.INVISIBLE);
                time_duration_tv_cotent.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                time_duration_tv_affirm.setText("我的头像");

                AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(inflate);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);

                // The new avatar is passed as photoUrl only to this capture launch; the photoUrl
                // field keeps its old value.
                String finalImgPhotoUrl = imgPhotoUrl;
                time_duration_tv_back.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", finalImgPhotoUrl);
                        bundle.putString("adId", adId);
                        bundle.putInt("pjtMark", 1);


                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            //活体识别
                            if (VEApplication.isActionLive) {
                                //清除人脸静默工具类加载次数
                                SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = staticData.edit();
                                edit1.putLong("loadFaceToolsTimes", 0);
                                edit1.commit();

                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                            } else {
                                //人脸识别
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                            }
                            //人脸易盾识别
                        } else if (useSysCamera == 2) {
                            startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                            //系统摄像头
                        } else {
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }

                    }
                });

                time_duration_tv_affirm.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showTakePhotoPopupWindow();
                    }
                });
            } else if (paramInt2 == 2) {
                // Avatar upload failed: the same two choices as on success, but the capture launch
                // uses the stored photoUrl.
                AlertDialog.Builder builder = new AlertDialog.Builder(PreJobCourseDetailsActivity.this);
                View inflate = View.inflate(PreJobCourseDetailsActivity.this, R.layout.dialog_tishi2, null);
                TextView time_duration_tv_back = (TextView) inflate.findViewById(R.id.time_duration_tv_back);
                TextView time_duration_tv_affirm = (TextView) inflate.findViewById(R.id.time_duration_tv_affirm);
                TextView time_duration_tv_cotent = (TextView) inflate.findViewById(R.id.message);
                TextView time_duration_tv_title = (TextView) inflate.findViewById(R.id.title);
                TextView time_duration_tv_content = (TextView) inflate.findViewById(R.id.time_duration_tv_content);
                time_duration_tv_title.setVisibility(View.INVISIBLE);
                time_duration_tv_content.setText("请点我的头像！");
                time_duration_tv_cotent.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                time_duration_tv_affirm.setText("我的头像");

                AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(inflate);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);

                time_duration_tv_back.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putString("adId", adId);
                        bundle.putInt("pjtMark", 1);


                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            //活体识别
                            if (VEApplication.isActionLive) {
                                //清除人脸静默工具类加载次数
                                SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = staticData.edit();
                                edit1.putLong("loadFaceToolsTimes", 0);
                                edit1.commit();

                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                            } else {
                                //人脸识别
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                            }
                            //人脸易盾识别
                        } else if (useSysCamera == 2) {
                            startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                            //系统摄像头
                        } else {
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }

                    }
                });

                time_duration_tv_affirm.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showTakePhotoPopupWindow();
                    }
                });
            }
        }
    }

    /**
     * Shows the stored avatar and a camera button that opens TakePersonPictureActivity with
     * request code 1, whose result is handled in onActivityResult.
     */
    private void showTakePhotoPopupWindow() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(PreJobCourseDetailsActivity.this, R.layout.dialog_tishi3, null);
        ImageView time_duration_iv_head = (ImageView) inflate.findViewById(R.id.time_duration_iv_head);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this)
                    .load(Uri.parse(photoUrl))
                    .placeholder(R.mipmap.default_photo)
                    .into(time_duration_iv_head);
        }

        TextView time_duration_tv_camera = (TextView) inflate.findViewById(R.id.time_duration_tv_camera);
        TextView time_duration_tv_cancel = (TextView) inflate.findViewById(R.id.time_duration_tv_cancel);

        // The content view is set after show(), and setCancelable(false) keeps back presses from
        // closing it.
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);

        //设置拍照
        time_duration_tv_camera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });


    }

    /**
     * Final submit with the full course length in minutes and flag 1; the result arrives as type
     * 3.
     */
    private void initsuredata() {

        mProgressDialog = new ProgressDialog(PreJobCourseDetailsActivity.this, 2);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // With no photos, a single placeholder entry with snap time 00:00 and an empty URL is sent
        // instead of an empty list.
        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, courseLength, 1, list, PreJobCourseDetailsActivity.this, 3);

        } else {
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, courseLength, 1, photoList, PreJobCourseDetailsActivity.this, 3);
        }


    }


    /**
     * Save-and-leave with learned minutes and flag 0; the result arrives as type 4, whose success
     * closes the screen.
     */
    private void initsavedata() {


        // Seconds to minutes with a fraction, e.g. 90 seconds give 1.5.
        double v = currentTime / 60.0;

        mProgressDialog = new ProgressDialog(PreJobCourseDetailsActivity.this, 2);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, v, 0, list, PreJobCourseDetailsActivity.this, 4);

        } else {
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, v, 0, photoList, PreJobCourseDetailsActivity.this, 4);
        }


    }

    /**
     * The parameter is learned seconds; it saves silently as type 5 with flag 0, with no progress
     * dialog.
     */
    private void initsavedata1(long type) {

        // 0 gives 0.0 minutes for the first save of a new course; 150 gives 2.5.
        double v = type / 60.0;

        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, v, 0, list, PreJobCourseDetailsActivity.this, 5);

        } else {
            new Login().getSureJobcourse(learnsn, utcSn, userId, orgId, tcsn, otcSn, v, 0, photoList, PreJobCourseDetailsActivity.this, 5);
        }
    }


    /**
     * Attaches the seek-bar listener, then builds a first player through initMusicPlayer.
     */
    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //获取gress，换成时间格式(xx:xx)
                int totalDuration = mediaPlayer.getDuration();
                // A duration of -1 means none is known yet, and the labels are left unchanged.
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
                //转到指定位置播放
                int totalDuration = mediaPlayer.getDuration();
                if (totalDuration == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                // Progress is in milliseconds because updateProgress sets the bar's max to
                // getDuration; releasing the thumb seeks there and starts playback.
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(totalDuration));

            }
        });

        initMusicPlayer();
    }


    /**
     * Replaces the player, points it at accessAudioUrl and prepares it asynchronously; onPrepared
     * starts playback and the handler loop starts refreshing the bar.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                // The old player is reset and released before it is replaced, so the fields always point to one
                // live player.
                mediaPlayer.reset();//重置
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new MediaPlayer();

            //setDataSource() 方法 ， 需要 添加 “ 访问网络权限 ”
            //setDataSource() 可以传 Uri ，还可传 路径
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置流类型

            // With no audio URL the new player stays idle, but it still exists for the pause, stop
            // and release calls elsewhere.
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }

            Uri parse = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, parse);
            // onPrepared starts playback when preparation finishes, so the course audio plays
            // without a tap.
            mediaPlayer.prepareAsync();
            //监听异步准备完成
            mediaPlayer.setOnPreparedListener(this);


            //发送消息
            musicHandler.sendEmptyMessage(0);

            // The label is set to playing at once, before preparation completes.
            playOrPauseFab.setImageResource(R.mipmap.play_small);
            tv_playorpause.setText("播放");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void updateProgress() {
        // Reading the position is skipped while no duration is known.
        int totalDuration = mediaPlayer.getDuration();
        if (totalDuration == -1) {
            return;
        }
        int currentPosition = mediaPlayer.getCurrentPosition();

        //设置进度条
        musicSeekBar.setProgress(currentPosition);
        // Max is set after progress, and both are in milliseconds.
        musicSeekBar.setMax(totalDuration);
    }

    public void toggle() {
        // Neither label leaves the state unchanged.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }

    }

    public void pause() {
        // Stopping the handler loop freezes the bar at the paused position.
        mediaPlayer.pause();
        musicHandler.removeMessages(0);

        //更改显示图片
        playOrPauseFab.setImageResource(R.mipmap.pause_small);
        tv_playorpause.setText("暂停");
    }

    /**
     * Starts playback and the once-per-second bar refresh.
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);


        //更改显示图片
        playOrPauseFab.setImageResource(R.mipmap.play_small);
        tv_playorpause.setText("播放");
    }

    /**
     * Saves the learned seconds silently; onStop calls it each time the screen leaves the
     * foreground.
     */
    public void resave() {
        initsavedata1(currentTime);
    }

    //监听播放完成后
    public void complete(MediaPlayer mps) {

        // After stopping, musicPrepared builds a new player; since onPrepared starts playback,
        // finishing the track plays it again from the start.
        mps.stop();
        musicHandler.removeMessages(0);

        //更改显示图片
        playOrPauseFab.setImageResource(R.mipmap.pause_small);
        tv_playorpause.setText("暂停");

        musicPrepared();

    }

    /**
     * Completion callback of the current player, set in initMusicPlayer.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    //播放失败回调
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        // Returning false makes MediaPlayer then call onCompletion, which reloads the track.
        return false;
    }

    //播放准备就绪时回调
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Called once prepareAsync in musicPrepared finishes.
        mp.start();//开始播放
    }

    @Override
    public void onBackPressed() {
        // When the video player handles back itself this press does nothing more; otherwise the
        // progress is saved and the screen closes on success.
        if (Jzvd.backPress()) {
            return;
        }
        //没答题保存，回来有弹窗
        initsavedata();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e("测试", "onActivityResult: 界面前台。。。。。。。。");

        // Coming back from the background shows the stop prompt unless a face prompt was active or
        // a stop prompt already exists; onStop already cancelled the timer, and the prompt's close
        // icon restarts it.
        if (hintDg || mStopPopWindow != null) {
            return;
        } else {
            //界面退到后台了，弹框
            initStopDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reopens the front camera, releasing the one onStart may have opened.
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        long cam_cnt = Camera.getNumberOfCameras();
        for (int i = 0; i < cam_cnt; i++) {
            Camera.getCameraInfo(i, camInfo);
            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//前置摄像头
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens a camera only when the device has one and none is held; the preview needs a
        // holder, which is null before initData sets it.
        if (checkCameraHardware(this) && mCamera == null) {
            mCamera = getCamera();
            if (mCamera != null && mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //视频播放中则暂停
        if (!TextUtils.isEmpty(accessVideoUrl) && jcVideoPlayerStandard.currentState == 3) {
            Jzvd.goOnPlayOnPause();
        }
        if (!TextUtils.isEmpty(accessAudioUrl)) {
            mediaPlayer.pause();
        }
        // The camera is given up on every pause and reopened in onResume.
        releaseCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Time stops while in the background, and the learned seconds are saved.
        if (timerTask != null) {
            timerTask.cancel();
        }
        //退到后台时自动保存已学时长
        resave();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every held resource: file view, popups, timers, dialogs, handler queues, media
        // players, and clears the CameraSwitchView preferences.
        FileParseUtil.releaseFileView();
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        if (time != null) {
            time.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Removing all mHandler messages stops any pending timer restart.
        mHandler.removeCallbacksAndMessages(null);
        musicHandler.removeMessages(0);
        mediaPlayer.release();
        Jzvd.releaseAllVideos();
        SharedPreferences.Editor editor = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    @SuppressLint("HandlerLeak")
    private void initStopDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stopstudy, null);
        // Full-screen popup; focus and outside-touch dismissal are turned off before it is shown.
        mStopPopWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

        ImageView iv_popup_close = (ImageView) view.findViewById(R.id.iv_popup_close);

        iv_popup_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                // Closing the prompt restarts the learning timer and resumes the video.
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

        // Any other dismissal also clears the reference, so onRestart can show a new prompt next
        // time.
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
     * Posts the captured image and comparison data as a multipart form to the course upload
     * endpoint, then hands the parsed reply to judgeIsUpload.
     */
    public void uploadFile(String imgUrl, final String photoUrl, long faceRecgMark) {

        showLoadingDialog("上传中...");

        MediaType FILE_MEDIA_TYPE = MediaType.parse("image/jpeg");
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // headImgStr carries the value from IntentUtils, photoUrl the reference avatar.
        builder.addFormDataPart("headImgStr", imgUrl);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        builder.addFormDataPart("pjtMark", "1");

        //人脸识别，是否跳转相机，标识，人脸易盾默认原始照片
        if (useSysCamera == 0 && faceRecgMark != 0) {
            // Face recognition with the built-in capture sends 1; other modes send faceRecgMark
            // unchanged.
            builder.addFormDataPart("faceRecgMark", "1");
        } else {
            builder.addFormDataPart("faceRecgMark", faceRecgMark + "");
        }


        MultipartBody mBody = builder.build();

        Request.Builder request = new Request.Builder();
        request.url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP");

        Request requests = request.post(mBody).build();
        Call call = okHttpClient.newCall(requests);
        // OkHttp calls back on a background thread: the failure path hops to the UI thread, while
        // judgeIsUpload does its own hop.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络连接错误");
                        // A failed upload still restarts the timer, so no photo is added for that
                        // checkpoint.
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Parsed on the background thread; only the UI changes are posted.
                String string = response.body().string();

                UpPhotoBean upLoadImage = JSON.parseObject(string, UpPhotoBean.class);
                judgeIsUpload(upLoadImage.getData(), upLoadImage.isResult(), upLoadImage.getCode(), upLoadImage.getMsg());


            }
        });
    }

    // 并且UI界面必须在主线程里更新
    private void judgeIsUpload(final String url, final boolean result, long code, final String msg) {

        // Dismisses the loading dialog before the rest, which runs on the UI thread.
        dismissLoadingDialog();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Success adds the photo with its mm:ss snap time, shows it in the matching slot
                // and restarts the timer; failure stops the timer and shows a dialog chosen by
                // code.
                if (result) {
                    //人脸识别照片提示识别成功。人脸易盾默认当次有效
                    if (faceRecgMark != 0) {
                        Toasty.success(PreJobCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }

                    //头像地址有效，拍照上传，关闭
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(url);
                    // Snap time is learned time, not wall time, e.g. 485 seconds gives 08:05.
                    userTcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(userTcPhoto);

                    // The new size selects the slot: sizes 1 to 3 fill the first row, 4 and 5 the
                    // second row, which is made visible; larger sizes show nothing.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(PreJobCourseDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(PreJobCourseDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(PreJobCourseDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(PreJobCourseDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(PreJobCourseDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv4);
                    }

                    startPhotoThread();

                } else {
                    //头像无效或未上传，停止计时
                    timerTask.cancel();
                    // Code 1: the learner has no avatar, and the only button stops the timer and
                    // closes the screen.
                    if (code == 1) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(PreJobCourseDetailsActivity.this);
                        View inflate = View.inflate(PreJobCourseDetailsActivity.this, R.layout.dialog_tishi, null);
                        TextView time_duration_tv_cotent = (TextView) inflate.findViewById(R.id.message);
                        time_duration_tv_cotent.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView time_duration_tv_back = (TextView) inflate.findViewById(R.id.time_duration_tv_back);
                        TextView time_duration_tv_affirm = (TextView) inflate.findViewById(R.id.time_duration_tv_affirm);
                        time_duration_tv_affirm.setVisibility(View.GONE);
                        time_duration_tv_back.setText("上传头像");

                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(inflate);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);


                        time_duration_tv_back.setOnClickListener(new OnClickListener() {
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
                        // Code 2: the dialog's only button also stops the timer and closes the
                        // screen.
                        AlertDialog.Builder builder = new AlertDialog.Builder(PreJobCourseDetailsActivity.this);
                        View inflate = View.inflate(PreJobCourseDetailsActivity.this, R.layout.dialog_tishi, null);
                        TextView time_duration_tv_cotent = (TextView) inflate.findViewById(R.id.message);
                        time_duration_tv_cotent.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView time_duration_tv_back = (TextView) inflate.findViewById(R.id.time_duration_tv_back);
                        TextView time_duration_tv_affirm = (TextView) inflate.findViewById(R.id.time_duration_tv_affirm);
                        time_duration_tv_affirm.setVisibility(View.GONE);
                        time_duration_tv_back.setText("确定");

                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(inflate);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);


                        time_duration_tv_back.setOnClickListener(new OnClickListener() {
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


                        // Any other code shows the server message with a retry button that
                        // relaunches capture and a button that opens the avatar dialog.
                        timerTask.cancel();

                        AlertDialog.Builder builder = new AlertDialog.Builder(PreJobCourseDetailsActivity.this);
                        View inflate = View.inflate(PreJobCourseDetailsActivity.this, R.layout.dialog_tishi2, null);
                        TextView time_duration_tv_back = (TextView) inflate.findViewById(R.id.time_duration_tv_back);
                        TextView time_duration_tv_affirm = (TextView) inflate.findViewById(R.id.time_duration_tv_affirm);
                        TextView time_duration_tv_title = (TextView) inflate.findViewById(R.id.title);
                        TextView time_duration_tv_cotent = (TextView) inflate.findViewById(R.id.message);
                        time_duration_tv_title.setVisibility(View.VISIBLE);
                        time_duration_tv_affirm.setText("我的头像");
                        time_duration_tv_cotent.setText(msg);

                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(inflate);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);

                        time_duration_tv_back.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                //照片打卡
                                Bundle bundle = new Bundle();
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putString("adId", adId);
                                bundle.putInt("pjtMark", 1);

                                // Same capture routing as initDialog, with request code 0.
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    //活体识别
                                    if (VEApplication.isActionLive) {
                                        //清除人脸静默工具类加载次数
                                        SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit1 = staticData.edit();
                                        edit1.putLong("loadFaceToolsTimes", 0);
                                        edit1.commit();

                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                    } else {
                                        //人脸识别
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                    }
                                    //人脸易盾识别
                                } else if (useSysCamera == 2) {
                                    startActivityForResult(FaceLivenessYidunActivity.class, bundle, 0);
                                    //系统摄像头
                                } else {
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }

                            }
                        });

                        time_duration_tv_affirm.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                showTakePhotoPopupWindow();
                            }
                        });
                    }
                }
            }
        });
    }

    //开始拍照计时功能
    private void startPhotoThread() {

        // Resumes after a capture or decision: clears hintDg, resumes the video and restarts the
        // timer when allowed.
        dismissLoadingDialog();

        hintDg = false;

        //视频继续播放
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }

        // Timing restarts only after a face-capture result, and only while the learned time is
        // below full length.
        if (resultRequestCode == 0) {

            if (currentTime >= courseLength * 60) {
                timerTask.cancel();
                return;
            }

            // Sending message 6 from a new thread still runs its handling on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(6);
                }
            }).start();
        }


    }


    /**
     * Handles every successful Login call, with the int type identifying which one, and then
     * passes the result to the base class.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int type) {

        if (type == 3) {
            //自动提交成功
            //查询下一节课程状态，全部完成，直接关闭，显示提交成功等待弹窗
            mProgressDialog.dismiss();
            // finishMark in the reply decides what follows: 0 more courses may remain, 1 open the
            // exam, 2 close.
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();

            if (data.getFinishMark() == 0) {
                // The remaining-course list is rebuilt from courseStr; a non-empty list starts the
                // countdown to the next course.
                List<SpecifiedLearningCourseBean.RowsBean> rowsBeans = new Gson().fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                if (rowsBeans.size() > 0) {
                    showNextCourseWaitDialog();
                } else if (rowsBeans.size() == 0) {
                    finish();
                    showToast("该课程提交成功");
                }
                //关闭页面，去参加测试
            } else if (data.getFinishMark() == 1) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;

                // The exam screen receives the batch keys with examType 1 and checkMark 0.
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("qpSn", qpSn);
                bundle.putLong("learnsn", learnsn);
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putLong("examType", 1);
                bundle.putLong("checkMark", 0);
                startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 2) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
                showToast("该课程提交成功");
            }

        } else if (type == 4) {
            //保存成功，直接关闭，
            mProgressDialog.dismiss();
            // Timer references may already be null here, hence the checks.
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer1 != null) {
                timer1.cancel();
            }
            timerTask = null;
            timer1 = null;
            finish();
        } else if (type == 5) {
            //自动保存成功
        } else if (type == 6 || type == 7 || type == 8) {

        } else if (type == 9) {
            //调接口，查询所有信息
            userTcQuestionQuery();
        } else if (type == 10) {
            //提问详情
            List<CourseQuesQueryBean.RowsBean> rows = JSON.parseObject(result, CourseQuesQueryBean.class).getRows();

            // The list is replaced on each query and scrolled to the newest entry.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acMainRvChat.setLayoutManager(linearLayoutManager);

            ChatAdapter adapter = new ChatAdapter(this, rows);
            acMainRvChat.setAdapter(adapter);
            acMainRvChat.scrollToPosition(adapter.getItemCount() - 1);
        }

        super.onSuccess(result, call, response, type);
    }

    /**
     * Submit and save only drop the progress dialog; a failed silent save offers retry or exit;
     * every other type shows the server message.
     */
    @Override
    public void onFail(int errCode, String result, String error, String msg, int type) {
        super.onFail(errCode, result, error, msg, type);
        if (type == 3 || type == 4) {
            mProgressDialog.dismiss();
        } else if (type == 5) {
            //自动保存失败，重试或退出
            HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, msg, "重试", "退出", new DialogListener() {
                @Override
                public void onSure() {
                    // Retrying resends the learned seconds, as the save on leaving the foreground
                    // does.
                    initsavedata1(currentTime);
                }

                @Override
                public void onFail() {
                    // Exit stops whichever timer parts exist and closes without saving again.
                    if (timer1 != null) {
                        timer1.cancel();
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(PreJobCourseDetailsActivity.this, msg);
        }
    }

    /**
     * Transport failures of submit and save drop the dialog and ask the learner to try again;
     * other types have no extra handling here.
     */
    @Override
    public void onFailure(Call call, String msg, int type) {
        super.onFailure(call, msg, type);
        if (type == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (type == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 倒计时结束后切换到下一节课程
     */
    @SuppressLint("HandlerLeak")
    private Handler mOffHandler = new Handler() {
        // Shows the remaining seconds while above 0; at 0 it cancels the countdown and switches
        // the screen to the first remaining course.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what > 0) {
                downtime.setText(msg.what + "");
            } else {
                //倒计时关闭
                mOffTime.cancel();
                mPopWindow.dismiss();

                // The remaining list is rebuilt from courseStr; its first entry becomes the
                // current course.
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> pbcourselist = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());


                //每次切下一节课程是清理所有视频
                FileParseUtil.releaseFileView();
                //释放掉所有的Jzvd视频
                Jzvd.releaseAllVideos();
                // currentTime is reset here and then reseeded from the new course's readLength a
                // few steps later.
                currentTime = 0;
                photoList.clear();
                scroll_view.fullScroll(View.FOCUS_UP);


                tcsn = pbcourselist.get(0).getTcSn();
                otcSn = pbcourselist.get(0).getSn();          //分钟课程ID
                utcSn = pbcourselist.get(0).getUtcSn();
                readLength = pbcourselist.get(0).getReadLength();
                updateDate = pbcourselist.get(0).getUpdateDate();
                pageNumber = 0;
                firstPhotoTime = (long) (Math.random() * (30 - 20 + 1) + 20);
                currentTime = (long) (readLength * 60);
                List<SpecifiedLearningCourseBean.RowsBean> list = new ArrayList<>();
                list.clear();
                // Every entry with the new course's sn is dropped, so the next countdown moves on
                // to the entry after it.
                for (int i = 0; i < pbcourselist.size(); i++) {
                    if (pbcourselist.get(i).getSn() != otcSn) {
                        list.add(pbcourselist.get(i));
                    }
                }

                courseStr = gson.toJson(list);


                img_course.setText("展开拍照");
                isloob = true;
                totalle_course.setVisibility(View.GONE);
                img_course2.setImageResource(R.mipmap.zhankai);
                // The old audio stops and the bar and labels go back to zero before the new detail
                // loads.
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                //更改显示图片
                playOrPauseFab.setImageResource(R.mipmap.pause_small);
                tv_playorpause.setText("暂停");

                musicSeekBar.setProgress(0);
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));


                // Quota check: with pjtPhotoNo 4, photoNum 2 and photoMark 2, photoNum becomes 4
                // and 4 - 4 = 0, so photoMark becomes 0 and the new course has no checkpoints;
                // mtPhotoNo is used only when pjtPhotoNo is 0.
                if (pjtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    long l = pjtPhotoNo - photoNum;
                    if (l <= 0) {
                        photoMark = 0;
                    }

                } else if (mtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    long l = mtPhotoNo - photoNum;
                    if (l <= 0) {
                        photoMark = 0;
                    }
                }

                // A course never opened before gets the same zero-minute save as in initData.
                if (updateDate == 0 && readLength == 0) {
                    initsavedata1(0);
                }

                LogUtils.e("测试", "initData: " + photoMark);


                // Reloads photos, detail and quiz for the new course; initcourseData creates a new
                // timer and starts it.
                initcoursephoto();
                initcourseData();
                initcoursesubject();

            }
        }
    };

    /**
     * 课程提交成功后倒计时等待进入下一节课程
     */
    @SuppressLint("HandlerLeak")
    private void showNextCourseWaitDialog() {

        // Full-screen popup stored in mPopWindow, replacing any face-photo popup reference, with a
        // three-second countdown, an exit button and a go-now button.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_courseendwait, null);
        mPopWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);

        // dg3_tv_second shows the countdown digits and is kept in downtime for mOffHandler.
        downtime = (TextView) view.findViewById(R.id.dg3_tv_second);
        TextView dg3_tv_first = (TextView) view.findViewById(R.id.dg3_tv_first);
        TextView dg3_tv_third = (TextView) view.findViewById(R.id.dg3_tv_third);
        TextView tv_wait = (TextView) view.findViewById(R.id.tv_wait);
        TextView tv_this = (TextView) view.findViewById(R.id.tv_this);
        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_popup_close = (ImageView) view.findViewById(R.id.iv_popup_close);
        TextView dg3_tv_sure = (TextView) view.findViewById(R.id.dg3_tv_sure);
        TextView dg_tv_back = (TextView) view.findViewById(R.id.dg_tv_back);

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        // A daemon timer, so it does not keep the process alive.
        mOffTime = new Timer(true);
        // This local task is separate from the learning-timer field of the same name, which is
        // left untouched.
        TimerTask timerTask = new TimerTask() {
            // Local to the task and unrelated to the chat-poll field of the same name; the first
            // run after 1 s sends 2, then 1, then 0, which triggers the switch.
            int time = 3;

            @Override
            public void run() {
                if (time > 0) {
                    time--;

                }
                Message message = new Message();
                message.what = time;
                mOffHandler.sendMessage(message);
            }
        };

        // First tick after one second, then once a second until mOffHandler cancels at 0.
        mOffTime.schedule(timerTask, 1000, 1000);

        //退出界面
        dg3_tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit stops the countdown and closes the screen without loading the next course.
                mOffTime.cancel();
                mPopWindow.dismiss();
                finish();
            }
        });

        //进入下一节课程
        dg_tv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the rest of the countdown and performs the same switch as mOffHandler at
                // 0.
                mOffTime.cancel();
                mPopWindow.dismiss();

                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> pbcourselist = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());

                //每次切下一节课程是清理所有视频
                FileParseUtil.releaseFileView();
                //释放掉所有的Jzvd视频
                Jzvd.releaseAllVideos();
                currentTime = 0;
                photoList.clear();
                scroll_view.fullScroll(View.FOCUS_UP);

                tcsn = pbcourselist.get(0).getTcSn();
                otcSn = pbcourselist.get(0).getSn();          //分钟课程ID
                utcSn = pbcourselist.get(0).getUtcSn();
                readLength = pbcourselist.get(0).getReadLength();
                updateDate = pbcourselist.get(0).getUpdateDate();
                pageNumber = 0;
                firstPhotoTime = (long) (Math.random() * (30 - 20 + 1) + 20);
                currentTime = (long) (readLength * 60);
                List<SpecifiedLearningCourseBean.RowsBean> list = new ArrayList<>();
                list.clear();
                for (int i = 0; i < pbcourselist.size(); i++) {
                    if (pbcourselist.get(i).getSn() != otcSn) {
                        list.add(pbcourselist.get(i));
                    }
                }

                courseStr = gson.toJson(list);


                img_course.setText("展开拍照");
                isloob = true;
                totalle_course.setVisibility(View.GONE);
                img_course2.setImageResource(R.mipmap.zhankai);
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                //更改显示图片
                playOrPauseFab.setImageResource(R.mipmap.pause_small);
                tv_playorpause.setText("暂停");

                musicSeekBar.setProgress(0);
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));


                if (pjtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    long l = pjtPhotoNo - photoNum;
                    if (l <= 0) {
                        photoMark = 0;
                    }

                } else if (mtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    long l = mtPhotoNo - photoNum;
                    if (l <= 0) {
                        photoMark = 0;
                    }
                }

                if (updateDate == 0 && readLength == 0) {
                    initsavedata1(0);
                }

                LogUtils.e("测试", "initData: " + photoMark);

                initcoursephoto();
                initcourseData();
                initcoursesubject();
            }
        });
    }

    /**
     * Keeps pageNumber current so a reload of the same view opens on this page.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    /**
     * Opens a local PDF at pageNumber with this activity as page and load listener, a scroll
     * handle, 10-unit spacing and pages fitted in both directions.
     */
    public void displayFromFile(File file) {
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    //展示下载dialog
    private void showAlertDialog(String filePath) {

        // Full-screen download popup that the learner cannot dismiss by touch; it closes on a
        // successful download or when the failure dialog is confirmed.
        View view = LayoutInflater.from(PreJobCourseDetailsActivity.this).inflate(R.layout.dialog_download_item, null);
        mDownloadPopWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);

        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        CircularProgressView progress_view = view.findViewById(R.id.progress_view);
        TextView progress_tv = view.findViewById(R.id.progress_tv);
        TextView tv_loading = view.findViewById(R.id.down_tv);

        // Waves the loading label over its whole length with a three-second loop.
        JumpingBeans.Builder jumpingBuilder = JumpingBeans.with(tv_loading);
        jumpingBuilder.makeTextJump(0, tv_loading.getText().length());
        jumpingBuilder.setIsWave(true);
        jumpingBuilder.setLoopDuration(3000);
        jumpingBuilder.build();
        downLoadFromNet(filePath, progress_view, progress_tv);
    }

    //下载文件到缓存，并显示进度
    private void downLoadFromNet(String url, final CircularProgressView circularProgressView, final TextView progressTv) {

        // Downloads the PDF into its cache file with live percentage updates, then shows it; a
        // cached file of zero length is deleted and no request is made.
        File fileInfo = FileParseUtil.getCacheFile(PreJobCourseDetailsActivity.this, url);


        if (fileInfo.exists() && fileInfo.length() <= 0) {
            fileInfo.delete();
            return;
        }

        // Twenty-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().get().url(url).build();
        final Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // The failure dialog runs on the UI thread; confirming it closes the download
                // popup.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder1 = new TiShiDialog.Builder(PreJobCourseDetailsActivity.this);
                        builder1.setMessage("文件下载失败");
                        builder1.setTitle("提示:");
                        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder1.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed and routed through the same failure dialog, with the
                // status in the message.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                //接收到的文件的内容
                ResponseBody body = response.body();
                long contentLength = body.contentLength();
                //拿到字节流
                InputStream inputStream = body.byteStream();
                int len = 0;
                File file = FileParseUtil.getCacheFile(PreJobCourseDetailsActivity.this, url);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                byte[] buff = new byte[1024];
                int total = 0;
                while ((len = inputStream.read(buff)) != -1) {
                    fos.write(buff, 0, len);
                    total += len;

                    // Percent of the declared size, e.g. 512 KB of 2048 KB gives 25; an unknown
                    // length (-1) or 0 shows 0.
                    final int progress = contentLength > 0 ? (int) (total * 100.0 / contentLength) : 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            circularProgressView.setProgress(progress);
                            progressTv.setText(progress + "%");

                        }
                    });


                    // A 1 ms pause after each 1024-byte chunk slows the loop.
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                } catch (IOException e) {
                    // A read or write error deletes the partial file and shows the failure dialog.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // Body and file stream are closed on every path, before the view is shown.
                    body.close();
                    fos.close();
                }
                // On success the popup closes and the cached file opens on the UI thread.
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
}
