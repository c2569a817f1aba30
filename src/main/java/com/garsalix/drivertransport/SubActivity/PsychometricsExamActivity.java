/*
 * Runs one psychometric evaluation. It loads the question rows for the upeSn passed in the intent,
 * shows each row as a PsyQuestionFragment page in a pager, and keeps an 8-column grid of question
 * numbers in a sliding panel in step with that pager. Each answer arrives as a MessageEventTest1
 * EventBus event and is stored in the "opition" SharedPreferences file. The next button reads the
 * answer back from there and saves it to the server, and the reply advances the pager, updates the
 * progress count and marks the grid cell. The label on the next button works as the state: it
 * decides whether a tap saves and moves on or saves and submits. Submitting needs a signature URL,
 * taken from the user profile or from an uploaded drawn signature, and the score in the submit
 * reply opens the result screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.PsyExamBean;
import com.garsalix.drivertransport.bean.PsychomeExamBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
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
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * Exam screen built on TwoBaseAty. The base class declares getLayoutId, initData, requestData and
 * the onSuccess/onFail callbacks, and the request codes passed to Login (2, 3 and 4) select the
 * branch taken in onSuccess.
 */
public class PsychometricsExamActivity extends TwoBaseAty implements View.OnClickListener {
    @BindView(R.id.id_show_camera_iv)
    ImageView id_show_camera_iv;
    @BindView(R.id.id_show_camera_iv1)
    ImageView id_show_camera_iv1;
    @BindView(R.id.id_show_camera_iv2)
    ImageView id_show_camera_iv2;
    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.le_course)
    LinearLayout le_course;
    @BindView(R.id.surfaceSv)
    SurfaceView surfaceSv;
    @BindView(R.id.tv_examiantion)
    TextView tv_examiantion;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_qpName)
    TextView tv_qpName;
    @BindView(R.id.tv_qptName)
    TextView tv_qptName;
    private TextView bt_next;
    private TopicAdapter topicAdapter;
    private RecyclerView recyclerView;
    /**
     * Two position pairs. curPosition/prePosition follow taps on the grid, and
     * curPosition2/prePosition2 follow pages selected in the pager. Each pair remembers the last
     * highlighted cell so that both the old cell and the new cell are rebound.
     */
    private int curPosition, prePosition,curPosition2, prePosition2;
    /**
     * Created in initList. MoveToPosition scrolls through it, so initList must have run before any
     * pager or panel listener fires.
     */
    GridLayoutManager gridLayoutManager;
    private ImageView shadowView;
    /**
     * Question rows for the exam. The same list object is handed to TopicAdapter and read by the
     * pager adapter, so it is refilled with clear and addAll instead of being replaced, and both
     * views keep seeing it.
     */
    public ArrayList<PsyExamBean.RowsBean> testlist = new ArrayList<>();
    private QuestionViewPager questionViewPager;
    private SlidingUpPanelLayout mLayout;
    /**
     * Question sns whose answers the server accepted. removeDuplicate dedupes this list in place,
     * so its size is the number of distinct answered questions shown in tv_process.
     */
    ArrayList<Long> snlist = new ArrayList<>();
    /**
     * After removeDuplicate returns, this refers to the same list object as snlist, now without
     * repeats.
     */
    private List snlist1;
    /**
     * Evaluation record id read from the intent extras. It is used in the question URL and sent
     * again in the submit request.
     */
    private long upeSn;
    private ProgressDialog mProgressDialog;
    private PopupWindow mUserPopWindow;
    private PopupWindow mUserOnePopWindow;
    private PopupWindow mUserSecondPopWindow;
    private PopupWindow msignPopwindow;
    /**
     * True while the photo area le_course is hidden. The tv_examiantion toggle flips it.
     */
    private boolean isloob = true;

    private LinePathView signatureview;
    /**
     * Built in initData as a path ending in .jpg. save treats this path as a directory and writes
     * the signature image inside it.
     */
    private File fileDir;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * OkHttp client used only by uploadImg for the signature upload. Other requests go through
     * OkGoUtil or Login.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Signature image URL. It is filled from the user profile (request code 4) or from the upload
     * reply. While it is empty, submitting first opens the signature popup.
     */
    private String signPicUrl = "";
    /**
     * Kept so it can be passed to the result screen together with the score.
     */
    private String psyName = "";
    private String psyId = "";
    private String userId = "";

    /**
     * Returns false without dispatching while any of the four popups is showing, so touches reach
     * neither the question pages nor the grid until that popup closes. Otherwise the event goes
     * through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mUserPopWindow != null && mUserPopWindow.isShowing()) {
            return false;
        }
        if (mUserOnePopWindow != null && mUserOnePopWindow.isShowing()) {
            return false;
        }
        if (mUserSecondPopWindow != null && mUserSecondPopWindow.isShowing()) {
            return false;
        }
        if (msignPopwindow != null && msignPopwindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sets up the status bar colour, the signature file path, the EventBus registration, the
     * sliding panel, the grid and the button listeners. The registration here is paired with the
     * unregister in onDestroy.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // checkDirPath is given the cache image folder, and the timestamp file name is appended.
        // The result has the form <cache>/image/<currentTimeMillis>.jpg, and save later creates
        // this path as a folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        EventBus.getDefault().register(this);
        Math.random();
        // getUserInfo, called from requestData, sends this id, so it must be set before
        // requestData runs.
        userId = UserManger.getUserInfo().getData().getUserId();
        // The panel listener set up here calls MoveToPosition on collapse, which uses
        // gridLayoutManager from initList. Both are ready by the end of this method.
        initSlidingUoPanel();
        initList();
        findViewById(R.id.img_back).setOnClickListener(this);
        // bt_next is looked up by hand instead of being bound. onClick compares its text, so every
        // label set anywhere in this class must match those strings exactly.
        bt_next = (TextView) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        tv_examiantion.setOnClickListener(this);
        findViewById(R.id.tv_nege).setOnClickListener(this);
    }

    /**
     * 移至选项对应检测区域
     */
    private void MoveToPosition() {
        // Puts the grid row that holds curPosition2 at the top of the visible area. With 8
        // columns, position 17 sits in row 2 (counting from 0), so that row scrolls to the top.
        // This uses the pager's position, not the last tapped cell.
        gridLayoutManager.scrollToPositionWithOffset(curPosition2, 0);
    }

    /**
     * Builds the question-number grid and its tap handling. Taps arrive only for answered cells
     * (see TopicAdapter.onBindViewHolder) and jump the pager to that question.
     */
    private void initList() {
        recyclerView = (RecyclerView) findViewById(R.id.list_topic);
        // Eight question numbers per row, which MoveToPosition's row scrolling relies on.
        gridLayoutManager = new GridLayoutManager(this, 8);
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {
                curPosition = position;
                // Closes the panel when it is expanded or anchored, so the chosen question is
                // visible behind it.
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // Jumping to the last cell shows the submit label ("提交测评"). Any other cell shows
                // the confirm-and-next label, so the next tap in onClick saves the answer and
                // moves on.
                if (position == testlist.size() - 1) {
                    bt_next.setText("提交测评");
                } else {
                    bt_next.setText("确认答案，下一题");
                }
                // Changing the page also fires onPageSelected, which updates curPosition2 and
                // scrolls the grid to match.
                questionViewPager.setCurrentItem(position);
                // Rebinds the new cell and the previously tapped cell, then remembers curPosition
                // so the next tap rebinds this one.
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    /**
     * Attaches a new fragment adapter over the given list and wires page changes to the grid. It
     * runs each time the question list is loaded, so every load replaces the pager's adapter.
     */
    private void initReadViewPager(final ArrayList<PsyExamBean.RowsBean> testlist) {
        shadowView = (ImageView) findViewById(R.id.shadow);
        questionViewPager = (QuestionViewPager) findViewById(R.id.paperviewpager);
        // getCount reads the list on every call, so it follows the current size of testlist. Each
        // page is built by PsyQuestionFragment.newInstance from the row and its index.
        FragmentPagerAdapter mExamFragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return testlist.size();
            }
            @Override
            public Fragment getItem(int position) {
                return PsyQuestionFragment.newInstance(testlist.get(position), position);
            }
        };
        questionViewPager.setAdapter(mExamFragmentAdapter);
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the shadow image with the drag. With a 1080 px wide pager and 270 px
                // dragged, translationX becomes 810. At rest the offset is 0, which puts the
                // shadow at the pager's full width.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);
            }
            @SuppressLint("RestrictedApi")
            @Override
            public void onPageSelected(int position) {
                // Records the visible page, rebinds the new and the previous grid cells, and then
                // scrolls the grid so the page's number is in view.
                curPosition2 = position;
                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;
                MoveToPosition();
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Closes the progress dialog and wipes the score, PsychometricsExamActivity, opition and
     * CameraSwitchView preference files with synchronous commits. Stored answers and the last
     * reported sn therefore do not outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        SharedPreferences mSharedPreferences =  getSharedPreferences("score",MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.commit();

        SharedPreferences mSharedPreferences1 =  getSharedPreferences("PsychometricsExamActivity",MODE_PRIVATE);
        SharedPreferences.Editor editor1 = mSharedPreferences1.edit();
        editor1.clear();
        editor1.commit();

        SharedPreferences mSharedPreferences2 =  getSharedPreferences("opition",MODE_PRIVATE);
        SharedPreferences.Editor editor2 = mSharedPreferences2.edit();
        editor2.clear();
        editor2.commit();
        // Ends the subscription that initData started, so no answer events are delivered to the
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        SharedPreferences mSharedPreferences3 = getSharedPreferences("CameraSwitchView",MODE_PRIVATE);
        SharedPreferences.Editor editor3 = mSharedPreferences3.edit();
        editor3.clear();
        editor3.commit();
    }
    /**
     * Dispatches server replies by request code. 1 reloads the question list, 2 is the reply to
     * submitting the evaluation, 3 is the reply to saving one answer and 4 is the user profile.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        if (requestCode == 1) {
            // Parses the reply the same way as the callback in requestData. The rows replace the
            // contents of testlist, each row gets a 1-based seqNo, and each userOption is turned
            // into selection indexes for the fragments.
            PsyExamBean examBean = JSON.parseObject(json, PsyExamBean.class);
            List<PsyExamBean.RowsBean> rows = examBean.getRows();
            testlist.clear();
            testlist.addAll(rows);
            for (int i = 0; i < testlist.size(); i++) {
                PsyExamBean.RowsBean bean = testlist.get(i);
                // seqNo is the 1-based display order, so the row at index 2 gets 3.
                bean.setSeqNo(i + 1);

                // Types 3 and 1 keep one answer in question_select. Letters A to F map to 0 to 5,
                // and an empty or null option maps to -1. Any other string leaves question_select
                // unchanged.
                if (testlist.get(i).getQtype() == 3||testlist.get(i).getQtype() == 1) {

                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())){
                        testlist.get(i).setQuestion_select(-1);
                    }else if (testlist.get(i).getUserOption().equals("A")) {
                        testlist.get(i).setQuestion_select(0);
                    }else if (testlist.get(i).getUserOption().equals("B")) {
                        testlist.get(i).setQuestion_select(1);
                    }else if (testlist.get(i).getUserOption().equals("C")) {
                        testlist.get(i).setQuestion_select(2);
                    }else if (testlist.get(i).getUserOption().equals("D")) {
                        testlist.get(i).setQuestion_select(3);
                    }else if (testlist.get(i).getUserOption().equals("E")) {
                        testlist.get(i).setQuestion_select(4);
                    }else if (testlist.get(i).getUserOption().equals("F")) {
                        testlist.get(i).setQuestion_select(5);
                    }
                } else if (testlist.get(i).getQtype() == 2) {
                            // Type 2 spreads a set of letters over six slots, question_select1 to
                            // question_select6. Slot k holds k-1 when its letter is present and -1
                            // when it is not. An empty or null option sets all six slots to -1.
                            if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDEF")) {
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
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABDEF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BCDEF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABCD")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABCE")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABDE")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ACDE")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ACDF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ADEF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABCF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABDF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABEF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BCDE")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BCDF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BDEF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("CDEF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABC")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABD")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABE")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ABF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ACD")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ACE")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ACF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ADE")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("ADF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("AEF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BCD")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BCE")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BCF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BDE")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BDF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("BEF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("CDE")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("CDF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("CEF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("DEF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (testlist.get(i).getUserOption().equals("AB")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("AC")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (sortString(testlist.get(i).getUserOption()).equals("AD")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("AE")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("AF")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (testlist.get(i).getUserOption().equals("BC")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("BD")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("BE")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("BF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (testlist.get(i).getUserOption().equals("CD")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("CE")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("CF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (testlist.get(i).getUserOption().equals("DE")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("DF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (testlist.get(i).getUserOption().equals("EF")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(5);
                            }else if (testlist.get(i).getUserOption().equals("A")) {
                                testlist.get(i).setQuestion_select1(0);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("B")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("C")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(2);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("D")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(3);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("E")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(4);
                                testlist.get(i).setQuestion_select6(-1);
                            }else if (testlist.get(i).getUserOption().equals("F")) {
                                testlist.get(i).setQuestion_select1(-1);
                                testlist.get(i).setQuestion_select2(-1);
                                testlist.get(i).setQuestion_select3(-1);
                                testlist.get(i).setQuestion_select4(-1);
                                testlist.get(i).setQuestion_select5(-1);
                                testlist.get(i).setQuestion_select6(5);
                            }
                        }
            }
            // The grid receives the count and the rows together, because onBindViewHolder reads
            // datas at every position below that count.
            if (topicAdapter != null) {
                topicAdapter.setDataNum(testlist.size());
                topicAdapter.setDatas(testlist);
            }
            // Rebuilds the pager over the refilled list so the pages match the new rows.
            initReadViewPager(testlist);
        }else if (requestCode == 2) {
            // The server score is passed to PsychometricsResultActivity together with psyId and
            // psyName. This screen then finishes, and its onDestroy clears the stored answers.
            PsychomeExamBean psychomeExamBean = JSON.parseObject(json, PsychomeExamBean.class);
            long score = psychomeExamBean.getData().getScore();
            Bundle bundle = new Bundle();
            bundle.putLong("score", score);
            bundle.putString("psyId", psyId);
            bundle.putString("psyName", psyName);
            startActivity(PsychometricsResultActivity.class, bundle);
            finish();

        }else if (requestCode == 3) {
            // Closes the loading dialog that onClick opened and moves the pager one page on before
            // the reply code is checked. The page therefore advances even when the reply code is
            // not 0.
            dismissLoadingDialog();
            nextQuestion();
            CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
            long code = checkBean.getCode();
            String msg = checkBean.getMsg();
            // Code 0 means the answer was stored. checksn is the sn that onClick wrote just before
            // sending. It is added to snlist and deduped, so answering the same question twice
            // still counts once.
            if (code == 0) {
                SharedPreferences UseId1 = getSharedPreferences("opition", MODE_PRIVATE);
                long checksn = UseId1.getLong("checksn", 0);
                snlist.add(checksn);
                snlist1 = removeDuplicate(snlist);
                long size = snlist1.size();
                // Progress is shown as distinct answered questions over the total, for example
                // 4/20 after four different questions were saved.
                tv_process.setText(size + "/" + testlist.size());
                // Picks the next label from the question just saved. The last question gives the
                // submit label. The second-to-last gives "确认答案，最后一题" unless every question is
                // already answered, in which case it gives submit. Any other question gives
                // confirm-and-next. Example with 10 questions: saving index 8 with 9 distinct
                // answers shows the last-question label; with all 10 answered it shows submit.
                if (checksn == testlist.get(testlist.size() - 1).getSn()) {
                    bt_next.setText("提交测评");
                }else if (checksn == testlist.get(testlist.size() - 2).getSn()) {
                    if (size!=testlist.size()){
                        bt_next.setText("确认答案，最后一题");
                    }else{
                        bt_next.setText("提交测评");
                    }
                }else {
                    bt_next.setText("确认答案，下一题");
                }
                // Marks the saved question as selected, so its grid cell turns filled and becomes
                // tappable.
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
        }else if (requestCode == 4) {
            // Profile reply. A signature URL already on the profile lets the submit step skip the
            // signature popup.
            MineUseBean userByTokenBean = JSON.parseObject(json, MineUseBean.class);
            MineUseBean.DataBean data = userByTokenBean.getData();
            signPicUrl = data.getSignUrl();
        }
    }

    /**
     * Reads upeSn, psyName and psyId from the intent and shows the name. It then requests the
     * profile (code 4) and loads the questions with its own GET request, tagged with this
     * activity.
     */
    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a check, so whoever starts this screen must pass an extras
        // bundle. getLong returns 0 when upeSn is missing from it.
        upeSn = bundle.getLong("upeSn");
        psyName = bundle.getString("psyName");
        psyId = bundle.getString("psyId");
        tv_qptName.setText(psyName);
        getUserInfo();
        OkGoUtil.getInstance();
        // For example, upeSn 57 requests BASE_URL followed by course/userPEQuestion/57.
        String url = AppInterfaceConfig.BASE_URL + "course/userPEQuestion/" + upeSn;
        GetRequest request = (GetRequest) OkGoUtil.get(url).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                // Parses the rows and maps their options exactly as the request-code-1 branch of
                // onSuccess does; the single-choice and multi-choice index rules are described
                // there.
                PsyExamBean examBean = JSON.parseObject(json, PsyExamBean.class);
                List<PsyExamBean.RowsBean> rows = examBean.getRows();
                testlist.clear();
                testlist.addAll(rows);
                for (int i = 0; i < testlist.size(); i++) {
                    PsyExamBean.RowsBean bean = testlist.get(i);
                    bean.setSeqNo(i + 1);
                    if (testlist.get(i).getQtype() == 3||testlist.get(i).getQtype() == 1) {

                        if (TextUtils.isEmpty(testlist.get(i).getUserOption())){
                            testlist.get(i).setQuestion_select(-1);
                        }else if (testlist.get(i).getUserOption().equals("A")) {
                            testlist.get(i).setQuestion_select(0);
                        }else if (testlist.get(i).getUserOption().equals("B")) {
                            testlist.get(i).setQuestion_select(1);
                        }else if (testlist.get(i).getUserOption().equals("C")) {
                            testlist.get(i).setQuestion_select(2);
                        }else if (testlist.get(i).getUserOption().equals("D")) {
                            testlist.get(i).setQuestion_select(3);
                        }else if (testlist.get(i).getUserOption().equals("E")) {
                            testlist.get(i).setQuestion_select(4);
                        }else if (testlist.get(i).getUserOption().equals("F")) {
                            testlist.get(i).setQuestion_select(5);
                        }
                    } else if (testlist.get(i).getQtype() == 2) {
                        if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDEF")) {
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
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABDEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BCDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABCD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABCE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ACDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ACDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ADEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABCF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BCDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BCDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("CDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABC")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ACD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ACE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ACF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ADE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ADF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("AEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BCD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BCE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BCF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("CDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("CDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("CEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("DEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (testlist.get(i).getUserOption().equals("AB")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("AC")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("AD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("AE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("AF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (testlist.get(i).getUserOption().equals("BC")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("BD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("BE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("BF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (testlist.get(i).getUserOption().equals("CD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("CE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("CF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (testlist.get(i).getUserOption().equals("DE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("DF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (testlist.get(i).getUserOption().equals("EF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (testlist.get(i).getUserOption().equals("A")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("B")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("C")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("D")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("E")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (testlist.get(i).getUserOption().equals("F")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }
                    }
                }
                // The grid receives the count and the rows together, because cells read datas up
                // to that count.
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist);
                }
                // Builds the pager only after the rows are mapped, so each fragment receives a row
                // whose selection indexes are already set.
                initReadViewPager(testlist);

                // Progress starts at 0 of the loaded count. It is not derived from the userOption
                // values already present in the rows, and snlist is still empty at this point.
                tv_process.setText("0/" + testlist.size());
            }
        });
    }

    // 冒泡排序，按从小到大输出字符串
    public String sortString(String str) {
        // Sorts the characters in ascending char order, so "CAB" becomes "ABC" and "FDA" becomes
        // "ADF". str must not be null; the callers in this class test TextUtils.isEmpty before
        // calling.
        LogUtils.e("排序前的字符串是:", str);
        char[] elems = str.toCharArray();
        // After pass m the largest m+1 characters sit at the end, so each inner pass stops one
        // position earlier. A string of length 0 or 1 skips the loop.
        for (int m = 0; m < elems.length - 1; m++) {
            for (int n = 0; n < elems.length - 1 - m; n++) { //相邻的两个元素进行比较,换位
                if (elems[n] > elems[n+1]) {
                    char temp = elems[n];
                    elems[n] = elems[n+1];
                    elems[n+1] = temp;
                }
            }
        }
        // Joins the sorted characters back into a String for comparison with the fixed letter
        // sets.
        String s = "";
        for (int i = 0; i < elems.length; i++) {
            s += elems[i];
        }
        LogUtils.e("排序后的字符串是:", s);
        return s;
    }

    // 去掉数组中的重复数据
    public static List removeDuplicate(List list) {
        // Keeps the first occurrence of each value, removes later equal ones in place using
        // equals, and returns the same list. Example [5, 7, 5, 9, 7]: i=0 removes the 5 at index
        // 2, giving [5, 7, 9, 7]; i=1 removes the last 7, leaving [5, 7, 9].
        for (int i = 0; i < list.size() - 1; i++) {
            // Walking j downward keeps the remaining indexes valid after a removal, because only
            // elements after j shift left.
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * Moves the pager one page forward from its current item. The page it lands on fires
     * onPageSelected, which also moves the grid.
     */
    private synchronized void nextQuestion() {
        int min = 0;
        int currentItem = questionViewPager.getCurrentItem() + 1;
        if (currentItem < min) {
            currentItem = 0;
        }
        questionViewPager.setCurrentItem(currentItem);
    }
    /**
     * Moves the pager one page back from its current item, for example from page 3 to page 2.
     * onPageSelected then updates the grid.
     */
    private synchronized void preQuestion() {
        int max = testlist.size() - 1;
        int currentItem = questionViewPager.getCurrentItem() - 1;
        if (currentItem > max) {
            currentItem = max;
        }
        questionViewPager.setCurrentItem(currentItem);
    }

    /**
     * 题号列表适配器
     */
    static class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
        /**
         * Set by initList. The click handler in onBindViewHolder calls it without a null check, so
         * it must be set before any cell is tapped.
         */
        private OnTopicClickListener listener;
        private final LayoutInflater inflater;
        /**
         * getItemCount returns this value, not the size of datas. The activity always calls
         * setDataNum and setDatas together with the same list, so datas has at least this many
         * rows.
         */
        private int num;
        /**
         * Rows shared with the activity's testlist. isSelect on each row decides both the cell
         * background and whether the cell reacts to taps.
         */
        private List<PsyExamBean.RowsBean> datas;

        /**
         * Only an inflater is kept from the context; the adapter holds no other reference to the
         * activity.
         */
        public TopicAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            context.getResources();
        }

        @Override
        public int getItemCount() {
            return num;
        }

        /**
         * Rebinds one cell. The activity calls it for the newly current position and again for the
         * previous one.
         */
        public void notifyCurPosition(int curPosition) {
            notifyItemChanged(curPosition);
        }

        public void notifyPrePosition(int prePosition) {
            notifyItemChanged(prePosition);
        }

        /**
         * Each setter calls notifyDataSetChanged, so a load that calls both redraws the whole grid
         * twice.
         */
        public void setDataNum(int num) {
            this.num = num;
            notifyDataSetChanged();
        }

        public void setDatas(List<PsyExamBean.RowsBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public void setOnTopicClickListener(OnTopicClickListener listener) {
            this.listener = listener;
        }

        /**
         * Shows the 1-based question number, so position 0 shows 1.
         */
        @Override
        public void onBindViewHolder(final TopicViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tv_id.setText((position + 1) + "");
            // Answered rows (isSelect) get shape_day_day and all others get shape_no_day. A null
            // datas leaves every cell in the unanswered style.
            if (datas!=null&&datas.get(position).isSelect()) {
                holder.tv_id.setBackgroundResource(R.drawable.shape_day_day);
            } else {
                holder.tv_id.setBackgroundResource(R.drawable.shape_no_day);
            }

            // The listener is set again on every bind, so it always captures the holder's current
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only answered cells forward the tap, so the grid can jump only to questions
                    // that have already been saved.
                    if (datas != null && datas.get(position).isSelect()) {
                        listener.onClick(holder, position);
                    }
                }
            });
        }
        /**
         * Each cell inflates b_item_topic without attaching it to the parent; RecyclerView
         * attaches it itself.
         */
        @Override
        public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.b_item_topic, parent, false);
            TopicViewHolder holder = new TopicViewHolder(view);
            return holder;
        }
        /**
         * Holds the single number TextView tv_id from b_item_topic.
         */
        public class TopicViewHolder extends RecyclerView.ViewHolder {

            public TextView tv_id;

            public TopicViewHolder(View itemView) {
                super(itemView);
                tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            }
        }
        /**
         * Callback from a grid cell to the activity, passing the holder and its position.
         */
        public interface OnTopicClickListener {
            void onClick(TopicAdapter.TopicViewHolder holder, int position);
        }
    }

    /**
     * Sizes the sliding panel content and makes closing the panel bring the grid back to the
     * current question.
     */
    private void initSlidingUoPanel() {
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        Display mDisplay = getWindowManager().getDefaultDisplay();
        // The panel content gets half the display height. On a display 1920 px tall, that is 960
        // px.
        long mHeight = mDisplay.getHeight();

        LinearLayout slideLinearLayout=(LinearLayout) findViewById(R.id.slideLinearLayout);
        slideLinearLayout.setLayoutParams(new SlidingUpPanelLayout.LayoutParams(SlidingUpPanelLayout.LayoutParams.MATCH_PARENT,
                (int) (mHeight*0.50f)));
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // When the panel collapses, the grid scrolls back to the pager's current question
                // through MoveToPosition.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }
            }
        });
        // Tapping the faded area outside the panel closes it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

    }

    /**
     * Layout resource for this screen, handed to TwoBaseAty through this override.
     */
    @Override
    public int getLayoutId() {
        return R.layout.b_activity_psychometric_exam;
    }

    /**
     * Handles the previous-question arrow, the next/submit button, the photo toggle and the leave
     * button. Utils.isFastClicker drops rapid repeat taps on the first two.
     */
    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                if (Utils.isFastClicker()) {
                    return;
                }
                // img_back steps back one question instead of leaving the screen. The label is
                // reset to confirm-and-next, because the earlier question cannot be the last one.
                preQuestion();
                bt_next.setText("确认答案，下一题");
                break;
            case R.id.bt_next:
                if (Utils.isFastClicker()) {
                    return;
                }
                // The answer comes from the opition file. "sn" holds the question last reported
                // through onEventMainThread, and "radioopition" plus that sn holds its answer
                // string, which is "" when nothing was stored.
                SharedPreferences UseId = getSharedPreferences("opition", MODE_PRIVATE);
                long sn = UseId.getLong("sn", 0);
                String checksn = UseId.getString("checkboxopition" + sn, "");
                String radioopition = UseId.getString("radioopition" + sn, "");
                CharSequence text = bt_next.getText();
                // The label is the state. Both confirm-and-next and the last-question label
                // require an answer. They store the sn as checksn, show the loading dialog and
                // send the answer with code 3, and onSuccess then advances the pager and sets the
                // next label.
                if (text.toString().trim().equals("确认答案，下一题"))
                {
                    // Without a stored answer, a tip dialog ("请先答题") is shown and no request is
                    // sent.
                    if (radioopition.equals("")) {
                        HelpUtil.showTiShiDialog(this, "请先答题");
                        return;
                    }
                    SharedPreferences  mSharedPreferences = UseId;
                    SharedPreferences.Editor  edit= mSharedPreferences.edit();
                    // checksn must be written before the request is sent, because the code 3 reply
                    // reads it back to know which question was saved.
                    edit.putLong("checksn", sn);
                    edit.commit();
                    showLoadingDialog("");
                    courseRserPEQuestionModBySn(sn+"", radioopition);
                }else if (text.toString().trim().equals("确认答案，最后一题")) {
                    if (radioopition.equals("")) {
                        HelpUtil.showTiShiDialog(this, "请先答题");
                        return;
                    }
                    SharedPreferences  mSharedPreferences = UseId;
                    SharedPreferences.Editor  edit= mSharedPreferences.edit();
                    edit.putLong("checksn", sn);
                    edit.commit();
                    showLoadingDialog("");
                    courseRserPEQuestionModBySn(sn+"", radioopition);
                }else if (text.toString().trim().equals("提交测评")) {
                    if (!radioopition.equals("")) {
                        SharedPreferences  mSharedPreferences = UseId;
                        SharedPreferences.Editor  edit= mSharedPreferences.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        courseRserPEQuestionModBySn(sn+"", radioopition);
                    }
                    if (TextUtils.isEmpty(signPicUrl)){
                        showUserSignPopwindow();
                    }else {
                        courseUserPEvalSubmit();
                    }
                }
                break;
            case R.id.tv_examiantion:
                // Toggles the photo area. isloob true means hidden, so the first tap shows it with
                // the "收起照片" label and the up icon, and the next tap hides it again.
                if (isloob == true) {
                    tv_examiantion.setText("收起照片");
                    img_course2.setImageResource(R.drawable.icon_up);
                    le_course.setVisibility(View.VISIBLE);
                    isloob = false;
                } else {
                    tv_examiantion.setText("展开照片");
                    img_course2.setImageResource(R.drawable.icon_type1_down);
                    le_course.setVisibility(View.GONE);
                    isloob = true;

                }
                break;
            case R.id.tv_nege:
                // Leave dialog. onSure clears the PsychometricsExamActivity, score and opition
                // files and finishes the screen; onFail does nothing, so the exam continues.
                HelpUtil.showTiShiDialog(this, "是否离开本次测评", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        SharedPreferences mSharedPreferences1 =  getSharedPreferences("PsychometricsExamActivity",MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = mSharedPreferences1.edit();
                        editor1.clear();
                        editor1.commit();
                        SharedPreferences mSharedPreferences =  getSharedPreferences("score",MODE_PRIVATE);
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.clear();
                        editor.commit();

                        SharedPreferences mSharedPreferences2 =  getSharedPreferences("opition",MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = mSharedPreferences2.edit();
                        editor2.clear();
                        editor2.commit();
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
     * Back never closes the screen directly, because super is not called. A leave dialog is shown
     * instead, and an expanded or anchored panel is collapsed behind it.
     */
    @Override
    public void onBackPressed() {
        // Same leave dialog and clearing as the tv_nege button.
        HelpUtil.showTiShiDialog(this, "是否离开本次测评", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                SharedPreferences mSharedPreferences1 =  getSharedPreferences("PsychometricsExamActivity",MODE_PRIVATE);
                SharedPreferences.Editor editor1 = mSharedPreferences1.edit();
                editor1.clear();
                editor1.commit();
                SharedPreferences mSharedPreferences =  getSharedPreferences("score",MODE_PRIVATE);
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.clear();
                editor.commit();

                SharedPreferences mSharedPreferences2 =  getSharedPreferences("opition",MODE_PRIVATE);
                SharedPreferences.Editor editor2 = mSharedPreferences2.edit();
                editor2.clear();
                editor2.commit();
                finish();
            }

            @Override
            public void onFail() {

            }
        });
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        return;
    }

    /**
     * Stores each answer reported with tag 1 into the opition file on the main thread. Events with
     * any other tag are ignored.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest1 messageEvent) {//UI线程中处理事件

        if(messageEvent.getTag() == 1){
            long sn = messageEvent.getSn();
            String checkboxopition = messageEvent.getCheckboxopition();
            String radioopition = messageEvent.getRadioopition();
            SharedPreferences Has = getSharedPreferences("opition", MODE_PRIVATE);
            SharedPreferences.Editor editor = Has.edit();
            // Answers are keyed by sn, so each question keeps its own, while "sn" holds the most
            // recent one, which is the one bt_next saves. For example, sn 42 writes
            // checkboxopition42 and radioopition42.
            editor.putLong("sn", sn);
            editor.putString("checkboxopition" + sn, checkboxopition);
            editor.putString("radioopition" + sn, radioopition);
            editor.commit();
        }
    }
    /**
     * After the base class handles the failure, the raw response body is shown in a tip dialog.
     */
    @Override
    public void onFail(int requestCode, String errMsg, String flag, String json, int errCode) {
        super.onFail(requestCode, errMsg, flag, json, errCode);
        HelpUtil.showTiShiDialog(this, json);
    }
    /**
     * Sends one answer by question sn. The reply comes back to onSuccess under code 3, which
     * relies on checksn having been stored first.
     */
    private void courseRserPEQuestionModBySn(String questionSn, String userOption) {
        Login login = new Login();
        login.courseRserPEQuestionModBySn(questionSn, userOption, this, 3);
    }


    /**
     * Submits the evaluation with upeSn and signPicUrl. The reply comes back under code 2 and
     * opens the result screen.
     */
    private void courseUserPEvalSubmit() {
        Login login = new Login();
        login.courseUserPEvalSubmit(upeSn+""  ,signPicUrl, this, 2);
    }
    /**
     * Fetches the profile for userId. Code 4 in onSuccess takes the signature URL from it.
     */
    private void getUserInfo() {
        Login login = new Login();
        login.getUser(userId, this, 4);
    }

    /**
     * Opens a full-screen signature pad. Clear wipes the drawing; save writes the drawing to a
     * file and uploads it, and only the upload reply leads to the submit.
     */
    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.b_popupsignature, null);
        // MATCH_PARENT in both directions, so the pad covers the whole screen. While it shows,
        // dispatchTouchEvent blocks touches to the activity behind it.
        msignPopwindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);

        LinearLayout v2 = (LinearLayout) view.findViewById(R.id.mlayout);
        // Focusable is switched off after construction, and touches outside the popup are not
        // handled by it.
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(v2, Gravity.CENTER, 0, 0);

        signatureview=(LinePathView)view.findViewById(R.id.signatureview);
        TextView cleartv=(TextView)view.findViewById(R.id.cleartv);
        TextView savetv=(TextView)view.findViewById(R.id.savetv);
        // Clears the drawing, so the pad counts as untouched again only if LinePathView resets
        // that state.
        cleartv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureview.clear();
            }
        });
        // Saves into fileDir, the folder path built in initData.
        savetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(fileDir);
            }
        });

    }

    private String getFilePath(File fileDir) {
        String mfilename="";
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        mfilename=format.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + mfilename);
        return new File(fileDir, mfilename).getAbsolutePath();
    }
    /**
     * Writes the drawn signature to a timestamped JPEG inside fileDir and uploads it. An untouched
     * pad shows "请完善您的签名" and keeps the popup open.
     */
    private void save(File fileDir) {


        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }

        String fileName = "";

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

        // The name uses yyyyMMddHHmmss plus .jpg, which has one-second resolution, so two saves
        // within the same second reuse one name.
        fileName = format.format(new Date()) + ".jpg";


        File file = new File(fileDir, fileName);

        String mfilepath = file.getAbsolutePath();
        // getTouched is checked before dismissing, so after the tip the user can still draw on the
        // open pad.
        if (!signatureview.getTouched()) {
            HelpUtil.showTiShiDialog(PsychometricsExamActivity.this, "请完善您的签名");
            return;
        }
        msignPopwindow.dismiss();

        try {
            // A failed write is only printed. The upload below is still attempted with the same
            // file.
            signatureview.save(mfilepath);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        uploadImg(file);

    }

    /**
     * Posts the image as multipart form data using OkHttp's asynchronous enqueue. On success the
     * returned data becomes signPicUrl and the submit runs.
     */
    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // Both form parts are added only for a non-null file; the request is built and sent either
        // way.
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // The file goes in the form field vehExamImg as image/jpeg, with its own name as the
            // filename. An oprType field is sent alongside it.
            builder.addFormDataPart("vehExamImg", filename, fileBody);
            builder.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = builder.build();

        // POSTs to BASE_URL followed by app/vehTeeExam/uploadImg.
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL +"app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload shows a toast. signPicUrl stays empty and nothing is submitted;
                // tapping submit again reopens the signature popup.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is kept in result for both logging
                // and parsing.
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                SignByBean signByBean = JSON.parseObject(result, SignByBean.class);
                // signPicUrl is set before the submit is posted, so courseUserPEvalSubmit sends
                // the uploaded URL instead of an empty one.
                signPicUrl = signByBean.getData();
                // 回调在子线程，提交请求交给主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        courseUserPEvalSubmit();
                    }
                });
            }
        });
    }
}
