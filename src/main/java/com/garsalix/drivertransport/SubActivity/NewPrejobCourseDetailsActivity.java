/*
 * Runs a pre-job training course screen. It fetches course details and quiz questions over HTTP,
 * then shows the course web page, an optional video, optional audio with a seek bar and an
 * optional PDF, which is first downloaded into a cache file; a front-camera preview runs
 * alongside. A one-second Timer counts study seconds as "HH:MM:SS" and keeps them, with
 * "firsttime", "imgurl", "courseLength", "num" and "tag", in the "NewPrejobCourseDetailsActivity"
 * SharedPreferences file, so state survives restarts and the photo activity round trip. At a
 * random checkpoint a countdown popup asks for a face photo, whose result returns by EventBus and
 * activity result. Manual submission, or automatic submission in the resumed count, checks the
 * quiz and sends the time and photo through Login with request code 3; success clears the
 * preferences and finishes.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.garsalix.drivertransport.utils.MusicUtils;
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
import com.lzy.okgo.request.GetRequest;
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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SurfaceHolder.Callback so the camera preview follows the preview surface, the
 * MediaPlayer listeners so the audio restarts, reports errors and auto-plays, and the PDFView
 * listeners so the current page is remembered.
 */
public class NewPrejobCourseDetailsActivity extends TwoBaseAty implements
        SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Course serial taken from the intent extras; it is appended to the course-detail, question
     * and web-content URLs.
     */
    private long tcsn;
    private PopupWindow mSorryPopWindow;
    private PopupWindow mPopWindow;
    /**
     * Quiz rows from initcoursesubject; both submission paths require every row to have isSelect()
     * and isLOOP() true, and check them in list order.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList;
    private CourseDetailSubjectApt courseDetailSubjectApt;
    /**
     * The single Timer that runs the study counter task; it is cancelled and set to null after a
     * successful submission, an abandon, or face-recognition codes 1 and 2.
     */
    private Timer timer1;
    private PopupWindow mStopPopWindow;
    private long sn;
    private ProgressDialog mProgressDialog;
    /**
     * Minimum study percentage from the intent; photo() turns it into the minimum number of
     * seconds, and it is also sent with every submission.
     */
    private long pjtMinPer;
    private MediaPlayer mediaPlayer;
    /**
     * Daemon timer that drives the 15-second countdown inside the photo popup; mOffHandler cancels
     * it when the countdown reaches zero.
     */
    private Timer mOffTime;
    /**
     * First photo checkpoint in seconds of study, from 20 to 30 inclusive.
     */
    private long firsttime;
    private long formattimecnt;
    /**
     * Stored study time plus one second, computed when the photo activity returns successfully.
     */
    private long subformatTurnSecond;
    private long utchSn;
    private TextView tv_photo2;
    private TextView tv_photo4;
    private MusicHandler musicHandler;
    private TextView downtime;
    private ImageView img_photo;
    private TextView tv_photo1;
    private TextView tv_photo;
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private PopupWindow mDownloadPopWindow;
    private PopupWindow mPopWindow2;
    /**
     * Flipped by onStop whenever a counting task exists, and read by onRestart to decide whether
     * the stop dialog is shown.
     */
    private boolean ishave = false;
    private String accessVideoUrl;
    @BindView(R.id.surfaceSv)
    SurfaceView surfaceSv;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(2131299280)
    LinearLayout re_course1;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(2131298321)
    ImageView show_camera_iv;
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    @BindView(R.id.lv_coursedetail)
    LinearListView lv_coursedetail;
    @BindView(2131300311)
    TextView tv_courseName;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * True while the photo panel re_course1 is collapsed; the img_course click flips it and the
     * panel's visibility together.
     */
    private boolean isloob = true;
    /**
     * Receives the countdown values posted by the mOffTime task. A positive value is shown as the
     * remaining seconds. Zero switches the popup's texts to the timed-out message and cancels the
     * countdown timer. It runs on the main thread because it is created when the activity is
     * constructed.
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The popup views referenced below are assigned in initDialog, which also creates
            // mOffTime, so this handler only receives messages after initDialog has run.
            if (msg.what > 0) {
                downtime.setText("" + msg.what);
            } else {
                if (mPopWindow != null) {
                    downtime.setVisibility(View.GONE);
                    tv_photo.setText("请拍照，继续学习！");
                    tv_photo4.setVisibility(View.GONE);
                    tv_photo1.setText("你未在规定时间内操作");
                    tv_photo.setTextColor(Color.parseColor("#ff8092"));
                    tv_photo2.setVisibility(View.GONE);
                    img_photo.setImageResource(R.mipmap.solid_info);
                }
                mOffTime.cancel();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * The running counter task; it is replaced each time mHandler handles message 0 and cancelled
     * at every checkpoint or exit.
     */
    private TimerTask timerTask;
    /**
     * Second photo checkpoint in seconds, from 80 to 90 inclusive; only the resumed count checks
     * it.
     */
    private long firsttime1;
    /**
     * Last page reported by the PDF view; it is passed as the default page so a reload opens where
     * the reader was.
     */
    private int pageNumber = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_prejob_course_details;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        musicHandler = new MusicHandler();
        EventBus.getDefault().register(this);
        timer1 = new Timer();
        // Math.random() lies in [0, 1), so times 11 plus 20 lies in [20, 31), and the cast
        // truncates it to 20..30; for example 0.73 gives 28.03, which becomes 28. The next line
        // gives 80..90 the same way.
        firsttime = (long) ((Math.random() * 11) + 20);
        firsttime1 = (long) ((Math.random() * 11) + 80);
        Bundle bundle = getIntent().getExtras();
        tcsn = bundle.getLong("tcSn");
        utchSn = bundle.getLong("utchSn");
        sn = bundle.getLong("sn");
        pjtMinPer = bundle.getLong("pjtMinPer");
        long faceRecgMark = bundle.getLong("faceRecgMark");
        String photoUrl = bundle.getString("photoUrl");
        // photoUrl and faceRecgMark are persisted because the close-icon and retry handlers read
        // them back from this preferences file to build the photo activity's bundle.
        SharedPreferences sharedPreferences = this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("photoUrl", photoUrl);
        editor.putLong("faceRecgMark", faceRecgMark);
        editor.commit();
        // The message is posted from a worker thread, but mHandler was created on the main thread,
        // so handleMessage still runs on the main thread and may touch views.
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
        Camera.CameraInfo info = new Camera.CameraInfo();
        final int numCameras = Camera.getNumberOfCameras();
        // Each front-facing camera found releases the previously opened one before it opens, so if
        // there are several, the last front camera in index order is the one kept.
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }

        // Registering the callback makes surfaceCreated and surfaceChanged (re)start the preview
        // on mCamera once the surface exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
        initSeekba();

    }


    /**
     * Message 0 starts or resumes the study counter from the "format" value stored in preferences,
     * and message 1 configures and loads the course web page. It is created on the main thread, so
     * both branches run there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                String format = sharedPreferences.getString("format", "");
                // An empty "format" means no progress has been recorded for this course, so
                // counting starts at zero and only the first checkpoint is checked.
                if (TextUtils.isEmpty(format)) {
                    // 从零开始计时
                    timerTask = new TimerTask() {
                        // Per-task counter, so each new task built here starts again at zero.
                        long cnt = 0;

                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The post-increment formats the value before increasing it,
                                    // so the first tick shows "00:00:00" and the tick at 25
                                    // seconds shows "00:00:25".
                                    String format = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(format);
                                    SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                                    String firsttimeStr = getStringTime(firsttime);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("format", format);
                                    editor.putString("firsttime", firsttimeStr);
                                    editor.commit();
                                    LogUtils.e("format", format);
                                    LogUtils.e("firsttime", firsttimeStr);
                                    // Compares strings built by the same formatter; with firsttime
                                    // 25, the tick showing "00:00:25" cancels counting and opens
                                    // the photo popup.
                                    if (format.equals(firsttimeStr)) {
                                        timerTask.cancel();
                                        initDialog();
                                    }
                                }
                            });

                        }
                    };
                    // Delay 0 and period 1000 ms, so the first tick runs at once and then once per
                    // second.
                    timer1.schedule(timerTask, 0, 1000);
                } else {
                    // 从已记录的时长继续计时
                    String[] split = format.split(":");
                    // "format" always comes from getStringTime, so it has exactly three
                    // colon-separated fields; "01:02:03" becomes 3600 + 120 + 3 = 3723 seconds.
                    String s = split[0];
                    String s1 = split[1];
                    String s2 = split[2];
                    long capturePhotoInterval = Integer.valueOf(s) * 3600L + Integer.valueOf(s1) * 60L + Integer.valueOf(s2) * 1L;
                    // Kept in a field so the anonymous task can keep increasing it after this
                    // branch returns.
                    formattimecnt = capturePhotoInterval;
                    timerTask = new TimerTask() {

                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String format = getStringTime(formattimecnt++);
                                    tv_cumulativeLength.setText(format);
                                    SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                                    String firsttimeStr = getStringTime(firsttime);
                                    String firsttime1Str = getStringTime(firsttime1);
                                    LogUtils.e("format", format);
                                    LogUtils.e("firsttime", firsttimeStr);
                                    LogUtils.e("firsttime1", firsttime1Str);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("format", format);
                                    editor.putString("firsttime", firsttimeStr);
                                    editor.commit();
                                    // With no photo stored yet, counting pauses at whichever
                                    // checkpoint comes first and opens the photo popup. The stored
                                    // "firsttime" is overwritten with that checkpoint and later
                                    // becomes the photo's snap time.
                                    if (TextUtils.isEmpty(sharedPreferences.getString("imgurl", ""))) {
                                        if (format.equals(firsttimeStr)) {
                                            editor.putString("firsttime", firsttimeStr);
                                            editor.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        } else if (format.equals(firsttime1Str)) {
                                            editor.putString("firsttime", firsttime1Str);
                                            editor.commit();
                                            timerTask.cancel();
                                            initDialog();

                                        }
                                    } else {
                                        //判断学习时间
                                        long courseLength = sharedPreferences.getLong("courseLength", 0);
                                        long num = sharedPreferences.getLong("num", 0);
                                        String[] split = format.split(":");
                                        String s = split[0];
                                        String s1 = split[1];
                                        String s2 = split[2];
                                        long curxiaoshi = Integer.valueOf(s) * 3600L + Integer.valueOf(s1) * 60L + Integer.valueOf(s2) * 1L;
                                        LogUtils.e("退出拍照后计时", format + "/" + num);
                                        if (curxiaoshi == courseLength * 60) {
                                            // Counting is cancelled before the quiz check, so an
                                            // unanswered or wrong question stops the counter and
                                            // shows a dialog naming the 1-based question number.
                                            timerTask.cancel();
                                            if (rowsList.size() != 0) {
                                                for (int i = 0; i < rowsList.size(); i++) {
                                                    CourseDetailSubjectBean.RowsBean qwselect1 = rowsList.get(i);
                                                    if (!qwselect1.isSelect()) {
                                                        HelpUtil.showTiShiDialog(NewPrejobCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;
                                                    }
                                                    if (!qwselect1.isLOOP()) {
                                                        HelpUtil.showTiShiDialog(NewPrejobCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                        return;
                                                    }
                                                }
                                                String token = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sharedPreferences1 = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                                                String strfile = sharedPreferences1.getString("imgurl", "");
                                                String savedFirsttime = sharedPreferences1.getString("firsttime", "");
                                                List<UserTcPhoto> photoList = new ArrayList<>();
                                                // The snap time is taken from the saved checkpoint
                                                // string by HelpUtil.subStringFn with bounds 3 and
                                                // 8.
                                                String substring2 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setSnapTime(substring2);
                                                userTcPhoto.setUrl(strfile);
                                                photoList.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                                // This automatic path reports the course length in
                                                // minutes as the study time, while the manual path
                                                // reports counted seconds divided by 60.
                                                initsuredata(token, courseLength, photoList);
                                            } else {
                                                String token = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sharedPreferences1 = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                                                String strfile = sharedPreferences1.getString("imgurl", "");
                                                String substring2 = HelpUtil.subStringFn(sharedPreferences1.getString("firsttime", ""), 3, 8);
                                                List<UserTcPhoto> photoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(strfile);
                                                userTcPhoto.setSnapTime(substring2);
                                                photoList.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                                initsuredata(token, courseLength, photoList);
                                            }
                                        }
                                    }
                                }
                            });

                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                }
            } else if (msg.what == 1) {
                // Message 1 branch: turns off file access, password saving and form-data saving,
                // removes the three named JavaScript interfaces, enables JavaScript, allows mixed
                // content on API 21 and above, then loads the content URL for this course.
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
                //支持缩放
                web.getSettings().setSupportZoom(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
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
                web.loadUrl(AppInterfaceConfig.BASE_URL + "app/course/content?sn=" + tcsn);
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
     * An empty audio URL hides the audio panel. Otherwise the URL is stored in preferences,
     * because musicPrepared reads it from there, and the player is rebuilt.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            SharedPreferences sharedPreferences = this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("accessAudioUrl", accessAudioUrl);
            editor.commit();
            initMusicPlayer();
        }
    }

    /**
     * Reports whether the device declares the camera feature; onStart opens a camera only when
     * this is true.
     */
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }


    /**
     * An existing but empty cache file is deleted first. The file is then fetched into the cache
     * path with 20 s connect and read timeouts.
     */
    private void downLoadFromNet(final String pdfUrl, final CircularProgressView progressView, final TextView bfb_tv) {
        //1.网络下载、存储路径、
        File cacheFile = FileParseUtil.getCacheFile(this, pdfUrl);
        // A zero-length cache file left by an earlier failed download is deleted, so it cannot be
        // mistaken for a finished file.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
        {
            //2.获取要下载的对象
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            final Request request = new Request.Builder()
                    .get()
                    .url(pdfUrl)
                    .build();

            Call call = client.newCall(request);
            // OkHttp calls these callbacks on a background thread, so every view change is sent
            // through runOnUiThread.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final TiShiDialog.Builder builder = new TiShiDialog.Builder(NewPrejobCourseDetailsActivity.this);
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
                    // A non-2xx status closes the response and goes to the same failure dialog as
                    // a network error.
                    if (!response.isSuccessful()) {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    //3.保存文件操作
                    ResponseBody body = response.body();
                    // contentLength() is -1 when the server sends no length; the progress formula
                    // then shows 0% throughout.
                    long total = body.contentLength();
                    InputStream is = body.byteStream();

                    File saveFile = FileParseUtil.getCacheFile(NewPrejobCourseDetailsActivity.this, pdfUrl);
                    FileOutputStream fos = new FileOutputStream(saveFile);
                    try {
                        int len = 0;
                        byte[] b = new byte[1024];
                        int currSize = 0; // 已经下载的byte数
                        while ((len = is.read(b)) != -1) {
                            fos.write(b, 0, len);
                            currSize += len;
                            // Percentage of bytes written so far; for example, 512000 of 1024000
                            // bytes gives 50.
                            final int progress = total > 0 ? (int) ((double) currSize * 100.0 / (double) total) : 0;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressView.setProgress(progress);
                                    bfb_tv.setText(progress + "%");
                                }
                            });
                            // Sleeps 1 ms after each chunk of up to 1024 bytes, between progress
                            // updates.
                            try {
                                Thread.sleep(1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (IOException e) {
                        // The partial file is removed before reporting the failure, so the next
                        // attempt downloads again instead of showing a truncated PDF.
                        saveFile.delete();
                        onFailure(call, e);
                        return;
                    } finally {
                        // Closes both streams on the success path and on the failure path.
                        fos.close();
                        is.close();
                    }
                    // Runs only after the whole body has been written; the progress popup closes
                    // and the PDF opens from the saved file.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDownloadPopWindow.dismiss();
                            displayFromFile(saveFile);
                        }
                    });
                }
            });
        }


    }

    @Override
    public void requestData() {
        initcourseData();//课程详情
        initcoursesubject();//课程测试题
    }

    /**
     * 通过fromFile，可以打开指定路径下pdf文件
     *
     * @param file
     */

    public void displayFromFile(File file) {

        // Opens at the last page seen and reports page changes and load completion back to this
        // activity.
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

    /**
     * Releases any existing player, then creates a new one, so the mediaPlayer field is non-null
     * after this returns. With an empty stored URL it returns before setting a data source.
     * Otherwise preparation runs asynchronously and onPrepared starts playback, which is why the
     * label is set to the playing state and the seek-bar loop starts here.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            SharedPreferences sharedPreferences = this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
            String accessAudioUrl = sharedPreferences.getString("accessAudioUrl", "");
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(0);
            // In this screen the label text holds the current state: "播放" while audio plays and
            // "暂停" while paused; toggle() and initDialog read it back.
            playOrPauseFab.setImageResource(R.mipmap.ic_play);
            tv_playorpause.setText("播放");
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Each dispatched message refreshes the seek bar and queues another one a second later, so one
     * sendEmptyMessage(0) starts a loop that runs until removeMessages(0).
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            //每隔一秒发一条消息
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * getDuration() returns -1 while the duration is unknown, so nothing is updated then; position
     * and maximum are both in milliseconds.
     */
    private void updateProgress() {
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        if (musicDuration == -1) return;
        int musicPosition = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(musicPosition);
        musicSeekBar.setMax(musicDuration);
    }


    /**
     * Stores the minimum study seconds as pjtMinPer percent of the course length. For example, 45
     * minutes at 80 gives 80 × 2700 / 100 = 2160 seconds; the integer division drops any fraction.
     */
    private void photo(long courseLength) {
        UserManger.getUserInfo();
        long audioorvideo = courseLength * 60;
        long num = pjtMinPer * audioorvideo / 100;
        SharedPreferences sharedPreferences = this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("num", num);//最低学习时长
        editor.commit();

    }


    @SuppressLint("HandlerLeak")
    private void initDialog() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View mdialog = LayoutInflater.from(this).inflate(R.layout.dialog_detect, null);
        mPopWindow = new PopupWindow(mdialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) mdialog.findViewById(R.id.downtime);
        tv_photo2 = (TextView) mdialog.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) mdialog.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) mdialog.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) mdialog.findViewById(R.id.tv_photo);
        img_photo = (ImageView) mdialog.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_close = (ImageView) mdialog.findViewById(R.id.img_close);
        LinearLayout dismiss_layout = (LinearLayout) mdialog.findViewById(R.id.rl_dialog);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOffTime.cancel();
                mPopWindow.dismiss();
                timerTask.cancel();
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                String photoUrl = sharedPreferences.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                startActivityForResult(PreJobCourseTakefacePhotoActivity.class, bundle, 0);

            }
        });
        // Not focusable and not dismissed by outside touches; dispatchTouchEvent also blocks the
        // activity's own touches while this popup shows.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(dismiss_layout, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            // Decremented before each send, so the messages are 14, 13, … 0; zero arrives after 15
            // one-second ticks and never goes negative.
            int x = 15;

            @Override
            public void run() {
                if (x > 0) {
                    x--;
                }
                Message msg = new Message();
                msg.what = x;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);  // 倒计时15秒
    }


    @SuppressLint("HandlerLeak")
    private void initStopDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stopstudy, null);
        mStopPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view.findViewById(R.id.iv_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 继续学习 closes the dialog and resumes the counting that onStop cancelled.
                mStopPopWindow.dismiss();
                // Cleared so dispatchTouchEvent no longer treats this popup as showing.
                mStopPopWindow = null;
                mHandler.sendEmptyMessage(0);
            }
        });
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }

    private void initcourseData() {
        OkGoUtil.getInstance();
        // The request is tagged with this activity.
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // An empty course name ends handling before anything is stored, so the media, PDF
                // and minimum-time setup depend on a named course.
                CourseDetailBean courseDetailBean = JSON.parseObject(s, CourseDetailBean.class);
                CourseDetailBean.DataBean courseDetailBeanData = courseDetailBean.getData();
                String courseName = courseDetailBeanData.getCourseName();
                if (TextUtils.isEmpty(courseName)) {
                    return;
                }
                long courseLength = courseDetailBeanData.getCourseLength();

                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Saved for the timer task's completion check, which compares against courseLength
                // × 60.
                editor.putLong("courseLength", courseLength);
                editor.commit();
                tv_courseName.setText(courseName);
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                accessVideoUrl = courseDetailBeanData.getAccessVideoUrl();
                video(accessVideoUrl);//视频
                // Must run before submission, because "num" stays 0 until this stores it, and the
                // manual length check reads it.
                photo(courseLength);
                String accessAudioUrl = courseDetailBeanData.getAccessAudioUrl();
                Audio(accessAudioUrl);//音频
                String fileUrl = courseDetailBeanData.getFileUrl();
                String fileName = courseDetailBeanData.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    // getFilePath returns text containing "http" when the file is not available
                    // locally, which starts the download popup; otherwise the local file opens
                    // directly.
                    String filePath = FileParseUtil.getFilePath(NewPrejobCourseDetailsActivity.this, fileUrl, fileName);
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showToast("网络连接错误");
            }
        });
    }

    /**
     * An empty URL hides the player. Otherwise the source is set up with a Referer header equal to
     * the API base URL, at screen state 0, with a placeholder thumbnail.
     */
    private void video(String accessVideoUrl) {
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
            jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            Picasso.with(getApplicationContext()).load(R.mipmap.default_img).into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;
        }
    }

    /**
     * Shows a full-screen, non-dismissable progress popup with an animated label, then starts the
     * download; downLoadFromNet closes the popup on success, or from the failure dialog's button.
     */
    private void showAlertDialog(final String fileUrl) {
        View mdialog = LayoutInflater.from(NewPrejobCourseDetailsActivity.this)
                .inflate(R.layout.dialog_createbook, null);
        mDownloadPopWindow = new PopupWindow(mdialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(mdialog);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(mdialog, Gravity.CENTER, 0, 0);

        CircularProgressView progressView = (CircularProgressView) mdialog.findViewById(R.id.progress_view);
        final TextView bfb_tv = (TextView) mdialog.findViewById(R.id.bfb_tv);
        final TextView mtv_loading = (TextView) mdialog.findViewById(R.id.tv_loading);
        JumpingBeans.Builder with = JumpingBeans.with(mtv_loading);
        // Makes the whole loading label jump in a wave with a 3-second loop.
        with.makeTextJump(0, mtv_loading.getText().length());
        with.setIsWave(true);
        with.setLoopDuration(3000);
        with.build();
        downLoadFromNet(fileUrl, progressView, bfb_tv);
    }

    private void initcoursesubject() {
        OkGoUtil.getInstance();
        // The request is tagged with this activity.
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(s, CourseDetailSubjectBean.class);
                rowsList = courseDetailSubjectBean.getRows();
                // An empty question list hides the quiz heading and leaves the list unbound;
                // submission then takes the path with no answer checks.
                if (rowsList.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                } else {
                    tv_course11.setVisibility(View.VISIBLE);
                    courseDetailSubjectApt = new CourseDetailSubjectApt(NewPrejobCourseDetailsActivity.this, rowsList, R.layout.item_coursedetailubject);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showToast("网络连接错误");
            }

        });
    }


    /**
     * Automatic submission: shows a spinner the user cannot cancel and sends the request with code
     * 3, so the result arrives in onSuccess, onFail or onFailure below.
     */
    private void initsuredata(String token, long courseLength, List<UserTcPhoto> photoList) {
        mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        //设置对话框的进度条风格
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        //设置对话框显示
        mProgressDialog.show();
        Login login = new Login();
        login.getSureReJobcourse(token, utchSn, sn, courseLength, pjtMinPer, photoList, this, 3);
    }


    @Override
    public void onSuccess(String res, okhttp3.Call call, Response response, int requestCode) {
        if (requestCode == 3) {
            CheckBean checkBean = JSON.parseObject(res, CheckBean.class);
            long code = checkBean.getCode();
            if (code == 0) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();


                mProgressDialog.dismiss();
                this.finish();
                showToast("该课程提交成功");
            }
        }
        super.onSuccess(res, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String title, String detail, String message, int request) {
        super.onFail(code, title, detail, message, request);
        if (request == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, message);
    }

    @Override
    public void onFailure(okhttp3.Call call, String throwable, int requestCode) {
        super.onFailure(call, throwable, requestCode);
        if (requestCode == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called on track end, and also after an error, because onError returns false. It stops the
     * player and the seek-bar loop, then rebuilds the player, and onPrepared plays it again from
     * the start.
     */
    public void complete(MediaPlayer mp) {
        mp.stop();
        musicHandler.removeMessages(0);//停止更新seekbar进度
        playOrPauseFab.setImageResource(R.mipmap.ic_pause);
        tv_playorpause.setText("暂停");
        initMusicPlayer();


    }

    /**
     * Needs a non-null mediaPlayer, which musicPrepared guarantees once initSeekba has run.
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);//停止更新seekbar进度
        playOrPauseFab.setImageResource(R.mipmap.ic_pause);
        tv_playorpause.setText("暂停");
    }

    /**
     * Restarts the seek-bar loop that pause() stopped.
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);//开始更新seekbar进度
        playOrPauseFab.setImageResource(R.mipmap.ic_play);
        tv_playorpause.setText("播放");
    }

    /**
     * 格式化时间显示
     *
     * @param sec
     * @return
     */
    private String getNumTime(long sec) {
        // Example: 3725 seconds gives hour 1, minute 2, second 5, that is "01小时02分05秒"; 125
        // seconds has no hour part and gives "02分05秒".
        long hour = sec / 3600;
        long min = (sec % 3600) / 60;
        long sec1 = sec % 60;
        if (hour == 0) {
            return String.format(Locale.CHINA, "%02d分%02d秒", min, sec1);
        } else {
            return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, min, sec1);
        }
    }

    /**
     * Inverse of the colon parsing used elsewhere: 3725 gives "01:02:05". Hours are not capped, so
     * 360000 gives "100:00:00", which still splits into three fields.
     */
    private String getStringTime(long sec) {
        long hour = sec / 3600;
        long min = (sec % 3600) / 60;
        long sec1 = sec % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec1);
    }

    /**
     * Attaches the seek-bar listener, then builds the first audio player, so musicSeekBar
     * callbacks can find mediaPlayer.
     */
    private void initSeekba() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //当进度更改结束调用,同时进度滑动到指定位置
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) return;
                // Progress is in milliseconds because updateProgress sets the bar's maximum to the
                // duration; releasing the thumb seeks there and resumes playback.
                int progress = seekBar.getProgress();
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                // 拖动SeekBar到指定位置，让TextView显示播放位置的具体时间
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(musicDuration));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //在进度开始调用
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //当进度更改时调用
                int musicDuration = mediaPlayer.getDuration();
                if (musicDuration == -1) return;
                if (musicDuration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(musicDuration));
                }
            }

        });
        // Call order matters: initSeekba is the first caller of initMusicPlayer, which creates
        // mediaPlayer.
        initMusicPlayer();
    }

    /**
     * musicPrepared replaces mediaPlayer, so the completion and error listeners have to be
     * attached afterwards to land on the new instance.
     */
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }


    @Override
    @OnClick({R.id.img_Courseback, R.id.tv_sure, R.id.img_course, R.id.playOrPauseFab})
    public void onClick(View view) {
        // Back asks before abandoning the course, Sure submits, the course label toggles the photo
        // panel, and the round button toggles audio.
        switch (view.getId()) {
            case R.id.img_Courseback:
                HelpUtil.showTiShiDialog(this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        // Abandoning stops counting and clears every stored value for this course,
                        // so reopening starts again from zero.
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        //清除记录
                        SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_sure:
                // Repeated quick taps are ignored.
                if (Utils.isFastClicker()) {
                    return;
                }
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                // Assumes counting has stored at least one tick; "00:36:40" parses to 2200
                // seconds.
                String format = sharedPreferences.getString("format", "");
                long num = sharedPreferences.getLong("num", 0);
                String[] split = format.split(":");
                String s = split[0];
                String s1 = split[1];
                String s2 = split[2];
                long timesubformatTurnSecond = Integer.valueOf(s) * 3600L + Integer.valueOf(s1) * 60L + Integer.valueOf(s2) * 1L;

                // Study time below the stored minimum blocks submission; with num 2160, 2159
                // seconds is refused and 2160 is accepted.
                if (timesubformatTurnSecond < num) {
                    //最低学习时长
                    getNumTime(num);
                    HelpUtil.showTiShiDialog(NewPrejobCourseDetailsActivity.this, "学习时间不足，不能提交。");
                } else {
                    // With questions present, the first unanswered or wrong one, by 1-based
                    // number, stops the submission with a dialog.
                    if (rowsList.size() != 0) {
                        for (int i = 0; i < rowsList.size(); i++) {
                            CourseDetailSubjectBean.RowsBean qwselect1 = rowsList.get(i);
                            if (!qwselect1.isSelect()) {
                                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            }
                            if (!qwselect1.isLOOP()) {
                                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }

                        // Study time sent in minutes as a double; 2200 seconds becomes 36.67.
                        double num1 = timesubformatTurnSecond;
                        double v = num1 / 60;
                        String token = UserManger.getUserInfo().getData().getUserId();
                        String strfile = sharedPreferences.getString("imgurl", "");
                        // A photo must have been stored by the EventBus handler before submission.
                        if (TextUtils.isEmpty(strfile)) {
                            HelpUtil.showTiShiDialog(this, "请等待拍照");
                            return;
                        }
                        String substring2 = sharedPreferences.getString("firsttime", "");
                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        String substring1 = HelpUtil.subStringFn(substring2,3,8);
                        userTcPhoto.setSnapTime(substring1);
                        userTcPhoto.setUrl(strfile);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        // The spinner is dismissed by onFail or onFailure, or by onSuccess when
                        // the response code is 0.
                        this.mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
                        this.mProgressDialog.setMessage("提交中...");
                        //设置对话框的进度条风格
                        this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        //设置对话框不能用“取消”按钮关闭
                        this.mProgressDialog.setCancelable(false);
                        //设置对话框显示
                        this.mProgressDialog.show();
                        Login login = new Login();
                        login.getSureReJobcourse(token, utchSn, sn, v, pjtMinPer, strphotoList, this, 3);
                    } else {
                        // No questions: the same time and photo checks apply, without quiz
                        // validation.
                        double num1 = timesubformatTurnSecond;
                        double v = num1 / 60;
                        String token = UserManger.getUserInfo().getData().getUserId();
                        String strfile = sharedPreferences.getString("imgurl", "");
                        if (TextUtils.isEmpty(strfile)) {
                            HelpUtil.showTiShiDialog(this, "请等待拍照");
                            return;
                        }
                        String substring2 = HelpUtil.subStringFn(sharedPreferences.getString("firsttime", ""), 3, 8);

                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(strfile);
                        userTcPhoto.setSnapTime(substring2);
                        strphotoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                        this.mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
                        this.mProgressDialog.setMessage("提交中...");
                        //设置对话框的进度条风格
                        this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        //设置对话框不能用“取消”按钮关闭
                        this.mProgressDialog.setCancelable(false);
                        //设置对话框显示
                        this.mProgressDialog.show();
                        Login login = new Login();
                        login.getSureReJobcourse(token, utchSn, sn, v, pjtMinPer, strphotoList, this, 3);
                    }
                }


                break;
            case R.id.img_course:
                // Collapsed switches to expanded, and the other way round; the label offers the
                // opposite action.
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
            case R.id.playOrPauseFab:
                toggle();
                break;
        }
    }


    /**
     * Plays when the label says paused and pauses when it says playing; any other text does
     * nothing.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Camera.CameraInfo info = new Camera.CameraInfo();
        final int numCameras = Camera.getNumberOfCameras();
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
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // Without a surface there is nothing to preview on yet.
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            // stopPreview throws if no preview is running, so the exception is ignored and the
            // preview is restarted with the new surface size.
            mCamera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }

        // start preview with new settings
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, now tell the camera where to draw the preview.
        setStartPreview(mCamera, mHolder);

    }

    /**
     * Binds the preview to the holder, rotates it 90 degrees for portrait display, and starts it;
     * an IOException is only logged.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    private static final String TAG = NewPrejobCourseDetailsActivity.class.getSimpleName();


    /**
     * Releases the camera when the preview surface goes away.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Clears the callback and stops the preview before releasing, then nulls the field so onStart
     * and the resume loop open a fresh camera.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Camera.open() with no argument opens the first back-facing camera and throws when it cannot;
     * the exception is logged and null is returned.
     */
    private Camera getCamera() {
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return c; // returns null if camera is unavailable
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String message = event.getMessage();
        String messageurl = event.getMessageurl();
        boolean isphoto = event.isIsphoto();
        long code = event.getCode();
        long faceRecgMark = event.getFaceRecgMark();
        if (faceRecgMark ==1) {
            if (isphoto) {
                Toasty.success(NewPrejobCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                show_camera_iv.setWillNotDraw(false);
                // The image shown comes from messageurl, while the value stored for submission is
                // message.
                show_camera_iv.setContentDescription(messageurl);
                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                show_camera_iv.setImageBitmap(bitmapByUrl);
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("imgurl", message);
                editor.commit();
            } else {
                show_camera_iv.setWillNotDraw(true);
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("imgurl", "");
                editor.commit();
                if (code == 1) {
                    // Codes 1 and 2 end the session: both timers are stopped and nulled, and OK
                    // clears the stored progress before finishing.
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view_error = View.inflate(this, R.layout.error_dialog, null);
                    TextView tvTitle = (TextView) view_error.findViewById(com.taobao.accs.R.id.message);
                    tvTitle.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");


                    TextView tv_sure = (TextView) view_error.findViewById(2131299557);
                    TextView tv_cancle = (TextView) view_error.findViewById(2131299500);
                    tv_cancle.setVisibility(View.GONE);
                    tv_sure.setText("确定");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view_error);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            finish();

                        }
                    });
                } else if (code == 2) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view_error = View.inflate(this, R.layout.error_dialog, null);
                    TextView tvTitle = (TextView) view_error.findViewById(com.taobao.accs.R.id.message);
                    tvTitle.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                    TextView tv_sure = (TextView) view_error.findViewById(2131299557);
                    TextView tv_cancle = (TextView) view_error.findViewById(2131299500);
                    tv_cancle.setVisibility(View.GONE);
                    tv_sure.setText("确定");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view_error);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    tv_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            finish();
                        }
                    });
                } else if (code == 3) {
                    // Code 3 cancels only the task and keeps timer1, so a retry can schedule a new
                    // task on it after the photo activity returns.
                    timerTask.cancel();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view_error = View.inflate(this, R.layout.exitback_dialog, null);
                    TextView v_sure = (TextView) view_error.findViewById(2131299557);
                    TextView v_cancle = (TextView) view_error.findViewById(2131299500);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view_error);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    v_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                            long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0);
                            String photoUrl = sharedPreferences.getString("photoUrl", "");
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            // Uses request code 0, so a successful retry is handled by
                            // onActivityResult like the first photo.
                            startActivityForResult(PreJobCourseTakefacePhotoActivity.class, bundle, 0);
                        }
                    });
                    v_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel abandons the course in the same way as the back-button
                            // dialog.
                            dialog.dismiss();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();

                            finish();
                        }
                    });
                }
            }
        }else if (faceRecgMark ==0){
            // Without face recognition there are no error codes; a failed upload only clears the
            // stored photo and shows a toast.
            if (isphoto) {
                show_camera_iv.setWillNotDraw(false);
                show_camera_iv.setContentDescription(messageurl);
                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                show_camera_iv.setImageBitmap(bitmapByUrl);
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("imgurl", message);
                editor.commit();
            } else {
                show_camera_iv.setWillNotDraw(true);
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("imgurl", "");
                editor.commit();
                Toast.makeText(this,"照片上传失败",Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }
        if (data == null) {
            return;
        }
        String url = data.getStringExtra("url");
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                String format = sharedPreferences.getString("format", "");
                int firstColon = format.indexOf(":");
                int secondColon = format.indexOf(":", firstColon + 1);
                // Same three fields, located by colon position; "00:00:25" gives 25 + 1 = 26
                // seconds, which is stored as "00:00:26".
                subformatTurnSecond = Integer.parseInt(format.substring(0, firstColon)) * 60L * 60L + Integer.parseInt(format.substring(firstColon + 1, secondColon)) * 60L + Integer.parseInt(format.substring(secondColon + 1)) + 1L;
                String s = getStringTime(subformatTurnSecond);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("format", s);
                editor.putLong("tag", 1);
                editor.commit();
                // The count resumes from the updated "format" value through the resumed-count
                // branch, which now sees the stored photo.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // 3: 正在播放
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }

        releaseCamera();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, no abandon dialog appears.
        if (Jzvd.backPress()) {
            return;
        }
        HelpUtil.showTiShiDialog(this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                //清除记录
                SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * onStart runs before onResume. A default camera opened here is replaced by the front camera
     * in onResume. The preview starts here only if a camera was opened and the holder is already
     * set; otherwise surfaceCreated starts it.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 判断是否有相机硬件
        if (checkCameraHardware(this)) {
            // 打开一个实例
            if (mCamera == null) {
                // May be null when the camera is unavailable; the null check keeps setStartPreview
                // from being called without a camera.
                mCamera = getCamera();
                if (mCamera != null && mHolder != null) {
                    setStartPreview(mCamera, mHolder);
                }
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPopWindow != null && mPopWindow.isShowing()) {

            return false;
        }

        if (mSorryPopWindow != null && mSorryPopWindow.isShowing()) {

            return false;
        }

        if (mPopWindow2 != null && mPopWindow2.isShowing()) {

            return false;

        }

        if (mStopPopWindow != null && mStopPopWindow.isShowing()) {

            return false;
        }
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timerTask != null) {
            timerTask.cancel();
            if (ishave) {
                ishave = false;
            } else {
                ishave = true;
            }
        }
    }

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
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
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
        musicHandler.removeMessages(0);
        mediaPlayer.release();

        EventBus.getDefault().unregister(this);
        SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        SharedPreferences sharedPreferences = NewPrejobCourseDetailsActivity.this.getSharedPreferences("NewPrejobCourseDetailsActivity", Context.MODE_PRIVATE);
        long tag = sharedPreferences.getLong("tag", 0);
        if (tag == 1) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("tag", 0);
            editor.commit();
            ishave = false;
        } else {
            if (tag == 0) {
                String format = sharedPreferences.getString("format", "");
                String firsttime = sharedPreferences.getString("firsttime", "");
                if (!TextUtils.isEmpty(firsttime)) {
                    // Both strings come from getStringTime, so each splits into three fields;
                    // "00:01:10" against "00:00:25" is 70 against 25 seconds, which differ.
                    String[] split = format.split(":");
                    String s = split[0];
                    String s1 = split[1];
                    String s2 = split[2];
                    long xsubformatTurnSecond = Integer.valueOf(s) * 3600L + Integer.valueOf(s1) * 60L + Integer.valueOf(s2) * 1L;
                    String[] split1 = firsttime.split(":");
                    String s3 = split1[0];
                    String s4 = split1[1];
                    String s5 = split1[2];
                    long firsttimecnt = Integer.valueOf(s3) * 3600L + Integer.valueOf(s4) * 60L + Integer.valueOf(s5) * 1L;
                    if (xsubformatTurnSecond != firsttimecnt) {
                        if (ishave) {
                            initStopDialog();
                            ishave = true;
                        } else {
                            ishave = true;
                        }
                    }
                }
            }
        }
    }
}
