/*
 * Runs one lesson of a specialised course set: it fetches the course detail by tcsn and shows its
 * video, audio, PDF and HTML content, its quiz questions and any photos already stored, then
 * counts studied seconds in currentTime with a one-second timer tick. At points derived from the
 * course length, photoMark and minPer, the tick stops and asks for a face or plain photo check,
 * and the upload outcome in judgeIsUpload either resumes or halts the clock. Leaving saves
 * progress and handing in submits it through Login calls. Their replies return to onSuccess,
 * onFail and onFailure keyed by request type: 3 for submit, 4 for save and leave, 5 for the silent
 * first save and 6 for the user's avatar. After a hand-in with courses left in courseStr, the next
 * course takes over the same fields and the loaders run again. confirmedFlag, timer1 and
 * timerTask, photoList and currentTime are the state these paths share.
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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.garsalix.drivertransport.bean.LearnthematiclearningBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.NewVideoBean;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MusicUtils;
import com.garsalix.drivertransport.utils.SharePerferenceUtils;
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
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 专项学习详情界面
 */

public class LearnthemticlearningDetailsActivity extends TwoBaseAty implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Adapter over rowscourseList for the quiz list; rebuilt on each successful question fetch in
     * initcoursesubject.
     */
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.re_course1)
    LinearLayout re_course1;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.scrollView)
    ScrollView scroll_view;
    /**
     * True while the photo strip re_course1 is hidden; the img_course click flips it together with
     * the label text and arrow icon.
     */
    private boolean isloob = true;
    private Animation animation;
    /**
     * Video address from the course detail. An empty value hides the player, and the pause, resume
     * and photo-check code test it before touching the player.
     */
    private String accessVideoUrl;
    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.img_course)
    TextView img_course;

    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;
    @BindView(R.id.le_course1)
    LinearLayout le_course1;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;

    /**
     * Seconds studied in the current course. It starts at readLength times 60, grows by one per
     * clock tick, and is sent to the server as minutes, currentTime / 60.0; for example 1830
     * seconds goes out as 30.5.
     */
    private long currentTime;
    /**
     * Photos already held for this course, loaded from the server or appended after an upload. Its
     * size tells the clock tick which photo check is next, and when non-empty it is sent with
     * saves and submits.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();
    /**
     * mPopWindow is reused by the photo-check popup and the next-course countdown popup;
     * mStopPopWindow is the resume popup and mDownloadPopWindow the file download progress popup.
     */
    private PopupWindow mPopWindow;
    private PopupWindow mStopPopWindow;
    private PopupWindow mDownloadPopWindow;
    /**
     * Daemon timer for the three-second next-course countdown; cancelled when the countdown ends,
     * on either popup button and in onDestroy.
     */
    private Timer mOffTime;
    private String accessAudioUrl;
    /**
     * Audio player, rebuilt by musicPrepared each time it runs; it is non-null after the first
     * initSeekba call even when there is no audio address.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Drives the once-a-second seek bar refresh while audio plays; initcourseData creates a new
     * one for each course.
     */
    private MusicHandler musicHandler;
    private boolean confirmedFlag = false;
    private ProgressDialog mProgressDialog;
    /**
     * PDF page shown last, kept by onPageChanged so a reload opens on the same page; reset to 0
     * for a new course.
     */
    private int pageNumber = 0;
    /**
     * Message 6 starts the study clock: a new TimerTask is scheduled on timer1 with no delay and a
     * 1000 ms period. Messages arrive from short background threads after the course loads, after
     * a photo check and after the resume popup. timer1 must already exist, which initcourseData
     * ensures before it sends the first message.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the Timer's own thread, so the tick body is posted
                        // to the UI thread, where the views and currentTime are touched.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // One tick adds a second and shows the running total as hh:mm:ss.
                                currentTime++;
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                LogUtils.e("测试", "run: " + currentTime);
                                LogUtils.e("测试", "run: " + courseLength * 60);
                                // Before the course length is reached, the loop looks for a photo
                                // check that is due. Check i fires once currentTime passes
                                // firstPhotoTime + (takePhotoInterval - firstPhotoTime) * i *
                                // minPer / 100 and exactly i photos are held, so checks happen in
                                // order and a passed one is not repeated. With a 30-minute course,
                                // photoMark 3, minPer 80 and firstPhotoTime 25, takePhotoInterval
                                // is 600 and the checks fall after 25, 485 and 945 seconds.
                                if (currentTime < courseLength * 60) {
                                    for (long i = 0; i < photoMark; i++) {
                                        if (currentTime > firstPhotoTime + (takePhotoInterval - firstPhotoTime) * i * minPer / 100
                                                && photoList.size() == i) {
                                            // The tick stops while the photo popup is up;
                                            // startPhotoThread schedules a fresh task once the
                                            // upload outcome is known.
                                            timerTask.cancel();
                                            initDialog();
                                            break;
                                        }
                                    }


                                } else {
                                    // At the full course length, courseLength minutes times 60,
                                    // the clock stops and the course is handed in automatically if
                                    // every quiz question is right; with a wrong or unanswered
                                    // question the clock stays stopped and judgeQuestion's dialogs
                                    // name the questions.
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
                // 设置定时器
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };


    /**
     * Countdown number in the next-course popup, updated from mOffHandler.
     */
    private TextView downtime;
    /**
     * Request code of the latest activity result; startPhotoThread restarts the clock only when it
     * is 0, the photo-capture request.
     */
    private int resultRequestCode;
    /**
     * Device MAC string from HelpUtil, sent with each save and submit.
     */
    private String mac;
    /**
     * Percentage from the intent. It sets the share of the course time needed before hand-in and
     * also compresses the spacing of the photo checks.
     */
    private long minPer;

    /**
     * Total photos asked for across the course set (tphotoMark) and those already used by earlier
     * courses (photoNum); the next-course switch uses both to decide whether photoMark drops to 0.
     */
    private long tphotoMark;
    private long photoNum;

    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    /**
     * Five photo slots in display order; slot i shows photo i, and le_course1 is shown once a
     * fourth photo exists.
     */
    ImageView show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4;
    ImageView[] takePhotoImgs;

    /**
     * Seconds before the first photo check, drawn at random between 20 and 30 inclusive for each
     * course.
     */
    private long firstPhotoTime;
    /**
     * Course length in minutes, taken from the course detail.
     */
    private long courseLength;
    /**
     * Seconds of course time per photo: courseLength * 60 / photoMark, or 0 when no photos are
     * asked for; a 30-minute course with 3 photos gives 600.
     */
    private long takePhotoInterval;
    /**
     * Course id used in the detail, question and video URLs and in each save and submit.
     */
    private long tcsn;
    private long uschSn;
    /**
     * Study record id for this course; 0 means none is stored yet, so no stored photos are fetched
     * and initData may send a first save.
     */
    private long sn;
    /**
     * Questionnaire id; a non-zero value makes a finishMark 2 hand-in offer the questionnaire.
     */
    private long qnSn;
    /**
     * Minutes already studied, as passed in or taken from the next course's row.
     */
    private double readLength;
    /**
     * JSON of the course list; parsed back on a hand-in to choose between the next course and
     * finishing, and rewritten without the course taken next.
     */
    private String courseStr;
    private long stId;
    /**
     * Photo-check mode from preferences: 0 opens the plain photo screen, 2 turns on eye-action
     * liveness in addActionLive, and other values use face detection.
     */
    private long faceRecgMark;

    /**
     * Avatar URL from the request type 6 reply; handed to the capture screens and the upload, and
     * shown in the avatar dialog.
     */
    private String photoUrl;
    private long photoMark;
    /**
     * Receives course HTML text under the key value from runn, wraps it in html and body tags,
     * resizes its images via getNewContent and loads it with a null base URL. It is created with
     * the activity on the main thread, so runn can post to it from a worker thread.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();

            // text  为请求下来的json数据解析出来的文本内容
            String text = data.getString("value");
            String content = "<html><body>" + text + "</body></html>";
            web.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);

        }

    };
    /**
     * Timer behind the study clock. initcourseData creates one per course; it is cancelled and set
     * to null when a hand-in or save and leave succeeds, and when a failed face check ends the
     * lesson.
     */
    private Timer timer1;
    /**
     * Current one-second tick task; cancelled at a photo check, at full length, in onStop and
     * after a hand-in, and replaced each time message 6 arrives.
     */
    private TimerTask timerTask;
    /**
     * True from the moment the photo-check popup opens until startPhotoThread runs.
     */
    private boolean hintDg = false;


    /**
     * Runnable that hands a string to handler through a Message bundle under the key value;
     * initcourseData starts it on a new thread with the course content.
     */
    public class runn implements Runnable {

        String vv;

        public runn(String str) {
            vv = str;
        }

        @Override
        public void run() {

            Message message = new Message();
            Bundle data = new Bundle();
            data.putString("value", vv);
            message.setData(data);
            handler.sendMessage(message);
        }


    }

    /**
     * Prepares the views and reads the course parameters from the intent; the loaders in
     * requestData depend on tcsn, sn, photoMark and minPer being set here.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//  把状态栏变成自定义的背景色
        // adId comes from the StaticData preferences, empty when absent, and is sent with
        // face-check uploads.
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = preferences.getString("adId", "");


        animation = AnimationUtils.loadAnimation(this, R.anim.ssdk_oks_share_to_bottom);
        // The WebView shows server HTML with JavaScript on, but with file access, saved passwords
        // and form data off and three named JavaScript interfaces removed.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        // Returning true keeps the WebView from opening any link the content navigates to.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        show_camera_iv = (ImageView) findViewById(R.id.show_camera_iv);
        show_camera_iv1 = (ImageView) findViewById(R.id.show_camera_iv1);
        show_camera_iv2 = (ImageView) findViewById(R.id.show_camera_iv2);
        show_camera_iv3 = (ImageView) findViewById(R.id.show_camera_iv3);
        show_camera_iv4 = (ImageView) findViewById(R.id.show_camera_iv4);
        // Order matters: the index in this array is the photo index used by initcoursephoto and
        // the slot order in judgeIsUpload.
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};


        // The mode is read from preferences rather than the intent, defaulting to 0, and
        // addActionLive sets the app-wide liveness settings to match.
        faceRecgMark = SharePerferenceUtils.getLong(this, "thematicFaceRecgMark", 0);
        addActionLive(faceRecgMark);

        // The intent must carry extras; getExtras returns null otherwise and the first getLong
        // would throw.
        Bundle extras = getIntent().getExtras();
        tcsn = extras.getLong("tcsn");
        uschSn = extras.getLong("uschSn");
        qnSn = extras.getLong("qnSn");
        sn = extras.getLong("sn");
        readLength = extras.getDouble("readLength");
        minPer = extras.getLong("minPer");
        tphotoMark = extras.getLong("tphotoMark");
        photoNum = extras.getLong("photoNum");
        photoMark = extras.getLong("photoMark");


        stId = extras.getLong("stId");
        mac = HelpUtil.getNewMac();
        extras.getLong("apromptMark");

        // Math.random() is in [0, 1), so 20 + 11 * r truncates to a whole number from 20 to 30.
        firstPhotoTime = (long) (20 + Math.random() * (30 - 20 + 1));

        // Resume point in seconds: a readLength of 12.5 minutes starts the clock at 750.
        currentTime = (long) (readLength * 60);
        // The course list is stored as JSON text so the next-course switch can parse it back into
        // a fresh list.
        List<LearnthematiclearningBean.RowsBean> data = (List<LearnthematiclearningBean.RowsBean>) extras.getSerializable("CourseDetailList");
        Gson gson = new Gson();
        courseStr = gson.toJson(data);
        LogUtils.e("测试", "initData: 需拍照张数" + photoMark);
        // With no stored record, a zero-minute save of request type 5 is sent at once, except for
        // the four stId values listed, which send nothing here.
        if (sn == 0) {
            List<UserTcPhoto> list = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setUrl("");
            userTcPhoto.setSnapTime("");
            list.add(userTcPhoto);


            if (stId == 510016 || stId == 510017 || stId == 510018 || stId == 510019) {

            } else {
                initsavedata1(0);
            }
        }

    }

    /**
     * Clears VEApplication.livenessList and, for mode 2 alone, enables action liveness with the
     * eye check; any other mode turns action liveness off.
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

    /**
     * Passed to HelpUtil.judgeIsForbidHour after a hand-in; when that returns true, the rest-time
     * message is shown instead of the next course.
     */
    private String forbidHour = "23,6";

    private String adId = "";

    /**
     * Parses the page with jsoup and sets width 100% and height auto on every img tag, so images
     * scale to the WebView width; the whole re-serialised document is returned.
     */
    private String getNewContent(String htmltext) {
        org.jsoup.nodes.Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Formats seconds as hh:mm:ss; 3725 gives 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes and 125 %
     * 60 = 5 seconds, so 01:02:05.
     */
    private String getStringTime(long cc) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        hour = (int) (cc / 3600);
        minute = (int) (cc % 3600) / 60;
        second = (int) (cc % 3600) % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Formats seconds as mm:ss with the hours dropped, used as a photo's snap time; 3725 gives
     * 02:05.
     */
    private String getStringMS(long cc) {
        int minute = 0;
        int second = 0;
        minute = (int) (cc % 3600) / 60;
        second = (int) (cc % 3600) % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * Starts four independent requests: stored photos, course detail, quiz questions and the user
     * record. The clock starts only when the detail request succeeds.
     */
    @Override
    public void requestData() {
        initcoursephoto();        //初始化拍照照片
        initcourseData();
        initcoursesubject();
        usedata();

    }

    /**
     * Handles the five bound views. The back arrow and the save button both send request type 4,
     * whose success finishes the screen; only the save button and submit are guarded against fast
     * repeat taps.
     */
    @Override
    @OnClick({R.id.img_Courseback, R.id.tv_sure, R.id.img_course, R.id.playOrPauseFab, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Courseback://返回
                double newReadLength = (double) currentTime / 60.0;
                initsavedata(newReadLength);

                break;
            case R.id.tv_sure://提交
                if (Utils.isFastClicker()) {//判断是否快速多次点击
                    return;
                }
                // Hand-in needs minPer percent of the course time; with 30 minutes and minPer 80
                // that is 30 * 60 * 80 / 100 = 1440 seconds. The quiz must also be all correct.
                if (currentTime >= courseLength * 60 * minPer / 100) {
                    if (!judgeQuestion()) {
                        return;
                    }
                    initsuredata();
                } else {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                }
                break;
            case R.id.img_course://拍照图片
                // isloob true means the strip is hidden, so this branch shows it.
                if (!(isloob)) {
                    img_course.setText("展开拍照");
                    re_course1.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.coursedown);
                    isloob = true;
                } else {
                    img_course.setText("收起拍照");
                    re_course1.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.courseup);
                    isloob = false;
                }
                break;
            case R.id.playOrPauseFab://暂停
                toggle();
                break;
            case R.id.tv_save://保存
                if (Utils.isFastClicker()) {//判断是否快速多次点击
                    return;
                }
                double newReadLength2 = (double) currentTime / 60.0;
                initsavedata(newReadLength2);
                break;
        }
    }

    // toggle play and pause.
    public void toggle() {
        // The label doubles as the play-state flag: start and musicPrepared set it to 播放 while
        // audio plays, and pause and complete set it to 暂停, so 播放 here leads to a pause.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();

        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    // init music player and set MediaPlayer's listeners.
    public void initMusicPlayer() {
        // Rebuilds the player, then attaches the completion and error listeners to the new
        // instance; the prepared listener is set inside musicPrepared.
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                // reset() returns the old player to idle, and release() frees it.
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            // A fresh player is made before the address check, so mediaPlayer is non-null after
            // this method whatever the address.
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Without an address the new player is left unprepared, and neither the label nor the
            // progress loop is touched.
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, uri);
            // Preparation is asynchronous and onPrepared starts playback, so audio plays without a
            // tap. The progress loop and the playing label start right away.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.course_pause);
            tv_playorpause.setText("播放");

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void usedata() {
        // Request type 6; its reply sets photoUrl in onSuccess. A logged-in user is assumed, since
        // getUserInfo is dereferenced directly.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(userId, this, 6);

    }

    private void video(String accessVideoUrl) {
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }
        jcVideoPlayerStandard.setVisibility(View.VISIBLE);

        JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");//"" 初始化视频标题
        jzDataSource.headerMap.put("Referer", "https://video-host.example/");//添加防盗链
        jcVideoPlayerStandard.setUp(jzDataSource, 0);
        jcVideoPlayerStandard.startVideo();
        // Resume position in milliseconds: 90 seconds studied seeks to 90000.
        jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;

        Picasso.with(getApplicationContext()).load(R.mipmap.lunbu1).into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
        // The retry layout asks the server for a fresh video address instead of reusing the old
        // one.
        jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewVideoUrl();
            }
        });

    }

    public void getNewVideoUrl() {
        // Fetches a new video address for tcsn and switches the player to it at the current study
        // position; the error, cancel and finish handlers are empty.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NewVideoBean bean = JSON.parseObject(result, NewVideoBean.class);
                String data = bean.getData();
                JZDataSource source = new JZDataSource(data, "");
                source.headerMap.put("Referer", "https://video-host.example/");
                jcVideoPlayerStandard.changeUrl(source, currentTime * 1000);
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

    private void Audio(String accessAudioUrl) {

        // Only shows or hides the audio panel; the player itself is set up by musicPrepared.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
            return;
        }
        re_course2.setVisibility(View.VISIBLE);
    }

    private void initSeekba() {
        // Seek bar units are milliseconds. getDuration returns -1 when no duration is available,
        // and both handlers then return without doing anything.
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                // Any other negative duration shows MusicUtils.getTime(0) on both labels.
                if (musicDuration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(musicDuration));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) {
                    return;
                }
                // Releasing the thumb seeks to the chosen millisecond and starts playback, even if
                // audio was paused; the play label is not changed here.
                int progress = seekBar.getProgress();
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(musicDuration));
            }
        });
        // Called last, so a new player is built every time initcourseData runs.
        initMusicPlayer();
    }


    /**
     * Opens the photo-check popup. Audio and video are paused first, and hintDg is set so
     * onRestart offers no resume popup; the popup's close image picks the capture screen.
     */
    @SuppressLint("HandlerLeak")
    private void initDialog() {
        // 音频正在播放则暂停
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // Video is paused only in the two player states tested here.
            if (jcVideoPlayerStandard.currentState == 3 || jcVideoPlayerStandard.currentState == 1) {
                Jzvd.goOnPlayOnPause();
            }
        }
        hintDg = true;
        View view = LayoutInflater.from(this).inflate(R.layout.face_popwindow, null);
        // Full-screen popup that neither takes focus nor closes on an outside touch, so its close
        // image is the way forward.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        TextView one = view.findViewById(R.id.one);
        TextView two = view.findViewById(R.id.two);
        TextView three = view.findViewById(R.id.three);
        one.setVisibility(View.GONE);
        two.setVisibility(View.GONE);
        three.setVisibility(View.GONE);
        ImageView mPopWindowCloseTv = view.findViewById(R.id.expiration_view_close_tv);
        LinearLayout le_expiration = view.findViewById(R.id.le_expiration);
        mPopWindowCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Each capture screen gets stId and photoUrl and is opened with request code 0, so
                // its result lands in case 0 of onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putLong("stId", stId);
                bundle.putString("photoUrl", photoUrl);
                if (faceRecgMark == 0) {
                    startActivityForResult(LearnthemticlearTakePhotoActivity.class, bundle, 0);
                } else if (VEApplication.isActionLive) {
                    // Before action liveness, the loadFaceToolsTimes counter in StaticData is
                    // reset to 0.
                    SharedPreferences share = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = share.edit();
                    editor.putLong("loadFaceToolsTimes", 0);
                    editor.commit();
                    startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                } else {
                    startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                }

            }
        });

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_expiration, Gravity.CENTER, 0, 0);

    }

    /**
     * Resume popup shown by onRestart after onStop cancelled the tick. Closing it restarts the
     * clock through message 6 and resumes video; the dismiss listener nulls mStopPopWindow so a
     * later restart can show it again.
     */
    @SuppressLint("HandlerLeak")
    private void initStopDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.award_popwindow, null);
        mStopPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView mPopWindowCloseTv = view.findViewById(R.id.expiration_view_close_tv);
        mPopWindowCloseTv.setOnClickListener(new View.OnClickListener() {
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
                    jcVideoPlayerStandard.goOnPlayOnResume();
                }

            }
        });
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
     * Clears the five slots and photoList, then, when a record exists, fetches its stored photos.
     * Stored photos count toward the photo checks already passed.
     */
    private void initcoursephoto() {
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.mipmap.face);
        }
        photoList.clear();
        // A course with no record has no photos to fetch.
        if (sn == 0) {
            le_course1.setVisibility(View.GONE);
            return;
        }

        showLoadingDialog("");

        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userStcPhoto/findByUsCourseSn/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                SpecifiedPhotoBean bean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rows = bean.getRows();
                // The second row is shown when more than three photos come back.
                if (rows.size() > 3) {
                    le_course1.setVisibility(View.VISIBLE);

                } else {
                    le_course1.setVisibility(View.GONE);
                }
                for (int i = 0; i < rows.size(); i++) {
                    String url = rows.get(i).getUrl();
                    // Rows without a URL are not added to photoList, but the slot index still
                    // follows the row index.
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(url);
                    userTcPhoto.setSnapTime(rows.get(i).getSnapTime());
                    photoList.add(userTcPhoto);
                    // URLs that already point at the object-storage host load as given; others are
                    // turned into full addresses by AppInterfaceConfig.getRequestUrl.
                    if (url.contains("aliyuncs.com")) {
                        Picasso.with(LearnthemticlearningDetailsActivity.this)
                                .load(Uri.parse(url))
                                .placeholder(R.mipmap.bg_default)
                                .into(takePhotoImgs[i]);
                    } else {
                        Picasso.with(LearnthemticlearningDetailsActivity.this)
                                .load(Uri.parse(AppInterfaceConfig.getRequestUrl(url)))
                                .placeholder(R.mipmap.bg_default)
                                .into(takePhotoImgs[i]);

                    }
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                dismissLoadingDialog();
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /* 获取该课程对应的项目显示 */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<CourseDetailSubjectBean.RowsBean>();

    /**
     * Fetches the quiz questions for tcsn into rowscourseList and shows them in the list;
     * judgeQuestion later reads the isSelect and isLOOP flags on these same row objects.
     */
    private void initcoursesubject() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean bean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = bean.getRows();
                // With no questions the header is hidden and the adapter detached, and the method
                // returns before rowscourseList is touched.
                if (rows.size() == 0) {
                    lv_coursedetail.setAdapter(null);
                    tv_course11.setVisibility(View.GONE);
                    return;
                }
                rowscourseList.clear();
                rowscourseList.addAll(rows);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LearnthemticlearningDetailsActivity.this);
                lv_coursedetail.setLayoutManager(linearLayoutManager);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(LearnthemticlearningDetailsActivity.this, rowscourseList);
                lv_coursedetail.setAdapter(courseDetailSubjectApt);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // 检查测验题是否全部答对，未答或答错的题目逐一提示
    private boolean judgeQuestion() {
        // Every question is checked, so several dialogs may open in one call; an empty list
        // returns true. With three questions and the second unanswered, one dialog names question
        // 2 and false is returned.
        boolean allRight = true;
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (!rowscourseList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
            } else if (rowscourseList.get(i).isLOOP()) {
                continue;
            } else {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
            }
            allRight = false;
        }
        return allRight;
    }

    /**
     * Loads the course detail and sets up everything that depends on it. A new MusicHandler and
     * Timer are made first, since a hand-in clears timer1 before the next course calls this again.
     */
    private void initcourseData() {
        musicHandler = new MusicHandler();
        timer1 = new Timer();
        // initSeekba runs before the detail request, so the player it prepares uses the
        // accessAudioUrl held at this moment.
        initSeekba();
        LogUtils.e("测试", "initcourseData: " + AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                CourseDetailBean bean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = bean.getData();
                String courseName = data.getCourseName();
                // A detail with no course name stops here: no media is shown and the clock is not
                // started.
                if (TextUtils.isEmpty(courseName)) {
                    return;
                }
                courseLength = data.getCourseLength();
                courseLength = data.getCourseLength();
                takePhotoInterval = 0;
                // With photoMark 0 the interval stays 0 and the tick loop has no checks to run.
                if (photoMark != 0) {
                    takePhotoInterval = courseLength * 60 / photoMark;
                }
                tv_courseName.setText(courseName);
                // stId 500001 hides the length label.
                if (stId == 500001) {
                    tv_courseLength.setVisibility(View.INVISIBLE);
                } else {
                    tv_courseLength.setVisibility(View.VISIBLE);
                    tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                }
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                String fUrl = data.getFileUrl();
                String name = data.getFileName();
                if (!TextUtils.isEmpty(fUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    // 如果是文件，需要下载再显示
                    String filePath = FileParseUtil.getFilePath(LearnthemticlearningDetailsActivity.this, fUrl, name);
                    // A getFilePath result containing http means the file is not cached yet, so it
                    // is downloaded behind a progress popup; otherwise the local copy is shown.
                    if (filePath.contains("http")) {
                        showAlertDialog(fUrl);
                    } else {
                        displayFromFile(new File(filePath));
                    }

                } else {
                    pdfView.setVisibility(View.GONE);
                }


                String cContent = data.getCourseContent();
                if (!TextUtils.isEmpty(cContent)) {
                    // The content goes through runn and handler so the WebView is loaded on the
                    // main thread.
                    new Thread(new runn(cContent)).start();
                }
                //开启计时器
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Starts the study clock once the detail has arrived; message 6 is sent
                        // from a worker thread and handled on the main thread.
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();


            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On failure only a toast appears, and the clock does not start.
                showToast("网络连接错误");


            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    // 显示文件下载进度弹框并开始下载
    private void showAlertDialog(String fileUrl) {
        // Inflates the download layout as a full-screen popup without focus or outside-touch
        // closing, makes the loading text jump in a wave over a 3000 ms loop, then starts the
        // download that fills the progress views.
        View view = LayoutInflater.from(this).inflate(2131493371, null);
        mDownloadPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        CircularProgressView progressView = (CircularProgressView) view.findViewById(2131297891);
        TextView tv_progress = (TextView) view.findViewById(2131299567);
        TextView tv_loading = (TextView) view.findViewById(2131298299);
        JumpingBeans.Builder builder = JumpingBeans.with(tv_loading);
        builder.makeTextJump(0, tv_loading.getText().length());
        builder.setIsWave(true);
        builder.setLoopDuration(3000);
        builder.build();
        downLoadFromNet(fileUrl, progressView, tv_progress);
    }

    // 下载文件到缓存，下载完成后显示
    private void downLoadFromNet(final String url, final CircularProgressView progressView, final TextView tv_progress) {
        File cacheFile = FileParseUtil.getCacheFile(this, url);
        // A leftover empty cache file is deleted before the download starts.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
        // A separate client with 20-second connect and read timeouts is used for the file
        // download.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().get().url(url).build();
        // Callbacks run off the main thread, so each view change goes through runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed download shows a notice whose confirm button closes the
                        // progress popup.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(LearnthemticlearningDetailsActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is closed and treated as a failure.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                long contentLength = body.contentLength();
                InputStream is = body.byteStream();
                final File file = FileParseUtil.getCacheFile(LearnthemticlearningDetailsActivity.this, url);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // Copies 1 KB at a time. Progress is total * 100 / contentLength, so 102400 of
                    // 204800 bytes shows 50%; an unknown length, reported as -1, keeps it at 0.
                    byte[] buffer = new byte[1024];
                    int total = 0;
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        total += len;
                        final int progress = contentLength > 0 ? (int) (total * 100.0 / contentLength) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressView.setProgress(progress);
                                tv_progress.setText(progress + "%");
                            }
                        });
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A failed copy deletes the partial file and reports through onFailure.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // The file stream, if opened, and the response body are closed in finally,
                    // including after a failed copy.
                    if (fos != null) {
                        fos.close();
                    }
                    body.close();
                }
                // On success the popup closes and the PDF is shown from the cached file.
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

    public void displayFromFile(File file) {
        // Opens the PDF at pageNumber. This activity receives page changes and load completion,
        // annotations are drawn, and pages fit both width and height with 10 units of spacing.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)//开启注释
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))//滚动条
                .spacing(10)                                    //页面边距
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }


    /**
     * 离开时保存学习进度
     */
    private void initsavedata(double newReadLength) {
        // confirmedFlag lets only one save or submit be in flight at a time. It is cleared in
        // onSuccess for requests 3, 4 and 5, and on any failure.
        if (confirmedFlag) {
            return;
        }
        confirmedFlag = true;
        // Non-cancelable spinner, dismissed in onSuccess, onFail or onFailure.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        // An empty photo list is sent as one placeholder entry with an empty URL and snap time
        // 00:00. The fifth argument is 0 here and 1 in initsuredata, the hand-in.
        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<>();

            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            Login login = new Login();
            login.getSureSpeciedcourse(uschSn, sn, tcsn, newReadLength, 0, mac, stId, list, this, 4);
        } else {
            Login login = new Login();
            login.getSureSpeciedcourse(uschSn, sn, tcsn, newReadLength, 0, mac, stId, photoList, this, 4);


        }


    }

    /**
     * Silent form of initsavedata sent as request type 5: no dialog is shown, and success only
     * clears confirmedFlag. Until that reply arrives, save and submit calls return at once.
     */
    private void initsavedata1(double newReadLength) {
        if (confirmedFlag) {
            return;
        }
        confirmedFlag = true;

        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<>();

            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            Login login = new Login();
            login.getSureSpeciedcourse(uschSn, sn, tcsn, newReadLength, 0, mac, stId, list, this, 5);
        } else {
            Login login = new Login();
            login.getSureSpeciedcourse(uschSn, sn, tcsn, newReadLength, 0, mac, stId, photoList, this, 5);


        }


    }

    /**
     * Hand-in as request type 3, with fifth argument 1 and the studied minutes taken from
     * currentTime at send time.
     */
    private void initsuredata() {
        if (confirmedFlag) {
            return;
        }
        confirmedFlag = true;

        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<>();

            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            Login login = new Login();
            login.getSureSpeciedcourse(uschSn, sn, tcsn, (double) currentTime / 60.0, 1, mac, stId, list, this, 3);
        } else {
            Login login = new Login();
            login.getSureSpeciedcourse(uschSn, sn, tcsn, (double) currentTime / 60.0, 1, mac, stId, photoList, this, 3);


        }
    }


    // 音频播放完成后重置播放器
    public void complete(MediaPlayer mp) {
        // Stops the finished player and its progress loop, sets the idle label, then rebuilds it.
        // With an address, musicPrepared prepares it again and onPrepared starts it, so the audio
        // plays again from the start.
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.course_play);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    public void start() {
        // Resumes playback and restarts the one-second progress loop.
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.course_pause);
        tv_playorpause.setText("播放");
    }

    public void pause() {
        // Pauses playback and removes pending progress messages, which ends the loop.
        mediaPlayer.pause();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.course_play);
        tv_playorpause.setText("暂停");
    }


    /**
     * Every dispatched message refreshes the seek bar and posts message 0 again one second later,
     * so one sendEmptyMessage(0) keeps the refresh running until removeMessages(0).
     */
    public class MusicHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    // update music progress info.
    private void updateProgress() {
        // Seek bar max is the duration and its value the position, both in milliseconds; a
        // duration of -1 leaves the bar unchanged.
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        if (musicDuration == -1) {
            return;
        }

        int progress = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(progress);
        musicSeekBar.setMax(musicDuration);
    }

    // implementing listener method
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        complete(mediaPlayer);
    }

    // implementing listener method
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback begins as soon as preparation ends.
        mediaPlayer.start();
    }

    // implementing listener method
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false makes MediaPlayer call the completion listener, so an error leads to
        // complete and a rebuilt player.
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
        //如果你只是拦截某些事件，其余的还和系统处理一样，那么就要调用 super.dispatchTouckEvent方法，
        //否则如果你的 dispatchTouckEvent方法返回了true ，那么View就不能获得等多的touch事件了

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key only lets the video player act on it, as
        // when leaving full screen; otherwise the screen is left through the back arrow, which
        // saves first.
        if (Jzvd.backPress()) {
            return;
        }
    }

    /**
     * Shows the next-course popup with a countdown. The daemon timer ticks first after one second
     * and then every second; each tick lowers countTime from 3 and sends it to mOffHandler, which
     * shows 2 and 1 and switches courses at 0. One button leaves the screen, the other switches at
     * once.
     */
    @SuppressLint("HandlerLeak")
    private void showNextCourseWaitDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.next_popwindow, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.three);
        TextView one = view.findViewById(R.id.one);
        TextView two = view.findViewById(R.id.two);
        TextView three = view.findViewById(R.id.four);
        TextView four = view.findViewById(R.id.five);
        downtime.getPaint().setFakeBoldText(true);
        ImageView mPopWindowCloseTv = view.findViewById(R.id.expiration_view_close_tv);

        TextView le_expiration = view.findViewById(R.id.tv_yes);
        TextView le_expiration2 = view.findViewById(R.id.tv_no);

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        // 3秒后清除弹框，并且清空数据，为下一个课程做准备
        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            int countTime = 3;

            @Override
            public void run() {
                // countTime stops at 0, so a late tick sends 0 again rather than a negative value.
                if (countTime > 0) {
                    countTime--;
                }
                Message message = new Message();
                message.what = countTime;
                mOffHandler.sendMessage(message);
            }
        };
        // 时间表
        mOffTime.schedule(timerTask, 1000, 1000);

        le_expiration2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the countdown first keeps mOffHandler from also switching courses.
                mOffTime.cancel();
                mPopWindow.dismiss();
                finish();
            }
        });
        le_expiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOffTime.cancel();
                mPopWindow.dismiss();
                // 清空数据，切换到下一个课程
                Gson gson = new Gson();
                // The list is not empty here, since this popup is shown only when the parsed list
                // had entries.
                List<LearnthematiclearningBean.RowsBean> lParsedList = gson.fromJson(courseStr, new TypeToken<List<LearnthematiclearningBean.RowsBean>>() {
                }.getType());
                scroll_view.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
                FileParseUtil.releaseFileView();
                Jzvd.releaseAllVideos();  //释放视频空间
                // The first remaining course becomes current, with its record id, minutes studied,
                // a new first-photo delay, its resume second and PDF page 0.
                tcsn = lParsedList.get(0).getTcSn();
                sn = lParsedList.get(0).getSn();
                readLength = lParsedList.get(0).getReadLength();
                firstPhotoTime = (long) (20 + Math.random() * (30 - 20 + 1));
                currentTime = (long) (readLength * 60);
                pageNumber = 0;
                List<LearnthematiclearningBean.RowsBean> newList = new ArrayList<>();
                newList.clear();
                // Every entry with the new tcsn is dropped, so a later hand-in sees only the
                // courses still ahead.
                for (int i = 0; i < lParsedList.size(); i++) {
                    if (lParsedList.get(i).getTcSn() != tcsn) {
                        newList.add(lParsedList.get(i));
                    }
                }
                courseStr = gson.toJson(newList);
                img_course.setText("展开拍照");
                img_course2.setImageResource(R.mipmap.coursedown);
                re_course1.setVisibility(View.GONE);
                // Audio stops and its progress display resets; initcourseData later builds a new
                // player.
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                playOrPauseFab.setImageResource(R.mipmap.course_play);
                tv_playorpause.setText("暂停");
                musicSeekBar.setProgress(0);
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));


                // Photo quota across courses: with tphotoMark 6, photoMark 3 and photoNum 0, the
                // first switch makes photoNum 3 and keeps 3 photos; the second makes it 6, and 6 -
                // 6 = 0 sets photoMark to 0 for later courses. A tphotoMark of 0 leaves photoMark
                // untouched.
                if (tphotoMark != 0) {

                    photoNum += photoMark;
                    if (tphotoMark - photoNum <= 0) {
                        photoMark = 0;
                    }
                }

                // Reloads photos, detail and quiz for the new tcsn; the user record and photoUrl
                // are kept.
                initcoursephoto();        //初始化拍照照片
                initcourseData();
                initcoursesubject();


            }
        });

    }

    @SuppressLint("HandlerLeak")
    private Handler mOffHandler = new Handler() {
        // Drives the countdown popup: positive values are shown, and 0 cancels the timer, closes
        // the popup and performs the same course switch as the popup's confirm button.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what > 0) {
                downtime.setText(msg.what + "");
            } else {
                mOffTime.cancel();
                // 清空数据，切换到下一个课程
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<LearnthematiclearningBean.RowsBean> lParsedList = gson.fromJson(courseStr, new TypeToken<List<LearnthematiclearningBean.RowsBean>>() {
                }.getType());
                scroll_view.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
                FileParseUtil.releaseFileView();
                Jzvd.releaseAllVideos();  //释放视频空间

                tcsn = lParsedList.get(0).getTcSn();
                sn = lParsedList.get(0).getSn();
                readLength = lParsedList.get(0).getReadLength();
                firstPhotoTime = (long) (20 + Math.random() * (30 - 20 + 1));
                currentTime = (long) (readLength * 60);
                pageNumber = 0;
                List<LearnthematiclearningBean.RowsBean> newList = new ArrayList<>();
                newList.clear();
                for (int i = 0; i < lParsedList.size(); i++) {
                    if (lParsedList.get(i).getTcSn() != tcsn) {
                        newList.add(lParsedList.get(i));
                    }
                }
                courseStr = gson.toJson(newList);
                img_course.setText("展开拍照");
                img_course2.setImageResource(R.mipmap.coursedown);
                re_course1.setVisibility(View.GONE);
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                playOrPauseFab.setImageResource(R.mipmap.course_play);
                tv_playorpause.setText("暂停");
                musicSeekBar.setProgress(0);
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));

                // Same quota step as the confirm button: photoNum grows by this course's
                // photoMark, and photoMark becomes 0 once the set total is used.
                if (tphotoMark != 0) {

                    photoNum += photoMark;
                    if (tphotoMark - photoNum <= 0) {
                        photoMark = 0;
                    }
                }


                initcoursephoto();        //初始化拍照照片
                initcourseData();
                initcoursesubject();

            }
        }
    };

    @Override
    public void onSuccess(String json, Call call, Response response, int requesType) {
        // Request type 3, hand-in: the dialog closes and confirmedFlag is cleared before the
        // reply's finishMark picks the next step.
        if (requesType == 3) {
            mProgressDialog.dismiss();
            confirmedFlag = false;
            SignBean.DataBean bean = JSON.parseObject(json, SignBean.class).getData();
            if (bean.getFinishMark() == 0) {//0、该课程学习完成，1、该课程参训人员学习时间完成，可以签名，2、该课程参训人员学习时间完成,且学习成绩合格，可以填写网上调查
                Gson gson = new Gson();
                List<LearnthematiclearningBean.RowsBean> lParsedList = gson.fromJson(courseStr, new TypeToken<List<LearnthematiclearningBean.RowsBean>>() {
                }.getType());
                // The clock is stopped for good; initcourseData creates a new timer if another
                // course follows. A hand-in again after one in the rest hours finds them cleared.
                if (timerTask != null) {
                    timerTask.cancel();
                }
                if (timer1 != null) {
                    timer1.cancel();
                }
                timerTask = null;
                timer1 = null;

                // With courses left, the countdown to the next one starts outside rest hours;
                // inside them only the message shows and the screen stays, with the clock already
                // stopped.
                if (lParsedList.size() > 0) {
                    if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                        HelpUtil.showTiShiDialog(this, "安全第一，现在是休息时间，明天再来学吧！");
                        return;
                    }
                    showNextCourseWaitDialog();
                } else if (lParsedList.size() == 0) {
                    // With no courses left, the screen closes with a success toast.
                    finish();
                    showToast("该课程提交成功");

                }
            } else if (bean.getFinishMark() == 1) {
                // For finishMark 1 the clock stops and the sign screen opens with uschSn under the
                // key sn and an empty signPicUrl.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                Bundle bundle = new Bundle();
                bundle.putLong("sn", uschSn);
                bundle.putString("signPicUrl", "");
                startActivity(SignSpeciedlearningActivity.class, bundle);
                finish();
                showToast("该课程提交成功");
            } else if (bean.getFinishMark() == 2) {
                // For finishMark 2 the clock stops; without a questionnaire the screen closes,
                // otherwise the user is offered one.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                /**1、无专项线上调查，直接关闭课程
                 * 2、有专项调查，弹框提醒去完成专项调查
                 */
                if (qnSn == 0) {
                    finish();
                    showToast("该课程提交成功");
                } else {
                    HelpUtil.showTiShiDialog(this, "前往填写问卷调查", "去填写", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            Intent intent = new Intent(LearnthemticlearningDetailsActivity.this, ThematiclearningActivity.class);
                            // If ThematiclearningActivity is already in the task, the screens
                            // above it are cleared and it receives this intent with flagName set
                            // to 调查; choosing cancel closes this screen instead.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("flagName", "调查");
                            startActivity(intent);
                        }

                        @Override
                        public void onFail() {
                            finish();
                        }
                    });
                }
            }

        } else if (requesType == 4) {
            // Request type 4, save and leave: dialog closed, flag cleared, clock stopped, screen
            // finished.
            mProgressDialog.dismiss();
            confirmedFlag = false;
            // A hand-in while other courses remain has already cancelled and cleared them.
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer1 != null) {
                timer1.cancel();
            }
            timerTask = null;
            timer1 = null;
            finish();
        } else if (requesType == 5) {
            // Request type 5, the silent first save, only releases confirmedFlag.
            confirmedFlag = false;
        } else if (requesType == 6) {
            // Request type 6 supplies the avatar URL passed on to the capture screens and uploads.
            photoUrl = JSON.parseObject(json, MineUseBean.class).getData().getPhotoUrl();
        }
        // The base class handling runs after this activity's, for all types.
        super.onSuccess(json, call, response, requesType);
    }

    @Override
    public void onFail(int requesType, String status, String errCode, String message, int code) {
        // A failure the server reports: the dialog is dismissed when code is 3 or 4, confirmedFlag
        // is cleared whatever the type, and the server message is shown.
        super.onFail(requesType, status, errCode, message, code);
        if (code == 3 || code == 4) {
            mProgressDialog.dismiss();
        }
        confirmedFlag = false;
        HelpUtil.showTiShiDialog(this, message);

    }

    @Override
    public void onFailure(Call call, String string, int requestType) {
        // Transport failure: the flag is cleared whatever the type so the user can retry; submit
        // and save also close their dialog and say so, while types 5 and 6 get nothing more from
        // this method.
        super.onFailure(call, string, requestType);
        confirmedFlag = false;
        if (requestType == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(LearnthemticlearningDetailsActivity.this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (requestType == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(LearnthemticlearningDetailsActivity.this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An HTTP error status is handled like a network failure, so the progress dialog closes and
     * the user can save or submit again.
     */
    @Override
    public void onError(String result, Call call, Response response, int requestType) {
        onFailure(call, result, requestType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Kept for startPhotoThread, which restarts the clock only after a request 0 result; a
        // result from the avatar flow, request 1, leaves the clock stopped until the next capture
        // returns.
        resultRequestCode = requestCode;
        switch (requestCode) {
            case 0:// 相机返回
                // Result 1 carries a photo still to upload: the plain photo screen returns a file
                // path under url, sent through the file uploader, while the face screens leave the
                // image in the IntentUtils singleton, sent as a string to uploadForAPP.
                if (resultCode == 1) {//拍照成功
                    if (data == null) {
                        return;
                    }
                    if (faceRecgMark == 0) {
                        String path = data.getStringExtra("url");
                        File file = new File(path);
                        uploadFile(this, file, 0, path, faceRecgMark, photoUrl);
                    } else {
                        uploadFile(IntentUtils.getInstance().getBitmap(), photoUrl, faceRecgMark);
                    }
                } else if (resultCode == 2) {
                    // Result 2 means the capture screen already uploaded; its JSON reply under str
                    // goes straight to judgeIsUpload.
                    String str = data.getStringExtra("str");

                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode());
                } else {//拍照失败
                    // Any other result asks whether to go on: continuing restarts the clock
                    // through startPhotoThread, and the other choice saves and leaves with request
                    // type 4.
                    HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                        @Override
                        public void onSure() {
                            startPhotoThread();
                        }

                        @Override
                        public void onFail() {
                            double newReadLength = (double) currentTime / 60.0;
                            initsavedata(newReadLength);
                        }
                    });
                }
                break;
            // Request 1 comes from TakePersonPictureActivity, opened from the avatar popup. Result
            // 1 reports a new avatar and result 2 a failed avatar upload; both offer a new photo
            // check or the avatar popup again.
            case 1:
                if (resultCode == 1) {
                    data.getStringExtra("url");

                    AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                    View dialog_view = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.mytuisong_dialog1, null);

                    final TextView tv_PositiveButton = dialog_view.findViewById(R.id.tv_yes);
                    final TextView tv_FailButton = dialog_view.findViewById(R.id.tv_no);
                    TextView tv_message = dialog_view.findViewById(R.id.message);
                    TextView titleview = dialog_view.findViewById(R.id.title);
                    titleview.setVisibility(View.INVISIBLE);
                    tv_message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    tv_FailButton.setText("我的头像");
                    final AlertDialog faceDialog = builder.create();
                    faceDialog.show(); //显示dialog
                    faceDialog.getWindow().setContentView(dialog_view); // 添加自定义View到dialog中
                    faceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                    faceDialog.setCancelable(false);
                    // Same capture-screen choice as initDialog, again with request code 0.
                    tv_PositiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            faceDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putLong("stId", stId);
                            bundle.putString("photoUrl", photoUrl);
                            if (faceRecgMark == 0) {
                                startActivityForResult(LearnthemticlearTakePhotoActivity.class, bundle, 0);
                            } else if (VEApplication.isActionLive) {
                                SharedPreferences share = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = share.edit();
                                editor.putLong("loadFaceToolsTimes", 0);
                                editor.commit();
                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                            }

                        }

                    });
                    tv_FailButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            faceDialog.dismiss();
                            showTakePhotoPopupWindow();

                        }

                    });
                } else if (resultCode == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                    View dialog_view = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.mytuisong_dialog1, null);
                    final TextView tv_PositiveButton = dialog_view.findViewById(R.id.tv_yes);
                    final TextView tv_FailButton = dialog_view.findViewById(R.id.tv_no);
                    TextView tv_message = dialog_view.findViewById(R.id.message);
                    TextView titleview = dialog_view.findViewById(R.id.title);
                    TextView hint = dialog_view.findViewById(R.id.hint);
                    titleview.setVisibility(View.INVISIBLE);
                    hint.setText("请点我的头像！");
                    tv_message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    tv_FailButton.setText("我的头像");
                    final AlertDialog faceDialog = builder.create();
                    faceDialog.show(); //显示dialog
                    faceDialog.getWindow().setContentView(dialog_view); // 添加自定义View到dialog中
                    faceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                    faceDialog.setCancelable(false);
                    tv_PositiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            faceDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putLong("stId", stId);
                            bundle.putString("photoUrl", photoUrl);
                            if (faceRecgMark == 0) {
                                startActivityForResult(LearnthemticlearTakePhotoActivity.class, bundle, 0);
                            } else if (VEApplication.isActionLive) {
                                SharedPreferences share = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = share.edit();
                                editor.putLong("loadFaceToolsTimes", 0);
                                editor.commit();
                                startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                            } else {
                                startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                            }

                        }

                    });
                    tv_FailButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            faceDialog.dismiss();
                            showTakePhotoPopupWindow();

                        }

                    });
                }
                break;
        }
    }

    private void judgeIsUpload(String url, boolean result, long code) {
        dismissLoadingDialog();
        // The work runs on the main thread because the OkHttp upload calls this from a worker
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Face modes 1 and 2: a pass records the photo and resumes study, and a fail stops
                // the tick and opens a dialog chosen by code.
                if (faceRecgMark == 1 || faceRecgMark == 2) {
                    if (result) { //上传成功

                        // The new photo's snap time is the study clock as mm:ss. Its slot follows
                        // the new list size: with two photos held, the third goes into
                        // show_camera_iv2 and the second row stays hidden, while a fourth or fifth
                        // shows it.
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(url);
                        userTcPhoto.setSnapTime(getStringMS(currentTime));
                        photoList.add(userTcPhoto);
                        if (photoList.size() == 1) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv);
                        } else if (photoList.size() == 2) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv1);
                        } else if (photoList.size() == 3) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv2);
                        } else if (photoList.size() == 4) {
                            le_course1.setVisibility(View.VISIBLE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv3);
                        } else if (photoList.size() == 5) {
                            le_course1.setVisibility(View.VISIBLE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv4);
                        }
                        Toasty.success(LearnthemticlearningDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                        startPhotoThread();
                    } else {
                        // A failed face check cancels the tick task; the clock stays stopped until
                        // a later pass or until the user leaves.
                        timerTask.cancel();
                        // Codes 1 and 2 end the lesson: their single button stops timer1 and
                        // closes the screen. Code 3 and any other code offer a new face capture or
                        // the avatar popup instead.
                        if (code == 1) {
                            // 1、未上传头像，2、系统繁忙
                            AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                            View dialog_view = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.mytuisong_dialog, null);

                            final TextView tv_PositiveButton = (TextView) dialog_view.findViewById(R.id.tv_yes);
                            TextView tv_message = dialog_view.findViewById(R.id.message);
                            tv_message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");

                            TextView tv_FailButton = dialog_view.findViewById(R.id.tv_no);
                            tv_FailButton.setVisibility(View.GONE);
                            tv_PositiveButton.setText("上传头像");
                            final AlertDialog faceDialog = builder.create();
                            faceDialog.show(); //显示dialog
                            faceDialog.getWindow().setContentView(dialog_view); // 添加自定义View到dialog中
                            faceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            faceDialog.setCancelable(false);
                            tv_PositiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    faceDialog.dismiss();
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    finish();
                                }
                            });
                        } else if (code == 2) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                            View dialog_view = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.mytuisong_dialog, null);

                            final TextView tv_PositiveButton = (TextView) dialog_view.findViewById(R.id.tv_yes);
                            TextView tv_message = dialog_view.findViewById(R.id.message);
                            tv_message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");


                            TextView tv_FailButton = dialog_view.findViewById(R.id.tv_no);
                            tv_FailButton.setVisibility(View.GONE);
                            tv_PositiveButton.setText("确定");
                            final AlertDialog faceDialog = builder.create();
                            faceDialog.show(); //显示dialog
                            faceDialog.getWindow().setContentView(dialog_view); // 添加自定义View到dialog中
                            faceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            faceDialog.setCancelable(false);
                            tv_PositiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    faceDialog.dismiss();
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    finish();

                                }
                            });
                        } else if (code == 3) {
                            timerTask.cancel();
                            AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                            View dialog_view = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.mytuisong_dialog1, null);

                            final TextView tv_PositiveButton = (TextView) dialog_view.findViewById(R.id.tv_yes);
                            final TextView tv_FailButton = (TextView) dialog_view.findViewById(R.id.tv_no);
                            TextView titleview = dialog_view.findViewById(R.id.title);
                            TextView tv_message = dialog_view.findViewById(R.id.message);
                            titleview.setVisibility(View.VISIBLE);
                            tv_FailButton.setText("我的头像");
                            tv_message.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的头像”中检查您的个人头像是否正常且且清晰。");
                            final AlertDialog faceDialog = builder.create();
                            faceDialog.show(); //显示dialog
                            faceDialog.getWindow().setContentView(dialog_view); // 添加自定义View到dialog中
                            faceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            faceDialog.setCancelable(false);
                            tv_PositiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    faceDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("stId", stId);
                                    bundle.putString("photoUrl", photoUrl);
                                    // Retakes here go to the liveness or detection screen, not the
                                    // plain photo screen, since only face modes reach this branch.
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences share = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = share.edit();
                                        editor.putLong("loadFaceToolsTimes", 0);
                                        editor.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                    }


                                }

                            });
                            tv_FailButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    faceDialog.dismiss();
                                    showTakePhotoPopupWindow();

                                }

                            });
                        } else {
                            timerTask.cancel();
                            AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
                            View dialog_view = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.mytuisong_dialog1, null);

                            final TextView tv_PositiveButton = (TextView) dialog_view.findViewById(R.id.tv_yes);
                            final TextView tv_FailButton = (TextView) dialog_view.findViewById(R.id.tv_no);
                            TextView titleview = dialog_view.findViewById(R.id.title);
                            TextView tv_message = dialog_view.findViewById(R.id.message);
                            titleview.setVisibility(View.VISIBLE);
                            tv_FailButton.setText("我的头像");
                            tv_message.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                            final AlertDialog faceDialog = builder.create();
                            faceDialog.show(); //显示dialog
                            faceDialog.getWindow().setContentView(dialog_view); // 添加自定义View到dialog中
                            faceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            faceDialog.setCancelable(false);
                            tv_PositiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    faceDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("stId", stId);
                                    bundle.putString("photoUrl", photoUrl);
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences share = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = share.edit();
                                        editor.putLong("loadFaceToolsTimes", 0);
                                        editor.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 0);
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, bundle, 0);
                                    }


                                }

                            });
                            tv_FailButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    faceDialog.dismiss();
                                    showTakePhotoPopupWindow();

                                }

                            });
                        }

                    }
                } else {
                    // Plain photo mode, or any mark other than 1 or 2: a success is recorded like
                    // a face pass but without the success toast, a failure only shows a toast, and
                    // study resumes either way.
                    if (result) {

                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(url);
                        userTcPhoto.setSnapTime(getStringMS(currentTime));
                        photoList.add(userTcPhoto);
                        if (photoList.size() == 1) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv);
                        } else if (photoList.size() == 2) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv1);

                        } else if (photoList.size() == 3) {
                            le_course1.setVisibility(View.GONE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv2);

                        } else if (photoList.size() == 4) {
                            le_course1.setVisibility(View.VISIBLE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv3);

                        } else if (photoList.size() == 5) {
                            le_course1.setVisibility(View.VISIBLE);
                            Glide.with(LearnthemticlearningDetailsActivity.this).load(Uri.parse(url)).into(show_camera_iv4);

                        }

                        startPhotoThread();
                    } else {

                        Toast.makeText(LearnthemticlearningDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        startPhotoThread();

                    }
                }
            }
        });
    }

    /**
     * Resumes study after a photo check: the loading dialog closes, video resumes and hintDg is
     * cleared.
     */
    private void startPhotoThread() {
        LogUtils.e("测试", "judgeIsUpload: 启动图片拍照线程");
        dismissLoadingDialog();
        //恢复学习
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.goOnPlayOnResume();
        }
        hintDg = false;
        // The clock restarts only when the last activity result came from request 0 and course
        // time remains; at or past full length the tick task is cancelled instead.
        if (resultRequestCode == 0) {
            if (currentTime < courseLength * 60) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
            } else {
                timerTask.cancel();
            }
        }
    }

    //头像上传
    public void uploadFile(String imgstr, String photoUrl, long faceRecgMark) {
        // Face-check upload: sends the captured image string, the avatar URL, adId and the capture
        // mode as form fields to app/course/uploadForAPP. A readable reply goes to judgeIsUpload.
        showLoadingDialog("上传中...");
        MediaType.parse("image/jpeg");

        // A default OkHttpClient is built for each upload.
        final OkHttpClient adChick = new OkHttpClient();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The form carries the image string, the avatar URL, adId and the mode as text parts.
        multipartBodyBuilder.addFormDataPart("headImgStr", imgstr);
        multipartBodyBuilder.addFormDataPart("photoUrl", photoUrl);

        multipartBodyBuilder.addFormDataPart("adId", adId);
        multipartBodyBuilder.addFormDataPart("faceRecgMark", faceRecgMark + "");

        MultipartBody requestBody = multipartBodyBuilder.build();


        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody)
                .build();
        adChick.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LearnthemticlearningDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check so its text can go into the failure
                // message.
                String result = response.body().string();
                UpPhotoBean bean = null;
                if (response.isSuccessful()) {
                    try {
                        bean = JSON.parseObject(result, UpPhotoBean.class);
                    } catch (RuntimeException e) {
                        bean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (bean == null) {
                    onFailure(call, new IOException(result));
                    return;
                }
                // judgeIsUpload moves the rest of the handling onto the main thread.
                judgeIsUpload(bean.getData(), bean.isResult(), bean.getCode());
            }
        });
    }

    //头像上传
    public void uploadFile(Context mContext, File file, int mode, String path, long faceRecgMark, String photoUrl) {
        LogUtils.e("测试", "uploadFile: " + mContext + " " + faceRecgMark);
        showLoadingDialog("上传中...");
        // Sends the file through HelpUtil's object-storage upload with the given mode; on success
        // the returned access URL and the reply code go to judgeIsUpload as a pass.
        HelpUtil.uploadFile(mContext, file, mode, new OSSUpFileListener() {
            @Override
            public void onFail(String description, WriterBean bean) {
                LogUtils.e("测试", "onFail: 上传图片失败");
                // One failed upload calls onFail up to three times, the last always with "上传失败";
                // only that call resumes the clock, so a single timer task is started.
                if ("上传失败".equals(description)) {
                    judgeIsUpload(null, false, 0);
                }
            }

            @Override
            public void onSuccess(WriterBean bean) {
                String url = bean.getData().getObjectAcsUrl();
                LogUtils.e("测试", "onSuccess: ");
                judgeIsUpload(url, true, bean.getCode());
            }
        });
    }

    private void showTakePhotoPopupWindow() {
        // Dialog showing the current avatar, with a placeholder while it loads. Its take-photo
        // button opens TakePersonPictureActivity with request code 1, handled in case 1 of
        // onActivityResult, and the dialog cannot be cancelled by back or an outside touch.
        AlertDialog.Builder builder = new AlertDialog.Builder(LearnthemticlearningDetailsActivity.this);
        View dialog_view = View.inflate(LearnthemticlearningDetailsActivity.this, R.layout.me_photo_dialog, null);

        final ImageView tv_PositiveButton = (ImageView) dialog_view.findViewById(2131298485);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.head).into(tv_PositiveButton);
        }
        TextView tv_takePhoto = dialog_view.findViewById(R.id.tv_takePhoto);
        TextView tv_cancel = dialog_view.findViewById(R.id.tv_cancel);

        final AlertDialog faceDialog = builder.create();
        faceDialog.show(); //显示dialog
        faceDialog.getWindow().setContentView(dialog_view); // 添加自定义View到dialog中
        faceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        faceDialog.setCancelable(false);
        tv_takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                faceDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout id handed to the base activity.
        return R.layout.activity_coursedetail;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video is paused when the player is in the single state tested; audio is left as it is.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the tick here keeps the clock from counting while the screen is hidden;
        // onRestart may then offer the resume popup.
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both timers, dismisses the resume popup and progress dialog, releases the audio
        // and video players and clears all of the CameraSwitchView preferences.
        FileParseUtil.releaseFileView();
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Queued clock-start messages are dropped.
        mHandler.removeCallbacksAndMessages(null);
        musicHandler.removeMessages(0);
        mediaPlayer.release();
        Jzvd.releaseAllVideos();
        SharedPreferences preferences = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.commit();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // hintDg is true while a face check is pending, so returning from the camera screen shows
        // no resume dialog. A non-null mStopPopWindow means one is already showing. With timer1
        // null (stopped for good after a hand-in) there is no clock to resume, so none is shown.
        if (!hintDg && timer1 != null) {
            if (mStopPopWindow == null) {
                initStopDialog();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("测试", "onResume: 执行。。。。。");
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Stored so the next displayFromFile call on this screen reopens the same page.
        pageNumber = page;
    }

}
