/*
 * Runs a timed, camera-watched course exam. It loads the paper details and the question list from
 * the server, shows one question per page with a tappable number grid in a slide-up panel, and
 * sends each answer to the server when the learner confirms it. A one-second countdown starts when
 * the paper details arrive. At evenly spaced moments it stops and demands a face photo, taken in a
 * separate screen, and it resumes when a photo comes back. Choices reach this screen through
 * EventBus and wait in the "opition" preferences until the next button reads them. Handing in
 * needs every required photo, plus a signature unless one is already stored, and then posts a
 * multipart form and shows the score.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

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
import com.garsalix.drivertransport.safelearn.QuestionDailyTrainingExaminationFragment;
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
import okhttp3.Callback;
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
 * Besides the click and surface callbacks, it overrides getLayoutId, initData, requestData,
 * onSuccess and onFail from the TwoBaseAty hierarchy. onSuccess and onFail tell network replies
 * apart by request code: 1 is the question list, 3 is one answer, 4 is the user's identity details
 * and 5 is the paper details.
 */
public class CourseTrainingExaminationActivity extends TwoBaseAty implements View.OnClickListener, SurfaceHolder.Callback {
    //初始化数据
    public ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<>();
    /**
     * Record sn read from the "daikaosn" extra. It goes with every answer submission, the hand-in
     * form and the photo screen. The local variable of the same name in onClick shadows it and
     * holds a question sn instead.
     */
    private long sn;
      /**
       * Paper sn from the "daikaoqpsn" extra, used for the paper-details lookup and sent as the
       * qpSn form field on hand-in.
       */
      private long qpsn;
    private TopicAdapter topicAdapter;
    /**
     * curPosition and prePosition follow taps in the number grid, while curPosition2 and
     * prePosition2 follow page changes in the pager. Each pair tells the adapter which cell to
     * highlight and which to clear, and the two pairs are updated separately from each other.
     */
    private int curPosition;
    private int prePosition;
    private int curPosition2;
    private int prePosition2;
    /**
     * After each accepted answer this points at the list removeDuplicate returned, which is the
     * same object as snlist because the duplicates are removed in place.
     */
    private List snlist1;
    @BindView(R.id.surface_sv)
    SurfaceView surfaceSv;
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private TextView bt_next;
    private RecyclerView recyclerView;
    private QuestionViewPager questionViewPager;
    /**
     * True while the photo strip le_course is hidden. Each tap on tv_examiantion flips it and
     * swaps the button text.
     */
    private boolean isloob = true;
    private ImageView shadowView;
    /**
     * The identity popup, the camera popup and the signature popup. dispatchTouchEvent checks all
     * three and blocks touches on the exam screen while any of them is showing.
     */
    private PopupWindow mUserPopWindow,mUserOnePopWindow, msignPopwindow;
    //滑动拉起的视图
    private SlidingUpPanelLayout mLayout;
    private LinePathView signatureview;
    //验证用
    private TextView tv_usename, tv_phone, tv_id;
    /**
     * Exam length in seconds, the server's minutes times 60. It stays 0 until the request-5 reply
     * arrives, so nothing else may rely on it before then.
     */
    private long qpLengthTime;
    /**
     * Number of face photos the paper requires; 0 means the tick loop never prompts for one.
     */
    private long photoNo;
    /**
     * Seconds elapsed, one per timer tick. It stays frozen whenever timerTask is cancelled, for
     * example while a photo is being taken, so photo time doesn't count against the exam.
     */
    private long currentTime;
    GridLayoutManager gridLayoutManager;
    @BindView(R.id.tv_examiantion)
    TextView tv_examiantion;
    @BindView(R.id.le_course)
    LinearLayout le_course;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv_overtime)
    TextView tv_overtime;
    @BindView(R.id.id_show_camera_iv)
    ImageView id_show_camera_iv;
    @BindView(R.id.id_show_camera_iv1)
    ImageView id_show_camera_iv1;
    @BindView(R.id.id_show_camera_iv2)
    ImageView id_show_camera_iv2;
    @BindView(R.id.tv_qptName)
    TextView tv_qptName;
    @BindView(R.id.tv_qpName)
    TextView tv_qpName;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_sonce)
    TextView tv_sonce;
    /**
     * Question sns whose answers the server accepted. Duplicates from re-answering are removed
     * after each add, so its size is the answered count shown in tv_process.
     */
    ArrayList<Long> snlist = new ArrayList();
    /**
     * Sn from the "learnsn" extra, sent as the utchSn form field when the paper is handed in.
     */
    private long learnsn;
    /**
     * Urls of the photos taken so far. Its size is also the index of the next photo slot the tick
     * loop waits for.
     */
    private List<String> photoList = new ArrayList<String>();
    /**
     * Seconds between photo prompts, qpLengthTime divided by photoNo with integer division. For
     * example, 1800 and 4 give 450, and 1800 and 7 give 257. It is 0 when no photo is required.
     */
    private long timeInterval;
    /**
     * Face-recognition mode from the extras, passed to the capture screen as-is. Result events
     * carry their own value, which onEventMainThread reads instead of this field.
     */
    private long faceRecgMark;
    /**
     * Built by a field initializer while the activity is created on the main thread, so this
     * no-argument Handler binds to the main looper. handleMessage therefore runs there even when a
     * background thread sends the message. Message 0 (re)starts the clock: a new TimerTask
     * replaces timerTask and is scheduled at once and then every 1000 ms on timer1, so timer1 must
     * be a live, uncancelled Timer at that point.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The TimerTask runs on the Timer's own thread, so the whole tick
                                // is posted to the UI thread, where it can touch the countdown
                                // view and show popups.
                                currentTime++;
                                //显示考试剩余时间
                                tv_overtime.setText(HelpUtil.getStringTime(qpLengthTime - currentTime, 0));
                                // The photo checks run only while time remains. Once currentTime
                                // reaches qpLengthTime, the clock just stops.
                                if (currentTime < qpLengthTime) {
                                    // Worked case: a 30-minute paper (1800 s) with photoNo 3 gives
                                    // an interval of 600. On the first tick currentTime is 1; slot
                                    // i = 0 passes and photoList is empty, so the clock stops and
                                    // the first photo is demanded. After one photo, nothing fires
                                    // until currentTime reaches 600, when slot 1 passes with
                                    // photoList.size() equal to 1.
                                    for (int i = 0; i < photoNo; i++) {
                                        if (currentTime >= i*timeInterval) {
                                            // A slot fires only when photoList.size() equals its
                                            // index. Slots already filled are skipped, and the
                                            // later iterations of this same tick cannot fire a
                                            // second prompt.
                                            if(photoList.size()==i){
                                                // Cancelling freezes currentTime. Only a later
                                                // message 0, from onActivityResult or
                                                // resumeAfterHandInFailed, starts ticking again.
                                                timerTask.cancel();
                                                // The first photo gets the popup with the user's
                                                // identity details; every later one gets the plain
                                                // camera popup.
                                                if(photoList.size()==0){
                                                    showUserfirstPopwindow();
                                                }else{
                                                    showUseronePopwindow();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Running out of time stops the ticks only. Nothing on this
                                    // path hands in the paper.
                                    timerTask.cancel();
                                }
                            }
                        });
                    }
                };
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };
    /**
     * The one Timer for the whole session, created in initData. It is cancelled and set to null
     * whenever the exam is left or finished, and the resume path checks for null before
     * restarting.
     */
    private Timer timer1;
    /**
     * The task currently ticking, replaced on every message 0. Many paths call cancel on it
     * directly, so they rely on the clock having been started at least once.
     */
    private TimerTask timerTask;
    /**
     * A File under the external cache "image" folder, named with the creation time and ".jpg".
     * save() runs mkdirs on it and writes the signature inside it under a timestamp name.
     */
    private File fileDir;
    //签名路径
    private String signUrl = "";
    /**
     * Spinner shown while the paper is being handed in. It is dismissed on a reply, on a failure
     * and in onDestroy.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Photo url from the "photoUrl" extra, forwarded to the capture screen as "personphotoUrl".
     */
    private String photoUrl="";
    /**
     * Set when the paper is submitted while an answer is still in flight, so the hand-in waits for
     * the request-3 reply. That reply clears it and hands in; a request-3 failure clears it
     * without handing in.
     */
    private boolean handInAfterAnswer;

    /**
     * Content type for the signature image part of the hand-in form.
     */
    private static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("image/jpeg");

    /**
     * Client used only for the hand-in post. enqueue runs the call asynchronously, and the
     * callbacks arrive off the main thread.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_training_examination;
    }

    //返回时确认是否离开考试
    @Override
    public void onBackPressed() {
        // The dialog only asks. Leaving happens in onSure, which cancels and drops both timer
        // references before finish() so that no tick runs against a closing screen.
        HelpUtil.showTiShiDialog(CourseTrainingExaminationActivity.this, "是否离开本次考试", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                // Both checks matter: timerTask stays null until the paper details arrive, and
                // timer1 can already have been nulled by another exit path.
                if (timerTask != null) {
                    timerTask.cancel();
                }
                if (timer1 != null) {
                    timer1.cancel();
                }
                timerTask = null;
                timer1 =null;
                finish();
            }

            @Override
            public void onFail() {

            }
        });
        // This runs as soon as back is pressed, while the dialog is still up and whatever the
        // learner chooses. An open question panel collapses first.
        if (mLayout != null &&
                (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * The next button's action depends on its own current text. onSuccess for request 3, the grid
     * tap listener and the back button set that text, and the three labels compared here must
     * match the ones those places write.
     */
    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_exercise_paper_review_back:
                // isFastClicker drops rapid repeat taps, so one tap sends at most one step or one
                // submission.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Going back resets the label to the plain next-question text, even when the
                // previous label was a submit label.
                preQuestion();
                bt_next.setText("确认答案，下一题");
                break;
            case R.id.activity_exercise_paper_review_next:
                if (Utils.isFastClicker()) {
                    return;
                }
                //取出 选择的单选 和多选 与后台对比
                SharedPreferences opition = getSharedPreferences("opition", MODE_PRIVATE);
                // "sn" is the question sn from the most recent selection event written by
                // onEventMainThread, not necessarily the page on screen. This local shadows the
                // record-sn field, and the default 0 means no selection has been made yet.
                long sn = opition.getLong("sn", 0);
                //取出多选项
                String checkboxopition = opition.getString("checkboxopition" + sn, "");
                //取出单选项
                String radioopition = opition.getString("radioopition" + sn, "");
                String string = bt_next.getText().toString().trim();
                // The three labels submit an answer the same way. They differ only in the last
                // one, which also runs the hand-in checks and sends a missing answer nowhere
                // instead of refusing.
                if (string.equals("确认答案，下一题")) {
                    //判断自己选择的是否为空
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        //保存答题的sn
                        SharedPreferences.Editor edit = opition.edit();
                        // checksn is written before the request because the request-3 reply reads
                        // it back to know which question was accepted.
                        edit.putLong("checksn", sn);
                        edit.commit();
                        courseModUserQpQueSn(sn, sortString(checkboxopition));
                    } else if (!TextUtils.isEmpty(radioopition)) {
                        //保存答题的sn
                        SharedPreferences.Editor edit = opition.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        courseModUserQpQueSn(sn, radioopition);
                    } else {
                        // Without any stored choice nothing is sent and the page doesn't move,
                        // since only the request-3 reply advances the pager.
                        HelpUtil.showTiShiDialog(CourseTrainingExaminationActivity.this,"请先答题");
                        return;
                    }

                } else if (string.equals("确认答案，最后一题")) {
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        //保存答题的sn
                        SharedPreferences.Editor edit = opition.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        courseModUserQpQueSn(sn, sortString(checkboxopition));
                    } else if (!TextUtils.isEmpty(radioopition)) {
                        //保存答题的sn
                        SharedPreferences.Editor edit = opition.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        courseModUserQpQueSn(sn, radioopition);
                    }else {
                        HelpUtil.showTiShiDialog(CourseTrainingExaminationActivity.this,"请先答题");
                        return;
                    }

                } else if (string.equals("提交考卷")) {
                    // On the submit label an answer is optional. If a choice is stored it is sent
                    // first, and the hand-in checks below run either way.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        //保存答题的sn
                        SharedPreferences.Editor edit = opition.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        courseModUserQpQueSn(sn, sortString(checkboxopition));
                    } else if (!TextUtils.isEmpty(radioopition)) {
                        //保存答题的sn
                        SharedPreferences.Editor edit = opition.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        courseModUserQpQueSn(sn, radioopition);
                    }

                    // Missing photos block the hand-in. For example, with photoNo 3 and two photos
                    // taken, the clock stops and the camera popup asks for the third, whose return
                    // restarts the clock through onActivityResult.
                    if(photoList.size()<photoNo){
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        showUseronePopwindow();
                    }else{
                        // signUrl is loaded from preferences in initData. When it is empty, the
                        // signature popup collects one, and its save button hands in with that
                        // image.
                        if(TextUtils.isEmpty(signUrl)){
                            showUserSignPopwindow();
                        }else if (!TextUtils.isEmpty(checkboxopition) || !TextUtils.isEmpty(radioopition)) {
                            // The paper is handed in once this answer's response arrives.
                            handInAfterAnswer = true;
                        }else{
                            // No answer was sent just now, so the paper is handed in at once
                            // without a signature image.
                            uploadImg(null);

                        }
                    }
                }
                break;
            case R.id.tv_examiantion:
                // Shows or hides the photo strip and swaps the button text to match.
                if (isloob == true) {
                    tv_examiantion.setText("收起照片");
                    le_course.setVisibility(View.VISIBLE);
                    isloob = false;
                } else {
                    tv_examiantion.setText("展开照片");
                    le_course.setVisibility(View.GONE);
                    isloob = true;
                }
                break;
            // The top-bar leave button repeats the back-button confirmation without collapsing the
            // panel.
            case R.id.id_exercise_detail_submit:
                HelpUtil.showTiShiDialog(CourseTrainingExaminationActivity.this, "是否离开本次考试", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        if (timer1 != null) {
                            timer1.cancel();
                        }
                        timerTask = null;
                        timer1 =null;
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
        }
    }

    /**
     * Runs after every request-3 reply, whether the server accepted the answer or not, so the
     * learner moves on either way.
     */
    private synchronized void nextQuestion() {
        int n;

        // Adds one to the current page; on the last page the index handed to the pager equals
        // testlist.size().
        n = questionViewPager.getCurrentItem();
        n += 1;
        if (n < 0) {
            n = 0;
        }
        questionViewPager.setCurrentItem(n);


    }

    /**
     * Goes one page back; on the first page the index handed to the pager is -1.
     */
    private synchronized void preQuestion() {
        int n;

        n = questionViewPager.getCurrentItem();
        n -= 1;
        if (n > testlist.size() - 1) {
            n = testlist.size() - 1;
        }
        questionViewPager.setCurrentItem(n);
    }

    /**
     * 初始化试卷题目开关
     */
    private void initList() {
        // Number grid with 8 cells per row; for example, 30 questions fill 3 full rows and a
        // fourth row of 6.
        recyclerView = findViewById(R.id.activity_daikao_rv);
        gridLayoutManager = new GridLayoutManager(this, 8);
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {
                // A tap collapses an open panel, sets the button label, jumps the pager to the
                // page and moves the highlight.
                curPosition = position;
                if (mLayout != null &&
                        (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // Tapping the last cell puts the submit label on the button directly, so the
                // learner can hand in from there without answering in order.
                if (position == testlist.size() - 1) {
                    bt_next.setText("提交考卷");
                } else {
                    bt_next.setText("确认答案，下一题");
                }
                questionViewPager.setCurrentItem(position);
                // The adapter is told the new cell, then the old one, and only then is the old
                // index updated. prePosition starts at 0, so the first tap clears cell 0.
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    //初始化viewPager
    private void initReadViewPager(ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist) {
        // Overlay shifted during swipes to shade the page that is sliding in.
        shadowView = findViewById(R.id.shadow_view);
        questionViewPager = findViewById(R.id.activity_daikao_vp);
        // Runs again on each request-1 reply and installs a fresh adapter over the given list.
        // getItem builds each question fragment from the row and its index.
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return testlist.size();
            }

            @Override
            public Fragment getItem(int position) {
                return QuestionDailyTrainingExaminationFragment.newInstance(testlist.get(position), position);
            }
        });

        //移动选项页监听
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The overlay's x offset is the pager width minus the swipe's pixel offset; for
                // example, width 1080 and offset 540 put it at 540.
                shadowView.setTranslationX(questionViewPager.getWidth() - i1);
            }

            @Override
            public void onPageSelected(int i) {
                // The selected page is highlighted in the grid the same way as a tap, and the grid
                // scrolls so the cell is in view.
                curPosition2 = i;
                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;

                MoveToPosition();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
    //初始化滑动拉起界面控制器
    private void initSlidingUoPanel() {
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);

        // The question panel is half the screen height; for example, a 1920-pixel screen gives a
        // 960-pixel panel.
        long height_screen = getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout viewById = (LinearLayout) findViewById(R.id.slidingupandel_ll);
        LogUtils.e("测试", "initSlidingUoPanel: " + height_screen);
        float height = (float) (height_screen * 0.5);
        LogUtils.e("测试", "initSlidingUoPanel: " + height);
        SlidingUpPanelLayout.LayoutParams layoutParams = new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        viewById.setLayoutParams(layoutParams);
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only a full collapse re-scrolls the grid to the current question, so the grid is
                // aligned the next time the panel opens.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }
            }
        });

        // Tapping the faded area around the open panel closes it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    //RecyclerView移动到当前位置，
    private void MoveToPosition() {
        // An offset of 0 places the row holding the current question at the top of the grid.
        gridLayoutManager.scrollToPositionWithOffset(curPosition2, 0);
    }

    /**
     * Called to set up the screen: it loads the stored signature url, prepares the signature file,
     * subscribes to events, creates the Timer, builds the panel and the grid, wires the buttons
     * and opens the front camera. requestData then starts the network work.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // A non-empty stored signature url lets the submit path hand in without asking for a new
        // signature.
        SharedPreferences cameraid = getSharedPreferences("StaticData", MODE_PRIVATE);
        signUrl = cameraid.getString("signUrl", "");

        // checkDirPath's result is the parent folder; the File itself is only a name here until
        // save() creates it.
        fileDir = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");

        // Registers for answer selections and photo results, which arrive in onEventMainThread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Created here, before the request-5 reply can send message 0, which schedules on this
        // Timer.
        timer1 = new Timer();
        // Both views are hidden, though the tick still writes the remaining time into tv_overtime.
        tv9.setVisibility(View.GONE);
        tv_overtime.setVisibility(View.GONE);
        initSlidingUoPanel();
        initList();
        //回退
        findViewById(R.id.activity_exercise_paper_review_back).setOnClickListener(this);
        //确认答案，下一题
        bt_next = findViewById(R.id.activity_exercise_paper_review_next);
        bt_next.setOnClickListener(this);
        //展开/收起照片
        tv_examiantion.setOnClickListener(this);
        //离开
        findViewById(R.id.id_exercise_detail_submit).setOnClickListener(this);

        //打开前置摄像头
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Each front camera found releases the one opened before it, so the last front camera by
        // id stays open. mHolder is still null at this point; the preview gets its surface later,
        // in surfaceCreated.
        long numberOfCameras = Camera.getNumberOfCameras();
            for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
                Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(cameraId);
                setStartPreview(mCamera, mHolder);
            }
        }

        // Registering the callback ties preview start, restart and camera release to the surface's
        // lifecycle.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    /**
     * 监测设备是否有摄像头
     *
     * @param context
     * @return
     */
    private boolean checkCameraHardware(Context context) {
        // FEATURE_CAMERA reports a camera facing away from the screen; onStart uses this only to
        // decide whether to open one.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // 手机有摄像头
            return true;
        } else {
            // 手机无摄像头
            return false;
        }
    }

    /**
     * 获取Camera实例
     *
     * @return
     */
    private Camera getCamera() {
        // Camera.open() without an id opens the first back-facing camera. Any failure leaves null,
        // which setStartPreview ignores.
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            // Camera 不可用 (被占用或者不存在)
        }
        return camera;
    }

    /**
     * 当我们用完Camera对象，或者暂停时，立即释放Camera对象
     */
    private void releaseCamera() {
        // Clears the preview callback, stops the preview and then releases the camera, in that
        // order. Setting the field to null lets onStart and onResume open one again.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();        // 为其他应用释放相机
            mCamera = null;
        }
    }

    //拍照返回后继续计时
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles returns from the capture screen: request 0 from the camera popup and request 2
        // from the retry dialog. A null Intent, for example after backing out, brings the camera
        // popup back, because the clock stays stopped until a photo arrives.
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            if (requestCode == 0||requestCode==2) {
                showUseronePopwindow();
            }
            return;
        }
        String url = data.getStringExtra("url");
        // Request 0 comes from the photo popup and request 2 from the face-recognition retry
        // dialog. Only resultCode 1 with a non-empty "url" counts as a photo. Any other outcome
        // shows the photo popup again while timerTask stays cancelled.
        if (requestCode == 0||requestCode==2) {
            if (resultCode != 1 || TextUtils.isEmpty(url)) {
                showUseronePopwindow();
                return;
            }
            // The new size now points at the next photo slot, so the tick loop waits for the next
            // interval before prompting again.
            photoList.add(url);
            // If the time ran out while the photo was being taken, the task is cancelled again
            // instead of restarted; otherwise message 0 resumes ticking from the frozen
            // currentTime.
            if (currentTime >= qpLengthTime) {
                timerTask.cancel();
            } else {
                // The thread only posts message 0; the Handler runs it on the main looper, where
                // the new TimerTask is scheduled.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);
                    }
                }).start();

            }
        }
    }

    //弹窗显示时屏蔽触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false drops every touch meant for the exam screen while any of the three
        // popups is up. The popups are separate windows, so their own buttons still receive
        // touches.
        if(mUserPopWindow!=null && mUserPopWindow.isShowing()) {
            return false;
        }else if(mUserOnePopWindow!=null && mUserOnePopWindow.isShowing()) {
            return false;
        }else if(msignPopwindow!=null && msignPopwindow.isShowing()) {
            return false;
        }else{
        return super.dispatchTouchEvent(ev);
        }
    }
    /**
     * 签名弹窗
     */
    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        // Stops the clock before asking for a signature, so signing time is not counted. The popup
        // fills the screen and cannot be closed by an outside touch; it closes only through save.
        timerTask.cancel();
        View contentView = LayoutInflater.from(this).inflate(R.layout.signpopwindow, null);
        msignPopwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout ll_popup = (LinearLayout) contentView.findViewById(R.id.ll_popup);
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(ll_popup, Gravity.CENTER, 0, 0);

        // Kept in a field because save() reads its touched flag and writes its drawing to disk.
        signatureview = (LinePathView)contentView.findViewById(R.id.sign_view);
        TextView clearsign = (TextView) contentView.findViewById(R.id.clearsign);
        TextView savesign = (TextView) contentView.findViewById(R.id.savesign);
        clearsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureview.clear();
            }
        });
        savesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save button passes the folder prepared in initData; the file name is chosen
                // inside save.
                save(fileDir);
            }
        });
    }

    private void save(File fileDir) {

        // fileDir is created as a folder if needed, and the signature is written inside it under a
        // second-resolution timestamp name ending in ".jpg".
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File file1 = new File(fileDir, filename);
        File file = file1;
        //将生成的手写签名图片保存到本地特定文件夹内
        String pngPath = file.getAbsolutePath();
        //判断你是否签名,签名则保存图片
        if(!signatureview.getTouched()) {
            HelpUtil.showTiShiDialog(this,"请完善您的签名");
            return;
        } else {
            // The popup closes before writing. If writing throws, the trace is logged and the
            // hand-in still runs with the same file.
            msignPopwindow.dismiss();
            try {
                signatureview.save(pngPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //上传签名图片
            uploadImg(file);
        }
    }

    private String getFilePath(File fileDir) {
        // Same timestamp naming as save, but it only builds and returns the path without creating
        // anything.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file1 = new File(fileDir, filename);
        File file = file1;
        String absolutePath = file.getAbsolutePath();
        return absolutePath;
    }

    private void showUseronePopwindow() {
        // Each call inflates a new full-screen popup and replaces the field, so dispatchTouchEvent
        // sees the newest one.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_camera_drive, null);
        mUserOnePopWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ImageView iv_camera_happy = (ImageView) contentView.findViewById(R.id.tv_takephoto);
        LinearLayout ll_popup = (LinearLayout) contentView.findViewById(R.id.ll_popup1);
        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        mUserOnePopWindow.showAtLocation(ll_popup, Gravity.CENTER, 0, 0);

        iv_camera_happy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the capture screen with request 0, passing the record sn, the elapsed
                // time formatted by getStringTime, the face mode and the profile photo url. The
                // result comes back through onActivityResult and the photo events.
                mUserOnePopWindow.dismiss();

                Bundle bundle = new Bundle();
                bundle.putLong("daikaosn", sn);
                bundle.putString("snapTime", HelpUtil.getStringTime(currentTime,1));
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("personphotoUrl", photoUrl);
                startActivityForResult(TakefacePhotoScrollsActivity.class, bundle, 0);
            }
        });
    }
    /**
     * 摄像头验证问题
     */
    private void showUserfirstPopwindow() {
            // Sends request 4 for the user's identity details first. Its reply in onSuccess writes
            // into the three text views assigned in this method.
            String userId = UserManger.getUserInfo().getData().getUserId();
            new Login().getUser(userId, this, 4);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_camera_takphoto1, null);
        mUserPopWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout ll_popup = (LinearLayout) contentView.findViewById(R.id.ll_popup);
        TextView tv_takephoto = (TextView) contentView.findViewById(R.id.tv_takephoto);
        TextView tv_escape = (TextView) contentView.findViewById(R.id.tv_escape);
        tv_usename = (TextView) contentView.findViewById(R.id.tv_usename);
        tv_phone = (TextView) contentView.findViewById(R.id.tv_phone);
        tv_id = (TextView) contentView.findViewById(R.id.tv_id);
        mUserPopWindow.setFocusable(false);
        mUserPopWindow.setOutsideTouchable(false);
        mUserPopWindow.showAtLocation(ll_popup, Gravity.CENTER, 0, 0);

        tv_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Take photo" swaps this popup for the camera popup; the clock stays stopped
                // until a photo returns.
                mUserPopWindow.dismiss();
                showUseronePopwindow();
            }
        });
        tv_escape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves the exam: both timer references are cancelled and cleared, then
                // the screen finishes.
                mUserPopWindow.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
            }
        });
    }

    //提交单题答案
    private void courseModUserQpQueSn(long queSn, String userOption) {
        // Sends one answer as request 3 with the question sn, the record sn, the option letters
        // and the remaining seconds; for example, 1800 − 300 is sent as "1500". The reply is
        // handled in onSuccess.
        new Login().courseModUserQpQueSn("" + queSn, "" + sn, userOption, "" + (qpLengthTime - currentTime), this, 3);
    }

    //获取试卷信息
    private void coursePaperFind() {
        // Request 5 fetches the paper details, whose reply sets the length and photo plan and
        // starts the clock.
        new Login().coursePaperFind("" + qpsn, "" + sn, this, 5);
    }

    @Override
    public void requestData() {
        // Expects the extras bundle that opened this screen. Request 5 and request 1 are sent one
        // after the other, and nothing here orders their replies.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        sn = extras.getLong("daikaosn");
        qpsn = extras.getLong("daikaoqpsn");
        learnsn = extras.getLong("learnsn");
        faceRecgMark = extras.getLong("faceRecgMark");
        photoUrl = extras.getString("photoUrl");
        coursePaperFind();
        new Login().getDaikao(sn, 1, 10000, this, 1);

    }

    //去除重复元素
    public static List removeDuplicate(List list) {
        // Removes later copies in place and keeps the first of each, comparing with equals. Trace
        // for [5,7,5,9,7]: i = 0 removes the 5 at index 2, giving [5,7,9,7]; i = 1 removes the
        // last 7, giving [5,7,9]. The same list object is returned.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Each reply is told apart by the request code given when its call was made.
        if (requestCode == 1) {

            // Request 1: the question list. It is copied into testlist, numbered from 1, and each
            // row's stored answer is turned into the selection indexes the question pages display.
            DaikaoAndHavetestCourseBean daikaoAndHavetestCourseBean = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);

            List<DaikaoAndHavetestCourseBean.RowsBean> rows = daikaoAndHavetestCourseBean.getRows();
            testlist.clear();
            testlist.addAll(rows);
            for (int j = 0; j < testlist.size(); j++) {
                testlist.get(j).setSeqNo(j + 1);
                // Single-answer rows (qtype 1 and 3) hold one index: "A" to "F" map to 0 to 5, so
                // "C" gives 2. An empty answer gives -1, and any other value leaves the index as
                // parsed.
                if (testlist.get(j).getQtype() == 3 || testlist.get(j).getQtype() == 1) {
                    if (TextUtils.isEmpty(testlist.get(j).getUserOption())) {
                        testlist.get(j).setQuestion_select(-1);
                    } else if (testlist.get(j).getUserOption().equals("A")) {
                        testlist.get(j).setQuestion_select(0);
                    } else if (testlist.get(j).getUserOption().equals("B")) {
                        testlist.get(j).setQuestion_select(1);
                    } else if (testlist.get(j).getUserOption().equals("C")) {
                        testlist.get(j).setQuestion_select(2);
                    } else if (testlist.get(j).getUserOption().equals("D")) {
                        testlist.get(j).setQuestion_select(3);
                    } else if (testlist.get(j).getUserOption().equals("E")) {
                        testlist.get(j).setQuestion_select(4);
                    } else if (testlist.get(j).getUserOption().equals("F")) {
                        testlist.get(j).setQuestion_select(5);
                    }
                } else if (testlist.get(j).getQtype() == 2) {
                    //多选
                    if (TextUtils.isEmpty(testlist.get(j).getUserOption())) {
                        // Multiple-choice rows keep six slots, one per letter A to F. Slot k holds
                        // k − 1 when its letter was chosen and −1 otherwise. For example, a stored
                        // "DBA" sorts to "ABD" and gives 0, 1, −1, 3, −1, −1. An answer matching
                        // none of the branches leaves the slots as parsed, and an empty one sets
                        // all six to −1.
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABCDEF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABCDE")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABCDF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABDEF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BCDEF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABCD")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABCE")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABDE")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ACDE")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ACDF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ADEF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABCF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABDF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABEF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BCDE")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BCDF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BDEF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("CDEF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABC")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABD")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABE")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ABF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ACD")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ACE")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ACF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ADE")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("ADF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("AEF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BCD")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BCE")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BCF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BDE")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BDF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("BEF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("CDE")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("CDF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("CEF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("DEF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (testlist.get(j).getUserOption().equals("AB")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("AC")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (sortString(testlist.get(j).getUserOption()).equals("AD")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("AE")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("AF")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (testlist.get(j).getUserOption().equals("BC")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("BD")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("BE")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("BF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (testlist.get(j).getUserOption().equals("CD")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("CE")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("CF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (testlist.get(j).getUserOption().equals("DE")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("DF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (testlist.get(j).getUserOption().equals("EF")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(5);
                    } else if (testlist.get(j).getUserOption().equals("A")) {
                        testlist.get(j).setQuestion_select1(0);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("B")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("C")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(2);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("D")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(3);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("E")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(4);
                        testlist.get(j).setQuestion_select6(-1);
                    } else if (testlist.get(j).getUserOption().equals("F")) {
                        testlist.get(j).setQuestion_select1(-1);
                        testlist.get(j).setQuestion_select2(-1);
                        testlist.get(j).setQuestion_select3(-1);
                        testlist.get(j).setQuestion_select4(-1);
                        testlist.get(j).setQuestion_select5(-1);
                        testlist.get(j).setQuestion_select6(5);
                    }
                }
            }
            // Tells the grid how many cells to draw and which rows it reflects.
            if (topicAdapter != null) {
                topicAdapter.setDataNum(testlist.size());
                topicAdapter.setDatas(testlist);
            }
            // The pager is rebuilt on every list reply, so its pages always mirror the current
            // testlist.
            initReadViewPager(testlist);


        } else if (requestCode == 3) {
            // Request 3: one answer's reply. The pager moves forward before the code is checked.
            nextQuestion();
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            long code = checkBean.getCode();
            checkBean.getMsg();

            // A non-zero code moves the page but updates nothing else, so the answer doesn't count
            // toward the progress.
            if (code == 0) {
                //确定答题成功再获取sn
                SharedPreferences opition = getSharedPreferences("opition", MODE_PRIVATE);
                //取出点击提交的sn
                long daiKaoSn = opition.getLong("checksn", 0l);
                // Adding and then de-duplicating keeps re-answers from counting twice; for
                // example, answering three questions and then changing the first still shows
                // "3/10".
                snlist.add(daiKaoSn);
                List snlist1 = removeDuplicate(this.snlist);
                this.snlist1 = snlist1;
                long qualifiedSn = snlist1.size();
                tv_process.setText(qualifiedSn + "" + "/" + testlist.size());
                // With 10 questions: accepting question 10 sets the submit label. Accepting
                // question 9 sets "last question" while fewer than 10 are accepted, and submit
                // once all 10 are. Any other question sets the plain next label. The second check
                // reads index size − 2, so it needs at least two questions.
                if (daiKaoSn == testlist.get(testlist.size() - 1).getSn()) {
                    bt_next.setText("提交考卷");
                } else if (daiKaoSn == testlist.get(testlist.size() - 2).getSn()) {
                    if (qualifiedSn != testlist.size()) {
                        bt_next.setText("确认答案，最后一题");
                    } else {
                        bt_next.setText("提交考卷");
                    }

                } else {
                    bt_next.setText("确认答案，下一题");
                }


                // Flags the accepted question so the grid can mark it as answered.
                for (int i = 0; i < testlist.size(); i++) {
                    if (testlist.get(i).getSn() == daiKaoSn) {
                        testlist.get(i).setSelect(true);
                    }
                }

                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist);
                }
            }
            // A hand-in waiting on this answer goes ahead after the reply, whether the server
            // accepted the answer or not.
            if (handInAfterAnswer) {
                handInAfterAnswer = false;
                uploadImg(null);
            }
        } else if (requestCode == 4) {
            // Request 4: fills the identity popup built in showUserfirstPopwindow.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data1 = mineUseBean.getData();
            String userName = data1.getUserName();
            String userMobile = data1.getUserMobile();
            String idcNo = data1.getIdcNo();

            tv_usename.setText("姓    名：" + userName);
            tv_phone.setText("手    机：" + userMobile);
            tv_id.setText("身份证：" + idcNo);
        } else if (requestCode == 5) {

            // Request 5: the paper details. With no data block the method returns before the clock
            // starts, and no photo is ever asked for.
            DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(result, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean data1 = daiKaoCourseBean.getData();
            if (data1 == null) {
                return;
            }
            String qptName = data1.getQptName(); //专题名称
            String qpName  = data1.getQpName();//试卷名称
            long questionNo = data1.getQuestionNo();//总题数
            //总分数,达标分数
            long totalscore      = data1.getTotalScore();
            long PassScore       = data1.getPassScore();
                 // Minutes to seconds; for example, a 30-minute paper gives 1800.
                 qpLengthTime    = data1.getQpLength()*60L;//考试时长秒
                 photoNo = data1.getPhotoNo();//拍照数量
            //拍照间隔
            timeInterval = photoNo == 0 ? 0 : (qpLengthTime/photoNo);

            tv_qptName.setText(qptName);
            tv_qpName.setText(qpName);
            // The progress text starts from the paper's question count; later updates use
            // testlist.size() instead.
            tv_process.setText("0"+"/"+questionNo);
            tv_sonce.setText(totalscore+"分"+"  "+"（"+PassScore+"分及格)");

            // Starts the countdown; its first tick immediately asks for the first photo when
            // photoNo is above 0.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }).start();

        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int requestCode, String url, String desc, String msg, int status) {
        // A failed answer clears the pending hand-in, so the paper is not handed in on a later,
        // unrelated reply.
        super.onFail(requestCode, url, desc, msg, status);
        if (requestCode == 3) {
            handInAfterAnswer = false;
        }
        // Every failed request, whatever its code, shows the server message.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * 排序，将选项按字母升序排列
     *
     * @param signString
     * @return
     */
    public String sortString(String signString) {
        // Bubble-sorts the characters by char value and rebuilds the string, so "DBA" becomes
        // "ABD" and "" stays "". It needs a non-null string; both its callers pass one they have
        // already checked.
        String nosignString = "";
        LogUtils.e("排序前的字符串是:", signString);
        //分割为字符
        char[] chars = signString.toCharArray();
        //冒泡排序
        for (int i = 0; i < chars.length - 1; i++) {
            for (int j = 0; j < chars.length - 1 - i; j++) {
                if (chars[j] > chars[j + 1]) {
                    char temp = chars[j];
                    chars[j] = chars[j + 1];
                    chars[j + 1] = temp;
                }
            }
        }
        //循环取出字符
        for (int j = 0; j < chars.length; j++) {
            nosignString = nosignString + chars[j];
        }
        LogUtils.e("排序后的字符串是:", nosignString);
        return nosignString;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest1 event) {
        // Tag 1 carries a choice for one question. The choices are stored under keys that include
        // that question's sn, so each question keeps its own choice, and "sn" records the latest
        // question for the next button to read.
        if (event.getTag() == 1) {
            //拿到点击提交的sn
            long daikaoSn = event.getSn();
            //多选
            String checkboxOption = event.getCheckboxopition();
            //单选
            String radioOption = event.getRadioopition();

            SharedPreferences opition = getSharedPreferences("opition", MODE_PRIVATE);
            SharedPreferences.Editor edit = opition.edit();
            edit.putLong("sn", daikaoSn);
            edit.putString("checkboxopition" + daikaoSn, checkboxOption);
            edit.putString("radioopition" + daikaoSn, radioOption);
            edit.commit();

        } else {
            // Any other tag carries a photo or face-check result. The faceRecgMark in the event,
            // not the field, picks the branch.
            String messageurl = event.getMessageurl();
            boolean isphoto = event.isIsphoto();
            long code = event.getCode();
            long faceRecgMark = event.getFaceRecgMark();
            String msg = event.getMsg();

            // Modes 1 and 2 report a face check. A pass shows the photo; a failure stops the clock
            // in one of three ways, depending on the code.
            if(faceRecgMark==1||faceRecgMark==2){
                if (isphoto) {
                    Toasty.success(this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();

                    // Only the first thumbnail is set, and only while it is still empty, so later
                    // photos don't replace it.
                    if(id_show_camera_iv.getDrawable()==null){
                        id_show_camera_iv.setWillNotDraw(false);
                        id_show_camera_iv.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        id_show_camera_iv.setImageBitmap(bitmapByUrl);
                    }

                } else {
                    if(id_show_camera_iv.getDrawable()==null){
                        id_show_camera_iv.setWillNotDraw(true);
                    }
                    // Code 1 ends the session: both timers are dropped, and the dialog's only
                    // button finishes the screen.
                    if (code == 1) {
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View view = View.inflate(this, R.layout.dialog_customize_view_prompt, null);
                        TextView tv_message = (TextView) view.findViewById(R.id.message);
                        String message = "非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。";
                        tv_message.setText(message);
                        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);
                        TextView tv_sure = (TextView) view.findViewById(R.id.sure);
                        tv_sure.setVisibility(View.GONE);
                        tv_cancel.setText("确定");
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        // Code 2 drops both timers and shows a notice; the screen stays open with
                        // the clock stopped.
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        HelpUtil.showTiShiDialog(this, "非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                    } else {
                        // Any other code pauses the clock and shows the server message. The
                        // dialog's cancel-id button restarts capture with request 2, and a
                        // successful return resumes the clock through onActivityResult.
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View view = View.inflate(this, R.layout.dialog_customize_view_prompt1, null);

                        // This local shadows the countdown field of the same name and refers to
                        // the dialog's cancel-id button.
                        TextView tv_overtime = (TextView) view.findViewById(R.id.cancel);
                        TextView tv_sure = (TextView) view.findViewById(R.id.sure);
                        TextView tv_title =(TextView)view.findViewById(R.id.title);
                        TextView tv_message =(TextView)view.findViewById(R.id.message);

                        tv_title.setVisibility(View.VISIBLE);
                        tv_sure.setText("我的头像");
                        tv_message.setText(msg);

                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        tv_overtime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putLong("daikaosn", sn);
                                bundle.putString("snapTime", HelpUtil.getStringTime(currentTime,1));
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("personphotoUrl", photoUrl);
                                startActivityForResult(TakefacePhotoScrollsActivity.class, bundle, 2);
                            }
                        });
                    }
                }
            } else if (faceRecgMark == 0) {
                //图片上传结果
                if (isphoto) {
                    // Mode 0 is a plain upload result: success shows the first thumbnail if it is
                    // still empty, failure shows a toast.
                    if(id_show_camera_iv.getDrawable()==null){
                        id_show_camera_iv.setWillNotDraw(false);
                        id_show_camera_iv.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        id_show_camera_iv.setImageBitmap(bitmapByUrl);
                    }
                } else {
                    showToast("上传失败");
                    if(id_show_camera_iv.getDrawable()==null){
                        id_show_camera_iv.setWillNotDraw(true);
                    }
                }
            }

        }

    }

    @Override
    protected void onPause() {
        // Releasing here frees the camera while the screen is paused; onResume opens the front
        // camera again.
        super.onPause();
        releaseCamera();
    }

    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // A null camera is skipped. The preview is rotated 90 degrees, and a failure to attach the
        // surface is ignored, leaving no preview.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            //旋转90度
            camera.setDisplayOrientation(90);
            camera.startPreview();

        } catch (IOException e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the clock and closes a hand-in spinner that is still showing.
        super.onDestroy();
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if(mProgressDialog!=null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Clears the score, answer-choice and camera-switch preferences, so stored choices and the
        // last question sn don't carry into the next exam.
        SharedPreferences option = getSharedPreferences("score", MODE_PRIVATE);
        SharedPreferences.Editor edit = option.edit();
        edit.clear();
        edit.commit();
        SharedPreferences opition = getSharedPreferences("opition", MODE_PRIVATE);
        SharedPreferences.Editor edit1 = opition.edit();
        edit1.clear();
        edit1.commit();
        EventBus.getDefault().unregister(this);
        SharedPreferences cameraid = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor edit2 = cameraid.edit();
        edit2.clear();
        edit2.commit();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onStart, so a back camera opened there is replaced by the last front camera,
        // if the device has one.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(cameraId);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens a back camera only when none is held, and starts its preview only once the holder
        // exists.
        if (checkCameraHardware(this) && mCamera == null) {
            //打开摄像头并预览
            mCamera = getCamera();
            if (mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }

        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Uses the field holder, which is the one this callback was registered on in initData.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // With no surface there is nothing to restart. With a null camera, stopPreview throws; the
        // catch absorbs that, and setStartPreview then returns early.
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
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera with its surface and drops the view reference.
        releaseCamera();
        surfaceSv = null;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // No extra handling: the result goes straight to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void resumeAfterHandInFailed() {
        // Runs on the UI thread because OkHttp calls it from a worker thread. It needs
        // mProgressDialog, which uploadImg sets before the request.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.dismiss();
                showToast("上传失败");
                // Restarts the countdown only while the session is live and time remains. The old
                // task is cancelled first so that two tasks don't tick at once.
                if (timer1 != null && currentTime < qpLengthTime) {
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * 提交考卷，可附带签名图片
     *
     * @param file 签名图片文件，可为空
     */
    private void uploadImg(File file) {
        // Builds a multipart form with the signature part only when a file is given, plus the
        // record, paper and learning sns, then posts it asynchronously behind a spinner that
        // cannot be dismissed by the user.
        MultipartBody.Builder mbody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if(file!=null){
            mbody.addFormDataPart("psignImg", file.getName(),
                    RequestBody.create(MEDIA_TYPE_MARKDOWN, file));
        }

        mbody.addFormDataPart("sn",  "" + sn);
        mbody.addFormDataPart("qpSn",  ""+qpsn);
        mbody.addFormDataPart("utchSn",  ""+learnsn);

        MultipartBody multipartBody1 = mbody.build();

         mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");

        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        mProgressDialog.setCancelable(false); // 设置ProgressDialog 是否可以按退回键取消

        mProgressDialog.show();

        // The hand-in endpoint is appended to the configured base url.
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL+"app/paper/finishMtForT").post(multipartBody1).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //上传失败
                LogUtils.e("上传失败",e.getLocalizedMessage());

                resumeAfterHandInFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this on a worker thread, so the result dialog is built on the
                // main thread through runOnUiThread.
                String string = response.body().string();
                LogUtils.e("上传成功",string);
                DaiKaoSureBean daiKaoSureBean = JSON.parseObject(string, DaiKaoSureBean.class);
                DaiKaoSureBean.DataBean data = daiKaoSureBean.getData();
                // A reply without data counts as a failed hand-in: the spinner closes, a message
                // shows and the countdown resumes.
                if (data == null) {
                    resumeAfterHandInFailed();
                    return;
                }
                //成绩是否达标 0未达标 1达标
                long passMark = data.getPassMark();
                float score = data.getScore();

                // Code 9 picks the "must study again this month" wording when the score is not a
                // pass.
                long code = daiKaoSureBean.getCode();

                mProgressDialog.dismiss();
                // The clock stops for good once a result comes back. On failure the progress
                // dialog closes, a message shows, and the countdown resumes.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 =null;
                // passMark 1 is a pass. Every result dialog cannot be cancelled and finishes the
                // screen from its only button.
                if(passMark==1){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CourseTrainingExaminationActivity.this);
                    final View view = View.inflate(CourseTrainingExaminationActivity.this, R.layout.dialog_customize_view_prompt, null);
                    TextView tv_message = (TextView) view.findViewById(R.id.message);
                    String message = "您此次考得"+score+"分及格";
                    tv_message.setText(message);
                    TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);
                    TextView tv_sure = (TextView) view.findViewById(R.id.sure);
                    tv_sure.setVisibility(View.GONE);
                    tv_cancel.setText("确定");
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    // A failing score with code 9 adds the notice that the course must be studied
                    // again this month; other codes show only the score.
                    if(code==9){
                        AlertDialog.Builder builder = new AlertDialog.Builder(CourseTrainingExaminationActivity.this);
                        final View view = View.inflate(CourseTrainingExaminationActivity.this, R.layout.dialog_customize_view_prompt, null);
                        TextView tv_message = (TextView) view.findViewById(R.id.message);
                        String message = "您此次考得"+score+"分不及格,您考试未合格，您本月需要重新学习！";
                        tv_message.setText(message);
                        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);
                        TextView tv_sure = (TextView) view.findViewById(R.id.sure);
                        tv_sure.setVisibility(View.GONE);
                        tv_cancel.setText("确定");
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(CourseTrainingExaminationActivity.this);
                        final View view = View.inflate(CourseTrainingExaminationActivity.this, R.layout.dialog_customize_view_prompt, null);
                        TextView tv_message = (TextView) view.findViewById(R.id.message);
                        String message = "您此次考得"+score+"分不及格";
                        tv_message.setText(message);
                        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);
                        TextView tv_sure = (TextView) view.findViewById(R.id.sure);
                        tv_sure.setVisibility(View.GONE);
                        tv_cancel.setText("确定");
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }
                        }
                    });
                }

            }
        });
    }


}
