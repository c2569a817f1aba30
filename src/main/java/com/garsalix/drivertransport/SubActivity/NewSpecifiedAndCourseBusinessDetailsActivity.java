/*
 * Runs one course-study session. It loads the course record and its practice questions over HTTP,
 * shows the course PDF (downloading it to a cache file first when needed), the video and a web
 * content page, keeps a front-camera preview, and counts study seconds on a Timer. The running
 * clock and the session facts live in a private SharedPreferences file under the keys format,
 * firsttime, courseLength, num and imgurl; the clock task, the photo flow and the submit check all
 * read and write these keys. Message 0 on mHandler starts or resumes the clock, and at a random
 * early mark the page asks for a photo through TakePhotoActivity; onActivityResult then restarts
 * the clock from the stored value, and the upload result arrives as an EventBus MessageEvent.
 * Submitting checks time, answers and photo, then posts through Login with request type 3, whose
 * success callback clears the stored state and closes the page.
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
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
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
 * 指定课程业务的详情页
 */
public class NewSpecifiedAndCourseBusinessDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Log tag used by the camera helpers.
     */
    private static final String TAG = NewSpecifiedAndCourseBusinessDetailsActivity.class.getSimpleName();
    /**
     * Back control; taps on the view with id img_Courseback reach onClick, which asks before
     * abandoning the session.
     */
    @BindView(2131298345)
    ImageView img_Courseback;
    /**
     * 课程名称
     */
    @BindView(2131300311)
    TextView tv_courseName;
    /**
     * 累计时长
     */
    @BindView(2131300318)
    TextView tv_cumulativeLength;
    /**
     * 确定
     */
    @BindView(2131300312)
    TextView tv_sure;
    /**
     * 显示课程时长
     */
    @BindView(2131300317)
    TextView tv_courseLength;
    /**
     * Toggle label for the photo area; onClick flips its text and re_course1's visibility, with
     * the state tracked in isloob.
     */
    @BindView(2131298382)
    TextView img_course;

    /**
     * 课题练习
     */
    @BindView(2131300313)
    TextView tv_course11;
    /**
     * Drives the study clock. It is created once in initData and cancelled and nulled when the
     * session is abandoned or submitted. A cancelled java.util.Timer accepts no new tasks, so any
     * later schedule call would need a fresh Timer.
     */
    private Timer timer1;
    /**
     * Current clock task. Each message 0 on mHandler replaces it, and the task cancels itself when
     * it reaches a reminder mark or the course length.
     */
    private TimerTask timerTask;

    /**
     * Practice-question list, filled by initcoursesubject from rowsList.
     */
    @BindView(2131299417)
    LinearListView lv_coursedetail;
    @BindView(2131299741)
    RelativeLayout re_course;

    /**
     * Photo area, shown or hidden by the img_course toggle.
     */
    @BindView(2131299280)
    LinearLayout re_course1;
    /**
     * pdf 显示控件
     */
    @BindView(2131299543)
    PDFView pdfView;

    /**
     * 拍照预览控件
     */
    @BindView(2131298321)
    ImageView show_camera_iv;

    @BindView(2131299283)
    LinearLayout le_parement;

    /**
     * 网页学习
     */
    @BindView(2131301050)
    WebView web;

    /**
     * video 播放控件
     */
    @BindView(2131301029)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;


    /**
     * 摄像机画面显示
     */

    @BindView(2131298317)
    SurfaceView surfaceSv;


    /**
     * 停留时长
     */
    private TextView downtime;
    /**
     * 消失倒计时定时器
     */
    private Timer mOffTime;


    /**
     * 第一次倒计时到多少
     */
    private long firsttime;
    /**
     * Second photo mark in seconds, drawn in initData from 80 to 90. The resumed clock compares
     * against it while no photo URL is stored.
     */
    private long firsttime1;

    /**
     * 视频播放对应的URL
     */
    private String accessVideoUrl;

    /**
     * Last PDF page reported by onPageChanged; displayFromFile reopens the document at this page.
     */
    private int pageNumber = 0;
    /**
     * True while the photo area is collapsed. It starts true, so the first tap on img_course
     * expands the area.
     */
    private boolean isloob = true;
    /**
     * 拍照对应的view
     */
    private Camera mCamera;
    /**
     * Holder of surfaceSv. It is assigned at the end of initData and passed to every preview
     * start.
     */
    private SurfaceHolder mHolder;

    /**
     * Record id sent with the submission.
     */
    private long sn;
    /**
     * Course id appended to the detail, question and web-content URLs.
     */
    private long tcsn;
    /**
     * Practice questions. The list stays null until initcoursesubject succeeds, and onClick
     * reports a null list as a network error.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList;
    private CourseDetailSubjectApt courseDetailSubjectApt;
    /**
     * 停留时长开始计算的时间
     */
    private long formattimecnt;
    /**
     * 跳转的时候，计算出从0到那秒
     */
    private long subformatTurnSecond;
    /**
     * 提交所需学习时长占课程时长的百分比
     */
    private long minPer;
    /**
     * Spinner shown while the submission (request type 3) is in flight. It is closed by onSuccess
     * on code 0, and by onFail and onFailure.
     */
    private ProgressDialog mProgressDialog;
    /**
     * 拍照的前一张背景图片显示
     */
    @BindView(2131298322)
    ImageView show_camera_iv1;

    /**
     * 停留提醒
     */
    private PopupWindow mPopWindow;
    /**
     * 拍照提醒
     */
    private PopupWindow mPopWindow2;
    /**
     * 超时警告
     */
    private PopupWindow mSorryPopWindow;

    /**
     * Download progress popup, created by showAlertDialog. It closes when the download completes
     * or when the user confirms its failure dialog.
     */
    private PopupWindow mDownloadPopWindow;

    /**
     * 返回键监控
     */
    @Override
    public void onBackPressed() {
        // Back asks before abandoning. Confirming wipes the session preferences, stops the clock
        // and closes the page, so a later visit starts the clock from zero. If the video player
        // consumes the back press itself, no dialog is shown.
        if (Jzvd.backPress()) {
            return;
        }
        HelpUtil.showTiShiDialog(this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                // Clearing the whole file drops format, imgurl, num and every other key, so the
                // next session finds no stored clock.
                SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE);
                android.content.SharedPreferences.Editor editor = sp1.edit();
                editor.clear();
                editor.commit();
                // The task and the timer are cancelled before finish so that no tick writes the
                // preferences again after they are cleared.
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

    /**
     * Layout that holds the views bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ac_course_detail;
    }

    /**
     * Shows the stay reminder, a full-screen popup with a 15-second countdown. Tapping its button
     * stops the countdown and opens TakePhotoActivity with request code 0, whose result
     * onActivityResult handles.
     */
    @SuppressLint("HandlerLeak")
    private void initDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.pop_downtimes, null);


        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.downtime);
        // Draws the countdown digits in bold.
        TextPaint tp = downtime.getPaint();
        tp.setFakeBoldText(true);
        ImageView tv_cancel = (ImageView) view.findViewById(R.id.tv_cancel);
        // Anchor view for showAtLocation, found by a numeric id in the inflated layout.
        LinearLayout le_pop = (LinearLayout) view.findViewById(2131299323);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first keeps further ticks from reaching mOffHandler after the
                // reminder is gone.
                mOffTime.cancel();
                mPopWindow.dismiss();
                startActivityForResult(TakePhotoActivity.class, null, 0);
            }
        });
        // The popup stays non-focusable and ignores outside taps. dispatchTouchEvent also drops
        // touches to the page while it is showing.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_pop, Gravity.CENTER, 0, 0);
        //15秒倒计时

        mOffTime = new Timer(true);
        // Counts down on a daemon timer thread and hands each value to mOffHandler, which runs on
        // the main thread where the TextView may be touched. The first tick comes after one second
        // and carries 14, so the text runs 14, 13 ... 0 over 15 seconds. The count never goes
        // below 0.
        TimerTask mOffTimerTask = new TimerTask() {
            int countTime = 15;
            @Override
            public void run() {
                if(countTime >0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;//消息(一个整型值)
                mOffHandler.sendMessage(msg);
            }
        };
        // First tick after 1 s, then one tick per second.
        mOffTime.schedule(mOffTimerTask, 1000, 1000);
    }

    /**
     * 停留15秒提醒消失
     */
    private Handler mOffHandler = new Handler() {
        // Shows each countdown value. At 0 it closes the reminder, shows the timeout popup unless
        // the activity is finishing, and cancels the countdown.
        public void handleMessage(Message msg) {
            if (msg.what > 0) {
                downtime.setText(msg.what + "");
            } else {//到时弹出错误提示
                if (mPopWindow != null) {
                    downtime.setText(msg.what + "");
                    mPopWindow.dismiss();
                    if (!isFinishing()) {
                        ShowSorryPopwindow();
                    }
                }
                // Without this cancel, the timer would keep posting 0 each second and reopen the
                // timeout popup each time.
                mOffTime.cancel();//取消定时
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 超时未拍照提示
     */
    private void ShowSorryPopwindow() {
        // Timeout popup, shown when no photo was taken within the countdown. Its button removes
        // only the stored format and then sends message 0, so the clock restarts at 00:00:00 while
        // keys such as num and imgurl remain.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_down_times, null);
        mSorryPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        LinearLayout le_pop = (LinearLayout) view.findViewById(2131299317);

        ImageView mIv_cacel = (ImageView) view.findViewById(R.id.iv_cancel);
        mIv_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSorryPopWindow.dismiss();
                //初始化页面
                SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
                android.content.SharedPreferences.Editor editor = sp1.edit();//获取编辑器
                editor.remove("format");
                editor.commit();//提交修改
                // The message goes through mHandler, so the clock task is built on the main thread
                // whatever thread sends it.
                new Thread(new Runnable() {
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
        });

        mSorryPopWindow.setFocusable(false);
        mSorryPopWindow.setOutsideTouchable(false);
        mSorryPopWindow.showAtLocation(le_pop, Gravity.CENTER, 0, 0);


    }

    /**
     * Photo reminder without a countdown, shown by the resumed clock at the firsttime1 mark while
     * no photo URL is stored. Its button opens TakePhotoActivity with request code 0.
     */
    @SuppressLint("HandlerLeak")
    private void initDialog2() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_downtimes2, null);
        mPopWindow2 = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        ImageView tv_cancel = (ImageView) view.findViewById(R.id.tv_cancel);
        LinearLayout le_pop = (LinearLayout) view.findViewById(2131299324);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow2.dismiss();
                startActivityForResult(TakePhotoActivity.class, null, 0);
            }
        });
        mPopWindow2.setFocusable(false);
        mPopWindow2.setOutsideTouchable(false);
        mPopWindow2.showAtLocation(le_pop, Gravity.CENTER, 0, 0);
    }

    /**
     * Main-thread handler for two setup jobs. Message 0 builds and schedules the study-clock task;
     * message 1 configures the WebView and loads the course content page.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            long what = msg.what;

            if (what == 0) {
                SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE);
                String format = sp1.getString("format", "");
                // No stored clock means a fresh session, or one reset by the timeout popup.
                if (TextUtils.isEmpty(format)) {

                    // Fresh clock: cnt counts up from 0, one step per second. Each tick writes
                    // format and the firsttime mark. At the mark it cancels itself and opens the
                    // stay reminder; for example, firsttime 25 stops at "00:00:25".
                    timerTask = new TimerTask() {
                        long cnt = 0;

                        @Override
                        public void run() {
                            // Ticks run on the Timer thread; runOnUiThread moves the TextView and
                            // preferences work to the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The post-increment shows the current value first, so the
                                    // first tick reads "00:00:00".
                                    String format = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(format);
                                    //存起来
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
                                    SharedPreferences.Editor edit = sp1.edit();//获取编辑器
                                    String s = getStringTime(firsttime);
                                    edit.putString("firsttime", s);
                                    edit.putString("format", format);
                                    edit.commit();//提交修改
                                    LogUtils.e("format", format);
                                    LogUtils.e("firsttime1", s);
                                    // Comparing strings works because both sides come from
                                    // getStringTime, and equal seconds give equal text.
                                    if (format.equals(s)) {
                                        timerTask.cancel();
                                        initDialog();
                                    }


                                }
                            });
                        }
                    };

                    // Runs at once, then every 1000 ms.
                    timer1.schedule(timerTask, 0, 1000);
                } else {
                    //02:03:09

                    String[] split = format.split(":");
                    // The stored clock is "HH:MM:SS" as written by getStringTime; the split yields
                    // hours, minutes and seconds.
                    String str_hour = split[0];
                    String str_min = split[1];
                    String str_seconds = split[2];
                    int i_hour = Integer.valueOf(str_hour).intValue();
                    int i_min = Integer.valueOf(str_min).intValue();
                    int i_seonds = Integer.valueOf(str_seconds).intValue();
                    //请注意这里会有一个类型转换


                    long time_seconds = i_hour * 60L * 60L + i_min * 60L + i_seonds * 1L;//秒
                    // Seconds from the stored text: "00:01:30" gives 0*3600 + 1*60 + 30 = 90. The
                    // resumed task counts up from here, and the long multipliers keep the sum in
                    // long arithmetic.
                    formattimecnt = time_seconds;
                    // Resumed clock: each tick shows and stores formattimecnt, then increments it.
                    // It also stores the second mark, taken from firsttime1, under the firsttime
                    // key.
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //变化的秒
                                    long format = formattimecnt++;
                                    String format1 = getStringTime(format);
                                    tv_cumulativeLength.setText(format1);
                                    //存起来
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
                                    // The mark here is firsttime1, so after resuming the firsttime
                                    // key holds the later reminder time.
                                    String s = getStringTime(firsttime1);

                                    LogUtils.e("format", format1);
                                    LogUtils.e("firsttime1", s);
                                    SharedPreferences.Editor edit = sp1.edit();//获取编辑器
                                    edit.putString("format", format1);
                                    edit.putString("firsttime", s);
                                    edit.commit();//提交修改

                                    // imgurl is written by onEventMainThread after a successful
                                    // upload and emptied after a failed one.
                                    String imgurl = sp1.getString("imgurl", "");
                                    // Without a photo, reaching firsttime1 stops the clock and
                                    // shows the photo reminder.
                                    if (TextUtils.isEmpty(imgurl)) {  //无图片时计时到设定时间后显示拍照提醒
                                        if (format1.equals(s)) {
                                            timerTask.cancel();
                                            initDialog2();

                                        }
                                    } else {  //已有照片时计时到课程时长后停止计时
                                        // With a photo, the clock stops at the course length,
                                        // which is courseLength minutes × 60: 45 gives 2700
                                        // seconds, shown as "00:45:00". Before initcourseData
                                        // stores a length, the default 0 gives "00:00:00", which a
                                        // clock already above zero does not match.
                                        long time_seconds = sp1.getLong("courseLength", 0) * 60;
                                        String s1 = getStringTime(time_seconds);
                                        LogUtils.e("退出拍照后计时", format1);
                                        if (format1.equals(s1)) {
                                            timerTask.cancel();
                                        }
                                    }
                                }
                            });

                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                }
            } else if (what == 1) {
                // Message 1: turns off file access, password saving and form saving and removes
                // the named JavaScript bridges. It then turns JavaScript on, hides the scrollbars
                // and allows zoom.
                web.getSettings().setAllowFileAccess(false);//禁用文件读取
                web.getSettings().setSavePassword(false);//禁用密码保存
                web.getSettings().setSaveFormData(false);//禁用表单保存
                web.removeJavascriptInterface("searchBoxJavaBridge_");
                web.removeJavascriptInterface("accessibility");
                web.removeJavascriptInterface("accessibilityTraversal");
                web.getSettings().setAllowFileAccessFromFileURLs(false);

                web.getSettings().setJavaScriptEnabled(true);//启用JavaScript
                web.setHorizontalScrollBarEnabled(false);//不显示水平滚动条
                web.setVerticalScrollBarEnabled(false);// 不显示垂直滚动条
                web.getSettings().setSupportZoom(true);//支持缩放
                // Setting a WebViewClient keeps link navigation inside this WebView; both
                // overrides only call super.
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
                // Content page URL built from BASE_URL and tcsn.
                String accVideoUrl = AppInterfaceConfig.BASE_URL + "app/course/content?sn=" + tcsn;
                web.loadUrl(accVideoUrl);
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
     * Setup: registers for EventBus photo results, creates the clock timer and draws the two
     * reminder marks. It reads tcSn, sn and minPer from the intent extras, queues messages 0 and
     * 1, opens the front camera, and registers for surface callbacks.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        EventBus.getDefault().register(this);


        timer1 = new Timer();
        int min_time = 20;
        // First mark: 20 plus a whole number from 0 to 10 (the cast truncates Math.random() * 11),
        // so 20 to 30 seconds. The second mark is 80 to 90.
        firsttime = min_time * 1 + (long) (Math.random() * 11);
        firsttime1 = 80 * 1 + (long) (Math.random() * 11);

        // getLong yields 0 for any missing key.
        Bundle extras = getIntent().getExtras();
        tcsn = extras.getLong("tcSn");
        sn = extras.getLong("sn");
        minPer = extras.getLong("minPer");

        // Posting from worker threads runs the clock and WebView setup in later main-loop passes
        // instead of inside initData.
        new Thread(new Runnable() {
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }).start();


        new Thread(new Runnable() {
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }).start();

        // Each front-facing camera found replaces the one opened before it, so the last match
        // stays open.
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
        // Registers this activity for surface callbacks, which start the preview once the surface
        // exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    /**
     * Loads the course details and the questions; the two requests run independently and are
     * tagged with this activity.
     */
    @Override
    public void requestData() {
        initcourseData();
        initcoursesubject();

    }


    /**
     * Receives the photo upload result. On success it shows the photo from messageurl in
     * show_camera_iv and stores message as imgurl, which the resumed clock and the submit check
     * read. On failure it empties imgurl and shows a toast, so submission keeps asking the user to
     * wait for a photo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        String message = event.getMessage();
        String messageurl = event.getMessageurl();
        boolean isphoto = event.isIsphoto();
        if (isphoto) {

            //在完成事件接收后，显示图片
            show_camera_iv.setWillNotDraw(false);
            show_camera_iv.setContentDescription(messageurl);

            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
            show_camera_iv.setImageBitmap(bitmapByUrl);

            SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
            android.content.SharedPreferences.Editor editor = sp1.edit();//获取编辑器


            // The stored value is message; messageurl only feeds the preview.
            editor.putString("imgurl", message);
            editor.commit();//提交修改
        } else {

            show_camera_iv.setWillNotDraw(true);

            SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
            android.content.SharedPreferences.Editor editor = sp1.edit();//获取编辑器

            editor.putString("imgurl", "");
            editor.commit();//提交修改
            Toast.makeText(NewSpecifiedAndCourseBusinessDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Fetches the course's practice questions. An empty list hides the practice heading; otherwise
     * an adapter shows the questions, and rowsList becomes the list the submit check walks.
     */
    private void initcoursesubject() {


        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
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
                    courseDetailSubjectApt = new CourseDetailSubjectApt(NewSpecifiedAndCourseBusinessDetailsActivity.this, rowsList, R.layout.layout_course_item);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);

                }
            }
        });

    }

    /**
     * Fetches the course record. It shows the name and the minutes, stores courseLength for the
     * clock, and shows the PDF from a local path or downloads it first. It then sets up the video
     * and stores the required seconds through photo.
     */
    private void initcourseData() {

        //获取课程详情的接口网址
        String url = AppInterfaceConfig.BASE_URL + "course/course/" + tcsn;
        OkGoUtil.getInstance().get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showToast("网络连接错误");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {


                CourseDetailBean courseDetailBean = JSON.parseObject(s, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                String courseName = data.getCourseName();
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }

                //显示课程时长
                long courseLength = data.getCourseLength();
                android.content.SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
                SharedPreferences.Editor edit = sp1.edit();//获取编辑器
                // courseLength is stored in minutes; the clock multiplies it by 60.
                edit.putLong("courseLength", courseLength);
                edit.commit();//提交修改

                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();

                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(NewSpecifiedAndCourseBusinessDetailsActivity.this, fileUrl, fileName);


                    // A path containing "http" is treated as not yet local and triggers a download
                    // of fileUrl; any other path is opened as a file.
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        // A local copy opens directly, without the progress popup.
                        displayFromFile(new File(filePath));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
                //加载视频
                accessVideoUrl = data.getAccessVideoUrl();
                // An empty video URL hides the player.
                video(accessVideoUrl);

                photo(courseLength);

            }
        });
    }

    /**
     * Stops and frees the camera if one is open and clears mCamera, so later code can tell that
     * none is held. Every open in this class either calls this first or runs only when mCamera is
     * null.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();          //释放资源
            mCamera = null;
        }
    }

    /**
     * 开始相机预览
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // Attaches the preview to holder, rotates the display 90 degrees and starts the preview.
        // An IOException from the surface is logged, and the preview stays off.
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * 是否有摄像头
     *
     * @param context
     * @return
     */
    private boolean checkCameraHardware(Context context) {
        // True when the package manager reports the FEATURE_CAMERA feature.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * 获取某个摄像头
     *
     * @return
     */
    private Camera getCamera() {
        // Opens the default camera; any exception, such as the camera being in use, leaves the
        // result null.
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return c; // returns null if camera is unavailable

    }

    /**
     * 秒数转化为(时)分秒文字
     *
     * @param sec
     * @return
     */
    private String getNumTime(long sec) {
        // Turns seconds into a Chinese-labelled minutes/seconds text and adds hours only when they
        // are nonzero: 125 gives "02分05秒", 3725 gives "01小时02分05秒".
        long min = (sec % 3600) / 60;
        long second = sec % 60;

        //		%02d  不足两位时补零

        long hour = sec / 3600;

        if (hour == 0) {
            return String.format(Locale.CHINA, "%02d分%02d秒", min, second);
        } else {
            return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, min, second);
        }
    }

    /**
     * 秒数转化为时:分:秒
     *
     * @param sec
     * @return
     */

    private String getStringTime(long sec) {

        // Turns seconds into "HH:MM:SS", the format stored under format and compared by the clock:
        // 3725 gives "01:02:05", 90 gives "00:01:30". Hours are not wrapped, so 360000 gives
        // "100:00:00".
        long hour = sec / 3600;
        long min = (sec % 3600) / 60;
        long second = sec % 60;
        //		%02d  不足两位时补零
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

    }


    /**
     * video播放
     *
     * @param accessVideoUrl
     */
    private void video(String accessVideoUrl) {
        // Sets up the video player for the URL, or hides it when the URL is empty. The request
        // carries a Referer header of BASE_URL, and the course background image is loaded as the
        // thumbnail.
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);

            JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
            jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            Picasso.with(getApplicationContext())
                    .load(R.mipmap.bg_course).into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished =false;

        }

    }


    /**
     * 拍照设置
     */
    private void photo(long courseLength) {
        //由课程时长和占比计算出提交所需的学习秒数
        UserManger.getUserInfo();

        // Required study seconds are courseLength minutes × 60 × minPer / 100, stored as num for
        // the submit check: 30 minutes at 80 gives 1800 × 80 / 100 = 1440. Integer division drops
        // fractions, so 1 minute at 33 gives 19.
        long time_seconds = courseLength * 60;

        long time = (time_seconds * minPer) / 100;

        android.content.SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
        SharedPreferences.Editor edit = sp1.edit();//获取编辑器
        edit.putLong("num", time);
        edit.commit();//提交修改
    }

    /**
     * 展示下载进度
     *
     * @param chkmes
     */
    private void showAlertDialog(String chkmes) {
        // Shows a full-screen progress popup with a circular bar, a percent label and a wave
        // animation across the whole loading text. It then starts the download that feeds them.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_jindu, null);
        mDownloadPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressbar);
        TextView tv_jindu = (TextView) view.findViewById(R.id.tv_jindu);
        TextView tv_jinduing = (TextView) view.findViewById(R.id.tv_jinduing);
        JumpingBeans.Builder jumpingBeansBuilder = JumpingBeans.with(tv_jinduing);
        jumpingBeansBuilder.makeTextJump(0, tv_jinduing.getText().length());
        jumpingBeansBuilder.setIsWave(true);
        jumpingBeansBuilder.setLoopDuration(3000);  // ms
        jumpingBeansBuilder.build();
        downLoadFromNet(chkmes, circularProgressView, tv_jindu);
    }

    /**
     * Downloads chkmes into the cache file for that URL on an OkHttp background call. It updates
     * the bar after each chunk and opens the PDF when the download is done.
     */
    private void downLoadFromNet(final String chkmes, final CircularProgressView circularProgressView, final TextView tv_jindu) {

        // The same cache file that onResponse writes, since both are derived from chkmes.
        final File cacheFile = FileParseUtil.getCacheFile(this, chkmes);

        // An existing empty cache file is deleted, and this call makes no request.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
            return;
        }
        // 20-second connect and read timeouts, with a new client for each download.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().get().url(chkmes).build();
        Callback callback = new Callback() {

            // Runs on an OkHttp thread, so the dialog is built on the UI thread; its OK button
            // closes the progress popup.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(NewSpecifiedAndCourseBusinessDetailsActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
                // A non-2xx status closes the response and takes the same failure path, with the
                // status code in the message.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                // contentLength may be -1 when the length is unknown; the progress then stays at
                // 0.
                long totalSize = body.contentLength();
                InputStream is = body.byteStream();
                final File file = FileParseUtil.getCacheFile(NewSpecifiedAndCourseBusinessDetailsActivity.this, chkmes);
                FileOutputStream fos = null;
                try {
                fos = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int len = 0;
                int current = 0;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    current += len;
                    // Percent of bytes so far: 512000 of 1024000 gives 50. The product is computed
                    // in double so that current × 100 does not overflow int.
                    final int progress = totalSize > 0 ? (int) ((double) current * 100 / totalSize) : 0;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            circularProgressView.setProgress(progress);
                            tv_jindu.setText(progress + "%");

                        }
                    });
                    //                    缓慢显示
                    try {
                        // A 1 ms pause per 1024-byte chunk slows the loop so that the progress
                        // updates are visible.
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                } catch (IOException e) {
                    // A failed read or write deletes the partial file, so it is not later opened
                    // as a complete PDF.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // The nested finally closes the body even if closing the file stream throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        body.close();
                    }
                }

                // Reached only after the whole stream was written: the popup closes and the file
                // opens in the PDF view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //下载完成后显示文件
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });

            }
        };
        client.newCall(request).enqueue(callback);

    }

    /**
     * Handles the three bound views: tv_sure checks and submits, img_Courseback abandons after
     * confirmation, and img_course toggles the photo area.
     */
    @Override
    @OnClick({R.id.img_Courseback, R.id.tv_sure, R.id.img_course})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure) {
            // Quick repeated taps are ignored, so one tap cannot send the submission twice.
            if (Utils.isFastClicker()) {
                return;
            }

            //点确定检测学习进度，给出提示
            SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
            // format holds the clock as "HH:MM:SS", and num holds the required seconds from
            // photo(); a missing num reads as 0.
            String format = sp1.getString("format", "");
            long num = sp1.getLong("num", 0);
            String[] split = format.split(":");
            String str_hour = split[0];
            String str_min = split[1];
            String str_seconds = split[2];
            int i_hour = Integer.valueOf(str_hour).intValue();
            int i_min = Integer.valueOf(str_min).intValue();
            int i_seonds = Integer.valueOf(str_seconds).intValue();
            //请注意这里会有一个类型转换
            long time_seconds = i_hour * 60L * 60L + i_min * 60L + i_seonds * 1L;//秒


            // Example: the clock "00:20:00" is 1200 seconds, so against num 1440 this shows the
            // not-enough-time dialog and stops.
            if (time_seconds < num) {
                getNumTime(num);

                HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");

            } else if (rowsList == null) {
                // A null rowsList means the questions never loaded.
                showToast("网络连接错误");
            } else if (rowsList.size() != 0) {
                // Every question must be answered (isSelect) and correct (isLOOP); the first one
                // that fails shows its message and ends the check.
                for (int i = 0; i < rowsList.size(); i++) {
                    boolean select = rowsList.get(i).isSelect();
                    if (!select) {
                        //未作答,请答题
                        HelpUtil.showTiShiDialog(this, "未作答,请答题");
                        // Returning here keeps later questions from opening a second dialog.
                        return;
                    } else {
                        boolean loop = rowsList.get(i).isLOOP();
                        if (!loop) {
                            //回答错误,请重新答题
                            HelpUtil.showTiShiDialog(this, "回答错误,请重新答题");
                            return;
                        }
                    }
                }
                // All questions passed; a photo URL is still required before anything is sent.
                String userId = UserManger.getUserInfo().getData().getUserId();
                //有照片上传

                String imgurl = sp1.getString("imgurl", "");
                // An empty imgurl means no upload has succeeded yet.
                if (TextUtils.isEmpty(imgurl)) {
                    HelpUtil.showTiShiDialog(this, "请等待拍照");
                } else {
                    // firsttime holds the mark stored by the clock task; HelpUtil.subStringFn with
                    // 3 and 8 gives the snapshot time sent with the photo.
                    String firsttime = sp1.getString("firsttime", "");
                    String pnString = HelpUtil.subStringFn(firsttime, 3, 8);
                    List<UserTcPhoto> photoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userinfoPhoto = new UserTcPhoto();
                    userinfoPhoto.setSnapTime(pnString);
                    userinfoPhoto.setUrl(imgurl);

                    photoList.add(userinfoPhoto);

                    // The JSON is only logged; Login receives the list itself.
                    String strphotoList = new Gson().toJson(photoList);
                    LogUtils.e("strphotoList", strphotoList);

                    // A non-cancelable spinner; only the request-type-3 callbacks close it.
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseBusinessDetailsActivity.this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();

                    // Request type 3 routes the result back to onSuccess, onFail or onFailure
                    // below.
                    new Login().getSureBusiessReCosrseAndLearn1(userId, sn, photoList, this, 3);

                }

            } else {
                // A course without questions takes the same photo requirement and submission as
                // above.
                String userId = UserManger.getUserInfo().getData().getUserId();
                //无课题练习且有照片上传
                String imgurl = sp1.getString("imgurl", "");
                if (TextUtils.isEmpty(imgurl)) {
                    HelpUtil.showTiShiDialog(this, "请等待拍照");
                } else {
                    String firsttime = sp1.getString("firsttime", "");
                    String pnString = HelpUtil.subStringFn(firsttime, 3, 8);
                    List<UserTcPhoto> photoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userinfoPhoto = new UserTcPhoto();
                    userinfoPhoto.setUrl(imgurl);
                    userinfoPhoto.setSnapTime(pnString);
                    photoList.add(userinfoPhoto);
                    String strphotoList = new Gson().toJson(photoList);
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseBusinessDetailsActivity.this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();

                    new Login().getSureBusiessReCosrseAndLearn1(userId, sn, photoList, this, 3);

                }

            }

        } else if (id == R.id.img_Courseback) {
            // Same abandon flow as onBackPressed, except that the timers are stopped before the
            // preferences are cleared.
            HelpUtil.showTiShiDialog(this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {

                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;

                    //初始化页面
                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
                    android.content.SharedPreferences.Editor editor = sp1.edit();//获取编辑器
                    // Clearing resets the clock, so a later visit starts at zero.
                    editor.clear();
                    editor.commit();//提交修改

                    finish();

                }

                @Override
                public void onFail() {

                }
            });
        } else if (id == R.id.img_course) {
            //点击切换拍照区域的展开与收起
            if (!isloob) {
                img_course.setText("展开拍照");
                re_course1.setVisibility(View.GONE);
                // isloob true marks the area as collapsed again.
                isloob = true;
            } else {
                img_course.setText("收起拍照");
                re_course1.setVisibility(View.VISIBLE);
                isloob = false;
            }
        }
    }


    /**
     * Submission result for request type 3. Code 0 stops the clock, clears the session
     * preferences, closes the spinner and the page, then shows a success toast.
     */
    @Override
    public void onSuccess(String data, Call call, Response response, int
            requestType) {
        if (requestType == 3) {
            CheckBean checkBean = JSON.parseObject(data, CheckBean.class);
            if (checkBean.getCode() == 0) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;

                //初始化页面
                SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
                android.content.SharedPreferences.Editor editor = sp1.edit();//获取编辑器
                editor.clear();
                editor.commit();//提交修改

                mProgressDialog.dismiss();

                finish();
                showToast("该课程提交成功");

            }
        }
        // The base class receives every result, whatever its type or code.
        super.onSuccess(data, call, response, requestType);

    }

    /**
     * Server-reported failure: closes the submit spinner for request type 3 and shows the tips
     * text for any request type.
     */
    @Override
    public void onFail(int errorCode, String errorMessage, String loadData, String
            tips, int requestType) {
        super.onFail(errorCode, errorMessage, loadData, tips, requestType);
        if (requestType == 3) {
            mProgressDialog.dismiss();
        }

        HelpUtil.showTiShiDialog(this, tips);
    }

    /**
     * Transport failure: for a submission, closes the spinner and asks the user to submit again.
     */
    @Override
    public void onFailure(Call call, String error, int requestType) {
        super.onFailure(call, error, requestType);
        if (requestType == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Tears down what the session started: PDF viewer state, popups, spinner, both timers, queued
     * handler messages and the EventBus registration. It also clears the CameraSwitchView
     * preferences file. The session preferences are kept, so reopening the course resumes the
     * stored clock.
     */
    @Override
    public void onDestroy() {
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
        // Removing queued messages keeps a late message 0 or countdown value from touching views
        // after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

        SharedPreferences sp = getSharedPreferences("CameraSwitchView", MODE_PRIVATE); //私有数据
        SharedPreferences.Editor editor3 = sp.edit();//获取编辑器
        editor3.clear();
        editor3.commit();//提交修改


    }


    /**
     * Loads the PDF with annotations, a scroll handle, 10 dp page spacing and fit on both axes,
     * starting at pageNumber. This activity receives the page changes and the load completion.
     */
    public void displayFromFile(File file) {

        pdfView.fromFile(file).defaultPage(pageNumber).onPageChange(this).enableAnnotationRendering(true)
                .onLoad(this).scrollHandle(new DefaultScrollHandle(this)).spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH).load();

    }

    /**
     * Starts the preview on the new surface with whichever camera is open.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        setStartPreview(mCamera, mHolder);
    }

    /**
     * On a size or format change, the preview is stopped and restarted on the same holder; errors
     * from stopping, such as no preview running, are ignored.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int arg1, int arg2, int arg3) {
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // stop preview before making changes
        try {
            mCamera.stopPreview();
        } catch (Exception e) {

        }
        // start preview with new settings
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembers the page, so a later displayFromFile call opens at it.
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Handles TakePhotoActivity's result. Any returned data resumes the video if one is set up.
     * For request 0, result 1 and a non-empty url, the stored clock moves forward one second and
     * message 0 resumes counting from it: "00:00:25" becomes 26 seconds, stored as "00:00:26".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the photo screen closes without result data, neither the video nor the clock
        // resumes.
        if (data == null)
            return;

        if (!TextUtils.isEmpty(accessVideoUrl))
            Jzvd.goOnPlayOnResume();

        String url = data.getStringExtra("url");
        if (requestCode == 0 && resultCode == 1 && !TextUtils.isEmpty(url)) {
            SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
            String format = sp1.getString("format", "");

            // Splits the stored text at the first two colons into hours, minutes and seconds.
            String sub = format.substring(0, format.indexOf(":"));
            String sub1 = format.substring(format.indexOf(":") + 1, format.indexOf(":", format.indexOf(":") + 1));
            String sub2 = format.substring(format.indexOf(":", format.indexOf(":") + 1) + 1, format.length());
            subformatTurnSecond = Integer.parseInt(sub) * 60L * 60L + Integer.parseInt(sub1) * 60L + Integer.parseInt(sub2) + 1L;


            String format1 = getStringTime(subformatTurnSecond);

            android.content.SharedPreferences sp2 = getSharedPreferences("NewSpecifiedAndCourseBusinessDetailsActivity", MODE_PRIVATE); //私有数据
            SharedPreferences.Editor edit = sp2.edit();//获取编辑器
            edit.putString("format", format1);
            edit.commit();//提交修改
            // With format now set, message 0 takes the resume branch and compares the clock
            // against firsttime1.
            new Thread(new Runnable() {
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    /**
     * Pauses a playing video (state 3) and releases the camera; onResume reopens it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            //3: 正在播放
            if (jcVideoPlayerStandard.currentState == 3)
                Jzvd.goOnPlayOnPause();
        }
        releaseCamera();
    }

    /**
     * Releases the camera and drops the surface view reference once the surface is gone.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Reopens the front camera each time the page returns to the foreground, since onPause
     * released it. With several front cameras, the last one found stays open.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Camera.CameraInfo info = new Camera.CameraInfo();
        long numCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numCameras; ++i) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);

            }
        }
    }

    /**
     * Opens the default camera only when the device has one and none is held. onResume, which runs
     * next, replaces it whenever a front camera exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (checkCameraHardware(this) && mCamera == null) {

            mCamera = getCamera();

            if (mCamera != null && mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }

        }
    }

    /**
     * While the stay reminder, the timeout popup or the photo reminder is showing, touches are not
     * passed to the page, so only the popup responds.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPopWindow!=null && mPopWindow.isShowing()){
            return false;
        }

        if (mSorryPopWindow !=null && mSorryPopWindow.isShowing()){
            return false;
        }

        if (mPopWindow2!=null && mPopWindow2.isShowing()){
            return false;
        }

        // Otherwise touches are dispatched normally.
        return super.dispatchTouchEvent(ev);
    }
}
