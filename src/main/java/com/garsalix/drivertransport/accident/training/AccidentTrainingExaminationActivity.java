/*
 * Runs a timed exam screen. It loads the paper's settings and question list, shows the questions
 * in a swipeable pager with a sliding answer-card grid, and posts each chosen answer to the server
 * before moving on. A one-second countdown, driven by mHandler and timer1, pauses at fixed
 * intervals to ask for a photo. When time runs out or the user submits, it leads to a signature
 * popup (only when no signUrl is stored) and then a multipart upload that ends in a pass or fail
 * dialog. Answers reach the "opition" preferences through EventBus events, are read back when
 * bt_next is pressed, and come back as "checksn" when the server accepts them.
 */
package com.garsalix.drivertransport.accident.training;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.TakePhotoScrollsActivity;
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
import com.garsalix.drivertransport.utils.MessageEventTest;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;
import com.githang.statusbar.StatusBarCompat;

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
 * Serves as the click listener for the screen's buttons and as the SurfaceHolder callback for the
 * camera preview surface, so button dispatch and preview start and stop are all handled in this
 * class.
 */
public class AccidentTrainingExaminationActivity extends TwoBaseAty implements View.OnClickListener, SurfaceHolder.Callback {
    private SlidingUpPanelLayout mLayout;
    private TopicAdapter topicAdapter;
    private TextView bt_next;
    /**
     * Holds the questions from request 1 in server order. Position i is both page i of the pager
     * and cell i of the answer card. The last two entries decide which label bt_next shows after
     * an answer is accepted.
     */
    public ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<>();
    private QuestionViewPager questionViewPager;
    private int prePosition, curPosition;//recyclerView滚动的上一个和当前目录下标
    private int prePosition2, curPosition2;//viewPager滚动上一个和当前目录的下标
    /**
     * True while the photo strip le_course is hidden. tv_examiantion flips it together with the
     * strip's visibility and its own label.
     */
    private boolean isloob = true;
    private ProgressDialog mProgressDialog;
    /**
     * Filled from the "daikaosn", "daikaoqpsn" and "learnsn" intent extras in requestData, then
     * sent back in the paper, answer and upload requests.
     */
    private long sn, qpsn, learnsn;
    /**
     * Set by request 5. qpLengthTime is the paper length in one-second ticks, photoNo is how many
     * photos are asked for, and timeInterval is the tick spacing between photo prompts. For
     * example, 1800 ticks and 3 photos give 600.
     */
    private long timeInterval, photoNo, qpLengthTime;
    /**
     * Serials of questions whose answers the server accepted. It is deduplicated in place after
     * each add, so its size is the answered count shown in tv_process.
     */
    ArrayList<Long> snlist = new ArrayList<>();
    /**
     * The identity, photo and signature popups. dispatchTouchEvent checks all three so that the
     * screen under them ignores touches while any one is showing.
     */
    private PopupWindow mUserPopWindow;
    private PopupWindow mUserOnePopWindow;
    private PopupWindow msignPopwindow;
    /**
     * Lines of the identity popup. They are assigned in showUserfirstPopwindow and filled when
     * request 4 returns.
     */
    private TextView tv_usename;
    private TextView tv_phone;
    private TextView tv_id;
    private Timer timer1;
    /**
     * After removeDuplicate this is the same list object as snlist, because that method returns
     * its argument.
     */
    private List snlist1;
    /**
     * URLs returned by the photo screen. Its size is how many photo prompts have been met, and the
     * countdown compares it with each interval index.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * The most recently scheduled countdown task. Every cancel in this class goes through this
     * field, so only the latest task is stopped.
     */
    private TimerTask timerTask;
    /**
     * Elapsed countdown ticks. It is never reset, so restarting the timer after a photo continues
     * the same count. Remaining time is always qpLengthTime minus this value.
     */
    private long currentTime = 0;

    @BindView(R.id.le_course)
    LinearLayout le_course;
    @BindView(R.id.tv_examiantion)
    TextView tv_examiantion;

    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_qpName)
    TextView tv_qpName;
    @BindView(R.id.tv_qptName)
    TextView tv_qptName;
    @BindView(R.id.tv_sonce)
    TextView tv_sonce;
    @BindView(R.id.tv_overtime)
    TextView tv_overtime;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceSv;
    @BindView(R.id.id_show_camera_iv)
    ImageView id_show_camera_iv;
    @BindView(R.id.id_show_camera_iv1)
    ImageView id_show_camera_iv1;
    @BindView(R.id.id_show_camera_iv2)
    ImageView id_show_camera_iv2;
    /**
     * The one open camera, or null when none is open. releaseCamera runs before every open in the
     * front-camera loops so that only one instance is held at a time.
     */
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * A path under the cache image folder, named by the millisecond time plus ".jpg". save()
     * creates it as a directory and writes the signature image inside it.
     */
    private File fileDir;
    /**
     * The answer card's eight-column layout, kept as a field so MoveToPosition can scroll it.
     */
    GridLayoutManager gridLayoutManager;

    /**
     * Supplies the content layout that holds every view this class finds or binds.
     */
    @Override
    public int getLayoutId() {


        return R.layout.activity_class_exam;
    }

    /**
     * Sets up the screen once. It reads the stored signature URL, registers for answer events,
     * creates the timer, wires the panel, the answer card and the buttons, and opens the front
     * camera. initList runs here, so topicAdapter exists before any question list is handed to it.
     */
    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // A non-empty signUrl makes both the end of the countdown and the submit button skip the
        // signature popup and upload without a file.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        String signUrl = sharedPreferences.getString("signUrl", "");
        this.signUrl = signUrl;
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Registers so onEventMainThread receives answer events. onDestroy unregisters.
        EventBus.getDefault().register(this);

        // One Timer serves the whole exam. Each message 0 to mHandler schedules a fresh TimerTask
        // on it. Leaving the exam or finishing the upload cancels it and sets it to null.
        timer1 = new Timer();

        initSlidingUoPanel();

        initList();


        findViewById(R.id.tv_back).setOnClickListener(this);
        bt_next = (TextView) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        tv_examiantion.setOnClickListener(this);

        TextView tvTiChu = (TextView) findViewById(R.id.tv_exit);
        tvTiChu.setOnClickListener(this);

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Counts the device cameras so each one can be checked for the front-facing flag.
        int cameraCount = 0;
        // 获取摄像头个数
        cameraCount = Camera.getNumberOfCameras();

        // Every front-facing camera found releases the previous one before it is opened, so with
        // several front cameras the last one found stays open.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                // 打开当前选中的摄像头
                mCamera = Camera.open(camIdx);
                // 通过surfaceview显示取景画面
                setStartPreview(mCamera, mHolder);
            }
        }

        // Registers this activity for surface events, so the preview is restarted in
        // surfaceCreated and surfaceChanged and released in surfaceDestroyed.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);


    }


    /**
     * Created as a field, so it uses the looper of the thread that builds the activity. Messages
     * sent from the worker threads in onSuccess and onActivityResult are therefore handled there.
     * Only what == 0 is acted on: each such message schedules a new one-second countdown task on
     * timer1.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {

                // 每秒倒计时一次，到达拍照间隔时弹出拍照提示，时间用完时提交考卷
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on timer1's own thread, so each tick moves to the UI
                        // thread before it touches views, the counters or the popups.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The count goes up before any check, so the first tick after
                                // scheduling already counts as 1. The first remaining time shown
                                // is qpLengthTime - 1.
                                currentTime++;
                                // Shows the remaining ticks, as formatted by
                                // HelpUtil.getStringTime with mode 0.
                                tv_overtime.setText(HelpUtil.getStringTime(qpLengthTime - currentTime, 0));
                                if (currentTime < qpLengthTime) {
                                    // Photo index i is due once currentTime reaches timeInterval *
                                    // i and exactly i photos exist. With 1800 ticks and 3 photos,
                                    // i=0 fires on the first tick, i=1 at 600 and i=2 at 1200.
                                    // Each prompt cancels the task, and onActivityResult restarts
                                    // it. With photoNo 0 the loop never runs and no photo is asked
                                    // for.
                                    for (long i = 0; i < photoNo; i++) {
                                        if (currentTime >= timeInterval * i) {
                                            if (photoList.size() == i) {
                                                timerTask.cancel();
                                                // The first prompt, when there are no photos yet,
                                                // shows the identity popup, which leads on to the
                                                // photo popup. Later prompts go straight to the
                                                // photo popup.
                                                if (photoList.size() == 0) {

                                                    showUserfirstPopwindow();

                                                } else {
                                                    showUseronePopwindow();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Time is up, so ticking stops and the paper is finished. It
                                    // goes through the signature popup when no signUrl is stored,
                                    // or uploads directly without a signature file.
                                    timerTask.cancel();

                                    if (TextUtils.isEmpty(signUrl)) {

                                        showUserSignPopwindow();
                                    } else {
                                        uploadImg(null);

                                    }
                                }



                            }
                        });
                    }
                };

                // With delay 0 and period 1000 ms, the first tick runs at once and then once a
                // second until the task is cancelled.
                timer1.schedule(timerTask, 0, 1000);
            }

        }
    };

    /**
     * Scrolls the answer card so the cell of the pager's current page (curPosition2) sits at the
     * top edge with no offset. It runs on every page change and whenever the panel collapses.
     */
    private void MoveToPosition() {

        gridLayoutManager.scrollToPositionWithOffset(curPosition2, 0);
    }

    /**
     * Builds the answer-card grid. Tapping a cell collapses the panel, jumps the pager to that
     * question and sets the button label. The last cell gets the submit label and every other cell
     * gets the next-question label.
     */
    private void initList() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_card);
        // Eight columns, so with 0-based positions cell 19 sits on row 2, column 3.
        gridLayoutManager = new GridLayoutManager(this, 8);
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {

                curPosition = position;
                if (mLayout != null) {
                    // Collapses only when the panel is open (expanded or anchored), so the chosen
                    // question is visible underneath after the jump.
                    if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }

                }

                // Positions are 0-based. With 20 questions, cell 19 is the last one and gets the
                // submit label.
                if (position == testlist.size() - 1) {
                    bt_next.setText("提交考卷");
                } else {
                    bt_next.setText("确认答案，下一题");
                }

                // setCurrentItem also fires onPageSelected, which updates the separate
                // curPosition2/prePosition2 pair and scrolls the grid.
                questionViewPager.setCurrentItem(position);
                // Passes the adapter the new cell and the previously tapped one, then remembers
                // the new one so the next tap can pass it as the previous cell.
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;

            }
        });

    }

    private RecyclerView recyclerView;

    /**
     * Sizes the panel content to half the screen height, so a 1920 px display gives 960 px.
     * Closing the panel, either by state change or by a tap on the faded area, re-aligns the grid
     * with the current question.
     */
    private void initSlidingUoPanel() {
        this.mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);

        LinearLayout contentContainer = (LinearLayout) findViewById(R.id.content_container);
        WindowManager wm = getWindowManager();
        int height1 = wm.getDefaultDisplay().getHeight();
        contentContainer.setLayoutParams(new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height1 * 0.5f)));
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // On collapse, the grid is scrolled back to the current page so the cell lines up
                // the next time the panel opens.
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

    private ImageView shadowView;

    /**
     * Gives the pager one fragment per question in the list. Each fragment is built by
     * QuestionAccidenttrainingExaminationFragment.newInstance with the question and its index, and
     * page changes are mirrored into the answer card.
     */
    private void initReadViewPager(final ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist) {
        shadowView = findViewById(R.id.id_shadow_view);
        questionViewPager = findViewById(R.id.question_viewpager);
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Reads the captured list on each call, so the page count follows the list's
                // current size.
                return testlist.size();
            }

            @Override
            public Fragment getItem(int position) {
                return QuestionAccidenttrainingExaminationFragment.newInstance(testlist.get(position), position);
            }

        });
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The shadow follows the drag. With a 1080 px wide pager and a swipe 300 px in, it
                // sits at x = 780.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // This pager-driven index pair is kept apart from the card-tap pair, so swipes and
                // button moves also update the highlight and scroll the grid.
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

    /**
     * Advances one page. ViewPager limits setCurrentItem to its last page, so on the last question
     * the pager stays where it is. It is called after every answer reply (request 3), whatever
     * that reply's code.
     */
    private synchronized void nextQuestion() {

        int currentItem = questionViewPager.getCurrentItem() + 1;
        int questnum;
        if (currentItem < 0) {
            questnum = 0;
        } else {
            questnum = currentItem;
        }

        questionViewPager.setCurrentItem(questnum);
    }

    /**
     * Goes back one page. From page 0 the index becomes -1, which ViewPager limits to page 0.
     */
    private synchronized void preQuestion() {

        int currentItem = questionViewPager.getCurrentItem() - 1;
        int questnum;
        if (currentItem > testlist.size() - 1) {
            questnum = testlist.size() - 1;
        } else {
            questnum = currentItem;
        }

        questionViewPager.setCurrentItem(questnum);
    }

    /**
     * Sends one answer as request 3 with the question serial, sn, the option letters and the
     * remaining ticks. For example, qpLengthTime 1800 and currentTime 245 send "1555". The reply
     * is handled in onSuccess under requestId 3.
     */
    private void courseModUserQpQueSn(long checkSn, String option) {
        new Login().courseModUserQpQueSn("" + checkSn, "" + sn, option, "" + (qpLengthTime - currentTime), this, 3);
    }


    /**
     * Handles the exit, next/submit, previous and photo-toggle buttons. It is synchronized on the
     * activity, so two dispatches never overlap.
     */
    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                // Exit asks for confirmation first. Only the confirm path stops the countdown and
                // closes the screen; cancel leaves everything running.
                HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        // Leaving stops both the countdown task and the timer before finishing. The
                        // task is null until the paper details have started the countdown.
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

            case R.id.bt_next:
                // Returns at once when Utils.isFastClicker() reports a repeat tap, so no answer is
                // posted for it.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The "opition" store holds, under "sn", the serial from the most recent answer
                // event. It also holds per-serial entries "checkboxopition<sn>" and
                // "radioopition<sn>". Both entries are read for that serial, with "" when absent.
                SharedPreferences opition = getSharedPreferences("opition", Context.MODE_PRIVATE);
                long checkpotionSn = opition.getLong("sn", 0);
                String checkboxopition = opition.getString("checkboxopition" + checkpotionSn, "");
                String radioopition = opition.getString("radioopition" + checkpotionSn, "");
                // The button label decides the action. The labels set by the card tap, by tv_back
                // and by the request 3 reply must therefore match these literals exactly.
                String bt_nexts = bt_next.getText().toString().trim();
                if (bt_nexts.equals("确认答案，下一题")) {
                    // A multi-choice answer wins over a single-choice one for the same serial, and
                    // its letters are sorted first, so "DA" is sent as "AD". "checksn" is
                    // committed before the request so the reply handler knows which question was
                    // accepted.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        SharedPreferences.Editor edit1 = opition.edit();
                        edit1.putLong("checksn", checkpotionSn);
                        edit1.commit();
                        courseModUserQpQueSn(checkpotionSn, sortString(checkboxopition));
                    } else if (!TextUtils.isEmpty(radioopition)) {

                        SharedPreferences.Editor edit1 = opition.edit();
                        edit1.putLong("checksn", checkpotionSn);
                        edit1.commit();
                        courseModUserQpQueSn(checkpotionSn, radioopition);

                    } else {

                        // With no answer stored for the latest serial, only a prompt is shown and
                        // nothing is sent.
                        HelpUtil.showTiShiDialog(this, "请先答题");
                    }
                } else if (bt_nexts.equals("确认答案，最后一题")) {
                    // Posts the answer the same way as the branch above. The label only differs
                    // because request 3 sets it when the second-to-last question is answered while
                    // others are still open.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        SharedPreferences.Editor edit1 = opition.edit();
                        edit1.putLong("checksn", checkpotionSn);
                        edit1.commit();
                        courseModUserQpQueSn(checkpotionSn, sortString(checkboxopition));
                    } else if (!TextUtils.isEmpty(radioopition)) {
                        SharedPreferences.Editor edit1 = opition.edit();
                        edit1.putLong("checksn", checkpotionSn);
                        edit1.commit();
                        courseModUserQpQueSn(checkpotionSn, radioopition);
                    } else {

                        HelpUtil.showTiShiDialog(this, "请先答题");
                    }


                } else if (bt_nexts.equals("提交考卷")) {

                    // On submit, the current answer is posted if there is one, with no prompt when
                    // empty. The paper is then finished right away, without waiting for that
                    // answer's reply.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        SharedPreferences.Editor edit1 = opition.edit();
                        edit1.putLong("checksn", checkpotionSn);
                        edit1.commit();
                        courseModUserQpQueSn(checkpotionSn, sortString(checkboxopition));
                    } else if (!TextUtils.isEmpty(radioopition)) {
                        SharedPreferences.Editor edit1 = opition.edit();
                        edit1.putLong("checksn", checkpotionSn);
                        edit1.commit();
                        courseModUserQpQueSn(checkpotionSn, radioopition);
                    }
                    // Without a stored signUrl the user draws a signature first. Otherwise the
                    // upload goes ahead with no image part.
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();

                    } else {
                        uploadImg(null);

                    }
                }

                break;
            // Steps back one page and resets the label to next-question.
            case R.id.tv_back:
                if (Utils.isFastClicker()) {
                    return;
                }
                preQuestion();
                bt_next.setText("确认答案，下一题");
                break;
            // Toggles the photo strip. isloob starts true (hidden), so the first tap shows the
            // strip.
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

        }


    }


    /**
     * Reads the three serials from the launching intent and sends two requests: the paper details
     * as request 5, which starts the countdown, and the question list as request 1 through
     * getDaikao with arguments 1 and 10000. onSuccess tells the replies apart by these ids.
     */
    @Override
    public void requestData() {


        Bundle extras = getIntent().getExtras();
         sn = extras.getLong("daikaosn");
         qpsn = extras.getLong("daikaoqpsn");
         learnsn = extras.getLong("learnsn");
        new Login().coursePaperFind("" + qpsn, "" + sn, this, 5);

        new Login().getDaikao(sn, 1, 10000, this, 1);

    }

    /**
     * Empty until initData copies it from "StaticData". Whether it is empty decides between the
     * signature popup and a direct upload.
     */
    private String signUrl = "";

    /**
     * Routes replies by requestId: 1 is the question list, 3 an answer reply, 4 the user details
     * for the identity popup and 5 the paper settings. The base handler runs after each one,
     * except when request 5 returns no data object.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        List<DaikaoAndHavetestCourseBean.RowsBean> rows1;
        // Replaces testlist with the returned rows, numbers them and restores each question's
        // selection fields from getUserOption before the card and pager are built.
        if (requestId == 1) {
            DaikaoAndHavetestCourseBean bean = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);
            rows1 = bean.getRows();
            testlist.clear();
            testlist.addAll(rows1);
            for (int i = 0; i < testlist.size(); i++) {

                // seqNo is 1-based, so the first row gets 1.
                testlist.get(i).setSeqNo(i + 1);
                // Types 3 and 1 keep a single selection index: A→0 through F→5, and -1 when the
                // option is empty. Any other text leaves the field as parsed.
                if (testlist.get(i).getQtype() == 3 || testlist.get(i).getQtype() == 1) {
                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select(-1);

                    } else {
                        if (testlist.get(i).getUserOption().equals("A")) {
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

                    }
                } else if (testlist.get(i).getQtype() == 2) {
                    // Type 2 keeps six fields, one per letter A–F. Each holds that letter's
                    // 0-based index when the letter is in the option, and -1 otherwise. For
                    // example, "DBF" sorts to "BDF" and gives -1, 1, -1, 3, -1, 5. An option that
                    // matches no branch leaves all six fields as parsed.
                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    } else {
                        // Combinations of three or more letters, and "AC" and "AD", are compared
                        // after sortString, so their letter order from the server does not matter.
                        // The other two-letter cases and all single letters are compared exactly
                        // as received.
                        if (sortString(testlist.get(i).getUserOption()).equals("ABCDEF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDE")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABDEF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCDEF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCD")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCE")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABDE")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACDE")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACDF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ADEF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABDF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABEF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCDE")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCDF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BDEF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("CDEF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABC")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABD")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABE")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACD")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACE")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ADE")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("ADF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("AEF")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCD")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCE")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BDE")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BDF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("BEF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("CDE")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("CDF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("CEF")) {

                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("DEF")) {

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

                        } else if (sortString(testlist.get(i).getUserOption()).equals("AC")) {

                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);

                        } else if (sortString(testlist.get(i).getUserOption()).equals("AD")) {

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

            // Refreshes the card with the new count and rows before the pager is built over the
            // same list.
            if (topicAdapter != null) {
                topicAdapter.setDataNum(testlist.size());
                topicAdapter.setDatas(testlist);
            }
            // The pager's adapter is first set here. nextQuestion, preQuestion and the card taps
            // all work on the pager this call prepares.
            initReadViewPager(testlist);


        } else if (requestId == 3) {

            // Moves on one page before the reply is read, so the pager advances whatever code the
            // server returns.
            nextQuestion();

            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            long code = bean.getCode();
            String msg = bean.getMsg();

            // Only a reply with code 0 records the answer and updates the label and the card. Any
            // other code leaves them as they were.
            if (code == 0) {
                SharedPreferences opition = getSharedPreferences("opition", Context.MODE_PRIVATE);
                long checksn = opition.getLong("checksn", 0);
                // Records the answered serial. removeDuplicate then drops any repeat in place, so
                // answering the same question twice still counts it once.
                snlist.add(checksn);
                snlist1 = removeDuplicate(snlist);


                // Shows answered out of total, for example "12/20".
                tv_process.setText(snlist1.size() + "/" + testlist.size());
                // Sets the label after this answer. Answering the last question gives submit.
                // Answering the second-to-last gives the last-question label while any answer is
                // still missing (say 18 of 20), or submit once all 20 are in. Anything else gives
                // next-question.
                if (checksn == testlist.get(testlist.size() - 1).getSn()) {
                    bt_next.setText("提交考卷");
                } else if (checksn == testlist.get(testlist.size() - 2).getSn()) {
                    if (snlist1.size() != testlist.size()) {
                        bt_next.setText("确认答案，最后一题");
                    } else {
                        bt_next.setText("提交考卷");
                    }
                } else {
                    bt_next.setText("确认答案，下一题");

                }

                // Flags every row with this serial as selected, then hands the whole list to the
                // card again.
                for (int i = 0; i < testlist.size(); i++) {
                    if (testlist.get(i).getSn() == checksn) {
                        testlist.get(i).setSelect(true);
                    }
                }
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist);
                }

            }


        } else if (requestId == 4) {
            // Fills the identity popup's name, mobile and ID card lines, leaving just the label
            // when a value is empty. The views were assigned in showUserfirstPopwindow, which
            // sends this request.
            MineUseBean mineUserBean = JSON.parseObject(result, MineUseBean.class);
            com.garsalix.drivertransport.bean.MineUseBean.DataBean data = mineUserBean.getData();
            String userName = data.getUserName();
            String userMobile = data.getUserMobile();
            if (TextUtils.isEmpty(userName)) {
                tv_usename.setText("姓    名：");

            } else {
                tv_usename.setText("姓    名：" + userName);

            }
            if (TextUtils.isEmpty(userMobile)) {
                tv_phone.setText("手    机：");

            } else {
                tv_phone.setText("手    机：" + userMobile);

            }
            String idcNo = data.getIdcNo();
            if (TextUtils.isEmpty(idcNo)) {
                tv_id.setText("身份证：");

            } else {
                tv_id.setText("身份证：" + idcNo);

            }

        } else if (requestId == 5) {


            // A reply without a data object stops here, so no titles are set and no countdown is
            // started.
            DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(result, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean dataBean = daiKaoCourseBean.getData();
            if (dataBean == null) {
                return;
            }


            String qptName = dataBean.getQptName();
            String qpName = dataBean.getQpName();
            long questionNo = dataBean.getQuestionNo();
            long totalScore = dataBean.getTotalScore();
            long passScore = dataBean.getPassScore();
             // Multiplying qpLength by 60 gives the number of one-second ticks, so 30 becomes
             // 1800.
             qpLengthTime = dataBean.getQpLength() * 60L;
            photoNo = dataBean.getPhotoNo();
            // Avoids a long division by zero when photoNo is 0. The 0 stored then is never used,
            // because the photo loop does not run.
            timeInterval = photoNo == 0 ? 0 : qpLengthTime / photoNo;

            tv_qptName.setText(qptName);
            tv_qpName.setText(qpName);
            // Progress starts at 0 out of the paper's question count. Later replies use testlist's
            // size instead.
            tv_process.setText("0/" + questionNo);
            tv_sonce.setText(totalScore + "分  （" + passScore + "分及格)");

            // Starts the countdown by messaging mHandler from a worker thread. The message is
            // handled on the handler's looper, where the TimerTask is scheduled.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }).start();


        }


        super.onSuccess(result, call, response, requestId);
    }

    /**
     * Runs the base failure handling, then shows the server or network message in a dialog.
     */
    @Override
    public void onFail(int requestId, String url, String errorType, String message, int errorCode) {
        super.onFail(requestId, url, errorType, message, errorCode);
        HelpUtil.showTiShiDialog(this, message);
    }

    /**
     * Runs on the main thread, as the annotation asks. Each event overwrites "sn" with its serial
     * and stores its two option strings under keys ending in that serial, for example
     * "checkboxopition42" and "radioopition42". commit() writes synchronously, so a following
     * button press reads the new values. A null option removes its key, which then reads back as
     * "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest event) {


        long sn = event.getSn();
        String checkboxopition = event.getCheckboxopition();
        String radioopition = event.getRadioopition();
        SharedPreferences opition = getSharedPreferences("opition", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = opition.edit();

        edit.putLong("sn", sn);
        edit.putString("checkboxopition" + sn, checkboxopition);
        edit.putString("radioopition" + sn, radioopition);
        edit.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the photo screen closes without a result, so url falls back to "".
        String url = data == null ? "" : data.getStringExtra("url");
        // Only request codes 0 or 2, result code 1 and a non-empty url count as a taken photo.
        // Backing out of the photo screen starts the countdown again, so the due photo is asked
        // for again.
        if ((requestCode == 0 || requestCode == 2) && (resultCode != 1 || TextUtils.isEmpty(url))) {
            // The countdown restarts only while time remains. Once time is up, the end-of-paper
            // path has taken over.
            if (currentTime < qpLengthTime) {
                mHandler.sendEmptyMessage(0);
            }
            return;
        }
        // A returned photo raises photoList's size, so the next interval index can match. If time
        // is already up, the task is only cancelled. Otherwise the countdown restarts and
        // continues from the current currentTime.
        if ((requestCode == 0 || requestCode == 2) && resultCode == 1 && !TextUtils.isEmpty(url)) {
            photoList.add(url);
            if (currentTime >= qpLengthTime) {
                timerTask.cancel();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();
            }
        }
    }


    /**
     * Stops the timer and the spinner and clears the "score", "opition" and "CameraSwitchView"
     * stores, so no per-question answers or "checksn" carry over to the next exam. It also
     * unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        SharedPreferences score = getSharedPreferences("score", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = score.edit();
        edit.clear();
        edit.commit();
        SharedPreferences opition = getSharedPreferences("opition", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = opition.edit();
        edit1.clear();
        edit1.commit();
        EventBus.getDefault().unregister(this);
        SharedPreferences cameraSwitchView = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit2 = cameraSwitchView.edit();
        edit2.clear();
        edit2.commit();


    }

    /**
     * Passes permission results straight to the base activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /*
        * 判断是否存在摄像头
        */
    private boolean checkCameraHardware(Context context) {
        // onStart calls this before trying to open any camera.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // 存在摄像头
            return true;
        } else {
            // 不存在摄像头
            return false;
        }
    }

    /*
     * 打开摄像头
     * */
    private Camera getCamera() {
        // Camera.open() with no id opens the first back-facing camera and returns null when there
        // is none. Any exception while opening is swallowed, so callers get null and must check
        // for it.
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            // 打开失败
        }
        return camera;
    }

    /**
     * Creates fileDir as a directory if needed, then accepts the signature only once the pad has
     * been drawn on; until then the popup stays open with a prompt. On save the popup closes, the
     * drawing is written to a timestamped file inside fileDir and that file is uploaded. A failed
     * write is only logged, and the upload is still attempted.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String filePath = getFilePath(fileDir);
        if (!signatureview.getTouched()) {
            HelpUtil.showTiShiDialog(this, "请完善您的签名");
        } else {
            msignPopwindow.dismiss();
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(new File(filePath));
        }


    }

    private String getFilePath(File fileDir) {
        // The name is the local time to the second in fourteen digits (yyyyMMddHHmmss) plus
        // ".jpg", so two saves within the same second would share a name.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        return new File(fileDir, fileName).getAbsolutePath();
    }

    /**
     * The drawing pad of the current signature popup. It is replaced each time the popup is built.
     */
    private LinePathView signatureview;

    /**
     * Stops the countdown and shows a full-screen signature pad. Its clear button wipes the
     * drawing and its save button runs save(fileDir), which uploads the paper.
     */
    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        timerTask.cancel();


        View signView = LayoutInflater.from(this).inflate(R.layout.popwindow_signuser, null);
        msignPopwindow = new PopupWindow(signView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        LinearLayout layout = (LinearLayout) signView.findViewById(R.id.ll_root);
        // The popup is neither focusable nor closed by outside touches, and dispatchTouchEvent
        // blocks the activity while it shows, so the pad's own buttons are the only way forward.
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        signatureview = (LinePathView) signView.findViewById(R.id.signatureview);
        TextView tv_clean = (TextView) signView.findViewById(R.id.tv_clean);
        TextView tv_save = (TextView) signView.findViewById(R.id.tv_save);
        tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureview.clear();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(fileDir);
            }
        });

    }

    /**
     * Handles the first photo prompt. It asks for the user's details as request 4, filled in when
     * the reply arrives, and shows them full screen. Continue closes this popup and opens the
     * photo prompt; exit stops the countdown and timer and finishes the activity.
     */
    private void showUserfirstPopwindow() {
        // The user id comes from the user info stored in UserManger.
        String usnString = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(usnString, this, 4);

        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_useprompt_first, null);
        mUserPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_root);
        TextView tv_jixu = (TextView) view.findViewById(R.id.tv_jixu);
        TextView tv_tuichu = (TextView) view.findViewById(R.id.tv_tuichu);
        tv_usename = (TextView) view.findViewById(R.id.tv_usename);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        tv_id = (TextView) view.findViewById(R.id.tv_idcId);

        mUserPopWindow.setFocusable(false);
        mUserPopWindow.setOutsideTouchable(false);
        mUserPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        tv_jixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                showUseronePopwindow();
            }
        });
        tv_tuichu.setOnClickListener(new View.OnClickListener() {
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
     * Handles each photo prompt. Tapping the image closes the popup and opens
     * TakePhotoScrollsActivity with request code 0. It passes "daikaosn" and "snapTime", the
     * elapsed currentTime formatted by HelpUtil.getStringTime with mode 1. The result comes back
     * through onActivityResult, which restarts the countdown.
     */
    private void showUseronePopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_useprompt, null);
        mUserOnePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ImageView tv_jixu = (ImageView) view.findViewById(R.id.tv_jixu);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_root_one);
        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        mUserOnePopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);

        tv_jixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserOnePopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("daikaosn", sn);
                bundle.putString("snapTime", HelpUtil.getStringTime(currentTime, 1));

                startActivityForResult(TakePhotoScrollsActivity.class, bundle, 0);

            }
        });

    }


    /**
     * While any of the three popups shows, the activity ignores every touch, so the questions and
     * buttons under it cannot be used. Each PopupWindow has its own window, so its own buttons
     * still receive touches.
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
     * JPEG media type for the signature part, and a single client reused for the submit upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Finishes the paper with a multipart POST carrying an optional "psignImg" JPEG part and the
     * "sn", "qpSn" and "utchSn" fields. A non-cancelable spinner stays up until the call ends.
     * Both callbacks run on an OkHttp worker thread, not the UI thread.
     */
    private void uploadImg(File pamar) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null argument leaves the signature part out. That is the path taken when a signUrl is
        // already stored.
        if (pamar != null) {
            builder.addFormDataPart("psignImg", pamar.getName(), RequestBody.create(MEDIA_TYPE_JPEG, pamar));
        }

        builder.addFormDataPart("sn", "" + sn);
        builder.addFormDataPart("qpSn", "" + qpsn);
        builder.addFormDataPart("utchSn", "" + learnsn);
        MultipartBody mulBody = builder.build();

        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();


        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/paper/finishMtForT")
                .post(mulBody)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the spinner closes. The timer is left as it was.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String string = response.body().string();
                LogUtils.e("上传成功", string.toString());
                // The reply carries passMark, score and code. Every parsed reply stops the timer
                // before its result dialog is shown.
                DaiKaoSureBean daiKaoSureBean = JSON.parseObject(string, DaiKaoSureBean.class);
                DaiKaoSureBean.DataBean data = daiKaoSureBean.getData();
                long passMark = data.getPassMark();
                float score = data.getScore();
                long code = daiKaoSureBean.getCode();
                mProgressDialog.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                // passMark 1 shows the passing score. OK opens AccidentTrainingActivity with orgId
                // and orgName read from "StaticData", then finishes this screen.
                if (passMark == 1) {
                    // Looper.prepare() gives this worker thread a message queue, so an AlertDialog
                    // can be built on it. Looper.loop() below then runs that queue, which is how
                    // the dialog's clicks get handled.
                    Looper.prepare();

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(AccidentTrainingExaminationActivity.this);
                    View view = View.inflate(AccidentTrainingExaminationActivity.this, R.layout.customtoast_layout, null);
                    TextView message = view.findViewById(R.id.message);
                    message.setText("您此次考得" + score + "分及格");
                    TextView care = view.findViewById(R.id.care);
                    TextView cancel = view.findViewById(R.id.cancel);
                    cancel.setVisibility(View.GONE);
                    care.setText("确定");
                    final AlertDialog dialog = builder1.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCancelable(false);

                    care.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SharedPreferences score = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                            String orgName = score.getString("orgName", "");
                            String orgId = score.getString("orgId", "");
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId", orgId);
                            bundle.putString("orgName", orgName);
                            startActivity(AccidentTrainingActivity.class, bundle);
                            finish();

                        }
                    });
                    Looper.loop();


                } else {
                    Looper.prepare();
                    // Code 9 shows the longer failing message, and its OK returns to
                    // AccidentTrainingActivity just as a pass does. Any other failing code only
                    // finishes this screen on OK.
                    if (code == 9) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(AccidentTrainingExaminationActivity.this);
                        View view = View.inflate(AccidentTrainingExaminationActivity.this, R.layout.customtoast_layout, null);
                        TextView message = view.findViewById(R.id.message);
                        message.setText("您此次考得" + score + "分不及格,您考试未合格，您本月需要重新学习！");
                        TextView care = view.findViewById(R.id.care);
                        TextView cancel = view.findViewById(R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        care.setText("确定");
                        final AlertDialog dialog = builder1.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);

                        care.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                SharedPreferences score = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                                String orgName = score.getString("orgName", "");
                                String orgId = score.getString("orgId", "");
                                Bundle bundle = new Bundle();
                                bundle.putString("orgId", orgId);
                                bundle.putString("orgName", orgName);
                                startActivity(AccidentTrainingActivity.class, bundle);
                                finish();

                            }
                        });


                    } else {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(AccidentTrainingExaminationActivity.this);
                        View view = View.inflate(AccidentTrainingExaminationActivity.this, R.layout.customtoast_layout, null);
                        TextView message = view.findViewById(R.id.message);
                        message.setText("您此次考得" + score + "分不及格");
                        TextView care = view.findViewById(R.id.care);
                        TextView cancel = view.findViewById(R.id.cancel);
                        cancel.setVisibility(View.GONE);

                        care.setText("确定");
                        final AlertDialog dialog = builder1.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setCancelable(false);

                        care.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();

                            }
                        });

                    }

                    Looper.loop();
                }


            }
        });

    }

    // 开启预览
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // Binds the preview to the holder, rotates the display by 90 degrees and starts it. An
        // IOException from binding is ignored and leaves no preview running.
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();

        } catch (IOException e) {
        }
    }

    // 释放Camera
    private void releaseCamera() {
        // Does nothing when no camera is open. Otherwise it clears the preview callback, stops and
        // releases the camera, and sets the field to null so onStart and the open loops see that
        // no camera is held.
        if (mCamera != null) {
            // 解除Camera.PreviewCallback
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Reopens the front camera after onPause released it, using the same release-then-open loop as
     * initData.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = 0;
        // 获取摄像头个数
        cameraCount = Camera.getNumberOfCameras();

        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                // 打开当前选中的摄像头
                mCamera = Camera.open(camIdx);
                // 通过surfaceview显示取景画面
                setStartPreview(mCamera, mHolder);
            }
        }


    }

    @Override
    protected void onPause() {
        // Releases the camera whenever the screen leaves the foreground; onResume opens it again.
        super.onPause();
        releaseCamera();
    }

    /**
     * Back never finishes the screen directly. It asks for confirmation, and it also collapses an
     * open answer panel straight away.
     */
    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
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
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the default camera only when the device reports one and none is open yet. The
        // preview starts only if the holder is already known.
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();
            if (mCamera != null && mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /**
     * Starts the preview as soon as the surface exists.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Restarts the preview after a surface change. Stopping first may throw when no preview is
        // running, and that exception is ignored.
        if (mHolder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();

        } catch (Exception e) {
        }

        setStartPreview(mCamera, mHolder);
    }

    /**
     * Releases the camera when the surface goes away and drops the SurfaceView reference.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        this.surfaceSv = null;
    }

    /**
     * Removes later repeats in place, keeping each value at its first position, and returns the
     * same list. Trace: [5,7,5,9,7] with i=0 removes the second 5, giving [5,7,9,7]; then i=1
     * removes the last 7, giving [5,7,9]. Values are compared with equals, so boxed Long serials
     * match by value.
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

    public String sortString(String sb) {
        LogUtils.e("排序前的字符串是:", sb);
        char temp;
        char[] ch1 = sb.toCharArray();
        // Bubble-sorts the characters in ascending char order: each pass moves the largest
        // remaining character to the end. For example, "DBA" becomes "ABD" and "CA" becomes "AC".
        // An empty or one-letter string comes back unchanged.
        for (int i = 0; i < ch1.length - 1; i++) {

            for (int j = 0; j < ch1.length - 1 - i; j++) {
                if (ch1[j] > ch1[j + 1]) {
                    temp = ch1[j];
                    ch1[j] = ch1[j + 1];
                    ch1[j + 1] = temp;
                }
            }

        }
        // Rebuilds the string from the sorted characters. The result is what multi-choice answers
        // are sent as and compared against.
        String s1 = new String();
        for (int i = 0; i < ch1.length; i++) {
            s1 = s1 + ch1[i];
        }

        LogUtils.e("排序后的字符串是:", s1);
        return s1;
    }

}
