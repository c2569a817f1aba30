/*
 * Runs one online course session: it shows the course's video, HTML text and PDF, counts study
 * seconds with a one-second timer, takes periodic face photos through separate capture screens,
 * and reports progress to the server. requestData fetches the course and its quiz questions, and
 * the course response starts the timer by sending message 0 to mHandler. Each tick updates the
 * elapsed label and compares currentTime and photoList against the photo schedule; a due photo
 * stops the tick and launches a capture screen, whose result goes through uploadFile and then
 * saveVoidImg, which sends message 0 again. Once the full length is reached, or the user leaves or
 * submits, userViolationTCourseFinish sends the studied minutes, and onSuccess routes on the
 * server's finish mark. timer1 must exist before message 0 arrives; currentTime, photoList,
 * timerTask and hintDg are shared across all of these steps.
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
import android.hardware.Camera;
import android.net.Uri;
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
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.view.linearlistview.LinearListView;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailSubjectApt;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.NewVideoBean;
import com.garsalix.drivertransport.bean.SignBean;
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
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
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
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 功能描述：在线学习课程详情
 */
public class IllegallearningCourseDetailsActivity extends TwoBaseAty implements
        SurfaceHolder.Callback, OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Renders the course PDF once it is cached locally, either straight away or after
     * downloadFromNet finishes.
     */
    @BindView(R.id.pdfView) PDFView pdfView;

    @BindView(R.id.img_Courseback) ImageView img_Courseback;
    @BindView(R.id.le_course) LinearLayout le_course;
    @BindView(R.id.img_course) TextView img_course;
    @BindView(R.id.img_course2) ImageView img_course2;

    /**
     * Request code from the most recent onActivityResult; saveVoidImg restarts the timer only when
     * it is 0, the code every capture launch uses.
     */
    private int resultRequestCode;//相机回调的结果码

    private SurfaceHolder mHolder;
    private Camera mCamera;

    @BindView(R.id.surface_sv) SurfaceView surfaceSv;
    @BindView(R.id.show_camera_iv) ImageView show_camera_iv;
    @BindView(R.id.show_camera_iv1) ImageView show_camera_iv1;
    @BindView(R.id.id_show_camera_iv2) ImageView idShowCameraIv2;
    @BindView(R.id.id_show_camera_iv3) ImageView idShowCameraIv3;
    @BindView(R.id.id_show_camera_iv4) ImageView idShowCameraIv4;
    @BindView(R.id.id_show_camera_iv5) ImageView idShowCameraIv5;
    @BindView(R.id.tv_courseName) TextView tv_courseName;
    @BindView(R.id.tv_sure) TextView tv_sure;
    @BindView(R.id.tv_courseSave) TextView tv_courseSave;


    @BindView(R.id.le_course2) LinearLayout leCourse1;
    @BindView(R.id.tv_courseLength) TextView tv_courseLength;
    @BindView(R.id.tv_cumulativeLength) TextView tv_cumulativeLength;

    @BindView(R.id.tv_course11) TextView tv_course11;

    @BindView(R.id.lv_coursedetail) LinearListView lv_coursedetail;

    @BindView(R.id.jcVideoPlayerStandard) MyJZVideoPlayerStandard jcVideoPlayerStandard;
    /**
     * The six thumbnail slots for uploaded photos, filled by index in photo order; filled at the
     * end of initData.
     */
    private ImageView imageViews[];//存放要显示的图片

    @BindView(R.id.re_course) RelativeLayout re_course;
    @BindView(R.id.le_parement) LinearLayout le_parement;

    @BindView(R.id.web) WebView web;

    /**
     * True while the photo panel is collapsed; the img_course click flips it and swaps the label
     * and icon.
     */
    private boolean isloob = true;

    /**
     * Course key used in the course, question and video-URL requests.
     */
    private long tcsn;
    /**
     * Percentage that scales both the gaps between photos and the minimum study time needed to
     * submit.
     */
    private long minPer;
    private long photoMark;//拍照次数 为0(不拍照)
    /**
     * Study record number, sent as uvtcSn with each photo record, as uvtSn to capture screens, and
     * with every finish request.
     */
    private long sn;
    /**
     * Paper number passed on to the exam screen when the server answers with finish mark 3.
     */
    private long qpSn;
    private long faceRecgMark;//是否人脸识别 为0(没施行)
    private String photoUrl;
    private long useSysCamera;//是否使用本地相机 为0(不使用) 1(使用)
    private long mtqMark;//是否有课程测试练习题 为0(无) 1(有)
    private CourseDetailSubjectApt courseDetailSubjectApt;
    private List<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    /**
     * Minutes already studied, read from the extras; converted into the starting value of
     * currentTime.
     */
    private double hadReadLength = 0;
    private String accessVideoUrl;
    /**
     * Seconds studied so far, including earlier sessions; advanced by one per timer tick and used
     * as the snap time, the video position and the submit thresholds.
     */
    private long currentTime;   //单位 s
    /**
     * Course length in minutes from the course response; stays 0 until that response arrives.
     */
    private long courseLength;

    /**
     * Stays alive across pauses so new TimerTasks can be scheduled on it; only onSuccess and
     * onDestroy cancel it.
     */
    private Timer timer1;
    private TimerTask timerTask;
    private String userId;

    /**
     * Seconds before the first photo, picked at random between 20 and 30 in initData.
     */
    private long firstPhotoTime;
    /**
     * Seconds per photo slot, the course length in seconds divided by photoMark; 0 when no photos
     * are required.
     */
    private long timeInterval = 0;
    /**
     * Photos taken so far; replaced in initData by the list from the extras, so earlier photos
     * count against the schedule. Its size is the index of the next photo due.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();
    private PopupWindow mPopWindow2;
    private ProgressDialog mProgressDialog;
    private PopupWindow mStopPopWindow;//暂停的弹框
    private PopupWindow mDownloadPopWindow;//下载的弹框
    private PopupWindow mSorryPopWindow;

    /**
     * Drops every touch while either of the two popups is showing, so the screen underneath cannot
     * be used until it is closed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSorryPopWindow != null && mSorryPopWindow.isShowing())
            return false;
        if (mPopWindow2 != null && mPopWindow2.isShowing())
            return false;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Records an uploaded photo URL against the study record, with the snap time in mm:ss. On
     * success or error it clears hintDg and, for capture results, restarts the timer and resumes
     * the video, so a failed record still lets study continue.
     */
    public void saveVoidImg(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", url);
            jsonObject.put("userId", userId);
            jsonObject.put("uvtcSn", sn);
            jsonObject.put("snapTime", getStringMS(currentTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/add");
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        XUtil.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                hintDg = false;
                // Both capture screens are launched with request code 0x000, so this check holds
                // for every capture result.
                if (resultRequestCode == 0) {
                    // mHandler was created on the main thread, so the message is handled there
                    // even though a worker thread sends it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                    if (!TextUtils.isEmpty(accessVideoUrl)) {
                        Jzvd.goOnPlayOnResume();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissLoadingDialog();
                hintDg = false;
                if (resultRequestCode == 0) {
                    mHandler.sendEmptyMessage(0);
                    if (!TextUtils.isEmpty(accessVideoUrl)) {
                        Jzvd.goOnPlayOnResume();
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }
        });
    }

    /**
     * Formats seconds as minutes:seconds within the hour, dropping whole hours: 3725 s gives 125 s
     * past the hour, so "02:05".
     */
    private String getStringMS(long currentTime) {
        long minute = currentTime % 3600 / 60;
        long second = currentTime % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d", minute, second);
        return timeString;
    }

    /**
     * Formats seconds as hours:minutes:seconds: 3725 s gives "01:02:05".
     */
    private String getStringTime(long currentTime) {
        long hour = currentTime / 3600;
        long minute = currentTime % 3600 / 60;
        long second = currentTime % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        return timeString;
    }

    /**
     * True from the moment a capture screen is launched until the capture is cancelled or the
     * photo record save ends; onRestart reads it.
     */
    private boolean hintDg = false; //去掉不必要的逻辑判断；例如：调用相机和选照片
    private String adId = "";

    /**
     * Stops the tick and opens the capture screen for the next photo.
     */
    @SuppressLint("HandlerLeak")
    private void initDialog() {
        if (timerTask != null) {
            timerTask.cancel();
        }

        // This marks a capture in progress, so onRestart does not open the stop popup when the
        // capture screen returns. It is cleared when the capture is cancelled or the photo record save ends.
        hintDg = true;
        Bundle bundle = new Bundle();
        bundle.putLong("uvtSn", sn);
        bundle.putString("snapTime", getStringMS(currentTime));
        bundle.putString("userId", userId);
        // Face capture runs only when face recognition is on and the system camera is not chosen;
        // every other combination uses the plain photo screen. The action variant is picked when
        // addActionLive turned it on.
        if (faceRecgMark != 0 && useSysCamera == 0) {
            if (VEApplication.isActionLive)//动作活体
                startActivityForResult(FaceLivenessExpIllegalActivity.class, bundle, 0x000);
            else
                startActivityForResult(FaceDetectExpIllegalActivity.class, bundle, 0x000);
        } else {
            startActivityForResult(TakePhotoIllegallearningActivity.class, bundle, 0x000);
        }
    }

    /**
     * 功能描述:初始化弹出框
     */
    @SuppressLint("HandlerLeak")
    private void initStopDialog() {
        //初始化视图
        View view = LayoutInflater.from(IllegallearningCourseDetailsActivity.this).inflate(R.layout.item_stop_study_popwindow, null);
        //准备出来弹出PopupWindow
        mStopPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        //初始化视图的控件
        ImageView tv_continue = (ImageView) view.findViewById(R.id.tv_continue);

        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the field lets onRestart and onActivityResult build a new popup next
                // time.
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    Jzvd.goOnPlayOnResume();
                }
            }
        });
        // A dismissal by any other route also clears the field, so a later pause can show the
        // popup again.
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
            }
        });
        // Non-focusable, and outside touches do not close it, so the continue button is the one
        // way out.
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Message 0 starts a fresh one-second tick. A new TimerTask is made each time because a
     * cancelled TimerTask cannot be scheduled again, and only the task is cancelled when pausing
     * so timer1 stays usable.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own thread; the tick hops to the UI thread
                        // because it updates views and shares state with UI callbacks.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                //需要根据对应的 分钟 判断是否需要拍照
                                if (currentTime < courseLength * 60) {
                                    // Photo i is due once currentTime passes firstPhotoTime plus i
                                    // times the scaled gap, and only if exactly i photos exist.
                                    // Example: 30 minutes, photoMark 3, minPer 80, firstPhotoTime
                                    // 25 gives timeInterval 600 and thresholds 25,
                                    // 25+575*80/100=485 and 25+575*2*80/100=945 seconds.
                                    for (int i = 0; i < photoMark; i++) {
                                        if (currentTime > firstPhotoTime + (timeInterval - firstPhotoTime) * i * minPer / 100
                                                && photoList.size() == i) {
                                            // The ticking stops before the capture screen opens,
                                            // and this tick does not advance currentTime. It
                                            // restarts only through a new message 0, sent once
                                            // the photo record save ends or when the user continues
                                            // from the stop popup.
                                            timerTask.cancel();
                                            initDialog();
                                            return;
                                        }
                                    }
                                } else {
                                    timerTask.cancel();
                                    if (!judgeQuestion())
                                        return;
                                    userViolationTCourseFinish(courseLength, 1);
                                }
                                currentTime++;
                            }
                        });
                    }
                };
                // No delay before the first tick, then one tick per 1000 ms.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_illegallearning_course_details;
    }

    @Override
    public void initData() {
        // Runs before requestData: it loads stored settings, locks down the WebView, reads the
        // session extras, derives the starting time and photo offset, and opens the front camera
        // for the preview.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences systemData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        faceRecgMark = systemData.getLong("faceRecgMark", 0);
        photoUrl = systemData.getString("personphotoUrl", "");
        useSysCamera = systemData.getLong("useSysCamera", 0);
        mtqMark = systemData.getLong("mtqMark", 0);
        adId = systemData.getString("adId", "");
        // Sets the shared liveness settings before any capture screen can read them.
        addActionLive(faceRecgMark);
        userId = UserManger.getUserInfo().getData().getUserId();
        web.getSettings().setAllowFileAccess(false);//禁止访问文件
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        //接口安全漏洞解决方案
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        //开启JavaScript支持
        web.getSettings().setJavaScriptEnabled(true);
        // 滚动条取消
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        //设置 WebViewClient
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
                super.onPageFinished(view, url);
            }

            /**
             * webView只加载Html，不跳转链接
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        Bundle bundle = getIntent().getExtras();
        tcsn = bundle.getLong("tcsn", 0);
        minPer = bundle.getLong("minPer", 0);
        photoMark = bundle.getLong("photoMark", 0); //课程测试拍照方式
        sn = bundle.getLong("sn", 0);
        qpSn = bundle.getLong("qpSn", 0);
        // Photos from earlier sessions count against the schedule, because the tick compares the
        // schedule against this list's size.
        photoList = (List<UserTcPhoto>) bundle.getSerializable("photoList");
        hadReadLength = bundle.getDouble("havedLength");
        // Math.random()*11 lies in [0, 11), so after adding 20 and truncating the first photo
        // lands between 20 and 30 seconds.
        firstPhotoTime = (long) ((Math.random() * 11) + 20);
        // Minutes to seconds: 12.5 studied minutes start the counter at 750.
        currentTime = (long) (hadReadLength * 60);
        //初始化相机
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        long numberOfCameras = Camera.getNumberOfCameras();
        // Each front-facing camera found releases the one opened before it, so the last
        // front-facing index stays open.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);//获取摄像头信息
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                try {
                    mCamera = Camera.open(i);
                } catch (RuntimeException e) {
                    LogUtils.e("测试", "Camera is not available (in use or does not exist)");
                }
                setStartPreview(mCamera, mHolder);
            }
        }
        mHolder = surfaceSv.getHolder();
        // Preview start and restart then follow the surface lifecycle through this class's
        // SurfaceHolder.Callback methods.
        mHolder.addCallback(this); //注意添加进来
        imageViews = new ImageView[]{show_camera_iv, show_camera_iv1, idShowCameraIv2, idShowCameraIv3, idShowCameraIv4, idShowCameraIv5};
    }

    /**
     * Handles the return from a capture screen. The captured image comes from the IntentUtils
     * singleton as a string, not from the intent, and is passed to uploadFile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored for saveVoidImg, which runs after the upload finishes.
        resultRequestCode = requestCode;
        // With no data (e.g. the capture was cancelled) nothing is uploaded and the stop popup
        // lets the user resume the timer.
        if (data == null) {
            hintDg = false;
            if (mStopPopWindow == null)
                initStopDialog();
            return;
        }
        String bfStr = IntentUtils.getInstance().getBitmap();
        SharedPreferences systemData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // Re-read because the capture screen may have changed the stored camera choice, which
        // uploadFile uses to pick the faceRecgMark field.
        useSysCamera = systemData.getLong("useSysCamera", 0);
        uploadFile(bfStr, photoUrl, faceRecgMark);
    }

    /**
     * Uploads the captured image string with the reference photo URL as a multipart form. OkHttp
     * runs the callbacks on a background thread, so view work is posted to the UI thread. Success
     * adds the photo, refreshes the thumbnails and records it through saveVoidImg; failure offers
     * a retry that reopens the capture screen.
     */
    public void uploadFile(String headImgStr, String photoUrl, long faceRecgMark) {
        showLoadingDialog("上传中...");
        MediaType.parse("image/jpeg");

        OkHttpClient client = new OkHttpClient();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        builder.addFormDataPart("pjtMark", "0");
        // Sends "1" whenever face capture was used; otherwise the stored value goes unchanged,
        // e.g. faceRecgMark 2 with useSysCamera 1 is sent as "2".
        if (useSysCamera == 0 && faceRecgMark != 0) {
            builder.addFormDataPart("faceRecgMark", "1");
        } else
            builder.addFormDataPart("faceRecgMark", faceRecgMark + "");
        MultipartBody fileBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(fileBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                dismissLoadingDialog();
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Confirming the failure dialog relaunches the capture while the timer
                        // stays stopped.
                        HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, "上传失败", new DialogSingleListener() {
                            @Override
                            public void onSure() {
                                initDialog();
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dismissLoadingDialog();
                String string = response.body().string();
                UpPhotoBean bean = JSON.parseObject(string, UpPhotoBean.class);
                String data = bean.getData();
                if (bean.isResult()) {
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(data);
                    // Uses the current counter, which stayed frozen during the capture, so the
                    // snap time matches the moment the photo fell due.
                    userTcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(userTcPhoto);
                    //我在这加图片显示
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first five photos get a thumbnail, each in the slot with
                            // its own index.
                            for (int i = 0; i < photoList.size(); i++) {
                                if (i < 5) {
                                    Picasso.with(IllegallearningCourseDetailsActivity.this).load(Uri.parse(photoList.get(i).getUrl())).placeholder(R.drawable.icon_loadimg_failure).into(imageViews[i]);
                                }
                            }
                        }
                    });
                    saveVoidImg(data); //保存照片
                } else {
                    //如果本地相机失败，弹框提示（重新点击）
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, bean.getMsg(), new DialogSingleListener() {
                                @Override
                                public void onSure() {
                                    initDialog();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the quiz questions only when the course has them (mtqMark not 0). They fill
     * rowscourseList in place, the same list the adapter shows and judgeQuestion checks.
     */
    private void initcoursesubject() {

        if (mtqMark == 0) {
            return;
        }

        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showToast("网络连接错误");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(s, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = courseDetailSubjectBean.getRows();
                rowscourseList.clear();
                rowscourseList.addAll(rows);
                // An empty list hides the quiz heading, and judgeQuestion then passes at once, so
                // submission is not blocked.
                if (rowscourseList.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                } else {
                    tv_course11.setVisibility(View.VISIBLE);
                    courseDetailSubjectApt = new CourseDetailSubjectApt(IllegallearningCourseDetailsActivity.this, rowscourseList, R.layout.item_coursedetailsubject);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
                }
            }
        });
    }

    //开始initView,initEvent,initData,requestData

    @Override
    public void requestData() {
        // The two requests run side by side and can answer in either order, since nothing here
        // ties the timer to the quiz data.
        initcoursesubject();
        initcourseData();
    }

    /**
     * Fetches the course and starts the session. It creates timer1 first, so it exists before the
     * message 0 this response sends.
     */
    private void initcourseData() {
        timer1 = new Timer();
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn).tag(this);
        request.execute(new StringCallback() {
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
                // Without a course name the timer never starts and nothing is shown.
                if (TextUtils.isEmpty(courseName)) {
                    return;
                }
                courseLength = data.getCourseLength();
                // Seconds per photo slot: 30 minutes with 3 photos gives 1800/3 = 600. The check
                // on photoMark avoids dividing by zero.
                timeInterval = photoMark == 0 ? 0 : courseLength * 60 / photoMark;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
                tv_courseName.setText(courseName);
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");

                //视频
                String accessVideoUrl = data.getAccessVideoUrl();
                IllegallearningCourseDetailsActivity.this.accessVideoUrl = accessVideoUrl;
                video(accessVideoUrl);

                // A zero-length course starts the timer and the video but shows no text or PDF.
                if (courseLength == 0)
                    return;
                //文本
                String couseContentStr = data.getCourseContent();
                if (!TextUtils.isEmpty(couseContentStr)) {
                    web.setVisibility(View.VISIBLE);
                    // Image URLs from the HTML go to the JavaScript bridge for the image click
                    // hooks; the HTML itself reaches the WebView through runn and handler.
                    String[] imageUrls = JSImgUtil.returnImageUrlsFromHtml(data.getCourseContent());
                    if (imageUrls != null)
                        web.addJavascriptInterface(new ImageJavascriptInterface(IllegallearningCourseDetailsActivity.this, imageUrls), "jsCallJavaObj");
                    new Thread(new runn(couseContentStr)).start();
                } else
                    web.setVisibility(View.GONE);
                //所需要的pdf资料
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(IllegallearningCourseDetailsActivity.this, fileUrl, fileName);
                    // A path that still contains "http" is taken as not cached, so it is
                    // downloaded with a progress popup; otherwise the local file is shown.
                    if (filePath.contains("http"))
                        showAlertDialog(fileUrl);
                    else
                        displayFromFile(new File(filePath));
                } else
                    pdfView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Starts the course video at the studied position; an empty URL hides the player.
     */
    private void video(String couseVideoUrl) {
        if (TextUtils.isEmpty(couseVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }
        jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        JZDataSource jzDataSource = new JZDataSource(couseVideoUrl, "");
        //特别注意
        jzDataSource.headerMap.put("Referer", "https://video.example/");
        jcVideoPlayerStandard.setUp(jzDataSource, 0);
        jcVideoPlayerStandard.startVideo();
        // Seconds to milliseconds: 750 studied seconds start playback at 750000 ms.
        jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
        Picasso.with(this.getApplicationContext())
                .load(R.drawable.back_pic)
                .into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
        // Retry asks the server for a fresh URL instead of replaying the old one.
        jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewVideoUrl();
            }
        });
    }

    //根据时间 拿去新的url
    public void getNewVideoUrl() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String accessVideoUrl = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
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

    //开始initListener, 初始化监听listener

    @Override
    @OnClick({R.id.img_Courseback, R.id.tv_sure, R.id.img_course, R.id.tv_courseSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Courseback:
                if (Jzvd.backPress()) {
                    return;
                }
                if (currentTime >= 60 * courseLength) {
                    userViolationTCourseFinish(courseLength, 1);
                } else {
                    //出现弹框提示进入提交页面
                    exitAndSave();
                }
                break;
            case R.id.tv_sure:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Early submit needs minPer percent of the course: 30 minutes at 80 gives
                // 60*30*80/100 = 1440 seconds.
                if (currentTime >= 60 * courseLength * minPer / 100) {
                    if (!judgeQuestion())
                        return;
                    userViolationTCourseFinish(courseLength, 1);
                } else {
                    HelpUtil.showTiShiDialog(IllegallearningCourseDetailsActivity.this, "学习时间不足，不能提交。");
                }
                break;
            case R.id.img_course:
                // Collapsed panel: show both photo rows and switch to the close label and icon.
                if (isloob) {
                    img_course.setText("收起拍照");
                    le_course.setVisibility(View.VISIBLE);
                    leCourse1.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.drawable.but_close_b);
                    isloob = false;
                } else {
                    img_course.setText("展开拍照");
                    le_course.setVisibility(View.GONE);
                    leCourse1.setVisibility(View.GONE);
                    img_course2.setImageResource(R.drawable.but_open_b);
                    isloob = true;
                }
                break;
            case R.id.tv_courseSave:
                if (Jzvd.backPress()) {
                    return;
                }
                if (currentTime >= 60 * courseLength) {
                    userViolationTCourseFinish(courseLength, 1);
                } else {
                    //出现弹框提示进入提交页面
                    exitAndSave();
                }
                break;
        }
    }

    /**
     * Checks questions in order and stops at the first one not answered, or answered wrong, naming
     * it by its 1-based number. An empty list passes.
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
     * Saves partial progress as fractional minutes with type 0; 750 seconds sends 12.5.
     */
    private void exitAndSave() {
        mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("保存中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);// 不能用"取消"按钮关闭
        mProgressDialog.show();
        userViolationTCourseFinish(currentTime / 60.0, 0);
    }

    /**
     * Sends the finish request with minutes studied and a type (1 complete, 0 save). The answer
     * comes back to onSuccess with type 1. A dialog already open is replaced, so only one progress
     * dialog is shown.
     */
    private void userViolationTCourseFinish(double courseLength, long cflTypeSn) {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);// 不能用"取消"按钮关闭
        mProgressDialog.show();
        Login login = new Login();
        login.userViolationTCourseFinish(sn, courseLength, cflTypeSn, IllegallearningCourseDetailsActivity.this, 1);
    }

    //接口请求回调

    @Override
    public void onSuccess(String data, Call call, Response response, int type) {
        super.onSuccess(data, call, response, type);
        if (type == 1) {
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(data, SignBean.class);
            SignBean.DataBean signBeandata = signBean.getData();
            if (signBeandata.getUvtfinishMark() == 0) {
                if (timerTask != null)
                    timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                showToast("该课程保存成功");
                finish();
            } else if (signBeandata.getUvtfinishMark() == 1) {
                if (timerTask != null)
                    timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                long uvtSn = signBeandata.getUvtSn();
                Bundle bundle = new Bundle();
                bundle.putLong("sn", uvtSn);
                bundle.putString("signPicUrl", "");
                startActivity(SignillegallearningActivity.class, bundle);
                showToast("该课程提交成功");
                finish();
            } else if (signBeandata.getUvtfinishMark() == 2) {
                if (timerTask != null)
                    timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                showToast("该课程提交成功");
                finish();
            } else if (signBeandata.getUvtfinishMark() == 3) {
                if (timerTask != null)
                    timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                //成功提交课程的判断
                long learnSn = signBeandata.getUvtSn();
                Bundle bundle = new Bundle();
                bundle.putLong("learnsn", learnSn);
                // The exam screen receives the record number, the paper number and fixed values
                // for exam type and check mark.
                bundle.putLong("examType", 2);
                bundle.putLong("qpSn", qpSn);//试卷编号
                bundle.putLong("checkMark", 0);
                startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        if (currentTime >= 60 * courseLength) {
            userViolationTCourseFinish(courseLength, 1);
        } else {
            //出现弹框提示进入提交页面
            exitAndSave();
        }
    }

    //检测相机是否可用

    private boolean checkCameraHardware(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 功能描述:获取系统相机
     */
    private Camera getCamera() {
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            LogUtils.e("测试", "Camera is not available (in use or does not exist)");
        }
        return c; // returns null if camera is unavailable
    }

    /**
     * Clears the preview callback before stopping and releasing, and nulls the field so later null
     * checks and opens see the camera as free.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);

            mCamera.stopPreview();   //停止预览
            mCamera.release();       //释放相机
            mCamera = null;
        }
    }

    /**
     * A null camera is skipped. The 90-degree turn suits the portrait preview, and a failure to
     * bind the holder is only logged.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        if (camera == null)
            return;
        try {
            camera.setPreviewDisplay(holder);   //相机已打开
            camera.setDisplayOrientation(90);// 设置预览样式
            camera.startPreview();              // 开始预览相机图片
        } catch (IOException e) {
            Log.d("测试", "Error starting camera preview: " + e.getMessage());
        }
    }

    //surface的回调

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        setStartPreview(mCamera, mHolder);
    }

    /**
     * The preview is stopped before restarting with the new surface size. Any exception from
     * stopPreview, including when no camera is open, is ignored.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        if (mHolder.getSurface() == null) {  //预览surface不存在
            return;
        }
        // 重新设置预览。
        try {
            mCamera.stopPreview();
        } catch (Exception e) {

        }
        setStartPreview(mCamera, mHolder);
    }

    /**
     * The camera is released along with the surface so it never outlives the preview.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        //一定要释放摄像头
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Carries one HTML string to handler on the main thread, under the key "value" in the message
     * bundle.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {

            this.vv = vv;
        }

        @Override
        public void run() {
            Message msm = new Message();
            Bundle b = new Bundle();
            b.putString("value", vv);
            msm.setData(b);
            handler.sendMessage(msm);
        }
    }

    /**
     * Wraps the course HTML in a page, stretches its images to the WebView width, and loads it
     * with a null base URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String couseContentStr = "<html><body>" + b.getString("value") + "</body></html>";
            web.loadDataWithBaseURL(null, getNewContent(couseContentStr), "text/html", "utf-8", null);
        }
    };

    /**
     * Each img gets width 100% and height auto, so images scale to the screen width while keeping
     * their aspect ratio.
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
     * The video is paused only when the player's currentState is 3. The camera is freed while the
     * screen is in the background, and onResume reopens it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3)
                Jzvd.goOnPlayOnPause();
        }
        releaseCamera();
    }

    /**
     * Coming back from the background, rather than from a capture (hintDg false), shows the pause
     * popup. onStop already cancelled the tick, so time resumes only when the user taps continue.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!hintDg)
            if (mStopPopWindow == null)
                initStopDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        long numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);//获取摄像头信息
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                try {
                    mCamera = Camera.open(i);
                } catch (RuntimeException e) {
                    LogUtils.e("测试", "Camera is not available (in use or does not exist)");
                }
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 此处是判断摄像头是否可用，若可用，则开始初始化一些摄像头数据
        if (checkCameraHardware(IllegallearningCourseDetailsActivity.this)) {
            if (mCamera == null) {
                // 获取相机
                mCamera = getCamera();
                // 开始预览相机
                if (mHolder != null) {
                    setStartPreview(mCamera, mHolder);
                }
            }
        }
    }

    /**
     * Stops counting while the screen is hidden; onRestart then offers the pause popup to resume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timerTask != null)
            timerTask.cancel();
    }

    /**
     * Pending messages are removed so no new tick is scheduled, and timer1 is cancelled. The
     * stored CameraSwitchView preferences are cleared at the end.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mStopPopWindow != null)
            mStopPopWindow.dismiss();
        FileParseUtil.releaseFileView();
        if (mSorryPopWindow != null)
            mSorryPopWindow.dismiss();
        if (this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        if (timer1 != null)
            timer1.cancel();
        Jzvd.releaseAllVideos();

        SharedPreferences preferences = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = preferences.edit();
        mEditor.clear();
        mEditor.commit();
    }

    /**
     * Last PDF page viewed, updated by onPageChanged and used as the start page when a file is
     * displayed.
     */
    private int pageNumber = 0;

    /**
     * Resets the shared liveness list, then turns on the action mode with an eye action only when
     * the value is 2. Any other value turns the action mode off.
     */
    private void addActionLive(long dynamic) {
        //活体动作
        VEApplication.livenessList.clear();
        if (dynamic == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }

    //pdf文档加载

    public void displayFromFile(File file) {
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
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    /**
     * Shows a full-screen download popup with animated text, a ring and a percentage, then starts
     * the download that fills them.
     */
    private void showAlertDialog(String attachurl) {//接收URL用于构造PopupWindow
        View view = LayoutInflater.from(this).inflate(R.layout.item_download_pdf, null);//引用PopupWindow的视图
        mDownloadPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);//创建PopupWindow实例
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(le_parement, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);

        CircularProgressView line_progress = view.findViewById(R.id.line_progress);
        TextView tv_percent = view.findViewById(R.id.tv_percent);
        TextView dowm_textView = view.findViewById(R.id.dowm_textView);

        JumpingBeans jumpingBeans = JumpingBeans.with(dowm_textView)
                .makeTextJump(0, dowm_textView.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000) // ms
                .build();

        downLoadFromNet(attachurl, line_progress, tv_percent);
    }

    /**
     * Downloads the PDF into its cache file and shows it when done. An existing empty cache file
     * is deleted and no request is made. Failures show a dialog whose OK closes the popup.
     */
    private void downLoadFromNet(final String attachurl, final CircularProgressView line_progress, final TextView tv_percent) {
        final File btndFile = FileParseUtil.getCacheFile(this, attachurl);
        if (btndFile.exists()) {
            if (btndFile.length() <= 0) {
                btndFile.delete();
                return;
            }
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS) //设置读取超时时间
                .build();
        Request request = new Request.Builder().get().url(attachurl).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(IllegallearningCourseDetailsActivity.this);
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
                // Non-2xx responses are closed and routed through the same failure dialog as
                // network errors.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                //获得请求体对象
                ResponseBody responseBody = response.body();
                //获取总长度
                final long total = responseBody.contentLength();//获取总长度
                //数据读取流
                InputStream inputStream = responseBody.byteStream();
                //文件写流
                final File file = FileParseUtil.getCacheFile(IllegallearningCourseDetailsActivity.this, attachurl);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                //读取速度刚开始可以随便写个数
                byte[] btyes = new byte[1024];
                int readLength;
                int process = 0;
                try {
                    while ((readLength = inputStream.read(btyes)) != -1) {
                        fileOutputStream.write(btyes, 0, readLength);
                        process += readLength;
                        //计算百分比
                        final int progress = total > 0 ? (int) ((process * 100.00) / total) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                line_progress.setProgress(progress);
                                tv_percent.setText(progress + "%");
                            }
                        });
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    responseBody.close();
                    inputStream.close();
                    fileOutputStream.close();
                }
                // The popup is closed and the file shown on the UI thread, because this callback
                // runs on OkHttp's background thread.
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
