/*
 * Runs a timed quiz screen for one paper: it loads the paper details (request id 4) and the
 * question list (id 1), then shows the questions in a swipeable pager with an eight-column number
 * grid in a sliding panel. Answer fragments post MessageEventTest events, which are stored per
 * question in the "opition" preferences. The next button reads the stored answer for the current
 * page, saves it with request id 3 and, once that succeeds, advances the page and updates the
 * progress count. Submitting sends id 2 and shows a pass or fail dialog. A countdown runs on a
 * Timer that reads the paper length from the "TestthematiclearningActivity" preferences. The leave
 * dialogs, the result dialogs and onDestroy each clear the "TestthematiclearningActivity", "score"
 * and "opition" preference files.
 */
package com.garsalix.drivertransport.thematic.learning.test;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaiKaoSureBean;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.examination.adapter.TopicAdapter;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network replies reach the onSuccess and onFail overrides and are routed by the integer id given
 * to each Login call. The next button's label acts as the state that decides which onClick branch
 * runs.
 */
public class TestthematiclearningActivity extends TwoBaseAty implements View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * Drives the number grid. The grid highlight moves through notifyCurPosition for the new item
     * and notifyPrePosition for the item left behind.
     */
    private TopicAdapter topicAdapter;
    /**
     * Its text is compared word for word in onClick, so changing any of the three labels here or
     * in the id 3 handler changes which branch runs.
     */
    private TextView bt_next;
    /**
     * Created only in the submit branch. It is dismissed after the id 2 reply, after a failed id 2
     * request, or after a failed id 3 request while a submit is pending.
     */
    private ProgressDialog mProgressDialog;
    private boolean submitAfterSave;//提交前等待最后一题答案保存
    @BindView(R.id.tv_qpName)
    TextView tv_qpName;
    @BindView(R.id.tv_qptName)
    TextView tv_qptName;

    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_overtime)
    TextView tv_overtime;
    @BindView(R.id.tv_sonce)
    TextView tv_sonce;
    /**
     * The grid-tap pair: the current and the previously highlighted index, updated in the topic
     * click listener.
     */
    private int curPosition;
    private int prePosition;
    //滑动
    private SlidingUpPanelLayout mLayout;
    /**
     * The pager pair: it gets the same kind of update from onPageSelected, so both grid taps and
     * swipes move the highlight.
     */
    private int curPosition2;
    private int prePosition2;

    GridLayoutManager gridLayoutManager;
    /**
     * Null until the id 1 reply calls initReadViewPager, so code that reads the current item
     * depends on the question list having arrived.
     */
    private QuestionViewPager questionViewPager;
    private ImageView shadowView;
    /**
     * Replaced as a whole on each id 1 reply. The pager adapter and the topic adapter both read
     * from this same list object.
     */
    public ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<>();
    /**
     * Gets one entry for each successful save. Entries may repeat until removeDuplicate runs, so
     * its size after deduplication is the number of distinct saved questions.
     */
    ArrayList<Long> snlist = new ArrayList<>();
    /**
     * After the id 3 handler runs, this points to the same list object as snlist, deduplicated in
     * place.
     */
    private List snlist1;
    //题目的sn
    private long sn;
    //试卷的sn
    private long qpsn;
    /**
     * Paper length in minutes, taken from the id 4 reply. It stays 0 until that reply arrives,
     * which makes the time argument of a save "0".
     */
    private long qpLength;
    @Override
    public int getLayoutId() {
        return R.layout.activity_testthematiclearning;
    }


    /**
     * Sends the answer for question checkSn under request id 3, with the paper length converted to
     * seconds. For example, qpLength 30 sends "1800". All values are sent as strings.
     */
    private void courseModUserQpQueSn(long checkSn, String radioOption) {
        new Login().courseModUserQpQueSn(checkSn+"",sn+"",radioOption, (qpLength *60)+"",this,3);
    }

    /**
     * Requests the paper details as id 4, using the paper sn and the sn read from the intent.
     */
    private void coursePaperFind() {
        new Login().coursePaperFind(qpsn+"",sn+"",this,4);
    }

    /**
     * Splits a second count into hours, minutes and seconds. For example, 3725 gives 1 hour, (3725
     * % 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds, formatted as "01:02:05". Hours are not
     * capped at 24, so 90000 gives "25:00:00".
     */
    private String getStringTime1(long cnTime) {
        long hour = cnTime / 3600;
        long minute = (cnTime % 3600) /60;
        long second = cnTime  % 60;
        return String.format(Locale.CHINA,"%02d:%02d:%02d",hour,minute,second);
    }
    /**
     * Scrolls the grid so the item at the pager's current page sits at the top, with offset 0.
     */
    private void MoveToPosition() {
        gridLayoutManager.scrollToPositionWithOffset(curPosition2,0);
    }
    private TimerTask timerTask;
     /**
      * Kept as a field so that each exit path can cancel it and then set it to null. The null
      * check in mHandler relies on that.
      */
     private Timer timer1;
     /**
      * Stays 0, so its formatted form "00:00:00" is the string the countdown stops at.
      */
     private long firsttime;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * main thread even though the message is sent from a background thread in the id 4 handler.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            long time = 0;
            // Only message 0, which the id 4 handler sends, starts a countdown. timer1 is set to
            // null whenever it is cancelled, so this check keeps schedule from being called on a
            // cancelled Timer, which would throw IllegalStateException.
            if (msg.what == time && timer1 != null) {
                timerTask = new TimerTask() {
                    // These field initializers run once, when the task is built inside
                    // handleMessage. They read the qpLength that the id 4 handler committed just
                    // before it sent the message.
                    SharedPreferences sp = getSharedPreferences("TestthematiclearningActivity", MODE_PRIVATE);
                    long qpLength = sp.getLong("qpLength", 0);
                    // Converts minutes to seconds. For example, 30 minutes gives 1800 seconds
                    // remaining.
                    long qpLengthtime = qpLength*60;

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The ticks come from the Timer's own thread, so each one moves to
                                // the UI thread before it touches the TextView.
                                String formatLongToTimeStr1 = getStringTime1(firsttime);
                                long s = qpLengthtime- firsttime;
                                getStringTime1(s);
                                // The post-decrement formats the current value and then counts
                                // down one. With 1800 the first tick shows "00:30:00" and the
                                // second shows "00:29:59".
                                String formatLongToTimeStr = getStringTime1(qpLengthtime--);

                                // The "HH:MM:SS" string is split on the colons and shown with the
                                // Chinese unit words for hours, minutes and seconds.
                                String hour = formatLongToTimeStr.split(":")[0];
                                String minute = formatLongToTimeStr.split(":")[1];
                                String second = formatLongToTimeStr.split(":")[2];
                                tv_overtime.setText(hour+"小时"+minute+"分"+second+"秒");


                                // When the remaining time formats as "00:00:00", the same string
                                // as firsttime, the task cancels itself. With 1800 seconds that
                                // happens on tick 1801, after "00:00:00" is shown. Only the task
                                // stops here; timer1 is cancelled later on exit or on submit.
                                if (formatLongToTimeStr.equals(formatLongToTimeStr1)) {
                                    timerTask.cancel();
                                }


                            }

                        });
                    }

                };

                // Starts at once (delay 0) and repeats every 1000 ms.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };
    @Override
    public void initData() {
        //状态栏着色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry the long extras "sn" and "qpsn". getLong returns 0 for
        // an absent key.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        qpsn = bundle.getLong("qpsn");
        //注册EventBus
        EventBus.getDefault().register(this);

        // The timer is created here but nothing is scheduled on it until the id 4 reply posts
        // message 0.
        timer1 = new Timer();
        firsttime=0;

        // Both set-ups run before bt_next is looked up. This works because bt_next is only used
        // inside click callbacks, which run later.
        initSlidingUoPanel();
        initList();

        findViewById(R.id.tv_back).setOnClickListener(this);
        bt_next = findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        findViewById(R.id.tv_exit).setOnClickListener(this);

    }
  /**
   * Builds the grid of question numbers. Its data arrives later, in the id 1 handler, through
   * setDataNum and setDatas.
   */
  private void initList() {
      recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        // Eight question numbers per row.
        gridLayoutManager = new GridLayoutManager(this, 8);
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);

        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {
                curPosition = position;
                // Tapping a number collapses an expanded or anchored panel so that the chosen
                // question in the pager is visible.
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // The last index gets the submit label ("提交测验"). Every other index gets the
                // next-question label, whether or not that question has been answered.
                if (position == testlist.size() - 1) {
                    bt_next.setText("提交测验");

                } else {
                    bt_next.setText("确认答案，下一题");
                }
                // When this changes the page, the pager's onPageSelected also fires and updates
                // the second position pair and the grid scroll.
                questionViewPager.setCurrentItem(position);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    /**
     * Builds one QuestionTestFragment per question, passing the question bean and its index. It is
     * called from the id 1 handler once the list is filled.
     */
    private void initReadViewPager(final ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist) {
        shadowView = (ImageView) findViewById(R.id.iv_shadow);
        questionViewPager = (QuestionViewPager) findViewById(R.id.vp_content);
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return testlist.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Only the item and its index are passed. Answers come back through
                // MessageEventTest events, not through this adapter.
                return QuestionTestFragment.newInstance(testlist.get(position), position);
            }
        });
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the shadow image at the pager's right edge and slides it left as the drag
                // grows. For example, with a width of 1080 and an offset of 300 pixels, the shadow
                // sits at 780.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);
            }

            // Fires for swipes, for grid taps and for nextQuestion and preQuestion. The grid
            // highlight and scroll therefore follow every page change.
            @Override
            public void onPageSelected(int position) {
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
     * Sets up the sliding panel that holds the grid. The panel is sized to half the screen height,
     * so a 1920-pixel display gives a 960-pixel panel.
     */
    private void initSlidingUoPanel() {
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        long previewHeight = getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout previewLayout = (LinearLayout) findViewById(R.id.dragView);
        SlidingUpPanelLayout.LayoutParams params = new SlidingUpPanelLayout.LayoutParams(
                //宽
                ViewGroup.LayoutParams.FILL_PARENT,
                //高
                (int) (previewHeight * 0.5f));
       previewLayout.setLayoutParams(params);

       // Re-scrolls the grid each time the panel finishes collapsing, so the current question's
       // number is at the top when it is next shown.
       mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }

            }
       });

      // A tap on the faded area outside the panel collapses it.
      mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

    }


    /**
     * 下一个题
     */
    private synchronized void nextQuestion() {
        // Called after each successful answer save (id 3). The page therefore advances only after
        // the server has accepted the save request, and not when the button is pressed.
        int curItem = questionViewPager.getCurrentItem();
        int nextItem = curItem + 1;
        if (nextItem < 0) {
            nextItem = 0;
        }
        questionViewPager.setCurrentItem(nextItem);
    }


    /**
     * 上一个题
     */
    private synchronized void preQuestion() {
        // Used by the back arrow (tv_back). It moves one page toward the first question.
        int curItem = questionViewPager.getCurrentItem();
        int nextItem = curItem - 1;

        if (nextItem > testlist.size() - 1) {
            nextItem = testlist.size() - 1;
        }
        questionViewPager.setCurrentItem(nextItem);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String url = data.getStringExtra("url");
        String uploadUrl = data.getStringExtra("uploadUrl");
        if (requestCode == 0 && resultCode == 1) {
            if (!TextUtils.isEmpty(url)) {

            }
        }

    }
    /**
     * super is not called, so pressing back only shows the leave dialog. The activity ends only if
     * the user confirms.
     */
    @Override
    public void onBackPressed() {
        // Confirming clears the three preference files, stops the countdown and closes the screen.
        // Cancelling does nothing.
        HelpUtil.showTiShiDialog(this, "是否离开本次测验", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                //把sharedPreferences的值清空
                SharedPreferences sharedPreferences = getSharedPreferences ("TestthematiclearningActivity", MODE_PRIVATE);
                // commit writes synchronously, so the cleared values are on disk before finish
                // runs.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();

                SharedPreferences sharedPreferences3 = getSharedPreferences("score", MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.clear();
                editor3.commit();

                SharedPreferences sharedPreferences2 = getSharedPreferences("opition", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.clear();
                editor2.commit();

                // Both the task and the Timer are cancelled and then set to null, which blocks
                // mHandler from scheduling a new task.
                if (timerTask != null) {
                    timerTask.cancel();
                }
                if (timer1 != null) {
                    timer1.cancel();
                }
                timerTask = null;
                timer1 = null;

                finish();
            }

            @Override
            public void onFail() {

            }
        });

        // Runs right after the dialog is shown, not after the user answers it. The panel collapses
        // whatever the user picks.
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }

    }

    /**
     * Handles the next or submit button, the back arrow and the exit text.
     */
    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // Repeated taps are ignored when Utils.isFastClicker reports one, so a quick
                // double tap does not send two saves.
                if (Utils.isFastClicker()) {
                    return;
                }
                //保存答案，提交答案
                SharedPreferences sharedPreferences = getSharedPreferences("opition", MODE_PRIVATE);
                // checksn is the question on the current page, and its answers are stored under
                // keys ending in that sn. Before the questions load it falls back to "sn", which
                // reads 0 with nothing answered, and both answers read empty.
                long checksn = testlist.isEmpty() ? sharedPreferences.getLong("sn", 0) : testlist.get(questionViewPager.getCurrentItem()).getSn();
                // Answers are stored by the MessageEventTest subscriber under these keys. For
                // example, question sn 57 uses "checkboxopition57" and "radioopition57". A
                // question with no stored answer reads "".
                String  checkboxopition = sharedPreferences.getString("checkboxopition"+checksn, "");
                String  radioopition = sharedPreferences.getString("radioopition"+checksn, "");

                // The label, set by grid taps, the back arrow and the id 3 handler, selects
                // save-and-advance, save-the-last or submit. Any other text does nothing.
                String trim = bt_next.getText().toString().trim();
                if (trim.equals("确认答案，下一题")) {
                    // A stored multi-choice answer takes precedence. The radio answer is used only
                    // when the multi-choice one is empty, and a prompt to answer first ("请先答题") is
                    // shown when both are empty.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The id 3 handler reads "checksn" back to learn which question the reply
                        // refers to. It must therefore be committed before the request is sent.
                        editor.putLong("checksn", checksn);
                        editor.commit();
                        // This loading dialog is dismissed at the start of the id 3 success
                        // handler.
                        showLoadingDialog("");
                        // Letters are sorted before sending. For example, a stored "DA" is sent as
                        // "AD".
                        String trim1 = sortString(checkboxopition);
                        courseModUserQpQueSn(checksn,trim1);
                    }else if (TextUtils.isEmpty(radioopition))

                    {
                        // Returning here leaves the page and the label unchanged until an answer
                        // is stored.
                        HelpUtil.showTiShiDialog(TestthematiclearningActivity.this,"请先答题");

                        return;
                    }

                    else  {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("checksn", checksn);
                        editor.commit();
                        // Same save for a single answer, which is sent as stored, without sorting.
                        showLoadingDialog("");
                        courseModUserQpQueSn(checksn,radioopition);
                    }

                } else if (trim.equals("确认答案，最后一题")) {

                    // Same steps as the branch above. The id 3 handler shows this label after
                    // saving the second-to-last question while some question is still unsaved,
                    // which leaves the last question on screen.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("checksn", checksn);
                        editor.commit();
                        showLoadingDialog("");
                        String trim1 = sortString(checkboxopition);
                        courseModUserQpQueSn(checksn,trim1);
                    }else if (TextUtils.isEmpty(radioopition))

                    {
                        HelpUtil.showTiShiDialog(TestthematiclearningActivity.this,"请先答题");
                        return;
                    }

                    else {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("checksn", checksn);
                        editor.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(checksn,radioopition);
                    }

                } else if (trim.equals("提交测验")) {
                    // Submit branch: the stored answer for the current question, if any, is sent
                    // as id 3, and the paper is submitted as id 2 once that answer is saved (or
                    // right away when there is none). No answer is required here.
                    if (!TextUtils.isEmpty(checkboxopition)) {
                        // The flag is set before the save request, so the id 3 reply triggers the
                        // submission. No loading dialog is shown here because the progress dialog
                        // below covers the wait.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("checksn", checksn);
                        editor.commit();
                        String trim1 = sortString(checkboxopition);
                        submitAfterSave = true;
                        courseModUserQpQueSn(checksn,trim1);
                    }else if (!TextUtils.isEmpty(radioopition))

                    {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong("checksn", checksn);
                        editor.commit();
                        submitAfterSave = true;
                        courseModUserQpQueSn(checksn,radioopition);
                    }
                    // The progress style 0 is the spinner style. The dialog can't be cancelled by
                    // the user. It is closed by the id 2 reply, by a failed id 2 request, or by a
                    // failed pending save.
                    mProgressDialog = new ProgressDialog(this,2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(0);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    // With no stored answer, nothing else needs to finish first, so the paper is
                    // submitted directly.
                    if (!submitAfterSave) {
                        new Login().getSureTestthematiclear(sn,0,this,2);
                    }
                }





                break;
            // Goes back one page and resets the label to next-question mode, so the next confirm
            // on the earlier page runs the save-and-advance branch.
            case R.id.tv_back:
                if (Utils.isFastClicker()) {
                    return;
                }
                preQuestion();
                bt_next.setText("确认答案，下一题");

                break;
            case R.id.tv_exit:

                // Same leave dialog and the same clean-up as onBackPressed.
                HelpUtil.showTiShiDialog(this,"是否离开本次测验","离开","取消",new DialogListener(){
                    @Override
                    public void onSure() {
                        SharedPreferences sharedPreferences = getSharedPreferences("TestthematiclearningActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();

                        SharedPreferences sharedPreferences3 = getSharedPreferences("score", MODE_PRIVATE);
                        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                        editor3.clear();
                        editor3.commit();

                        SharedPreferences sharedPreferences2 = getSharedPreferences("opition", MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.clear();
                        editor2.commit();
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        if (timer1 != null) {
                            timer1.cancel();
                        }
                        timerTask = null;
                        timer1 = null;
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
     * Runs on every teardown, including the finish calls from the dialogs, so the Timer and the
     * stored answers never outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A progress dialog still showing when the activity is destroyed would leak its window, so
        // it is dismissed first.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        timerTask = null;
        timer1 = null;
        // The three preference files are cleared here as well, and the EventBus registration made
        // in initData is released at the end of this method.
        SharedPreferences sharedPreferences3 = getSharedPreferences("score", MODE_PRIVATE);
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        editor3.clear();
        editor3.commit();

        SharedPreferences sharedPreferences = getSharedPreferences("TestthematiclearningActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

        SharedPreferences sharedPreferences2 = getSharedPreferences("opition", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        editor2.clear();
        editor2.commit();



        //解绑EventBus事件
        EventBus.getDefault().unregister(this);
    }

    //订阅方法,当有消息时,会首先调用这个方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest event) {

        // Receives one question's answer on the main thread. The answer is stored rather than
        // sent, and the next-button branch reads it back.
        long sn = event.getSn();
        String checkboxopition = event.getCheckboxopition();
        String radioopition = event.getRadioopition();

        SharedPreferences sharedPreferences2 = getSharedPreferences("opition", MODE_PRIVATE);
        //通过sharedPreferences拿到editor
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        // "sn" always holds the most recently answered question. The next button falls back to it
        // only while the question list is empty.
        editor.putLong("sn", (sn));
        // Keys include the question sn, so each question keeps its own answer. For example,
        // answering "AC" on question 57 stores "checkboxopition57" = "AC".
        editor.putString("checkboxopition"+(sn), (checkboxopition));
        editor.putString("radioopition"+(sn), (radioopition));
        editor.commit();

    }

    /**
     * Routes replies by request id: 1 is the question list, 2 the submission result, 3 an answer
     * save and 4 the paper details.
     */
    @Override
    public void onSuccess(String response, Call call, Response response1, int id) {
        super.onSuccess(response, call, response1, id);
        if (id ==1 ) {
            DaikaoAndHavetestCourseBean daikaoAndHavetestCourseBean = JSON.parseObject(response, DaikaoAndHavetestCourseBean.class);

            List<DaikaoAndHavetestCourseBean.RowsBean> rows = daikaoAndHavetestCourseBean.getRows();
            // Clearing before adding makes a repeated id 1 reply replace the questions instead of
            // appending a second copy.
            testlist.clear();
            testlist.addAll(rows);

            for (int i = 0; i < testlist.size(); i++) {
                // Sequence numbers are 1-based, so the first question gets 1.
                testlist.get(i).setSeqNo(i + 1);
                //单选题
          if (testlist.get(i).getQtype() == 3||testlist.get(i).getQtype() == 1 ) {

               // For qtype 1 and 3, the single stored letter maps to its position, from A→0 to
               // F→5, and an empty answer maps to -1. Any other value leaves question_select as it
               // was.
               if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select( -1);
                    }


                   else if (testlist.get(i).getUserOption().equals("A")) {
                        testlist.get(i).setQuestion_select(0);

                    }else  if (testlist.get(i).getUserOption().equals("B")) {
                        testlist.get(i).setQuestion_select(1);
                    }
                    else if (testlist.get(i).getUserOption().equals("C"))
                    {
                        testlist.get(i).setQuestion_select(2);

                    } else if (testlist.get(i).getUserOption().equals("D"))
                    {
                        testlist.get(i).setQuestion_select(3);
                    } else if (testlist.get(i).getUserOption().equals("E"))
                    {
                        testlist.get(i).setQuestion_select(4);
                    } else if (testlist.get(i).getUserOption().equals("F"))
                    {
                        testlist.get(i).setQuestion_select(5);
                 }
                }
          //多选题

          else if (testlist.get(i).getQtype() == 2 ) {
                         // For qtype 2, each of the six fields stands for one letter: select1 for
                         // A up to select6 for F. A field holds its letter's index when that
                         // letter is in the answer and -1 otherwise. An empty answer sets all six
                         // to -1.
                         if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABCDEF")) {
                        // The chain below has one branch for each of the 63 non-empty subsets of A
                        // to F. Most branches sort the stored answer first, so "CA" becomes "AC"
                        // and sets select1 = 0 and select3 = 2, with the rest at -1. A string that
                        // matches no branch leaves the six fields unchanged.
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);

                    }
                         else if (sortString(testlist.get(i).getUserOption()).equals("ABCDE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);

                    }

                         else if (sortString(testlist.get(i).getUserOption()).equals("ABCDF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);

                    }

                         else if (sortString(testlist.get(i).getUserOption()).equals("ABDEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);

                    }

                         else if (sortString(testlist.get(i).getUserOption()).equals("BCDEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);

                    }
                         else if (sortString(testlist.get(i).getUserOption()).equals("ABCEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);

                    }
                         else if (sortString(testlist.get(i).getUserOption()).equals("ACDEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);

                    }
                         else if (sortString(testlist.get(i).getUserOption()).equals("ABCD")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);

                    }

                    else if (sortString(testlist.get(i).getUserOption()).equals("ABCE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);

                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABDE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);

                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ACDE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ACDF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ADEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABCF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABDF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BCDE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BCDF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BDEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("CDEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ACEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BCEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABC")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABD")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ABF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ACD")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ACE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ACF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ADE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("ADF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("AEF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BCD")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BCE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }

                    else if (sortString(testlist.get(i).getUserOption()).equals("BCF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BDE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BDF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("BEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("CDE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("CDF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("CEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("DEF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (testlist.get(i).getUserOption().equals("AB")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("AC")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (sortString(testlist.get(i).getUserOption()).equals("AD")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("AE")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("AF")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (testlist.get(i).getUserOption().equals("BC")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("BD")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("BE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("BF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (testlist.get(i).getUserOption().equals("CD")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("CE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("CF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (testlist.get(i).getUserOption().equals("DE")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("DF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (testlist.get(i).getUserOption().equals("EF")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(5);
                    }
                    else if (testlist.get(i).getUserOption().equals("A")) {
                        testlist.get(i).setQuestion_select1(0);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("B")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }

                    else if (testlist.get(i).getUserOption().equals("C")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(2);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("D")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(3);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("E")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(4);
                        testlist.get(i).setQuestion_select6(-1);
                    }
                    else if (testlist.get(i).getUserOption().equals("F")) {
                        testlist.get(i).setQuestion_select1(-1);
                        testlist.get(i).setQuestion_select2(-1);
                        testlist.get(i).setQuestion_select3(-1);
                        testlist.get(i).setQuestion_select4(-1);
                        testlist.get(i).setQuestion_select5(-1);
                        testlist.get(i).setQuestion_select6(5);
                    }

                }

            }


            // The grid gets the question count and the list once every question's selection fields
            // are set.
            if (topicAdapter != null) {
                topicAdapter.setDataNum(testlist.size());
                topicAdapter.setDatas(testlist);

            }
            // The pager is built only now, because it needs the filled list. Until this line runs,
            // questionViewPager is null.
            initReadViewPager(testlist);

        }else if (id ==2) {
            // mProgressDialog is set here, because id 2 is sent only from the submit branch or
            // from the chained save, and both run after the dialog has been created.
            mProgressDialog.dismiss();
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer1 != null) {
                timer1.cancel();
            }
            timerTask = null;
            timer1 = null;
            // The countdown has already been stopped above. The reply's data carries the pass flag
            // and the score.
            DaiKaoSureBean daiKaoSureBean = JSON.parseObject(response, DaiKaoSureBean.class);
            DaiKaoSureBean.DataBean data = daiKaoSureBean.getData();
            //合格不合格
            long passMark = data.getPassMark();

            //得分多少分
            float score = data.getScore();
            // passMark 1 shows "您此次测得X分及格" (passed) and any other value shows the failing message.
            // For example, a score of 85.0 displays "您此次测得85.0分及格".
            if (passMark ==1) {
                AlertDialog.Builder builderv = new AlertDialog.Builder(TestthematiclearningActivity.this);
                View love = View.inflate(TestthematiclearningActivity.this, R.layout.delete_dialog, null);
                TextView tv_delete = (TextView) love.findViewById(R.id.message);
                tv_delete.setText("您此次测得"+score+"分及格");
                TextView button = (TextView) love.findViewById(R.id.tv_sure);
                TextView tv_cancle = (TextView) love.findViewById(R.id.tv_cancle);
                tv_cancle.setVisibility(View.GONE);
                button.setText("确定");
                // setContentView is called after show so that the custom layout replaces the
                // content AlertDialog installs when it is shown. Colour 0 is fully transparent,
                // which removes the default frame.
                final AlertDialog dialogv = builderv.create();
                dialogv.show();
                dialogv.getWindow().setContentView(love);
                dialogv.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // With cancel disabled and the cancel button hidden, the confirm button is the
                // only way out of the dialog.
                dialogv.setCancelable(false);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming clears the three preference files and closes the screen.
                        // onDestroy then cancels the already-null timers and clears the files
                        // again.
                        dialogv.dismiss();
                        //把sharedPreferences的值清空
                        SharedPreferences sharedPreferences3 = getSharedPreferences("score", MODE_PRIVATE);
                        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                        editor3.clear();
                        editor3.commit();

                        SharedPreferences sharedPreferences = getSharedPreferences ("TestthematiclearningActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();

                        SharedPreferences sharedPreferences2 = getSharedPreferences("opition", MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.clear();
                        editor2.commit();

                        finish();


                    }
                });

            } else {
                // Same dialog as the pass case, with the failing message text.
                AlertDialog.Builder builderv = new AlertDialog.Builder(TestthematiclearningActivity.this);
                View love = View.inflate(TestthematiclearningActivity.this, R.layout.delete_dialog, null);
                TextView tv_delete = (TextView) love.findViewById(R.id.message);
                tv_delete.setText("您此次测得"+score+"分不及格");
                TextView button = (TextView) love.findViewById(R.id.tv_sure);
                TextView tv_cancle = (TextView) love.findViewById(R.id.tv_cancle);
                tv_cancle.setVisibility(View.GONE);
                button.setText("确定");
                final AlertDialog dialogv = builderv.create();
                dialogv.show();
                dialogv.getWindow().setContentView(love);
                dialogv.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialogv.setCancelable(false);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogv.dismiss();
                        //把sharedPreferences的值清空
                        SharedPreferences sharedPreferences3 = getSharedPreferences("score", MODE_PRIVATE);
                        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                        editor3.clear();
                        editor3.commit();

                        SharedPreferences sharedPreferences = getSharedPreferences ("TestthematiclearningActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();

                        SharedPreferences sharedPreferences2 = getSharedPreferences("opition", MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.clear();
                        editor2.commit();

                        finish();


                    }
                });
            }

        }else if (id ==3) {
            // Matches the showLoadingDialog call in the two save branches. For a save chained to
            // submit, the progress dialog stays up until id 2 returns.
            dismissLoadingDialog();
            // A pending submit goes out right after its answer is saved. The flag is cleared
            // first, so a later save does not submit again.
            if (submitAfterSave) {
                submitAfterSave = false;
                new Login().getSureTestthematiclear(sn,0,this,2);
            }
            //进行下一题
            nextQuestion();
            // nextQuestion has already run, so the page advances even when the reply code is not
            // 0. Code 0 is the only case that updates progress, labels and marks.
            CheckBean checkBean = JSON.parseObject(response, CheckBean.class);
            long code = checkBean.getCode();
            String msg = checkBean.getMsg();
            if (code ==0) {
                SharedPreferences sharedPreferences2 = getSharedPreferences ("opition", MODE_PRIVATE);
                // This is the question sn committed before the request, with 0 as the default if
                // the key is missing.
                long checksn = sharedPreferences2.getLong("checksn",0);
                snlist.add( checksn);
                // Saving the same question twice counts once. For example, saves of 11, 12 and
                // then 11 give [11, 12], so 10 questions display "2/10".
                snlist1 = removeDuplicate(snlist);
                long size1 = snlist1.size();
                tv_process.setText(size1+"/"+testlist.size());
                // The label follows the saved question. With 10 questions, saving the tenth gives
                // the submit label. Saving the ninth gives submit if all 10 are saved, and
                // otherwise "确认答案，最后一题" (last question). Any other question gives the
                // next-question label.
                if (checksn == testlist.get(testlist.size()-1).getSn()) {
                    bt_next.setText("提交测验");
                }else if (checksn ==testlist.get(testlist.size()-2).getSn())
                {
                    if (size1!= testlist.size()){
                        bt_next.setText("确认答案，最后一题");
                    }else {
                        bt_next.setText("提交测验");
                    }

                } else {
                    bt_next.setText("确认答案，下一题");
                }

                // Marks every question with the saved sn as answered, and the grid is then
                // refreshed with the updated list.
                for (int i =0;i<testlist.size();i++) {
                    if (checksn== testlist.get(i).getSn()) {
                        testlist.get(i).setSelect(true);
                    }

                }
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist);
                }

            }
        }else if (id ==4) {
            // Paper details. Without a data object the method returns before the titles, the
            // progress text and the countdown are set up.
            DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(response, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean data = daiKaoCourseBean.getData();
            if (data == null) {
                return;
            }
            String qptName = data.getQptName();
            String qpName = data.getQpName();
            long questionNo = data.getQuestionNo();
            //总分
            long totalScore = data.getTotalScore();
            //及格分
            long passScore = data.getPassScore();
            // Minutes, which are later multiplied by 60 in both the countdown and the save
            // request.
            qpLength = data.getQpLength();

            SharedPreferences sharedPreferences2 = getSharedPreferences ("TestthematiclearningActivity", MODE_PRIVATE);
            //通过sharedPreferences拿到editor
            SharedPreferences.Editor editor = sharedPreferences2.edit();
            // Committed before message 0 is sent, because the countdown task reads "qpLength" from
            // these preferences when it is built.
            editor.putLong("qpLength", (qpLength));

            editor.commit();

            tv_qptName.setText(qptName);

            tv_qpName.setText(qpName);
            // Progress starts at 0 out of the paper's question count. Each successful save then
            // replaces it with the distinct saved count over the list size.
            tv_process.setText("0/"+questionNo);
            tv_sonce.setText(totalScore+"分  （"+passScore+"分及格)");

            // The thread's only job is to post message 0. mHandler then builds the countdown on
            // the main thread, and the countdown ticks on timer1's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);

                }
            }).start();

        }
    }
    /**
     * Sorts the characters in ascending char-code order with a bubble sort and logs the string
     * before and after. For example, "DBA" becomes "BAD" on the first pass and "ABD" on the
     * second. An empty string comes back as "", and a null argument throws NullPointerException at
     * toCharArray.
     */
    public String sortString(String inputStr) {
        LogUtils.e("排序前的字符串是:", inputStr);

        // 将字符串变成字符数组
        char[] arrTemp = inputStr.toCharArray();
        // 遍历算法-一趟遍历
        for (int i = 0; i < arrTemp.length - 1; i++) {

            // 相邻字母两两比较，按升序交换
            for (int j = 0; j < arrTemp.length - 1 - i; j++) {
                // Swaps neighbours that are out of order. After pass i, the largest i + 1
                // characters are fixed at the end, which is why the inner bound shrinks by i.
                if (arrTemp[j] > arrTemp[j + 1]) {
                    char temp = arrTemp[j];
                    arrTemp[j] = arrTemp[j + 1];
                    arrTemp[j + 1] = temp;
                }
            }
        }
        // The result is rebuilt one char at a time by string concatenation.
        String newStr = "";
        for (int i = 0; i < arrTemp.length; i++) {
                newStr += arrTemp[i];

        }
        LogUtils.e("排序后的字符串是:", newStr);

        return newStr;
    }

    //去除集合中重复的值
    public static List removeDuplicate(List list)  {
        // Removes later copies in place and keeps each first occurrence. Elements are compared
        // with equals, so Long values match by value. For example, [5, 7, 5, 9, 7] becomes [5, 7,
        // 9].
        for ( int  i  =   0 ; i  <  list.size()  -   1 ; i ++ )  {
            // j runs from the end down to i + 1, so removing index j never shifts elements that
            // have not been compared yet.
            for ( int  j  =  list.size()  -   1 ; j  >  i; j -- )  {
                if  (list.get(j).equals(list.get(i)))  {
                    list.remove(j);
                }
            }
        }
        // The same list object that was passed in is returned, now deduplicated.
        return  list;
    }
    @Override
    public void onFail(int statusCode, String errMsg, String errMsg1, String url, int flag) {
        // Failures are routed by the same ids as onSuccess. After dismissing any dialog tied to
        // the request, every failure shows a prompt whose text is the url argument.
        super.onFail(statusCode, errMsg, errMsg1, url, flag);
        // A failed submission still has the progress dialog up, which would otherwise never close
        // because it can't be cancelled.
        if (flag ==2) {
            mProgressDialog.dismiss();
        }
        // A save that fails during a pending submit clears the flag and closes the progress
        // dialog, because no id 2 request will follow.
        if (flag == 3 && submitAfterSave) {
            submitAfterSave = false;
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(TestthematiclearningActivity.this, url);
    }

    @Override
    public void requestData() {
        // Sends the paper details request (id 4) and the question list request (id 1). Each reply
        // is handled on its own in onSuccess. Before the id 4 reply arrives, qpLength is 0 and
        // saves send "0".
        coursePaperFind();
        new Login().getDaikao(sn,1,10000,this,1);
    }
}
