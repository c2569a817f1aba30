/*
 * Runs a questionnaire screen. On load it fetches the user's questionnaire items and turns each
 * stored answer string into selection indices on the item beans. It then shows one fragment per
 * item in a pager, beside a grid of question numbers inside a slide-up panel. Answer choices
 * arrive as EventBus events and are saved to the "opition" preferences file, keyed by item sn. The
 * next button reads them back and sends the answer with request type 3; only that response moves
 * the pager and relabels the button. On final submit the activity either finishes or, when
 * signMark is at least 1, shows a signature pad whose image is saved and uploaded by multipart
 * POST.
 */
package com.garsalix.drivertransport.safelearn;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.QuestionInvestigationBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.examination.adapter.QuestionTopicAdapter;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest2;
import com.garsalix.drivertransport.utils.TiShiDialog;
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
 * The text on bt_next doubles as screen state: onClick picks its path by matching one of three
 * labels (confirm-and-next, confirm-last-question, submit), and the grid tap handler, the previous
 * button and the answer response each rewrite that text, so the label strings must stay identical
 * in every place.
 */
public class QuestionInvestigationActivity extends TwoBaseAty implements View.OnClickListener, SurfaceHolder.Callback {

    @BindView(R.id.img_examinationback)
    ImageView imgExaminationback;
    /**
     * At most one camera is held here; releaseCamera is the only place that frees it and resets it
     * to null, which is what lets onStart tell whether a camera is already open.
     */
    private Camera mCamera;
    /**
     * Passed to every preview start; onStart only starts a preview when this holder is non-null.
     */
    private SurfaceHolder mHolder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.bt_next)
    TextView bt_next;
    @BindView(R.id.bt_pre)
    TextView bt_pre;

    @BindView(R.id.questionViewPager)
    QuestionViewPager questionViewPager;

    /**
     * Draws the grid of question numbers; it is told the current and previous positions so it can
     * restyle both cells, and it receives the whole item list after each load and each accepted
     * answer.
     */
    private QuestionTopicAdapter topicAdapter;
    /**
     * Selection tracking for taps on the number grid; prePosition keeps the last tapped index so
     * the adapter can clear that cell on the next tap.
     */
    private int prePosition;
    private int curPosition;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.drag_view)
    LinearLayout dragView;
    @BindView(R.id.shadowView)
    ImageView shadowView;
    /**
     * A separate current/previous pair for page changes made inside the pager; curPosition2 is
     * also the grid position that MoveToPosition scrolls to.
     */
    private int curPosition2;
    private int prePosition2;
    /**
     * Created in initList with eight columns per row.
     */
    GridLayoutManager gridLayoutManager;
    private LinePathView signatureview;
    private PopupWindow msignPopwindow;
    /**
     * Holds the sn of each item whose answer the server accepted with code 0; duplicates are
     * stripped after every add, so its size counts distinct answered items and is compared with
     * the item count when choosing the button label.
     */
    ArrayList<Long> snlist = new ArrayList<Long>();

    /**
     * The loaded questionnaire items in server order; pager pages, grid cells and label checks all
     * index into it, so onSuccess clears and refills this same list rather than replacing it.
     */
    public ArrayList<QuestionInvestigationBean.DataBean.UqItemListBean> testlist = new ArrayList<>();

    /**
     * Questionnaire sn; initData overwrites this starting value with the "relSn" extra, and it is
     * sent both when loading details and as the "sn" field of the signature upload.
     */
    private long relSn = 373278L;
    private String orgId;
    private ProgressDialog mProgressDialog;
    /**
     * After the first accepted answer this refers to the same list object as snlist, because
     * removeDuplicate returns the list it was given.
     */
    private List snlist1;

    /**
     * Read from the "signMark" extra; a value of 1 or more makes the submit step open the
     * signature pad instead of finishing.
     */
    private long signMark;
    /**
     * Used only for the signature upload; the questionnaire requests go through Login instead.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Set in initData to a path ending in "<millis>.jpg" under the cache image folder; save treats
     * that path as a folder, creating it and writing the timestamp-named signature file inside it.
     */
    private File fileDir;
    /**
     * Progress dialog shown while the signature uploads; both upload callbacks dismiss it.
     */
    private CustomProgressDialog dialog;

    /**
     * 布局的实现
     */
    @Override
    public int getLayoutId() {

        return R.layout.aty_question_investigation;
    }

    /**
     * 数据处理
     */
    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Paired with the unregister in onDestroy; while registered, onEventMainThread receives
        // MessageEventTest2 answer events and stores them.
        EventBus.getDefault().register(this);
        // The millisecond timestamp makes this path differ from one launch of the screen to the
        // next.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns 0 for a missing key, so a launch without "signMark" leads
        // straight to finish on submit.
        relSn = bundle.getLong("relSn");
        orgId = bundle.getString("orgId");
        signMark = bundle.getLong("signMark");
        // 浮动窗口设置
        initSlidingUoPanel();
        // Only builds the grid and its tap handler; the pager adapter is attached later, once the
        // detail response has filled testlist.
        initList();

    }

    // 移动到对应的位置
    private void MoveToPosition() {
        // Brings the grid row holding curPosition2 to the top with zero offset; with eight
        // columns, position 19 sits in row 2 (counting from 0), so that row becomes the first one
        // visible.
        gridLayoutManager.scrollToPositionWithOffset(curPosition2, 0);
    }

    /**
     * 获取到item//初始化recycleView//给item设置点击事件
     */
    private void initList() {
        // Looks the grid up again by id, replacing the reference that the view binding set.
        recyclerView = findViewById(R.id.recyclerView);
        gridLayoutManager = new GridLayoutManager(this, 8);
        recyclerView.setLayoutManager(gridLayoutManager);
        topicAdapter = new QuestionTopicAdapter(this);
        recyclerView.setAdapter(topicAdapter);
        // A tap on a grid number jumps the pager to that question and moves the highlight in the
        // grid.
        topicAdapter.setOnTopicClickListener(new QuestionTopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(QuestionTopicAdapter.TopicViewHolder holder, int position) {
                curPosition = position;
                // Collapsing an open panel hides the grid once a number is picked; the panel
                // listener then scrolls the grid through MoveToPosition.
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                }
                // Only the last index gets the submit label and every other index the
                // confirm-and-next label; with 10 items, tapping index 9 shows submit. The
                // confirm-last-question label is never chosen here.
                if (position == testlist.size() - 1) {
                    bt_next.setText("提交问卷");
                } else {
                    bt_next.setText("确认答案，下一题");
                }
                // When the page actually changes, the pager's onPageSelected also runs, updating
                // curPosition2 and the grid highlight a second time.
                questionViewPager.setCurrentItem(position);
                // The tapped cell is marked, the previously tapped one unmarked, and the tapped
                // index is then remembered for the next tap.
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });

    }

    /**
     * 滑动实现
     */
    private void initReadViewPager(final ArrayList<QuestionInvestigationBean.DataBean.UqItemListBean> testlist) {
        // One fragment per item, created with that item's bean and index; the page count follows
        // the list passed in, which is the testlist field refilled by onSuccess.
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return testlist.size();
            }

            @Override
            public Fragment getItem(int position) {
                return QuestionInvestigationFragment.newInstance(testlist.get(position), position);
            }
        });
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the shadow image moving with the swipe: with a 1080 px wide pager and 270
                // px of scroll offset it is placed at 810 px.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Same highlight bookkeeping as a grid tap but with the pager's own position pair,
                // followed by scrolling the grid to the new question.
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
     * 初始化滑动
     */
    private void initSlidingUoPanel() {
        // The panel is given half the display height in pixels; a 1920 px tall display gives a 960
        // px panel.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        SlidingUpPanelLayout.LayoutParams params = new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.5f));
        dragView.setLayoutParams(params);
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only reaching the collapsed state scrolls the grid; sliding and other states are
                // ignored.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }
            }

            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }
        });
        // Tapping the faded area outside the panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

            }
        });

    }


    /**
     * 网络请求
     */

    /**
     * 获取用户问卷详情
     */
    private void getUserQuestionDetail() {
        // Sends the questionnaire sn, the logged-in user's id and the org id; the trailing 1 is
        // the request type that onSuccess uses to recognise the detail response.
        Login gys_model = new Login();
        LoginUserBean.DataBean dataBean = UserManger.getUserInfo().getData();
        gys_model.userQuestionFindDetail(relSn, dataBean.getUserId(), orgId, QuestionInvestigationActivity.this, 1);
    }

    @Override
    public void requestData() {
        // This hook only starts the detail load; everything the screen shows is built when that
        // response arrives.
        getUserQuestionDetail();
    }

    /**
     * 答题接口1步骤
     */
    private void modUserQuestion(long sn, String UserOptionml) {
        // Sends the item sn with the answer string built in onClick; request type 3 routes the
        // reply to the next-question branch of onSuccess.
        Login gys_model = new Login();
        gys_model.userQuestionModBySn(sn, UserOptionml, QuestionInvestigationActivity.this, 3);

    }

    /**
     * onResume pauseView  destory的实现
     */
    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; only the leave button finishes the activity, and
        // cancel leaves everything as it was.
        HelpUtil.showTiShiDialog(QuestionInvestigationActivity.this, "是否离开问卷调查", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                finish();
            }

            @Override
            public void onFail() {

            }
        });
        // This collapse runs as soon as the dialog is shown, whatever the user later chooses.
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops answer events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on every pause so the device camera is not held while the screen
        // is in the background.
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks every camera on the device; each front-facing one found first releases whatever
        // camera is open and is then opened itself, so with several front cameras the last one
        // stays open. A device with no front camera keeps whatever onStart opened.
        Camera.CameraInfo info =
                new Camera.CameraInfo();
        int numCameras = Camera.getNumberOfCameras();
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
    public void onStart() {
        super.onStart();
        // Opens the default camera only when the device reports a camera and none is open yet;
        // onResume, which follows onStart, may swap it for a front camera.
        if (checkCameraHardware(this) && (mCamera == null)) {
            mCamera = getCamera();
            if (mCamera != null && mHolder != null) setStartPreview(mCamera, mHolder);
        }
    }

    /**
     * 点击事件的处理
     */

    @OnClick({R.id.img_examinationback, R.id.bt_pre, R.id.bt_next})
    @Override
    public void onClick(View v) {
        // All three clickable views are routed here through the view-binding click annotation.
        switch (v.getId()) {
            case R.id.bt_pre:
                // The fast-click guard ends the handler early so a double tap cannot step or
                // submit twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                preQuestion();
                // After stepping back the label is reset to confirm-and-next, even when moving
                // back from the last question.
                bt_next.setText("确认答案，下一题");
                break;
            case R.id.bt_next:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Reads what onEventMainThread stored: "sn" names the item most recently reported,
                // and the three answer strings are keyed by that sn; any missing one reads as "".
                SharedPreferences userInfo1 = getSharedPreferences("opition", Context.MODE_PRIVATE);
                long sn = userInfo1.getLong("sn", 0);
                String checkboxopition = userInfo1.getString("checkboxopition" + sn, "");
                String radioopition = userInfo1.getString("radioopition" + sn, "");
                String editoption = userInfo1.getString("editoption" + sn, "");
                // The visible label decides which path runs, so the text must match the literals
                // below exactly.
                String s = bt_next.getText().toString().trim();
                if (s.equals("确认答案，下一题")) {
                    // Priority is checkbox, then radio, then free text; only the first non-empty
                    // answer is sent. A checkbox answer is sorted first, so "DB" is sent as "BD".
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        // checksn is stored before the request so the answer response can tell
                        // which item it belongs to; commit writes synchronously, so onSuccess
                        // reads the new value.
                        editor1.putLong("checksn", sn);
                        editor1.commit();

                        String s1 = sortString(checkboxopition);
                        modUserQuestion(sn, s1);
                    } else if (!TextUtils.isEmpty(radioopition)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        editor1.putLong("checksn", sn);
                        editor1.commit();
                        modUserQuestion(sn, radioopition);
                    } else if (!TextUtils.isEmpty(editoption)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        editor1.putLong("checksn", sn);
                        editor1.commit();
                        modUserQuestion(sn, editoption);
                    } else {
                        // With no stored answer, a prompt is shown and the handler returns without
                        // a request, so the pager stays on the current question.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(QuestionInvestigationActivity.this);
                        builder.setMessage("请先答题");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                        builder.create().show();
                        return;
                    }

                } else if (s.equals("确认答案，最后一题")) {
                    // Same steps as the confirm-and-next branch: the first non-empty answer is
                    // stored against checksn and sent, or the prompt is shown.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        editor1.putLong("checksn", sn);
                        editor1.commit();
                        String s1 = sortString(checkboxopition);
                        modUserQuestion(sn, s1);
                    } else if (!TextUtils.isEmpty(radioopition)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        editor1.putLong("checksn", sn);
                        editor1.commit();
                        modUserQuestion(sn, radioopition);
                    } else if (!TextUtils.isEmpty(editoption)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        editor1.putLong("checksn", sn);
                        editor1.commit();
                        modUserQuestion(sn, editoption);
                    } else {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(QuestionInvestigationActivity.this);
                        builder.setMessage("请先答题");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                        builder.create().show();
                        return;
                    }
                } else if (s.equals("提交问卷")) {
                    // On submit, an answer is sent if one is stored, but no prompt appears when
                    // none is; then, without waiting for the server's reply, either the signature
                    // pad opens or the activity finishes.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        editor1.putLong("checksn", sn);
                        editor1.commit();

                        String s1 = sortString(checkboxopition);
                        modUserQuestion(sn, s1);
                    } else if (!TextUtils.isEmpty(radioopition)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        editor1.putLong("checksn", sn);
                        editor1.commit();
                        modUserQuestion(sn, radioopition);
                    } else if (!TextUtils.isEmpty(editoption)) {
                        SharedPreferences.Editor editor1 = userInfo1.edit();
                        editor1.putLong("checksn", sn);
                        editor1.commit();
                        modUserQuestion(sn, editoption);
                    }
                    // The threshold is 1: signMark 0, including a missing extra, finishes at once.
                    if (signMark >= 1) {
                        showUserSignPopwindow();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.img_examinationback:
                // The back arrow uses the same leave confirmation as onBackPressed but does not
                // collapse the panel.
                HelpUtil.showTiShiDialog(QuestionInvestigationActivity.this, "是否离开问卷调查", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
        }

    }

    // 上一题
    private synchronized void preQuestion() {
        // Moves the pager one page back; the cap only changes values above the last index. The
        // method is synchronized on the activity, like nextQuestion.
        int currentItem = questionViewPager.getCurrentItem();
        int j = --currentItem;
        if (j > testlist.size() - 1) {
            j = testlist.size() - 1;
        }
        questionViewPager.setCurrentItem(j);
    }

    // 下一题
    private synchronized void nextQuestion() {
        // Moves the pager one page forward, with a floor of 0; it is called from the answer
        // response handler, not from the button itself.
        int currentItem = questionViewPager.getCurrentItem();
        int j = ++currentItem;
        if (j < 0) {
            j = 0;
        }
        questionViewPager.setCurrentItem(j);
    }

    // 多选题的排序
    public String sortString(String inputStr) {
        // Sorts the answer letters by character code with a bubble sort, each pass moving the
        // largest remaining letter to the end. For "CAB", pass one swaps C past A and then past B,
        // giving "ABC", and pass two changes nothing. Empty or one-letter input comes back
        // unchanged.
        LogUtils.e("排序前的字符串是:", inputStr);
        char[] tempArr = inputStr.toCharArray();
        char temp;
        for (int i = 0; i < tempArr.length - 1; i++) {
            for (int j = 0; j < tempArr.length - 1 - i; j++) {
                if (tempArr[j] > tempArr[j + 1]) {
                    temp = tempArr[j];
                    tempArr[j] = tempArr[j + 1];
                    tempArr[j + 1] = temp;
                }
            }
        }
        // The sorted characters are joined back into a string one at a time.
        String str = "";
        for (int i = 0; i < tempArr.length; i++) {
            str = str + tempArr[i];
        }
        LogUtils.e("排序后的字符串是:", str);
        return str;
    }

    /**
     * 刷新EventBUs的通讯的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest2 event) {
        // Saves one answer event; subscribed on the main thread, so the write happens on the UI
        // thread before the next button can read it.
        long epSn = event.getSn();
        String checkboxoption = event.getCheckboxopition();
        String radiooption = event.getRadioopition();
        String editoption = event.getEditoption();
        LogUtils.e("测试", "checkboxoption: " + checkboxoption + " " + "radiooption: " + radiooption + " " + "editoption: " + editoption);
        SharedPreferences sp = getSharedPreferences("opition", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // "sn" is overwritten by every event, so it names the item reported most recently, while
        // the three answer strings are kept per sn and survive moving between questions.
        editor.putLong("sn", epSn);
        editor.putString("checkboxopition" + epSn, checkboxoption);
        editor.putString("radioopition" + epSn, radiooption);
        editor.putString("editoption" + epSn, editoption);
        // commit writes synchronously; a null answer given to putString removes that key, so
        // onClick later reads "" for it.
        editor.commit();
    }

    // 去除列表中的重复元素
    public static List removeDuplicate(List list) {
        // Removes later duplicates in place and keeps the first occurrence, scanning from the end
        // so a removal never shifts an index still to be visited. For [5,3,5,3]: i=0 removes the 5
        // at index 2, giving [5,3,3]; i=1 removes the last 3, giving [5,3]. Elements are compared
        // with equals, so Long sns match by value.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        // Returns the same list object it was given, not a copy.
        return list;
    }


    @Override
    public void onFail(int requestCode, String url, String erromsg, String msg, int requestType) {
        // The base class handles the failure first, then the message is shown; the pager only
        // advances on success, so a failed answer leaves the user on the same question.
        super.onFail(requestCode, url, erromsg, msg, requestType);
        HelpUtil.showTiShiDialog(QuestionInvestigationActivity.this, msg);

    }

    /**
     * 网络请求结果的处理
     */
    @Override
    public void onSuccess(String msg, Call call, Response response, int requestType) {

        // Type 1 is the questionnaire detail response sent by getUserQuestionDetail.
        if (requestType == 1) {
            LogUtils.e("测试", "onSuccess: " + msg);
            QuestionInvestigationBean questionInvestigationBean = JSON.parseObject(msg, QuestionInvestigationBean.class);
            LogUtils.e("测试", "onSuccess: " + questionInvestigationBean.getCode() + " ");
            List<QuestionInvestigationBean.DataBean.UqItemListBean> uqItemList = questionInvestigationBean.getData().getUqItemList();
            LogUtils.e("测试", "onSuccess: " + uqItemList.size());
            // The list is refilled in place, so the pager adapter built later and the grid both
            // read this same object.
            testlist.clear();
            testlist.addAll(uqItemList);
            // 得到的数据在这个地方设置
            for (int i = 0; i < testlist.size(); i++) {
                // Each bean's stored answer string is turned into selection indices, letter A to 0
                // through F to 5, and -1 for nothing selected.
                QuestionInvestigationBean.DataBean.UqItemListBean uqItemListBean = testlist.get(i);
                // Fill types 1 and 3 hold a single letter: "C" sets question_select to 2 and an
                // empty answer sets -1. Any other value leaves question_select as the bean already
                // had it.
                if (testlist.get(i).getFillType() == 3 || testlist.get(i).getFillType() == 1) {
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
                } else if (testlist.get(i).getFillType() == 2) {
                    // Fill type 2 fills six fields, question_select1 to question_select6, one per
                    // letter A to F, each holding that letter's index when present and -1 when
                    // absent. Most comparisons sort the answer first, so "DBA" becomes "ABD" and
                    // gives 0, 1, -1, 3, -1, -1. An answer with no matching branch leaves all six
                    // fields as the bean already had them.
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
                        // This branch, and the pair and single-letter branches after "AD", compare
                        // the raw answer without sorting, so a pair matches them only when its
                        // letters are already in ascending order.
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
                } else if (testlist.get(i).getFillType() == 4) {
                    // Fill type 4 is free text: any non-empty answer sets question_select1 to 1,
                    // and an empty answer sets -1.
                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select1(-1);
                    } else {
                        testlist.get(i).setQuestion_select1(1);
                    }
                }
            }
            // The grid gets the item count and the beans, including the selection fields just set.
            if (topicAdapter != null) {
                topicAdapter.setDataNum(testlist.size());
                topicAdapter.setDatas(testlist);
            }
            // The pager is built only after the selections are set, so each fragment receives a
            // bean that already reflects the saved answer.
            initReadViewPager(testlist);
        } else if (requestType == 3) {//下一题
            // Type 3 is the answer response; the pager advances before the body is checked, so it
            // moves on for any successful transport reply, whatever the code in it.
            nextQuestion();
            CheckBean checkBean = JSON.parseObject(msg, CheckBean.class);
            long code1 = checkBean.getCode();
            String msg1 = checkBean.getMsg();
            // Only code 0 counts the answer as accepted and updates the label and the grid.
            if (code1 == 0) {
                SharedPreferences userInfo = getSharedPreferences("opition", Context.MODE_PRIVATE);

                long checksn = userInfo.getLong("checksn", 0);
                // The item recorded in onClick is added and duplicates are stripped, so answering
                // the same question twice still counts once.
                snlist.add(checksn);
                List snlist2 = removeDuplicate(snlist);
                this.snlist1 = snlist2;
                int size = snlist2.size();
                // Label rule: if the accepted item is the last one, show submit; if it is the
                // second to last, show submit only when every item has been accepted, otherwise
                // the confirm-last-question label; in all other cases show confirm-and-next. With
                // 10 items and 7 distinct accepted, answering item 9 gives the last-question
                // label.
                if (checksn == testlist.get(testlist.size() - 1).getSn()) {
                    bt_next.setText("提交问卷");
                } else if (checksn == testlist.get(testlist.size() - 2).getSn()) {
                    if (size != testlist.size()) {

                        bt_next.setText("确认答案，最后一题");
                    } else {

                        bt_next.setText("提交问卷");
                    }
                } else {
                    bt_next.setText("确认答案，下一题");
                }
                // Every bean with the accepted sn is flagged as answered so the grid can mark it.
                for (int i = 0; i < testlist.size(); i++) {
                    if (testlist.get(i).getSn() == checksn) {
                        testlist.get(i).setSelect(true);
                    }
                }
                // The grid is handed the list again so the answered flag shows.
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist);
                }
            }
        }
        // The base class handling runs after this class has processed the response.
        super.onSuccess(msg, call, response, requestType);
    }

    /**
     * 拍照相机的实现
     */
    private boolean checkCameraHardware(Context context) {
        // Reports whether the package manager lists the camera feature on this device.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // 此设备带有摄像头！
            return true;
        } else {
            // 此设备没有摄像头
            return false;
        }
    }

    /**
     * Camera.open() without an index opens the first back-facing camera and returns null when
     * there is none; any exception is swallowed, which also leaves null.
     */
    private Camera getCamera() {
        Camera c = null;
        try {
            c = Camera.open();
        } catch (Exception e) {
        }
        return c;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts the preview with the stored camera and holder once the surface exists.
        setStartPreview(mCamera, mHolder);
    }

    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        try {

            // Binds the preview to the holder, rotates it 90 degrees and starts it; an IOException
            // from the binding is swallowed, leaving no preview running.
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();

        } catch (IOException e) {

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Nothing is done while the holder has no surface.
        if (mHolder.getSurface() == null) {
            return;
        }
        try {
            // Stopping first is needed before restarting with the new surface; an exception from
            // stopping a preview that is not running is ignored.
            mCamera.stopPreview();
        } catch (Exception e) {
        }
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera as soon as its drawing surface goes away.
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The frame callback is cleared and the preview stopped before release, so no frames
            // are delivered during release; resetting the field to null lets later checks see that
            // no camera is held.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View arrowView = inflater.inflate(R.layout.layout_user_sign_view, null);
        // The popup covers the whole window and is constructed focusable, but the next line turns
        // focus off again and outside touches are disabled.
        msignPopwindow = new PopupWindow(arrowView, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, true);
        LinearLayout mainView = (LinearLayout) arrowView.findViewById(R.id.llt_mainish);
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        // Shown centered on the screen.
        msignPopwindow.showAtLocation(mainView, Gravity.CENTER, 0, 0);
        signatureview = arrowView.findViewById(R.id.signatureview);

        TextView tv_check = (TextView) arrowView.findViewById(R.id.tv_check);
        TextView tv_clear = (TextView) arrowView.findViewById(R.id.tv_clear);
        TextView tv_confirm = (TextView) arrowView.findViewById(R.id.tv_confirm);
        // The check button is hidden; only clear and confirm are active on this pad.
        tv_check.setVisibility(View.GONE);

        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the strokes so the user can sign again.
                signatureview.clear();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm saves the drawing into the fileDir folder set in initData and, if the
                // pad was signed, uploads it.
                save(fileDir);
            }
        });
    }

    /**
     * Creates the folder if needed, names the file with a timestamp to the second (14 digits plus
     * ".jpg"), requires a drawn signature, then closes the pad, writes the image and uploads it.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        File file = new File(fileDir, format + ".jpg");
        String importPath = file.getAbsolutePath();
        // An untouched pad shows a prompt and returns with the popup still open, so nothing is
        // written or sent.
        if (!signatureview.getTouched()) {
            HelpUtil.showTiShiDialog(this, "请完善您的签名");
            return;
        }

        msignPopwindow.dismiss();
        try {
            // If writing fails the stack trace is printed and the upload still goes ahead with
            // that file.
            signatureview.save(importPath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        uploadImg(file);
    }

    /**
     * Builds the same timestamp file name as save and returns its absolute path, logging the name.
     */
    private String getFilePath(File fileDir) {

        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = format + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        return new File(fileDir, fileName).getAbsolutePath();
    }

    /**
     * Posts the signature as a multipart form and finishes the activity when the server reports
     * success.
     */
    private void uploadImg(File file) {
        String userName = UserManger.getUserInfo().getData().getUserName();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The form parts are added only for a non-null file.
        if (file != null) {

            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);

            builder.addFormDataPart("signImg", file.getName(), fileBody);
            // relSn goes out as "sn" together with the logged-in user name and a fixed "tSignMark"
            // of "1".
            builder.addFormDataPart("sn", relSn + "");
            builder.addFormDataPart("userName", userName);
            builder.addFormDataPart("tSignMark", "1");
        }

        RequestBody requestBody = builder.build();

        // The progress dialog is shown before the request is queued, and each outcome dismisses
        // it.
        dialog = CustomProgressDialog.show(QuestionInvestigationActivity.this, "保存中...", true, null);

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadSignFromApp")
                .post(requestBody)
                .build();
        // enqueue runs the request in the background, and OkHttp calls both callbacks on its own
        // worker thread, not the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure the error is logged and the progress dialog closed; the
                // pad has already been dismissed, so the user stays on the questionnaire with no
                // way to retry signing here.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is taken as a string before parsing.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                boolean result = upPhotoBean.isResult();
                String msg = upPhotoBean.getMsg();
                dialog.dismiss();
                // A true result finishes the activity; otherwise the server's message is shown and
                // the screen stays open.
                if (result) {
                    finish();
                } else {
                    // The message dialog is built on the main thread, not on this worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.showTiShiDialog(QuestionInvestigationActivity.this, msg);
                        }
                    });
                }
            }
        });

    }
}
