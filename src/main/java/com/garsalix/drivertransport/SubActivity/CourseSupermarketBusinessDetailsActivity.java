/*
 * Runs one course-study screen: it shows the course's web content, optional video and PDF, exam
 * questions and a live front-camera preview, and it counts study time. Message 0 on mHandler
 * starts a one-second Timer that saves the elapsed time as "HH:MM:SS" under "format" in the
 * "CourseSupermarketBusinessDetailsActivity" preferences file. Message 1 sets up and loads the
 * WebView. When the count hits a random threshold, a popup sends the user to TakePhotoActivity.
 * Its result, plus an EventBus MessageEvent carrying the uploaded photo URL ("imgurl"), resumes
 * counting. Submission checks saved time against the minimum "num", answers and photo, then sends
 * everything through Login with request type 3, and the type-3 callbacks clear the preferences and
 * close the screen.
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
import android.os.Bundle;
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
import android.webkit.WebChromeClient;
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
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.Closeable;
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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the SurfaceHolder callbacks so the camera preview follows the SurfaceView's
 * lifecycle, and the PDF page-change and load listeners so displayFromFile can register this
 * activity directly.
 */
public class CourseSupermarketBusinessDetailsActivity extends TwoBaseAty implements
        SurfaceHolder.Callback,
        OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = CourseSupermarketBusinessDetailsActivity.class.getSimpleName();
    @BindView(R.id.web)//加载富文本
            WebView web;
    @BindView(R.id.img_course)//展开/收起拍照
            TextView img_course;
    @BindView(R.id.lv_coursedetail)//课程考试题目
            LinearListView lv_coursedetail;
    @BindView(R.id.tv_course11)//课程考试下部分
            TextView tv_course11;
    @BindView(R.id.img_Courseback)//返回
            ImageView img_Courseback;
    @BindView(R.id.tv_courseName)//课程名称
            TextView tv_courseName;
    @BindView(R.id.tv_courseLength)//课程时长
            TextView tv_courseLength;
    @BindView(R.id.tv_cumulativeLength)//累计时长
            TextView tv_cumulativeLength;
    @BindView(R.id.tv_sure)//确定
            TextView tv_sure;
    @BindView(R.id.surface_sv)//摄像头
            SurfaceView surfaceSv;
    @BindView(R.id.show_camera_iv)//拍照图
            ImageView show_camera_iv;
    @BindView(R.id.show_camera_iv1)//拍照图1
            ImageView show_camera_iv1;
    @BindView(R.id.jcVideoPlayerStandard)//视频
            MyJZVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.pdfView)//pdf文件
            PDFView pdfView;
    @BindView(R.id.re_course)//课程考试的布局
            RelativeLayout re_course;
    @BindView(R.id.re_course1)//展开/收起布局
            LinearLayout re_course1;
    @BindView(R.id.le_parement)//拍照下部分布局
            LinearLayout le_parement;
    /**
     * Index of the PDF page last shown, kept by onPageChanged and passed as defaultPage whenever
     * displayFromFile loads a file.
     */
    private int pageNumber = 0;
    /**
     * Camera currently open for the preview, or null after releaseCamera; onStart, onResume and
     * initData each replace it.
     */
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * Spinner shown during submission; it is not cancelable, so only the type-3 result callbacks
     * or onDestroy close it.
     */
    private ProgressDialog  mProgressDialog;
    /**
     * Running second count for the resumed counter branch of mHandler, seeded from the saved
     * "format" and incremented once per tick.
     */
    private long formattimecnt;
    /**
     * Saved study time in seconds plus one, computed in onActivityResult before counting resumes.
     */
    private long subformatTurnSecond;
    /**
     * Random photo thresholds in whole seconds: firsttime (20 to 30) is checked by the counter
     * that starts from zero, firsttime1 (80 to 90) by the counter resumed from a saved time.
     */
    private long firsttime, firsttime1;
    /**
     * Single Timer shared by every counting task; give-up and successful submission cancel it and
     * set it to null.
     */
    private Timer timer1;
    /**
     * Counting task currently scheduled on timer1; each message 0 replaces it, and its own run
     * cancels it when a threshold is reached.
     */
    private TimerTask timerTask;

    private PopupWindow mDownloadPopWindow;
    private String orgId;
    /**
     * Read from the extras; the value -1 marks a view-only visit, which suppresses the first photo
     * prompt and blocks submission.
     */
    private long atpSn;
    /**
     * Course serial number, used in the content, course and question URLs and in the submission
     * call.
     */
    private long tcsn;
    private long readInterval;
    /**
     * Percentage of the course length that must be studied; photo turns it into the minimum number
     * of seconds.
     */
    private long minPer;
    /**
     * Daemon Timer that drives the 15-second countdown inside the first photo popup.
     */
    private Timer mOffTime;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;
    private TextView downtime;
    private PopupWindow mSorryPopWindow;
    /**
     * Receives countdown ticks from mOffTime on the main thread: a positive value just updates the
     * label, while 0 closes the photo popup, shows the apology popup unless the activity is
     * finishing, and stops the countdown. Starting from 15, the first message carries 14 one
     * second after the popup opens, and 0 arrives after 15 seconds.
     */
    private Handler mOffHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what > 0){
                downtime.setText(msg.what + "");
            } else {
                // If mPopWindow is null, the 0 message only cancels the timer, without touching
                // any popup.
                if(mPopWindow != null){
                    downtime.setText(msg.what + "");
                    mPopWindow.dismiss();
                    if (!isFinishing())
                        ShowSorryPopwindow();
                }
                mOffTime.cancel();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Full-screen apology popup shown when the photo countdown runs out. Its button discards the
     * saved study time and starts counting again from zero.
     */
    private void ShowSorryPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_sorry, null);
        mSorryPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout le_parent = view.findViewById(R.id.le_parent);
        ImageView know = view.findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSorryPopWindow.dismiss();
                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                // With "format" gone, message 0 takes the fresh-counter branch, so the study time
                // shown restarts at 00:00:00.
                edit.remove("format");
                edit.commit();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // mHandler was created with the main looper, so the counter is still set
                        // up on the UI thread even though this message is sent from a new thread.
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
        });

        // Non-focusable and not dismissed by outside touches; dispatchTouchEvent also swallows
        // touches on the activity while the popup is visible.
        mSorryPopWindow.setFocusable(false);
        mSorryPopWindow.setOutsideTouchable(false);
        mSorryPopWindow.showAtLocation(le_parent, Gravity.CENTER, 0, 0);
    }

    /**
     * True while the photo section (re_course1) is collapsed; each click on img_course flips it
     * and the button text.
     */
    private boolean isloob = true;
    private CourseDetailSubjectApt courseDetailSubjectApt;
    /**
     * Exam rows from the last successful question request, null until then; submission reads
     * isSelect and isLOOP from these same row objects.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList;
    /**
     * Video URL from the course data; an empty value means no video, and onPause and
     * onActivityResult then leave the player alone.
     */
    private String accessVideoUrl;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//改变顶部颜色
        EventBus.getDefault().register(this);
        timer1 = new Timer();
        // The cast truncates 20 + r*11 for r in [0,1), giving 20 to 30 inclusive; for example r =
        // 0.5 gives 25.5, stored as 25.
        firsttime = (long) (20 + Math.random() * (31 - 20));//  随机数20<=rand<31
        firsttime1 = (long) (80 + Math.random() * (91 - 80));//  随机数80<=rand<91
        Bundle extras = getIntent().getExtras();
        tcsn = extras.getLong("tcsn");
        readInterval = extras.getLong("readInterval");
        minPer = extras.getLong("minPer");
        orgId = extras.getString("orgId");
        atpSn = extras.getLong("atpSn");
        // Messages 0 and 1 are sent from two separate threads, so either may reach mHandler first;
        // the two handlers share no state.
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
        // 打开前置摄像头
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Every front-facing camera found releases the previous one and is opened in turn, so on a
        // device with several front cameras the last one stays open.
        long numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        // Registering the callback lets surfaceCreated and surfaceChanged attach the preview to
        // this holder once the surface exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    /**
     * Main-thread dispatcher: what 0 (re)starts the once-per-second study counter, choosing a
     * fresh count or a resume from the saved "format"; what 1 configures the WebView and loads the
     * course content.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                String format = sp.getString("format", "");
                // No saved time means a new session: count from 0 and prompt for the first photo
                // at firsttime.
                if (TextUtils.isEmpty(format)) {
                    timerTask = new TimerTask() {
                        // The first tick runs at once and shows 00:00:00 because of the
                        // post-increment, so with firsttime = 25 the match "00:00:25" comes about
                        // 25 seconds later.
                        long cnt = 0;  //从0秒开始

                        @Override
                        public void run() {
                            // 通过runOnUiThread()方法回到主线程刷新UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    String format = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(format);
                                    SharedPreferences sp1 = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                                    // This local firsttime1 is the string form of the field
                                    // firsttime, not the field firsttime1.
                                    String firsttime1 = getStringTime(firsttime);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    // Saving the threshold lets submission later derive the snap
                                    // time from "firsttime".
                                    edit.putString("firsttime", firsttime1);
                                    edit.putString("format", format);
                                    edit.commit();
                                    LogUtils.e("format", format);
                                    LogUtils.e("firsttime1", firsttime1);
                                    if (format.equals(firsttime1)) {
                                        // In view-only mode the count keeps running but no photo
                                        // is requested.
                                        if (atpSn == -1) {
                                            return;
                                        }
                                        // Counting stops before the popup opens; it restarts only
                                        // when message 0 is sent again, from onActivityResult or
                                        // the apology popup.
                                        timerTask.cancel();
                                        initDialog();
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                } else {
                    // Saved time is parsed as hours, minutes and seconds; for "00:01:05" this
                    // gives 0 + 60 + 5 = 65 seconds.
                    String[] split = format.split(":");
                    String receiveHour = split[0];
                    String receiveMin = split[1];
                    String receiveSecond = split[2];
                    long receiveHourSecond = Integer.valueOf(receiveHour) * 60L * 60;
                    long receiveMinSecond = Integer.valueOf(receiveMin) * 60L;
                    long receiveSencondSecond = Integer.valueOf(receiveSecond) * 1L;
                    long turnSecond = receiveHourSecond + receiveMinSecond + receiveSencondSecond;
                    // Counting resumes from the saved second, so the first tick shows the saved
                    // time again before advancing.
                    formattimecnt = turnSecond;
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // 通过runOnUiThread()方法回到主线程刷新UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String strTime = getStringTime(formattimecnt++);

                                    tv_cumulativeLength.setText(strTime);
                                    SharedPreferences sp2 = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                                    // The resumed branch stores and compares against firsttime1
                                    // (80 to 90 seconds) instead of firsttime.
                                    String timess = getStringTime(firsttime1);
                                    LogUtils.e("format", strTime);
                                    LogUtils.e("firsttime1", timess);
                                    SharedPreferences.Editor edit1 = sp2.edit();
                                    edit1.putString("format", strTime);
                                    edit1.putString("firsttime", timess);
                                    edit1.commit();
                                    String imgurl1 = sp2.getString("imgurl", "");//判断是否是第一次拍摄(不为空)
                                    // No uploaded photo yet: prompt again (without a countdown)
                                    // when the resumed count reaches firsttime1.
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        if (strTime.equals(timess)) {
                                            timerTask.cancel();
                                            initDialog2();
                                        }
                                    } else {
                                        // With a photo present, counting stops at the full course
                                        // length, stored in minutes by initcourseData; 30 minutes
                                        // becomes 1800 seconds, "00:30:00".
                                        long photocourseLength = sp2.getLong("courseLength", 0);
                                        long photocourseLength1 = photocourseLength * 60;
                                        String strTime1 = getStringTime(photocourseLength1);
                                        LogUtils.e("退出拍照后计时", strTime);
                                        if (strTime.equals(strTime1)) {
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
                // File access, saved passwords and form data are turned off, and the listed
                // JavaScript interfaces are removed, before JavaScript is enabled for the content
                // page.
                web.getSettings().setAllowFileAccess(false);
                web.getSettings().setSavePassword(false);
                web.getSettings().setSaveFormData(false);
                web.removeJavascriptInterface("searchBoxJavaBridge_");
                web.removeJavascriptInterface("accessibility");
                web.removeJavascriptInterface("accessibilityTraversal");
                web.getSettings().setAllowFileAccessFromFileURLs(false);//禁止file协议下的JavaScript访问其他本地文件
                web.getSettings().setJavaScriptEnabled(true);  //设置WebView是否支持 JavaScript
                web.setHorizontalScrollBarEnabled(false);//是否显示水平 滚动条
                web.setVerticalScrollBarEnabled(false); //是否显示垂直滚动条
                //设置此属性，可任意比例缩放。
                web.getSettings().setSupportZoom(true);
                web.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                    }
                });
                // The content page is addressed by the course serial; with tcsn = 42 the query is
                // "?sn=42" after the app/course/content path.
                web.loadUrl(AppInterfaceConfig.BASE_URL + "app/course/content" + "?sn=" + tcsn);

                web.setWebChromeClient(new WebChromeClient() {//设置WebChromeClient类
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {//获得网页的加载进度并显示
                        super.onProgressChanged(view, newProgress);

                    }
                });
            }
        }
    };

    /**
     * Formats seconds as zero-padded "HH:MM:SS"; 3725 gives hour 1, remainder 125, minute 2,
     * second 5, "01:02:05". Hours are not capped, so 100 hours or more print three digits, and the
     * saved "format" strings are compared in exactly this form.
     */
    private String getStringTime(long currentSecond) {
        long hour = currentSecond / 3600;
        long temp = currentSecond % 3600;
        long min = temp / 60;
        long second = currentSecond % 60;
        String format = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
        return format;
    }

    /**
     * Like getStringTime but with unit characters, dropping the hour part when it is zero: 125
     * gives minutes 02 and seconds 05, while 3725 also includes hours 01.
     */
    private String getNumTime(long num) {
        long hour = num / 3600;
        long temp = num % 3600;
        long min = temp / 60;
        long second = num % 60;
        String format;
        if (hour == 0) {
            format = String.format(Locale.CHINA, "%02d分%02d秒", min, second);
        } else {
            format = String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, min, second);
        }
        return format;
    }

    @SuppressLint("HandlerLeak")
    private void initDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = view.findViewById(R.id.downtime);
        downtime.getPaint().setFakeBoldText(true);//加粗
        ImageView close = view.findViewById(R.id.close);
        LinearLayout le_parent = view.findViewById(R.id.le_popparent);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOffTime.cancel();
                mPopWindow.dismiss();
                startActivityForResult(TakePhotoActivity.class, null, 0);
            }
        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parent, Gravity.CENTER, 0, 0);
        // A daemon timer, so the countdown thread cannot keep the process alive on its own.
        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            // Decremented before sending and held at 0, so ticks carry 14 down to 0, and 0 is
            // repeated until mOffHandler cancels the timer.
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        // The first tick comes one second after the popup appears, then one per second.
        mOffTime.schedule(tt, 1000, 1000);
    }

    @SuppressLint("HandlerLeak")
    private void initDialog2() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_layout2, null);
        mPopWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView close = view.findViewById(R.id.close);
        LinearLayout le_parent = view.findViewById(R.id.le_popparent2);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow2.dismiss();
                // Request code 0 is the one onActivityResult accepts for a returned photo.
                startActivityForResult(TakePhotoActivity.class, null, 0);
            }
        });
        mPopWindow2.setFocusable(false);
        mPopWindow2.setOutsideTouchable(false);
        mPopWindow2.showAtLocation(le_parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_supermarket_business_details;
    }

    @Override
    public void requestData() {
        initcourseData();//课程数据
        initcoursesubject();//考试题目
    }

    /**
     * Loads the exam questions with fastjson. An empty list hides the lower exam label and sets no
     * adapter, but rowsList still holds the empty list, so submission skips the answer checks.
     */
    private void initcoursesubject() {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On error rowsList stays as it was, possibly null, which makes the submit
                        // button retry this request.
                        showToast("网络连接错误");
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(s, CourseDetailSubjectBean.class);
                        rowsList = courseDetailSubjectBean.getRows();
                        if (rowsList.size() == 0) {
                            tv_course11.setVisibility(View.GONE);
                        } else {
                            tv_course11.setVisibility(View.VISIBLE);
                            courseDetailSubjectApt = new CourseDetailSubjectApt(CourseSupermarketBusinessDetailsActivity.this, rowsList, R.layout.item_coursedetailsubject);
                            lv_coursedetail.setAdapter(courseDetailSubjectApt);
                        }
                    }
                });
    }

    /**
     * Loads the course record, shows its name and length, and saves the length in minutes under
     * "courseLength" for the resumed counter. It then sets up the video, shows or downloads the
     * PDF, and finally stores the minimum study time through photo.
     */
    private void initcourseData() {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showToast("网络连接错误");
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CourseDetailBean courseDetailBean = JSON.parseObject(s, CourseDetailBean.class);
                        CourseDetailBean.DataBean dataBean = courseDetailBean.getData();
                        String courseName = dataBean.getCourseName();
                        // An empty name leaves whatever text the layout already shows.
                        if (!TextUtils.isEmpty(courseName)) {
                            tv_courseName.setText(courseName);
                        }
                        long courseLen = dataBean.getCourseLength();
                        SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putLong("courseLength", courseLen);
                        edit.commit();
                        tv_courseLength.setText("课程时长:" + courseLen + "分钟");
                        //视频播放接口
                        accessVideoUrl = dataBean.getAccessVideoUrl();
                        video(accessVideoUrl);//视频传过来
                        String fileUrl = dataBean.getFileUrl();
                        String fileName = dataBean.getFileName();
                        if (!TextUtils.isEmpty(fileUrl)) {
                            pdfView.setVisibility(View.VISIBLE);
                            String filePath = FileParseUtil.getFilePath(CourseSupermarketBusinessDetailsActivity.this, fileUrl, fileName);
                            // A path containing "http" is handled as a file that still has to be
                            // downloaded; any other value is opened as a local file.
                            if (filePath.contains("http")) {
                                showAlertDialog(fileUrl);
                            } else {
                                displayFromFile(new File(filePath));
                            }
                        } else {
                            pdfView.setVisibility(View.GONE);
                        }
                        photo(courseLen);
                    }
                });
    }

    /**
     * Stores the minimum study time in seconds as "num": course minutes * 60 * minPer / 100 with
     * long division, so 30 minutes at minPer 80 gives 1800 * 80 / 100 = 1440.
     */
    private void photo(long couserLength) {
        UserManger.getUserInfo();
        long courseLength = couserLength;
        long num = courseLength * 60 * minPer / 100;
        SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("num", num);
        edit.commit();
    }

    @OnClick({R.id.img_Courseback, R.id.img_course, R.id.tv_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Courseback://返回
                // Giving up stops counting and clears every key in the course preferences file
                // (time, threshold, photo URL, course length and minimum) before closing, so the
                // next visit starts from zero.
                HelpUtil.showTiShiDialog(CourseSupermarketBusinessDetailsActivity.this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.clear();
                        edit.commit();
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;

            case R.id.img_course://显示方法跟收起方法
                // Toggles the photo section; the first click expands it, because isloob starts
                // true.
                if (!isloob) {
                    img_course.setText("展开拍照");
                    re_course1.setVisibility(View.GONE);
                    isloob = true;
                } else {
                    img_course.setText("收起拍照");
                    re_course1.setVisibility(View.VISIBLE);
                    isloob = false;
                }
                break;
            case R.id.tv_sure://提交
                // Presses that follow too soon after the previous one are ignored.
                if (Utils.isFastClicker()) {
                    return;
                }
                // View-only visits are refused before anything is read.
                if (atpSn == -1) {
                    HelpUtil.showTiShiDialog(CourseSupermarketBusinessDetailsActivity.this, "仅查看进来,不能提交");
                    return;
                }
                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                String format = sp.getString("format", "");
                long num = sp.getLong("num", 0);
                //实际学习时长小于最小学习时长
                String[] split = format.split(":");
                String receiveHour = split[0];
                String receiveMin = split[1];
                String receiveSecond = split[2];
                long receiveHourSecond = Integer.valueOf(receiveHour) * 60L * 60;
                long receiveMinSecond = Integer.valueOf(receiveMin) * 60L;
                long receiveSencondSecond = Integer.valueOf(receiveSecond) * 1L;
                long turnSecond = receiveHourSecond + receiveMinSecond + receiveSencondSecond;
                // Time below the minimum blocks submission; for example 1200 saved seconds against
                // num = 1440 shows the insufficient-time dialog.
                if (turnSecond < num) {
                    String numTime = getNumTime(num);
                    HelpUtil.showTiShiDialog(CourseSupermarketBusinessDetailsActivity.this, "学习时间不足，不能提交。");
                } else {
                    // Questions not loaded yet: request them again and stop here, so the user must
                    // press submit a second time.
                    if (rowsList == null) {
                        initcoursesubject();
                        return;
                    }
                    if (rowsList.size() != 0) {
                        // Rows are checked in order, and the first unanswered or wrong one stops
                        // submission with its own message.
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseSupermarketBusinessDetailsActivity.this, "未作答,请答题");
                                return;
                            }
                            if (!rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(CourseSupermarketBusinessDetailsActivity.this, "回答错误,请重新答题");
                                return;
                            }
                        }
                        String teachUserId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl = sp.getString("imgurl", "");
                        // A photo URL arrives only through onEventMainThread, so submission waits
                        // for a successful upload.
                        if (TextUtils.isEmpty(imgurl)) {
                            HelpUtil.showTiShiDialog(CourseSupermarketBusinessDetailsActivity.this, "请等待拍照");
                            return;
                        }
                        String firsttime = sp.getString("firsttime", "");
                        // The snap time is cut from the saved threshold string "firsttime" by
                        // HelpUtil.subStringFn.
                        String createTime = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(createTime);
                        userTcPhoto.setUrl(imgurl);
                        list.add(userTcPhoto);
                        // The JSON form is only logged; the list object itself is what gets
                        // submitted.
                        String strphotoList = new Gson().toJson(list);
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(CourseSupermarketBusinessDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        // Request type 3 is the value that onSuccess, onFail and onFailure check
                        // to recognise this submission.
                        new Login().getSureCosrseAndBusinessLearn(teachUserId, orgId, tcsn, atpSn, "", readInterval, minPer, list, this, 3);
                    } else {
                        String teachUserId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl = sp.getString("imgurl", "");
                        if (TextUtils.isEmpty(imgurl)) {
                            HelpUtil.showTiShiDialog(CourseSupermarketBusinessDetailsActivity.this, "请等待拍照");
                            return;
                        }
                        String firsttime = sp.getString("firsttime", "");
                        String createTime = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl);
                        userTcPhoto.setSnapTime(createTime);
                        list.add(userTcPhoto);
                        String strphotoList = new Gson().toJson(list);
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(CourseSupermarketBusinessDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndBusinessLearn(teachUserId, orgId, tcsn, atpSn, "", readInterval, minPer, list, this, 3);
                    }
                }
                break;
        }
    }

    /**
     * 判断设备是否有摄像头
     */
    private boolean checkCameraHardware(Context context) {
        // Checks only that camera hardware exists, not that a camera can be opened.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    private Camera getCamera() {
        Camera c = null;
        try {
            // The no-argument Camera.open opens the first back-facing camera, unlike the
            // front-camera loops in initData and onResume.
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return c; // returns null if camera is unavailable
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Uses the fields rather than the parameter; mHolder is this same holder, set in initData.
        setStartPreview(mCamera, mHolder);
    }

    private void releaseCamera() {
        // Clearing the preview callback and stopping the preview before release, then nulling the
        // field, lets onStart tell that no camera is open and makes repeated calls do nothing.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            // Rotates the preview by 90 degrees for a portrait screen.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            // Only IOException from setPreviewDisplay is caught and logged; the preview then
            // simply does not start.
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Nothing can be drawn until the surface exists.
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            // The preview must be stopped before setStartPreview reattaches it to the changed
            // surface.
            mCamera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released with the surface, and the field drops its view reference.
        releaseCamera();
        surfaceSv = null;
    }

    @Override
    public void onStart() {
        // Runs before onResume, which releases this camera and opens the front one whenever the
        // device has one.
        super.onStart();
        if (checkCameraHardware(this)) {//true有相机
            if (mCamera == null) {
                mCamera = getCamera();
                if (mCamera != null && mHolder != null) {
                    setStartPreview(mCamera, mHolder);
                }
            }
        }
    }

    /**
     * Reopens the front camera each time the screen returns, since onPause always releases it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        long numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video is paused only when a URL exists and the player is actually playing.
        if (!TextUtils.isEmpty(accessVideoUrl) && jcVideoPlayerStandard.currentState == MyJZVideoPlayerStandard.CURRENT_STATE_PLAYING) {
            Jzvd.goOnPlayOnPause();

        }
        // Releasing here frees the camera while TakePhotoActivity or another app is in front.
        releaseCamera();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String message = event.getMessage();
        String messageurl = event.getMessageurl();
        boolean isphoto = event.isIsphoto();
        if (isphoto) {
            show_camera_iv.setWillNotDraw(false);
            show_camera_iv.setContentDescription(messageurl);
            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
            show_camera_iv.setImageBitmap(bitmapByUrl);
            SharedPreferences sp5 = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit5 = sp5.edit();
            edit5.putString("imgurl", message);
            edit5.commit();
        } else {
            show_camera_iv.setWillNotDraw(true);
            SharedPreferences sp6 = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit6 = sp6.edit();
            edit6.putString("imgurl", "");
            edit6.commit();
            Toast.makeText(this, "照片上传失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }
        if (data == null) return;
        String url1 = data.getStringExtra("url");
        if (requestCode == 0 && resultCode == 1) {
            if (TextUtils.isEmpty(url1)) return;
            SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
            String format = sp.getString("format", "");
            // Splits "HH:MM:SS" by colon position; "00:00:25" gives 25 + 1 = 26 seconds, saved as
            // "00:00:26".
            int index1 = format.indexOf(":");
            int index2 = format.indexOf(":", index1 + 1);
            String hour = format.substring(0, index1);
            String min = format.substring(index1 + 1, index2);
            String second = format.substring(index2 + 1);
            subformatTurnSecond = (Integer.parseInt(hour) * 60L * 60L) + (Integer.parseInt(min) * 60L) + Integer.parseInt(second) + 1L;
            String strTime = getStringTime(subformatTurnSecond);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("format", strTime);
            edit.commit();
            // "format" is now non-empty, so message 0 takes the resume branch and continues from
            // the advanced time.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the back press itself, for example
        // by leaving full screen.
        if (Jzvd.backPress()) {
            return;
        } else {
            // Otherwise the same give-up dialog as the back image, with the same timer stop and
            // preference wipe.
            HelpUtil.showTiShiDialog(CourseSupermarketBusinessDetailsActivity.this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.clear();
                    edit.commit();
                    finish();
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    //视频播放接口
    private void video(String accessVideoUrl) {
        // An empty URL hides the player entirely.
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
            // The request to the video source carries the app's base URL as its Referer header.
            jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
            jcVideoPlayerStandard.setUp(jzDataSource, jcVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
            Picasso.with(this.getApplicationContext())
                    .load(R.drawable.home)
                    .into(jcVideoPlayerStandard.thumbImageView);
            // Lets the user drag the playback progress bar, and marks the video as not finished so
            // it can start playing.
            jcVideoPlayerStandard.progressBar.setEnabled(true);//允许拖动播放进度条
            jcVideoPlayerStandard.isFinished = false;
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the three popups and the submit spinner, stops both timers, drops pending
        // handler messages and unregisters from EventBus. The course preferences file is left
        // untouched here, so whatever "format" it holds is what message 0 reads on the next
        // initData.
        super.onDestroy();
        FileParseUtil.releaseFileView();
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
        if (timer1 != null) {
            timer1.cancel();
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // Only the separate "CameraSwitchView" preferences are cleared on destroy.
        SharedPreferences switchView = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = switchView.edit();

        edit.clear();
        edit.commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops every touch on the activity's own window while any of these three
        // popups is showing.
        if (mPopWindow != null && mPopWindow.isShowing())
            return false;
        if (mSorryPopWindow != null && mSorryPopWindow.isShowing())
            return false;
        if (mPopWindow2 != null && mPopWindow2.isShowing())
            return false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSuccess(String response, Call call, Response mResponse, int type) {
        if (type == 3) {
            SignBean signBean = JSON.parseObject(response, SignBean.class);
            SignBean.DataBean signdata = signBean.getData();
            if (signdata.getFinishMark() == 0) {//未完成
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.clear();
                edit.commit();
                mProgressDialog.dismiss();
                finish();
                showToast("该课程提交成功");
            } else if (signdata.getFinishMark() == 1) {//有相册直接跳转
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.clear();
                edit.commit();
                long sign = signdata.getSn();

                Bundle bunder = new Bundle();
                bunder.putLong("sn", sign);//网络获取的sn
                bunder.putString("signPicUrl", "");//用户图片
                bunder.putLong("signMark", 1);//签到
                startActivity(SignActivity.class, bunder);
                mProgressDialog.dismiss();
                finish();
                showToast("该课程提交成功");
            } else if (signdata.getFinishMark() == 2) {//无相册
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.clear();
                edit.commit();
                mProgressDialog.dismiss();
                finish();
                showToast("该课程提交成功");
            }
        }
        // The base class sees every response, after the type-3 handling.
        super.onSuccess(response, call, mResponse, type);
    }

    @Override
    public void onFail(int type, String s, String s1, String s2, int i) {
        super.onFail(type, s, s1, s2, i);
        if (i == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, s2);
    }

    @Override
    public void onFailure(Call call, String e, int i) {
        super.onFailure(call, e, i);
        // Transport failure of the submission: close the spinner so the user can press submit
        // again.
        if (i == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        }
    }

    public void displayFromFile(File file) {
        // Opens at the last recorded page, draws annotations, adds a scroll handle and 10 units of
        // spacing between pages, and fits each page in both directions.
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

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembering the page means a later displayFromFile call reopens the file at the same
        // place.
        this.pageNumber = page;
    }

    private void showAlertDialog(final String url) {

        View loadView = LayoutInflater.from(this).inflate(R.layout.download_view, null);
        mDownloadPopWindow = new PopupWindow(loadView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(loadView);

        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(loadView, Gravity.CENTER, 0, 0);

        CircularProgressView circularProgressView = loadView.findViewById(R.id.circularProgressView);
        final TextView process_text = loadView.findViewById(R.id.process_text);
        final TextView load_tv = loadView.findViewById(R.id.load_tv);
        JumpingBeans.Builder jumpingBeans = JumpingBeans.with(load_tv);
        // Every character of the label takes part in a wave animation with a 3-second loop.
        jumpingBeans.makeTextJump(0, load_tv.getText().length());
        jumpingBeans.setIsWave(true);
        jumpingBeans.setLoopDuration(3000);
        jumpingBeans.build();
        downLoadFromNet(url, circularProgressView, process_text);
    }

    private void closeQuietly(Closeable c) {
        // Closes a stream while ignoring null and any close error, so the error path in
        // downLoadFromNet can clean up without throwing again.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView process_text) {
        //检查目录
        File file_path = FileParseUtil.getCacheFile(this, url);
        // An existing zero-length cache file is deleted before the file is requested again.
        if (file_path.exists() && file_path.length() <= 0) {
            file_path.delete();
        }

        // A new client with 20-second connect and read timeouts is built for each download.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request on a background thread, so all view updates below are posted
        // back with runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure dialog's confirm button closes the download popup, leaving no PDF
                // shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseSupermarketBusinessDetailsActivity.this);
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
                // A non-success status is turned into an IOException such as "HTTP 404" and
                // reported through onFailure after closing the body.
                if (!response.isSuccessful()) {
                    response.body().close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody responseBody = response.body();
                // contentLength is -1 when the server gives no length, and progress then stays at
                // 0.
                final long totalLength = responseBody.contentLength();
                long len = 0;
                int length = 0;
                InputStream is = responseBody.byteStream();
                byte[] buf = new byte[1024];
                File file = FileParseUtil.getCacheFile(CourseSupermarketBusinessDetailsActivity.this, url);
                FileOutputStream fos = null;
                try {
                fos = new FileOutputStream(file);
                while ((length = is.read(buf)) != -1) {
                    fos.write(buf, 0, length);
                    len += length;
                    // Percent of bytes received; 51,200 of 102,400 gives 50.
                    final int progress = totalLength > 0 ? (int) ((double) len * 100.0 / totalLength) : 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circularProgressView.setProgress(progress);
                            process_text.setText(progress + "%");
                        }
                    });
                    try {
                        // Pauses one millisecond after each 1024-byte chunk.
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                //关闭连接和系统资源
                fos.close();
                is.close();
                } catch (IOException e) {
                    // On a read or write error both streams are closed, the partial file is
                    // deleted so a truncated PDF is not kept, and the failure dialog is shown.
                    closeQuietly(fos);
                    closeQuietly(is);
                    file.delete();
                    onFailure(call, e);
                    return;
                }
                // Only after the whole file is written and closed does the UI thread close the
                // popup and open the PDF.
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
