/*
 * Runs a timed, photo-checked exam. requestData reads keys from the intent and the StaticData
 * preferences, then asks for paper details (reply id 6, which starts the countdown) and the
 * question list (reply id 1, which builds the answer-card grid and the question pager). Question
 * fragments post chosen options over EventBus into the opition preferences, keyed by question sn;
 * the next button or an answer-card tap sends that option to the server, and replies 3 and 5
 * update progress and the button label. A one-second TimerTask pauses at each photo checkpoint
 * until a face photo comes back through onActivityResult. Submission scores locally, may list
 * wrong questions, collects a signature if none is on file, and posts the result with OkHttp.
 */
package com.garsalix.drivertransport.safelearn;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoScrollsActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaiKaoSureBean;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.examination.adapter.TopicAdapter;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest1;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Exam screen that acts as its own click listener and as the SurfaceHolder callback for the camera
 * preview. Network replies from Login calls arrive through the inherited onSuccess and onFail
 * hooks, and each reply is told apart by the integer id passed with the request.
 */
public class DailyTrainingExaminationActivity extends TwoBaseAty implements View.OnClickListener, SurfaceHolder.Callback {

    private TextView bt_next;
    private QuestionViewPager questionViewPager;
    private ImageView shadowView;
    private SlidingUpPanelLayout mLayout;
    private RecyclerView recyclerView;
    private TopicAdapter topicAdapter;
    /**
     * The first index pair follows answer-card taps and the second follows pager page changes.
     * Each pair hands the old and new index to topicAdapter so that it can move its highlight, and
     * then the current index becomes the previous one for the next change.
     */
    private int prePosition;
    private int curPosition;
    private int prePosition2;
    private int curPosition2;
    /**
     * Toggle state for the photo strip: true means the strip is hidden and the next tap on
     * tv_examiantion shows it; false means it is visible and the next tap hides it.
     */
    private boolean isloob = true;
    /**
     * Stays -1 until the user taps an answer-card cell. After that, tapping the drag handle to
     * open the card first saves the currently stored option for the last touched question (request
     * id 5).
     */
    private long selectIndex = -1;
    /**
     * The three popup fields are checked by dispatchTouchEvent; while any of them is showing,
     * touches to the activity window are dropped.
     */
    private PopupWindow mUserPopWindow;
    private PopupWindow msignPopwindow;
    private PopupWindow mUserOnePopWindow;
    private ProgressDialog mProgressDialog;
    private TextView tv_usename, tv_phone, tv_id;
    private String userChooseOpt;
    private String signUrl = "";//签名链接地址
    private String adId = "";
    private String userId = "";
    /**
     * Question sns whose answers the server accepted. Duplicates are removed after every add, so
     * its size is the answered count shown in tv_process, e.g. 4 accepted questions out of 10
     * shows "4/10".
     */
    ArrayList<Long> snlist = new ArrayList<>();
    private List snlist1;
    /**
     * The running countdown task. A new one is created each time mHandler gets message 0, and it
     * is cancelled at photo checkpoints, when the signature pad opens, and when the exam ends or
     * is left.
     */
    private TimerTask timerTask;
    /**
     * Seconds elapsed since the countdown started, raised by one per tick on the UI thread. The
     * remaining time sent with each answer is qpLengthTime minus this value.
     */
    private long currentTime = 0;
    // timer用于定时任务
    private Timer timer1;
    /**
     * Filled by reply id 6 as the paper length in minutes times 60, e.g. 30 minutes gives 1800.
     */
    private long qpLengthTime;//考试总时间(单位是秒)
    /**
     * Pass mark from reply id 6, compared against the locally summed allScore when the paper is
     * submitted.
     */
    private long passScore;
    private LinePathView signatureview;
    @BindView(R.id.id_show_camera_iv)
    ImageView id_show_camera_iv;
    @BindView(R.id.id_show_camera_iv1)
    ImageView id_show_camera_iv1;
    @BindView(R.id.id_show_camera_iv2)
    ImageView id_show_camera_iv2;
    @BindView(R.id.le_course)
    LinearLayout le_course;
    @BindView(R.id.tv_overtime)
    TextView tv_overtime;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.surfaceSv)
    SurfaceView surfaceSv;
    @BindView(R.id.tv_qpName)
    TextView tv_qpName;//套卷名称
    @BindView(R.id.tv_qptName)
    TextView tv_qptName;//卷模名称
    @BindView(R.id.tv_process)
    TextView tv_process;//进度
    @BindView(R.id.tv_sonce)
    TextView tv_sonce;//总分限制
    @BindView(R.id.tv_examiantion)
    TextView tv_examiantion;//是否展开照片
    GridLayoutManager gridLayoutManager;
    /**
     * Values read from StaticData in requestData; they are only carried forward in the bundle for
     * SpecifiedLearningHomeActivity after a result dialog.
     */
    private long Mark;
    private long signMark1;
    private long photoMark;
    private long minPer;
    private long readInterval;
    private String orgName = "";
    private String orgId = "";
    private String forbidHour = "";//禁学小时数
    /**
     * Built in initData as a timestamp-named File, but save() treats it as a folder: it creates it
     * with mkdirs and writes the signature image inside it.
     */
    private File fileDir;
    /**
     * qpsn identifies the paper, sn the exam record. Both come from the intent, go with every
     * answer and paper request, and are posted again on submission.
     */
    private long qpsn;
    private long sn;
    private long learnsn;
    /**
     * Chooses the submission path. 0 shows wrong questions on a local fail and returns to
     * SpecifiedLearningHomeActivity after the result; 1 asks for a signature only when adId starts
     * with "37"; 2 posts to finishVt without qpSn and utchSn.
     */
    private long examType;
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * Passed in from the intent and forwarded to the photo activity. The photo result events also
     * carry their own mark, which onEventMainThread reads instead of this field.
     */
    private long faceRecgMark;
    private String photoUrl = "";//脸部照片
    /**
     * Recomputed from scratch on every submit press by summing the score of each question whose
     * stored user option equals its right option.
     */
    private float allScore;
    private long feeType;
    private long mtSeqMark;
    private long allowMuT;
    /**
     * Number of face-photo checkpoints in the paper; 0 means the timer loop never checks for
     * photos.
     */
    private long photoNo = 0;
    /**
     * Seconds between checkpoints, computed as qpLengthTime / photoNo, e.g. 1800 / 3 gives 600, so
     * checkpoints fall at 0, 600 and 1200 seconds.
     */
    private long timeInterval;//照相的时间间隔
    /**
     * Photo URLs returned by the photo activity. Its size is how many checkpoints are done, and
     * the timer compares it with each checkpoint index.
     */
    private List<String> photoList = new ArrayList<>();
    private final static MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Questions from reply id 1. The pager, the answer card and the submit scoring all read this
     * list, and replies 3 and 5 write the user's option back into it.
     */
    public ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<>();
    /**
     * One shared OkHttp client used only by uploadImg for the final multipart submission.
     */
    private final OkHttpClient client = new OkHttpClient();//创建OKHttpClient对象

    /**
     * Setup order matters: the EventBus registration here is undone in onDestroy, and the timer
     * must exist before reply id 6 posts message 0 to mHandler. The drag panel must be built
     * before initList, whose click handler reads mLayout.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        signUrl = sp.getString("signUrl", "");
        adId = sp.getString("adId", "");
        // FileUtil.checkDirPath prepares the image folder under the external cache; the file name
        // is the current time in milliseconds.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        EventBus.getDefault().register(this);
        timer1 = new Timer();
        initSlidingUoPanel(0.5f);
        tv9.setVisibility(View.GONE);
        tv_overtime.setVisibility(View.GONE);
        initList();
        findViewById(R.id.iv_back).setOnClickListener(this);
        bt_next = findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        tv_examiantion.setOnClickListener(this);
        findViewById(R.id.iv_back1).setOnClickListener(this);
        int cameraId = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Walks every camera and opens each front-facing one, releasing any camera opened before
        // it, so with several front cameras the last one stays open.
        for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                //释放已经存在的资源
                releaseCamera();
                mCamera = Camera.open(cameraId);//开启摄像头
                //开启预览
                setStartPreview(mCamera, mHolder);
            }
        }

        // Registering this activity as the holder callback lets surfaceCreated, surfaceChanged and
        // surfaceDestroyed start, restart and release the preview.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    /**
     * Sizes the answer-card panel to a fraction of the screen height and wires its open and close
     * behaviour. Opening can also save the last answer, and closing scrolls the grid to the
     * current page.
     */
    private void initSlidingUoPanel(float slidUpPaneSize) {
        mLayout = findViewById(R.id.sliding_layout);
        Display d = getWindowManager().getDefaultDisplay();
        long height = d.getHeight();
        LogUtils.e("测试", "initSlidingUoPanel: " + height);
        final LinearLayout layout = findViewById(R.id.dragView);
        // The panel height is the display height times the fraction, e.g. 1920 px at 0.5 gives 960
        // px.
        layout.setLayoutParams(new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * slidUpPaneSize))); // 设置滑动层的高度

        // Tapping the drag handle closes an open panel; otherwise it opens the panel, first saving
        // the stored answer if a card cell was tapped earlier.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                } else {
                    if (selectIndex != -1) {
                        String radioopition2 = "";
                        long sn4 = 0;
                        SharedPreferences spcheck = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        // "sn" holds the last question a fragment reported, and the option keys
                        // are suffixed with that sn, e.g. checkboxopition42 for question 42.
                        sn4 = spcheck.getLong("sn", 0);
                        String checkboxopition2 = spcheck.getString("checkboxopition" + sn4, "");
                        radioopition2 = spcheck.getString("radioopition" + sn4, "");
                        SharedPreferences.Editor editor2 = spcheck.edit();
                        // checksn is written before the request so the id 5 reply knows which
                        // question it confirms.
                        editor2.putLong("checksn", sn4);
                        editor2.commit();
                        if (!TextUtils.isEmpty(checkboxopition2)) {
                            // Multi-choice options are sorted so they match the answer format,
                            // e.g. "CA" becomes "AC". If both stored options are empty,
                            // userChooseOpt keeps its earlier value.
                            userChooseOpt = sortString(checkboxopition2);
                        } else {
                            if (!TextUtils.isEmpty(radioopition2)) {
                                userChooseOpt = radioopition2;
                            }
                        }
                        // Sends the option under request id 5, whose reply updates progress and
                        // the label without moving the pager.
                        new Login().getDaikaoQuetion(sn4, userChooseOpt, DailyTrainingExaminationActivity.this, 5);

                    }
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                }
            }
        });
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View slideView, float newState) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                // Each time the panel finishes closing, the grid scrolls so the current page's
                // cell is in view.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }
            }
        });
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    /**
     * Builds the eight-column answer card; tapping a cell jumps the pager to that question and
     * moves the highlight.
     */
    private void initList() {
        recyclerView = findViewById(R.id.recyclerView);
        gridLayoutManager = new GridLayoutManager(DailyTrainingExaminationActivity.this, 8);//布局为8列
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int i) {
                curPosition = i;
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // Only the last cell sets the submit label directly; every other cell resets the
                // label to the next-question text.
                if (i == testlist.size() - 1) {
                    bt_next.setText("提交考卷");
                } else {
                    bt_next.setText("确认答案，下一题");
                }
                questionViewPager.setCurrentItem(i);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
                // Recording the tapped index enables the save-before-open step in the drag panel's
                // click handler.
                selectIndex = i;
            }
        });
    }

    /**
     * Scrolls the answer grid so the cell for the pager's current page sits at the top.
     */
    private void MoveToPosition() {
        gridLayoutManager.scrollToPositionWithOffset(curPosition2, 0);
    }

    /**
     * Called from reply id 3, so the pager moves forward only after an answer save request has
     * returned.
     */
    private synchronized void nextQuestion() {
        int next = questionViewPager.getCurrentItem() + 1;
        int item = next < 0 ? 0 : next;
        questionViewPager.setCurrentItem(item);
    }

    /**
     * Used by the back arrow to show the preceding question.
     */
    private synchronized void preQuestion() {
        int previous = questionViewPager.getCurrentItem() - 1;
        int item = previous > testlist.size() - 1 ? testlist.size() - 1 : previous;
        questionViewPager.setCurrentItem(item);
    }

    /**
     * Creates one question fragment per list item through
     * QuestionDailyTrainingExaminationFragment.newInstance, passing the item and its index. The
     * pager exists only after reply id 1 reaches this method.
     */
    private void initReadViewPager(ArrayList<DaikaoAndHavetestCourseBean.RowsBean> list) {

        shadowView = findViewById(R.id.ic_shadow);
        questionViewPager = findViewById(R.id.vp_question);
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QuestionDailyTrainingExaminationFragment.newInstance(list.get(position), position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The shadow starts at the pager's right edge and slides left as the drag offset
                // grows, e.g. width 1080 with 300 px dragged puts it at 780.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, whether from a swipe, a card tap or nextQuestion, moves the
                // card highlight and scrolls the grid.
                curPosition2 = position;

                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;
                MoveToPosition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_training_examination;
    }


    /**
     * Runs on the main thread and reacts only to message 0 by starting a fresh one-second
     * countdown task. Reply id 6 and onActivityResult post that message from short-lived threads.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                timerTask = new TimerTask() {

                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own thread, so the tick is moved to the UI
                        // thread before it touches views or the photo state.
                        runOnUiThread(new Runnable() {// UI thread

                            @Override
                            public void run() {
                                currentTime++;
                                tv_overtime.setText(HelpUtil.getStringTime(qpLengthTime - currentTime, 0));
                                if (currentTime < qpLengthTime) {
                                    long p = 0;
                                    // A checkpoint i is due once elapsed seconds reach i *
                                    // timeInterval while exactly i photos are stored. E.g. with
                                    // interval 600: at the first tick checkpoint 0 is due with no
                                    // photos, so the first popup shows; at second 600 checkpoint 1
                                    // is due with one photo, so the repeat popup shows.
                                    for (int i = 0; i < photoNo; i++) {
                                        p = (long) i;
                                        if (currentTime >= (timeInterval * p)) {
                                            if (photoList.size() == i) {
                                                // Stops the countdown until a photo comes back;
                                                // onActivityResult then starts a new task that keeps
                                                // the same currentTime.
                                                timerTask.cancel();
                                                if (photoList.size() == 0) {
                                                    showUserfirstPopwindow();
                                                } else {
                                                    showUseronePopwindow();
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    // When elapsed time reaches the paper length the ticks stop;
                                    // the paper is still submitted through the button.
                                    timerTask.cancel();
                                }
                            }
                        });
                    }
                };
                // No initial delay, so the first tick fires at once and currentTime is 1 on that
                // tick.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };

    /**
     * A photo result (request 0 or 2, result code 1, non-empty url) counts one checkpoint and
     * restarts the countdown. Without data the countdown stays paused.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        String photoUrl = data.getStringExtra("url");
        if ((requestCode == 0 || requestCode == 2) && resultCode == 1) {
            if (!TextUtils.isEmpty(photoUrl)) {
                photoList.add(photoUrl);
                // If time ran out while the photo was taken, the task is cancelled instead of
                // restarted.
                if (currentTime >= qpLengthTime) {
                    timerTask.cancel();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();//启动子线程，用来发送Handler消息
                }
            }
        }
    }

    /**
     * Leaving asks for confirmation first; only on confirm are the timer task and timer cancelled
     * before finish.
     */
    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(DailyTrainingExaminationActivity.this, "是否离开本次考试", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                if (timerTask != null) {
                    timerTask.cancel();
                }
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();

            }

            @Override
            public void onFail() {

            }
        });
        // The open answer card is closed whether or not the user confirms leaving.
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * While a full-screen popup is up, touches that reach the activity window are dropped so the
     * exam underneath cannot be used.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mUserPopWindow != null && mUserPopWindow.isShowing()) {
            return false;
        }
        if (mUserOnePopWindow != null && mUserOnePopWindow.isShowing()) {
            return false;
        }
        if (msignPopwindow != null && msignPopwindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The bt_next label acts as the state: the two confirm labels save the current answer, and the
     * submit label scores and submits. Labels change only in the card-tap handler, the back arrow
     * and replies 3 and 5.
     */
    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Going back always resets the label to the next-question text.
                preQuestion();
                bt_next.setText("确认答案，下一题");
                break;
            case R.id.iv_back1:
                HelpUtil.showTiShiDialog(DailyTrainingExaminationActivity.this, "是否离开本次考试", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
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

            case R.id.tv_examiantion:
                if (!isloob) {
                    tv_examiantion.setText("展开照片");
                    le_course.setVisibility(View.GONE);
                    isloob = true;
                } else {
                    tv_examiantion.setText("收起照片");
                    le_course.setVisibility(View.VISIBLE);
                    isloob = false;
                }
                break;
            case R.id.bt_next:
                if (Utils.isFastClicker()) {
                    return;
                }
                SharedPreferences spcheck1 = getSharedPreferences("opition", Context.MODE_PRIVATE);
                // Reads the option stored for the last question a fragment reported; a
                // multi-choice value wins over a single-choice one.
                long sn5 = spcheck1.getLong("sn", 0);
                String checkboxopition1 = spcheck1.getString("checkboxopition" + sn5, "");
                String radioopition1 = spcheck1.getString("radioopition" + sn5, "");
                String trim1 = bt_next.getText().toString().trim();
                if (trim1.equals("确认答案，下一题")) {
                    if (!TextUtils.isEmpty(checkboxopition1)) {
                        SharedPreferences.Editor editor2 = spcheck1.edit();
                        // checksn tells reply id 3 which question it confirms; userChooseOpt is
                        // written into that question once the reply arrives.
                        editor2.putLong("checksn", sn5);
                        editor2.commit();
                        userChooseOpt = sortString(checkboxopition1);
                        courseModUserQpQueSn(sn5, sortString(checkboxopition1));
                    } else if (!TextUtils.isEmpty(radioopition1)) {
                        SharedPreferences.Editor editor2 = spcheck1.edit();
                        editor2.putLong("checksn", sn5);
                        editor2.commit();
                        userChooseOpt = radioopition1;
                        courseModUserQpQueSn(sn5, radioopition1);
                    } else {
                        // Nothing stored for this question, so no request is sent and only a
                        // prompt appears.
                        HelpUtil.showTiShiDialog(DailyTrainingExaminationActivity.this, "请先答题");
                        return;
                    }
                } else if (trim1.equals("确认答案，最后一题")) {
                    if (!TextUtils.isEmpty(checkboxopition1)) {
                        SharedPreferences.Editor editor2 = spcheck1.edit();
                        editor2.putLong("checksn", sn5);
                        editor2.commit();
                        userChooseOpt = sortString(checkboxopition1);
                        courseModUserQpQueSn(sn5, sortString(checkboxopition1));
                    } else if (!TextUtils.isEmpty(radioopition1)) {
                        SharedPreferences.Editor editor2 = spcheck1.edit();
                        editor2.putLong("checksn", sn5);
                        editor2.commit();
                        userChooseOpt = radioopition1;
                        courseModUserQpQueSn(sn5, radioopition1);
                    } else {
                        HelpUtil.showTiShiDialog(DailyTrainingExaminationActivity.this, "请先答题");
                        return;
                    }
                } else if (trim1.equals("提交考卷")) {
                    // Sums question scores locally, e.g. three 2-point questions with the first
                    // and third right give allScore 4, and the wrong list holds "2" as the 1-based
                    // number.
                    allScore = 0;
                    List list = new ArrayList();
                    for (int i = 0; i < testlist.size(); i++) {
                        LogUtils.e("测试", "onClick: " + TextUtils.equals(testlist.get(i).getUserOption(), testlist.get(i).getRightOption()));
                        //判断用户的选项是否正确
                        if (TextUtils.equals(testlist.get(i).getUserOption(), testlist.get(i).getRightOption())) {
                            //用户选项正确将分值累加
                            allScore += testlist.get(i).getScore();
                        } else {
                            //记录第几题答错了
                            int wrongNumber = i + 1;
                            list.add(wrongNumber + "");
                        }
                    }
                    LogUtils.e("测试", "onClick: " + allScore + " " + passScore);
                    // A local fail with examType 0 first shows the wrong-question list. If that
                    // list is empty, for example when passScore is above the total, the button
                    // does nothing.
                    if (!(allScore >= passScore) && examType == 0) {
                        List<String> list1 = new ArrayList<>();
                        if (list.size() == 0) {
                            return;
                        }
                        // 随机去掉一道答错的题，其余列出供检查
                        long n = (long) (Math.random() * list.size());
                        // Keeps every wrong number but the one at index n, e.g. ["2","5","7"] with
                        // n 1 shows ["2","7"].
                        for (int i = 0; i < list.size(); i++) {
                            if (i != n) {
                                list1.add(list.get(i).toString());
                            }
                        }
                        showPopupWindowDate(list1);
                    } else {
                        // Passing, or examType 1 or 2, goes to signature or upload: a signature is
                        // drawn only when no signUrl is on file, and for examType 1 only when adId
                        // also starts with "37".
                        if (examType == 1) {
                            if (adId.startsWith("37")) {
                                if (TextUtils.isEmpty(signUrl)) {
                                    showUserSignPopwindow();
                                } else {
                                    uploadImg(null);
                                }
                            } else {
                                uploadImg(null);
                            }
                        } else {
                            if (TextUtils.isEmpty(signUrl)) {
                                showUserSignPopwindow();
                            } else {
                                uploadImg(null);
                            }
                        }

                    }
                }

                break;

        }
    }

    /**
     * Full-screen focusable popup that lists wrong question numbers five per row. Confirm
     * continues to signature or upload; cancel closes it and reopens the answer card.
     */
    private void showPopupWindowDate(List<String> list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_up_dialogoverfifty, null);
        //参数为1.View 2.宽度 3.高度
        final PopupWindow mPopWindowPlan = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //参数为1.contentView 2.背景 3.偏移
        mPopWindowPlan.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        TextView title = inflate.findViewById(2131299618);
        TextView ensure = inflate.findViewById(2131299620);
        TextView cancel = inflate.findViewById(2131299619);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView_dialogOver);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        ListStringAdapter listStringAdapter = new ListStringAdapter(this, list);
        recyclerView.setAdapter(listStringAdapter);
        title.setText("检查下列测验题可完成考核");
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindowPlan.dismiss();
                if (TextUtils.isEmpty(signUrl)) {
                    showUserSignPopwindow();
                } else {
                    uploadImg(null);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindowPlan.dismiss();
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });
    }

    private void courseModUserQpQueSn(long sn, String opt) {
        // Sends question sn, exam sn, option and remaining seconds as strings under id 3, e.g.
        // 1800 total with 300 elapsed sends "1500".
        new Login().courseModUserQpQueSn(sn + "", this.sn + "", opt, (qpLengthTime - currentTime) + "", this, 3);
    }

    private void coursePaperFind() {
        // Requests paper details under id 6; that reply sets timing and scores and starts the
        // countdown.
        new Login().coursePaperFind(qpsn + "", sn + "", this, 6);
    }

    /**
     * Clears the preview callback and stops the preview before release, then nulls the field so
     * onStart and onResume know to open a camera again.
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
     * Camera.open() with no argument opens the first back-facing camera; any failure is swallowed
     * and null returned, so callers must check for null.
     */
    private Camera getCamera() {
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {

        }
        return camera;
    }

    /**
     * Binds the preview to the holder and rotates it 90 degrees for portrait; an IOException from
     * binding is ignored and the preview stays off.
     */
    private void setStartPreview(Camera camera, SurfaceHolder surfaceHolder) {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException ioe) {
        }
    }

    /**
     * Reports whether the device declares the camera feature in the package manager.
     */
    private boolean checkCameraHardware(Context mContext) {
        if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }


    /**
     * Removes later copies in place and keeps the first occurrence of each value. j runs from the
     * end down so a removal never shifts an unvisited index, e.g. [5,7,5,9,7] becomes [5,7,9]. The
     * same list is returned.
     */
    public static List removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }


    /**
     * Opens a camera only when the device has one and none is held. onResume then reopens the
     * front camera, releasing this one.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (checkCameraHardware(DailyTrainingExaminationActivity.this) && mCamera == null) {
            mCamera = getCamera();
            if (mCamera != null && mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /**
     * Clears the score, opition and CameraSwitchView preferences so a later exam does not start
     * with stale answers or options. It also drops pending handler messages, stops the timer and
     * unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (timer1 != null) {
            timer1.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        SharedPreferences spscore = getSharedPreferences("score", MODE_PRIVATE);
        SharedPreferences.Editor editor_score = spscore.edit();
        editor_score.clear();
        editor_score.commit();
        SharedPreferences spcheck = getSharedPreferences("opition", MODE_PRIVATE);
        SharedPreferences.Editor editor_check = spcheck.edit();
        editor_check.clear();
        editor_check.commit();
        SharedPreferences sp = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.commit();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tag 1 events carry a fragment's chosen option and are stored per question sn; any other tag
     * is a face-photo result. The sn is also saved as "sn", so "sn"=42 with checkboxopition42="BA"
     * becomes the answer the next button sends for question 42.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest1 event) {
        if (event.getTag() == 1) {
            long sn = event.getSn();
            String checkboxopition = event.getCheckboxopition();
            String radioopition = event.getRadioopition();
            SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("sn", sn);
            editor.putString("checkboxopition" + sn, checkboxopition);
            editor.putString("radioopition" + sn, radioopition);
            editor.commit();
        } else {
            String messageurl = event.getMessageurl();
            boolean isphoto = event.isIsphoto();
            Bitmap bitmapByUrl;
            long code = event.getCode();
            long faceRecgMark = event.getFaceRecgMark();
            String msg = event.getMsg();
            // Marks 1 and 2 mean the photo was checked: success shows a toast and fills the first
            // thumbnail only while it is still empty. Failure handling depends on code.
            if (faceRecgMark == 1 || faceRecgMark == 2) {
                if (isphoto) {
                    Toasty.success(DailyTrainingExaminationActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(false);
                        id_show_camera_iv.setContentDescription(messageurl);
                        bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        id_show_camera_iv.setImageBitmap(bitmapByUrl);
                    }
                } else {
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(true);
                    }
                    // Code 1 and code 2 stop the countdown for good and show a non-cancelable
                    // dialog whose button ends the exam.
                    if (code == 1) {
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(DailyTrainingExaminationActivity.this);
                        View inflate1 = View.inflate(DailyTrainingExaminationActivity.this, R.layout.dialog_message, null);
                        TextView message12 = inflate1.findViewById(R.id.message);
                        TextView ensure = inflate1.findViewById(R.id.ensure);
                        TextView cancel = inflate1.findViewById(R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        ensure.setText("确定");
                        message12.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        final AlertDialog dialog1 = builder.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(inflate1);
                        //去掉背景
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        //服务器停机
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(DailyTrainingExaminationActivity.this);
                        View inflate1 = View.inflate(DailyTrainingExaminationActivity.this, R.layout.dialog_message, null);
                        TextView message12 = inflate1.findViewById(R.id.message);
                        TextView ensure = inflate1.findViewById(R.id.ensure);
                        TextView cancel = inflate1.findViewById(R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        ensure.setText("确定");
                        message12.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        final AlertDialog dialog1 = builder.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(inflate1);
                        //去掉背景
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                finish();
                            }
                        });
                    } else {
                        // Any other failure code pauses the countdown and shows the server's
                        // message. Confirm reopens the photo activity with request 0, so a good
                        // photo restarts the timer through onActivityResult.
                        timerTask.cancel();
                        final AlertDialog.Builder builder = new AlertDialog.Builder(DailyTrainingExaminationActivity.this);
                        View inflate1 = View.inflate(DailyTrainingExaminationActivity.this, R.layout.dialog_message_title, null);
                        TextView ensure = inflate1.findViewById(R.id.ensure);
                        TextView cancel = inflate1.findViewById(R.id.cancel);
                        TextView title = inflate1.findViewById(R.id.title);
                        TextView message12 = inflate1.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        cancel.setText("我的头像");
                        message12.setText(msg);
                        final AlertDialog dialog1 = builder.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(inflate1);
                        //去掉背景
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putLong("daikaosn", sn);
                                bundle.putString("snapTime", HelpUtil.getStringTime(currentTime, 1));
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("personphotoUrl", photoUrl);
                                startActivityForResult(TakefacePhotoScrollsActivity.class, bundle, 0);

                            }
                        });
                    }
                }
            } else if (faceRecgMark == 0) {
                // Mark 0 only shows the photo or a failure toast; the countdown is not touched.
                if (isphoto) {
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(false);
                        id_show_camera_iv.setContentDescription(messageurl);
                        bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        id_show_camera_iv.setImageBitmap(bitmapByUrl);
                    }
                } else {
                    showToast("上传失败");
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(true);
                    }
                }
            }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();//释放相机资源
    }

    @Override
    protected void onResume() {
        super.onResume();
        int cameraId = 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Same front-camera scan as in initData; here mHolder is already set, so the preview
        // starts on the surface at once.
        for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                //释放已经存在的资源
                releaseCamera();
                mCamera = Camera.open(cameraId);//开启摄像头
                //开启预览
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // When the surface changes, the preview is stopped and restarted so it picks up the new
        // size; with no surface there is nothing to do.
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

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }

    /**
     * Releasing here pairs with the reopen in onResume, and nulling surfaceSv drops the reference
     * to the gone view.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Shown at the first checkpoint, before any photo exists. It requests the user's profile under
     * id 4, and the id 4 branch of onSuccess writes into the three TextViews bound here and also
     * refreshes signUrl. Continue leads to the photo prompt; stop ends the exam.
     */
    private void showUserfirstPopwindow() {
        new Login().getUser(userId, DailyTrainingExaminationActivity.this, 4);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_up_first_content, null);
        mUserPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.activity_mian);
        TextView continueExam = (TextView) contentView.findViewById(R.id.continue_exam);
        TextView stopExam = (TextView) contentView.findViewById(R.id.stop_exam);
        tv_usename = (TextView) contentView.findViewById(R.id.tv_usename);
        tv_phone = (TextView) contentView.findViewById(R.id.tv_phone);
        tv_id = (TextView) contentView.findViewById(R.id.tv_id);
        // Not focusable and not touchable outside, so only its own buttons respond;
        // dispatchTouchEvent blocks the activity behind it.
        mUserPopWindow.setFocusable(false);
        mUserPopWindow.setOutsideTouchable(false);
        mUserPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        continueExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                showUseronePopwindow();
            }
        });

        stopExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
            }
        });
    }

    /**
     * Stops the countdown and shows a full-screen signature pad. Reset clears the drawing;
     * complete saves it and uploads the paper.
     */
    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        timerTask.cancel();
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_up_sign, null);
        msignPopwindow  = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.activity_mian);
        msignPopwindow .setFocusable(false);
        msignPopwindow .setOutsideTouchable(false);
        msignPopwindow .showAtLocation(layout, Gravity.CENTER, 0, 0);
        signatureview = contentView.findViewById(R.id.signatureview);
        TextView signreset_btn = (TextView) contentView.findViewById(R.id.signreset_btn);
        TextView signcomplete_btn = (TextView) contentView.findViewById(R.id.signcomplete_btn);
        signreset_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                signatureview.clear();
            }
        });
        signcomplete_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //保存（对图片进行本地保存）
                save(fileDir);
            }
        });
    }

    /**
     * Prompt for later checkpoints. Its button opens the photo activity with request 0, sending
     * the exam sn, elapsed time formatted by HelpUtil.getStringTime in mode 1, the face mark and
     * the profile photo URL.
     */
    private void showUseronePopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_up_one_content, null);
        mUserOnePopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView ok = (ImageView) contentView.findViewById(R.id.continue_exam);
        LinearLayout layout = (LinearLayout) contentView.findViewById(2131299324);
        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        mUserOnePopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserOnePopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("daikaosn", sn);
                bundle.putString("snapTime", HelpUtil.getStringTime(currentTime, 1));
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("personphotoUrl", photoUrl);
                startActivityForResult(TakefacePhotoScrollsActivity.class, bundle, 0);

            }
        });
    }

    /**
     * Writes the drawn signature as a jpg named yyyyMMddHHmmss inside the fileDir folder, then
     * submits it. An untouched pad only shows a prompt and leaves the popup open for another try.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = dateFormat.format(new Date()) + ".jpg";
        File signFile = new File(fileDir, fileName);
        String filename = signFile.getAbsolutePath();
        boolean touched = signatureview.getTouched();
        if (touched) {
            msignPopwindow .dismiss();
                try {
                    signatureview.save(filename);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

            uploadImg(signFile);
        } else {
            HelpUtil.showTiShiDialog(DailyTrainingExaminationActivity.this, "请完善您的签名");
        }
    }

    private String getFilePath(File fileDir) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = dateFormat.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        return new File(fileDir, fileName).getAbsolutePath();
    }

    /**
     * Posts the final submission as a multipart form. The signature part is added only when a new
     * signature was drawn, and a null file means the profile signature is used. examType 2 goes to
     * finishVt with only sn; the other types go to finishMtForT with qpSn and utchSn.
     */
    private void uploadImg(File file) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {//签名
            //参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("psignImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
        }
        requestBody.addFormDataPart("sn", sn + "");
        if (examType != 2) {
            requestBody.addFormDataPart("qpSn", qpsn + "");
            requestBody.addFormDataPart("utchSn", learnsn + "");
        }
        RequestBody requestBody1 = requestBody.build();
        // Non-cancelable spinner. It is dismissed in onFailure, on a null data field, and before
        // the result dialogs.
        mProgressDialog = new ProgressDialog(DailyTrainingExaminationActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        /**
         * 构建Request
         */
        Request request;
        if (examType != 2) {
            request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/paper/finishMtForT").post(requestBody1).build();
        } else {
            request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/paper/finishVt").post(requestBody1).build();
        }
        /**
         * 发送请求获取响应
         */
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //上传失败
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string and parsed by fastjson into DaiKaoSureBean; a
                // missing data field only dismisses the spinner.
                String s = response.body().string();
                LogUtils.e("上传成功", s);
                DaiKaoSureBean daiKaoSureBean = JSON.parseObject(s, DaiKaoSureBean.class);
                DaiKaoSureBean.DataBean data = daiKaoSureBean.getData();
                if (data == null) {
                    mProgressDialog.dismiss();
                    return;
                }
                final long passMark = data.getPassMark();//1通过
                final float score = data.getScore();//考试分值
                long code = daiKaoSureBean.getCode();
                mProgressDialog.dismiss();
                // A server result ends the countdown for good, since each following dialog ends in
                // finish.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                if (passMark == 1) {
                    // The dialogs are built on this worker thread, so it gets its own Looper.
                    // Looper.loop below keeps the thread serving dialog events until the confirm
                    // button calls quit, which lets the callback return.
                    Looper.prepare();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(DailyTrainingExaminationActivity.this);
                    View inflate1 = View.inflate(DailyTrainingExaminationActivity.this, R.layout.dialog_message, null);
                    TextView message12 = inflate1.findViewById(R.id.message);
                    TextView ensure = inflate1.findViewById(R.id.ensure);
                    TextView cancel = inflate1.findViewById(R.id.cancel);
                    cancel.setVisibility(View.GONE);
                    ensure.setText("确定");
                    message12.setText("您此次考得" + score + "分及格");
                    final AlertDialog dialog1 = builder.create();
                    dialog1.show();
                    dialog1.getWindow().setContentView(inflate1);
                    //去掉背景
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog1.setCancelable(false);
                    ensure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putLong("minPer", minPer);
                            bundle.putLong("readInterval", readInterval);
                            bundle.putLong("signMark", signMark1);
                            bundle.putLong("Mark", Mark);
                            bundle.putString("orgId", orgId);
                            bundle.putString("forbidHour", forbidHour);

                            bundle.putLong("photoMark", photoMark);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putString("personphotoUrl", photoUrl);
                            bundle.putLong("feeType", feeType);
                            bundle.putString("orgName", orgName);
                            bundle.putLong("mtSeqMark", mtSeqMark);
                            bundle.putLong("allowMuT", allowMuT);
                            // Only examType 0 moves on to SpecifiedLearningHomeActivity, carrying
                            // the settings read in requestData; every type finishes this screen.
                            if (examType == 0) {
                                startActivity(SpecifiedLearningHomeActivity.class, bundle);
                            }
                            finish();
                            Looper.myLooper().quit();
                        }
                    });

                    Looper.loop();//进入loop中的循环，查看消息队列
                } else {
                    Looper.prepare();
                    // Code 9 is a server-side fail. For examType 0 its message adds the re-study
                    // notice and it returns home with faceRecgMark forced to 1; other codes just
                    // show the score and finish.
                    if (code == 9) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(DailyTrainingExaminationActivity.this);
                        View inflate1 = View.inflate(DailyTrainingExaminationActivity.this, R.layout.dialog_message, null);
                        TextView message12 = inflate1.findViewById(R.id.message);
                        TextView ensure = inflate1.findViewById(R.id.ensure);
                        TextView cancel = inflate1.findViewById(R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        ensure.setText("确定");
                        if (examType == 0) {
                            message12.setText("您此次考得" + score + "分不及格,您考试未合格，您本月需要重新学习！");
                        } else {
                            message12.setText("您此次考得" + score + "分不及格");
                        }
                        final AlertDialog dialog1 = builder.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(inflate1);
                        //去掉背景
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                if (examType == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("minPer", minPer);
                                    bundle.putLong("readInterval", readInterval);
                                    bundle.putLong("signMark", signMark1);
                                    bundle.putLong("Mark", Mark);
                                    bundle.putString("orgId", orgId);
                                    bundle.putString("forbidHour", forbidHour);
                                    bundle.putLong("photoMark", photoMark);
                                    bundle.putLong("faceRecgMark", 1);
                                    bundle.putString("personphotoUrl", photoUrl);
                                    bundle.putLong("feeType", feeType);
                                    bundle.putString("orgName", orgName);
                                    bundle.putLong("mtSeqMark", mtSeqMark);
                                    bundle.putLong("allowMuT", allowMuT);
                                    startActivity(SpecifiedLearningHomeActivity.class, bundle);
                                }
                                finish();
                                Looper.myLooper().quit();
                            }
                        });
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(DailyTrainingExaminationActivity.this);
                        View inflate1 = View.inflate(DailyTrainingExaminationActivity.this, R.layout.dialog_message, null);
                        TextView message12 = inflate1.findViewById(R.id.message);
                        TextView ensure = inflate1.findViewById(R.id.ensure);
                        TextView cancel = inflate1.findViewById(R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        ensure.setText("确定");
                        message12.setText("您此次考得" + score + "分不及格");
                        final AlertDialog dialog1 = builder.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(inflate1);
                        //去掉背景
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                finish();
                                Looper.myLooper().quit();
                            }
                        });
                    }

                    Looper.loop();//进入loop中的循环，查看消息队列
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Dispatches Login replies by id: 1 question list, 3 and 5 answer confirmations, 4 user
     * profile, 6 paper details. The base handler is called last for every id.
     */
    @Override
    public void onSuccess(final String result, Call request, Response response, int id) {

        if (id == 1) {
            DaikaoAndHavetestCourseBean daikaoAndHavetestCourseBean = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);
            List<DaikaoAndHavetestCourseBean.RowsBean> rows = daikaoAndHavetestCourseBean.getRows();
            // Replaces the whole list so a repeated load does not append duplicates; seqNo is the
            // 1-based position shown to the user.
            testlist.clear();
            testlist.addAll(rows);

            for (int i = 0; i < testlist.size(); i++) {
                testlist.get(i).setSeqNo(i + 1);
                int testType = testlist.get(i).getQtype();
                // Types 1 and 3 take one letter: A to F map to select indexes 0 to 5, and an empty
                // option maps to -1.
                if (testType == 3 || testType == 1) {
                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select(-1);
                    } else if (testlist.get(i).getUserOption().equals("A")) {
                        testlist.get(i).setQuestion_select(0);
                    } else if (testlist.get(i).getUserOption().equals("B")) {
                        testlist.get(i).setQuestion_select(1);
                    } else if (testlist.get(i).getUserOption().equals("C")) {
                        testlist.get(i).setQuestion_select(2);
                    } else if (testlist.get(i).getUserOption().equals("D")) {
                        testlist.get(i).setQuestion_select(3);
                    } else if (testlist.get(i).getUserOption().equals("E")) {
                        testlist.get(i).setQuestion_select(4);
                    } else if (testlist.get(i).getUserOption().equals("F")) {
                        testlist.get(i).setQuestion_select(5);
                    }
                } else if (testType == 2) {
                    String checkboxopition = "";
                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else {
                        checkboxopition = sortString(testlist.get(i).getUserOption());

                        if (checkboxopition.equals("ABCDEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ABCDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ABCDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ABDEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("BCDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ABCD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ABCE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ABDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ACDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ACDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ADEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ABCF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ABDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ABEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("BCDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("BCDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("BDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("CDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ABC")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ABD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ABE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ABF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ACD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ACE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ACF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("ADE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("ADF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("AEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("BCD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("BCE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("BCF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("BDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("BDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("BEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("CDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("CDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("CEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (checkboxopition.equals("DEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("AB")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("AC")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (checkboxopition.equals("AD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("AE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("AF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("BC")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("BD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("BE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("BF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("CD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("CE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("CF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("DE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("DF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("EF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("A")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("B")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("C")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("D")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("E")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("F")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }
                    }
                }
            }
            // The adapter gets the count and the list with mode 1 and examType before the pager is
            // built.
            if (topicAdapter != null) {
                topicAdapter.setDataNum(testlist.size());
                topicAdapter.setDatas(testlist, 1, examType);
            }
            // The pager is created only here, so page navigation depends on this reply having
            // arrived.
            initReadViewPager(testlist);
        } else if (id == 4) {

            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);

            MineUseBean.DataBean data = mineUseBean.getData();
            // Profile fields fill the first-checkpoint popup, and signUrl decides later whether a
            // signature must be drawn.
            String userName = data.getUserName();
            String userMobile = data.getUserMobile();
            String idcNo = data.getIdcNo();
            signUrl = data.getSignUrl();

            tv_usename.setText("姓    名：" + userName);
            tv_phone.setText("手    机：" + userMobile);
            tv_id.setText("身份证：" + idcNo);

        } else if (id == 3) {
            // The pager advances as soon as the save reply comes back, before its code is checked.
            nextQuestion();
            CheckBean daikaosn = JSON.parseObject(result, CheckBean.class);
            long code = daikaosn.getCode();
            daikaosn.getMsg();
            if (code == 0) {
                SharedPreferences spcheck = getSharedPreferences("opition", Context.MODE_PRIVATE);
                long sn4 = spcheck.getLong("checksn", 0);
                // Adds the confirmed question and dedupes the list, so answering the same question
                // twice still counts once.
                snlist.add(sn4);
                List snlist = this.snlist;
                removeDuplicate(snlist);
                snlist1 = snlist;
                long size = snlist.size();
                tv_process.setText(size + "/" + testlist.size());
                // Label rules: confirming the last question shows submit. Confirming the second to
                // last shows the last-question text, or submit if every question is already
                // answered; anything else shows the next-question text.
                if (sn4 == testlist.get(testlist.size() - 1).getSn()) {
                    bt_next.setText("提交考卷");
                } else {
                    if (sn4 == testlist.get(testlist.size() - 2).getSn()) {
                        if (size != testlist.size()) {
                            bt_next.setText("确认答案，最后一题");
                        } else {
                            bt_next.setText("提交考卷");
                        }
                    } else {
                        bt_next.setText("确认答案，下一题");
                    }
                }
                // The confirmed question is marked answered and given the option that was sent,
                // which the submit scoring later compares with the right option.
                for (int i = 0; i < testlist.size(); i++) {
                    if (testlist.get(i).getSn() == sn4) {
                        testlist.get(i).setSelect(true);
                        testlist.get(i).setUserOption(userChooseOpt);
                    }
                }
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist, 1, examType);
                }
            }

        } else if (id == 5) {
            // Same handling as id 3 without moving the pager, because this save comes from opening
            // the answer card.
            CheckBean daikaosn = JSON.parseObject(result, CheckBean.class);
            long code = daikaosn.getCode();
            daikaosn.getMsg();
            if (code == 0) {
                SharedPreferences spcheck = getSharedPreferences("opition", Context.MODE_PRIVATE);
                long sn4 = spcheck.getLong("checksn", 0);
                snlist.add(sn4);
                List snlist = this.snlist;
                removeDuplicate(snlist);
                snlist1 = snlist;
                long size = snlist.size();
                tv_process.setText(size + "/" + testlist.size());
                if (sn4 == testlist.get(testlist.size() - 1).getSn()) {
                    bt_next.setText("提交考卷");
                } else {
                    if (sn4 == testlist.get(testlist.size() - 2).getSn()) {
                        if (size != testlist.size()) {
                            bt_next.setText("确认答案，最后一题");
                        } else {
                            bt_next.setText("提交考卷");
                        }
                    } else {
                        bt_next.setText("确认答案，下一题");
                    }
                }
                for (int i = 0; i < testlist.size(); i++) {
                    if (testlist.get(i).getSn() == sn4) {
                        testlist.get(i).setSelect(true);
                        testlist.get(i).setUserOption(userChooseOpt);
                    }
                }
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist, 1, examType);
                }
            }
        } else if (id == 6) {
            DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(result, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean data = daiKaoCourseBean.getData();
            if (data == null) {
                return;
            } else {
                String qptName = data.getQptName();
                String qpName = data.getQpName();
                long questionNo = data.getQuestionNo();
                long totalScore = data.getTotalScore();
                passScore = data.getPassScore();
                // Length comes in minutes and is turned into seconds, e.g. 45 gives 2700. With
                // photoNo 3 the interval is 900, so checkpoints fall at 0, 900 and 1800 seconds;
                // photoNo 0 gives interval 0.
                qpLengthTime = data.getQpLength() * 60L;
                photoNo = data.getPhotoNo();
                timeInterval = photoNo != 0 ? qpLengthTime / photoNo : 0;
                tv_qptName.setText(qptName);
                tv_qpName.setText(qpName);
                tv_process.setText("0/" + questionNo);
                tv_sonce.setText(totalScore + "分  （" + passScore + "分及格)");
                // Posting message 0 through mHandler starts the countdown on the main thread now
                // that the timing values are set.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();//启动子线程，用来发送Handler消息

            }
        }
        super.onSuccess(result, request, response, id);
    }

    @Override
    public void onFail(int method, String code, String result, String result_ZW, int id) {
        super.onFail(method, code, result, result_ZW, id);
        HelpUtil.showTiShiDialog(DailyTrainingExaminationActivity.this, result_ZW);
    }

    /**
     * Reads the exam keys from the intent extras and the carried settings from StaticData, then
     * sends both startup requests. The user id must be set first, because the first checkpoint
     * requests the profile with it.
     */
    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("daikaosn");
        qpsn = bundle.getLong("daikaoqpsn");
        examType = bundle.getLong("examType");
        learnsn = bundle.getLong("learnsn");
        faceRecgMark = bundle.getLong("faceRecgMark");
        photoUrl = bundle.getString("photoUrl");
        SharedPreferences sp1 = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgName = sp1.getString("orgName", "");
        orgId = sp1.getString("orgId", "");
        forbidHour = sp1.getString("forbidHour", "");
        minPer = sp1.getLong("minPer", 0);
        readInterval = sp1.getLong("readInterval", 0);
        Mark = sp1.getLong("Mark", 0);
        signMark1 = sp1.getLong("signMark", 0);
        photoMark = sp1.getLong("photoMark", 0);
        feeType = sp1.getLong("feeType", 0);
        mtSeqMark = sp1.getLong("mtSeqMark", 0);
        allowMuT = sp1.getLong("allowMuT", 0);
        userId = UserManger.getUserInfo().getData().getUserId();
        coursePaperFind();
        // Asks for up to 10000 questions from page 1 under id 1, so the whole paper arrives in one
        // reply.
        new Login().getDaikao(sn, 1, 10000, DailyTrainingExaminationActivity.this, 1);
    }


    /**
     * Shows the wrong-question numbers in the result popup, one styled cell per string.
     */
    public class ListStringAdapter extends RecyclerView.Adapter<ListStringAdapter.ViewHolder> {

        private Context context;
        private List<String> lists;


        public ListStringAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvStr.setText(lists.get(position));
            holder.tvStr.setBackgroundResource(R.drawable.bt_ovirexam);
        }

        @Override
        public ListStringAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_ovrerexaminformat, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvStr;

            public ViewHolder(View view) {
                super(view);

                tvStr = (TextView) view.findViewById(R.id.tv_string);


            }
        }
    }

    /**
     * Bubble-sorts characters in ascending order so multi-choice answers compare the same whatever
     * order they were tapped, e.g. "DBA" becomes "ABD". An empty string skips both loops and
     * returns empty.
     */
    public String sortString(String inputString) {
        LogUtils.e("排序前的字符串是:", inputString);

        char[] chars = inputString.toCharArray();
        // 冒泡排序，按字符升序
        char tempChar;
        for (int i = 0; i < chars.length - 1; i++) {
            for (int j = 0; j < chars.length - 1 - i; j++) {
                if (chars[j] > chars[j + 1]) {
                    //把 chars[j]的值赋值给tempChar
                    tempChar = chars[j];
                    //把 chars[j+1]的值赋给 chars[j]
                    chars[j] = chars[j + 1];
                    //把tempChar的值赋给 chars[j+1]
                    chars[j + 1] = tempChar;
                }
            }
        }
        String outputString = "";
        for (int i = 0; i < chars.length; i++) {
            outputString += chars[i];
        }
        LogUtils.e("排序后的字符串是:", outputString);
        return outputString;
    }

}
