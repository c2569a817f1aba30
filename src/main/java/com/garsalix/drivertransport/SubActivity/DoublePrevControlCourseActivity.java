/*
 * Runs one course-study screen. It reads the course extras and the user's capture settings,
 * fetches the course detail and any earlier face photos, and shows the course as PDF, HTML, video
 * and audio while a front-camera preview stays open. A once-a-second task on timer1 adds to
 * currentTime, opens a face-capture activity when the photo schedule is reached, and submits on
 * its own once the full course length is reached. Capture results come back through
 * onActivityResult, are uploaded and appended to photoList, and counting resumes through message 6
 * on mHandler. Submit and save both go through Login with callback codes 3 and 4, whose replies
 * arrive in onSuccess, onFail or onFailure.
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
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.NewVideoBean;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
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
 * Implements the surface callback for the camera preview, the media-player callbacks for the
 * course audio and the two PDF listeners, so each of those components reports straight back to
 * this activity.
 */
public class DoublePrevControlCourseActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Spinner shown during a submit or save; the Login callbacks for codes 3 and 4 dismiss it, so
     * it is assigned before either request starts.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Camera used only for the preview surface; releaseCamera closes it and sets it to null, and
     * initData, onStart and onResume open it again.
     */
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private PopupWindow mPopWindow;
    private PopupWindow mDownloadPopWindow;
    private PopupWindow mStopPopWindow;
    /**
     * Course number read from the extras; it is appended to the course-detail and video-URL
     * requests and sent with every submit and save.
     */
    private long tcSn;
    /**
     * Capture mode from the StaticData preferences. With a non-zero faceRecgMark, 0 picks a
     * liveness or detection activity; 2 picks FaceLivenessYidunActivity; any other value falls
     * back to TakefacePhotoActivity.
     */
    private long useSysCamera;
    /**
     * Face-recognition mode from preferences; addActionLive turns action liveness on only when it
     * is 2, and uploadFile sends it as "1" when useSysCamera is 0.
     */
    private long faceRecgMark;
    /**
     * Percentage from preferences with two uses: it spaces later photo times inside the schedule,
     * and tv_sure accepts a submit only once currentTime reaches this share of the course seconds.
     */
    private long minPer;
    /**
     * Seconds between photo slots, set to courseLength * 60 / photoMark when the course loads; a
     * 45-minute course with photoMark 1 gives 2700.
     */
    private long timeInterval;
    /**
     * True while the photo panel is collapsed; the img_course click flips it together with the
     * panel, its label and its arrow icon.
     */
    private boolean isloob = true;
    private String photoUrl;
    private String orgId;
    private String accessVideoUrl;
    private String accessAudioUrl;
    /**
     * Seconds studied so far. initData seeds it from readLength, each timer tick adds one, and
     * submit, save, photo snap times and the video resume position all read it.
     */
    private long currentTime = 0;
    /**
     * Whole seconds after which the first photo is due. Because it is compared with currentTime, a
     * session resumed past this point opens a capture on the first tick if photoList is still
     * empty.
     */
    private long firstPhotoTime;
    /**
     * Request code of the last returned activity; startPhotoThread restarts counting only when it
     * is 0, the face-capture code.
     */
    private int resultRequestCode;
    /**
     * Minutes already studied, as passed in the extras.
     */
    private double readLength;
    private String adId = "";
    private String userId;
    private String sracSn = "";
    /**
     * Study-record number. "0" means no record yet, which makes initcoursephoto skip the photo
     * query; a sign reply with code 5 replaces it.
     */
    private String utcSn = "0";
    /**
     * Number of photo slots in the schedule. At its value of 1 the timer loop checks only slot 0,
     * so one capture is due once currentTime passes firstPhotoTime while photoList is empty.
     */
    private long photoMark = 1;
    private long courseLength = 0;
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;
    /**
     * The five thumbnails in slot order; index i shows photo i, both when earlier photos load and
     * when a new upload succeeds.
     */
    ImageView[] takePhotoImgs;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.img_course)
    TextView img_course;//收起照片
    @BindView(R.id.img_course2)
    ImageView img_course2;//见图片
    @BindView(R.id.le_course1)
    LinearLayout le_course1;//课程拍照照片
    @BindView(R.id.re_course)
    RelativeLayout re_course;//播放视频
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;//播放音频
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;//详情最外层布局
    @BindView(R.id.ac_dpc_course_tv_measure)
    TextView acDpcCourseTvMeasure;//标题
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;//返回
    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;//surfaceview
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;//课程拍照父布局
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;//课程名
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;//课程时长
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;//累加时长
    @BindView(R.id.le_parement)
    LinearLayout le_parement;//最外层布局
    @BindView(R.id.jcVideoPlayer)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;//课程视频播放
    @BindView(R.id.web)
    WebView web;//课程内容
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.ll_show_list_star)
    LinearLayout ll_show_list_star;//点赞点踩显示
    @BindView(R.id.rv_star)
    RecyclerView rv_star;//点赞点踩列表
    @BindView(R.id.ll_ll_chat_panel)
    LinearLayout ll_chat_panel;//聊天框布局
    @BindView(R.id.rv_chat)
    RecyclerView rv_chat;//聊天列表
    @BindView(R.id.et_input_str)
    EditText et_input_str;//输入框
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;//取消
    @BindView(R.id.iv_send)
    ImageView iv_send;//发送
    @BindView(R.id.ll_is_show)
    LinearLayout ll_is_show;//是否可聊天
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    @BindView(R.id.total_tv)
    TextView total_tv;//总时间
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;//进度条
    @BindView(R.id.progress_tv)
    TextView progress_tv;//当前播放时间
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;//当前播放/暂停
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.tv_course11)
    TextView tv_course11;//PDF
    @BindView(R.id.tv_course12)
    TextView tv_course12;//播放视频
    /**
     * Photos taken in this course, in order. Its size tells the timer which schedule slot is
     * already filled, and it is sent as the photo list on submit and save.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();//拍照集合

    private Timer mOffTime;
    /**
     * Per-second counting task. It is rebuilt on each message 6 and cancelled whenever a capture
     * starts, the screen stops or the course length is reached, so counting pauses during those
     * phases.
     */
    private TimerTask timerTask;
    /**
     * Timer that runs timerTask. initcourseData replaces it, and it is set to null when the screen
     * leaves or is destroyed.
     */
    private Timer timer1;
    private TimeCount time;
    /**
     * Quiz rows that judgeQuestion checks before any submit; an empty list passes the check.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();

    /**
     * Handles message 6 only: it builds a fresh counting task and schedules it on timer1. Short
     * background threads post this message after the course loads, after a capture result and
     * after the stop dialog closes.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // timer1 is null once the screen has saved and left or is destroyed, so a course reply
            // that arrives after that starts no count.
            if (msg.what == 6 && timer1 != null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each tick runs on the UI thread, so currentTime and its label
                                // change on the same thread as the rest of the screen.
                                currentTime++;
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                // While currentTime is below the course length in seconds (45
                                // minutes gives 2700), the loop looks for a due photo; at or past
                                // that length, counting stops and the automatic submit is tried.
                                if (currentTime < courseLength * 60) {
                                    // Slot i is due at firstPhotoTime + (timeInterval -
                                    // firstPhotoTime) * i * minPer / 100, in integer arithmetic.
                                    // Slot 0 is simply firstPhotoTime. With firstPhotoTime 25,
                                    // timeInterval 1350 and minPer 80, slot 1 would be 25 + 1325 *
                                    // 80 / 100 = 1085.
                                    for (int i = 0; i < photoMark; i++) {
                                        if (currentTime > firstPhotoTime + (timeInterval - firstPhotoTime) * i * (minPer) / 100) {
                                            // A passed slot is pending only when photoList holds
                                            // exactly i photos. Slots that already have their
                                            // photo are skipped, and the first unfilled one stops
                                            // the count and opens a capture.
                                            if (photoList.size() != i) {
                                                continue;
                                            }
                                            timerTask.cancel();
                                            initDialog();
                                            break;
                                        }
                                    }
                                } else {
                                    timerTask.cancel();
                                    // If any quiz row is unanswered or wrong, counting stays
                                    // stopped and a dialog explains why; no submit is sent until
                                    // the user acts.
                                    boolean judge = judgeQuestion();
                                    if (!judge) {
                                        return;
                                    }

                                    initsuredata();

                                }
                            }
                        });
                    }
                };
                //第一次延时设为0，为立即执行
                timer1.schedule(timerTask, 0, 1000);
            }

        }
    };

    /**
     * Receives course HTML from a runn thread, wraps it in html and body tags, widens its images,
     * and loads it as UTF-8 text/html with a null base URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String string = bundle.getString("value");
            string = "<html><body>" + string + "</body></html>";
            web.loadDataWithBaseURL(null, getNewContent(string), "text/html", "utf-8", null);
        }
    };

    /**
     * Shows the full-screen pause window used when the user comes back from another screen.
     * Counting was cancelled in onStop, and only this window's close button starts it again, by
     * posting message 6 and resuming the video if there is one.
     */
    @SuppressLint("HandlerLeak")
    private void initStopDialog() {
        View view = LayoutInflater.from(DoublePrevControlCourseActivity.this).inflate(R.layout.for_commit_dia, null);
        mStopPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView ivClose = view.findViewById(R.id.gx_outline_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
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
        // Clears the field whenever the window closes, so onRestart sees null and can show a new
        // window next time.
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
     * 判断课程是否回答问题
     */
    private boolean judgeQuestion() {
        // Checks the rows in order and stops at the first problem. An unselected row gives an
        // "unanswered" notice, and a selected row whose isLOOP is false gives a "wrong answer"
        // dialog; both return false. The number shown in the message is the row index plus one.
        for (int j = 0; j < rowscourseList.size(); j++) {
            if (!rowscourseList.get(j).isSelect()) {
                HelpUtil.showTiShiDialog(DoublePrevControlCourseActivity.this, "第" + (j + 1) + "测验题未答，请答题");
                return false;
            } else {
                if (!rowscourseList.get(j).isLOOP()) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(DoublePrevControlCourseActivity.this);
                    builder.setMessage("第" + (j + 1) + "测验题回答错误，请重新答题");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    return false;
                }

            }

        }
        return true;
    }

    /**
     * Starts a face capture with request code 0. A label reading "播放" means audio is playing, so
     * it is paused first. hintDg is set so that coming back from the capture screen does not also
     * raise the pause window in onRestart.
     */
    @SuppressLint("HandlerLeak")
    private void initDialog() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        hintDg = true;
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", faceRecgMark);
        bundle.putString("photoUrl", photoUrl);
        bundle.putString("adId", adId);
        bundle.putInt("pjtMark", 0);
        // Picks the capture activity. A non-zero faceRecgMark with useSysCamera 0 uses the
        // liveness activity when action liveness is on (after resetting loadFaceToolsTimes to 0)
        // and the detection activity otherwise. useSysCamera 2 uses FaceLivenessYidunActivity, and
        // every other case uses TakefacePhotoActivity. The same choice is repeated in
        // onActivityResult and judgeIsUpload.
        if (faceRecgMark != 0 && useSysCamera == 0) {
            if (VEApplication.isActionLive) {
                SharedPreferences cameraSwitchView = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = cameraSwitchView.edit();
                edit.putLong("loadFaceToolsTimes", 0);
                edit.commit();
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

    /**
     * 录像相关
     */

    private boolean checkCameraHardware(Context context) {
        // Reports whether the device has a camera feature at all; onStart checks this before
        // opening one.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 调用camera
     *
     * @return Camera
     */
    private Camera getCamera() {
        // Opens the default camera. Any exception is logged and null is returned, so callers check
        // for null.
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            LogUtils.e("测试", "Camera is not available (in use or does not exist)");
        }
        return c; // returns null if camera is unavailable
    }

    /**
     * 释放camera
     */
    private void releaseCamera() {
        // Clears the preview callback before stopping and releasing the camera, then nulls the
        // field so the null check in onStart can open a new camera.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();        // release the camera for other applications
            mCamera = null;
        }
    }

    /**
     * 开启录像流
     *
     * @param c
     * @param holder
     */
    private void setStartPreview(Camera c, SurfaceHolder holder) {
        try {
            // Binds the preview to the holder and rotates the displayed image by 90 degrees. An
            // IOException is only logged, and the preview stays off.
            c.setPreviewDisplay(holder);
            c.setDisplayOrientation(90);
            c.startPreview();
        } catch (IOException e) {
            Log.d("测试", "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    class TimeCount extends CountDownTimer {
        protected TimeCount() {
            super(0, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * 下载文件
     *
     * @param url
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView tv_download_percent) {
        // Caches files per URL. If a cache file exists but is empty, it is deleted and this call
        // makes no request. Otherwise the file is fetched again with 20-second connect and read
        // timeouts.
        final File cacheFile = FileParseUtil.getCacheFile(this, url);
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        } else {
            final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS).build();
            final okhttp3.Request request = new Request.Builder().get().url(url).build();
            Call call = okHttpClient.newCall(request);
            // These callbacks run on an OkHttp worker thread, so every view change here is posted
            // with runOnUiThread.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Shows a failure notice whose button closes the download popup.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TiShiDialog.Builder builder = new TiShiDialog.Builder(DoublePrevControlCourseActivity.this);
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
                    ResponseBody body = response.body();
                    // A reply outside the 2xx range is treated as a failure after its body is
                    // closed, so the same notice appears.
                    if (!response.isSuccessful()) {
                        body.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    long contentLength = body.contentLength();
                    InputStream is = body.byteStream();
                    //将返回的输入流写入本地文件
                    final File file = FileParseUtil.getCacheFile(
                            DoublePrevControlCourseActivity.this, url);
                    // Writes the stream into the cache file for this URL, replacing any content
                    // the file already had.
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                    int len = 0;
                    //创建字节流
                    byte[] buf = new byte[1024];
                    int total = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        //计算下载进度
                        total += len;
                        // Computes the percent done from the bytes received so far. For example,
                        // 512 KB of a 2 MB body gives 25. An unknown length (contentLength -1)
                        // keeps the ring at 0.
                        double progress = contentLength > 0 ? total * 100.0 / contentLength : 0;
                        final int pro = (int) progress;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(pro);
                                tv_download_percent.setText(pro + "%");
                            }
                        });
                        // Sleeps 1 ms after each 1 KB chunk, which spaces out the progress updates
                        // posted to the UI.
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    } catch (IOException e) {
                        // A read or write error deletes the partial file, so a later attempt does
                        // not find truncated data, and then reports the failure.
                        file.delete();
                        onFailure(call, e);
                        return;
                    } finally {
                        fos.close();
                        body.close();
                    }
                    // Closes the popup and passes the finished file to the PDF view only after
                    // both streams are closed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDownloadPopWindow.dismiss();
                            //加载pdf
                            displayFromFile(file);
                        }
                    });
                }

            });
        }


    }

    /**
     * 时间转换为mm:ss
     *
     * @param second
     */
    private String getStringMS(long second) {
        // Formats seconds as minutes and seconds within the hour; hours are dropped, so 3725 gives
        // "02:05".
        long minute = second % 3600 / 60;
        second = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    private String getStringTime(long time) {
        // Formats seconds as hours, minutes and seconds; 3725 gives "01:02:05".
        long hour = time / 3600;
        long minute = time % 3600 / 60;
        time = time % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, time);
    }

    /**
     * Carries course HTML from a background thread to handler in a Bundle under "value"; the
     * handler loads it into the WebView on the main thread.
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
            handler.sendMessage(msg);
        }
    }

    /**
     * True from the moment initDialog starts a capture until startPhotoThread resumes; while it is
     * true, onRestart does not show the pause window.
     */
    private boolean hintDg = false;


    /**
     * 查询该课程拍照的照片
     */
    private void initcoursephoto() {
        // Resets the thumbnails and photoList before the query, so a reload such as the one after
        // a sign reply keeps no stale or duplicate photos.
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.mipmap.ico_plus);
        }
        photoList.clear();
        // With no study record yet, there are no earlier photos to fetch.
        if (utcSn.equals("0")) {
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + utcSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: 获取拍照图片");
                dismissLoadingDialog();
                SpecifiedPhotoBean photoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rows = photoBean.getRows();
                // Shows the second thumbnail row only when more than three photos exist, the same
                // four-photo rule judgeIsUpload uses.
                if (rows.size() > 3) {
                    le_course1.setVisibility(View.VISIBLE);
                } else {
                    le_course1.setVisibility(View.GONE);
                }
                for (int i = 0; i < rows.size(); i++) {
                    // Skips rows without a URL and leaves them out of photoList, but the thumbnail
                    // index still follows the row index.
                    String url = rows.get(i).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(url);
                        userTcPhoto.setSnapTime(rows.get(i).getSnapTime());
                        photoList.add(userTcPhoto);
                        // URLs containing that host text are loaded as given; any other value is
                        // passed through AppInterfaceConfig.getRequestUrl before loading.
                        if (url.contains("aliyuncs.com")) {
                            Picasso.with(DoublePrevControlCourseActivity.this).load(Uri.parse(url)).placeholder(R.mipmap.icon_default_portrait).into(takePhotoImgs[i]);
                        } else {
                            Picasso.with(DoublePrevControlCourseActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap.icon_default_portrait).into(takePhotoImgs[i]);
                        }
                    }
                }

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


    /**
     * Submits the course as finished (flag "1", callback code 3) behind a spinner that cannot be
     * cancelled. onSuccess with code 3 closes the screen; a failure leaves it open for another
     * try.
     */
    private void initsuredata() {
        mProgressDialog = new android.app.ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // With no photos taken, sends a single placeholder entry with snap time "00:00" and an
        // empty URL instead of an empty list.
        if (photoList.size() == 0) {
            List<UserTcPhoto> photos = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setSnapTime("00:00");
            photo.setUrl("");
            photos.add(photo);

            Login login = new Login();
            // Sends the study time in minutes, formatted to two decimals.
            login.courseUserCourseAddForRisk(utcSn, sracSn, userId, orgId, tcSn + "", HelpUtil.getTwoDecimal(currentTime / 60.0), "1", photos, this, 3);
        } else {
            Login login = new Login();
            login.courseUserCourseAddForRisk(utcSn, sracSn, userId, orgId, tcSn + "", HelpUtil.getTwoDecimal(currentTime / 60.0), "1", photoList, this, 3);

        }

    }

    /**
     * Saves progress without finishing the course (flag "0", callback code 4). The parameter is
     * already in minutes and hides the field of the same name; for example, 1530 seconds arrive as
     * 25.5.
     */
    private void initsavedata(double currentTime) {
        mProgressDialog = new android.app.ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Applies the same placeholder rule as initsuredata when no photo exists.
        if (photoList.size() == 0) {
            List<UserTcPhoto> photos = new ArrayList<>();
            UserTcPhoto photo = new UserTcPhoto();
            photo.setSnapTime("00:00");
            photo.setUrl("");
            photos.add(photo);

            Login login = new Login();
            login.courseUserCourseAddForRisk(utcSn, sracSn, userId, orgId, tcSn + "", HelpUtil.getTwoDecimal(currentTime), "0", photos, this, 4);
        } else {
            Login login = new Login();
            login.courseUserCourseAddForRisk(utcSn, sracSn, userId, orgId, tcSn + "", HelpUtil.getTwoDecimal(currentTime), "0", photoList, this, 4);
        }


    }

    /**
     * Starts both requests at once. They can finish in either order, so photoList may still be
     * filling when counting begins.
     */
    @Override
    public void requestData() {
        initcoursephoto();
        initcourseData();
    }

    @Override
    public void initData() {
        // Reads the course extras and the StaticData preferences that set the capture mode, the
        // percentage threshold, the avatar URL and the upload fields.
        Bundle bundle = getIntent().getExtras();
        String riskMeasureName = bundle.getString("riskMeasureName");
        readLength = bundle.getDouble("readLength");
        tcSn = bundle.getLong("tcSn");
        // Turns whatever type the utcSn extra holds into text; a missing extra becomes the text
        // "null".
        utcSn = bundle.get("utcSn") + "";
        // A missing sracSn reads as 0 and becomes "0".
        sracSn = bundle.getLong("sracSn") + "";
        SharedPreferences cameraSwitchView = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        useSysCamera = cameraSwitchView.getLong("useSysCamera", 0);
        faceRecgMark = cameraSwitchView.getLong("faceRecgMark", 0);
        photoUrl = cameraSwitchView.getString("personphotoUrl", "");
        minPer = cameraSwitchView.getLong("minPer", 0);
        orgId = cameraSwitchView.getString("orgId", "");
        adId = cameraSwitchView.getString("adId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        // 首次拍照时间为 20~30 秒之间的随机值
        firstPhotoTime = (long) (Math.random() * 11 + 20);
        // Converts minutes already studied into seconds; 12.5 minutes start the count at 750.
        currentTime = (long) (readLength * 60);
        // Sets the shared liveness flag before any capture, because initDialog reads it to pick
        // the activity.
        addActionLive(faceRecgMark);
        acDpcCourseTvMeasure.setText(riskMeasureName);
        StatusBarCompat.setStatusBarColor(DoublePrevControlCourseActivity.this, Color.parseColor("#1F80C4"));
        // Turns off file access, saved passwords and form data, and removes three named JavaScript
        // bridges, while JavaScript stays on for the image-click script.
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

        // After each page load, attaches the image-click script under the same interface name that
        // initcourseData registers. Returning true from shouldOverrideUrlLoading stops link taps
        // from navigating the view.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        show_camera_iv = findViewById(R.id.show_camera_iv);
        show_camera_iv1 = findViewById(R.id.show_camera_iv1);
        show_camera_iv2 = findViewById(R.id.show_camera_iv2);
        show_camera_iv3 = findViewById(R.id.show_camera_iv3);
        show_camera_iv4 = findViewById(R.id.show_camera_iv4);
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};
        Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Opens each front-facing camera found and releases the previous one first, so only the
        // last front camera stays open.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, mCameraInfo);
            if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        // Registering this activity on the holder lets surfaceCreated and surfaceChanged start the
        // preview once the surface exists.
        mHolder = surfaceSv.getHolder(); // 拿到holder
        mHolder.addCallback(this);

    }

    private String getNewContent(String htmltext) {
        // Parses the HTML with Jsoup and sets width 100% and height auto on every img, so images
        // scale to the view width; the whole rebuilt document is returned.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    private void initcourseData() {
        // Creates the MusicHandler before initSeekba, because the player setup that follows may
        // post to it.
        showLoadingDialog("");
        musicHandler=new MusicHandler();
        // Cancels any earlier timer before making a new one, so a reload after a sign reply does
        // not leave two timers adding to currentTime.
        if (timer1 != null) {
            timer1.cancel();
        }
        timer1 = new Timer();
        initSeekba();
        LogUtils.e("测试", "initcourseData: " + AppInterfaceConfig.BASE_URL + "course/course/" + tcSn);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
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
                String tcSnStr = "" + tcSn;
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);

                    // getFilePath returns either a local file, which is shown at once, or text
                    // containing "http", which starts the download popup.
                    String filePath = FileParseUtil.getFilePath(DoublePrevControlCourseActivity.this, fileUrl, tcSnStr);
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        File filePath1 = new File(filePath);
                        displayFromFile(filePath1);
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
                courseLength = data.getCourseLength();
                // Guards against a zero photoMark, which gives 0 instead of a division error.
                timeInterval = photoMark != 0 ? courseLength * 60 / photoMark : 0;
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                accessVideoUrl = data.getAccessVideoUrl();

                // Sets up the video first. The audio URL is stored before initMusicPlayer runs, so
                // the new player gets a data source.
                video(accessVideoUrl);
                accessAudioUrl = data.getAccessAudioUrl();

                Audio(accessAudioUrl);
                initMusicPlayer();
                String courseContent = data.getCourseContent();
                if (!TextUtils.isEmpty(courseContent)) {
                    web.setVisibility(View.VISIBLE);

                    // Hands the image URLs in the content to a JavaScript interface so image taps
                    // in the page can reach the app; nothing is registered when the helper returns
                    // null.
                    String[] imgUrls = JSImgUtil.returnImageUrlsFromHtml(data.getCourseContent());
                    if (imgUrls != null) {
                        web.addJavascriptInterface(new ImageJavascriptInterface(DoublePrevControlCourseActivity.this, imgUrls), "jsCallJavaObj");
                    }
                    // Sends the content through runn and handler, so the WebView load itself
                    // happens on the main thread.
                    new Thread(new runn(courseContent)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                // Posts message 6 only now, once courseLength is known, because every tick
                // compares currentTime with it.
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

            // Runs after success or error alike, so the loading dialog closes either way.
            @Override
            public void onFinished() {
                dismissLoadingDialog();
            }
        });


    }
    /**
     * Wires the audio seek bar: moving it updates the two time labels, and releasing the thumb
     * seeks and starts playback. The method ends by building a media player, so mediaPlayer exists
     * before these listeners can fire.
     */
    private void initSeekba() { // 初始化Seekbar
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int totalProgress = mediaPlayer.getDuration();

                // A duration of -1 means none is known yet, so the labels are left as they are;
                // any other negative value shows the time for 0.
                if (totalProgress == -1) {
                    return;
                }
                if (totalProgress < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(totalProgress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int totalProgress = mediaPlayer.getDuration();
                if (totalProgress == -1) {
                    return;
                }
                // The seek bar works in milliseconds, because updateProgress sets its max to the
                // duration and its progress to the playback position.
                int progress = seekBar.getProgress();

                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(totalProgress));
            }
        });
        initMusicPlayer();

    }
    private MusicHandler musicHandler;
    private static final int MSG_MEDIA = 0x0000;
    private MediaPlayer mediaPlayer = null;
    /**
     * Each dispatched message updates the seek bar and schedules MSG_MEDIA again after 1000 ms.
     * This forms a loop that runs until removeMessages(MSG_MEDIA) is called in pause, complete or
     * onDestroy.
     */
    public class MusicHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(MSG_MEDIA, 1000);
        }
    }

    private void updateProgress(){

        // Skips the update while the duration is unknown (-1); otherwise copies the position and
        // duration into the seek bar.
        int totalProgress = mediaPlayer.getDuration();
        if (totalProgress == -1){ return; }
        int progress = mediaPlayer.getCurrentPosition(); //获取当前进度
        musicSeekBar.setProgress(progress);
        musicSeekBar.setMax(totalProgress);

    }

    /**
     * Replaces the player with a fresh one through musicPrepared and attaches the completion and
     * error listeners to it.
     */
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Logs the error and returns false; under the MediaPlayer contract, that makes the player
        // call onCompletion next, which rebuilds it.
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }
    /**
     * Rebuilds the player after playback ends. It then drops the prepared listener so the new
     * player does not start by itself, stops the progress loop and shows the paused label "暂停", so
     * the next toggle calls start.
     */
    public void complete(MediaPlayer mp){
        mp.stop();
        initMusicPlayer();
        mediaPlayer.setOnPreparedListener(null);
        musicHandler.removeMessages(MSG_MEDIA);
        playOrPauseFab.setImageResource(R.mipmap.wavgus);
        tv_playorpause.setText("暂停");
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts audio as soon as asynchronous preparation ends, which is why a loaded course
        // plays its audio without a tap.
        mp.start();
    }


    @Override
    public void onBackPressed() {
        // Gives the video player the back press first. If the player does not use it, progress is
        // saved, and the screen closes only when that save succeeds with callback code 4.
        if (jcVideoPlayerStandard.backPress()) {
            return;
        }
        initsavedata(currentTime / 60.0);
    }



    @Override
    protected void onStop() {
        // Cancels the counting task so no study time accrues while the screen is hidden; timer1 is
        // kept so a later message 6 can schedule a new task.
        super.onStop();
        if (timerTask != null) {
            timerTask.cancel();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the front camera each time the screen comes forward, since onPause releases it.
        Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, mCameraInfo);
            if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video only when the player is in state 3, pauses the audio if the course has
        // any, then frees the camera.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                jcVideoPlayerStandard.goOnPlayOnPause();
            }
        }

        if (!TextUtils.isEmpty(accessAudioUrl)) {
            mediaPlayer.pause();
        }
        releaseCamera();
    }

    /**
     * 清理
     */
    @Override
    public void onDestroy() {
        // Closes the windows and dialogs, stops both timers and releases the file views, the audio
        // player and all videos.
        super.onDestroy();
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mOffTime != null) {
            mOffTime.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (time != null) {
            time.cancel();
        }
        FileParseUtil.releaseFileView();

        // The audio player exists whenever musicHandler does, because initcourseData creates the
        // handler and then builds the player.
        if(musicHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            musicHandler.removeMessages(MSG_MEDIA);
            mediaPlayer.release();
        }


        Jzvd.releaseAllVideos();
        // Clears every entry in the CameraSwitchView preferences on each destroy.
        SharedPreferences cameraSwitchView = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = cameraSwitchView.edit();
        edit.clear();
        edit.commit();
    }



    /**
     * 修改刷新了的视频URL
     *
     */
    public void getNewVideoUrl() {
        // Fetches a fresh video URL for this course and switches the player to it at currentTime
        // in milliseconds; for example, 750 seconds resumes at 750000 ms. Errors are ignored.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String data = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(data, "");
                jzDataSource.headerMap.put("Referer", "https://media.example/");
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
    /**
     * 音频播放
     * @param url
     */
    private void Audio(String url) {

        // Only shows or hides the audio panel; initMusicPlayer sets up the playback itself.
        if (TextUtils.isEmpty(url)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 视频播放
     *
     * @param url
     */
    private void video(String url) {

        // An empty URL hides the player. Otherwise the source gets a Referer header, playback
        // starts, and seekToInAdvance moves it to the study time in milliseconds.
        if (TextUtils.isEmpty(url)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(url, "");
            jzDataSource.headerMap.put("Referer", "https://media.example/");
            jcVideoPlayerStandard.setUp(jzDataSource, 0);

            jcVideoPlayerStandard.startVideo();
            jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;

            Picasso.with(getApplicationContext())
                    .load(R.mipmap.ic_launcher)
                    .into(jcVideoPlayerStandard.thumbImageView);
            // Enables seeking and clears the finished flag; the retry view fetches a fresh URL
            // instead of replaying the old one.
            jcVideoPlayerStandard.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;
            jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewVideoUrl();
                }
            });
        }
    }



    @Override
    @OnClick({R.id.ll_is_show, R.id.iv_cancel, R.id.iv_send, R.id.img_Courseback, R.id.tv_sure, R.id.img_course, R.id.tv_course12, R.id.playOrPauseFab})
    public void onClick(View view) {
        // Handles the bound clicks. The back, save and submit buttons ignore taps that
        // Utils.isFastClicker reports as too quick, so one tap sends one request.
        switch (view.getId()) {
            case R.id.ll_is_show:
                ll_chat_panel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                if (time != null) {
                    time.cancel();
                }
                ll_chat_panel.setVisibility(View.GONE);
                break;
            case R.id.iv_send:
                // Sending only clears the input box; an empty entry shows a notice instead.
                String string = et_input_str.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    showToast("发送内容不能为空");
                } else {
                    et_input_str.setText("");
                }
                break;
            case R.id.img_Courseback:
                if (Utils.isFastClicker()) {
                    return;
                }
                initsavedata(currentTime / 60.0);
                break;
            case R.id.img_course:
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.xzlb);
                    isloob = true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.xzlb2);
                    isloob = false;
                }
                break;
            case R.id.tv_sure:
                if (Utils.isFastClicker()) {
                    return;
                }
                // A submit needs currentTime of at least minPer percent of the course seconds, in
                // integer arithmetic; 45 minutes at 80 needs 2700 * 80 / 100 = 2160 seconds.
                if (currentTime >= courseLength * 60 * minPer / 100) {
                    boolean judge = judgeQuestion();
                    if (!judge) {
                        return;
                    }
                    initsuredata();

                } else {
                    HelpUtil.showTiShiDialog(DoublePrevControlCourseActivity.this, "学习时间不足，不能提交。");

                }
                break;
            case R.id.tv_course12:
                if (Utils.isFastClicker()) {
                    return;
                }
                initsavedata(currentTime / 60.0);
                break;
            case R.id.playOrPauseFab:
                toggle();

                break;
            default:
                break;
        }

    }
    /**
     * The label text holds the play state. "播放" means audio is playing, so the tap pauses it; "暂停"
     * means it is paused, so the tap starts it; any other text does nothing.
     */
    public void toggle(){
        if(tv_playorpause.getText().toString().trim().equals("播放")){
            pause();
        }else if(tv_playorpause.getText().toString().trim().equals("暂停")){
            start();
        }

    }
    /**
     * Pausing also stops the seek-bar loop, and start restarts it with an immediate MSG_MEDIA.
     */
    public void pause(){
        mediaPlayer.pause();
        musicHandler.removeMessages(MSG_MEDIA);
        playOrPauseFab.setImageResource(R.mipmap.wavgus);
        tv_playorpause.setText("暂停");
    }
    public void start(){
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(MSG_MEDIA);
        playOrPauseFab.setImageResource(R.mipmap.stopces);
        tv_playorpause.setText("播放");
    }
    /**
     * Releases the old player before creating a new one on the music stream. With no audio URL,
     * the new player has no source and nothing more happens. Otherwise it prepares asynchronously,
     * onPrepared starts it, the seek-bar loop starts and the label reads "播放".
     */
    private void musicPrepared(){
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (TextUtils.isEmpty(accessAudioUrl)){
                return;
            }
            Uri myUri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, myUri);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(MSG_MEDIA);

            playOrPauseFab.setImageResource(R.mipmap.stopces);
            tv_playorpause.setText("播放");
        } catch (IOException ex) {
            // A source that cannot be set is only printed, and the player is left without data.
            ex.printStackTrace();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is a face capture and 1 is the avatar screen opened by
        // showTakePhotoPopupWindow. The code is kept in resultRequestCode so startPhotoThread
        // knows whether to restart counting.
        resultRequestCode = requestCode;
        if (requestCode == 0) {
            // Result 1 means a photo was taken. The image is read from IntentUtils rather than
            // from the Intent, and the capture mode is read again before uploading.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String headImgStr = IntentUtils.getInstance().getBitmap();
                LogUtils.e("测试", "returnResult: " + headImgStr);
                SharedPreferences cameraSwitchView = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                useSysCamera = cameraSwitchView.getLong("useSysCamera", 0);
                uploadFile(headImgStr, photoUrl, faceRecgMark);
            } else if (resultCode == 2) {
                String str = data.getStringExtra("str");
                if (!TextUtils.isEmpty(str)) {
                    UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
                }
            } else {
                // Any other result asks whether to go on: onSure resumes through startPhotoThread,
                // and onFail saves progress, which closes the screen once the save succeeds.
                HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onFail() {
                        double currentTime = (double) DoublePrevControlCourseActivity.this.currentTime;
                        initsavedata(currentTime / 60.0);
                    }

                    @Override
                    public void onSure() {
                        startPhotoThread();
                    }
                });

            }
        } else if (requestCode == 1) {
            // Result 1 brings the URL of a newly uploaded avatar. The retry uses that URL for this
            // capture only, and the photoUrl field keeps its old value.
            if (resultCode == 1) {
                final String url = data.getStringExtra("url");
                AlertDialog.Builder builder = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                View inflate = View.inflate(DoublePrevControlCourseActivity.this, R.layout.face_dialog, null);
                TextView tv_publish = inflate.findViewById(R.id.ok);
                TextView tv_cancel = inflate.findViewById(R.id.cancel);
                TextView messagetext = inflate.findViewById(R.id.message);
                TextView tv_download_finsh_hint = inflate.findViewById(R.id.title);
                tv_download_finsh_hint.setVisibility(View.INVISIBLE);
                messagetext.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                tv_cancel.setText("我的头像");

                final AlertDialog mDialog = builder.create();
                mDialog.show();
                mDialog.getWindow().setContentView(inflate);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.setCancelable(false);
                tv_publish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", url);
                        bundle.putString("adId", adId);
                        bundle.putInt("pjtMark", 0);
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences cameraSwitchView = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = cameraSwitchView.edit();
                                edit.putLong("loadFaceToolsTimes", 0);
                                edit.commit();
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
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        showTakePhotoPopupWindow();

                    }
                });
            } else if (resultCode == 2) {
                // Result 2 means the avatar upload failed; the dialog offers a capture with the
                // old photo URL or another try at the avatar.
                AlertDialog.Builder builder = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                View inflate = View.inflate(DoublePrevControlCourseActivity.this, R.layout.face_dialog, null);
                TextView tv_publish = inflate.findViewById(R.id.ok);
                TextView tv_cancel = inflate.findViewById(R.id.cancel);
                TextView messagetext = inflate.findViewById(R.id.message);
                TextView tv_download_finsh_hint = inflate.findViewById(R.id.title);
                TextView tv_player = inflate.findViewById(R.id.player);
                tv_download_finsh_hint.setVisibility(View.INVISIBLE);
                tv_player.setText("请点我的头像！");
                messagetext.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                tv_cancel.setText("我的头像");

                final AlertDialog mDialog = builder.create();
                mDialog.show();
                mDialog.getWindow().setContentView(inflate);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.setCancelable(false);
                tv_publish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putString("adId", adId);
                        bundle.putInt("pjtMark", 0);
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences cameraSwitchView = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = cameraSwitchView.edit();
                                edit.putLong("loadFaceToolsTimes", 0);
                                edit.commit();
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
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        showTakePhotoPopupWindow();

                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prev_control_course;
    }


    /**
     * Posts the captured image as a multipart form together with the old photo URL and adId. The
     * faceRecgMark field is "1" when useSysCamera is 0 and the mark is non-zero, and the mark
     * itself otherwise, so mark 2 with useSysCamera 2 sends "2".
     */
    public void uploadFile(final String headImgStr, final String oldPhotoUrl, final long faceRecgMark) {
        showLoadingDialog("上传中...");
        MediaType.parse("image/jpeg");
        //创建OkHttpClient对象
        OkHttpClient client = new OkHttpClient();

        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("headImgStr", headImgStr)
                .addFormDataPart("photoUrl", oldPhotoUrl)
                .addFormDataPart("adId", adId)
                .addFormDataPart("faceRecgMark", useSysCamera == 0 && faceRecgMark != 0 ? "1" : faceRecgMark + "")
                .build();

        //创建一个Request
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody).build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //从这里也可以看出 call的回调方法是在子线程中执行的
                LogUtils.e("上传失败", e.getLocalizedMessage());
                // A network failure resumes counting without adding a photo, so the slot stays
                // open and a new capture starts on the next tick.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络连接错误");
                        startPhotoThread();
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // Runs on an OkHttp worker thread; judgeIsUpload moves the view work onto the UI
                // thread.
                UpPhotoBean upPhotoBean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
            }
        });
    }

    /**
     * 照片上传结果
     *
     * @param
     */
    private void judgeIsUpload(final String imgurl, final boolean isphoto, final long code, final String message) {
        // On success, stores the photo with its mm:ss snap time, shows it in the thumbnail for its
        // position and resumes counting. On failure, counting stops: code 1 (no avatar) and code 2
        // (maintenance) end the screen, and other codes show the server message with options to
        // retry or change the avatar.
        dismissLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isphoto) {
                    if (faceRecgMark != 0) {
                        Toasty.success(DoublePrevControlCourseActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl);
                    userTcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(userTcPhoto);
                    // The first three photos go to the first row, and from the fourth photo on the
                    // second row is shown. A sixth or later photo is stored but gets no thumbnail.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(DoublePrevControlCourseActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv4);
                    }
                    startPhotoThread();
                } else {
                    timerTask.cancel();
                    if (code == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                        View inflate = View.inflate(DoublePrevControlCourseActivity.this, R.layout.right_dialog, null);
                        TextView messagetext = inflate.findViewById(R.id.message);
                        messagetext.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView tv_publish = inflate.findViewById(R.id.ok);
                        TextView tv_cancel = inflate.findViewById(R.id.cancel);
                        tv_cancel.setVisibility(View.GONE);
                        tv_publish.setText("上传头像");
                        final AlertDialog mDialog = builder.create();
                        mDialog.show();
                        mDialog.getWindow().setContentView(inflate);
                        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mDialog.setCancelable(false);
                        tv_publish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                // Cancels timer1 and clears both timer fields before finish; this
                                // path does not save progress.
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });

                    } else if (code == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                        View inflate = View.inflate(DoublePrevControlCourseActivity.this, R.layout.right_dialog, null);
                        TextView messagetext = inflate.findViewById(R.id.message);
                        messagetext.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView tv_publish = inflate.findViewById(R.id.ok);
                        TextView tv_cancel = inflate.findViewById(R.id.cancel);
                        tv_cancel.setVisibility(View.GONE);
                        tv_publish.setText("确定");
                        final AlertDialog mDialog = builder.create();
                        mDialog.show();
                        mDialog.getWindow().setContentView(inflate);
                        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mDialog.setCancelable(false);
                        tv_publish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else {
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
                        View inflate = View.inflate(DoublePrevControlCourseActivity.this, R.layout.face_dialog, null);
                        TextView tv_publish = inflate.findViewById(R.id.ok);
                        TextView tv_cancel = inflate.findViewById(R.id.cancel);
                        TextView title = inflate.findViewById(R.id.title);
                        TextView messagetext = inflate.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        tv_cancel.setText("我的头像");
                        messagetext.setText(message);
                        final AlertDialog mDialog = builder.create();
                        mDialog.show();
                        mDialog.getWindow().setContentView(inflate);
                        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mDialog.setCancelable(false);
                        tv_publish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putString("adId", adId);
                                bundle.putInt("pjtMark", 0);
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences cameraSwitchView = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = cameraSwitchView.edit();
                                        edit.putLong("loadFaceToolsTimes", 0);
                                        edit.commit();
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
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                showTakePhotoPopupWindow();

                            }
                        });
                    }

                }

            }

        });
    }

    /**
     * 继续播放视频并重新开始计时
     *
     * @param
     */
    private void startPhotoThread() {
        // Ends the capture phase: clears hintDg and resumes any video. Counting restarts only
        // after a face-capture result (request code 0) and only while time remains.
        dismissLoadingDialog();
        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.goOnPlayOnResume();
        }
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen, rather than from a capture, shows the pause window
        // once; counting stays paused until it is closed.
        if (!hintDg && mStopPopWindow == null) {
            initStopDialog();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Restarts the preview on the new surface; errors from stopPreview, such as when no
        // preview was running, are ignored.
        if (mHolder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (Exception e) {

        }
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera along with the surface and drops the SurfaceView reference.
        releaseCamera();
        surfaceSv = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the default camera only if the device has one and none is open, and starts the
        // preview only when the holder already exists.
        if (checkCameraHardware(this) && mCamera == null) {
            mCamera = getCamera();
            if (mCamera != null && mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }
    /**
     * 获取文件加载 pdf
     */

    public void displayFromFile(File file) {

        // Opens the PDF at pageNumber, the last page onPageChanged reported, so a reload returns
        // to where the reader was. Pages fit both width and height, with 10 dp between them.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                // called after document is loaded and starts to be rendered
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    @Override
    public void loadComplete(int nbPages) {

    }
    private int pageNumber = 0;
    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembers the current page for the next displayFromFile call.
        pageNumber = page;

    }

    /**
     * 显示下载进度弹窗并下载 pdf
     */

    private void showAlertDialog(String url) {
        // Shows a full-screen download popup with a progress ring and a waving hint text that
        // loops every 3000 ms, then starts the download that fills the ring and closes the popup.
        View view = LayoutInflater.from(DoublePrevControlCourseActivity.this).inflate(R.layout.item_popup_download_file, null);
        mDownloadPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);


        mDownloadPopWindow.setContentView(view);

        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = view.findViewById(R.id.circularProgressView);
        TextView tv_download_percent = view.findViewById(R.id.tv_download_percent);
        TextView tv_download_finsh_hint = view.findViewById(R.id.tv_download_finsh_hint);

        JumpingBeans.with(tv_download_finsh_hint)
                .makeTextJump(0, tv_download_finsh_hint.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)
                .build();
        downLoadFromNet(url, circularProgressView, tv_download_percent);

    }

    private void showTakePhotoPopupWindow() {

        // Shows the current avatar, if there is one, in a dialog that cannot be cancelled; retake
        // opens TakePersonPictureActivity with request code 1, and onActivityResult handles its
        // result.
        AlertDialog.Builder builder = new AlertDialog.Builder(DoublePrevControlCourseActivity.this);
        View inflate = View.inflate(DoublePrevControlCourseActivity.this, R.layout.tack_photo_layout, null);
        ImageView photo = inflate.findViewById(R.id.take_photo_img);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.ic_placeholder).into(photo);
        }
        TextView retaketext = inflate.findViewById(R.id.tv_retake);
        TextView canceltext = inflate.findViewById(R.id.cancelll);
        final AlertDialog mDialog = builder.create();
        mDialog.show();
        mDialog.getWindow().setContentView(inflate);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCancelable(false);
        retaketext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                mDialog.dismiss();
            }
        });
        canceltext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * 异常情况
     */
    @Override
    public void onFail(int ret, String ex, String no, String msg, int f) {
        super.onFail(ret, ex, no, msg, f);
        // Codes 3 and 4 are submit and save, and their spinner is closed here; every failure shows
        // the server message in a notice.
        if (f == 3||f==4) {
            mProgressDialog.dismiss();
        }
        LogUtils.e("测试", "onFail: " + msg);
        HelpUtil.showTiShiDialog(this, msg);

    }

    /**
     * 成功
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int f) {
        super.onSuccess(result, call, response, f);


        // Code 3 closes the screen after a submit. Code 4 stops counting and closes it after a
        // save. Code 5 is a sign reply whose record number replaces utcSn before the photos and
        // course data reload.
        if (f == 3) {
            mProgressDialog.dismiss();
            showToast("该课程提交成功");
            finish();
        } else if (f == 4) {
            mProgressDialog.dismiss();
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();

        } else if (f == 5) {
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            utcSn = signBean.getData().getSn() + "";
            initcoursephoto();
            initcourseData();
        }

    }

    /**
     * 异常情况
     */
    @Override
    public void onFailure(Call call, String msg, int f) {

        super.onFailure(call, msg, f);
        // A transport failure of a submit or save closes the spinner and asks for another try, and
        // the screen stays open.
        if (f == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (f == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * 创建flag来区分
     */

    private void addActionLive(long extra) {
        // Resets the shared liveness list. Mode 2 turns action liveness on with a single eye
        // action; any other mode turns it off, which makes initDialog choose the detection
        // activity.
        VEApplication.livenessList.clear();
        if (extra == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }

    }
}
