/*
 * Runs one self-study course screen. It loads the course's HTML text, video, audio and PDF, counts
 * study seconds once per second, and at scheduled moments pauses playback and sends the learner to
 * a face-capture screen. requestData starts three separate HTTP loads: saved photos, course data
 * and quiz questions. The course reply starts the timer through mHandler message 6, and each tick
 * compares currentTime with the course length and the photo schedule. Capture results flow through
 * onActivityResult or uploadFile into judgeIsUpload, which stores the photo and restarts counting
 * through startPhotoThread. Study records go out through Login with request codes that onSuccess,
 * onFail and onFailure use to finish, sign, offer an exam or chain to the next course in
 * courseStr.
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
import com.garsalix.drivertransport.specifiedLearning.business.CourseBusinessExamActivity;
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
 * The activity is its own MediaPlayer listener for completion, errors and preparation, and the PDF
 * view's page-change and load listener. getLayoutId, initData, requestData and the three network
 * callbacks further down override TwoBaseAty members.
 */
public class AutonomousLearningCourseDetailActivity extends TwoBaseAty implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener
            ,OnPageChangeListener,OnLoadCompleteListener{
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;

    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;

    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;

    @BindView(R.id.tv_course11)
    TextView tv_course11;

    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;

    @BindView(R.id.img_course)
    TextView img_course;

    @BindView(R.id.img_course2)
    ImageView img_course2;

    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;

    @BindView(R.id.le_course)
    RelativeLayout re_course;

    @BindView(R.id.le_course2)
    RelativeLayout re_course2;


    @BindView(R.id.tv_course12)
    TextView tv_course12;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;

    @BindView(R.id.progress_tv)
    TextView progress_tv;

    @BindView(R.id.total_tv)
    TextView total_tv;

    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;

    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;

    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;


    /**
     * These five thumbnails are not bound by ButterKnife; initView looks them up by id and
     * collects them into takePhotoImgs.
     */
    ImageView show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;

    @BindView(R.id.le_course1)
    LinearLayout le_course1;

    /**
     * Thumbnails in fixed order; the photo count or the row index picks the slot.
     */
    ImageView[] takePhotoImgs;

    /**
     * JSON list of the courses still to study after this one. initView fills it from the
     * CourseDetailList extra, and each switch to the next course reads its first entry and writes
     * back the rest.
     */
    private String courseStr;
    /**
     * Key in the course, video and question URLs and in every study record; it is replaced when
     * the next course loads.
     */
    private long tcsn;
    private long otcSn;
    /**
     * Key for the saved-photo lookup in initcoursephoto; when it is 0 no lookup is made.
     */
    private long sn;
    private long qpSn;
    private long useSysCamera;
    private long ftId;
    private String adId = "";
    /**
     * readInterval, Mark, ftId and adId are read from the StaticData preferences. The first three
     * are only passed on when leaving to SubBusinessManagemenSafeLearnActivity, while adId also
     * goes into every capture bundle and upload.
     */
    private long readInterval = 0;
    private long Mark;
    /**
     * Sent with every study record and handed to the signing and exam screens after a submit.
     */
    private long learnsn;
    /**
     * Used as a percentage: both the manual submit threshold and the photo schedule multiply by it
     * and divide by 100.
     */
    private long minPer;
    /**
     * Course length in minutes from the course reply; the timer compares currentTime with
     * courseLength * 60 seconds.
     */
    private long courseLength = 0;
    /**
     * A nonzero value selects the face-recognition capture screens and the success toast; the
     * value 2 also turns on action liveness in addActionLive.
     */
    private long faceRecgMark;
    private String photoUrl;
    private String userId;
    private String orgId;
    /**
     * Minutes already studied, from the extras or the next course entry; currentTime starts at
     * readLength * 60.
     */
    private double readLength;
    /**
     * Photos of the current course, both those loaded from the server and new uploads. Its size is
     * the index of the next photo due, so the timer uses it to tell which scheduled photo is still
     * missing.
     */
    List<UserTcPhoto> photoList = new ArrayList<>(); // 学习照片
    private TextView downtime;
    /**
     * True while the photo panel is hidden; each tap on img_course flips it.
     */
    private boolean isloob = true;  // 记录当前状态
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
    private CourseDetailRvSubjectApt courseDetailSubjectApt;

    private long mtQMark;
    private PopupWindow mPopWindow,mDownloadPopWindow;
    private PopupWindow mStopPopWindow;
    /**
     * True from the moment the photo popup opens until startPhotoThread runs. onRestart checks it
     * so that coming back from the capture screen does not raise the pause popup.
     */
    private boolean hintDg = false; // 是否在拍照的过程中
    /**
     * Seconds between scheduled photos, courseLength * 60 / photoMark, or 0 when photoMark is 0.
     */
    private long timeInterval; // 拍照的频率
    /**
     * Photo quota from preferences. When it is nonzero, moving to the next course adds photoMark
     * to photoNum and sets photoMark to 0 once the quota is reached.
     */
    private long mtPhotoNo = 0;
    /**
     * Number of photos scheduled for the course; with 0 the tick loop never raises a photo prompt.
     */
    private long photoMark;
    /**
     * Study second after which the first photo is due; a new value from 20 to 30 is drawn for each
     * course.
     */
    private long firstPhotoTime;
    /**
     * Seconds studied so far. Each timer tick adds one, and saves send it divided by 60 as
     * minutes.
     */
    private long currentTime;
    /**
     * Request code of the last activity result; startPhotoThread restarts the timer only when it
     * is 0, the code every capture screen is started with.
     */
    private int resultRequestCode;
    /**
     * Running count of photos charged against mtPhotoNo across chained courses.
     */
    private long photoNum;

    /**
     * Created on the main thread while the activity is constructed, so the HTML posted by runn is
     * loaded into the WebView on the UI thread. The markup arrives under the Bundle key "value".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");


            value = "<html><body>" + value + "</body></html>";
            // A null base URL loads the markup as data, with no origin for relative links; the
            // images are resized by getNewContent first.
            web.loadDataWithBaseURL(null, getNewContent(value), "text/html", "utf-8", null);
        }
    };
    private String accessVideoUrl;
    private String accessAudioUrl;
    private Timer mOffTime;
    /**
     * PDF page to open on. onPageChanged keeps it current so that a reload returns to the same
     * page, and it is reset to 0 for the next course.
     */
    private int pageNumber = 0;
    // 让内容中的图片宽度自适应
    private String getNewContent(String htmltext) {
        // Parses the wrapped HTML with Jsoup and sets every img element to width 100% and height
        // auto, so pictures fit the WebView width; the document is returned as Jsoup serializes
        // it.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {

            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
    /**
     * Carries one HTML string to a background thread, which only wraps it in a Message for
     * handler; all parsing and loading happen on the main thread.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", vv);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }
    // 音频操作
    private MediaPlayer mediaPlayer;
    /**
     * Drives the once-per-second audio seek bar refresh; Audio rebuilds it for each course.
     */
    private MusicHandler musicHandler;
    /**
     * Equal to the what value MusicHandler reposts, so removeMessages(UPDATE_PROGRESS) and
     * removeMessages(0) stop the same loop.
     */
    private static final int UPDATE_PROGRESS = 0;

    // 课程记录请求码
    private static final int CODE_SUBMIT = 3;
    /**
     * Replies under CODE_SAVE finish the activity in onSuccess.
     */
    private static final int CODE_SAVE = 4;
    /**
     * Request code of the silent save from onStop. It shows no progress dialog and gets no special
     * handling in the three callbacks.
     */
    private static final int CODE_RESAVE = 5;

    /**
     * Shown by initsavedata and initsuredata and closed in the callbacks for CODE_SAVE and
     * CODE_SUBMIT. The user cannot cancel it, so only those replies close it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Each dispatched message refreshes the seek bar and queues another what-0 message one second
     * later. A single send therefore starts a loop that runs until removeMessages(0) is called, as
     * pause, complete, Audio and onDestroy do.
     */
    public class MusicHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg){
            super.dispatchMessage(msg);
            updateProgress();
            //循环发message
            sendEmptyMessageDelayed(0,1000);//参数是前面的事件间隔
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_autonomouslearningcoursedetail;
    }

    @Override
    public void initData() {
        // Colors the status bar, then reads the launch extras and preferences through initView.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initView();
    }

    /**
     * Saved photos, course data and quiz questions load as three independent requests, so their
     * replies can arrive in any order.
     */
    @Override
    public void requestData() {
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Kept so startPhotoThread can tell whether this result came from a capture screen.
        resultRequestCode = requestCode;
        // Request 0 is every face-capture screen.
        if (requestCode == 0) {
            if (resultCode == 1) {
                // Result 1: the photo string is taken from IntentUtils and uploaded with
                // uploadFile, whose reply comes back through judgeIsUpload.
                String bitmap = IntentUtils.getInstance().getBitmap();
                SharedPreferences sharedPreferences = getSharedPreferences("StaticData",
                        Context.MODE_PRIVATE);
                // useSysCamera is read again because uploadFile uses it to choose the faceRecgMark
                // form value.
                useSysCamera = sharedPreferences.getLong("useSysCamera", 0);
                uploadFile(bitmap, photoUrl, faceRecgMark);

            } else if (resultCode == 2) {
                // Result 2: the capture screen has already uploaded the photo and returns the
                // server reply as JSON under "str", so the reply goes straight to judgeIsUpload.
                // An empty string does nothing.
                final String str = data.getStringExtra("str");
                if (!TextUtils.isEmpty(str)) {
                    UpPhotoBean upPhotoBean = JSON.parseObject(str, UpPhotoBean.class);
                    judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(),upPhotoBean.getCode());
                }

            } else {
                // Any other result, such as backing out of the capture screen. Continuing restarts
                // counting through startPhotoThread, since resultRequestCode is already 0; leaving
                // saves the time in minutes, and the save reply finishes the activity.
                HelpUtil.showTiShiDialog(this, "是否继续学习", "继续学习", "保存退出", new DialogListener() {

                    @Override
                    public void onSure() {
                        startPhotoThread(); // 重新拍照
                    }

                    @Override
                    public void onFail() {
                        initsavedata((double) currentTime / 60); // 保存并退出
                    }
                });
            }
        } else if (requestCode == 1) {
            // Request 1 comes from TakePersonPictureActivity. Result 1 carries the new avatar URL,
            // which goes into the capture bundle for this retry only; the photoUrl field itself is
            // not changed.
            if (resultCode == 1) {
                final String url = data.getStringExtra("url");
                HelpUtil.showAlertDialog(this, "提示", "您已重新上传了个人头像，可点击“重新拍照”再次认证", "", "我的头像", new DialogListener() {
                    @Override
                    public void onSure() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", url);
                        bundle.putString("adId", adId);
                        bundle.putInt("pjtMark", 0);
                        // Capture screen choice, repeated wherever a photo is requested. A nonzero
                        // faceRecgMark with useSysCamera 0 picks the liveness screen when
                        // isActionLive is set, and the detect screen otherwise. Otherwise
                        // useSysCamera 2 picks FaceLivenessYidunActivity, and anything else the
                        // plain camera screen; all use request code 0.
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences sharedPreferences = getSharedPreferences("StaticData",
                                        Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // The loadFaceToolsTimes counter is written as 0 with commit,
                                // which writes synchronously, so the value is stored before the
                                // liveness screen starts.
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

                    @Override
                    public void onFail() {
                        // The second button reopens the avatar dialog so another picture can be
                        // uploaded.
                        showTakePhotoPopupWindow();
                    }
                });
            } else if (resultCode == 2) {
                // Result 2 means the avatar upload failed; a retry sends the old photoUrl.
                HelpUtil.showAlertDialog(this, "提示", "您上传了个人头像失败，可点击“我的头像”再次上传", "", "我的头像", new DialogListener() {
                    @Override
                    public void onSure() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putString("adId", adId);
                        bundle.putInt("pjtMark", 0);
                        if (faceRecgMark != 0 && useSysCamera == 0) {
                            if (VEApplication.isActionLive) {
                                SharedPreferences sharedPreferences = getSharedPreferences("StaticData",
                                        Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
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

                    @Override
                    public void onFail() {
                        showTakePhotoPopupWindow();
                    }
                });
            }
        }
    }
    private void initView() {
        // File access, saved passwords and form data are switched off, and three built-in
        // JavaScript interface names are removed. JavaScript itself stays enabled for the course
        // HTML.
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);
        //清除安全隐患（遍历父对象的所有方法与属性，寻找相关的隐藏类，并对隐藏的内容进行写入与读取的操作，从而影响Webview的正常运行）
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);//禁止横向滚动条
        web.setVerticalScrollBarEnabled(false);//禁止竖向滚动条
        // Returning true for every URL keeps taps on links inside the course text from navigating
        // anywhere.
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
        takePhotoImgs = new ImageView[]{show_camera_iv, show_camera_iv1, show_camera_iv2, show_camera_iv3, show_camera_iv4};
        // The launch extras carry the course keys, photo settings and time already studied;
        // getLong returns 0 for a missing key.
        Bundle extras = getIntent().getExtras();
        minPer = extras.getLong("minPer");
        otcSn = extras.getLong("otcSn");
        tcsn = extras.getLong("tcsn");
        sn = extras.getLong("sn");
        learnsn = extras.getLong("learnsn");
        photoMark = extras.getLong("photoMark");
        readLength = extras.getDouble("readLength");
        faceRecgMark = extras.getLong("faceRecgMark");
        qpSn =  extras.getLong("qpSn");
        photoUrl = extras.getString("photoUrl");
        // Math.random() * 11 + 20 lies in [20, 31), so the cast gives a whole second from 20 to
        // 30.
        firstPhotoTime = (long) (Math.random() * (30 - 20 + 1) + 20); // 20到30之间的数字
        // readLength is in minutes; for example 2.5 becomes 150 seconds.
        currentTime = (long) (readLength * 60);
        List courseList = (List) extras.getSerializable("CourseDetailList");
        userId = UserManger.getUserInfo().getData().getUserId();
        Gson gson = new Gson();
        // The list is kept as JSON so that later steps can rebuild it with Gson as
        // SpecifiedLearningCourseBean.RowsBean entries.
        courseStr = gson.toJson(courseList);
        long actualChLength = extras.getLong("actualChLength",0); // 已学在学时
        photoNum = extras.getLong("photoNum",0); // 已拍照数量
        // Sets the shared liveness settings in VEApplication before any capture screen reads them.
        addActionLive(faceRecgMark);
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData",
                Context.MODE_PRIVATE);
        // Settings shared through the StaticData preferences; missing keys default to 0 or an
        // empty string.
        mtQMark = sharedPreferences.getLong("mtqMark", 0);
        mtPhotoNo = sharedPreferences.getLong("mtPhotoNo", 0);
        orgId = sharedPreferences.getString("orgId", "");
        useSysCamera = sharedPreferences.getLong("useSysCamera", 0);
        readInterval = sharedPreferences.getLong("readInterval", 0);
        Mark = sharedPreferences.getLong("Mark", 0);
        adId = sharedPreferences.getString("adId", "");
        ftId = sharedPreferences.getLong("ftId", 0);
    }

    /**
     * 初始化头部数据
     */
    private void initcourseData() {
        // Runs again for each chained course. It rebuilds the audio handler and timer1, which the
        // submit path sets to null before the next course starts.
        musicHandler = new MusicHandler(); //音频
        timer1 = new Timer();
        initSeekba();
        // GET course/course/{tcsn}. The reply fills the header, decides which of text, video,
        // audio and PDF are shown, and then starts the study timer.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                showToast("网络连接错误");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean dataBean = courseDetailBean.getData();
                String courseName = dataBean.getCourseName();

                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                // Example: courseLength 30 and photoMark 3 give timeInterval = 30 * 60 / 3 = 600
                // seconds between photos.
                courseLength = dataBean.getCourseLength();

                // 按拍照次数平均分配拍照间隔（秒）
                timeInterval = photoMark !=0 ? (courseLength * 60/photoMark) : 0;
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                String ruleDec = dataBean.getCourseContent();
                if (!TextUtils.isEmpty(ruleDec)) {
                    web.setVisibility(View.VISIBLE);
                    // The HTML goes through runn and handler before it reaches the WebView.
                    new Thread(new runn(ruleDec)).start();
                } else {
                    web.setVisibility(View.GONE);
                }
                // 视频操作
                accessVideoUrl = dataBean.getAccessVideoUrl();
                // video, Audio and the PDF branch each hide their view when the URL is empty.
                video(accessVideoUrl);

                // 音频操作
                accessAudioUrl = dataBean.getAccessAudioUrl();
                Audio(accessAudioUrl);
                // PDF操作
                String fileUrl = dataBean.getFileUrl();
                String fileName = dataBean.getFileName();
                if(!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String path = FileParseUtil.getFilePath(AutonomousLearningCourseDetailActivity.this,fileUrl,fileName);
                    // FileParseUtil supplies the path. A path containing "http" leads to the
                    // download popup; otherwise the file opens from the returned local path.
                    if(path.contains("http")){
                        showAlertDialog(fileUrl);
                    }else {
                        displayFromFile(new File(path));
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }

                // 开始学习计时
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Message 6 reaches mHandler on the main thread and schedules the
                        // per-second timer. It is sent only after courseLength and timeInterval
                        // are set.
                        mHandler.sendEmptyMessage(6);
                    }
                }).start();

            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }
        });

    }

    public void displayFromFile(File file) {
        // Opens the PDF at pageNumber, with this activity as page-change and load listener, 10 dp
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
    private void showAlertDialog(String fileUrl) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.download_window_layout, null);
        // Full-screen popup that neither takes focus nor closes on outside touches; it closes only
        // when the download ends or its failure dialog is confirmed.
        mDownloadPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(inflate);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        CircularProgressView progress = inflate.findViewById(R.id.progress);
        TextView progress_tv = inflate.findViewById(2131299567);
        TextView dots = inflate.findViewById(R.id.dots);
        // Makes every character of the dots text bounce in a wave, on a 3000 ms cycle, while the
        // download runs.
        JumpingBeans jumpingBeans = JumpingBeans.with(dots)
                .makeTextJump(0, dots.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)  // ms
                .build();
        // The progress ring and its percent label are handed to the download so it can update
        // them.
        downLoadFromNet(fileUrl, progress,progress_tv);
    }
    /**
     * 下载文件并写入缓存
     */
    private void downLoadFromNet(final String dir,final CircularProgressView progressView,final TextView progress_tv) {
        // The cache path comes from FileParseUtil for the URL. An existing zero-length file is
        // deleted, and the method returns before any request is made.
        File file = FileParseUtil.getCacheFile(this, dir);
        if (file.exists() && file.length() <= 0) {
            file.delete();
            return;
        }
        // Connecting and reading each time out after 20 seconds, and a timeout ends in onFailure.
        OkHttpClient build = new
                OkHttpClient.Builder().
                connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .build();
        Request request = new Request.Builder()
                .get()
                .url(dir)
                .build();
        Call newCall = build.newCall(request);
        newCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is handled like a network failure, so the user sees the same
                // dialog.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                int len; //本次读取的长度
                int sum = 0; //表示已经读取的数据
                long contentLength;//表示整个文件所需读取的内容
                ResponseBody body = response.body();
                // contentLength() is -1 when the server sends no length, which is why the
                // percentage below falls back to 0.
                contentLength = body.contentLength();
                byte[] car = new byte[1024];
                InputStream stream = body.byteStream();
                final File rcacheFile = FileParseUtil.getCacheFile(AutonomousLearningCourseDetailActivity.this, dir);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(rcacheFile);
                    while ((len = stream.read(car)) != -1) {
                        fos.write(car, 0, len);
                        sum += len;
                        // Example: 51,200 of 204,800 bytes gives 25. The value is computed on the
                        // OkHttp thread and only drawn on the UI thread.
                        int progress = contentLength > 0 ? (int) ((double) sum * 100 / contentLength) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressView.setProgress(progress);
                                progress_tv.setText(progress + "%");
                            }
                        });
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A failed write removes the partial file from the cache before the failure
                    // dialog is shown.
                    rcacheFile.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // The file stream, the body stream and the response are closed on every path,
                    // including after a failed write.
                    if (fos != null) {
                        fos.close();
                    }
                    stream.close();
                    response.close();
                }
                // 下载完成后显示文件
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reached only after a complete write: the popup closes and the cached
                        // file opens.
                        mDownloadPopWindow.dismiss();
                        displayFromFile(rcacheFile);
                    }
                });
            }
        });
    }

    /**
     * 音频播放。
     * @param url
     */
    private void Audio(String url) {
        // Stops the old progress loop and rebuilds the player, which now reads the accessAudioUrl
        // just set; with no URL the audio row is hidden.
        musicHandler.removeMessages(UPDATE_PROGRESS);
        initMusicPlayer();
        if(TextUtils.isEmpty(url)){
            re_course2.setVisibility(View.GONE);
            return;
        }
        re_course2.setVisibility(View.VISIBLE);
    }

    /**
     * 视频播放。
     * @param url
     */
    private void video(String url) {
        if (TextUtils.isEmpty(url)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }
        jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        // The data source gets an empty title and a fixed Referer header.
        JZDataSource jzDataSource = new JZDataSource(url,"");
        jzDataSource.headerMap.put("Referer","https://learning.example/");
        jcVideoPlayerStandard.setUp(jzDataSource, 0);
        // Playback resumes at the studied position in milliseconds; for example 150 s starts at
        // 150,000 ms.
        jcVideoPlayerStandard.seekToInAdvance = currentTime * 1000;
        jcVideoPlayerStandard.startVideo();
        Picasso.with(getApplicationContext()).load(R.drawable.p_tu).into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
        // A tap on the player's retry area fetches a fresh video URL instead of replaying the old
        // one.
        jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNewVideoUrl();

            }
        });

    }

    /**
     * GET course/course/vedio/{tcsn} returns a new URL, which changeUrl switches to at the current
     * study position.
     */
    public void getNewVideoUrl() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/vedio/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                showToast("网络连接错误");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                NewVideoBean newVideoBean = JSON.parseObject(result, NewVideoBean.class);
                String data = newVideoBean.getData();
                JZDataSource jzDataSource = new JZDataSource(data,"");
                jzDataSource.headerMap.put("Referer","https://learning.example/");
                jcVideoPlayerStandard.changeUrl(jzDataSource,currentTime * 1000);

            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }
        });
    }
    /**
     * 初始化seekbar控件
     */
    private void initSeekba() {
        // Seek bar values are player milliseconds, because updateProgress sets its max to the
        // duration.
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A duration of -1 leaves the time labels unchanged.
                int musicDuration = mediaPlayer.getDuration();
                if(musicDuration == -1) {
                    return;
                }
                if(musicDuration < 0) {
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
                // On release the player seeks to the chosen millisecond and plays even if it was
                // paused; the play/pause label is not changed here.
                int musicDuration = mediaPlayer.getDuration();
                if(musicDuration == -1) {
                    return;
                }
                int progress = seekBar.getProgress();
                mediaPlayer.seekTo(progress);
                mediaPlayer.start();
                progress_tv.setText(MusicUtils.getTime(progress));
                total_tv.setText(MusicUtils.getTime(musicDuration));
            }
        });
        // Builds the first player; Audio builds it again once the course reply has set the audio
        // URL.
        initMusicPlayer();
    }
    /**
     * Called each second by MusicHandler. It copies the playback position and duration into the
     * seek bar and returns early while the duration is -1.
     */
    private void updateProgress(){
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration+"");
        if(musicDuration == -1) {
            return;
        }
        int progress = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(progress);
        musicSeekBar.setMax(musicDuration);
    }
    /**
     * Always replaces the player through musicPrepared, then registers this activity for
     * completion and error events on the new one.
     */
    public void initMusicPlayer(){
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }
    /**
     * Saves progress with flag 0 under CODE_SAVE. currentLength is in minutes; for example 150
     * seconds is sent as 2.5.
     */
    private void initsavedata(final double currentLength) {
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("离开保存...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // With no photos a single placeholder entry (time 00:00, empty URL) is sent, so the record
        // always holds at least one photo entry.
        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<UserTcPhoto>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, currentLength, 0, list, this,
                    CODE_SAVE);
        } else {
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, currentLength, 0, photoList, this,
                    CODE_SAVE);
        }
    }
    /**
     * Same save as initsavedata, but silent and under CODE_RESAVE. onStop calls it through Resave,
     * so leaving the screen records progress without closing it.
     */
    private void initsavedata1(final double currentLength) {

        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<UserTcPhoto>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, currentLength, 0, list, this,
                    CODE_RESAVE);
        } else {
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, currentLength, 0, photoList, this,
                    CODE_RESAVE);
        }
    }

    /**
     * 提交方法。
     */
    private void initsuredata() {
        // Final submit with flag 1, sending the full courseLength instead of the studied time. The
        // CODE_SUBMIT reply decides the next step in onSuccess.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        if (photoList.size() == 0) {
            List<UserTcPhoto> list = new ArrayList<UserTcPhoto>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime("00:00");
            userTcPhoto.setUrl("");
            list.add(userTcPhoto);
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, courseLength, 1, list, this,
                    CODE_SUBMIT);
        } else {
            new Login().getSureCosrseaddForCustom(learnsn, userId, tcsn, otcSn, courseLength, 1, photoList, this,
                    CODE_SUBMIT);
        }
    }

    /**
     * 用于控制返回时弹窗与拍照后继续学习。
     * @param imgurl
     * @param isphoto
     */
    private void judgeIsUpload(final String imgurl, final boolean isphoto,final long code) {
        // Called from the OkHttp thread by uploadFile as well as from onActivityResult, so all UI
        // work is posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A true result stores the photo and fills the thumbnail matching the new photo
                // count; le_course1 is shown from the fourth photo on.
                if (isphoto) {
                    if (faceRecgMark != 0) {
                        Toasty.success(AutonomousLearningCourseDetailActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    }
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl);
                    // The snap time comes from currentTime; for example 485 seconds is stored as
                    // 08:05.
                    userTcPhoto.setSnapTime(getStringMS(currentTime));
                    photoList.add(userTcPhoto);
                    if (photoList.size() == 1) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv);
                    } else if (photoList.size() == 2) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv1);
                    } else if (photoList.size() == 3) {
                        le_course1.setVisibility(View.GONE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv2);
                    } else if (photoList.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv3);
                    } else if (photoList.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        Glide.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(imgurl)).into(show_camera_iv4);
                    }
                    // With the photo stored, counting restarts unless the course time is already
                    // used up.
                    startPhotoThread();
                } else {
                    // A false result stops the timer, and the code selects the dialog: 1 for a
                    // missing avatar, 2 for maintenance, 3 and any other value for a retry dialog.
                    timerTask.cancel();
                    if (code == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        final View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.dialog_layout, null);
                        TextView message = view.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView sure = view.findViewById(R.id.sure);
                        TextView cancel = view.findViewById(R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        sure.setText("上传头像");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The only button cancels timer1, clears both timer fields and
                                // finishes the activity.
                                dialog.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });

                    } else if (code == 2) {
                        // Same single-button dialog as code 1, with a different message.
                        AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        final View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.dialog_layout, null);
                        TextView message = view.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView sure = view.findViewById(R.id.sure);
                        TextView cancel = view.findViewById(R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        sure.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                            sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }
                        });
                    } else if(code == 3){
                        // Code 3 and the fallback case offer a new capture with the stored
                        // photoUrl, or the avatar dialog; the two differ only in message text.
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        final View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.dialog_layout_fundamentals2, null);
                        TextView sure = view.findViewById(R.id.sure);
                        TextView cancel = view.findViewById(R.id.cancel);
                        TextView title = view.findViewById(R.id.title);
                        TextView content = view.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        cancel.setText("我的头像");
                        content.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的头像”中检查您的个人头像是否正常且且清晰。");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        // 重新识别
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retaking goes through the same capture screen choice, with
                                // request code 0.
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putString("adId", adId);
                                bundle.putInt("pjtMark", 0);
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences sharedPreferences = getSharedPreferences("StaticData",
                                                Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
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
                        // 我的头像
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The second button opens the avatar dialog, whose result returns
                                // under request code 1.
                                dialog.dismiss();
                                showTakePhotoPopupWindow();
                            }
                        });
                    } else {
                        // Any code other than 1, 2 or 3 gets the same retry dialog as code 3.
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                        final View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.dialog_layout_fundamentals2, null);
                        TextView sure = view.findViewById(R.id.sure);
                        TextView cancel = view.findViewById(R.id.cancel);
                        TextView title = view.findViewById(R.id.title);
                        TextView content = view.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        cancel.setText("我的头像");
                        content.setText("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        // 重新识别
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putString("adId", adId);
                                bundle.putInt("pjtMark", 0);
                                if (faceRecgMark != 0 && useSysCamera == 0) {
                                    if (VEApplication.isActionLive) {
                                        SharedPreferences sharedPreferences = getSharedPreferences("StaticData",
                                                Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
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
                        // 我的头像
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                showTakePhotoPopupWindow();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Main-thread handler. Message 6 is its only case, and it creates a fresh study TimerTask and
     * schedules it on timer1.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


                case 6:

                    // Runs on timer1's thread, so every tick moves its work to the UI thread
                    // before touching views or currentTime.
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // For each tick: count one second, show it as hh:mm:ss, then
                                    // either check the photo schedule or, at full course length,
                                    // stop and try to submit.
                                    currentTime++;
                                    tv_cumulativeLength.setText(getStringTime(currentTime));
                                    LogUtils.e("测试", "run: " + currentTime);
                                    LogUtils.e("测试", "run: " + courseLength * 60);
                                    if (currentTime < (courseLength * 60)) {
                                        // 到达第 i 次拍照时间且还没有拍第 i 张照片时弹出拍照
                                        for(int i = 0; i < photoMark; i++) {
                                            // Photo i is due after firstPhotoTime + (timeInterval
                                            // - firstPhotoTime) * i * minPer / 100 seconds, but
                                            // only while photoList holds exactly i photos.
                                            // Example: 25, 600 and 80 give 25, then 25 +
                                            // 575*80/100 = 485, then 945. Photos already loaded
                                            // from the server therefore skip their prompts.
                                            if(currentTime > (firstPhotoTime + (timeInterval - firstPhotoTime) * i * minPer / 100) && photoList.size() == i) {
                                                timerTask.cancel();
                                                initDialog();
                                                break;
                                            }
                                        }
                                    } else {
                                        // At full length the submit is automatic only when every
                                        // quiz answer is correct. Otherwise judgeQuestion names
                                        // the question, and the timer stays stopped.
                                        timerTask.cancel();
                                        if(!judgeQuestion()) {
                                            return;
                                        }
                                        initsuredata();

                                    }
                                }
                            });
                        }
                    };
                    // The first tick runs at once and then every 1000 ms. Each message 6 schedules
                    // a new task, so the previous task must already be cancelled, or both would
                    // add to currentTime.
                    timer1.schedule(timerTask, 0, 1000);
                    break;
            }
        }
    };

    /**
     * Created in initcourseData; cancelled and set to null when a submit or save completes, before
     * the activity finishes or chains to the next course.
     */
    private Timer timer1;
    /**
     * The current per-second task. A photo trigger, the end of the course, onStop or a finishing
     * reply cancels it, and only message 6 makes a new one.
     */
    private TimerTask timerTask;

    /**
     * 秒数转换成时间
     */
    private String getStringTime(long timeInMillis) {

        // Example: 3725 seconds gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 5 seconds, shown
        // as 01:02:05.
        long hours=timeInMillis/3600;//转换小时
        long minutes=(timeInMillis%3600)/60;//转换分钟
        long seconds=timeInMillis%60;//转换秒
        return String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,seconds);
    }

    private String getStringMS(long timeInMillis) {

        // Hours are dropped: 3725 seconds gives 02:05, the same as 125 seconds.
        long minutes=(timeInMillis%3600)/60;//转换分钟
        long seconds=timeInMillis%60;//转换秒
        return String.format(Locale.CHINA,"%02d:%02d",minutes,seconds);
    }

    /**
     * 人脸识别弹窗。
     */
    @SuppressLint("HandlerLeak")
    private void initDialog() {
        // The label reads "播放" while audio plays, so the audio is paused here. The video is paused
        // when its currentState is 1 or 3.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }

        if(!TextUtils.isEmpty(accessVideoUrl)) {
            int currentState = jcVideoPlayerStandard.currentState;
            if (currentState == 3 || currentState == 1) {
                Jzvd.goOnPlayOnPause();
            }
        }
        // Marks the photo flow as started before the capture screen can stop this activity.
        hintDg = true;
        View inflate = LayoutInflater.from(this).inflate(R.layout.earningphoto_layout, null);
        // Full-screen, non-focusable popup with its three counters hidden; it stays open until the
        // capture button is tapped.
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        final TextView attemptNum = inflate.findViewById(R.id.attemptNum);
        final TextView allowretryNum = inflate.findViewById(R.id.allowretryNum);
        final TextView checkNum = inflate.findViewById(R.id.checkNum);
        attemptNum.setVisibility(View.GONE);
        allowretryNum.setVisibility(View.GONE);
        checkNum.setVisibility(View.GONE);
        ImageView offLive = inflate.findViewById(R.id.offLive);
        LinearLayout le_parement = inflate.findViewById(2131299323);
        // The button closes the popup and opens the capture screen. The study timer was already
        // cancelled by the tick that called initDialog.
        offLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putString("adId", adId);
                bundle.putInt("pjtMark", 0);
                if (faceRecgMark != 0 && useSysCamera == 0) {
                    if (VEApplication.isActionLive) {
                        SharedPreferences sharedPreferences = getSharedPreferences("StaticData",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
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
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

    }

    /**
     * 弹窗功能。
     */
    @SuppressLint({"HandlerLeak", "SetTextI18n"})
    private void initStopDialog() {
        // Pause popup shown on return to the screen. The timer, cancelled in onStop, stays stopped
        // until the close image is tapped.
        View inflate = LayoutInflater.from(this).inflate(R.layout.learn_questions_stop, null);
        mStopPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView location = inflate.findViewById(R.id.offLive);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
                // Closing restarts counting through message 6 and resumes the video if there is
                // one.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(6);
                    }
                     }).start();
                // 继续播放视频
                if (!TextUtils.isEmpty(accessVideoUrl)) {
                    Jzvd.goOnPlayOnResume();
                }
            }
        });
        // Any other dismissal also clears the field, so onRestart can show the popup again later.
        mStopPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mStopPopWindow.dismiss();
                mStopPopWindow = null;
            }
        });
        // Not focusable and not closed by outside touches; while it shows, dispatchTouchEvent
        // drops touches to the activity window.
        mStopPopWindow.setFocusable(false);
        mStopPopWindow.setOutsideTouchable(false);
        mStopPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

    }

    /**
     * 初始化试题数据
     */
    private void initcoursesubject() {
        // Skipped when mtQMark is 0. Otherwise GET course/question/{tcsn} loads the quiz that
        // judgeQuestion checks.
        if (mtQMark ==0)
            return;
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                showToast("网络连接错误");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = courseDetailSubjectBean.getRows();
                // With no questions the quiz header is hidden and the list detached.
                if (rows.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);

                    return;
                }
                // The list is refilled in place, because the new adapter is given this same list
                // object.
                rowscourseList.clear();
                rowscourseList.addAll(rows);
                tv_course11.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(AutonomousLearningCourseDetailActivity.this);
                lv_coursedetail.setLayoutManager(manager);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(AutonomousLearningCourseDetailActivity.this, rowscourseList);
                lv_coursedetail.setAdapter(courseDetailSubjectApt);
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }
        });
    }

    /**
     * 判断测验题是否都已答对。
     * @return
     */
    private boolean judgeQuestion() {
            // An empty list returns true. Otherwise the first question that is unanswered or
            // answered wrongly is reported by its 1-based number, and false is returned.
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

    @Override
    @OnClick({R.id.img_Courseback, R.id.tv_sure, R.id.img_course, R.id.tv_course12, R.id.playOrPauseFab})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Courseback:// 保存信息
                // isFastClicker guards the save and submit buttons against repeated taps.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Back arrow: saves under CODE_SAVE, and the save reply finishes the activity.
                initsavedata((double) currentTime / 60);
                break;

            case R.id.img_course: // 折叠按钮

                // isloob true means the panel is hidden, so this branch hides it again and marks
                // it hidden.
                if (!isloob) {  // 收起状态
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.drawable.course_caret2);

                    // 学习照片
                    isloob = true;
                } else {  // 未收起状态
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.drawable.caret_course);

                    // 学习照片
                    isloob = false;
                }
                break;

            case R.id.tv_sure: //保存提交

                // Example: courseLength 30 and minPer 80 require 1800 * 80 / 100 = 1440 studied
                // seconds before a manual submit, and the quiz must also be fully correct.
                if (Utils.isFastClicker()) {
                    return;
                }

                // 保存提交考试
                if(currentTime < (courseLength * 60)* minPer/100){
                    HelpUtil.showTiShiDialog(this,"学习时间不足，不能提交。");
                    return;
                }
                if(!judgeQuestion()) {
                    return;
                }
                initsuredata();
                break;
            case R.id.tv_course12: //离开
                // The leave button saves the same way as the back arrow.
                if (Utils.isFastClicker()) {
                    return;
                }
                // 保存退出
                initsavedata((double) currentTime / 60);
                break;

            case R.id.playOrPauseFab: // 播放方法
                // Plays or pauses the course audio, depending on the current label.
                toggle();
                break;
        }
    }

    @Override
    public void onFail(int code, String url, String header, String body,int requestCode) {
        // Error reply from the server: closes the progress dialog for submit and save (codes 3 and
        // 4) and shows the reply body.
        super.onFail(code, url, header, body,requestCode);
        if(requestCode == 3||requestCode==4){
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this,body);
    }

    @Override
    public void onFailure(Call call, String statusCode, int requestCode) {
        // Transport failure: only submit and save show a retry toast; the silent resave shows
        // nothing.
        super.onFailure(call, statusCode, requestCode);
        if (requestCode == CODE_SUBMIT) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (requestCode == CODE_SAVE) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(String str, Call call, Response response,int requestCode) {
        // Submit reply. finishMark selects the step: with 0 the list left in courseStr decides
        // between the next course and finishing; 1 opens SignActivity, 2 finishes, and 3 offers an
        // exam. Every branch cancels and clears both timer fields.
        if (requestCode == CODE_SUBMIT) {
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(str, SignBean.class);
            SignBean.DataBean dataBean = signBean.getData();
            if(dataBean.getFinishMark() == 0) {
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> SpecifiedCourseList = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // A nonempty remainder opens the countdown to the next course, and initcourseData
                // creates timer1 again.
                if(SpecifiedCourseList.size() > 0) {
                    showNextCourseWaitDialog();
                }else if(SpecifiedCourseList.size() == 0) {
                    finish();
                    showToast("该课程提交成功");
                }
            } else if(dataBean.getFinishMark() == 1){
                // 签字
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // SignActivity receives learnsn as sn, an empty picture URL and signMark 1.
                Bundle bundle = new Bundle();
                bundle.putLong("sn", learnsn);
                bundle.putString("signPicUrl","");
                bundle.putLong("signMark",1);
                startActivity(SignActivity.class,bundle);
                finish();
                showToast("该课程提交成功");
            } else if(dataBean.getFinishMark() == 2){
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
                showToast("该课程提交成功");
            } else if(dataBean.getFinishMark() == 3){
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                AlertDialog.Builder builder = new AlertDialog.Builder(AutonomousLearningCourseDetailActivity.this);
                final View view = View.inflate(AutonomousLearningCourseDetailActivity.this, R.layout.dialog_layout, null);
                TextView message = view.findViewById(R.id.message);
                message.setText("您已完成本月学习，是否进行考试？");
                TextView sure = view.findViewById(R.id.sure);
                TextView cancel = view.findViewById(R.id.cancel);
                sure.setText("去考试");
                cancel.setText("离开");
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                // Going to the exam passes orgId, qpSn and learnsn.
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // 去考试
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId",orgId);
                        bundle.putLong("qpSn",qpSn);
                        bundle.putLong("learnsn",learnsn);
                        startActivity(CourseBusinessExamActivity.class,bundle);
                        finish();
                        showToast("该课程提交成功");
                    }
                });
                // Leaving opens the learning list with the settings read from preferences.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // 离开
                        Bundle bundle = new Bundle();
                        bundle.putLong("readInterval",readInterval);
                        bundle.putLong("Mark",Mark);
                        bundle.putString("orgId",orgId);
                        bundle.putLong("ftId",ftId);
                        bundle.putString("adId",adId);
                        bundle.putLong("photoMark",photoMark);
                        startActivity(SubBusinessManagemenSafeLearnActivity.class,bundle);
                        finish();
                    }
                });
            }

        }
        // A successful save always finishes the activity. It cancels timerTask, when one exists,
        // and timer1, so timer1 must still be set when a CODE_SAVE reply arrives.
        if (requestCode == CODE_SAVE) {
            mProgressDialog.dismiss();
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
        }
        // The base class gets every reply after the codes above are handled.
        super.onSuccess(str, call, response,requestCode);
    }

    /**
     * 提交回调下一个课程判断。
     */
    private void showNextCourseWaitDialog() {
        // Countdown popup before the next course. After about three seconds, or on the learn
        // button, the first course in courseStr loads into this same activity; the leave button
        // finishes instead.
        View inflate = LayoutInflater.from(this).inflate(R.layout.course_windown_layout, null);
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = inflate.findViewById(R.id.allowretryNum);
        TextView attemptNum = inflate.findViewById(R.id.attemptNum);
        TextView checkNum = inflate.findViewById(R.id.checkNum);
        TextView num = inflate.findViewById(R.id.num);
        TextView learn = inflate.findViewById(R.id.learn);
        downtime.getPaint().setFakeBoldText(true);
        ImageView location = inflate.findViewById(R.id.offLive);
        TextView leave = inflate.findViewById(R.id.cancel);
        TextView submit = inflate.findViewById(R.id.sure);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
        // Daemon timer: the first tick comes after 1000 ms, then one every 1000 ms.
        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            // Successive ticks send 2, 1 and then 0; mOffHandler switches course on 0 and cancels
            // the timer.
            int downTime = 3;

            @Override
            public void run() {
                if (downTime > 0) {
                    downTime--;
                }
                android.os.Message msg = new android.os.Message();
                msg.what = downTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask, 1000, 1000);

        // Leaving stops the countdown and finishes without loading another course.
        leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                mPopWindow.dismiss();
                finish();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                // Same switch as the 0 case in mOffHandler.
                List<SpecifiedLearningCourseBean.RowsBean> SpecifiedCourseList = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                // The current file view and all videos are released before the new course's media
                // is set up.
                FileParseUtil.releaseFileView();
                Jzvd.releaseAllVideos();

                scroll_view.fullScroll(ScrollView.FOCUS_UP);
                // The first remaining entry becomes the current course, and its readLength sets
                // the starting time.
                tcsn = SpecifiedCourseList.get(0).getTcSn();
                otcSn = SpecifiedCourseList.get(0).getOtcSn();
                sn = SpecifiedCourseList.get(0).getSn();
                readLength = SpecifiedCourseList.get(0).getReadLength();
                firstPhotoTime = (long) (Math.random() * (30 - 20 + 1) + 20); // 20到30之间的数字
                currentTime = (long) (readLength * 60);
                pageNumber = 0;
                List<SpecifiedLearningCourseBean.RowsBean> subCourseList = new ArrayList<>();
                subCourseList.clear();
                // Drops every entry with the new otcSn; for example [A, B, C] loads A and leaves
                // [B, C].
                for (int i = 0; i < SpecifiedCourseList.size(); i++) {
                    if (SpecifiedCourseList.get(i).getOtcSn() != otcSn) {
                        subCourseList.add(SpecifiedCourseList.get(i));
                    }
                }
                courseStr = gson.toJson(subCourseList);
                img_course.setText("展开照片");
                img_course2.setImageResource(R.drawable.course_caret2);
                totalle_course.setVisibility(View.GONE);
                // 学习照片

                mediaPlayer.stop();
                // Audio is stopped and its controls reset before Audio builds a new player.
                musicHandler.removeMessages(0);
                musicSeekBar.setProgress(0);
                playOrPauseFab.setImageResource(R.drawable.course_play);
                tv_playorpause.setText("暂停");
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));
                // Example: mtPhotoNo 6, photoNum 3 and photoMark 3 make photoNum 6; 6 - 6 <= 0
                // sets photoMark to 0, so the next course asks for no photos.
                if (mtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    if (mtPhotoNo - photoNum <= 0) {
                        photoMark = 0;
                    }
                }
                // Same order as requestData. The saved-photo load clears photoList, so the
                // previous course's photos no longer count.
                initcoursephoto();
                initcourseData();
                initcoursesubject();
                // 课程重新开始
            }
        });
    }
    /**
     * Runs the countdown on the main thread: values above 0 update the number, and 0 closes the
     * popup and switches course exactly as the learn button does.
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Counts down in the downtime text.
            if (msg.what > 0) {
                downtime.setText(msg.what + "");
            } else {
                mOffTime.cancel();
                mPopWindow.dismiss();
                Gson gson = new Gson();
                List<SpecifiedLearningCourseBean.RowsBean> SpecifiedCourseList = gson.fromJson(courseStr, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                FileParseUtil.releaseFileView();
                Jzvd.releaseAllVideos();

                scroll_view.fullScroll(ScrollView.FOCUS_UP);
                tcsn = SpecifiedCourseList.get(0).getTcSn();
                otcSn = SpecifiedCourseList.get(0).getOtcSn();
                sn = SpecifiedCourseList.get(0).getSn();
                readLength = SpecifiedCourseList.get(0).getReadLength();
                firstPhotoTime = (long) (Math.random() * (30 - 20 + 1) + 20); // 20到30之间的数字
                currentTime = (long) (readLength * 60);
                pageNumber = 0;
                List<SpecifiedLearningCourseBean.RowsBean> subCourseList = new ArrayList<>();
                subCourseList.clear();
                for (int i = 0; i < SpecifiedCourseList.size(); i++) {
                    if (SpecifiedCourseList.get(i).getOtcSn() != otcSn) {
                        subCourseList.add(SpecifiedCourseList.get(i));
                    }
                }
                courseStr = gson.toJson(subCourseList);
                img_course.setText("展开照片");
                img_course2.setImageResource(R.drawable.course_caret2);
                totalle_course.setVisibility(View.GONE);
                // 学习照片

                mediaPlayer.stop();
                musicHandler.removeMessages(0);
                musicSeekBar.setProgress(0);
                playOrPauseFab.setImageResource(R.drawable.course_play);
                tv_playorpause.setText("暂停");
                progress_tv.setText(MusicUtils.getTime(0));
                total_tv.setText(MusicUtils.getTime(0));
                if (mtPhotoNo != 0) {
                    photoNum = photoNum + photoMark;
                    if (mtPhotoNo - photoNum <= 0) {
                        photoMark = 0;
                    }
                }
                initcoursephoto();
                initcourseData();
                initcoursesubject();
            }
        }
    };

    /**
     * 课程初始化照片。
     */
    private void initcoursephoto() {
        // Resets all five thumbnails and photoList before loading; with sn 0 nothing is fetched,
        // so the course starts with no photos.
        le_course1.setVisibility(View.GONE);
        for (int i = 0; i < takePhotoImgs.length; i++) {
            takePhotoImgs[i].setImageResource(R.drawable.nonpicture);
        }
        photoList.clear();
        if (sn == 0) {
            le_course1.setVisibility(View.GONE);
            return;
        }
        showLoadingDialog("");
        RequestParams photoParams = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn);
        XUtil.http().get(photoParams, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                dismissLoadingDialog();
                showToast("网络连接错误");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> photoRows = specifiedPhotoBean.getRows();
                // le_course1 is shown when more than three photos are stored.
                if (photoRows.size() > 3) {
                    le_course1.setVisibility(View.VISIBLE);
                } else {
                    le_course1.setVisibility(View.GONE);
                }
                for (int i = 0; i < photoRows.size(); i++) {
                    String url = photoRows.get(i).getUrl();
                    // Rows with an empty URL are skipped but keep their index, so slot i always
                    // shows row i.
                    if (!TextUtils.isEmpty(url)) {
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(url);
                        userTcPhoto.setSnapTime(photoRows.get(i).getSnapTime());
                        photoList.add(userTcPhoto);

                        // Rows past the five thumbnails stay in photoList but get no thumbnail.
                        if (i >= takePhotoImgs.length) {
                            continue;
                        }
                        // URLs containing the domain in this check are loaded as given; all others
                        // are passed through AppInterfaceConfig.getRequestUrl first.
                        if(url.contains("aliyuncs.com")) {
                            Picasso.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(url)).placeholder(R.drawable.book_photo).into(takePhotoImgs[i]);
                        }else {
                            Picasso.with(AutonomousLearningCourseDetailActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.drawable.book_photo).into(takePhotoImgs[i]);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to the screen shows the pause popup, except during the photo flow or when
        // the popup is already up.
        if(!hintDg && mStopPopWindow == null) {
            initStopDialog();
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes to the video player first; if the player does not consume it, the time is
        // saved and the save reply finishes the activity.
        if (Jzvd.backPress()) {
            return;
        }
        // 返回时保存学习记录
        initsavedata((double) currentTime / 60);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the pause popup shows, touches reaching the activity window are dropped, so the
        // course cannot be used until the popup is closed.
        if(mStopPopWindow!=null && mStopPopWindow.isShowing()) {
            return false;
        }else {
            return super.dispatchTouchEvent(ev);
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // 正在播放时暂停视频
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // The video is paused only when currentState is 3; study counting goes on until
            // onStop.
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }
    }
    @Override
    public void onDestroy() {
        // Stops every timer, handler loop, dialog and player this screen started.
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if(mOffTime!=null) {
            mOffTime.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        musicHandler.removeMessages(0);
        mediaPlayer.release();
        Jzvd.releaseAllVideos();
        // The CameraSwitchView preferences are cleared when this screen is destroyed.
        SharedPreferences sharedPreferences1 = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences1.edit();
        edit.clear();
        edit.commit();

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Stopping halts the count and saves silently. Counting resumes from the pause popup or
        // after a capture result.
        if (timerTask != null) {
            timerTask.cancel();
        }
        // 控制保存
        Resave();
    }

    public void Resave() {
        // The time is sent in minutes under CODE_RESAVE, so the activity stays open.
        initsavedata1((double) currentTime / 60);
    }

    /**
     * 我的头像弹窗。
     */
    private void showTakePhotoPopupWindow() {
        // Avatar dialog: shows photoUrl, and its first button opens TakePersonPictureActivity with
        // request code 1, whose result arrives in onActivityResult.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.dialog_layout_head, null);
        ImageView head = view.findViewById(R.id.head);
        if(!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.drawable.tupian1).into(head);
        }
        TextView sure = view.findViewById(2131300756);
        TextView cancel = view.findViewById(2131300755);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * 拍照完成后继续计时。
     */
    private void startPhotoThread() {
        LogUtils.e("测试", "judgeIsUpload: 启动图片拍照线程");
        // Ends the photo flow and resumes the video. Counting restarts only after a capture result
        // (resultRequestCode 0) with time still left.
        hintDg = false;
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }
        dismissLoadingDialog();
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

    /**
     * 音频点击方法。
     */
    public void toggle() {

        // The label is "播放" while playing and "暂停" while paused, so a tap does the opposite of
        // what the label shows.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }

    /**
     * 准备音频播放。
     */
    private void musicPrepared() {
        try {
            // Releases any previous player and makes a new one. Without an audio URL the new
            // player gets no data source, and the labels stay unchanged.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (TextUtils.isEmpty(accessAudioUrl)) {
                return;
            }
            Uri musicFileUri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, musicFileUri);
            // Preparation runs in the background and onPrepared starts playback; the progress loop
            // and the playing label start right away.
            mediaPlayer.prepareAsync();//异步
            mediaPlayer.setOnPreparedListener(this);
            musicHandler.sendEmptyMessage(UPDATE_PROGRESS);
            playOrPauseFab.setImageResource(R.drawable.course_pause);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 音频暂停方法。
     */
    public void pause(){
        // Pausing stops the progress loop and switches the label to "暂停".
        mediaPlayer.pause();

        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.drawable.course_play);
        tv_playorpause.setText("暂停");

    }
    /**
     * 音频启动方法。
     */
    public void start(){
        //运行代码音频开始
        mediaPlayer.start();
        // Starting plays, restarts the progress loop and switches the label to "播放".
        musicHandler.sendEmptyMessage(UPDATE_PROGRESS);
        playOrPauseFab.setImageResource(R.drawable.course_pause);
        tv_playorpause.setText("播放");
    }
    /**
     * Stops the finished player and builds a fresh one with musicPrepared. Because onPrepared
     * starts playback, the audio plays again from the start.
     */
    public void complete(MediaPlayer player){
        player.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.drawable.course_play);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }
    /**
     * 播放完毕
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        complete(mp);
    }

    /**
     * 出错时播放出错
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        // Returning false makes MediaPlayer call onCompletion, so an error also leads to complete
        // and a fresh player.
        return false;
    }

    /**
     * 资源准备好后直接同步播放
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation finishes, with no user tap.
        mp.start();
    }

    /**
     * 上传人脸照片进行识别。
     * @param headImgStr
     * @param photoUrl
     */
    public void uploadFile(String headImgStr, String photoUrl, long type) {
        // Posts the photo string, photoUrl, adId and a faceRecgMark value as multipart form fields
        // to app/course/uploadForAPP. A reply goes to judgeIsUpload, and a failure goes to
        // startPhotoThread.
        showLoadingDialog("上传中...");
        final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        // With useSysCamera 0 and a nonzero type the form sends "1"; otherwise it sends type
        // itself, for example "2" for useSysCamera 2 and type 2.
        if (useSysCamera == 0 && type != 0) {
            builder.addFormDataPart("faceRecgMark", "1");
        } else {
            builder.addFormDataPart("faceRecgMark", type + "");
        }
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络连接错误");
                        startPhotoThread();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parses the reply on the OkHttp thread; judgeIsUpload moves the UI work to the
                // main thread.
                UpPhotoBean upPhotoBean = JSON.parseObject(response.body().string(), UpPhotoBean.class);
                judgeIsUpload(upPhotoBean.getData(), upPhotoBean.isResult(),upPhotoBean.getCode());
            }
        });
    }
    private void addActionLive(long type) {
        // faceRecgMark 2 enables action liveness with a single eye action, and any other value
        // turns it off; the shared list is cleared first either way.
        VEApplication.livenessList.clear();
        if (type == 2) {
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        } else {
            VEApplication.isActionLive = false;
        }
    }
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembers the page so that displayFromFile reopens the PDF there.
        pageNumber = page;
    }
}
