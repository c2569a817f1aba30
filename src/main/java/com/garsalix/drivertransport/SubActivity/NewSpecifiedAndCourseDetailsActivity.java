/*
 * Runs a timed study session for one course. It fetches the course details (name, length, video,
 * audio, HTML text and a PDF) and its quiz questions by the course id. Meanwhile a Timer counts
 * elapsed seconds and saves them as "HH:MM:SS" under "format" in the preferences file that carries
 * the class name. At second marks chosen in initData and photo(), counting stops and a 15-second
 * prompt opens a photo screen. The returned photo is uploaded, optionally face-compared, and
 * placed in the first free thumbnail slot, and startPhotoThread then resumes counting. At the
 * course length, or on manual submit, the quiz answers and stored photo URLs are checked and sent
 * through Login, whose results come back in onSuccess, onFail and onFailure under flag 3.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailRvSubjectApt;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.google.gson.Gson;
import java.util.ArrayList;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.view.CircularProgressView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.MusicUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;
import es.dmoral.toasty.Toasty;
import android.app.AlertDialog;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import com.squareup.picasso.Picasso;
import java.util.Map;
import net.frakbot.jumpingbeans.JumpingBeans;
import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebViewClient;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import butterknife.OnClick;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import android.app.Activity;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Implements SurfaceHolder.Callback for the camera preview, the MediaPlayer callbacks for course
 * audio, and the PDFView page and load listeners. All of them are passed as `this` from the setup
 * methods below.
 */
public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Quiz question list. initcoursesubject gives it a CourseDetailRvSubjectApt over rowsList, or
     * sets no adapter when the course has no questions.
     */
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    /**
     * Quiz header. initcoursesubject shows it when questions exist and hides it when none do.
     */
    @BindView(R.id.tv_course11)
    TextView tv_course11;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * The current photo prompt. Each initDialog* replaces it, and dispatchTouchEvent drops touches
     * to the activity while it is showing.
     */
    private PopupWindow mPopWindow;
    /**
     * mStopPopWindow and mSorryPopWindow are read only in dispatchTouchEvent and onDestroy here.
     * While either one shows, touches are dropped, and both are dismissed when the activity is
     * destroyed.
     */
    private PopupWindow mStopPopWindow;
    private PopupWindow mSorryPopWindow;
    /**
     * Request code of the last photo-screen result, stored in onActivityResult. startPhotoThread
     * chooses the timer mode to resume from it. A failed upload relaunches the photo screen with
     * the same code, so that a later success resumes through the same case.
     */
    private int resultRequestCode;
    /**
     * Quiz rows, replaced by the server list in initcoursesubject. A size of 0 means there is no
     * quiz, and the answer checks at the end of the course and on submit are skipped.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList = new ArrayList<>();
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    /**
     * Head photo URL taken from the intent. uploadFile receives it as the reference that
     * compareFace sends as headImg when face comparison is on.
     */
    private String photoUrl;
    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;
    /**
     * Read from the intent. With 0, uploaded photos go straight to judgeIsUpload. Any other value
     * routes them through compareFace first. judgeIsUpload acts on 0, 1 and 2 and does nothing for
     * other values.
     */
    private long faceRecgMark;
    /**
     * Read from the intent. It is the number of photo prompts, 0 to 5. It selects the mHandler
     * mode posted at start, the marks photo() stores, the slots judgeIsUpload fills and the checks
     * made on manual submit.
     */
    private long photoMark;
    /**
     * Shows the elapsed count and is updated on every tick of the running task.
     */
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    /**
     * Range and progress are both in milliseconds of audio. updateProgress sets them from the
     * player once a second.
     */
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    /**
     * Its text doubles as the audio state: start() sets "播放" and pause() sets "暂停". toggle() and
     * the prompts read this text to decide whether to pause.
     */
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.img_Courseback)
    ImageView img_Courseback;
    @BindView(R.id.le_parement)
    LinearLayout le_parement;
    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    /**
     * Video URL from the course details. When it is empty the player is hidden, and the resume
     * call in startPhotoThread and the pause call in onPause are skipped.
     */
    private String accessVideoUrl;
    @BindView(R.id.img_course)
    TextView img_course;
    /**
     * Handler for the audio progress loop. It is created in initData before initSeekba reaches
     * musicPrepared, which sends it the first message.
     */
    private MusicHandler musicHandler;
    /**
     * utchSn and sn are read from the intent and forwarded unchanged with each submission.
     */
    private long utchSn;
    /**
     * Second photo mark for photoMark 1, between 80 and 90 seconds, chosen in initData. Only the
     * resumed branch of mode 0 checks it.
     */
    private long firsttime1;
    /**
     * Percentage of the course length that must be studied. photo() turns it into the number of
     * seconds stored as "num", which manual submit compares against.
     */
    private long minPer;
    /**
     * First photo mark, between 20 and 30 seconds, chosen in initData and shared by every mode
     * that takes photos.
     */
    private long firsttime;
    private long sn;
    /**
     * Course id read from the intent under "tcSn". It goes into the course-details and question
     * request URLs.
     */
    private long tcsn;
    private long subformatTurnSecond;
    @BindView(R.id.re_course)
    RelativeLayout re_course;
    @BindView(R.id.re_course1)
    LinearLayout re_course1;
    /**
     * Audio area. Audio() shows it when the course has an audio URL and hides it otherwise.
     */
    @BindView(R.id.re_course2)
    RelativeLayout re_course2;
    /**
     * Running second count of the resumed timer tasks. It is set from the saved "format" when a
     * resumed task is scheduled and incremented on each of its ticks.
     */
    private long formattimecnt;
    /**
     * Views of the current prompt. Each initDialog* rebinds them to its newly inflated layout, and
     * mOffHandler updates them as the countdown runs.
     */
    private ImageView img_photo;
    private TextView tv_photo;
    private TextView tv_photo1;
    private TextView tv_photo2;
    /**
     * Read only in dispatchTouchEvent, where it blocks touches while showing, and in onDestroy.
     */
    private PopupWindow mPopWindow2;
    /**
     * Download progress popup. It is dismissed after a completed download, or by the button of the
     * failure dialog.
     */
    private PopupWindow mDownloadPopWindow;
    /**
     * Countdown timer of the current prompt. It is created by each initDialog* and cancelled by
     * the prompt's close view or by mOffHandler when the count reaches 0.
     */
    private Timer mOffTime;
    /**
     * Submission spinner, created before each Login call. onSuccess, onFail and onFailure dismiss
     * it for flag 3.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Countdown label of the current prompt, bold-faced in each initDialog* and updated by
     * mOffHandler.
     */
    private TextView downtime;
    private TextView tv_photo4;
    /**
     * Thumbnail slots one to five. A null drawable means the slot is still free. The timer's mark
     * checks and judgeIsUpload both use that test, and judgeIsUpload fills slots in order.
     */
    @BindView(R.id.show_camera_iv)
    ImageView show_camera_iv;
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;
    @BindView(R.id.show_camera_iv2)
    ImageView show_camera_iv2;
    @BindView(R.id.show_camera_iv3)
    ImageView show_camera_iv3;
    @BindView(R.id.show_camera_iv4)
    ImageView show_camera_iv4;
    /**
     * Container that the photo panel toggle in onClick shows and hides.
     */
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;
    /**
     * Audio player. musicPrepared rebuilds it at start and again after each completion through
     * complete().
     */
    private MediaPlayer mediaPlayer;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    /**
     * Camera used for the preview, or null after releaseCamera. initData, onStart and onResume
     * open it.
     */
    private Camera mCamera;
    /**
     * Holder of surfaceSv. It is assigned near the end of initData, after the first preview
     * attempt there.
     */
    private SurfaceHolder mHolder;
    /**
     * The currently scheduled per-second task. The mHandler modes assign it; mark hits, the end of
     * the course, submit checks and the exit paths cancel it.
     */
    private TimerTask timerTask;
    /**
     * Timer that runs timerTask. It is created in initData, and the give-up, session-ending and
     * successful-submission paths cancel it and set it to null.
     */
    private Timer timer1;
    
    /**
     * Shows the course HTML after handler has loaded the rewritten markup.
     */
    @BindView(R.id.web)
    WebView web;
    /**
     * getSimpleName() returns the bare class name. getSharedPreferences(TAG, ...) therefore opens
     * the same file as the literal "NewSpecifiedAndCourseDetailsActivity" used elsewhere.
     */
    private static final String TAG = NewSpecifiedAndCourseDetailsActivity.class.getSimpleName();
    /**
     * Last PDF page reported to onPageChanged. displayFromFile opens a file at this page.
     */
    private int pageNumber = 0;
    /**
     * Receives the prompt countdown from the initDialog* timers on the main thread. The sending
     * task lowers its count from 15 before each send, so values arrive as 14, 13 and so on down to
     * 1, then 0 about 15 seconds after the prompt opened.
     */
    private Handler mOffHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Positive values are the seconds left and are shown as plain text in downtime.
            if (msg.what > 0) {
                //将延迟的时间显示到界面上
                downtime.setText(msg.what + "");
            } else {
                //倒计时结束，提示拍照
                if (mPopWindow != null) {
                    // Timed-out state: the countdown and the hint views are hidden, and the main
                    // text turns to the take-a-photo message in a red tint with a different icon.
                    // The prompt stays open so the close view can still start the photo screen.
                    downtime.setVisibility(View.GONE);
                    tv_photo.setText("请拍照，继续学习！");
                    tv_photo4.setVisibility(View.GONE);
                    tv_photo1.setText("你未在规定时间内操作");
                    tv_photo.setTextColor(Color.parseColor("#ff8092"));
                    tv_photo2.setVisibility(View.GONE);
                    img_photo.setImageResource(R.mipmap.shancu);
                }
                //让定时器取消
                mOffTime.cancel();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Drives the audio progress bar. Because dispatchMessage is overridden instead of
     * handleMessage, every message updates the bar and queues a fresh what=0 message one second
     * later. The chain continues until removeMessages(0) in pause, complete or onDestroy removes
     * the pending message.
     */
    public class MusicHandler extends Handler{


        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            //每隔一秒更新一次进度
            updateProgress();
            // Reposting is what keeps the loop alive. When updateProgress returns early because
            // the duration reads -1, the next message is still queued, so the bar starts moving
            // once a duration is known.
            sendEmptyMessageDelayed(0,1000);
        }
    }

    // Starts the per-second course timer; msg.what selects which photo checkpoints apply.
    Handler mHandler = new Handler() {
        // Every what value follows one pattern. It reads the saved "format" count and, if none is
        // saved, schedules a fresh TimerTask counting from 0 (from 1 for what 2); otherwise it
        // parses the count and resumes from that second. Each tick moves to the UI thread, shows
        // the count, writes it back and checks the photo marks and the end of the course for that
        // mode.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // what 0 is posted for photoMark 1. The fresh branch watches only the first mark. Once
            // startPhotoThread has saved a count after a photo, later starts take the resumed
            // branch with its end-of-course check.
            if (msg.what == 0) {

                final SharedPreferences sp = getSharedPreferences(
                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                // An empty "format" means no count is saved. The file is cleared on give-up, on
                // successful submission and by the session-ending dialogs, so those paths make the
                // next start count from zero.
                if (TextUtils.isEmpty(format)) {

                    // The count lives in this task's own cnt field, so a later task does not
                    // continue it. Continuing always goes through the saved "format" string
                    // instead.
                    timerTask = new TimerTask() {
                        long cnt = 0;

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Post-increment shows "00:00:00" on the first tick, which
                                    // runs immediately. cnt therefore equals the number of seconds
                                    // shown on this tick.
                                    String timeString = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    // The formatted first mark is rewritten on every tick. The
                                    // snap time read at submission is therefore the mark itself,
                                    // not the moment the photo was taken.
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    String firsttimestr = getStringTime(firsttime);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("firsttime", firsttimestr);
                                    edit.putString("format", timeString);
                                    // commit() writes synchronously once a second, so the last
                                    // shown count is on disk for resuming if the activity goes
                                    // away.
                                    edit.commit();
                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime1", firsttimestr);
                                    // Comparing the formatted strings is the same as comparing the
                                    // seconds. For example, a firsttime of 25 matches when cnt is
                                    // 25 and the display reads "00:00:25".
                                    if (timeString.equals(firsttimestr)) {
                                        // Cancelling stops the count while the prompt is open. It
                                        // starts again when judgeIsUpload calls startPhotoThread
                                        // after an accepted photo.
                                        timerTask.cancel();
                                        initDialog();
                                    }

                                }
                            });
                        }
                    };
                    // A delay of 0 and a period of 1000 ms give an immediate first tick. timer1
                    // must be the live Timer from initData, because a Timer that has been
                    // cancelled rejects new tasks with IllegalStateException.
                    timer1.schedule(timerTask, 0, 1000);

                } else {
                    //拆分 时分秒  计时从之前15时5分10秒开始
                    String[] split = format.split(":");
                    String s1 = split[0];
                    String s2 = split[1];
                    String s3 = split[2];
                    long formatnum = 0;
                    long cnt1;
                    // The long literals promote each product to long before the sum. A non-numeric
                    // part would make Integer.valueOf throw NumberFormatException here.
                    formatnum = Integer.valueOf(s1) * 60L * 60 + Integer.valueOf(s2) * 60L + Integer.valueOf(s3) * 1L;
                    cnt1 = formatnum;
                    // formattimecnt is one field shared by the resumed tasks of every mode. Two
                    // resumed tasks running at once would both advance it.
                    formattimecnt = cnt1;
                    timerTask = new TimerTask() {

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The saved second itself is shown again on the first resumed
                                    // tick, because formattimecnt starts at the saved value before
                                    // its post-increment.
                                    String timeString = getStringTime(formattimecnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    // Both candidate marks are formatted on each tick: firsttime,
                                    // between 20 and 30 s, and firsttime1, between 80 and 90 s.
                                    String firsttimestr = getStringTime(firsttime);
                                    String firsttimestr1 = getStringTime(firsttime1);
                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttimestr", firsttimestr);
                                    LogUtils.e("firsttimestr1", firsttimestr1);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.commit();
                                    // An empty "imgurl" means no first photo has been accepted, so
                                    // the tick watches both marks. Once a URL is stored it watches
                                    // only for the end of the course. A second prompt at
                                    // firsttime1 therefore appears only while the first photo is
                                    // still missing, for example after a failed upload.
                                    if (TextUtils.isEmpty(sp1.getString("imgurl", ""))) {
                                        if (timeString.equals(firsttimestr)) {
                                            edit.putString("firsttime", firsttimestr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        } else if (timeString.equals(firsttimestr1)) {
                                            // Overwriting "firsttime" with the later mark makes
                                            // the submitted snap time match the prompt that was
                                            // actually shown.
                                            edit.putString("firsttime", firsttimestr1);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    } else {
                                        // courseLength is the course length in minutes that
                                        // photo() writes when the details arrive. "num" is read
                                        // here only for the log line.
                                        long courseLength = sp1.getLong("courseLength", 0);
                                        long num = sp1.getLong("num", 0);
                                        LogUtils.e("退出拍照后计时", timeString + "/" + num);
                                        //退出拍照后计时字段
                                        String[] split = timeString.split(":");
                                        String s1 = split[0];
                                        String s2 = split[1];
                                        String s3 = split[2];
                                        long cnt1 = Integer.valueOf(s1) * 60L * 60
                                                + Integer.valueOf(s2) * 60L
                                                + Integer.valueOf(s3) * 1L;

                                        long formatnum = cnt1;
                                        // Automatic end: counting stops when elapsed seconds equal
                                        // courseLength*60. For example, a 45-minute course stops
                                        // at 2700 s, shown as "00:45:00". The test is exact
                                        // equality on one tick, so a resumed count that starts
                                        // above that value does not meet it.
                                        if (formatnum == courseLength * 60) {
                                            timerTask.cancel();
                                            // With no quiz rows the photo list is sent at once.
                                            // Otherwise every row has to pass the quiz check
                                            // first.
                                            if (rowsList.size() == 0) {
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String imgurl = sp.getString("imgurl", "");
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                // The stored mark string is passed through
                                                // HelpUtil.subStringFn with 3 and 8 before it is
                                                // used as the snap time.
                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setSnapTime(s5);
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhotos.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                // initsuredata receives the user id as its first
                                                // argument and the course length in minutes as the
                                                // time value. The outcome is handled by onSuccess,
                                                // onFail and onFailure with flag 3.
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            } else {
                                                // The first row that is not selected, or whose
                                                // isLOOP() is false, shows a dialog with its 1-based
                                                // number, and the method returns. timerTask was
                                                // already cancelled above, so after that return
                                                // counting stays stopped and nothing is submitted.
                                                for (int i = 0; i < rowsList.size(); i++) {
                                                    if (!rowsList.get(i).isSelect()) {
                                                        int nums = i + 1;
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + nums + "测验题未答，请答题");
                                                        return;
                                                    } else if (!rowsList.get(i).isLOOP()) {
                                                        int nums = i + 1;
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + nums + "测验题回答错误，请重新答题");
                                                        return;
                                                    }
                                                }
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String imgurl = sp.getString("imgurl", "");
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setSnapTime(s5);
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhotos.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);

                }
            } else if (msg.what == 2) {
                final SharedPreferences sp = getSharedPreferences(
                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                if (TextUtils.isEmpty(format)) {
                    timerTask = new TimerTask() {
                        // This mode's fresh count starts at 1, so its first tick shows "00:00:01",
                        // one second ahead of the other modes at the same moment.
                        long cnt = 1;

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String timeString = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    LogUtils.e("format", timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.commit();
                                    long courseLength = sp1.getLong("courseLength", 0);
                                    // The end mark is compared in formatted form. For example, a
                                    // courseLength of 30 gives getStringTime(1800) = "00:30:00".
                                    // Until photo() has stored courseLength it reads 0, giving
                                    // "00:00:00", which a fresh count starting at 1 does not
                                    // reach.
                                    String courseLengthtime = getStringTime(courseLength * 60);
                                    LogUtils.e("courseLengthtime1", courseLengthtime);
                                    if (timeString.equals(courseLengthtime)) {
                                        timerTask.cancel();
                                        if (rowsList.size() == 0) {
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            SharedPreferences sp = getSharedPreferences(
                                                    "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                            String imgurl = sp.getString("imgurl", "");
                                            // The ticks of this mode do not write "firsttime", so
                                            // the value read is whatever the file already holds,
                                            // or empty. It is sent unchanged, without subStringFn.
                                            String firsttimestr = sp.getString("firsttime", "");
                                            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setSnapTime(firsttimestr);
                                            userTcPhoto.setUrl(imgurl);
                                            userTcPhotos.add(userTcPhoto);
                                            LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                            initsuredata(userId, courseLength, userTcPhotos);
                                        } else {
                                            for (int i = 0; i < rowsList.size(); i++) {
                                                if (!rowsList.get(i).isSelect()) {
                                                    int nums = i + 1;
                                                    HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + nums + "测验题未答，请答题");
                                                    return;
                                                } else if (!rowsList.get(i).isLOOP()) {
                                                    int nums = i + 1;
                                                    HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + nums + "测验题回答错误，请重新答题");
                                                    return;
                                                }
                                            }
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            SharedPreferences sp = getSharedPreferences(
                                                    "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                            String imgurl = sp.getString("imgurl", "");
                                            String firsttimestr = sp.getString("firsttime", "");
                                            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setSnapTime(firsttimestr);
                                            userTcPhoto.setUrl(imgurl);
                                            userTcPhotos.add(userTcPhoto);
                                            LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                            initsuredata(userId, courseLength, userTcPhotos);
                                        }
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);


                } else {
                    //拆分 时分秒  计时从之前15时5分10秒开始
                    String[] split = format.split(":");
                    String s1 = split[0];
                    String s2 = split[1];
                    String s3 = split[2];
                    long formatnum = 0;
                    long cnt1;
                    formatnum = Integer.valueOf(s1) * 60L * 60 + Integer.valueOf(s2) * 60L + Integer.valueOf(s3) * 1L;
                    cnt1 = formatnum;
                    formattimecnt = cnt1;
                    timerTask = new TimerTask() {

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String timeString = getStringTime(formattimecnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    LogUtils.e("format", timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.commit();
                                    long courseLength = sp1.getLong("courseLength", 0);
                                    String courseLengthtime = getStringTime(courseLength * 60);
                                    LogUtils.e("courseLengthtime1", courseLengthtime);
                                    // End check for the resumed count, with the same exact-match
                                    // rule as the fresh branch.
                                    if (timeString.equals(courseLengthtime)) {
                                        timerTask.cancel();
                                        if (rowsList.size() == 0) {
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            SharedPreferences sp = getSharedPreferences(
                                                    "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                            String imgurl = sp.getString("imgurl", "");
                                            String firsttimestr = sp.getString("firsttime", "");
                                            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setSnapTime(firsttimestr);
                                            userTcPhoto.setUrl(imgurl);
                                            userTcPhotos.add(userTcPhoto);
                                            LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                            initsuredata(userId, courseLength, userTcPhotos);


                                        } else {
                                            // Same quiz gate as the other modes: the first
                                            // unselected or failing row is reported by its 1-based
                                            // number and stops the submission.
                                            for (int i = 0; i < rowsList.size(); i++) {
                                                if (!rowsList.get(i).isSelect()) {
                                                    HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                    return;
                                                } else if (!rowsList.get(i).isLOOP()) {
                                                    HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                    return;
                                                }
                                            }
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            SharedPreferences sp = getSharedPreferences(
                                                    "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                            String imgurl = sp.getString("imgurl", "");
                                            String firsttimestr = sp.getString("firsttime", "");
                                            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setSnapTime(firsttimestr);
                                            userTcPhoto.setUrl(imgurl);
                                            userTcPhotos.add(userTcPhoto);
                                            LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                            initsuredata(userId, courseLength, userTcPhotos);
                                        }
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                }

            } else if (msg.what == 3) {
                final SharedPreferences sp = getSharedPreferences(
                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                // The fresh branch handles only the first mark and has no end check. After the
                // first photo, startPhotoThread saves a count before reposting, so later ticks run
                // in the resumed branch below.
                if (TextUtils.isEmpty(format)) {
                    timerTask = new TimerTask() {
                        long cnt = 0;

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String timeString = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    String firsttimestr = getStringTime(firsttime);
                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime", firsttimestr);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.commit();
                                    if (timeString.equals(firsttimestr)) {
                                        timerTask.cancel();
                                        initDialog();
                                    }

                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                } else {
                    //拆分 时分秒  计时从之前15时5分10秒开始
                    String[] split = format.split(":");
                    String s1 = split[0];
                    String s2 = split[1];
                    String s3 = split[2];
                    long formatnum = 0;
                    long cnt1;
                    formatnum = Integer.valueOf(s1) * 60L * 60 + Integer.valueOf(s2) * 60L + Integer.valueOf(s3) * 1L;
                    cnt1 = formatnum;
                    formattimecnt = cnt1;
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // cnt3 is the second shown on this tick. The mark checks below
                                    // compare it directly as a number instead of as a string.
                                    long cnt3 = formattimecnt++;

                                    String timeString = getStringTime(cnt3);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);

                                    String firsttimestr = getStringTime(firsttime);
                                    // numFifthpart is a second count written by photo() once the
                                    // course details arrive. Before that it reads 0.
                                    long numFifthpart = sp1.getLong("numFifthpart", 0);
                                    String numFifthpartstr = getStringTime(numFifthpart);

                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime1", firsttimestr);
                                    LogUtils.e("numFifthpartstr", numFifthpartstr);

                                    // The mark strings are saved on every tick so that submission
                                    // can pair each stored photo URL with its mark.
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.putString("numFifthpartstr", numFifthpartstr);
                                    edit.commit();

                                    // A mark prompts only while its slot has no drawable, so an
                                    // already filled slot lets the count pass that mark. On a tick
                                    // that matches a mark, the end-of-course check in the final
                                    // else does not run.
                                    if (cnt3 == firsttime) {
                                        Drawable drawable = show_camera_iv.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("firsttime", firsttimestr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    } else if (cnt3 == numFifthpart) {
                                        Drawable drawable = show_camera_iv1.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numFifthpartstr", numFifthpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            // initDialog3 launches the photo screen with request
                                            // code 2. startPhotoThread maps that code back to this
                                            // mode when the photo is accepted.
                                            initDialog3();
                                        }
                                    } else {
                                        // End-of-course check, reached on ticks that match no
                                        // mark. It uses the same exact courseLength*60 test as
                                        // mode 0.
                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        long courseLength = sp1.getLong("courseLength", 0);
                                        LogUtils.e("退出拍照后计时", timeString + "/");
                                        String[] split = timeString.split(":");
                                        String s1 = split[0];
                                        String s2 = split[1];
                                        String s3 = split[2];
                                        long cnt1 = Integer.valueOf(s1) * 60L * 60
                                                + Integer.valueOf(s2) * 60L
                                                + Integer.valueOf(s3) * 1L;
                                        long formatnum = cnt1;
                                        if (formatnum == courseLength * 60) {
                                            timerTask.cancel();
                                            if (rowsList.size() == 0) {
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");

                                                // Each snap time is trimmed from its saved mark
                                                // string. The list order follows the slot keys
                                                // imgurl and imgurl1.
                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(s5);

                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(s6);

                                                userTcPhotos.add(userTcPhoto);
                                                userTcPhotos.add(userTcPhoto1);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            } else {
                                                // The quiz gate runs only after the timer has
                                                // already been cancelled, so a failing row leaves
                                                // the session stopped at the course length.
                                                for (int i = 0; i < rowsList.size(); i++) {
                                                    if (!rowsList.get(i).isSelect()) {
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;
                                                    } else if (!rowsList.get(i).isLOOP()) {
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                        return;
                                                    }
                                                }

                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");

                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(s5);

                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(s6);

                                                userTcPhotos.add(userTcPhoto);
                                                userTcPhotos.add(userTcPhoto1);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);


                                            }
                                        }
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                }

            } else if (msg.what == 4) {
                final SharedPreferences sp = getSharedPreferences(
                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                // The fresh branch watches only firsttime, as in the other photo modes. The later
                // marks are handled in the resumed branch.
                if (TextUtils.isEmpty(format)) {
                    timerTask = new TimerTask() {
                        long cnt = 0;

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String timeString = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    String firsttimestr = getStringTime(firsttime);
                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime", firsttimestr);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.commit();
                                    if (timeString.equals(firsttimestr)) {
                                        timerTask.cancel();
                                        initDialog();
                                    }

                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                } else {
                    //拆分 时分秒  计时从之前15时5分10秒开始
                    String[] split = format.split(":");
                    String s1 = split[0];
                    String s2 = split[1];
                    String s3 = split[2];
                    long formatnum = 0;
                    long cnt1;
                    formatnum = Integer.valueOf(s1) * 60L * 60 + Integer.valueOf(s2) * 60L + Integer.valueOf(s3) * 1L;
                    cnt1 = formatnum;
                    formattimecnt = cnt1;
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    long cnt3 = formattimecnt++;

                                    String timeString = getStringTime(cnt3);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    // Both marks come from photo(). With photoMark 3,
                                    // numsecondpart lies near num/2 and numFifthpart near 4*num/5.
                                    // For example, a num of 1920 gives 955 to 964 and 1531 to
                                    // 1540.
                                    long numsecondpart = sp1.getLong("numsecondpart", 0);
                                    long numFifthpart = sp1.getLong("numFifthpart", 0);

                                    String firsttimestr = getStringTime(firsttime);
                                    String numsecondpartstr = getStringTime(numsecondpart);
                                    String numFifthpartstr = getStringTime(numFifthpart);

                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime1", firsttimestr);
                                    LogUtils.e("numsecondpartstr", numsecondpartstr);
                                    LogUtils.e("numFifthpartstr", numFifthpartstr);

                                    // All three mark strings are saved on every tick, and the
                                    // submission later reads them back.
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.putString("numsecondpartstr", numsecondpartstr);
                                    edit.putString("numFifthpartstr", numFifthpartstr);
                                    edit.commit();

                                    if (cnt3 == firsttime) {
                                        Drawable drawable = show_camera_iv.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("firsttime", firsttimestr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    } else if (cnt3 == numsecondpart) {
                                        Drawable drawable = show_camera_iv1.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numsecondpartstr", numsecondpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog3();
                                        }
                                    } else if (cnt3 == numFifthpart) {
                                        Drawable drawable = show_camera_iv2.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numFifthpartstr", numFifthpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog4();
                                        }
                                    } else {
                                        // The user id is read on every tick that matches no mark,
                                        // even when the end is not reached.
                                        // UserManger.getUserInfo() must therefore return data for
                                        // the whole session.
                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        long courseLength = sp1.getLong("courseLength", 0);
                                        LogUtils.e("退出拍照后计时", timeString + "/");
                                        String[] split = timeString.split(":");
                                        String s1 = split[0];
                                        String s2 = split[1];
                                        String s3 = split[2];
                                        long cnt1 = Integer.valueOf(s1) * 60L * 60
                                                + Integer.valueOf(s2) * 60L
                                                + Integer.valueOf(s3) * 1L;
                                        long formatnum = cnt1;
                                        if (formatnum == courseLength * 60) {
                                            timerTask.cancel();
                                            if (rowsList.size() == 0) {
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumsecondpartstr = sp.getString("numsecondpartstr", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");
                                                String imgurl2 = sp.getString("imgurl2", "");

                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumsecondpartstr, 3, 8);
                                                String s7 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                // Three entries in slot order. A slot key that was
                                                // never written contributes an empty URL.
                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(s5);

                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(s6);

                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(s7);

                                                userTcPhotos.add(userTcPhoto);
                                                userTcPhotos.add(userTcPhoto1);
                                                userTcPhotos.add(userTcPhoto2);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            } else {
                                                for (int i = 0; i < rowsList.size(); i++) {
                                                    if (!rowsList.get(i).isSelect()) {
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;
                                                    } else if (!rowsList.get(i).isLOOP()) {
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                        return;
                                                    }
                                                }
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumsecondpartstr = sp.getString("numsecondpartstr", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");
                                                String imgurl2 = sp.getString("imgurl2", "");

                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumsecondpartstr, 3, 8);
                                                String s7 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(s5);

                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(s6);

                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(s7);

                                                userTcPhotos.add(userTcPhoto);
                                                userTcPhotos.add(userTcPhoto1);
                                                userTcPhotos.add(userTcPhoto2);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                }
            } else if (msg.what == 5) {
                final SharedPreferences sp = getSharedPreferences(
                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                if (TextUtils.isEmpty(format)) {
                    timerTask = new TimerTask() {
                        long cnt = 0;

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String timeString = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    String firsttimestr = getStringTime(firsttime);
                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime", firsttimestr);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.commit();
                                    if (timeString.equals(firsttimestr)) {
                                        timerTask.cancel();
                                        initDialog();
                                    }

                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                } else {
                    //拆分 时分秒  计时从之前15时5分10秒开始
                    String[] split = format.split(":");
                    String s1 = split[0];
                    String s2 = split[1];
                    String s3 = split[2];
                    long formatnum = 0;
                    long cnt1;
                    formatnum = Integer.valueOf(s1) * 60L * 60 + Integer.valueOf(s2) * 60L + Integer.valueOf(s3) * 1L;
                    cnt1 = formatnum;
                    formattimecnt = cnt1;
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    long cnt3 = formattimecnt++;

                                    String timeString = getStringTime(cnt3);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    // For photoMark 4, photo() places these marks near num/3,
                                    // 2*num/3 and 4*num/5. A num of 1920 gives 635 to 644, 1275 to
                                    // 1284 and 1531 to 1540.
                                    long numsecondpart = sp1.getLong("numsecondpart", 0);
                                    long numthirdpart = sp1.getLong("numthirdpart", 0);
                                    long numFifthpart = sp1.getLong("numFifthpart", 0);

                                    String firsttimestr = getStringTime(firsttime);
                                    String numsecondpartstr = getStringTime(numsecondpart);
                                    String numthirdpartstr = getStringTime(numthirdpart);
                                    String numFifthpartstr = getStringTime(numFifthpart);

                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime1", firsttimestr);
                                    LogUtils.e("numsecondpartstr", numsecondpartstr);
                                    LogUtils.e("numthirdpartstr", numthirdpartstr);
                                    LogUtils.e("numFifthpartstr", numFifthpartstr);

                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.putString("numsecondpartstr", numsecondpartstr);
                                    edit.putString("numthirdpartstr", numthirdpartstr);
                                    edit.putString("numFifthpartstr", numFifthpartstr);
                                    edit.commit();

                                    if (cnt3 == firsttime) {
                                        Drawable drawable = show_camera_iv.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("firsttime", firsttimestr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    } else if (cnt3 == numsecondpart) {
                                        Drawable drawable = show_camera_iv1.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numsecondpartstr", numsecondpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog3();
                                        }
                                    } else if (cnt3 == numthirdpart) {
                                        Drawable drawable = show_camera_iv2.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numthirdpartstr", numthirdpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog4();
                                        }
                                    } else if (cnt3 == numFifthpart) {
                                        Drawable drawable = show_camera_iv3.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numFifthpartstr", numFifthpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog5();
                                        }
                                    } else {
                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        long courseLength = sp1.getLong("courseLength", 0);
                                        LogUtils.e("退出拍照后计时", timeString + "/");
                                        String[] split = timeString.split(":");
                                        String s1 = split[0];
                                        String s2 = split[1];
                                        String s3 = split[2];
                                        long cnt1 = Integer.valueOf(s1) * 60L * 60
                                                + Integer.valueOf(s2) * 60L
                                                + Integer.valueOf(s3) * 1L;
                                        long formatnum = cnt1;
                                        // Same exact end test: the session ends only on the tick
                                        // where elapsed seconds equal courseLength*60.
                                        if (formatnum == courseLength * 60) {
                                            timerTask.cancel();
                                            if (rowsList.size() == 0) {
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumsecondpartstr = sp.getString("numsecondpartstr", "");
                                                String savedNumthirdpartstr = sp.getString("numthirdpartstr", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");
                                                String imgurl2 = sp.getString("imgurl2", "");
                                                String imgurl3 = sp.getString("imgurl3", "");

                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumsecondpartstr, 3, 8);
                                                String s7 = HelpUtil.subStringFn(savedNumthirdpartstr, 3, 8);
                                                String s8 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                // Four entries, keyed imgurl to imgurl3, each paired
                                                // with its trimmed mark string.
                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(s5);

                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(s6);

                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(s7);

                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                userTcPhoto3.setUrl(imgurl3);
                                                userTcPhoto3.setSnapTime(s8);

                                                userTcPhotos.add(userTcPhoto);
                                                userTcPhotos.add(userTcPhoto1);
                                                userTcPhotos.add(userTcPhoto2);
                                                userTcPhotos.add(userTcPhoto3);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);


                                            } else {
                                                for (int i = 0; i < rowsList.size(); i++) {
                                                    if (!rowsList.get(i).isSelect()) {
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;
                                                    } else if (!rowsList.get(i).isLOOP()) {
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                        return;
                                                    }
                                                }
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumsecondpartstr = sp.getString("numsecondpartstr", "");
                                                String savedNumthirdpartstr = sp.getString("numthirdpartstr", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");
                                                String imgurl2 = sp.getString("imgurl2", "");
                                                String imgurl3 = sp.getString("imgurl3", "");

                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumsecondpartstr, 3, 8);
                                                String s7 = HelpUtil.subStringFn(savedNumthirdpartstr, 3, 8);
                                                String s8 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(s5);

                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(s6);

                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(s7);

                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                userTcPhoto3.setUrl(imgurl3);
                                                userTcPhoto3.setSnapTime(s8);

                                                userTcPhotos.add(userTcPhoto);
                                                userTcPhotos.add(userTcPhoto1);
                                                userTcPhotos.add(userTcPhoto2);
                                                userTcPhotos.add(userTcPhoto3);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                }
            } else if (msg.what == 6) {
                final SharedPreferences sp = getSharedPreferences(
                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                if (TextUtils.isEmpty(format)) {
                    timerTask = new TimerTask() {
                        long cnt = 0;

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String timeString = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    String firsttimestr = getStringTime(firsttime);
                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime", firsttimestr);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.commit();
                                    if (timeString.equals(firsttimestr)) {
                                        timerTask.cancel();
                                        initDialog();
                                    }

                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                } else {
                    //拆分 时分秒  计时从之前15时5分10秒开始
                    String[] split = format.split(":");
                    String s1 = split[0];
                    String s2 = split[1];
                    String s3 = split[2];
                    long formatnum = 0;
                    long cnt1;
                    formatnum = Integer.valueOf(s1) * 60L * 60 + Integer.valueOf(s2) * 60L + Integer.valueOf(s3) * 1L;
                    cnt1 = formatnum;
                    formattimecnt = cnt1;
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    long cnt3 = formattimecnt++;

                                    String timeString = getStringTime(cnt3);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    // For photoMark 5, photo() stores num/4, num/2, 3*num/4 and
                                    // 4*num/5, each minus 5 plus 0 to 9, under these keys. A num
                                    // of 1920 gives 475 to 484, 955 to 964, 1435 to 1444 and 1531
                                    // to 1540.
                                    long numsecondpart = sp1.getLong("numsecondpart", 0);
                                    long numthirdpart = sp1.getLong("numthirdpart", 0);
                                    long numfourpart = sp1.getLong("numfourpart", 0);
                                    long numFifthpart = sp1.getLong("numFifthpart", 0);

                                    String firsttimestr = getStringTime(firsttime);
                                    String numsecondpartstr = getStringTime(numsecondpart);
                                    String numthirdpartstr = getStringTime(numthirdpart);
                                    String numfourpartstr = getStringTime(numfourpart);
                                    String numFifthpartstr = getStringTime(numFifthpart);

                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime1", firsttimestr);
                                    LogUtils.e("numsecondpartstr", numsecondpartstr);
                                    LogUtils.e("numthirdpartstr", numthirdpartstr);
                                    LogUtils.e("numfourpartstr", numfourpartstr);
                                    LogUtils.e("numFifthpartstr", numFifthpartstr);

                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.putString("numsecondpartstr", numsecondpartstr);
                                    edit.putString("numthirdpartstr", numthirdpartstr);
                                    edit.putString("numfourpartstr", numfourpartstr);
                                    edit.putString("numFifthpartstr", numFifthpartstr);
                                    edit.commit();

                                    if (cnt3 == firsttime) {
                                        Drawable drawable = show_camera_iv.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("firsttime", firsttimestr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    } else if (cnt3 == numsecondpart) {
                                        Drawable drawable = show_camera_iv1.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numsecondpartstr", numsecondpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog3();
                                        }
                                    } else if (cnt3 == numthirdpart) {
                                        Drawable drawable = show_camera_iv2.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numthirdpartstr", numthirdpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog4();
                                        }
                                    } else if (cnt3 == numfourpart) {
                                        Drawable drawable = show_camera_iv3.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numfourpartstr", numfourpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog5();
                                        }
                                    } else if (cnt3 == numFifthpart) {
                                        Drawable drawable = show_camera_iv4.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numFifthpartstr", numFifthpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog6();
                                        }
                                    } else {
                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        long courseLength = sp1.getLong("courseLength", 0);
                                        LogUtils.e("退出拍照后计时", timeString + "/");
                                        String[] split = timeString.split(":");
                                        String s1 = split[0];
                                        String s2 = split[1];
                                        String s3 = split[2];
                                        long cnt1 = Integer.valueOf(s1) * 60L * 60
                                                + Integer.valueOf(s2) * 60L
                                                + Integer.valueOf(s3) * 1L;
                                        long formatnum = cnt1;
                                        if (formatnum == courseLength * 60) {
                                            timerTask.cancel();
                                            if (rowsList.size() == 0) {
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumsecondpartstr = sp.getString("numsecondpartstr", "");
                                                String savedNumthirdpartstr = sp.getString("numthirdpartstr", "");
                                                String savedNumfourpartstr = sp.getString("numfourpartstr", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");
                                                String imgurl2 = sp.getString("imgurl2", "");
                                                String imgurl3 = sp.getString("imgurl3", "");
                                                String imgurl4 = sp.getString("imgurl4", "");

                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumsecondpartstr, 3, 8);
                                                String s7 = HelpUtil.subStringFn(savedNumthirdpartstr, 3, 8);
                                                String s8 = HelpUtil.subStringFn(savedNumfourpartstr, 3, 8);
                                                String s9 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                // Five entries, one for each slot key from imgurl to
                                                // imgurl4, each with its trimmed mark string.
                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(s5);

                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(s6);

                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(s7);

                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                userTcPhoto3.setUrl(imgurl3);
                                                userTcPhoto3.setSnapTime(s8);

                                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                userTcPhoto4.setUrl(imgurl4);
                                                userTcPhoto4.setSnapTime(s9);

                                                userTcPhotos.add(userTcPhoto);
                                                userTcPhotos.add(userTcPhoto1);
                                                userTcPhotos.add(userTcPhoto2);
                                                userTcPhotos.add(userTcPhoto3);
                                                userTcPhotos.add(userTcPhoto4);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            } else {
                                                for (int i = 0; i < rowsList.size(); i++) {
                                                    if (!rowsList.get(i).isSelect()) {
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;
                                                    } else if (!rowsList.get(i).isLOOP()) {
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                        return;
                                                    }
                                                }
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumsecondpartstr = sp.getString("numsecondpartstr", "");
                                                String savedNumthirdpartstr = sp.getString("numthirdpartstr", "");
                                                String savedNumfourpartstr = sp.getString("numfourpartstr", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");
                                                String imgurl2 = sp.getString("imgurl2", "");
                                                String imgurl3 = sp.getString("imgurl3", "");
                                                String imgurl4 = sp.getString("imgurl4", "");

                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumsecondpartstr, 3, 8);
                                                String s7 = HelpUtil.subStringFn(savedNumthirdpartstr, 3, 8);
                                                String s8 = HelpUtil.subStringFn(savedNumfourpartstr, 3, 8);
                                                String s9 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(s5);

                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(s6);

                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(s7);

                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                userTcPhoto3.setUrl(imgurl3);
                                                userTcPhoto3.setSnapTime(s8);

                                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                userTcPhoto4.setUrl(imgurl4);
                                                userTcPhoto4.setSnapTime(s9);

                                                userTcPhotos.add(userTcPhoto);
                                                userTcPhotos.add(userTcPhoto1);
                                                userTcPhotos.add(userTcPhoto2);
                                                userTcPhotos.add(userTcPhoto3);
                                                userTcPhotos.add(userTcPhoto4);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    };
                    timer1.schedule(timerTask, 0, 1000);
                }
            }
        }
    };

    /**
     * True while the photo container totalle_course is collapsed. The click handler flips it
     * together with the button text.
     */
    private boolean isloob = true;

    /**
     * Shows the audio area only when the course has an audio URL, and stores that URL under
     * "accessAudioUrl". musicPrepared reads the key instead of taking the URL, so the player gets
     * a source only if the key is stored when musicPrepared runs. An empty URL leaves an earlier
     * stored value in place.
     */
    private void Audio(String mvurl) {//设置音频显示布局

        if (TextUtils.isEmpty(mvurl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            SharedPreferences sp2 = this.getSharedPreferences(TAG, MODE_PRIVATE);
            SharedPreferences.Editor edit = sp2.edit();
            edit.putString("accessAudioUrl", mvurl);
            edit.commit();
        }
    }

    /**
     * Receives the course HTML from the runn thread and loads it on the main thread, wrapped in
     * html and body tags with its images resized by getNewContent.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            String pHtml = "<html><body>" + value + "</body></html>";
            String newPersonData = getNewContent(pHtml);
            // A null base URL loads the page as about:blank, so relative links and image paths in
            // the content have nothing to resolve against. Link taps are blocked by the
            // WebViewClient set in initData.
            web.loadDataWithBaseURL(null, newPersonData, "text/html", "utf-8", null);

        }
    };

    //让图片宽度适应屏幕
    private String getNewContent(String htmltext) {
        // Jsoup parses the fragment into a full document, and every img element gets width 100%
        // and height auto. The whole document is then written back out, so <img src=a.png> becomes
        // <img src="a.png" width="100%" height="auto"> inside a generated head and body.
        Element doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }

    @SuppressLint("HandlerLeak")
    private void initDialog() {
        // The "播放" label marks the playing state (start() sets it), so audio is paused only if it
        // is playing when the prompt opens.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.darkphotodialog, null);
        // mPopWindow is replaced on each prompt. Only the newest prompt is then reachable for
        // dismissal in onDestroy or for the touch check in dispatchTouchEvent.
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        // These fields are shared with mOffHandler, which updates the countdown and the timed-out
        // text in whichever prompt was built last.
        downtime = view.findViewById(R.id.downtime);
        tv_photo2 = view.findViewById(R.id.tv_photo2);
        tv_photo4 = view.findViewById(R.id.tv_photo4);
        tv_photo1 = view.findViewById(R.id.tv_photo1);
        tv_photo = view.findViewById(R.id.tv_photo);
        img_photo = view.findViewById(R.id.img_photo);

        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_colse = view.findViewById(R.id.iv_colse);

        LinearLayout ll_parent_view = view.findViewById(R.id.ll_parent_view);

        // Closing the prompt is the way to take the photo. It stops the countdown, then launches
        // TakefacePhotoActivity with request code 0, passing faceRecgMark and photoUrl as stored
        // in preferences by initData.
        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                mPopWindow.dismiss();

                //启动拍照页面，并传入拍照信息
                SharedPreferences prefs=NewSpecifiedAndCourseDetailsActivity.this.getSharedPreferences(TAG, Context.MODE_PRIVATE);

                long faceRecgMark = prefs.getLong("faceRecgMark", 0);
                String photoUrl = prefs.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class,bundle,0);
            }
        });

        // The window was built focusable, and switching focus off before showing keeps key events
        // going to the activity. Turning off outside touch keeps taps outside from closing the
        // prompt.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);

        mPopWindow.showAtLocation(ll_parent_view, Gravity.CENTER, 0, 0);

        // A daemon Timer, so its thread does not keep the process alive. It is cancelled by the
        // close view or by mOffHandler at 0.
        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {

            // countTime is decremented before each send and held at 0. The handler therefore sees
            // 14 down to 0, then repeated zeros until it cancels the timer.
            int countTime = 15;


            @Override
            public void run() {

                if (countTime > 0) {
                    countTime--;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        // First run after 1 s, then one run every 1 s.
        mOffTime.schedule(timerTask, 1000, 1000);
    }

    @SuppressLint("HandlerLeak")
    private void initDialog5() {
        // Same play-state check as initDialog: audio is paused only while the label reads "播放".
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.darkphotodialog, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        downtime = view.findViewById(R.id.downtime);
        tv_photo2 = view.findViewById(R.id.tv_photo2);
        tv_photo4 = view.findViewById(R.id.tv_photo4);
        tv_photo1 = view.findViewById(R.id.tv_photo1);
        tv_photo = view.findViewById(R.id.tv_photo);
        img_photo = view.findViewById(R.id.img_photo);


        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_colse = view.findViewById(R.id.iv_colse);

        LinearLayout ll_parent_view = view.findViewById(R.id.ll_parent_view);

        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                mPopWindow.dismiss();

                //启动拍照页面，并传入拍照信息
                SharedPreferences prefs=NewSpecifiedAndCourseDetailsActivity.this.getSharedPreferences(TAG, Context.MODE_PRIVATE);

                long faceRecgMark = prefs.getLong("faceRecgMark", 0);
                String photoUrl = prefs.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Prompt for the fourth photo. Its photo screen uses request code 4, which
                // startPhotoThread accepts for photoMark 4 and 5.
                startActivityForResult(TakefacePhotoActivity.class,bundle,4);
            }
        });

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);

        mPopWindow.showAtLocation(ll_parent_view, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {

            int countTime = 15;


            @Override
            public void run() {

                if (countTime > 0) {
                    countTime--;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask, 1000, 1000);
    }

    /**
     * Formats a second count as zero-padded "HH:MM:SS" without wrapping hours at 24. For example,
     * 3725 gives 1 h, 2 min and 5 s, "01:02:05", and 90000 gives "25:00:00". The fixed
     * Locale.CHINA keeps ASCII digits whatever the device locale; the string comparisons and the
     * ":"-split parsing elsewhere depend on that.
     */
    private String getStringTime(long cate) {


        long hours = cate / 3600;

        long minute = (cate % 3600) / 60;

        long second = cate % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minute, second);
    }
    /**
     * 将文件下载到本地*/
    private void downLoadFromNet(final String urlPath, final CircularProgressView circularProgressView, final TextView textNumber) {

        // Downloads urlPath with OkHttp, 20 s connect and read timeouts, into the file from
        // FileParseUtil.getCacheFile. It updates the circular progress and the percent text after
        // each chunk and opens the finished file in pdfView.
        File cacheFile = FileParseUtil.getCacheFile(this, urlPath);
        // An existing zero-length cache file is deleted before the download starts. A non-empty
        // cached file does not stop the download; it is overwritten.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                cacheFile.delete();
            }
        }

        // 2，获取okhttpClient的对象
        OkHttpClient build = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // 3,构造request
        Request request = new Request.Builder()
                .get()
                .url(urlPath)
                .build();
        // 4, 得到call
        Call call = build.newCall(request);
        // 5，执行
        call.enqueue(new okhttp3.Callback() {
            // OkHttp calls these callbacks on its own worker thread, so dialogs and views are
            // reached through runOnUiThread.
            @Override
            public void onFailure(Call call, IOException e) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The failure dialog is used for network errors, non-2xx statuses and read
                        // or write errors, which are all routed here.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                        builder.setMessage("文件下载失败");

                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialogInterface, int i) {
                                // On failure the download popup closes only when this button is
                                // pressed. Until then it stays over the screen with its progress
                                // frozen.
                                mDownloadPopWindow.dismiss();
                            }
                        });

                        builder.create().show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed and passed to the failure path with an "HTTP
                // <code>" message.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                long max = 0;

                // contentLength() is -1 when the server sends no length. The percentage below then
                // stays at 0 while bytes still arrive.
                max = body.contentLength();

                InputStream inputStream = body.byteStream();


                //创建一个本地的文件
                File cacheFile = FileParseUtil.getCacheFile(NewSpecifiedAndCourseDetailsActivity.this, urlPath);

                // FileOutputStream truncates an existing cache file, so a previous copy is
                // replaced, not appended to.
                FileOutputStream fos = new FileOutputStream(cacheFile);
                try {
                byte[] buf = new byte[1024];
                int len = -1;
                //进度
                int process = 0;

                while ((len = inputStream.read(buf)) != -1) {

                    fos.write(buf, 0, len);
                    process += len;    //叠加进度值
                    int finalProcess = process;
                    // Percent of bytes written, computed in double so large files do not overflow
                    // int. For example, 524288 of 2097152 bytes gives 25.
                    int finalProcess1 = max > 0 ? (int) (finalProcess * 100.0 / max) : 0;
                    // One UI post per read of up to 1024 bytes. The value is copied into a final
                    // local because the anonymous Runnable can capture only effectively final
                    // variables.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circularProgressView.setProgress(finalProcess1);
                            textNumber.setText(finalProcess1 + "%");
                        }
                    });
                    try {

                        // A 1 ms pause per chunk spaces out the UI posts. An interrupt is only
                        // printed and the loop continues.
                        Thread.sleep(1);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                } catch (IOException e) {
                    // A read or write error deletes the partial file and reports through
                    // onFailure. The finally block closes both streams before the method returns.
                    cacheFile.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // Both the file stream and the response body are closed whether the loop
                    // completed or failed.
                    fos.close();
                    body.close();
                }


                // Reached only after the whole body has been written. The popup is dismissed
                // before the PDF loads.
                NewSpecifiedAndCourseDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mDownloadPopWindow.dismiss();

                        // This cacheFile is the one obtained inside onResponse, the file just
                        // written.
                        displayFromFile(cacheFile);


                    }
                });
            }
        });
    }


    /**
     * Camera.open() without an index opens the first back-facing camera and returns null on a
     * device without one. Open failures are caught too, so callers get null instead of an
     * exception.
     */
    private Camera getCamera() {
        Camera c = null;
        try {
            c = Camera.open(); // 试着去打开一个相机
        } catch (Exception e) {
            // 如果出事了，(比如被占用)不存在
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }

        return c; // 返回个 null 如果相机是不可用的
    }

    /**
     * FEATURE_CAMERA reports a camera facing away from the screen, so a device whose only camera
     * is at the front returns false.
     */
    private boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // 这个设备是有相机的
            return true;
        } else {
            // 没有相机
            return false;
        }
    }

    @SuppressLint("HandlerLeak")
    private void initDialog3() {
        // Prompt for the second photo. It behaves like initDialog, except that its photo screen
        // uses request code 2.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.darkphotodialog, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        downtime = view.findViewById(R.id.downtime);
        tv_photo2 = view.findViewById(R.id.tv_photo2);
        tv_photo4 = view.findViewById(R.id.tv_photo4);
        tv_photo1 = view.findViewById(R.id.tv_photo1);
        tv_photo = view.findViewById(R.id.tv_photo);
        img_photo = view.findViewById(R.id.img_photo);



        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_colse = view.findViewById(R.id.iv_colse);

        LinearLayout ll_parent_view = view.findViewById(R.id.ll_parent_view);

        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                mPopWindow.dismiss();

                //启动拍照页面，并传入拍照信息
                SharedPreferences prefs=NewSpecifiedAndCourseDetailsActivity.this.getSharedPreferences(TAG, Context.MODE_PRIVATE);

                long faceRecgMark = prefs.getLong("faceRecgMark", 0);
                String photoUrl = prefs.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class,bundle,2);
            }
        });

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);

        mPopWindow.showAtLocation(ll_parent_view, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {

            int countTime = 15;


            @Override
            public void run() {

                if (countTime > 0) {
                    countTime--;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask, 1000, 1000);
    }

    @SuppressLint("HandlerLeak")
    private void initDialog4() {
        // Prompt for the third photo, launched with request code 3. The countdown and touch
        // blocking work as in initDialog.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.darkphotodialog, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        downtime = view.findViewById(R.id.downtime);
        tv_photo2 = view.findViewById(R.id.tv_photo2);
        tv_photo4 = view.findViewById(R.id.tv_photo4);
        tv_photo1 = view.findViewById(R.id.tv_photo1);
        tv_photo = view.findViewById(R.id.tv_photo);
        img_photo = view.findViewById(R.id.img_photo);

        downtime.getPaint().setFakeBoldText(true);
        ImageView iv_colse = view.findViewById(R.id.iv_colse);

        LinearLayout ll_parent_view = view.findViewById(R.id.ll_parent_view);

        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                mPopWindow.dismiss();

                //启动拍照页面，并传入拍照信息
                SharedPreferences prefs=NewSpecifiedAndCourseDetailsActivity.this.getSharedPreferences(TAG, Context.MODE_PRIVATE);
                long faceRecgMark = prefs.getLong("faceRecgMark", 0);
                String photoUrl = prefs.getString("photoUrl", "");
                Bundle bundle = new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);

                startActivityForResult(TakefacePhotoActivity.class,bundle,3);
            }
        });

        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);

        mPopWindow.showAtLocation(ll_parent_view, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        TimerTask timerTask = new TimerTask() {

            int countTime = 15;


            @Override
            public void run() {

                if (countTime > 0) {
                    countTime--;
                }

                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(timerTask, 1000, 1000);
    }

    @SuppressLint("HandlerLeak")
    private void initDialog6() {
        // Prompt for the fifth photo. It inflates course_greatphoto instead of darkphotodialog,
        // closes through iv_cancel2, anchors on ll_popup and launches the photo screen with
        // request code 5. The preferences name used here refers to the same file as TAG.
        String orderStatus = tv_playorpause.getText().toString().trim();
        if(orderStatus.equals("播放")){
            pause();
        }
        View inflate = LayoutInflater.from(NewSpecifiedAndCourseDetailsActivity.this).inflate(R.layout.course_greatphoto, null);
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = inflate.findViewById(R.id.downtime);
        tv_photo2=inflate.findViewById(R.id.tv_photo2);
        tv_photo1=inflate.findViewById(R.id.tv_photo1);
        tv_photo4=inflate.findViewById(R.id.tv_photo4);
        tv_photo=inflate.findViewById(R.id.tv_photo);
        img_photo=inflate.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView ivCancel2 = inflate.findViewById(R.id.iv_cancel2);
        LinearLayout ll_popup = inflate.findViewById(R.id.ll_popup);
        ivCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOffTime.cancel();
                mPopWindow.dismiss();
                SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                long faceRecgMark1 = sp.getLong("faceRecgMark", 0);
                String photoUrl = sp.getString("photoUrl", "");
                Bundle bundle=new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark1);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class,bundle,5);
            }
        });
        mPopWindow.setFocusable(false);
        // 不允许在外点击消失
        mPopWindow.setOutsideTouchable(false);
        // 显示的位置为:屏幕的宽度的中间位置(减去弹框自身宽度的一半)，屏幕高度的中间(减去弹框自身高度的一半)
        mPopWindow.showAtLocation(ll_popup, Gravity.CENTER, 0, 0);
        //创建timer实现人脸识别倒计时
        mOffTime = new Timer(true);
        TimerTask ttt = new TimerTask() {
            int countTime = 15;//人脸识别时长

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

        mOffTime.schedule(ttt, 1000, 1000);//延时1000ms后执行，1000ms执行一次
    }
     /**
      * Sets up the audio seek bar, then builds the player through initMusicPlayer.
      * onProgressChanged also fires for the setProgress calls from updateProgress, so the time
      * labels follow playback as well as drags.
      */
     private void initSeekba(){
         /**
          * 拖动条改变时发生的事件
          */
         musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

             @Override
             public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                 int total = mediaPlayer.getDuration();
                 // getDuration() returns -1 while no duration is known; the labels are then left
                 // unchanged.
                 if (total == -1) {
                     return;
                 }
                 // Any other negative duration shows zero for both labels.
                 if (total < 0) {
                     //某些视频并不会有播放的时长，所以把输入时长的地方设置为00:00
                     progress_tv.setText((MusicUtils.getTime(0)));
                     total_tv.setText((MusicUtils.getTime(0)));
                 } else {
                     progress_tv.setText((MusicUtils.getTime(progress)));
                     total_tv.setText((MusicUtils.getTime(total)));
                 }
             }

             @Override
             public void onStartTrackingTouch(SeekBar seekBar) {

             }

             @Override
             public void onStopTrackingTouch(SeekBar seekBar) {
                 // On release the player seeks to the dragged millisecond position and plays. This
                 // calls mediaPlayer.start() directly, so a drag does not change tv_playorpause or
                 // the musicHandler loop.
                 int total = mediaPlayer.getDuration();
                 if (total == -1) {
                     return;
                 }
                 int progress = seekBar.getProgress();
                 mediaPlayer.seekTo(progress);
                 mediaPlayer.start();
                 progress_tv.setText((MusicUtils.getTime(progress)));
                 total_tv.setText((MusicUtils.getTime(total)));
             }
         });
         initMusicPlayer();
     }

     /**
      * Carries the course HTML to handler. run() only packs the string into a Bundle and sends it,
      * so the Jsoup rewriting in handler runs on the main thread, not on the thread running this.
      */
     public class runn implements Runnable{
         String vv;
         public runn(String audiointroduce){
             vv=audiointroduce;
         }

         @Override
         public void run() {
             Message msg = new Message();

             Bundle b = new Bundle();// 存放数据
             b.putString("value", vv);

             msg.setData(b);

             handler.sendMessage(msg);
         }
     }
    private void initcourseData(){
         // Fetches the course details by tcsn and passes them on: the name and length labels, the
         // video player, photo() for the marks, the audio URL, the HTML content and the PDF. Until
         // this response arrives, the marks and courseLength that the running timer reads are 0,
         // or values left from an earlier session.
         showLoadingDialog("");
        //获取课程内容
        RequestParams requestParams=new RequestParams(AppInterfaceConfig.BASE_URL+"course/course/"+tcsn);
        XUtil.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                String courseName = data.getCourseName();
                if(!TextUtils.isEmpty(courseName)){
                    tv_courseName.setText(courseName);
                }
                long courseLength = data.getCourseLength();

                // The course length arrives in minutes. The label shows it in minutes, and photo()
                // converts it to seconds.
                tv_courseLength.setText("课程时长:"+ courseLength+"分钟");
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                // Must run for the timer's mark and end checks to have values, since those read
                // the keys it writes and default to 0.
                photo(courseLength);
                String accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                String courseContent = data.getCourseContent();
                if(!TextUtils.isEmpty(courseContent)){
                    // The HTML goes through a runn thread and then handler before it reaches the
                    // WebView.
                    Thread thread = new Thread(new runn(courseContent));
                    thread.start();
                }
                //获取到的PDF资料地址
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();
                if(!TextUtils.isEmpty(fileUrl)){
                    pdfView.setVisibility(View.VISIBLE);
                    // FileParseUtil.getFilePath decides the branch. A returned path containing
                    // "http" is downloaded through the progress popup; anything else is opened as
                    // a local file.
                    String filePath = FileParseUtil.getFilePath(NewSpecifiedAndCourseDetailsActivity.this, fileUrl, fileName);
                    if(filePath.contains("http")){
                        showAlertDialog(fileUrl);
                    }else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }
                }else {
                    pdfView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error only a toast is shown. The labels, players and stored marks keep their
                // earlier state.
                dismissLoadingDialog();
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
    private void initcoursesubject(){

        //获取课程考题
        RequestParams requestParams1=new RequestParams(AppInterfaceConfig.BASE_URL+"course/question/"+tcsn);
        XUtil.http().get(requestParams1, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                rowsList = courseDetailSubjectBean.getRows();
             if(rowsList.size()==0){
                 tv_course11.setVisibility(View.GONE);
                 lv_coursedetail.setAdapter(null);
             }else {
                 tv_course11.setVisibility(View.VISIBLE);
                 LinearLayoutManager layoutManager=new LinearLayoutManager(NewSpecifiedAndCourseDetailsActivity.this);
                 lv_coursedetail.setLayoutManager(layoutManager);
                 courseDetailSubjectApt= new CourseDetailRvSubjectApt(NewSpecifiedAndCourseDetailsActivity.this,rowsList);
                 lv_coursedetail.setAdapter(courseDetailSubjectApt);

             }

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a toast. rowsList keeps its previous value, so a course whose questions
                // failed to load is treated as having no quiz.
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

    private void initsuredata(String correctAnswerJoin, long anInt, List<UserTcPhoto> userTcPhotolist) {
        // Automatic submission. It shows a spinner that cannot be cancelled and calls Login with
        // flag 3. anInt is the course length in minutes, whereas manual submit in onClick passes
        // elapsed minutes as a double.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
     new Login().getSureReCosrseAndLearn1(correctAnswerJoin,utchSn,sn,anInt,minPer,userTcPhotolist,this,3);



    }

    // Puts the result of a photo upload / face check into the first free photo slot and,
    // for a failed face check, shows the matching dialog.
    private void judgeIsUpload(final String imgurl, final String messageurl, final boolean isphoto, final long code, final String msg) {
        // Runs on the UI thread because it is called from upload and compare callbacks.
        // faceRecgMark here is the field set in initData, and isphoto true means the upload or
        // face match succeeded.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("测试", "onEventMainThread: " + isphoto + " " + code + " " + faceRecgMark + " " + msg);
                if (faceRecgMark == 0) {
                    if (isphoto) {
                        SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                        // photoMark 1 has a single slot, so show_camera_iv is written even if it
                        // already shows a photo.
                        if (photoMark ==1 ) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            // messageurl is the local file path returned by the photo screen. It
                            // becomes the content description and the source of the thumbnail
                            // bitmap, while imgurl, the uploaded URL, goes into preferences.
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmap1 = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmap1);
                            SharedPreferences.Editor listener = share.edit();
                            listener.putString("imgurl", imgurl);
                            listener.commit();
                        }else if (photoMark ==2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap2);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap2);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==4) {
                            // photoMark 4 sets re_course1 per slot: hidden when one of the first
                            // three slots is filled, shown when the fourth is.
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==5) {
                            // photoMark 5 adds the fifth slot, which also shows re_course1.
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(false);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl4", imgurl);
                                listener.commit();
                            }
                        }
                        // Counting resumes after any successful result, even when every slot for
                        // this photoMark was already full and nothing was placed.
                        startPhotoThread();
                    } else {
                        SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark ==1 ) {
                            re_course1.setVisibility(View.GONE);
                            // On failure the slot's drawable stays null, so the slot is still free
                            // for the next accepted photo. Its URL key is blanked, which makes
                            // manual submit reopen that slot's prompt for photoMark 2 and above.
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor listener = share.edit();
                            listener.putString("imgurl", "");
                            listener.commit();
                            Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        }else if (photoMark ==2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }else if (photoMark ==3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }else if (photoMark ==4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }else if (photoMark ==5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl4", "");
                                listener.commit();
                                Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else if (faceRecgMark == 1 || faceRecgMark == 2) {
                    // Face-comparison modes fill slots the same way as mode 0, then show a success
                    // toast before resuming.
                    if (isphoto) {
                        SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark ==1 ) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmap1 = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmap1);
                            SharedPreferences.Editor listener = share.edit();
                            listener.putString("imgurl", imgurl);
                            listener.commit();
                        }else if (photoMark ==2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap2);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap2);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap3);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmap4 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmap4);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", imgurl);
                                listener.commit();
                            }
                        }else if (photoMark ==5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", imgurl);
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(false);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmap5 = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmap5);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl4", imgurl);
                                listener.commit();
                            }
                        }
                        Toasty.success(NewSpecifiedAndCourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                        startPhotoThread();
                    } else {
                        // Failure here clears the slot key as in mode 0, but shows no toast; the
                        // dialog chosen by code follows.
                        SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                        if (photoMark ==1 ) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor listener = share.edit();
                            listener.putString("imgurl", "");
                            listener.commit();
                        }else if (photoMark ==2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                            }
                        }else if (photoMark ==3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                            }
                        }else if (photoMark ==4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", "");
                                listener.commit();
                            }
                        }else if (photoMark ==5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl1", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl2", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl3", "");
                                listener.commit();
                            } else if (show_camera_iv.getDrawable() != null && show_camera_iv1.getDrawable() != null && show_camera_iv2.getDrawable() != null && show_camera_iv3.getDrawable() != null && show_camera_iv4.getDrawable() == null) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor listener = share.edit();
                                listener.putString("imgurl4", "");
                                listener.commit();
                            }
                        }
                        // Codes 1 and 2 end the session. The task and timer are cancelled and set
                        // to null, and the dialog's button clears the whole preferences file,
                        // including the saved count, then finishes the activity.
                        if (code==1){
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask=null;
                            timer1=null;
                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                            View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, R.layout.dialog_public, null);
                            TextView message = (TextView) view.findViewById(R.id.message);
                            message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            final TextView confirm = (TextView) view.findViewById(R.id.confirm);
                            final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                            cancel.setVisibility(View.GONE);
                            confirm.setText("确定");
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            dialog.setCancelable(false);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                    SharedPreferences.Editor listener = share.edit();
                                    listener.clear().commit();
                                    finish();
                                }
                            });
                        }else if (code==2){
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask=null;
                            timer1=null;
                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                            View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, R.layout.dialog_public, null);
                            TextView message = (TextView) view.findViewById(R.id.message);
                            message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            final TextView confirm = (TextView) view.findViewById(R.id.confirm);
                            final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                            cancel.setVisibility(View.GONE);
                            confirm.setText("确定");
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            dialog.setCancelable(false);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                    SharedPreferences.Editor listener = share.edit();
                                    listener.clear().commit();
                                    finish();
                                }
                            });
                        }else {
                            // For other codes only the task is cancelled, leaving timer1 usable
                            // for the next schedule, and the server's msg is shown. The confirm
                            // view relaunches the photo screen with request code 0, so the next
                            // success resumes through case 0 of startPhotoThread. The cancel view,
                            // labelled "我的头像", opens the head-photo dialog.
                            timerTask.cancel();
                            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                            View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, R.layout.dialog_public_bottom, null);
                            final TextView close = (TextView) view.findViewById(R.id.confirm);
                            final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                            TextView title = (TextView) view.findViewById(R.id.title);
                            TextView message = (TextView) view.findViewById(R.id.message);
                            title.setVisibility(View.VISIBLE);
                            cancel.setText("我的头像");
                            message.setText(msg);
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                            dialog.setCancelable(false);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    SharedPreferences share = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                    long faceRecgMark1 = share.getLong("faceRecgMark", 0);
                                    String photoUrl = share.getString("photoUrl", "");
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("faceRecgMark", faceRecgMark1);
                                    bundle.putString("photoUrl", photoUrl);
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    showTakePhotoPopupWindow();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    private void photo(long timeNum) {

        // Converts the course length in minutes into second marks and stores them together with
        // courseLength. num = timeNum*60*minPer/100 is the required study time in seconds; for
        // example, 40 minutes at a minPer of 80 gives 2400*80/100 = 1920. photoMark 0 and 1 store
        // only num and courseLength, 2 to 5 add marks, and other values write nothing.
        SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);

        if (photoMark == 1) {
            // Multiplying before dividing keeps whole seconds. For example, a minPer of 75 on a
            // 1-minute course gives 60*75/100 = 45.
            long num = timeNum * 60 * minPer / 100;
            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);
            spe.putLong("courseLength",timeNum);
            spe.commit();
        } else if (photoMark == 0) {
            long num = timeNum * 60 * minPer / 100;
            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);
            spe.putLong("courseLength",timeNum);
            spe.commit();
        } else if (photoMark == 2) {
            long time1 = timeNum * 60;
            long num = time1 * minPer / 100;

            // Math.random()*10 lies in [0, 10), and the long cast truncates, so each mark is its
            // base plus 0 to 9 seconds.
            double random5 = Math.random() * 10;
            // 4*num/5 multiplies first and then divides with truncation. A num of 1920 gives 1536,
            // minus 5 is 1531, so numFifthpart lands between 1531 and 1540.
            long i5 = 4 * num / 5 - 5;
            long i55 = (long) (i5 + random5);


            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);

            spe.putLong("numFifthpart", i55);
            spe.putLong("courseLength",timeNum);

            spe.commit();
        } else if (photoMark == 3) {
            long time1 = timeNum * 60;
            long num = time1 * minPer / 100;

            double random5 = Math.random() * 10;
            long i5 = 4 * num / 5 - 5;
            long i55 = (long) (i5 + random5);


            double random2 = Math.random() * 10;
            // Halfway mark: num/2 - 5 plus 0 to 9, for example 955 to 964 when num is 1920.
            long i2 = num / 2 - 5;
            long i22 = (long) (i2 + random2);

            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);

            spe.putLong("numsecondpart", i22);
            spe.putLong("numFifthpart", i55);
            spe.putLong("courseLength",timeNum);

            spe.commit();


        } else if (photoMark == 4) {
            long time1 = timeNum * 60;
            long num = time1 * minPer / 100;


            double random5 = Math.random() * 10;
            long i5 = 4 * num / 5 - 5;
            long i55 = (long) (i5 + random5);


            double random2 = Math.random() * 10;
            // photoMark 4 spaces its middle marks at thirds: num/3 - 5 and 2*num/3 - 5. For a num
            // of 1920 that is 635 and 1275 before the random part.
            long i2 = num / 3 - 5;
            long i22 = (long) (i2 + random2);

            double random3 = Math.random() * 10;
            long i3 = 2 * num / 3 - 5;
            long i33 = (long) (i3 + random3);

            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);

            spe.putLong("numsecondpart", i22);
            spe.putLong("numthirdpart", i33);
            spe.putLong("numFifthpart", i55);
            spe.putLong("courseLength",timeNum);

            spe.commit();
        } else if (photoMark == 5) {
            long time1 = timeNum * 60;
            long num = time1 * minPer / 100;


            // For photoMark 5 the variable names do not follow the keys. i44, near 4*num/5, is
            // stored as numFifthpart; i55, near num/4, as numsecondpart; i22, near num/2, as
            // numthirdpart; and i33, near 3*num/4, as numfourpart. The timer reads the keys.
            double random4 = Math.random() * 10;
            long i4 = num * 4 / 5 - 5;
            long i44 = (long) (i4 + random4);

            double random5 = Math.random() * 10;
            long i5 = num / 4 - 5;

            long i55 = (long) (i5 + random5);


            double random2 = Math.random() * 10;
            long i2 = num / 2 - 5;
            long i22 = (long) (i2 + random2);

            double random3 = Math.random() * 10;
            long i3 = num * 3 / 4 - 5;
            long i33 = (long) (i3 + random3);

            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);

            spe.putLong("numsecondpart", i55);
            spe.putLong("numthirdpart", i22);
            spe.putLong("numfourpart",  i33);
            spe.putLong("numFifthpart", i44);

            spe.putLong("courseLength",timeNum);
            spe.commit();


        }
    }

    /**
     * Stops and frees the camera in mCamera. Setting the field to null lets onStart see that no
     * camera is open. It runs before the reopen in initData and onResume, and from onPause and
     * surfaceDestroyed.
     */
    private void releaseCamera(){

        if (mCamera != null){
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();        // release the camera for other applications
            mCamera = null;
        }

    }

    /**
     * Binds the preview to holder, rotates it 90 degrees for portrait display and starts it. An
     * IOException from setPreviewDisplay is only logged, which leaves the preview off.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder){
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }


    private    void showAlertDialog(String accessPdfUrl){
        //创建LayoutInflater对象
        LayoutInflater inflater=LayoutInflater.from(NewSpecifiedAndCourseDetailsActivity.this);
        //由layout文件创建一个View对象
        final View layout=inflater.inflate(R.layout.popup_downloading,null);
        mDownloadPopWindow=new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);

        mDownloadPopWindow.setContentView(layout);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(layout, Gravity.CENTER,0,0);
        CircularProgressView  mDownloadDialog  = (CircularProgressView) layout.findViewById(R.id.download_dialog);
        TextView mStartDownload  = (TextView) layout.findViewById(R.id.tv_start_download);
        TextView mStartDownloading  = (TextView) layout.findViewById(R.id.tv_start_downloading);
        JumpingBeans.with(mStartDownloading)
                .makeTextJump(0, mStartDownloading.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)  // ms
                .build();
        downLoadFromNet(accessPdfUrl, mDownloadDialog, mStartDownload);

    }


    private void showTakePhotoPopupWindow() {


        // Dialog showing the stored head photo, photoUrl from preferences, loaded by Picasso with
        // a placeholder. Its confirm view opens TakePersonPictureActivity under request code 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.popup_take_the_photo, null);
        SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);
        String photoUrl = sp.getString("photoUrl", "");
        ImageView iv = (ImageView) view.findViewById(R.id.iv_take_photo);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.ico_touxiang).into(iv);
        }
        TextView confirmPhoto = (TextView) view.findViewById(R.id.tv_confirm_photo);
        TextView cancelPhoto = (TextView) view.findViewById(R.id.tv_cancel_photo);
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);//必须在show之后
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        confirmPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全局对象置为1。表明confirm时跳转拍照
                SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);
                SharedPreferences.Editor spe = sp.edit();
                // Setting tag to 1 before launching makes onRestart skip the give-up dialog on
                // return and reset the flag.
                spe.putLong("tag", 1);
                spe.commit();
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    private void startPhotoThread() {
        // Resumes counting after an accepted photo. The saved "format" is read, one second is
        // added and the result is saved back, so the resumed task starts past the mark it stopped
        // on: "00:00:25" becomes "00:00:26". An empty or colon-less "format" makes substring
        // throw, so a count must already be saved.
        SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);
        String format = sp.getString("format", "");
        int firstColon = format.indexOf(":");
        int minuteStart = firstColon + 1;
        int secondColon = format.indexOf(":", minuteStart);
        String hourText = format.substring(0, firstColon);
        String minuteText = format.substring(minuteStart, secondColon);
        String secondText = format.substring(secondColon + 1);
        int hours = Integer.parseInt(hourText);
        int minutes = Integer.parseInt(minuteText);
        int seconds = Integer.parseInt(secondText);
        // Hours, minutes and seconds are rebuilt as a long total plus one. For example, "01:02:03"
        // gives 3600 + 120 + 3 + 1 = 3724, written back as "01:02:04".
        long formatTurnSecond = hours * 60L * 60L + minutes * 60L + seconds + 1L;
        subformatTurnSecond = formatTurnSecond;

        String formatTime = getStringTime(formatTurnSecond);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString("format", formatTime);
        // A tag of 1 makes the next onRestart skip the give-up dialog.
        spe.putLong("tag", 1);
        spe.commit();
        // Video playback is resumed only when the course has a video URL.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }

        // Each case posts the mode for photoMark: 1 to 0, 2 to 3, 3 to 4, 4 to 5 and 5 to 6. A
        // case lists only the photoMark values that have its prompt; request code 3 comes from the
        // third prompt, which exists from photoMark 3 up. Other combinations, including photoMark
        // 0 and request code 1, post nothing, and counting stays stopped.
        switch (this.resultRequestCode) {
            case 0:
                if (photoMark == 1) {
                    // A thread is started only to call sendEmptyMessage. mHandler was created on
                    // the main thread, so the timer setup still runs there.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                } else if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();

                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 2:

                if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 3:

                if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 4:
                if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 5:

                if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
        }
    }


    //音频处理
    private void musicPrepared(){
        // Rebuilds the audio player from the stored "accessAudioUrl". It creates a music-stream
        // player and prepares it asynchronously, and onPrepared then starts playback. With no
        // stored URL it returns after creating an empty player, before the progress loop starts or
        // the label changes.
        try {
            if(mediaPlayer!= null){
                // The previous player is released before a new one replaces it, so it stops playback.
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);
            String accessAudioUrl = sp.getString("accessAudioUrl", "");
            if(TextUtils.isEmpty(accessAudioUrl)){
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.prepareAsync();//准备播放
            mediaPlayer.setOnPreparedListener(this);//监听
            // Starts the once-a-second progress loop and sets the playing label "播放" before
            // onPrepared begins playback. Only the prepared listener is set here. initMusicPlayer,
            // called once from initSeekba, adds the completion and error listeners to the player
            // it built.
            musicHandler.sendEmptyMessage(0);
            playOrPauseFab.setImageResource(R.mipmap.icon_bofang);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress(){
        // Copies the player's position and duration, both in milliseconds, into the seek bar. The
        // bar's max follows the duration on every update.
        int  musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration",musicDuration+"");
        if(musicDuration == -1){
            return;
        }
        int musicCurrentPosition = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(musicCurrentPosition);
        musicSeekBar.setMax(musicDuration);

    }


    private void video(String accessVideoUrl) {

        // Hides the player when the course has no video. Otherwise it sets the player up in normal
        // window mode with BASE_URL as a Referer header on the data source, loads a packaged
        // thumbnail by resource id and enables the progress bar.
        if(TextUtils.isEmpty(accessVideoUrl)){
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }

        JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
        Map<String, String> headerMap = jzDataSource.headerMap;
        headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
        jcVideoPlayerStandard.setUp(jzDataSource,
                MyJZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
        Picasso.with(getApplicationContext()).load(2131624685).into(jcVideoPlayerStandard.thumbImageView);
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished=false;


    }

    /**
     * 比对识别结果
     */
    public void compareFace(String imgPath,String headImg,long faceRecgMark,final String url){
        // Posts the uploaded photo URL as imgPath, the stored head photo URL as headImg, and
        // faceRecgMark as JSON to app/compareFace. The response's data, result, code and msg go to
        // judgeIsUpload, together with url, the local file path, for the thumbnail. A
        // JSONException while building the body is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imgPath",imgPath);//人脸图片
            jsonObject.put("headImg",headImg);//人脸库头像
            jsonObject.put("faceRecgMark",faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(jsonObject.toString());
        XUtil.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A request error is passed on as a success (isphoto true) with an empty uploaded
                // URL and code 4. A slot is then filled with the local image, its URL key is
                // stored empty, and counting resumes.
                judgeIsUpload("",url,true,4,"请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                LogUtils.e("测试", "onError: ");
            }
            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }
            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: "+result);
                CompareFaceBean bean =JSON.parseObject(result, CompareFaceBean.class);
                // The server's data field becomes the stored photo URL, result decides success,
                // and code selects the failure dialog.
                judgeIsUpload(bean.getData(),url,bean.isResult(),bean.getCode(),bean.getMsg());
            }
        });
    }


    public void complete(MediaPlayer mp) {
        // Called when playback ends. It stops the player, ends the progress loop and sets the
        // paused label "暂停". musicPrepared then builds a fresh player from the stored URL, which
        // sets the label back to "播放" and plays from the start, so the audio repeats while a URL
        // is stored.
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(2131624607);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


            // While any of the four popups is showing, touches to the activity window are dropped
            // by returning false without dispatching, so the page behind a prompt cannot be used.
            // A null popup counts as not showing.
            if (mPopWindow != null) {
                if (mPopWindow.isShowing()) {
                    return false;
                }
            }
            if (mSorryPopWindow != null) {
                if (mSorryPopWindow.isShowing()) {
                    return false;
                }
            }
            if (mStopPopWindow != null) {
                if (mStopPopWindow.isShowing()) {
                    return false;
                }
            }
            if (mPopWindow2 != null) {
                if (mPopWindow2.isShowing()) {
                    return false;
                }
            }
        return super.dispatchTouchEvent(ev);
        }



    public void displayFromFile(File file) {
        // Loads the PDF at pageNumber, the page last reported to onPageChanged, so reloading a
        // file keeps the reader's place. Pages fit both width and height, with 10 dp spacing and a
        // draggable scroll handle.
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
    public void initData() {
        // Setup at start. musicHandler must exist before initSeekba reaches musicPrepared, timer1
        // before the posted mode message arrives, and faceRecgMark and photoUrl are saved where
        // the prompts and result dialogs read them.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        musicHandler = new MusicHandler();
        // EventBus registration needs at least one @Subscribe method on this class, which
        // onEventMainThread provides. onDestroy unregisters.
        EventBus.getDefault().register(this);
        //关闭文件的漏洞
        web.getSettings().setAllowFileAccess(false);
        web.getSettings().setSavePassword(false);
        web.getSettings().setSaveFormData(false);

        // The removals act on these names if they were ever registered on this WebView; otherwise
        // they have no effect.
        web.removeJavascriptInterface("searchBoxJavaBridge_");
        web.removeJavascriptInterface("accessibility");
        web.removeJavascriptInterface("accessibilityTraversal");

        web.getSettings().setAllowFileAccessFromFileURLs(false);

        // JavaScript runs for the course HTML, while the file-access and saved-form settings above
        // stay off.
        web.getSettings().setJavaScriptEnabled(true);
        web.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
        web.setVerticalScrollBarEnabled(false);//垂直滚动条不显示
        //拦截页面内的跳转
        web.setWebViewClient(new WebViewClient() {
            // Returning true cancels navigations that the page starts through links, so tapping a
            // link in the content leaves the page as it is.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // Created before the mode message is posted; every mHandler mode schedules its task on
        // this timer.
        timer1 = new Timer();
        // First photo mark: Math.random()*11 + 20 truncated gives 20 to 30 seconds.
        firsttime = (long)(Math.random()*11+20);
        // Second mark, used only by the resumed branch of mode 0 (photoMark 1): 80 to 90 seconds.
        firsttime1 = (long)(Math.random()*11+80);

        // The launching intent must carry extras, since getExtras() returns null otherwise.
        Bundle bundle = getIntent().getExtras();
        tcsn = bundle.getLong("tcSn");
        utchSn = bundle.getLong("utchSn");
        sn = bundle.getLong("sn");
        minPer = bundle.getLong("minPer");
        photoMark = bundle.getLong("photoMark");
        photoUrl = bundle.getString("photoUrl");
        faceRecgMark = bundle.getLong("faceRecgMark");
        // Saved so the prompts and result dialogs can build the photo screen's bundle from
        // preferences.
        SharedPreferences.Editor edit = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE).edit();
        edit.putString("photoUrl",photoUrl);
        edit.putLong("faceRecgMark",faceRecgMark);
        edit.commit();
        // photoMark selects the handler mode: 1 to 0, 0 to 2, 2 to 3, 3 to 4, 4 to 5 and 5 to 6.
        // Other values post nothing, and no timer starts.
        if (photoMark==1) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }).start();
        } else if (photoMark==0) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(2);
                }
            }).start();
        } else if (photoMark==2) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(3);
                }
            }).start();
        } else if (photoMark==3) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(4);
                }
            }).start();
        } else if (photoMark==4) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(5);
                }
            }).start();
        } else if (photoMark==5) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(6);
                }
            }).start();
        }


        // Opens a front-facing camera, releasing the previous one on each match, so the last front
        // camera found is kept. mHolder is assigned only after this loop, so on first start the
        // preview call here gets the field's earlier value, and surfaceCreated starts the preview
        // on the real surface.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        long cameraCount = Camera.getNumberOfCameras();//得到摄像头的个数
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);//得到每一个摄像头的信息
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i); //打开当前选中的摄像头
                setStartPreview(mCamera, mHolder);//通过surfaceview显示取景画面

            }
        }
        mHolder = surfaceSv.getHolder();//获得surfaceHolder引用
        mHolder.addCallback(this);//SurfaceHolder加入回调接口

        // Also builds the audio player, through initMusicPlayer at the end of initSeekba.
        initSeekba();
    }

    public void initMusicPlayer() {
        // Builds the player and attaches the completion and error listeners. mediaPlayer is
        // non-null afterwards because musicPrepared creates it before any early return.
        musicPrepared();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results from the photo screens. The request code is kept for startPhotoThread
        // and for relaunching after a failed upload. The "tag"+tcsn write goes to a separate
        // per-user preferences file, and its tcsn is read from that file, defaulting to 0, not
        // from the tcsn field.
        resultRequestCode = requestCode;
        SharedPreferences sharedPreferences = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity"+ UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);

        long tcsn = sharedPreferences.getLong("tcsn", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("tag" + tcsn, 1);
        editor.commit();
        // Codes 0 and 2 to 5 come from the prompts and handle resultCode 1 the same way, by
        // uploading the returned local path; other result codes leave counting stopped. Code 1
        // comes from the head-photo screen.
        switch (requestCode) {
            case 0:
                if (resultCode==1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    // uploadFile gets the local file together with the faceRecgMark and photoUrl
                    // fields, which initData also saved to preferences.
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
            case 1:
                if (resultCode == 1) {
                    // resultCode 1: the new head photo URL is written to the per-user file, not to
                    // the file the prompts read, and the retake view passes the returned url
                    // directly.
                    String url = data.getStringExtra("url");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("photoUrl", url);
                    edit.commit();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                    // The dialog layout and its retake and head views are looked up by raw
                    // resource ids. The title view, from butterknife's R class, is hidden.
                    View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, 2131493393, null);
                    final TextView retake = (TextView) view.findViewById(2131299557);
                    TextView head = (TextView) view.findViewById(2131299500);
                    TextView message = (TextView) view.findViewById(R.id.message);
                    TextView hint = (TextView) view.findViewById(butterknife.R.id.title);
                    hint.setVisibility(View.INVISIBLE);
                    message.setText("您已重新上传了个人头像，可点击“重新拍照”再次认证");
                    head.setText("我的头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCancelable(false);
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //重新拍照
                            dialog.dismiss();
                            long faceRecgMark = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE).getLong("faceRecgMark", 0);
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark",faceRecgMark);
                            bundle.putString("photoUrl",url);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    });

                    head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //我的头像
                            dialog.dismiss();
                            showTakePhotoPopupWindow();

                        }
                    });
                } else if (resultCode==2) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(NewSpecifiedAndCourseDetailsActivity.this);
                    View view = View.inflate(NewSpecifiedAndCourseDetailsActivity.this, 2131493393, null);
                    final TextView retake = (TextView) view.findViewById(2131299557);
                    TextView head = (TextView) view.findViewById(2131299500);
                    TextView message = (TextView) view.findViewById(R.id.message);
                    TextView hint = (TextView) view.findViewById(butterknife.R.id.title);
                    TextView noNetHint = (TextView) view.findViewById(2131300134);
                    hint.setVisibility(View.INVISIBLE);
                    noNetHint.setText("请点我的头像！");
                    message.setText("您上传了个人头像失败，可点击“我的头像”再次上传");
                    head.setText("我的头像");
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCancelable(false);
                    retake.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //重新拍照
                            dialog.dismiss();
                            SharedPreferences sharedPreferences1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE);
                            long faceRecgMark = sharedPreferences1.getLong("faceRecgMark", 0);
                            String photoUrl = sharedPreferences1.getString("photoUrl", "");
                            Bundle bundle = new Bundle();
                            bundle.putLong("faceRecgMark",faceRecgMark);
                            bundle.putString("photoUrl",photoUrl);
                            startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                        }
                    });

                    head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //我的头像
                            dialog.dismiss();
                            showTakePhotoPopupWindow();

                        }
                    });

                }
                break;
            case 2:
                if (resultCode==1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
            case 3:
                if (resultCode==1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
            case 4:
                if (resultCode==
                        1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
            case 5:
                if (resultCode== 1) {
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    uploadFile(NewSpecifiedAndCourseDetailsActivity.this, new File(url),0,url,faceRecgMark,photoUrl);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //返回键只用于退出视频全屏，不关闭页面
        if (Jzvd.backPress()) {
            return;
        }
    }

    @OnClick({2131298345, 2131300312, 2131298382, 2131298491})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131298345:
                HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        // Giving up cancels the task and the timer, clears the whole preferences
                        // file, so the saved count is lost and the next visit starts from zero,
                        // and finishes the activity.
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        SharedPreferences preferences = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.clear();
                        edit.commit();
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case 2131298382:
                // Flips the photo container and the button text between "收起照片" and "展开照片".
                if (isloob) {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    isloob = false;
                } else {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    isloob = true;
                }
                break;
            case 2131298491:
                toggle();
                break;
            case 2131300312:
                // Utils.isFastClicker() drops a repeated tap so that one press does not submit
                // twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                SharedPreferences preferences = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Context.MODE_PRIVATE);
                String format = preferences.getString("format", "");
                long num = preferences.getLong("num", 0);
                String imgurl = preferences.getString("imgurl", "");
                // A saved count must be present, because an empty "format" splits into one element
                // and split[1] then throws.
                String[] split = format.split(":");
                String substring0 = split[0];
                String substring1 = split[1];
                String substring2 = split[2];
                /**
                 * 时分秒转换成秒
                 */
                long result = Integer.valueOf(substring0) * 3600L + Integer.valueOf(substring1) * 60L + Integer.valueOf(substring2) * 1L;
                // result is in seconds. For example, "01:02:03" gives 1*3600 + 2*60 + 3 = 3723.
                // The multipliers are long, so the sum is computed in long and does not overflow
                // int. Submission continues only when result reaches num; anything below it is
                // refused with the not-enough-time message. If num was never stored it reads as
                // 0, and every non-negative result is let through.
                if (result < num) {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                    return;
                }
                // With quiz rows, the rows are checked first and this branch ends with break; the
                // copy after it handles courses without a quiz.
                if (rowsList.size() != 0) {
                    for (int i = 0; i < rowsList.size(); i++) {
                        if (!rowsList.get(i).isSelect()) {
                            HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                            return;
                        }
                        if (!rowsList.get(i).isLOOP()) {
                            HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                            return;
                        }
                    }
                    // align is elapsed minutes as a double. For example, 1950 s gives 32.5.
                    double v = Double.valueOf(result);
                    double align = v / 60;
                    if (photoMark == 1) {
                        //只拍一张
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // photoMark 1 refuses submission with a wait-for-photo message until the
                        // single photo URL is stored.
                        if (TextUtils.isEmpty(imgurl)) {
                            HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "请等待拍照");
                            return;
                        }
                        String imgurl1 = preferences.getString("imgurl", "");
                        String firsttime = preferences.getString("firsttime", "");
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<UserTcPhoto>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl1);
                        list.add(userTcPhoto);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                        //只拍一张end
                    } else if (photoMark == 0) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String firsttime = preferences.getString("firsttime", "");
                        List<UserTcPhoto> list = new ArrayList<UserTcPhoto>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl1);
                        list.add(userTcPhoto);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    } else if (photoMark == 2) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String imgurl2 = preferences.getString("imgurl1", "");
                        // A missing URL stops counting and reopens that slot's prompt. After the
                        // photo is accepted, startPhotoThread resumes counting and submit has to
                        // be pressed again.
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        String firsttime = preferences.getString("firsttime", "");
                        String numFifthpartstr = preferences.getString("numFifthpartstr", "");

                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl1);
                        userTcPhoto.setSnapTime(firsttime);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl2);
                        userTcPhoto1.setSnapTime(numFifthpartstr);
                        list.add(userTcPhoto);
                        list.add(userTcPhoto1);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    } else if (photoMark == 3) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String imgurl2 = preferences.getString("imgurl1", "");
                        String imgurl3 = preferences.getString("imgurl2", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        } else if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        String firsttime = preferences.getString("firsttime", "");
                        String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                        String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl1);
                        userTcPhoto.setSnapTime(firsttime);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl2);
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl3);
                        userTcPhoto2.setSnapTime(numFifthpartstr);
                        list.add(userTcPhoto);
                        list.add(userTcPhoto1);
                        list.add(userTcPhoto2);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    } else if (photoMark == 4) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String imgurl2 = preferences.getString("imgurl1", "");
                        String imgurl3 = preferences.getString("imgurl2", "");
                        String imgurl4 = preferences.getString("imgurl3", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        } else if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        } else if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        String firsttime = preferences.getString("firsttime", "");
                        String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = preferences.getString("numthirdpartstr", "");
                        String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        numthirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl1);
                        userTcPhoto.setSnapTime(firsttime);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl2);
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl3);
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl4);
                        userTcPhoto3.setSnapTime(numFifthpartstr);
                        list.add(userTcPhoto);
                        list.add(userTcPhoto1);
                        list.add(userTcPhoto2);
                        list.add(userTcPhoto3);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    } else if (photoMark == 5) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = preferences.getString("imgurl", "");
                        String imgurl2 = preferences.getString("imgurl1", "");
                        String imgurl3 = preferences.getString("imgurl2", "");
                        String imgurl4 = preferences.getString("imgurl3", "");
                        String imgurl5 = preferences.getString("imgurl4", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        } else if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        } else if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        } else if (TextUtils.isEmpty(imgurl5)) {
                            timerTask.cancel();
                            initDialog6();
                            return;
                        }
                        String firsttime = preferences.getString("firsttime", "");
                        String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = preferences.getString("numthirdpartstr", "");
                        String numfourpartstr = preferences.getString("numfourpartstr", "");
                        String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        numthirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        numfourpartstr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> list = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(imgurl1);
                        userTcPhoto.setSnapTime(firsttime);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl2);
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl3);
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl4);
                        userTcPhoto3.setSnapTime(numfourpartstr);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl5);
                        userTcPhoto4.setSnapTime(numFifthpartstr);
                        list.add(userTcPhoto);
                        list.add(userTcPhoto1);
                        list.add(userTcPhoto2);
                        list.add(userTcPhoto3);
                        list.add(userTcPhoto4);
                        String strphotoList = new Gson().toJson(list).toString();
                        LogUtils.e("strphotoList", strphotoList);
                        mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                        mProgressDialog.show();
                        new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                    }
                    // Leaves the switch so the no-quiz copy below does not run a second time.
                    break;
                }
                // No quiz: the same photo checks and submission as the quiz branch.
                double v = Double.valueOf(result);
                double align = v / 60;
                if (photoMark == 1) {
                    //只拍一张
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    if (TextUtils.isEmpty(imgurl)) {
                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "请等待拍照");
                        return;
                    }
                    String imgurl1 = preferences.getString("imgurl", "");
                    String firsttime = preferences.getString("firsttime", "");
                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    list.add(userTcPhoto);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 0) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String firsttime = preferences.getString("firsttime", "");
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    list.add(userTcPhoto);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 2) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String imgurl2 = preferences.getString("imgurl1", "");
                    if (TextUtils.isEmpty(imgurl1)) {
                        timerTask.cancel();
                        initDialog();
                        return;
                    } else if (TextUtils.isEmpty(imgurl2)) {
                        timerTask.cancel();
                        initDialog3();
                        return;
                    }
                    String firsttime = preferences.getString("firsttime", "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr", "");

                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    userTcPhoto1.setUrl(imgurl2);
                    userTcPhoto1.setSnapTime(numFifthpartstr);
                    list.add(userTcPhoto);
                    list.add(userTcPhoto1);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 3) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String imgurl2 = preferences.getString("imgurl1", "");
                    String imgurl3 = preferences.getString("imgurl2", "");
                    if (TextUtils.isEmpty(imgurl1)) {
                        timerTask.cancel();
                        initDialog();
                        return;
                    } else if (TextUtils.isEmpty(imgurl2)) {
                        timerTask.cancel();
                        initDialog3();
                        return;
                    } else if (TextUtils.isEmpty(imgurl3)) {
                        timerTask.cancel();
                        initDialog4();
                        return;
                    }
                    String firsttime = preferences.getString("firsttime", "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    userTcPhoto1.setUrl(imgurl2);
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    userTcPhoto2.setUrl(imgurl3);
                    userTcPhoto2.setSnapTime(numFifthpartstr);
                    list.add(userTcPhoto);
                    list.add(userTcPhoto1);
                    list.add(userTcPhoto2);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 4) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String imgurl2 = preferences.getString("imgurl1", "");
                    String imgurl3 = preferences.getString("imgurl2", "");
                    String imgurl4 = preferences.getString("imgurl3", "");
                    if (TextUtils.isEmpty(imgurl1)) {
                        timerTask.cancel();
                        initDialog();
                        return;
                    } else if (TextUtils.isEmpty(imgurl2)) {
                        timerTask.cancel();
                        initDialog3();
                        return;
                    } else if (TextUtils.isEmpty(imgurl3)) {
                        timerTask.cancel();
                        initDialog4();
                        return;
                    } else if (TextUtils.isEmpty(imgurl4)) {
                        timerTask.cancel();
                        initDialog5();
                        return;
                    }
                    String firsttime = preferences.getString("firsttime", "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr", "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    numthirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                    numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    userTcPhoto1.setUrl(imgurl2);
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    userTcPhoto2.setUrl(imgurl3);
                    userTcPhoto2.setSnapTime(numthirdpartstr);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    userTcPhoto3.setUrl(imgurl4);
                    userTcPhoto3.setSnapTime(numFifthpartstr);
                    list.add(userTcPhoto);
                    list.add(userTcPhoto1);
                    list.add(userTcPhoto2);
                    list.add(userTcPhoto3);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                } else if (photoMark == 5) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    String imgurl1 = preferences.getString("imgurl", "");
                    String imgurl2 = preferences.getString("imgurl1", "");
                    String imgurl3 = preferences.getString("imgurl2", "");
                    String imgurl4 = preferences.getString("imgurl3", "");
                    String imgurl5 = preferences.getString("imgurl4", "");
                    if (TextUtils.isEmpty(imgurl1)) {
                        timerTask.cancel();
                        initDialog();
                        return;
                    } else if (TextUtils.isEmpty(imgurl2)) {
                        timerTask.cancel();
                        initDialog3();
                        return;
                    } else if (TextUtils.isEmpty(imgurl3)) {
                        timerTask.cancel();
                        initDialog4();
                        return;
                    } else if (TextUtils.isEmpty(imgurl4)) {
                        timerTask.cancel();
                        initDialog5();
                        return;
                    } else if (TextUtils.isEmpty(imgurl5)) {
                        timerTask.cancel();
                        initDialog6();
                        return;
                    }
                    String firsttime = preferences.getString("firsttime", "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr", "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr", "");
                    String numfourpartstr = preferences.getString("numfourpartstr", "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr", "");
                    firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                    numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    numthirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                    numfourpartstr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                    numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> list = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setUrl(imgurl1);
                    userTcPhoto.setSnapTime(firsttime);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    userTcPhoto1.setUrl(imgurl2);
                    userTcPhoto1.setSnapTime(numsecondpartstr);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    userTcPhoto2.setUrl(imgurl3);
                    userTcPhoto2.setSnapTime(numthirdpartstr);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    userTcPhoto3.setUrl(imgurl4);
                    userTcPhoto3.setSnapTime(numfourpartstr);
                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    userTcPhoto4.setUrl(imgurl5);
                    userTcPhoto4.setSnapTime(numFifthpartstr);
                    list.add(userTcPhoto);
                    list.add(userTcPhoto1);
                    list.add(userTcPhoto2);
                    list.add(userTcPhoto3);
                    list.add(userTcPhoto4);
                    String strphotoList = new Gson().toJson(list).toString();
                    LogUtils.e("strphotoList", strphotoList);
                    mProgressDialog = new ProgressDialog(NewSpecifiedAndCourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);//true表示按返回键时取消dialog,false表示不可取消
                    mProgressDialog.show();
                    new Login().getSureReCosrseAndLearn1(userId, utchSn, sn, align, minPer, list, this, 3);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_course_details;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // When the user returns, a "tag" of 0 shows the give-up dialog. startPhotoThread and the
        // head-photo dialog set it to 1. A non-zero tag is reset to 0, so the next restart asks
        // again unless something sets it first.
        SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
        long tag = sp.getLong("tag", 0);
        if (tag == 0) {
            HelpUtil.showTiShiDialog(this, "点放弃,将自动放弃本课程学习记录", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    timerTask.cancel();
                    timer1.cancel();
                    timer1 = null;
                    timerTask = null;
                    SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.clear();
                    editor.commit();
                    finish();
                }

                @Override
                public void onFail() {
                    // Cancelling writes 0 again, leaving the flag unset for the next restart.
                    SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putLong("tag", 0);
                    editor.commit();
                }
            });
        } else {
            SharedPreferences sp2 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp2.edit();
            editor.putLong("tag", 0);
            editor.commit();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    // 播放完成时被回调
    public void onCompletion(MediaPlayer mp) {
        // Completion rebuilds the player through complete(), which restarts the course audio from
        // the beginning.
        complete(mp);
    }

    // 在播放过程中发生了错误时会被回调
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so it calls the completion
        // listener, and complete() rebuilds the player on the first player.
        LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
        return false;
    }


    public void onPageChanged(int pageNumber, int pageCount) {
        // Remembers the current page so that displayFromFile reopens a file at it.
        this.pageNumber = pageNumber;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
    }

    @Override
    public void onDestroy() {
        // Tears down on destroy: dismisses the popups and the spinner, drops queued mHandler and
        // mOffHandler messages, cancels timer1 if it is still set, unregisters from EventBus,
        // stops the progress loop, frees the player and clears the "CameraSwitchView" file. The
        // course preferences file is not cleared, so a saved count survives for the next visit.
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mSorryPopWindow != null) {
            mSorryPopWindow.dismiss();
        }
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }
        if (mPopWindow2 != null) {
            mPopWindow2.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        // 清空handler消息队列
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        if (timer1 != null) {
            timer1.cancel();
        }
        // 解除注册
        EventBus.getDefault().unregister(this);

        musicHandler.removeMessages(0);
        mediaPlayer.release();

        SharedPreferences sp = getSharedPreferences("CameraSwitchView",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void onFail(int flag, String body, String msg, String url, int code) {
        super.onFail(flag, body, msg, url, code);
        // For flag 3 the submission spinner is dismissed. For every flag the dialog shows the text
        // passed as the url argument.
        if (code == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, url);
    }

    @Override
    public void onFailure(Call call, String msg, int code) {
        super.onFailure(call, msg, code);
        // For flag 3 the spinner closes and a toast asks to submit again. The activity stays open
        // with counting in whatever state it had.
        if (code == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video only when the player's currentState is 3, and releases the camera,
        // which onResume reopens.
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }
        releaseCamera();
    }

    public void onPrepared(MediaPlayer mp) {
        // Starts audio as soon as prepareAsync finishes, so the course audio plays without a tap.
        mp.start();
    }

    @Override
    protected void onResume() {
        // Reopens a front-facing camera and restarts the preview on mHolder. A camera opened in
        // onStart is released here first.
        super.onResume();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = 0;
        cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(camIdx);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Opens the default back-facing camera when the device reports one and none is open.
        // onResume runs next and replaces it with a front camera where one exists.
        if (checkCameraHardware(this) && (mCamera == null)) {
            // 打开摄像头
            mCamera = getCamera();
            // 设置
            if (mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    public void onSuccess(String body, Call call, Response response, int code) {
        // For flag 3, a response whose CheckBean code is 0 ends the session: the timer stops,
        // preferences are cleared, the spinner closes, the activity finishes and a success toast
        // shows. Any other code leaves the spinner up. super.onSuccess runs in both cases.
        if (code == 3) {
            if (JSON.parseObject(body, CheckBean.class).getCode() == 0) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                mProgressDialog.dismiss();
                finish();
                showToast("该课程提交成功");
            }
        }
        super.onSuccess(body, call, response, code);
    }

    @Override
    public void requestData() {
        // Starts both requests back to back. They complete in either order, so rowsList and the
        // stored marks may arrive at different times.
        initcourseData();
        initcoursesubject();
    }

    /**
     * A faceRecgMark of 0 sends the uploaded image straight to judgeIsUpload. Any other value
     * compares it against photoUrl first. A failed upload shows a message and reopens the photo
     * screen.
     */
    public void uploadFile(Context context, File file, int i, final String url, final long faceRecgMark, final String photoUrl) {
        // i is passed through to HelpUtil.uploadFile, and every caller here passes 0.
        LogUtils.e("测试", "uploadFile: " + context + " " + faceRecgMark);
        HelpUtil.uploadFile(context, file, i, new OSSUpFileListener() {
            @Override
            public void onFail(String s, WriterBean bean) {
                LogUtils.e("测试", "onFail: 上传图片失败");
                // One failed put is reported up to three times, always last with "上传失败"; only
                // that report reopens the photo screen.
                if (!"上传失败".equals(s)) {
                    return;
                }
                // The retry relaunches the photo screen with the last request code, so a later
                // success resumes through the same startPhotoThread case.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(NewSpecifiedAndCourseDetailsActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        Bundle bundle = new Bundle();
                        bundle.putLong("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        startActivityForResult(TakefacePhotoActivity.class, bundle, resultRequestCode);
                    }
                });
            }

            @Override
            public void onSuccess(WriterBean bean) {
                // objectAcsUrl is the uploaded object's URL. It becomes the stored imgurl
                // directly, or the imgPath sent to compareFace.
                String objectAcsUrl = bean.getData().getObjectAcsUrl();
                if (faceRecgMark == 0) {
                    LogUtils.e("测试", "onSuccess: ");
                    judgeIsUpload(objectAcsUrl, url, true, bean.getCode(), bean.getMsg());
                } else {
                    // 需要人脸识别时先比对人脸
                    compareFace(objectAcsUrl, photoUrl, faceRecgMark, url);
                }
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //打开摄像头
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // With no surface yet, there is no preview to restart.
        if (mHolder.getSurface() == null) {
            return;
        }
        // The preview is stopped before it is restarted for the new size. Errors from stopPreview,
        // for example when no preview is running, are ignored.
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
        }
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera together with the surface and then clears the surfaceSv reference.
        releaseCamera();
        surfaceSv = null;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    public void pause() {
        // Pauses the audio and the progress loop and sets the label to "暂停", which toggle reads as
        // the paused state.
        mediaPlayer.pause();
        musicHandler.removeMessages(0);  //暂停时暂停更新进度条

        playOrPauseFab.setImageResource(R.drawable.cccccccc);
        tv_playorpause.setText("暂停");
    }

    public void start() {
        // Resumes the audio, restarts the progress loop and sets the label to "播放", the playing
        // state that the prompts check before pausing.
        mediaPlayer.start();
        musicHandler.sendEmptyMessage(0);  //播放时发送消息更新进度条
        playOrPauseFab.setImageResource(R.drawable.pause_btn);
        tv_playorpause.setText("播放");
    }

    public void toggle() {
        // Switches on the label text: "播放" pauses and "暂停" starts, and any other text does
        // nothing.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        } else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
            start();
        }
    }
    
}
