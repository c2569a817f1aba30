/*
 * Shows one course of a study plan (PDF, HTML text, video and audio) and meters study time with a
 * one-second timer whose count, currentTime, is the shared progress value for the course. On
 * start, requestData registers the session (tag 5). The reply gives sn, and then the photos, quiz
 * and course details are loaded; loading the details starts the timer through mHandler message 6.
 * The timer pauses at scheduled moments for a face photo, and each capture result flows through
 * onActivityResult, uploadFile and judgeIsUpload back to startPhotoThread, which restarts it.
 * Saving (tag 4) or submitting (tag 3) goes to the server through Login. A finished course can
 * chain to the next one from the JSON list in courseStr, which resets the per-course state and
 * repeats the tag 5 load.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.WindowManager;
import android.webkit.WebSettings;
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
import com.garsalix.drivertransport.bean.RatingItem;
import com.garsalix.drivertransport.bean.SignBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.safelearn.QuestionInvestigationActivity;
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
 * 课程详情
 */
public class SpecifiedLearningCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.tv_course12)
    TextView tv_course12;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.le_course1)
    LinearLayout le_course1;
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    @BindView(R.id.surfaceSv)
    SurfaceView surfaceSv;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    @BindView(R.id.de_PDFView)
    PDFView pdfView;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;

    @BindView(R.id.ac_main_iv_cancel)
    ImageView acMainIvCancel;
    @BindView(R.id.ac_main_rv_chat)
    RecyclerView acMainRvChat;
    @BindView(R.id.ac_main_ll_chat_panel)
    LinearLayout acMainLlChatPanel;
    @BindView(R.id.ac_main_et_input_str)
    EditText acMainEtInputStr;
    @BindView(R.id.ac_main_iv_send)
    ImageView acMainIvSend;
    @BindView(R.id.ac_main_ll_is_show)
    LinearLayout acMainLlIsShow;
    @BindView(R.id.ac_main_rv_star)
    RecyclerView acMainRvStar;
    @BindView(R.id.ac_main_ll_show_star)
    LinearLayout acMainLlShowStar;

    /**
     * The five thumbnail views are also collected into takePhotoImgs in this order, so a photo's
     * index in photoList picks its slot.
     */
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;
    /**
     * Front camera preview on surfaceSv. It is opened in initData, onStart and onResume, and
     * released in onPause and surfaceDestroyed.
     */
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private MediaPlayer mediaPlayer;
    /**
     * Drives the audio seek bar. Each message it dispatches reschedules another one a second
     * later, until removeMessages(0) breaks the loop.
     */
    private MusicHandler musicHandler;
    /**
     * Runs the study TimerTask. Submit and save paths cancel and null it, so initcourseData
     * creates a new one for every course.
     */
    private Timer timer1;
    /**
     * Daemon timer for the three-second countdown in showNextCourseWaitDialog. It is cancelled
     * when either button is tapped or the countdown reaches zero.
     */
    private Timer mOffTime;
    private TextView downtime;
    /**
     * True while the photo panel is collapsed; each tap on img_course flips it.
     */
    private boolean isloob = true;// 收展
    /**
     * Number of rating items shown as selected when the page opens; for example, 3 selects the
     * first three of the five labels.
     */
    private long evaluationLevel = 0;
    /**
     * Percentage of the course length that must be studied before a manual submit. It also scales
     * the photo schedule in the timer task.
     */
    private long minPer = 0;
    /**
     * Seconds studied in the current course. It starts from readLength * 60 and is raised by one
     * on each timer tick on the UI thread.
     */
    private long currentTime = 0;
    private PopupWindow mPopWindow;
    private PopupWindow mStopPopWindow;
    private PopupWindow mDownloadPopWindow;
    private ProgressDialog mProgressDialog;
    private String orgId;
    private String statYm;
    private long otcSn;
    private long tcsn;
    private long sn;
    /**
     * String form of sn, passed to the photo, question and rating calls. It is rewritten each time
     * sn changes.
     */
    private String utcSn = "0";
    private long learnsn;
    /**
     * Number of photos scheduled for this course. It comes from the extras and is recomputed by
     * applyPlanPhotoMark when mtPhotoNo is nonzero.
     */
    private long photoMark;
    /**
     * Seconds into the course at which the first photo falls due; it is set randomly to a value
     * from 20 to 30.
     */
    private long firstPhotoTime;
    /**
     * Seconds used to spread later photos over the course. It is set in initcourseData only when
     * photoMark is above one, and otherwise keeps its earlier value.
     */
    private long timeInterval;
    private long signMark;
    /**
     * Minutes already studied, as sent in the extras or in the next course's row. It is turned
     * into seconds for currentTime.
     */
    private double readLength;
    /**
     * When nonzero, photo capture goes through the face-recognition activities (if useSysCamera is
     * 0). The value 2 also turns on action liveness in addActionLive.
     */
    private long faceRecgMark;
    private long qpSn;
    private String photoUrl;
    private TimerTask timerTask;
    /**
     * Five rating labels. The item's position plus one is the level sent by modLevel.
     */
    private String[] ratingStr = {"不太满意", "一般", "满意", "比较满意", "非常满意"};
    private List<RatingItem> ratingItemList = new ArrayList<>();
    private String accessVideoUrl;
    private String accessAudioUrl;
    /**
     * Photos already counted toward mtPhotoNo across the courses of this plan. It grows with the
     * photos taken in each finished course before the next one starts.
     */
    private long photoNum;
    /**
     * Total photo quota read from preferences. At 0, applyPlanPhotoMark leaves photoMark
     * unchanged.
     */
    private long mtPhotoNo = 0;
    private String tcAnser;
    /**
     * Photos of the current course: those loaded from the server plus those uploaded in this
     * session. Its size decides which scheduled photo is due and which thumbnail slot a new photo
     * fills.
     */
    List<UserTcPhoto> photoList = new ArrayList<>();
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();//测试题list
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    private long mtqMark;
    /**
     * Chooses the capture activity: 0 allows the face-recognition activities, 2 selects
     * FaceLivenessYidunActivity, and other values select TakefacePhotoActivity. It is re-read from
     * preferences after each capture.
     */
    private long useSysCamera;
    /**
     * Size of photoList right after initcoursephoto loaded it. The photos taken in this session
     * are photoList.size() minus this value.
     */
    private long coursePhotoCountAtStart = 0;

    /**
     * Course length in minutes from the course details; currentTime reaches the end at
     * courseLength * 60.
     */
    private long courseLength = 0;

    /**
     * JSON of the courses still to study after the current one. It is rebuilt each time the
     * activity moves to the next course.
     */
    private String courseStr;
    /**
     * Request code of the last activity result. startPhotoThread restarts the timer only when it
     * is 0, the face-capture code.
     */
    private int resultRequestCode;
    private String userId;
    private String adId = "";
    /**
     * True from the moment a photo prompt opens until startPhotoThread runs. While it is true,
     * onRestart does not show the pause dialog over the capture flow.
     */
    private boolean hintDg = false;
    /**
     * Last PDF page shown. displayFromFile reopens the document there, and it is reset to 0 for
     * the next course.
     */
    private int pageNumber = 0;
    /**
     * Created on the main thread, so message 6 is handled there even when a background thread
     * sends it. Each message 6 schedules a fresh TimerTask on timer1.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                // A cancelled TimerTask cannot be scheduled again, so each restart builds a new
                // one and stores it in timerTask for later cancellation.
                timerTask = new TimerTask() {

                    @Override
                    public void run() {
                        // Timer runs on its own thread. The tick body is posted to the UI thread
                        // so that view updates and the currentTime change happen there.
                        runOnUiThread(new Runnable() {
                            @SuppressLint("HandlerLeak")
                            @Override
                            public void run() {
                                tv_cumulativeLength.setText(getStringTime(currentTime));
                                // When the course length is reached (20 minutes gives 1200
                                // seconds), the timer stops and the course is submitted, but only
                                // if the quiz passes.
                                if (currentTime >= courseLength * 60) {
                                    timerTask.cancel();
                                    if (!judgeQuestion()) return;// 测验题未全部答对时不提交
                                    initsuredata();
                                }
                                // Photo i falls due once currentTime passes firstPhotoTime +
                                // (timeInterval - firstPhotoTime) * i * minPer / 100 in long
                                // arithmetic. Example: firstPhotoTime 25, timeInterval 587 and
                                // minPer 80 give thresholds 25, 474 and 924 seconds.
                                if (currentTime < courseLength * 60) {

                                    for (int i = 0; i < photoMark; i++) {
                                        // The size check means photo i is requested only after i
                                        // photos exist. Photos already on the server therefore
                                        // count, and a taken photo is not asked for again.
                                        if (currentTime > firstPhotoTime + (timeInterval - firstPhotoTime) * i * minPer / 100 && photoList.size() == i) {
                                            timerTask.cancel();
                                            initDialog();
                                            return;
                                        }
                                    }
                                }
                                // Skipped on the return paths, so the tick that opens a photo
                                // prompt or fails the quiz does not add a second.
                                currentTime++;
                            }
                        });
                    }
                };
                // Starts at once and repeats every 1000 ms. timer1 must be non-null and not
                // cancelled, which initcourseData makes sure of for each course.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };

    /**
     * 拍照提示
     */
    @SuppressLint("HandlerLeak")
    private void initDialog() {
        //判断如果正在播放中,先暂停音频
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            // The label reads 播放 while audio is playing (start sets it, pause replaces it with
            // 暂停), so this pauses audio that is running.
            pause();
        }
        if (!TextUtils.isEmpty(accessVideoUrl)) {

            // 获取当前video的播放状态。
            int currentState = jcVideoPlayerStandard.currentState;
            // Pauses the video player for these two state values so the video does not run behind
            // the photo prompt.
            if (currentState == 3 || currentState == 1) {
                jcVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        // Tells onRestart that the user is leaving for the capture activity on purpose, so the
        // pause dialog is not stacked on return.
        hintDg = true;
        View view2 = LayoutInflater.from(SpecifiedLearningCourseDetailsActivity.this).inflate(R.layout.dg_lookphoto, null);
        // Full-screen popup stored in mPopWindow. onDestroy dismisses it if it is still open.
        mPopWindow = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        TextView tv_cntime = (TextView) view2.findViewById(R.id.tv_cntime);
        TextView downtime = (TextView) view2.findViewById(R.id.downtime);
        TextView total_time = (TextView) view2.findViewById(R.id.total_time);

        tv_cntime.setVisibility(View.GONE);
        downtime.setVisibility(View.GONE);
        total_time.setVisibility(View.GONE);
        ImageView img_sure = (ImageView) view2.findViewById(R.id.img_sure);
        LinearLayout le_photo = (LinearLayout) view2.findViewById(R.id.le_photo);
        img_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Bundle arg = new Bundle();
                arg.putLong("faceRecgMark", faceRecgMark);
                arg.putString("photoUrl", photoUrl);
                arg.putString("adId", adId);
                arg.putInt("pjtMark", 0);//课程
                // Routing rule shared by every retake button: face recognition with useSysCamera 0
                // opens the liveness or the detect activity, depending on isActionLive; otherwise
                // useSysCamera 2 opens FaceLivenessYidunActivity and anything else opens
                // TakefacePhotoActivity. All use request code 0.
                if (faceRecgMark != 0 && useSysCamera == 0) {
                    if (VEApplication.isActionLive) {
                        SharedPreferences spEndTime = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editEndTime = spEndTime.edit();
                        // Resets the stored loadFaceToolsTimes counter to 0 before each liveness
                        // capture.
                        editEndTime.putLong("loadFaceToolsTimes", 0);
                        editEndTime.commit();
                        startActivityForResult(FaceLivenessExpNowmActivity.class, arg, 0);
                    } else {
                        startActivityForResult(FaceDetectExpNowmActivity.class, arg, 0);
                    }
                } else {
                    if (useSysCamera == 2) {
                        startActivityForResult(FaceLivenessYidunActivity.class, arg, 0);
                    } else {
                        startActivityForResult(TakefacePhotoActivity.class, arg, 0);
                    }
                }
            }
        });

        // Neither focusable nor outside-touchable, so touches outside do not close it and the user
        // has to go through the confirm button.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_photo, Gravity.CENTER, 0, 0);
    }

    /**
     * 回到页面后暂停计时，点击后继续学习
     */
    @SuppressLint("HandlerLeak")
    private void initStopDialog() {
        // Shown from onRestart because onStop cancelled the timer task. Study time resumes only
        // when this dialog is confirmed.
        View view = LayoutInflater.from(SpecifiedLearningCourseDetailsActivity.this).inflate(R.layout.dg_stop_study, null);
        mStopPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView img_sure = (ImageView) view.findViewById(R.id.img_sure);
        img_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Handled by mHandler on the main thread, which schedules a new TimerTask
                        // on timer1.
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();
                // Video is resumed only when the course has a video URL, since otherwise the
                // player was never set up.
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    jcVideoPlayerStandard.goOnPlayOnResume();
                }
            }
        });
        // Nulling the field on dismiss lets onRestart show the dialog again the next time the
        // activity comes back.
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
     * 展开照片
     */
    private void initcoursephoto() {
        // Resets the thumbnails, photoList and the baseline count before fetching, so photos of a
        // previous course do not carry over.
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.mipmap.ic_defalt_photo);
        }
        photoList.clear();
        coursePhotoCountAtStart = 0;
        // With sn 0 there is no study record yet to fetch photos for, so the panel stays empty.
        if (sn == 0) {
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: 获取拍照图片");

                dismissLoadingDialog();
                SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rowsBeans = specifiedPhotoBean.getRows();
                // The second thumbnail row is shown only when more than three photos exist.
                if (rowsBeans.size() > 3) {
                    le_course1.setVisibility(View.VISIBLE);
                } else {
                    le_course1.setVisibility(View.GONE);
                }
                // Row index i picks the thumbnail slot. Rows without a URL leave their slot at the
                // default image and are not added to photoList.
                for (int i = 0; i < rowsBeans.size(); i++) {
                    String url = rowsBeans.get(i).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        UserTcPhoto tcPhoto = new UserTcPhoto();
                        tcPhoto.setUrl(url);
                        tcPhoto.setSnapTime(rowsBeans.get(i).getSnapTime());
                        photoList.add(tcPhoto);
                        // URLs on that storage host are loaded as they are. Other URLs are turned
                        // into full request URLs by AppInterfaceConfig.getRequestUrl.
                        if (url.contains("aliyuncs.com")) {
                            Picasso.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(url)).placeholder(R.mipmap.ic_defalt_small_photo).into(takePhotoImgs[i]);
                        } else {
                            Picasso.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap.ic_defalt_small_photo).into(takePhotoImgs[i]);

                        }
                    }
                }

                // Baseline for counting this session's new photos when the plan moves to the next
                // course.
                coursePhotoCountAtStart = photoList.size();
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
     * 展开测试题
     */
    private void initcoursesubject() {

        // With mtqMark 0 no quiz is fetched and the quiz header keeps its current visibility.
        if (mtqMark == 0) {
            return;
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: 获取测验题");

                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rowsBean = courseDetailSubjectBean.getRows();
                // No questions: the quiz header is hidden and the list is detached, and the method
                // returns before touching rowscourseList.
                if (rowsBean.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                    return;
                }
                // The adapter shows these same bean objects, and judgeQuestion reads isSelect and
                // isLOOP from them before any submit.
                rowscourseList.clear();
                rowscourseList.addAll(rowsBean);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(SpecifiedLearningCourseDetailsActivity.this);
                lv_coursedetail.setLayoutManager(layoutManager);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(SpecifiedLearningCourseDetailsActivity.this, rowscourseList);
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
     * Five thumbnail slots, filled in initData. Indexes 0 to 4 match the order of photos in
     * photoList.
     */
    ImageView[] takePhotoImgs;

    /**
     * 展开课程
     */
    private void initcourseData() {
        // Order matters here: the handler and timer must exist before the details reply sends
        // message 6, and the audio fields are cleared before the player is rebuilt.
        showLoadingDialog("");
        musicHandler = new MusicHandler();
        timer1 = new Timer();
        // Clearing the URL makes the initMusicPlayer call inside initSeekba release the previous
        // course's player and leave a fresh, unprepared one.
        accessAudioUrl = null;
        initSeekba();
        LogUtils.e("测试", "initcourseData: " + AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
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
                // tcsn is passed to FileParseUtil as the local path key for this course's
                // document.
                String path = tcsn + "";
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String url = FileParseUtil.getFilePath(SpecifiedLearningCourseDetailsActivity.this, fileUrl, path);
                    // getFilePath returns a local path when the file is cached, and otherwise a
                    // web address. A web address starts the download popup, and the PDF is shown
                    // once the download finishes.
                    if (url.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(url));

                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

                courseLength = data.getCourseLength();
                // Spreads the remaining photos over the course. Example: a 20 minute course,
                // firstPhotoTime 25 and photoMark 3 give (1200 - 25) / 2 = 587 seconds with
                // integer division.
                if (photoMark > 1) {
                    if (photoMark == 0) {
                        timeInterval = 0;
                    } else {
                        timeInterval = ((courseLength * 60) - firstPhotoTime) / (photoMark - 1);
                    }
                }
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");

                accessVideoUrl = data.getAccessVideoUrl();
                // video seeks to currentTime, so a resumed course continues the video where study
                // time left off.
                video(accessVideoUrl);

                accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                // Second build of the player, now with the audio URL, so it prepares and starts on
                // its own in onPrepared.
                initMusicPlayer();
                String content = data.getCourseContent();
                if (!TextUtils.isEmpty(content)) {
                    web.setVisibility(View.VISIBLE);
                    // Image URLs from the HTML are handed to a JavaScript bridge named
                    // jsCallJavaObj. onPageFinished wires the image clicks to that name.
                    String[] imgurls = JSImgUtil.returnImageUrlsFromHtml(data.getCourseContent());
                    if (imgurls != null) {
                        web.addJavascriptInterface(new ImageJavascriptInterface(SpecifiedLearningCourseDetailsActivity.this, imgurls), "jsCallJavaObj");
                    }
                    // The content goes through a worker thread and handler, which loads it into
                    // the WebView on the main thread.
                    new Thread(new runn(content)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                // The timer starts only here, once courseLength is known, so the completion check
                // and photo schedule use the real length.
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
                // Runs after success and after error alike, so the loading dialog from the start
                // of the method closes in both cases.
                dismissLoadingDialog();
            }
        });


    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Wraps the stored HTML fragment in html and body tags before resizing its images. The
            // base URL is null, so relative links in the content have no host.
            String content = "<html><body>" + msg.getData().getString("value") + "</body></html>";
            web.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
        }
    };

    /**
     * Carries the HTML string to the handler in a Message bundle under the key value.
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", content);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }

    /**
     * 填充html文件中的图片进行格式化
     *
     * @param htmlContent
     * @return
     */
    private String getNewContent(String htmlContent) {
        // Every img tag gets width 100% and height auto, so pictures fit the WebView width. For
        // example, an img tag with only a src gains both attributes.
        Document doc = Jsoup.parse(htmlContent);
        Elements imgs = doc.getElementsByTag("img");
        for (Element img : imgs) {
            img.attr("width", "100%");
            img.attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Records an uploaded photo and its snap time against the study record utcSn; the call's
     * result arrives with tag 11.
     */
    private void courseUserTcPhotoAdd(String imgurl, String time) {
        new Login().courseUserTcPhotoAdd(utcSn, userId, imgurl, time, this, 11);
    }

    /**
     * 拍摄次数
     */
    private void applyPlanPhotoMark(long photoNum, int returnnum) {
        // Quota split across remaining courses: ceil((mtPhotoNo - photoNum) / returnnum). Example:
        // quota 6, 1 already taken and 3 courses give ceil(5/3) = 2; a used-up quota gives 0.
        if (mtPhotoNo == 0) {
            return;
        }
        long totalPhotos = mtPhotoNo;
        long photoNum1 = totalPhotos - photoNum;
        if (photoNum1 > 0 && returnnum > 0) {
            photoMark = (long) Math.ceil(photoNum1 * 1.0 / returnnum);
        } else {
            photoMark = 0;
        }
    }


    /**
     * 判断测验题是否全部答对
     */
    private boolean judgeQuestion() {

        // Stops at the first question that is unanswered or wrong and names it with a 1-based
        // number. An empty list passes.
        for (int i = 0; i < rowscourseList.size(); i++) {
            if (!rowscourseList.get(i).isSelect()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                return false;
            } else if (!rowscourseList.get(i).isLOOP()) {
                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                return false;
            }
        }
        return true;
    }

    @Override
    public void initData() {
        // Reads the launch extras and stored preferences into fields. requestData then uses them
        // for the tag 5 registration.
        Bundle bundle = getIntent().getExtras();
        evaluationLevel = bundle.getLong("evaluationLevel");
        minPer = bundle.getLong("minPer");
        orgId = bundle.getString("orgId");
        statYm = bundle.getString("statYm");
        otcSn = bundle.getLong("otcSn");
        tcsn = bundle.getLong("tcsn");
        sn = bundle.getLong("sn");
        utcSn = sn + "";
        learnsn = bundle.getLong("learnsn");
        photoMark = bundle.getLong("photoMark");
        signMark = bundle.getLong("signMark");
        readLength = bundle.getDouble("readLength");
        faceRecgMark = bundle.getLong("faceRecgMark");
        qpSn = bundle.getLong("qpSn");
        photoUrl = bundle.getString("photoUrl");
        // Photos already taken in earlier courses of the plan; missing means 0.
        photoNum = bundle.getLong("photoNum", 0);
        SharedPreferences sp = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
        mtPhotoNo = sp.getLong("mtPhotoNo", 0);
        tcAnser = sp.getString("tc_anser", "0");
        adId = sp.getString("adId", "");
        useSysCamera = sp.getLong("useSysCamera", 0);
        Log.e("测试", "onClick: " + useSysCamera);
        mtqMark = sp.getLong("mtqMark", 0);
        userId = UserManger.getUserInfo().getData().getUserId();

        // Random whole second from 20 to 30, so the first photo does not fall at a fixed moment.
        firstPhotoTime = (long) ((Math.random() * 11) + 20);

        // Minutes already read become seconds; for example, 2.5 gives 150.
        currentTime = (long) (readLength * 60.0);

        // Sets the global liveness flags used when the capture activity is chosen.
        addActionLive(faceRecgMark);
        Bundle bkdata = bundle;
        // Courses still to study after this one; a missing list is treated as empty.
        List<SpecifiedLearningCourseBean.RowsBean> CourseLIst = (List<SpecifiedLearningCourseBean.RowsBean>) bkdata.getSerializable("CourseDetailList");
        if (CourseLIst == null) CourseLIst = new ArrayList<>();
        // The divisor counts the remaining courses plus the current one.
        applyPlanPhotoMark(photoNum, CourseLIst.size() + 1);
        Gson gson = new Gson();
        // Kept as JSON so the countdown and next-course steps can rebuild the list later.
        courseStr = gson.toJson(CourseLIst);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        WebSettings webSettings = web.getSettings();
        // File access and saved form data are turned off; JavaScript is left on for the
        // image-click bridge.
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        web.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        // onPageFinished attaches the image click handlers after each load.
        // shouldOverrideUrlLoading returning true keeps the WebView from following links in the
        // content.
        web.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView web, String url) {
                super.onPageFinished(web, url);
                JSImgUtil.setWebImageClick(web, "jsCallJavaObj");

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

        });

        /**
         * 拍照角标
         */
        show_camera_iv = findViewById(R.id.show_camera_iv);
        show_camera_iv1 = findViewById(R.id.show_camera_iv1);
        show_camera_iv2 = findViewById(R.id.show_camera_iv2);
        show_camera_iv3 = findViewById(R.id.show_camera_iv3);
        show_camera_iv4 = findViewById(R.id.show_camera_iv4);
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};
        Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
        long numberOfCameras = Camera.getNumberOfCameras();
        // Opens each front-facing camera found, releasing the previous one first. mHolder is
        // assigned only after this loop, and surfaceCreated and onResume start the preview on the
        // real surface.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, mCameraInfo);
            if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        //*************************provide surface***********************
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
        // Marks the first evaluationLevel items as chosen; for example, level 2 selects the first
        // two labels and leaves three unselected.
        for (int i = 0; i < ratingStr.length; i++) {
            RatingItem bean;
            if (i + 1 <= evaluationLevel) {
                bean = new RatingItem(R.mipmap.img_rounded_selection, ratingStr[i], true);
            } else {
                bean = new RatingItem(R.mipmap.img_push_selection, ratingStr[i], false);
            }
            ratingItemList.add(bean);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        acMainRvStar.setLayoutManager(layoutManager);
        RatingAdapter adapter = new RatingAdapter(this, ratingItemList);
        acMainRvStar.setAdapter(adapter);
    }

    /**
     * 开启动态活体检测
     */
    private void addActionLive(long livenessMark) {
        // Clears the shared liveness list first. Only mark 2 enables action liveness, with the eye
        // action; other marks turn it off.
        VEApplication.livenessList.clear();
        if (livenessMark == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }

    /**
     * 音频播放
     *
     * @param url
     */
    private void Audio(String url) {
        // Shows or hides the audio controls only. Playback is set up separately in
        // initMusicPlayer.
        if (TextUtils.isEmpty(url)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
    }

    //视频播放
    private void video(String url) {
        // An empty URL hides the player. Otherwise it sets up and starts the stream with a Referer
        // header and jumps to the saved position.
        if (TextUtils.isEmpty(url)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(url, "");
            jzDataSource.headerMap.put("Referer", "https://video.example/");
            jcVideoPlayerStandard.setUp(jzDataSource, 0);
            jcVideoPlayerStandard.startVideo();
            // currentTime is in seconds and the player expects milliseconds; for example, 150
            // seconds gives 150000.
            jcVideoPlayerStandard.seekToInAdvance = (currentTime * 1000);
            Picasso.with(getApplicationContext()).load(R.mipmap.bg_video_play).into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.progressBar.setEnabled(true);
            jcVideoPlayerStandard.isFinished = false;

            // The retry layout asks the server for a new stream address instead of replaying the
            // old one.
            jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewVideoUrl();//获取新连接播放
                }
            });
        }
    }

    /**
     * Fetches a fresh video address for tcsn and switches the player to it at the current study
     * position.
     */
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
     * Checks the device's camera feature flag through the package manager.
     */
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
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
        // Camera.open() without an index opens the first back-facing camera. A failure is logged
        // and gives null, which onStart checks.
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            LogUtils.e("测试", "Camera is not available (in use or does not exist)");
        }
        return c; // returns null if camera is unavailable
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Starts the preview once the surface exists, on whichever camera is currently held.
        setStartPreview(mCamera, mHolder);
    }

    // Surface发生改变时调用
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to preview into, so the restart is skipped.
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }

        // start preview with new settings
        setStartPreview(mCamera, mHolder);

    }

    /**
     * Binds the camera to the holder, rotates the preview 90 degrees and starts it. An IOException
     * from binding is only logged.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d("测试", "Error starting camera preview: " + e.getMessage());

        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera when the surface goes away so it is not held without a preview.
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Clears the preview callback and stops the preview before release, then nulls the field so
     * later opens start from nothing.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * pdf
     *
     * @param file
     */
    public void displayFromFile(File file) {
        // Opens at pageNumber so a reload resumes on the last viewed page. This activity gets the
        // page-change and load-complete callbacks.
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
        // Keeps the current page so the next displayFromFile call reopens the document there.
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Full-screen download popup with an animated caption and a circular progress bar.
     * downLoadFromNet updates the bar and closes the popup when the download ends.
     */
    private void showAlertDialog(String url) {
        View view = LayoutInflater.from(SpecifiedLearningCourseDetailsActivity.this).inflate(R.layout.item_download_dg, null);
        mDownloadPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = (CircularProgressView) view.findViewById(R.id.de_circularprogress);
        TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
        TextView text1 = (TextView) view.findViewById(R.id.text1);

        // The jumping animation covers the whole caption and completes one wave every 3000 ms.
        JumpingBeans.Builder jumpingBeans = JumpingBeans.with(text1);
        jumpingBeans.makeTextJump(0, text1.getText().length());
//开关动画效果
        jumpingBeans.setIsWave(true);
//设置多长时间完成一周波
        jumpingBeans.setLoopDuration(3000);

        jumpingBeans.build();
        downLoadFromNet(url, circularProgressView, tv_number);
    }

    /**
     * Downloads the PDF into FileParseUtil's cache file for the URL, reports progress on the UI
     * thread and then shows the file.
     */
    private void downLoadFromNet(String url, final CircularProgressView circularProgressView,
                                 final TextView textView) {
        //异步下载
        final File file = FileParseUtil.getCacheFile(this, url);
        // A zero-length cached file is deleted and then downloaded again.
        if (file.exists()) {
            long length = file.length();
            if (length <= 0) {
                file.delete();
            }
        }

        // Connection and read each time out after 20 seconds, which leads to onFailure and its
        // dialog.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        final Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run on a background thread, so the dialog is built on the UI
                // thread. Its button closes the download popup.
                runOnUiThread(() -> {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                    builder.setMessage("文件下载失败");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        mDownloadPopWindow.dismiss();
                    });
                    builder.create().show();
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An HTTP error code is treated like a network failure, after the response is
                // closed.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length, and the progress then stays
                // at 0.
                final long contentLength = body.contentLength();

                // The same cache file that was checked before the request; the body overwrites it.
                final File file = FileParseUtil.getCacheFile(SpecifiedLearningCourseDetailsActivity.this, url);
                try (InputStream is = body.byteStream();
                     FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[1024];
                    int len = 0;
                    int count = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        count += len;
                        // Percent of bytes written; for example, 512000 of 1024000 bytes gives 50.
                        final int progress = contentLength > 0 ? (int) (count * 100.0 / contentLength) : 0;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(progress);
                                textView.setText(progress + "%");
                            }
                        });
                        // Short pause after each 1 KB chunk.
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A partial file is deleted on a read or write error so that a broken file is
                    // not shown, and the failure dialog follows.
                    file.delete();
                    onFailure(call, e);
                    return;
                }

                // Runs after the try block, with the streams closed, so the PDF view reads a
                // complete file.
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
     * Minutes within the hour and seconds, as mm:ss; 3725 seconds gives 02:05 because the hour is
     * dropped. Used for photo snap times.
     */
    private String getStringMS(long sec) {
        long min = sec % 3600 / 60;
        long second = sec % 60;
        return String.format(Locale.CHINA, "%02d:%02d", min, second);
    }

    /**
     * Hours, minutes and seconds as hh:mm:ss; 3725 seconds gives 01:02:05. Used for the study time
     * display.
     */
    private String getStringTime(long cnt) {
        long hour = cnt / 3600;
        long min = cnt % 3600 / 60;
        long second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * 继续学习
     */
    @SuppressLint("HandlerLeak")
    private void showNextCourseWaitDialog() {
        // Shown after a submit with finishMark 0 while courses remain. It offers to leave or
        // continue, and continues by itself after the countdown.
        View view = LayoutInflater.from(SpecifiedLearningCourseDetailsActivity.this).inflate(R.layout.dg_course_wait, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) view.findViewById(R.id.downtime);
        TextView time = (TextView) view.findViewById(R.id.tv_cntime);
        TextView total_time = (TextView) view.findViewById(R.id.total_time);
        TextView text1 = (TextView) view.findViewById(R.id.tv_ctitle);
        TextView text2 = (TextView) view.findViewById(R.id.tv_ctext);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_sure = (ImageView) view.findViewById(R.id.img_sure);
        TextView tv_nextlesson = (TextView) view.findViewById(R.id.tv_nextlesson);
        TextView tv_study = (TextView) view.findViewById(R.id.tv_study);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        // Counts down from 3 on a daemon timer and posts each value to mOffHandler. The first post
        // comes after one second, so the screen shows 2 and 1, and 0 advances after about three
        // seconds.
        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 3;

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
        mOffTime.schedule(tt, 1000, 1000);

        tv_nextlesson.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaving stops the countdown so mOffHandler does not advance a finished activity.
                mOffTime.cancel();
                mPopWindow.dismiss();
                finish();
            }
        });
        // Same steps as the automatic advance in mOffHandler.
        tv_study.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> CourseLIst = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                FileParseUtil.releaseFileView();
                Jzvd.releaseAllVideos();
                currentTime = 0;
                scroll_view.fullScroll(ScrollView.FOCUS_UP);// 反转置顶

                // The first remaining course becomes the current one, and its ids and read minutes
                // replace the fields.
                tcsn = CourseLIst.get(0).getTcSn();
                otcSn = CourseLIst.get(0).getOtcSn();
                sn = CourseLIst.get(0).getSn();
                readLength = CourseLIst.get(0).getReadLength();

                firstPhotoTime = (long) ((Math.random() * 11) + 20);//20-30

                currentTime = (long) (readLength * 60);
                pageNumber = 0;
                List<SpecifiedLearningCourseBean.RowsBean> list = new ArrayList<>();
                list.clear();

                // Drops every row with the new course's otcSn, so the stored list holds only the
                // courses still ahead.
                for (int i = 0; i < CourseLIst.size(); i++) {
                    if (CourseLIst.get(i).getOtcSn() == otcSn) {

                    } else {
                        list.add(CourseLIst.get(i));
                    }
                }

                courseStr = gson.toJson(list);
                img_course.setText("展开照片");
                img_course2.setImageResource(R.mipmap.img_questionnaire_play);
                totalle_course.setVisibility(View.GONE);
                // Stops the old audio and its progress loop and resets the controls, so the new
                // course starts from a paused display.
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                musicSeekBar.setProgress(0);
                playOrPauseFab.setImageResource(R.mipmap.sel_play);
                tv_playorpause.setText("暂停");
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));
                // Adds this course's new photos to photoNum and recomputes the quota. Example: 4
                // photos, 2 of them loaded at start, add 2.
                if (mtPhotoNo != 0) {
                    long photoNum_temp = Math.max(0, photoList.size() - coursePhotoCountAtStart);
                    photoNum += photoNum_temp;
                    applyPlanPhotoMark(photoNum, list.size() + 1);
                }
                photoList.clear();
                coursePhotoCountAtStart = 0;

                // Registers the new course (tag 5). The reply sets sn and reloads photos, quiz and
                // content.
                initsavedata1(readLength);
            }
        });


    }

    /**
     * Receives the countdown from mOffTime on the main thread.
     */
    private Handler mOffHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Positive values update the countdown number; 0 runs the same advance as the continue
            // button.
            if (msg.what > 0) {
                downtime.setText("" + msg.what);
            } else {
                mOffTime.cancel();
                mPopWindow.dismiss();


                Gson gson = new Gson();

                List<SpecifiedLearningCourseBean.RowsBean> CourseLIst = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                FileParseUtil.releaseFileView();
                Jzvd.releaseAllVideos();
                currentTime = 0;
                scroll_view.fullScroll(ScrollView.FOCUS_UP);// 反转置顶

                tcsn = CourseLIst.get(0).getTcSn();
                otcSn = CourseLIst.get(0).getOtcSn();
                sn = CourseLIst.get(0).getSn();
                readLength = CourseLIst.get(0).getReadLength();

                firstPhotoTime = (long) ((Math.random() * 11) + 20);//20-30

                currentTime = (long) (readLength * 60);
                pageNumber = 0;
                List<SpecifiedLearningCourseBean.RowsBean> list = new ArrayList<>();
                list.clear();

                for (int i = 0; i < CourseLIst.size(); i++) {
                    if (CourseLIst.get(i).getOtcSn() == otcSn) {

                    } else {
                        list.add(CourseLIst.get(i));
                    }
                }

                courseStr = gson.toJson(list);
                img_course.setText("展开照片");
                img_course2.setImageResource(R.mipmap.img_questionnaire_play);
                totalle_course.setVisibility(View.GONE);
                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                musicSeekBar.setProgress(0);
                playOrPauseFab.setImageResource(R.mipmap.sel_play);
                tv_playorpause.setText("暂停");
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));
                if (mtPhotoNo != 0) {
                    long photoNum_temp = Math.max(0, photoList.size() - coursePhotoCountAtStart);
                    photoNum += photoNum_temp;
                    applyPlanPhotoMark(photoNum, list.size() + 1);
                }
                photoList.clear();
                coursePhotoCountAtStart = 0;

                initsavedata1(readLength);
            }
        }
    };

    /**
     * 拍照弹框
     */
    private void showTakePhotoPopupWindow() {
        // Shows the user's current avatar with a button that opens TakePersonPictureActivity under
        // request code 1; onActivityResult handles what it returns.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view1 = View.inflate(this, R.layout.item_phototips_head, null);
        ImageView iv_head = (ImageView) view1.findViewById(R.id.iv_head);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.ic_defalt_circle_photo).into(iv_head);
        }
        TextView tv_pay = (TextView) view1.findViewById(R.id.tv_pay);
        TextView tv_cancel = (TextView) view1.findViewById(R.id.tv_qx);

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key cannot close it and leave the flow hanging.
        dialog.setCancelable(false);

        //重新上传
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivityForResult(TakePersonPictureActivity.class, null, 1);

                dialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void requestData() {

        // Registers the session for the starting course with tag 5; the reply supplies sn, and the
        // content loads after that.
        initsavedata1(readLength);
    }

    @OnClick({R.id.ac_main_ll_is_show, R.id.ac_main_iv_cancel, R.id.ac_main_iv_send, R.id.img_Courseback, R.id.tv_sure, R.id.img_course, R.id.tv_course12, R.id.playOrPauseFab})
    @Override
    public void onClick(View v) {
        // Save, back and submit actions are throttled by Utils.isFastClicker so a double tap does
        // not send two requests.
        switch (v.getId()) {
            case R.id.img_Courseback:
                if (Utils.isFastClicker()) return;
                // Study time goes to the server in minutes; 150 seconds gives 2.5.
                initsavedata(currentTime / 60.0);
                break;
            // Flips the photo panel between expanded and collapsed, together with its label, arrow
            // icon and isloob.
            case R.id.img_course://展开照片
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.img_questionnaire_play);
                    isloob = true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.img_putaway);
                    isloob = false;
                }
                break;
            case R.id.tv_course12://保存该课时并退出
                if (Utils.isFastClicker()) return;
                initsavedata(currentTime / 60.0);
                break;
            // Manual submit needs courseLength * 60 * minPer / 100 seconds; for example, 20
            // minutes at 80 percent needs 960 seconds. The quiz must also pass.
            case R.id.tv_sure:
                if (Utils.isFastClicker()) return;
                /**
                 * 判断学习时长是否达标
                 */
                if (currentTime >= courseLength * 60 * minPer / 100) {
                    if (!judgeQuestion()) return;// 测验题未全部答对时不提交
                    initsuredata();
                } else {
                    HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsActivity.this, "学习时间不足，不能提交。");
                }
                break;
            case R.id.playOrPauseFab:
                toggle();
                break;

            case R.id.ac_main_ll_is_show:
                // Opening the chat panel loads the questions at once, then polls every 60 seconds
                // through TimeCount. Any earlier poll is cancelled first.
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                userTcQuestionQuery();
                if (time != null) time.cancel();
                time = new TimeCount(60000, 1000);
                time.start();
                break;
            case R.id.ac_main_iv_cancel:
                // Stops the polling when the panel closes.
                time.cancel();
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            case R.id.ac_main_iv_send:
                // Blank input after trimming is rejected. The field is cleared before sending, and
                // a successful send (tag 9) reloads the list.
                String content = acMainEtInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("发送内容不能为空");
                    return;
                }
                acMainEtInputStr.setText("");
                userTcQestionAdd(content);
                break;
        }
    }

    /**
     * Current polling countdown; replaced on each restart so a single cancel stops the loop.
     */
    private TimeCount time;

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        /**
         * One-minute countdown whose finish triggers a question query and starts the next
         * countdown.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Repeats until cancelled, because each finish creates and stores the next countdown.
            userTcQuestionQuery();
            time = new TimeCount(60000, 1000);
            time.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }

    /**
     * 课程提问
     */
    private void userTcQestionAdd(String content) {
        // Sends the question with mark 2, the same value ChatAdapter shows on the right side. The
        // reply arrives with tag 9.
        new Login().courseUtcQaAdd(utcSn, "2", content, this, 9);
    }

    /**
     * 课程提问查询
     */
    private void userTcQuestionQuery() {
        // Loads the question list for utcSn; the reply with tag 10 fills the chat list.
        new Login().courseUtcQaQuery(utcSn, this, 10);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts as soon as asynchronous preparation finishes.
        mediaPlayer.start();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning false means MediaPlayer then calls onCompletion, which rebuilds the player.
        return false;
    }

    @Override
    protected void onPause() {
        // Pauses video and audio and frees the camera while the activity is not in front. The
        // study timer itself stops in onStop.
        super.onPause();
        // 获取当前video的播放状态。
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            int currentState = jcVideoPlayerStandard.currentState;
            if (currentState == 3) {
                jcVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        if (!TextUtils.isEmpty(accessAudioUrl)) {
            mediaPlayer.pause();
        }
        releaseCamera();
    }

    @Override
    protected void onRestart() {
        // Shows the pause dialog on return unless a photo prompt is in progress or the dialog
        // already exists.
        super.onRestart();
        if (!hintDg && mStopPopWindow == null) {
            initStopDialog();
        }
    }

    @Override
    protected void onResume() {
        // Reopens the front camera and its preview when the activity returns.
        super.onResume();
        Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
        long numberOfCameras = Camera.getNumberOfCameras();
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
    public void onStart() {
        // Takes a camera only when none is held and the device reports one. The preview starts if
        // the surface holder is ready.
        super.onStart();
        if (checkCameraHardware(this)) {
            if (mCamera == null) {
                mCamera = getCamera();
                if (mCamera != null && mHolder != null) {
                    setStartPreview(mCamera, mHolder);
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Stops the study timer while the page is hidden; the pause dialog from onRestart restarts
        // it.
        super.onStop();
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses every popup, cancels every timer and releases the players. The audio player is
        // released only when initcourseData has created musicHandler.
        super.onDestroy();
        if (mStopPopWindow != null) mStopPopWindow.dismiss();
        if (mDownloadPopWindow != null) mDownloadPopWindow.dismiss();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (mPopWindow != null) mPopWindow.dismiss();
        if (mOffTime != null) mOffTime.cancel();
        if (timer1 != null) timer1.cancel();
        if (time != null) time.cancel();
        FileParseUtil.releaseFileView();
        if (musicHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            musicHandler.removeMessages(0);//释放Handler;
            mediaPlayer.release();
        }
        Jzvd.releaseAllVideos();
        // Clears all stored CameraSwitchView preferences when the page closes.
        SharedPreferences sp_cancera = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp_cancera.edit();
        editor.clear();
        editor.commit();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    /**
     * Posts the captured image as form fields, with the avatar URL and marks, to the upload
     * endpoint. judgeIsUpload handles the reply.
     */
    public void uploadFile(String bitmap, String photoUrl, long faceRecgMark) {
        showLoadingDialog("上传中...");
        MediaType mediaType = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBodyBuilder.addFormDataPart("headImgStr", bitmap);
        multipartBodyBuilder.addFormDataPart("photoUrl", photoUrl);
        multipartBodyBuilder.addFormDataPart("adId", adId);
        multipartBodyBuilder.addFormDataPart("pjtMark", "0");
        multipartBodyBuilder.addFormDataPart("faceRecgMark", faceRecgMark + "");
        //创建一个MultipartBody用于请求
        MultipartBody requestBody = multipartBodyBuilder.build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP").post(requestBody).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure still resumes study through startPhotoThread, without
                // recording a photo.
                LogUtils.e("测试", e.getLocalizedMessage());
                runOnUiThread(() -> {
                    showToast("网络连接错误");
                    startPhotoThread();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp thread. judgeIsUpload moves its UI work to the UI thread.
                String responseData = response.body().string();
                LogUtils.e("测试", responseData);
                UpPhotoBean upPhotoBean = JSON.parseObject(responseData, UpPhotoBean.class);

                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
            }
        });
    }

    /**
     * Success records the photo and resumes the timer. Failure keeps the timer stopped and shows a
     * dialog chosen by code: 1 for no avatar, 2 for maintenance, and other codes show the server
     * message with retake options.
     */
    private void judgeIsUpload(String imgurl, boolean result, long code, String msg) {
        dismissLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result) {
                    if (faceRecgMark != 0) {
                        Toasty.success(SpecifiedLearningCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    // Snap time is the study position as mm:ss; for example, 474 seconds gives
                    // 07:54.
                    courseUserTcPhotoAdd(imgurl, getStringMS(currentTime));
                    UserTcPhoto tcPhoto = new UserTcPhoto();
                    tcPhoto.setUrl(imgurl);
                    tcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(tcPhoto);

                    // The new list size picks the thumbnail slot from 1 to 5, and the second row
                    // appears from the fourth photo. Later photos are kept in the list but get no
                    // thumbnail.
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(SpecifiedLearningCourseDetailsActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv4);
                    }
                    startPhotoThread();
                } else {
                    // The timer task stays cancelled until a retake succeeds or the page closes.
                    timerTask.cancel();
                    // Code 1 leaves the course: the button stops the timer and finishes the
                    // activity.
                    if (code == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                        final View view1 = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.item_phototips_course, null);
                        TextView message = (TextView) view1.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView tv_pay = (TextView) view1.findViewById(R.id.tv_study);
                        TextView tv_qx = (TextView) view1.findViewById(R.id.tv_nextlesson);

                        tv_qx.setVisibility(View.GONE);
                        tv_pay.setText("上传头像");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        //按返回键问题
                        dialog.setCancelable(false);

                        tv_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Cancels and nulls the timer fields before finishing so nothing
                                // keeps ticking behind the closed page.
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        //系统维护
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                        // Code 2 also ends the session, with a fixed maintenance message.
                        final View view1 = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.item_phototips_course, null);
                        TextView message = (TextView) view1.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView tv_pay = (TextView) view1.findViewById(R.id.tv_study);
                        TextView tv_qx = (TextView) view1.findViewById(R.id.tv_nextlesson);

                        tv_qx.setVisibility(View.GONE);
                        tv_pay.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        //按返回键问题
                        dialog.setCancelable(false);

                        tv_pay.setOnClickListener(new View.OnClickListener() {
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

                        // Other codes show the server's message. The user can capture again or
                        // manage the avatar.
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(SpecifiedLearningCourseDetailsActivity.this);
                        final View view1 = View.inflate(SpecifiedLearningCourseDetailsActivity.this, R.layout.item_phototips, null);
                        TextView tv_pay = (TextView) view1.findViewById(R.id.tv_study);
                        TextView tv_qx = (TextView) view1.findViewById(R.id.tv_nextlesson);
                        TextView title = (TextView) view1.findViewById(R.id.title);
                        TextView message = (TextView) view1.findViewById(R.id.message);

                        title.setVisibility(View.VISIBLE);
                        tv_qx.setText("我的头像");
                        message.setText(msg);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        //按返回键问题
                        dialog.setCancelable(false);
                        //重新拍照
                        tv_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                                // Same routing and request code as the photo prompt, so the new
                                // capture's result returns to onActivityResult with code 0.
                                Bundle arg = new Bundle();
                                arg.putLong("faceRecgMark", faceRecgMark);
                                arg.putString("photoUrl", photoUrl);
                                arg.putString("adId", adId);
                                arg.putInt("pjtMark", 0);//课程
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences spEndTime = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
                                        SharedPreferences.Editor editEndTime = spEndTime.edit();
                                        editEndTime.putLong("loadFaceToolsTimes", 0);
                                        editEndTime.commit();
                                        startActivityForResult(FaceLivenessExpNowmActivity.class, arg, 0);
                                    } else {
                                        startActivityForResult(FaceDetectExpNowmActivity.class, arg, 0);
                                    }
                                } else {
                                    if (useSysCamera == 2) {
                                        startActivityForResult(FaceLivenessYidunActivity.class, arg, 0);
                                    } else {
                                        startActivityForResult(TakefacePhotoActivity.class, arg, 0);
                                    }
                                }
                            }
                        });
                        //我的头像
                        tv_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Opens the avatar dialog, which leads to the avatar activity with
                                // request code 1.
                                showTakePhotoPopupWindow();
                            }
                        });
                    }


                }
            }
        });
    }

    /**
     * Common resume point after a photo step: it clears hintDg, resumes the video and, after a
     * face-capture result, restarts the timer.
     */
    private void startPhotoThread() {
        dismissLoadingDialog();

        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.goOnPlayOnResume();
        }
        // A finished course stops its timer instead of restarting it; otherwise message 6
        // schedules a new task.
        if (resultRequestCode == 0) {
            if (currentTime >= courseLength * 60) {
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

    /**
     * Sends the chosen rating level for utcSn with tag 6.
     */
    private void modLevel(long level) {
        new Login().courseUcModLevel(utcSn, level + "", this, 6);
    }

    /**
     * Self-rescheduling loop: every dispatched message refreshes the seek bar and queues the next
     * one a second later.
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
     * The seek bar runs in milliseconds, with max equal to the duration and progress equal to the
     * position. A duration of -1 skips the update.
     */
    private void updateProgress() {
        int duration = mediaPlayer.getDuration();
        if (duration == -1) {
            return;
        }
        int position = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(position);
        musicSeekBar.setMax(duration);
    }

    //滑动条
    private void initSeekba() {
        // Dragging seeks and resumes playback when released. Progress changes update the time
        // labels.
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {  //设置滚动条变化事件

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int duration = mediaPlayer.getDuration();
                if (duration == -1) {
                    return;
                }
                int curr_pos = seekBar.getProgress();

                // Starts playback after the seek even if the audio was paused before the drag.
                mediaPlayer.seekTo(curr_pos);//停止拖动的时候跳至你停止的位置
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(curr_pos));//显示播放的进度条
                total_tv.setText(MusicUtils.getTime(duration));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Duration -1 skips the update; other negative values show zero for both labels.
                int duration = mediaPlayer.getDuration();
                if (duration == -1) {
                    return;
                }
                if (duration < 0) {
                    progress_tv.setText(MusicUtils.getTime(0));
                    total_tv.setText(MusicUtils.getTime(0));
                } else {
                    progress_tv.setText(MusicUtils.getTime(progress));
                    total_tv.setText(MusicUtils.getTime(duration));
                }

            }
        });
        // Rebuilds the player at the end of setup, so each call leaves a fresh MediaPlayer.
        initMusicPlayer();
    }

    /**
     * Builds the player, then registers this activity for completion and error events.
     */
    public void initMusicPlayer() {
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);

    }

    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                // The old player is released and replaced with a fresh one. With no audio URL the new
                // player is left unprepared and the method returns.
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // A new player is created even without an audio URL so that later calls on mediaPlayer
            // find an object.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri myUri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, myUri);
            // Prepares in the background; onPrepared starts playback when it is ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            // Starts the seek-bar loop and switches the controls to the playing label.
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.sel_pause);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Uses the label as the play state: 播放 means playing, so pause, and 暂停 means paused, so start.
     */
    public void toggle() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }


    /**
     * Pauses audio, stops the seek-bar loop and switches the label to the paused text.
     */
    public void pause() {
        mediaPlayer.pause();
        musicHandler.removeMessages(0);//释放Handler;
        playOrPauseFab.setImageResource(R.mipmap.sel_play);
        tv_playorpause.setText("暂停");
    }

    /**
     * Resumes audio, restarts the seek-bar loop and switches the label to the playing text.
     */
    public void start() {
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);
        playOrPauseFab.setImageResource(R.mipmap.sel_pause);
        tv_playorpause.setText("播放");
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        complete(mediaPlayer);
    }

    /**
     * Stops the finished track and rebuilds the player from the same URL; onPrepared then starts
     * it again from the beginning.
     */
    public void complete(MediaPlayer mediaPlayer) {


        mediaPlayer.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.sel_play);
        tv_playorpause.setText("暂停");
        musicPrepared();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored for startPhotoThread, which restarts the timer only after request code 0.
        resultRequestCode = requestCode;
        if (requestCode == 0) {
            SharedPreferences sp = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
            // The camera mode may have changed during capture, so it is read again before any
            // retake routing.
            useSysCamera = sp.getLong("useSysCamera", 0);

            // Result 1 carries an image held by IntentUtils, which is uploaded here. Result 2
            // carries an upload reply the capture activity already received.
            if (resultCode == 1) {
                if (data == null) return;
                uploadFile(IntentUtils.getInstance().getBitmap(), photoUrl, faceRecgMark);

            } else if (resultCode == 2) {
                //照相
                String url = data.getStringExtra("str");
                // The reply JSON arrives in the str extra and goes through the same handling as a
                // direct upload.
                if (!TextUtils.isEmpty(url)) {
                    UpPhotoBean upPhotoBean = JSON.parseObject(url, UpPhotoBean.class);
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(), upPhotoBean.getCode(), upPhotoBean.getMsg());
                }
            } else {
                //保存退出
                HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsActivity.this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {
                    @Override
                    public void onSure() {
                        // Continuing resumes the study timer without a photo for this slot.
                        startPhotoThread();
                    }

                    @Override
                    public void onFail() {
                        // Saving sends the current minutes and closes the page after the tag 4
                        // reply.
                        double course_time = currentTime / 60.0;
                        initsavedata(course_time);
                    }
                });
            }
        } else if (requestCode == 1) {
            // Results from the avatar activity: 1 means a new avatar was uploaded, 2 means the
            // upload failed.
            if (resultCode == 1) {//重新拍照
                final String url = data.getStringExtra("url");
                //重新上传
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final View view1 = View.inflate(this, R.layout.item_phototips, null);
                TextView tv_pay = (TextView) view1.findViewById(R.id.tv_study);
                TextView tv_qx = (TextView) view1.findViewById(R.id.tv_nextlesson);
                TextView message = (TextView) view1.findViewById(R.id.message);
                TextView title = (TextView) view1.findViewById(R.id.title);

                title.setVisibility(View.INVISIBLE);
                message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                tv_qx.setText("我的头像");
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //按返回键问题
                dialog.setCancelable(false);
                //重新拍照
                tv_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        Bundle arg = new Bundle();
                        arg.putLong("faceRecgMark", faceRecgMark);
                        // The retake compares against the newly uploaded avatar URL instead of the
                        // stored photoUrl.
                        arg.putString("photoUrl", url);
                        arg.putString("adId", adId);
                        arg.putInt("pjtMark", 0);//课程
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences spEndTime = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editEndTime = spEndTime.edit();
                                editEndTime.putLong("loadFaceToolsTimes", 0);
                                editEndTime.commit();
                                startActivityForResult(FaceLivenessExpNowmActivity.class, arg, 0);
                            } else {
                                startActivityForResult(FaceDetectExpNowmActivity.class, arg, 0);
                            }
                        } else {
                            if (useSysCamera == 2) {
                                startActivityForResult(FaceLivenessYidunActivity.class, arg, 0);
                            } else {
                                startActivityForResult(TakefacePhotoActivity.class, arg, 0);
                            }
                        }
                    }
                });
                //我的头像
                tv_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showTakePhotoPopupWindow();
                    }
                });
            } else if (resultCode == 2) {

                //上传失败
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Failed avatar upload: the user can retake with the old avatar or try the avatar
                // upload again.
                final View view1 = View.inflate(this, R.layout.item_phototips, null);
                TextView tv_pay = (TextView) view1.findViewById(R.id.tv_study);
                TextView tv_qx = (TextView) view1.findViewById(R.id.tv_nextlesson);
                TextView message = (TextView) view1.findViewById(R.id.message);
                TextView title = (TextView) view1.findViewById(R.id.title);
                TextView message1 = (TextView) view1.findViewById(R.id.message1);

                title.setVisibility(View.INVISIBLE);
                message1.setText("请点我的头像！");
                message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                tv_qx.setText("我的头像");
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //按返回键问题
                dialog.setCancelable(false);
                //重新拍照
                tv_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        Bundle arg = new Bundle();
                        arg.putLong("faceRecgMark", faceRecgMark);
                        arg.putString("photoUrl", photoUrl);
                        arg.putString("adId", adId);
                        arg.putInt("pjtMark", 0);//课程
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences spEndTime = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editEndTime = spEndTime.edit();
                                editEndTime.putLong("loadFaceToolsTimes", 0);
                                editEndTime.commit();
                                startActivityForResult(FaceLivenessExpNowmActivity.class, arg, 0);
                            } else {
                                startActivityForResult(FaceDetectExpNowmActivity.class, arg, 0);
                            }
                        } else {
                            if (useSysCamera == 2) {
                                startActivityForResult(FaceLivenessYidunActivity.class, arg, 0);
                            } else {
                                startActivityForResult(TakefacePhotoActivity.class, arg, 0);
                            }
                        }
                    }
                });
                //我的头像
                tv_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        showTakePhotoPopupWindow();
                    }
                });
            }
        }


    }


    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the key, and then the page stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        double course_time = currentTime / 60.0;
        initsavedata(course_time);
    }

    /**
     * 保存学习进度并退出
     *
     * @param course_time
     */
    private void initsavedata(double course_time) {
        // Shows a blocking spinner and saves the progress in minutes with completion flag 0 (tag
        // 4). The tag 4 reply or failure closes the spinner.
        mProgressDialog = new ProgressDialog(SpecifiedLearningCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // With no photos yet, a single entry with snap time 00:00 and an empty URL is sent so that
        // the photo list in the request is not empty.
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto tcPhoto = new UserTcPhoto();
            tcPhoto.setSnapTime("00:00");
            tcPhoto.setUrl("");
            photoList.add(tcPhoto);
            new Login().getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, course_time, 0, photoList, this, 4);
        } else {
            new Login().getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, course_time, 0, photoList, this, 4);
        }


    }

    /**
     * Same save call as initsavedata but without a spinner and with tag 5, whose reply sets sn and
     * loads the course.
     */
    private void initsavedata1(double course_time) {
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto tcPhoto = new UserTcPhoto();
            tcPhoto.setSnapTime("00:00");
            tcPhoto.setUrl("");
            photoList.add(tcPhoto);
            new Login().getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, course_time, 0, photoList, this, 5);
        } else {
            new Login().getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, course_time, 0, photoList, this, 5);
        }
    }


    /**
     * Submits the course as complete with flag 1 (tag 3), reporting the full courseLength in
     * minutes instead of the measured time.
     */
    private void initsuredata() {
        mProgressDialog = new ProgressDialog(SpecifiedLearningCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        if (photoList.size() == 0) {
            List<UserTcPhoto> photoList = new ArrayList<>();
            UserTcPhoto tcPhoto = new UserTcPhoto();
            tcPhoto.setSnapTime("00:00");
            tcPhoto.setUrl("");
            photoList.add(tcPhoto);
            new Login().getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, photoList, this, 3);
        } else {
            new Login().getSureCosrseAndLearn(sn, userId, orgId, tcsn, otcSn, learnsn, courseLength, 1, photoList, this, 3);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int tag) {
        super.onSuccess(result, call, response, tag);
        // A submit reply: finishMark decides between the next course, a follow-up activity and
        // closing. Every branch stops the timer first.
        if (tag == 3) {
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            long concurrentInPut = data.getRelSn();//笔试或答题
            long finishMark = data.getFinishMark();//0未完成，1完成。
            // Not finished overall: remaining courses get the countdown dialog, and an empty list
            // closes the page.
            if (finishMark == 0) {
                List<SpecifiedLearningCourseBean.RowsBean> CourseLIst = new Gson().fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;

                if (CourseLIst.size() > 0) {
                    showNextCourseWaitDialog();
                } else if (CourseLIst.size() == 0) {
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (finishMark == 1) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // A nonzero relSn opens the survey activity. Otherwise a positive signMark opens
                // the signing activity, and the page then closes.
                if (concurrentInPut != 0) {
                    Bundle bundle_examFaceLockActivity = new Bundle();
                    bundle_examFaceLockActivity.putString("orgId", orgId);
                    bundle_examFaceLockActivity.putLong("relSn", learnsn);
                    bundle_examFaceLockActivity.putLong("signMark", signMark);
                    startActivity(QuestionInvestigationActivity.class, bundle_examFaceLockActivity);
                } else {
                    if (signMark >= 1) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", learnsn);
                        bundle.putString("signPicUrl", "");
                        bundle.putLong("signMark", signMark);
                        startActivity(SignActivity.class, bundle);
                    }
                }
                finish();
                showToast("该课程提交成功");
            } else if (finishMark == 2) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                showToast("该课程提交成功");
                finish();
            } else if (finishMark == 3) {
                //模拟考试
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // Opens the exam activity with the plan's paper and face settings, then closes
                // this page.
                Bundle bundle_dailyTrainingExamActivity = new Bundle();
                bundle_dailyTrainingExamActivity.putString("orgId", orgId);
                bundle_dailyTrainingExamActivity.putLong("qpSn", qpSn);
                bundle_dailyTrainingExamActivity.putLong("learnsn", learnsn);
                bundle_dailyTrainingExamActivity.putLong("faceRecgMark", faceRecgMark);
                bundle_dailyTrainingExamActivity.putString("photoUrl", photoUrl);
                bundle_dailyTrainingExamActivity.putLong("examType", 0);
                bundle_dailyTrainingExamActivity.putLong("checkMark", 0);
                startActivity(DailyTrainingExaminationItemActivity.class, bundle_dailyTrainingExamActivity);
                finish();
            }


        }
        // Save reply: stops whatever timer still exists, then closes the page.
        if (tag == 4) {
            mProgressDialog.dismiss();
            if (timerTask != null) timerTask.cancel();
            if (timer1 != null) timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
        } else if (tag == 5) {
            // Registration reply: the server's sn becomes the study record id, and then photos,
            // quiz and content are loaded, in that order, for the new record.
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            sn = data.getSn();
            utcSn = sn + "";
            initcoursephoto();
            initcoursesubject();
            initcourseData();

        } else if (tag == 6) {

        } else if (tag == 7) {

        } else if (tag == 8) {

        } else if (tag == 9) {
            // A posted question triggers a reload so it appears in the chat list.
            userTcQuestionQuery();
        } else if (tag == 10) {
            CourseQuesQueryBean courseQuesQueryBean = JSON.parseObject(result, CourseQuesQueryBean.class);
            List<CourseQuesQueryBean.RowsBean> rowsBeans = courseQuesQueryBean.getRows();


            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acMainRvChat.setLayoutManager(layoutManager);
            ChatAdapter adapter = new ChatAdapter(this, rowsBeans);
            acMainRvChat.setAdapter(adapter);
            // Scrolls to the newest entry. With an empty list the position is -1.
            acMainRvChat.scrollToPosition(adapter.getItemCount() - 1);
        }

    }

    @Override
    public void onFailure(Call call, String errorMsg, int tag) {
        super.onFailure(call, errorMsg, tag);
        if (tag == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(SpecifiedLearningCourseDetailsActivity.this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (tag == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(SpecifiedLearningCourseDetailsActivity.this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onFail(int errorCode, String msg, String exception, String failMsg, int tag) {
        super.onFail(errorCode, msg, exception, failMsg, tag);
        if (tag == 3 || tag == 4) {
            mProgressDialog.dismiss();
        }
        LogUtils.e("测试", "onFail: " + failMsg);
        HelpUtil.showTiShiDialog(SpecifiedLearningCourseDetailsActivity.this, failMsg);

    }

    /**
     * Five-label rating bar. A tap changes the shared ratingItemList and sends the new level to
     * the server.
     */
    class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.ViewHolder> {
        private Context context;
        private List<RatingItem> lists;

        public RatingAdapter(Context context, List<RatingItem> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.textView.setText(lists.get(position).getRatText());
            holder.imageView.setImageResource(lists.get(position).getImgResource());
            if (lists.get(position).isChoosed()) {
                holder.imageView.setImageResource(R.mipmap.img_rounded_selection);
            } else {
                holder.imageView.setImageResource(R.mipmap.img_push_selection);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a chosen item clears every item after it; tapping an unchosen item
                    // selects everything up to it. Example: with 3 chosen, tapping the fifth gives
                    // 5, and tapping the second gives 2.
                    if (lists.get(position).isChoosed()) {
                        for (int i = lists.size() - 1; i > position; i--) {
                            lists.get(i).setChoosed(false);
                        }
                    } else {
                        for (int i = 0; i <= position; i++) {
                            lists.get(i).setChoosed(true);
                        }
                    }
                    // Sends the tapped position plus one as the level, even when the selection
                    // does not change.
                    modLevel(position + 1);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rating_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;
            private TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.item_rating_iv);
                textView = itemView.findViewById(R.id.item_rating_tv);
            }
        }
    }

    /**
     * Chat list of course questions. Each row holds both bubbles, and the mark decides which side
     * is shown.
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
            holder.tvLeft.setText(lists.get(position).getQaDesc());
            holder.tvRight.setText(lists.get(position).getQaDesc());
            // Entries with mark 2, the mark used for questions sent from this page, are shown on
            // the right; all others on the left.
            if (lists.get(position).getQaUserMark() == 2) {
                holder.rlRight.setVisibility(View.VISIBLE);
                holder.rlLeft.setVisibility(View.GONE);
            } else {

                holder.rlRight.setVisibility(View.GONE);
                holder.rlLeft.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chatq_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private RelativeLayout rlLeft;
            private RelativeLayout rlRight;
            private TextView tvLeft;
            private TextView tvRight;

            public ViewHolder(View itemView) {
                super(itemView);
                rlLeft = itemView.findViewById(R.id.rl_left);
                rlRight = itemView.findViewById(R.id.rl_right);
                tvLeft = itemView.findViewById(R.id.tv_voice_left);
                tvRight = itemView.findViewById(R.id.tv_voice_right);
            }
        }
    }

}
