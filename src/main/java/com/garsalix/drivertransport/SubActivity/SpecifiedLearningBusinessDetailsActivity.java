/*
 * Runs one timed study session for a course and records it for submission. initData copies the
 * course identifiers and the remaining-course list from the launching Intent into the private
 * preferences file "SpecifiedLearningBusinessDetailsActivity", which every later step reads and
 * writes. A one-second Timer counts studied time there as "HH:MM:SS" under "format" and, at a
 * random second, pauses for a photo prompt that opens TakePhotoActivity. The upload outcome
 * arrives as a MessageEvent and is kept under "imgurl". Submitting checks time, answers and photo,
 * sends request code 3, and onSuccess either opens the next course, opens SignActivity or
 * finishes.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailSubjectApt;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningBusinessBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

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
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Title: 学习
 * @package com.garsalix.drivertransport.SubActivity
 * @Description: 指定学习业务详情
 */
public class SpecifiedLearningBusinessDetailsActivity extends TwoBaseAty
        implements SurfaceHolder.Callback, OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Log tag passed to the camera error messages.
     */
    private static final String TAG = SpecifiedLearningBusinessDetailsActivity.class.getSimpleName();


    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.lv_coursedetail)
    LinearListView lv_coursedetail;
    /**
     * Shows the course content page that message 1 of mHandler configures and loads for the
     * current tcsn.
     */
    @BindView(R.id.com_json_tv)
    WebView web;
    /**
     * Shows the uploaded photo when a successful MessageEvent arrives, and is hidden again when a
     * new course starts or an upload fails.
     */
    @BindView(R.id.show_camera_iv)
    ImageView show_camera_iv;
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    /**
     * Running study time, rewritten on every one-second tick of whichever task is scheduled on
     * timer1.
     */
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    @BindView(R.id.le_course)
    LinearLayout le_course;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    /**
     * PDF viewer for the course file, shown only when the course detail carries a file URL.
     */
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Surface for the camera preview; its holder is registered in initData so the surface
     * callbacks below can attach and release the camera.
     */
    @BindView(R.id.camera_surface)
    SurfaceView surfaceSv;
    /**
     * Timer that runs the one-second study ticks. The exit and submit paths cancel it and set it
     * to null, and initDataSecond creates a fresh one before counting starts again.
     */
    private Timer timer1;
    /**
     * Task currently scheduled on timer1; each message 0 replaces it with a new task, and the
     * prompt logic cancels it to pause counting.
     */
    private TimerTask timerTask;
    /**
     * True while the photo area le_course is hidden; the img_course click flips it together with
     * the button text.
     */
    private boolean isloob = true;
    /**
     * Camera held by this screen, or null after releaseCamera; onResume opens a front-facing one,
     * onStart opens the default one when none is held.
     */
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * First photo prompt, which has a 15-second countdown; dispatchTouchEvent blocks touches while
     * it shows.
     */
    private PopupWindow mPopWindow;
    private ProgressDialog mProgressDialog;
    /**
     * Full-screen popup that shows PDF download progress; it is dismissed on success or from the
     * failure dialog.
     */
    private PopupWindow mDownloadPopWindow;
    /**
     * Popup shown when the first prompt's countdown runs out; closing it restarts counting from
     * zero.
     */
    private PopupWindow mSorryPopWindow;
    /**
     * Second photo prompt, which has no countdown and can only be left through its camera button.
     */
    private PopupWindow mPopWindow2;
    /**
     * Daemon timer driving the countdown of the first prompt; cancelled on the camera click or
     * when the count reaches zero.
     */
    private Timer mOffTime;
    /**
     * Second of fresh counting at which the first prompt appears: (long)(20 + 11 * random) gives
     * 20 to 30, e.g. random 0.5 gives 25.
     */
    private long firsttime;
    /**
     * Second of resumed counting at which the second prompt appears while no photo URL is stored,
     * 80 to 90 by the same formula.
     */
    private long firsttime1;
    /**
     * Seconds counter of the resumed branch, seeded from the stored "format" and advanced once per
     * tick.
     */
    private long formattimecnt;
    /**
     * Video URL of the current course; empty means the player is hidden and
     * onPause/onActivityResult skip player calls.
     */
    private String accessVideoUrl;
    /**
     * Stored study time in seconds plus one, computed after a photo returns and written back as
     * the new "format".
     */
    private long subformatTurnSecond;
    /**
     * Countdown label inside the first prompt, updated by mOffHandler.
     */
    private TextView downtime;
    private CourseDetailSubjectApt courseDetailSubjectApt;
    /**
     * Last page reported by the PDF viewer, used as the default page when a file is displayed
     * again.
     */
    private int pageNumber=0;

    /**
     * Prepares state before any request runs. The extras are committed to the preferences file
     * with commit(), which writes synchronously, so the handler messages and requestData can read
     * tcsn and the other keys straight away. The course list is stored as Gson JSON and later
     * parsed back in onSuccess to pick the next course. Messages 0 (study timer) and 1 (web page)
     * are posted from two short-lived threads; the handler runs them on the main thread, and which
     * arrives first is not fixed.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4")); //状态栏颜色
        EventBus.getDefault().register(this);
        timer1 = new Timer();
        // Each launch draws a new random prompt second, so the prompt times differ between
        // sessions; initDataSecond draws them again for a following course.
        firsttime = (long) (20 + 11 * Math.random());
        firsttime1 = (long) (80 + 11 * Math.random());
        Bundle extras = getIntent().getExtras();
        // Bundle.getLong returns 0 for an absent key, so a missing extra is stored as 0 rather
        // than failing.
        long tcsn = extras.getLong("tcsn");
        long readInterval = extras.getLong("readInterval");
        long minPer = extras.getLong("minPer");
        String orgId = extras.getString("orgId");
        long atcSn = extras.getLong("atcSn");
        long atpSn = extras.getLong("atpSn");
        List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean> list = (List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean>) extras.getSerializable("sbcourselist");
        SharedPreferences.Editor edit = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
        edit.putLong("tcsn", tcsn);
        edit.putLong("readInterval", readInterval);
        edit.putLong("minPer", minPer);
        edit.putString("orgId", orgId);
        edit.putLong("atcSn", atcSn);
        edit.putLong("atpSn", atpSn);
        // Serialised so the list survives in preferences; onSuccess removes the chosen course and
        // writes the shorter list back under the same key.
        String strCourseList = new Gson().toJson(list);
        edit.putString("listCourse", strCourseList);
        edit.commit();
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }).start();
        // Each front-facing camera found is opened in turn after releasing the previous one, so
        // when several exist the last one stays open. The preview gets bound to the surface once
        // surfaceCreated fires for the callback registered below.
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    /**
     * Starts the two network loads for the course; both read tcsn from the preferences file that
     * initData has already committed.
     */
    @Override
    public void requestData() {
        initcourseData();
        initcoursesubject();
    }

    //返回时间格式
    private String getStringTime(long cnt) {
        // Splits a second count into hours, minutes and seconds, e.g. 3725 gives 1, 2 and 5,
        // formatted "01:02:05". Hours are not wrapped, so the result is always comparable as a
        // string with other values made by this method, which is how the timer decides when to
        // prompt.
        long hour = cnt / 3600;
        long min = cnt % 3600 / 60;
        long second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    //0: 学习计时  1: 加载课程内容网页
    Handler mHandler = new Handler() {
        // Message 0 starts a new study task on timer1; message 1 configures the web view and loads
        // the course page. Message 0 is posted again after a photo returns, after the sorry popup
        // closes and for each following course, and the stored "format" decides whether counting
        // starts fresh or resumes.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An empty "format" means no time is stored for this course (new course, or reset by
            // the sorry popup), so counting starts at zero and prompts at firsttime; otherwise it
            // resumes from the stored time.
            if (msg.what == 0) {
                SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                if (TextUtils.isEmpty(format)) {
                    timerTask = new TimerTask() {
                        // Counter owned by this task instance, so each fresh start begins again at
                        // zero.
                        long cnt = 0;

                        public void run() {
                            runOnUiThread(new Runnable() {      // UI thread
                                @Override
                                public void run() {
                                    // Post-increment makes the first tick show 00:00:00 and tick n
                                    // show n seconds; the tick is scheduled with zero delay, so
                                    // the display starts immediately.
                                    String format = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(format);

                                    SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
                                    // firsttime as a time string, e.g. 25 becomes "00:00:25". It
                                    // is stored as "firsttime" on every tick; because the task
                                    // stops at the match, the stored value is the prompt time that
                                    // submission later sends as the snap time.
                                    String firsttime2 = getStringTime(firsttime);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("format", format);
                                    editor.putString("firsttime", firsttime2);
                                    editor.commit();
                                    LogUtils.e("format", format);
                                    LogUtils.e("firsttime1", firsttime2);
                                    // The counter rises by one per tick, so the strings match
                                    // exactly once, at tick firsttime; counting is then paused
                                    // until a photo result or the sorry popup restarts it.
                                    if (format.equals(firsttime2)) {
                                        timerTask.cancel();
                                        initDialog();
                                    }
                                }
                            });
                        }
                    };
                    // Runs every 1000 ms on timer1 from now on; timer1 must be a live Timer here,
                    // which initData and initDataSecond provide.
                    timer1.schedule(timerTask, 0, 1000);
                } else {
                    // Turns the stored "HH:MM:SS" back into seconds, e.g. "00:01:05" gives 65;
                    // every write of "format" in this class goes through getStringTime, so three
                    // numeric parts are expected.
                    String[] _substring = format.split(":");
                    String first = _substring[0];
                    String second = _substring[1];
                    String tiid = _substring[2];
                    long second1 = Integer.valueOf(first) * 60L * 60 + Integer.valueOf(second) * 60L + Integer.valueOf(tiid) * 1L;
                    formattimecnt = second1;
                    timerTask = new TimerTask() {
                        public void run() {
                            runOnUiThread(new Runnable() {      // UI thread
                                @Override
                                public void run() {
                                    String format;
                                    // The first resumed tick shows the stored time itself, then
                                    // advances one second per tick.
                                    format = getStringTime(formattimecnt++);
                                    tv_cumulativeLength.setText(format);
                                    SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
                                    // The second prompt time, e.g. 85 becomes "00:01:25", is only
                                    // acted on while no photo URL is stored.
                                    String firsttime2 = getStringTime(firsttime1);
                                    LogUtils.e("format", format);
                                    LogUtils.e("firsttime2", firsttime2);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("format", format);
                                    // The snap time is replaced with the second prompt time only
                                    // at the tick where that prompt fires and no photo is stored
                                    // yet.
                                    if (TextUtils.isEmpty(sp.getString("imgurl", "")) && format.equals(firsttime2)) {
                                        editor.putString("firsttime", firsttime2);
                                    }
                                    editor.commit();
                                    // Without a photo URL the task stops and shows the second
                                    // prompt at firsttime1. With a photo it keeps counting until
                                    // the course length is reached, e.g. 30 minutes gives 1800
                                    // seconds, "00:30:00", and then stops for good.
                                    if (TextUtils.isEmpty(sp.getString("imgurl", ""))) {
                                        if (format.equals(firsttime2)) {
                                            timerTask.cancel();
                                            initDialog2();
                                        }
                                    } else {
                                        // courseLength is stored in minutes by initcourseData, so
                                        // it is converted to seconds before formatting.
                                        long courseLength = sp.getLong("courseLength", 0) * 60;
                                        String Length1 = getStringTime(courseLength);
                                        LogUtils.e("退出拍照后计时", format);
                                        if (format.equals(Length1)) {
                                            timerTask.cancel();
                                        }
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                }
            } else if (msg.what == 1) {
                //设置WebView属性，能够执行Javascript脚本
                web.getSettings().setAllowFileAccess(false);            //禁止访问文件
                web.getSettings().setSavePassword(false);
                web.getSettings().setSaveFormData(false);
                //解决因searchBoxJavaBridge_带来的漏洞
                web.removeJavascriptInterface("searchBoxJavaBridge_");
                //解决因accessibility、accessibilityTraversal带来的漏洞
                web.removeJavascriptInterface("accessibility");
                web.removeJavascriptInterface("accessibilityTraversal");
                web.getSettings().setAllowFileAccessFromFileURLs(false);
                web.getSettings().setJavaScriptEnabled(true);//可以使用JS
                web.setHorizontalScrollBarEnabled(false);
                web.setVerticalScrollBarEnabled(false);
                //设置是否允许缩放
                web.getSettings().setSupportZoom(true);
                //解决 https页面中的图片不显示问题
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On Lollipop and later this lets an HTTPS page load HTTP resources.
                    web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                // Setting a WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app; the overrides only call through.
                web.setWebViewClient(new WebViewClient() {
                    //页面加载完成时回调
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                });
                SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
                long tcsn = sp.getLong("tcsn", 0);
                // Loads the content page for the tcsn currently stored, so after initDataSecond
                // switches courses the page follows the new tcsn.
                web.loadUrl(AppInterfaceConfig.BASE_URL + "app/course/content?sn=" + tcsn);
                // Registered after loadUrl; it only passes progress to the default handling.
                web.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                    }
                });
            }
        }
    };

    /**
     * Questions of the current course. Submission requires every row to be answered and correct;
     * an empty list means the course has no questions and that check is skipped. The adapter holds
     * this same list, which is why it is cleared and refilled instead of replaced.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();

    //随机拍照提醒
    @SuppressLint("HandlerLeak")
    private void initDialog() {
        // Shows a full-screen prompt asking for a photo and starts a 15-second countdown. Tapping
        // the camera cancels the countdown before opening TakePhotoActivity with request code 0,
        // so the countdown cannot later dismiss the prompt and show the sorry popup.
        View view = LayoutInflater.from(this).inflate(R.layout.camera_layout, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) view.findViewById(R.id.tv_downtime);
        TextPaint tp1 = downtime.getPaint();
        tp1.setFakeBoldText(true);
        ImageView img_camera = view.findViewById(R.id.img_camera);
        img_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling here stops further countdown messages; without it the count would
                // still reach zero and mOffHandler would show the sorry popup over the photo
                // screen.
                mOffTime.cancel();
                mPopWindow.dismiss();
                startActivityForResult(TakePhotoActivity.class, null, 0);
            }
        });
        mPopWindow.setFocusable(false);//不允许操作外部控件
        mPopWindow.setOutsideTouchable(false);//不允许操作外部控件
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        //15秒倒计时，未拍照则提示
        mOffTime = new Timer(true);
        TimerTask time1 = new TimerTask() {
            // Counts down from 15: the first run after one second sends 14, the fifteenth sends 0,
            // and any later run keeps sending 0 until the handler cancels the timer.
            int countTime = 15;

            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message message = new Message();
                message.what = countTime;
                // The remaining seconds travel in what, because this runs on the timer thread and
                // the label may only be changed on the main thread through mOffHandler.
                mOffHandler.sendMessage(message);
            }
        };
        mOffTime.schedule(time1, 1000, 1000);
    }

    //随机拍照提醒2
    @SuppressLint("HandlerLeak")
    private void initDialog2() {
        // Shows the second photo prompt during resumed counting; it has no countdown, so counting
        // stays paused until the camera button opens TakePhotoActivity with request code 0.
        View view = LayoutInflater.from(this).inflate(R.layout.camera_layout2, null);
        mPopWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView img_camera = view.findViewById(R.id.img_camera);
        LinearLayout le_test1Activity = (LinearLayout) view.findViewById(R.id.le_test1Activity);
        img_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow2.dismiss();
                startActivityForResult(TakePhotoActivity.class, null, 0);
            }
        });
        mPopWindow2.setFocusable(false);//不允许操作外部控件
        mPopWindow2.setOutsideTouchable(false);//不允许操作外部控件
        mPopWindow2.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

    /**
     * Handles countdown messages on the main thread: a positive value updates the label; zero
     * closes the first prompt, shows the sorry popup, and stops the countdown timer.
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what > 0) {
                downtime.setText("" + msg.what);
            } else {
                if (mPopWindow != null) {
                    downtime.setText("" + msg.what);
                    mPopWindow.dismiss();
                    // A popup is not shown while the activity is finishing, since it would attach
                    // to a window that is going away.
                    if (!isFinishing()) {
                        ShowSorryPopwindow();
                    }
                }
                mOffTime.cancel();
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Shows the popup for a missed photo. Closing it removes "format", so the next message 0
     * starts counting again from 00:00:00 and the study time accumulated so far is lost; the same
     * firsttime is used for the next prompt.
     */
    private void ShowSorryPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.sorry_layout, null);
        mSorryPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSorryPopWindow.dismiss();
                SharedPreferences sp999 = SpecifiedLearningBusinessDetailsActivity.this.getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", android.content.Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp999.edit();
                editor.remove("format");
                editor.commit();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
        });
        mSorryPopWindow.setFocusable(false);
        mSorryPopWindow.setOutsideTouchable(false);
        mSorryPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

    //获取课程信息
    private void initcourseData() {
        // Fetches the course detail for the stored tcsn. An empty course name stops before any
        // view changes. The video is set up before the length check, while a zero course length
        // returns before the minimum time and the PDF are handled. The course length is saved for
        // the timer and for photo().
        SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
        long tcsn = sp.getLong("tcsn", 0);
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showToast("网络连接错误");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CourseDetailBean courseDetailBean = JSON.parseObject(s, CourseDetailBean.class);
                final CourseDetailBean.DataBean data = courseDetailBean.getData();
                final String courseName = data.getCourseName();
                if (TextUtils.isEmpty(courseName)) {
                    return;
                }
                long courseLength = data.getCourseLength();
                SharedPreferences.Editor sp1 = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
                sp1.putLong("courseLength", courseLength);
                sp1.commit();
                tv_courseName.setText(courseName);
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                if (courseLength == 0) {
                    return;
                }
                photo(courseLength);
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();
                //文件路径仍为网址则在线下载，否则直接展示本地文件
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    // The returned path is taken as remote if it contains "http", in which case
                    // the file is downloaded first; otherwise it is opened as a local file.
                    String accessPdfByUrl = FileParseUtil.getFilePath(SpecifiedLearningBusinessDetailsActivity.this, fileUrl, fileName);
                    if (accessPdfByUrl.contains("http")) {//包含url网址
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(accessPdfByUrl));
                    }
                } else {//无文件则隐藏pdf
                    pdfView.setVisibility(View.GONE);
                }
            }
        });
    }

    //选择题
    private void initcoursesubject() {
        // Fetches the questions for the stored tcsn. An empty result hides the header and detaches
        // the adapter; otherwise rowscourseList is refilled and a new adapter is built over it
        // with the item layout.
        SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
        long tcsn = sp.getLong("tcsn", 0);
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showToast("网络连接错误");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(s, CourseDetailSubjectBean.class);
                final List<CourseDetailSubjectBean.RowsBean> rows = courseDetailSubjectBean.getRows();
                if (rows.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                    return;
                } else {
                    rowscourseList.clear();
                    rowscourseList.addAll(rows);
                    tv_course11.setVisibility(View.VISIBLE);
                    courseDetailSubjectApt = new CourseDetailSubjectApt(SpecifiedLearningBusinessDetailsActivity.this,
                            rowscourseList, R.layout.course_detail_item2);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }
            }
        });
    }

    //计算最少学习时长(秒)
    private void photo(long courseLength) {
        // Minimum study time in seconds is courseLength minutes times minPer percent, with integer
        // division truncating, e.g. 45 minutes at 80 gives 45*60*80/100 = 2160; it is stored as
        // "num" for the submit check.
        UserManger.getUserInfo();
        SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
        long minPer = sp.getLong("minPer", 0);
        long num = courseLength * 60 * minPer / 100;
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("num", num);
        editor.commit();
    }

    /**
     * Returning false drops every touch on this window while either photo prompt or the sorry
     * popup shows, so the course screen underneath cannot be used; the download popup is not in
     * this list.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPopWindow != null && mPopWindow.isShowing()) {
            return false;
        } else if (mSorryPopWindow != null && mSorryPopWindow.isShowing()) {
            return false;
        } else if (mPopWindow2 != null && mPopWindow2.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    //检查摄像头硬件实例
    private boolean checkCameraHardware(Context context) {
        // Reports whether the device declares a camera at all.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    //获取摄像头实例
    private Camera getCamera() {
        // Opens the default camera, returning null and logging when it cannot be opened.
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return c;
    }

    //释放摄像头
    private void releaseCamera() {
        // Clears the callback, stops the preview and releases the camera, then nulls the field so
        // onStart and onResume know none is held.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    //解决前摄像头旋转看预览90度
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // The display orientation of 90 degrees turns the preview upright for portrait; a preview
        // that fails to attach is only logged.
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * Camera.open() with no index opens the first back-facing camera. A null result from
     * getCamera() (no camera free) starts no preview.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Only runs when no camera is held, e.g. after onPause released it; onResume then releases
        // this one and opens a front-facing camera instead.
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();//初始化摄像头
            if (mCamera != null && mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_specifie_dlearning_business_detail;
    }

    /**
     * The preview can only be attached once the surface exists, so the camera opened earlier is
     * bound to the holder here.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Make sure to stop the preview before restarting it.
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        try {
            mCamera.stopPreview();  // stop preview before making changes
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }
        // Reattaches and restarts the preview after the surface changes size or format.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released when the surface goes, since the preview has nowhere to draw.
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Loads a local PDF starting at the last viewed page, with this activity receiving page
     * changes and load completion, annotations rendered, and a scroll handle.
     */
    public void displayFromFile(File file) {
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)//宽和高全显示
                .load();
    }


    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembered so that displaying the file again reopens at this page.
        pageNumber = page;
    }

    /**
     * Hides the player when the course has no video. Otherwise sets the source with a Referer
     * header of the app's base URL, loads the placeholder thumbnail, and enables the progress bar.
     */
    private void video(String accessVideoUrl) {
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }
        JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
        jzDataSource.headerMap.put("Referer",AppInterfaceConfig.BASE_URL);
        jcVideoPlayerStandard.setUp(jzDataSource, 0);
        Picasso.with(getApplicationContext())
                .load(R.mipmap.vi)
                .into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // Only a playing video is paused; any other player state is left alone.
            if (jcVideoPlayerStandard.currentState == 3) { // 正在播放
                Jzvd.goOnPlayOnPause();
            }
        }
        // The camera is released on every pause so other apps, including the photo screen, can
        // open it.
        releaseCamera();  // release the camera immediately on pause event
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same front-camera selection as in initData, run on each resume after onPause has
        // released the camera.
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result (e.g. the photo screen was left with back) restarts timing for the photo
        // request and returns before the video resumes.
        if (data == null) {
            if (requestCode == 0) {
                mHandler.sendEmptyMessage(0);
            }
            return;
        }
        // The video is resumed only when a result came back with data and the course has a video.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }
        // Only the emptiness of the returned URL is checked; the photo's own URL arrives later
        // through the MessageEvent.
        String str = data.getStringExtra("url");
        switch (requestCode) {
            case 0://拍照
                // Only result code 1 restarts counting; any other code with data leaves the timer
                // stopped.
                switch (resultCode) {//resultCode为回传的标记
                    case 1:
                        if (!TextUtils.isEmpty(str)) {
                            SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
                            String format = sp.getString("format", "");
                            // Parses the stored "HH:MM:SS" by its two colons and adds one second,
                            // e.g. "00:00:25" gives 26 and "00:00:26". The resumed branch shows
                            // its starting value on its first tick, so the extra second keeps it
                            // from repeating the tick at which the prompt appeared.
                            int index = format.indexOf(":");
                            int index1 = format.indexOf(":", index + 1);
                            String gethour2 = format.substring(0, index);
                            String getminute2 = format.substring(index + 1, index1);
                            String getsecond2 = format.substring(index1 + 1);
                            long lhour1 = (long) Integer.parseInt(gethour2);//小时
                            long lminute1 = (long) Integer.parseInt(getminute2);//分
                            long lsecond1 = (long) Integer.parseInt(getsecond2);//秒
                            subformatTurnSecond = lhour1 * 60 * 60 + lminute1 * 60 + lsecond1 + 1;
                            String formatTurnString = getStringTime(subformatTurnSecond);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("format", formatTurnString);
                            editor.commit();
                            // The stored "format" is now non-empty, so message 0 takes the resume
                            // branch from the new value.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    mHandler.sendEmptyMessage(0);
                                }
                            }).start();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, nothing else happens.
        if (Jzvd.backPress()) {
            return;
        }
        // Confirming discards the session: the preferences file is cleared, the timer and task are
        // cancelled and dropped, and the screen finishes; cancelling leaves everything running.
        HelpUtil.showTiShiDialog(this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                SharedPreferences.Editor editor = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
                editor.clear();
                editor.commit();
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

    private void showAlertDialog(String fileUrl) {
        // Shows a full-screen loading popup with a looping wave animation over its whole text
        // (3000 ms per loop), then starts the download that drives the progress view and
        // percentage text.
        View dialogx = LayoutInflater.from(this).inflate(R.layout.load_popwindow, null);
        mDownloadPopWindow = new PopupWindow(dialogx, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(dialogx);
        mDownloadPopWindow.setFocusable(false);//不允许操作外部控件
        mDownloadPopWindow.setOutsideTouchable(false);//不允许操作外部控件
        mDownloadPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        CircularProgressView progress_view2 = dialogx.findViewById(R.id.progress_view2);
        TextView tv_sure2 = dialogx.findViewById(R.id.tv_sure2);
        TextView loadingtextview = dialogx.findViewById(R.id.loading_text_view);
        JumpingBeans.Builder jumpingBuilder = JumpingBeans.with(loadingtextview);
        jumpingBuilder.makeTextJump(0, loadingtextview.getText().length());
        jumpingBuilder.setIsWave(true);
        jumpingBuilder.setLoopDuration(3000);  // ms
        jumpingBuilder.build();
        downLoadFromNet(fileUrl, progress_view2, tv_sure2);
    }

    /**
     * A cache file that exists but is empty is deleted, and the download then starts again.
     * In every other case the file is downloaded into the cache path.
     */
    private void downLoadFromNet(String url, final CircularProgressView circularProgressView, final TextView tv) {
        //空的缓存文件直接删除，否则下载
        final File cacheFile = FileParseUtil.getCacheFile(this, url);
        // An existing but empty cache file is deleted and the download retried; if the delete
        // fails nothing more happens. If the cache file is missing or non-empty it is downloaded
        // again into the cache path.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            if (cacheFile.delete()) {
                downLoadFromNet(url, circularProgressView, tv);
            }
        } else {
            //1.拿到一个OkHttpClient对象，超时配置
            OkHttpClient ok = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            //2.创建一个Request
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            //3.new call
            Call call = ok.newCall(request);
            //执行Call
            call.enqueue(new Callback() {
                // Runs on an OkHttp thread, so the failure dialog is built on the main thread; its
                // button closes the download popup.
                @Override
                public void onFailure(Call call, IOException e) {
                    //回到主线程弹出提示
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningBusinessDetailsActivity.this);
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

                // Also called off the main thread. A non-successful status closes the response and
                // reuses onFailure, so the user sees the same dialog.
                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    final ResponseBody body = response.body();
                    //通过contentlength获取文件大小
                    final long totalLength = body.contentLength();
                    InputStream in = body.byteStream();
                    final int PERCENT_100 = 100;//百分比进度
                    //下载后的文件
                    final File file = FileParseUtil.getCacheFile(SpecifiedLearningBusinessDetailsActivity.this, url);
                    // Writes to the same cache path that downLoadFromNet checked, overwriting any
                    // earlier file there.
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        //用于已下载文件的长度
                        int length = 0;
                        //缓存
                        byte[] buf = new byte[1024];
                        while (true) {
                            int readLength = in.read(buf);
                            if (readLength == -1) {
                                break;
                            }
                            //写入文件
                            fos.write(buf, 0, readLength);
                            length += readLength;
                            //计算下载百分比
                            final int progress = totalLength > 0 ? (int) ((double) length * PERCENT_100 / totalLength) : 0;
                            //更新ui
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    circularProgressView.setProgress(progress);
                                    tv.setText(progress + "%");
                                }
                            });
                            try {
                                Thread.sleep(1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IOException e) {
                        // A partially written file is deleted on a read or write error, so a later
                        // attempt does not find a truncated PDF in the cache; the finally block
                        // still closes both streams.
                        file.delete();
                        onFailure(call, e);
                        return;
                    } finally {
                        fos.close();
                        in.close();
                    }
                    // After a full read the popup closes and the downloaded file is shown in the
                    // PDF viewer.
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

    @Override
    public void onSuccess(String response, Call call, Response reponse, int requestCode) {
        // Request code 3 is the submission sent from onClick. finishMark 0 offers the next course
        // when any remain and otherwise finishes; 1 opens SignActivity for the returned sn; 2
        // finishes. Each of these branches dismisses the progress dialog, stops the timer and
        // clears the preferences file on leaving. Any other value does nothing here, and the base
        // class is called in every case.
        if (requestCode == 3) {
            SignBean signBean = JSON.parseObject(response, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            long finishMark = data.getFinishMark();
            if (finishMark == 0) {
                mProgressDialog.dismiss();
                SharedPreferences listout = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
                String listCourse = listout.getString("listCourse", "");
                Gson gson = new Gson();
                // Courses still to study, stored by initData as JSON and shortened each time a
                // next course is chosen.
                final List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean> arr1 = gson.fromJson(listCourse, new TypeToken<List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean>>() {
                }.getType());
                if (arr1.size() > 0) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    // The timer is stopped before asking, so no tick runs while the dialog shows.
                    // Choosing to learn resets the photo and time keys and switches to the first
                    // remaining course; choosing to leave clears everything and finishes.
                    HelpUtil.showTiShiDialog(this, "您好!当前课程学完了,是否想学习下一课程", "学习", "离开", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.remove("imgurl");
                            editor.remove("format");
                            editor.commit();
                            // The first remaining course becomes current: its tcSn is the course
                            // to load and its sn becomes atcSn for the next submission.
                            long tcSn = arr1.get(0).getTcSn();
                            long sn = arr1.get(0).getSn();
                            SharedPreferences.Editor sp1 = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
                            sp1.putLong("atcSn", sn);
                            sp1.putLong("tcsn", tcSn);
                            List<SpecifiedLearningBusinessBean.RowsBean.CourseListBean> list = new ArrayList<>();
                            list.clear();
                            // Keeps every course whose sn differs from the chosen one, so the list
                            // loses that course, or every copy of it if several share the sn.
                            for (int x = 0; x < arr1.size(); x++) {
                                long sn1 = arr1.get(x).getSn();
                                if (sn1 != sn) {
                                    list.add(arr1.get(x));
                                }
                            }
                            Gson gson1 = new Gson();
                            String strCourseList = gson1.toJson(list);
                            sp1.putString("listCourse", strCourseList);
                            sp1.commit();
                            // The old photo is hidden because "imgurl" was just removed and the
                            // new course needs its own photo.
                            show_camera_iv.setWillNotDraw(true);
                            initcourseData();
                            initcoursesubject();
                            // Must follow the preference writes above, since the loads, the timer
                            // and the web page all read the new tcsn and the emptied "format".
                            initDataSecond();
                        }

                        @Override
                        public void onFail() {
                            SharedPreferences.Editor edit = SpecifiedLearningBusinessDetailsActivity.this.getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            finish();
                        }
                    });
                } else if (arr1.size() == 0) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences.Editor edit = SpecifiedLearningBusinessDetailsActivity.this.getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
                    edit.clear();
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (finishMark == 1) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences.Editor edit = SpecifiedLearningBusinessDetailsActivity.this.getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();
                long sn = data.getSn();
                Bundle bundle = new Bundle();
                bundle.putLong("sn", sn);
                bundle.putString("signPicUrl","");
                bundle.putLong("signMark", 1);
                // signPicUrl is empty and signMark is 1 for this flow; the preferences are cleared
                // first because the screen finishes right after.
                startActivity(SignActivity.class, bundle);
                mProgressDialog.dismiss();
                finish();
                showToast("该课程提交成功");
            } else if (finishMark == 2) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences.Editor edit = SpecifiedLearningBusinessDetailsActivity.this.getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();
                mProgressDialog.dismiss();
                finish();
                showToast("该课程提交成功");
            }
        }
        super.onSuccess(response, call, reponse, requestCode);
    }

    @OnClick({R.id.img_Courseback, R.id.tv_sure, R.id.img_course})
    @Override
    public void onClick(View v) {
        // img_course shows or hides the photo area; img_Courseback asks before discarding the
        // session, as onBackPressed does; tv_sure validates and submits.
        switch (v.getId()) {
            case R.id.img_course:
                if (!isloob) {
                    img_course.setText("展开拍照");
                    le_course.setVisibility(View.GONE);
                    isloob = true;
                } else {
                    img_course.setText("收起拍照");
                    le_course.setVisibility(View.VISIBLE);
                    isloob = false;
                }
                break;
            case R.id.img_Courseback:
                HelpUtil.showTiShiDialog(this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        SharedPreferences.Editor edit = SpecifiedLearningBusinessDetailsActivity.this.getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE).edit();
                        edit.clear();
                        edit.commit();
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
                break;
            case R.id.tv_sure:
                //点击提交
                if (Utils.isFastClicker()) {
                    return;
                }
                SharedPreferences spf = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
                String strcount = spf.getString("format", "");
                long num = spf.getLong("num", 0);
                long tcsn = spf.getLong("tcsn", 0);
                long readInterval = spf.getLong("readInterval", 0);
                long minPer = spf.getLong("minPer", 0);
                long atcSn = spf.getLong("atcSn", 0);
                long atpSn = spf.getLong("atpSn", 0);
                String orgId = spf.getString("orgId", "");
                // Studied seconds from the stored time, e.g. "00:40:00" gives 2400, compared with
                // the minimum "num" from photo(); with num 2160 the submission goes ahead.
                String[] _substring = strcount.split(":");
                String first = _substring[0];
                String second = _substring[1];
                String tiid = _substring[2];
                long learnTime = Integer.valueOf(first) * 60L * 60 + Integer.valueOf(second) * 60L + Integer.valueOf(tiid) * 1L;
                if (learnTime < num) {
                    getNumTime(num);
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                } else {
                    // Courses without questions only need the photo URL; courses with questions
                    // also need every answer to be selected and correct.
                    if (rowscourseList.size() == 0) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgUrl = spf.getString("imgurl", "");
                        // A stored "imgurl" means an upload succeeded; until then the user is
                        // asked to wait for the photo.
                        if (TextUtils.isEmpty(imgUrl)) {
                            HelpUtil.showTiShiDialog(this, "请等待拍照");
                            return;
                        }
                        String firsttime1 = spf.getString("firsttime", "");
                        String snapTimeStr = firsttime1.substring(3, 8);//00:25:30->25:30
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgUrl);
                        userTcPhoto.setSnapTime(snapTimeStr);
                        photoList.add(userTcPhoto);

                        Gson gson = new Gson();
                        String strphotoList = gson.toJson(photoList);
                        LogUtils.e("strphotoList",strphotoList);
                        // The dialog cannot be cancelled; it stays until onSuccess, onFailure or
                        // onFail for request code 3 dismisses it.
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        //以圆形的样式显示进度条
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        // Sends the record with request code 3, with this activity receiving the
                        // result; atcSn is passed as a string and the photo list holds one entry.
                        new Login().getSureCosrseAndBusinessLearn(userId, orgId, tcsn, atpSn, "" + atcSn,
                                readInterval, minPer, photoList, this, 3);
                    } else {
                        // Checks rows in order and stops at the first problem, so an unanswered
                        // question is reported before a wrong one on a later row.
                        for (int x = 0; x < rowscourseList.size(); x++) {
                            boolean aSwitch = rowscourseList.get(x).isSelect();
                            if (!aSwitch) {
                                HelpUtil.showTiShiDialog(this, "未作答,请答题");
                                return;
                            }
                            boolean loop = rowscourseList.get(x).isLOOP();
                            if (!loop) {
                                HelpUtil.showTiShiDialog(this, "回答错误,请重新答题");
                                return;
                            }
                        }
                        double learnTime1 = learnTime;
                        double btcPer = learnTime1 / 60; //学习分钟数
                        LogUtils.e("readLength", "" + btcPer);
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgUrl = spf.getString("imgurl", "");
                        if (TextUtils.isEmpty(imgUrl)) {
                            HelpUtil.showTiShiDialog(this, "请等待拍照");
                            return;
                        }
                        String firsttime1 = spf.getString("firsttime", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String snapTimeStr = HelpUtil.subStringFn(firsttime1, 3, 8);//00:25:30->25:30
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(snapTimeStr);
                        userTcPhoto.setUrl(imgUrl);
                        photoList.add(userTcPhoto);
                        Gson gson = new Gson();
                        String strphotoList = gson.toJson(photoList);
                        LogUtils.e("strphotoList",strphotoList);
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        //以圆形的样式显示进度条
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndBusinessLearn(userId, orgId, tcsn, atpSn, "" + atcSn,
                                readInterval, minPer, photoList, this, 3);
                    }
                }
                break;
        }
    }

    private String getNumTime(long num){
        // Formats seconds with Chinese unit labels and omits hours when zero, e.g. 2160 gives
        // "36分00秒" and 3725 gives "01小时02分05秒".
        long hour = num/ 3600;
        long min = num % 3600 / 60;
        long second = num % 60;
        if(hour ==0){
            return String.format(Locale.CHINA, "%02d分%02d秒",min,second);
        }else {
            return String.format(Locale.CHINA, "%02d小时%02d分%02d秒",hour,min,second);
        }
    }

    @Override
    public void onFailure(Call call, String error, int requestCode) {
        // A failed submission only dismisses the dialog and shows a toast, so the user can tap
        // submit again.
        super.onFailure(call, error, requestCode);
        if (requestCode == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail(int errorno, String info, String a, String msg, int requestCode) {
        // Dismisses the submission dialog for request code 3 and shows the returned message for
        // any request code.
        super.onFail(errorno, info, a, msg, requestCode);
        if (requestCode == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, msg);
    }

    public void initDataSecond(){
        // Restarts the session for the next course without the camera and extras steps of
        // initData: a new Timer replaces the cancelled one, new prompt seconds are drawn, and with
        // "format" removed message 0 starts counting from zero while message 1 reloads the web
        // page.
        timer1 = new Timer();
        firsttime = (long) (20 + 11 * Math.random());
        firsttime1 = (long) (80 + 11 * Math.random());
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        // Popups are dismissed so their windows do not outlive the activity.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mSorryPopWindow != null) {
            mSorryPopWindow.dismiss();
        }
        if (mPopWindow2 != null) {
            mPopWindow2.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Both timers are cancelled and pending timer and countdown messages are dropped so no
        // popup or timer step runs after destroy.
        if (timer1 != null) {
            timer1.cancel();
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        // Removes any timer or countdown messages already posted to either handler.
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        // Pairs with the registration in initData so no further events reach this instance.
        EventBus.getDefault().unregister(this);
        // Clears the "CameraSwitchView" file only; this activity's own preferences file is left as
        // the exit paths last wrote it.
        SharedPreferences spp = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor edit = spp.edit();
        edit.clear();
        edit.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent events) {//eventbus
        // Runs on the main thread. A successful upload shows the image from messageurl and stores
        // message as "imgurl", the value sent on submission, which also makes resumed counting run
        // to the course length instead of prompting again. A failed upload hides the image,
        // empties "imgurl" and shows a toast.
        String message = events.getMessage();
        String messageurl = events.getMessageurl();
        boolean isphoto = events.isIsphoto();
        if (isphoto) {
            show_camera_iv.setWillNotDraw(false);
            show_camera_iv.setContentDescription(messageurl);
            Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
            show_camera_iv.setImageBitmap(bitmap);
            SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
            SharedPreferences.Editor edit99 = sp.edit();
            edit99.putString("imgurl",message);
            edit99.commit();
        } else {
            show_camera_iv.setWillNotDraw(true);
            SharedPreferences sp = getSharedPreferences("SpecifiedLearningBusinessDetailsActivity", MODE_PRIVATE);
            SharedPreferences.Editor edit99 = sp.edit();
            edit99.putString("imgurl","");
            edit99.commit();
            Toast.makeText(this, "照片上传失败", Toast.LENGTH_LONG).show();
        }
    }
}
