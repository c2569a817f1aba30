package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course study screen. The "CourseDetailsActivity" preferences file holds the current session:
 * "format" is the elapsed time as H:M:S, "courseLength" is in minutes, and the photo URLs and snap
 * times sit under the "imgurl*", "firsttime" and "num*partstr" keys read back by the save and
 * submit paths.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    @BindView(R.id.totalle_course)
    LinearLayout totalle_course;
    @BindView(R.id.img_course)
    TextView img_course;
    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.ac_main_et_input_str)
    EditText acMainEtInputStr;
    @BindView(R.id.ac_main_ll_chat_panel)
    LinearLayout acMainLlChatPanel;
    /**
     * An empty or null setYm puts the screen in view-only mode. The exit buttons then only offer
     * to leave without saving, and the submit button is refused.
     */
    String setYm;
    /**
     * Shared by every submission path. Each path creates a new dialog into this field and makes it
     * non-cancelable, so it stays up until code dismisses it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Must be set before any save or submit click. An empty list skips the quiz check; otherwise
     * every entry must be both answered and correct.
     */
    List<CourseDetailSubjectBean.RowsBean> rowsList; //测验题list
    /**
     * Selects how many photos are sent: 0 and 1 send one, 2 to 5 send that many. Any other value
     * matches no branch, so nothing is saved or submitted.
     */
    private long photoMark;
    /**
     * Always holds the most recently started TimeCount, because each round replaces it. Cancelling
     * this field is what stops the refresh loop.
     */
    private TimeCount time;
    /**
     * Every exit that finishes the screen cancels and nulls both of these together. The photo
     * prompts cancel only timerTask.
     */
    Timer timer1;
    TimerTask timerTask;
    /**
     * True means the next tap on the photo toggle expands the panel; false means it collapses it.
     */
    private boolean isloob = true;

    // 每分钟刷新一次提问列表
    class TimeCount extends CountDownTimer {
        /**
         * A one-shot countdown. The repeat comes from onFinish starting a new instance, not from
         * the tick interval.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * The query runs before the reschedule, so each round fires exactly one query. The new 60
         * s timer replaces the field, so cancel() always reaches the one that is running.
         */
        @Override
        public void onFinish() {
            userTcQuestionQuery();
            time = new TimeCount(60000L, 1000L);
            time.start();
        }

        /**
         * Ticks are ignored; only the end of each 60 s round does work.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * One handler serves all the buttons of the screen and dispatches on view id. The numeric ids
     * are compared with view.getId() as they stand, so they must equal the generated resource ids
     * of this build.
     */
    @Override
    @OnClick({2131298345, 2131300312, R.id.img_course, 2131300314, 2131298491, 2131296840,
            2131296837, 2131296838})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes the question panel. Cancelling time stops the one-minute refresh, so the
            // panel must have been opened, which sets time, before this is tapped.
            case 2131296837:
                time.cancel();
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            // Sends a question. Input made only of whitespace is empty after trim() and is refused
            // before anything is sent.
            case 2131296838: {
                //发送数据
                String inputData = acMainEtInputStr.getText().toString().trim();
                if (TextUtils.isEmpty(inputData)) {
                    showToast("发送内容不能为空");
                    return;
                } else {
                    // The field is cleared before userTcQestionAdd is called, so the text is gone
                    // whatever that call does.
                    acMainEtInputStr.setText("");
                }
                userTcQestionAdd(inputData);
                break;
            }
            // Opens the question panel. One query runs at once, and the countdown repeats it every
            // 60 s until the panel is closed.
            case 2131296840:
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                userTcQuestionQuery();
                time = new TimeCount(60000L, 1000L);
                time.start();
                break;
            // Exit button. In view-only mode it only offers to leave. Otherwise the stored time
            // decides: under 60 s nothing is saved, exactly the course length submits the course,
            // and less than that saves progress.
            case 2131298345: {
                //仅查看时不保存记录
                if (TextUtils.isEmpty(setYm)) {
                    // View-only: this dialog never saves anything, but leaving through it still
                    // clears the session preferences.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("仅查看,不能保存记录");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // commit() writes synchronously, so the cleared preferences are stored
                            // before finish(). The next visit starts with no stored time or
                            // photos.
                            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            // The task is cancelled and then its Timer. Both are nulled so that no
                            // later code reuses a cancelled Timer, which would throw
                            // IllegalStateException when scheduled.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                    });
                    // Keeps studying; no stored value is changed.
                    builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The method returns right after showing the dialog; leaving happens only from
                    // the positive button.
                    builder.create().show();
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                //获取本次保存学习时间
                String format = sharedPreferences.getString("format", "");
                long courseLength = sharedPreferences.getLong("courseLength", 0);
                // "format" must hold three colon-separated integers, hours:minutes:seconds, and
                // the sum below is in seconds. For example, "00:12:30" gives 0 * 3600 + 12 * 60 +
                // 30 = 750. The multipliers are long, so the products are computed in long.
                String[] formats = format.split(":");
                //时
                String fen1 = formats[0];
                //分
                String miao1 = formats[1];
                //秒
                String miao2 = formats[2];
                //将时分秒转化成秒
                long zong1 = Integer.valueOf(fen1) * 3600L + Integer.valueOf(miao1) * 60L + Integer.valueOf(miao2);
                // Under one minute the session is thrown away rather than saved. Confirming clears
                // the stored state and leaves; the other button only closes the dialog.
                if (zong1 < 60) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Same teardown as the view-only exit: clear the preferences, cancel
                            // and null both timers, then finish.
                            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }

                        // Choosing to keep studying leaves the session and its stored time
                        // untouched.
                        @Override
                        public void onFail() {

                        }
                    });
                    break;
                }
                // courseLength is compared with seconds after multiplying by 60, so it is in
                // minutes: a 20-minute course counts as complete only when zong1 is exactly 1200.
                // A stored time above courseLength * 60 matches neither this branch nor the
                // part-way branch below, so nothing is sent or saved.
                if (zong1 == courseLength * 60) {
                    // The quiz is checked only when the course has questions. With none, the else
                    // branch below runs the same submission without the check.
                    if (rowsList.size() != 0) {
                        // Questions are checked in order, and the first one unanswered or wrong
                        // stops the exit. The message numbers it from 1.
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            }
                            // Correctness is checked only after the question is known to be
                            // answered, so an unanswered question never shows the wrong-answer
                            // message.
                            if (!rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                        // Read once and shared by every photoMark branch below. Missing keys fall
                        // back to 0 or "".
                        long tcsn = sharedPreferences.getLong("tcsn", 0);
                        long learnSN = sharedPreferences.getLong("learnsn", 0);
                        String orgId = sharedPreferences.getString("orgId", "");
                        // Each photoMark branch builds the photo list in key order and submits the
                        // full courseLength. The branches differ only in the number of photos and
                        // the time key each photo pairs with.
                        if (photoMark == 1) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String str1 = sharedPreferences.getString("imgurl", "");
                            // Every photoMark except 0 passes its snap times through subStringFn
                            // with the same bounds, 3 and 8. photoMark 0 sends firsttime exactly
                            // as stored.
                            String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(str1);
                            userTcPhoto.setSnapTime(subStringFn);
                            photoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            // The user cannot cancel this dialog, so a submission in progress
                            // cannot be abandoned from the UI.
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            // Every submission path passes the same constant arguments. Only the
                            // ids, courseLength and photoList vary.
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 0) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String str1 = sharedPreferences.getString("imgurl", "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(str1);
                            userTcPhoto.setSnapTime(firsttime);
                            photoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 2) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = "";
                            // The last snap time may not be stored yet. It is sliced only when it
                            // is non-empty, and an empty value is sent as "" instead.
                            if (!numFifthpartstr.equals("")) {
                                imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 3) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 4) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String imgurl4 = sharedPreferences.getString("imgurl3", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String imgTime4 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl4);
                            userTcPhoto4.setSnapTime(imgTime4);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            photoList.add(userTcPhoto4);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 5) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String imgurl4 = sharedPreferences.getString("imgurl3", "");
                            String imgurl5 = sharedPreferences.getString("imgurl4", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                            String imgTime5 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl4);
                            userTcPhoto4.setSnapTime(imgTime4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            userTcPhoto5.setUrl(imgurl5);
                            userTcPhoto5.setSnapTime(imgTime5);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            photoList.add(userTcPhoto4);
                            photoList.add(userTcPhoto5);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        }
                    } else {
                        long tcsn = sharedPreferences.getLong("tcsn", 0);
                        long learnSN = sharedPreferences.getLong("learnsn", 0);
                        String orgId = sharedPreferences.getString("orgId", "");
                        if (photoMark == 1) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String str1 = sharedPreferences.getString("imgurl", "");
                            String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(str1);
                            userTcPhoto.setSnapTime(subStringFn);
                            photoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 0) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String str1 = sharedPreferences.getString("imgurl", "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(str1);
                            userTcPhoto.setSnapTime(firsttime);
                            photoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 2) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 3) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = "";
                            if (!numFifthpartstr.equals("")) {
                                imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            }
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 4) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String imgurl4 = sharedPreferences.getString("imgurl3", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl4);
                            userTcPhoto4.setSnapTime(imgTime4);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            photoList.add(userTcPhoto4);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        } else if (photoMark == 5) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String imgurl2 = sharedPreferences.getString("imgurl1", "");
                            String imgurl3 = sharedPreferences.getString("imgurl2", "");
                            String imgurl4 = sharedPreferences.getString("imgurl3", "");
                            String imgurl5 = sharedPreferences.getString("imgurl4", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                            String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                            String imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(imgTime1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl2);
                            userTcPhoto2.setSnapTime(imgTime2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl3);
                            userTcPhoto3.setSnapTime(imgTime3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl4);
                            userTcPhoto4.setSnapTime(imgTime4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            userTcPhoto5.setUrl(imgurl5);
                            userTcPhoto5.setSnapTime(imgTime5);
                            photoList.add(userTcPhoto1);
                            photoList.add(userTcPhoto2);
                            photoList.add(userTcPhoto3);
                            photoList.add(userTcPhoto4);
                            photoList.add(userTcPhoto5);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                        }
                    }
                } else if (zong1 < courseLength * 60) {
                    //未学完，直接保存进度
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    // Part-way through: progress goes through initsavedata. No quiz check runs and
                    // no progress dialog is created on this path.
                    long tcsn = sharedPreferences.getLong("tcsn", 0);
                    long learnSN = sharedPreferences.getLong("learnsn", 0);
                    String orgId = sharedPreferences.getString("orgId", "");
                    // Studied minutes are kept as a fraction: 750 s gives 12.5. The cast to double
                    // comes before the division; zong1 / 60 in long arithmetic would drop the 30
                    // seconds and give 12.
                    double readLength = (double) zong1 / 60;
                    if (photoMark == 1) {
                        LogUtils.e("readLength", readLength + "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl = sharedPreferences.getString("imgurl", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 0) {
                        LogUtils.e("readLength", readLength + "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl = sharedPreferences.getString("imgurl", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(imgurl);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 2) {
                        LogUtils.e("readLength", readLength + "");
                        String imgurl1st = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl1st);
                        photoList.add(userTcPhoto);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto1.setSnapTime(numfifthpartstr);
                            userTcPhoto1.setUrl(imgurl2);
                        } else {
                            userTcPhoto1.setSnapTime(HelpUtil.subStringFn(numfifthpartstr, 3, 8));
                            userTcPhoto1.setUrl(imgurl2);
                        }
                        photoList.add(userTcPhoto1);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 3) {
                        LogUtils.e("readLength", readLength + "");
                        String imgurl1st = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl1st);
                        photoList.add(userTcPhoto);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        // The second and third photos are checked on their own, so a missing photo
                        // in the middle keeps its place in the list instead of shifting later
                        // photos forward.
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl2);
                        } else {
                            userTcPhoto1.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                            userTcPhoto1.setUrl(imgurl2);
                        }
                        photoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto2.setSnapTime(numfifthpartstr);
                            userTcPhoto2.setUrl(imgurl3);
                        } else {
                            userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numfifthpartstr, 3, 8));
                            userTcPhoto2.setUrl(imgurl3);
                        }
                        photoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 4) {
                        LogUtils.e("readLength", readLength + "");
                        String imgurl1st = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl1st);
                        photoList.add(userTcPhoto);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl2);
                        } else {
                            userTcPhoto1.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                            userTcPhoto1.setUrl(imgurl2);
                        }
                        photoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto2.setSnapTime(numthirdpartstr);
                            userTcPhoto2.setUrl(imgurl3);
                        } else {
                            userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numthirdpartstr, 3, 8));
                            userTcPhoto2.setUrl(imgurl3);
                        }
                        photoList.add(userTcPhoto2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl4)) {
                            userTcPhoto3.setSnapTime(numfifthpartstr);
                            userTcPhoto3.setUrl(imgurl4);
                        } else {
                            userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numfifthpartstr, 3, 8));
                            userTcPhoto3.setUrl(imgurl4);
                        }
                        photoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    } else if (photoMark == 5) {
                        LogUtils.e("readLength", readLength + "");
                        String imgurl1st = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                        String imgurl5 = sharedPreferences.getString("imgurl4", "");
                        String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(imgurl1st);
                        photoList.add(userTcPhoto);
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl2)) {
                            userTcPhoto1.setSnapTime(numsecondpartstr);
                            userTcPhoto1.setUrl(imgurl2);
                        } else {
                            userTcPhoto1.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                            userTcPhoto1.setUrl(imgurl2);
                        }
                        photoList.add(userTcPhoto1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl3)) {
                            userTcPhoto2.setSnapTime(numthirdpartstr);
                            userTcPhoto2.setUrl(imgurl3);
                        } else {
                            userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numthirdpartstr, 3, 8));
                            userTcPhoto2.setUrl(imgurl3);
                        }
                        photoList.add(userTcPhoto2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl4)) {
                            userTcPhoto3.setSnapTime(numfourpartstr);
                            userTcPhoto3.setUrl(imgurl4);
                        } else {
                            userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numfourpartstr, 3, 8));
                            userTcPhoto3.setUrl(imgurl4);
                        }
                        photoList.add(userTcPhoto3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        if (TextUtils.isEmpty(imgurl5)) {
                            userTcPhoto4.setSnapTime(numfifthpartstr);
                            userTcPhoto4.setUrl(imgurl5);
                        } else {
                            userTcPhoto4.setSnapTime(HelpUtil.subStringFn(numfifthpartstr, 3, 8));
                            userTcPhoto4.setUrl(imgurl5);
                        }
                        photoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        initsavedata(userId, orgId, tcsn, learnSN, readLength, photoList);
                    }
                }
                break;
            }
            // Toggles the photo panel. isloob is flipped after the label and icon change, so the
            // next tap does the opposite.
            case R.id.img_course:
                if (!isloob) {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(2131624035);
                    isloob = true;
                } else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(2131624617);
                    isloob = false;
                }
                break;
            case 2131298491:
                toggle();
                break;
            // Submit button. It needs the stored time to reach "num" seconds, a passing quiz and
            // every required photo. The decision does not depend on courseLength, but the request
            // always sends the full courseLength.
            case 2131300312: {
                // Checked before anything else, so a rejected repeat tap shows no dialog and reads
                // no preferences.
                if (Utils.isFastClicker()) {
                    return;
                }
                //仅查看时不能提交
                if (TextUtils.isEmpty(setYm)) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "仅查看,不能提交");
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                //获取本次保存学习时间
                String format = sharedPreferences.getString("format", "");
                // "num" is compared with zong1, so it is a threshold in seconds. A missing key
                // gives 0, and then any stored time passes this check.
                long num = sharedPreferences.getLong("num", 0);
                long tcsn = sharedPreferences.getLong("tcsn", 0);
                long learnSN = sharedPreferences.getLong("learnsn", 0);
                String orgId = sharedPreferences.getString("orgId", "");
                long courseLength = sharedPreferences.getLong("courseLength", 0);
                String imgurl = sharedPreferences.getString("imgurl", "");
                String[] formats = format.split(":");
                //时
                String fen1 = formats[0];
                //分
                String miao1 = formats[1];
                //秒
                String miao2 = formats[2];
                //将时分秒转化成秒
                long zong1 = Integer.valueOf(fen1) * 3600L + Integer.valueOf(miao1) * 60L + Integer.valueOf(miao2);
                //未达到总时间，不能提交
                if (zong1 < num) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "学习时间不足，不能提交。");
                    break;
                }

                // Same quiz rule as the exit buttons: the first unanswered or wrong question,
                // numbered from 1, blocks the submission.
                if (rowsList.size() != 0) {
                    for (int i = 0; i < rowsList.size(); i++) {
                        if (!rowsList.get(i).isSelect()) {
                            HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                            return;
                        }
                        if (!rowsList.get(i).isLOOP()) {
                            HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                            return;
                        }
                    }
                    // photoMark 1 refuses to submit until its single photo URL is stored.
                    // photoMark 0 below submits with no photo check at all.
                    if (photoMark == 1) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // imgurl was read before the branch from the same "imgurl" key that str1
                        // reads below, so both hold the same value.
                        if (TextUtils.isEmpty(imgurl)) {
                            HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "请等待拍照");
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(subStringFn);
                        userTcPhoto.setUrl(str1);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 0) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firsttime);
                        userTcPhoto.setUrl(str1);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 2) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        //照片未拍完时提示补拍
                        if (TextUtils.isEmpty(imgurl1)) {
                            // Only timerTask is cancelled, not timer1. The dialog shown names the
                            // missing photo: initDialog for the first, then initDialog3,
                            // initDialog4, initDialog5 and initDialog6 for the second to fifth.
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 3) {
                        // Missing photos are checked in key order, so the earliest gap is the one
                        // the user is prompted for, even when later ones are missing too.
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 4) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 5) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String imgurl5 = sharedPreferences.getString("imgurl4", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl5)) {
                            timerTask.cancel();
                            initDialog6();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        String imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                        userTcPhoto5.setUrl(imgurl5);
                        userTcPhoto5.setSnapTime(imgTime5);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        photoList.add(userTcPhoto5);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    }
                } else {
                    // No quiz questions: the same photo checks and submission as the branch above.
                    if (photoMark == 1) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        if (TextUtils.isEmpty(imgurl)) {
                            HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "请等待拍照");
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(str1);
                        userTcPhoto.setSnapTime(subStringFn);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 0) {
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(str1);
                        userTcPhoto.setSnapTime(firsttime);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 2) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 3) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 4) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 5) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String imgurl5 = sharedPreferences.getString("imgurl4", "");
                        if (TextUtils.isEmpty(imgurl1)) {
                            timerTask.cancel();
                            initDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl2)) {
                            timerTask.cancel();
                            initDialog3();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl3)) {
                            timerTask.cancel();
                            initDialog4();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl4)) {
                            timerTask.cancel();
                            initDialog5();
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl5)) {
                            timerTask.cancel();
                            initDialog6();
                            return;
                        }
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        String imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                        userTcPhoto5.setUrl(imgurl5);
                        userTcPhoto5.setSnapTime(imgTime5);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        photoList.add(userTcPhoto5);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    }
                }
                break;
            }
            // Second exit button, guarded against fast repeat taps. It follows the first exit
            // button, except that part-way progress is saved only after the user confirms the
            // dialog.
            case 2131300314: {
                if (Utils.isFastClicker()) {
                    return;
                }
                //仅查看时不保存记录
                if (TextUtils.isEmpty(setYm)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("仅查看,不能保存记录");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                    });
                    builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                //获取本次保存学习时间
                String format = sharedPreferences.getString("format", "");
                long courseLength = sharedPreferences.getLong("courseLength", 0);
                String[] formats = format.split(":");
                //时
                String fen1 = formats[0];
                //分
                String miao1 = formats[1];
                //秒
                String miao2 = formats[2];
                //将时分秒转化成秒
                long zong1 = Integer.valueOf(fen1) * 3600L + Integer.valueOf(miao1) * 60L + Integer.valueOf(miao2);
                // Same under-a-minute rule as the first exit button: nothing is saved, and
                // confirming clears the session and leaves.
                if (zong1 < 60) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            timerTask.cancel();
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
                }
                // Full length: the quiz is checked only if there are questions. After that, one
                // submission path serves both cases.
                if (zong1 == courseLength * 60) {
                    if (rowsList.size() != 0) {
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            }
                            if (!rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                    }
                    long tcsn = sharedPreferences.getLong("tcsn", 0);
                    long learnSN = sharedPreferences.getLong("learnsn", 0);
                    String orgId = sharedPreferences.getString("orgId", "");
                    if (photoMark == 1) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String str1 = sharedPreferences.getString("imgurl", "");
                        String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(str1);
                        userTcPhoto.setSnapTime(subStringFn);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 0) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String str1 = sharedPreferences.getString("imgurl", "");
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setUrl(str1);
                        userTcPhoto.setSnapTime(firsttime);
                        photoList.add(userTcPhoto);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 2) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = "";
                        if (!numFifthpartstr.equals("")) {
                            imgTime2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        }
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 3) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = "";
                        if (!numFifthpartstr.equals("")) {
                            imgTime3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        }
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 4) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = "";
                        if (!numFifthpartstr.equals("")) {
                            imgTime4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        }
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    } else if (photoMark == 5) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String imgurl1 = sharedPreferences.getString("imgurl", "");
                        String imgurl2 = sharedPreferences.getString("imgurl1", "");
                        String imgurl3 = sharedPreferences.getString("imgurl2", "");
                        String imgurl4 = sharedPreferences.getString("imgurl3", "");
                        String imgurl5 = sharedPreferences.getString("imgurl4", "");
                        String firsttime = sharedPreferences.getString("firsttime", "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                        String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                        String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                        String imgTime1 = HelpUtil.subStringFn(firsttime, 3, 8);
                        String imgTime2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        String imgTime3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        String imgTime4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        String imgTime5 = "";
                        if (!numFifthpartstr.equals("")) {
                            imgTime5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        }
                        List<UserTcPhoto> photoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                        userTcPhoto1.setUrl(imgurl1);
                        userTcPhoto1.setSnapTime(imgTime1);
                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                        userTcPhoto2.setUrl(imgurl2);
                        userTcPhoto2.setSnapTime(imgTime2);
                        UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                        userTcPhoto3.setUrl(imgurl3);
                        userTcPhoto3.setSnapTime(imgTime3);
                        UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                        userTcPhoto4.setUrl(imgurl4);
                        userTcPhoto4.setSnapTime(imgTime4);
                        UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                        userTcPhoto5.setUrl(imgurl5);
                        userTcPhoto5.setSnapTime(imgTime5);
                        photoList.add(userTcPhoto1);
                        photoList.add(userTcPhoto2);
                        photoList.add(userTcPhoto3);
                        photoList.add(userTcPhoto4);
                        photoList.add(userTcPhoto5);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureCosrseAndLearn1(0L, userId, orgId, tcsn, learnSN, 0L, courseLength, 1L, photoList, this, 3);
                    }
                    // Stops here so that a completed course does not also reach the part-way
                    // dialog below.
                    break;
                }

                // Part-way progress is written only from onSure, that is, when the user confirms
                // leaving. onFail does nothing, so choosing to keep studying neither saves nor
                // changes any stored value.
                if (zong1 < courseLength * 60) {
                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Every value is read again from the preferences at confirm time. The
                            // saved length is therefore whatever "format" holds when the user
                            // confirms, not the value read when the dialog was opened.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                            // 获取保存时间
                            String format = sharedPreferences.getString("format", "");
                            String[] formats = format.split(":");
                            String fen = formats[0];
                            String miao = formats[1];
                            String zongmiao = formats[2];
                            // 总时间
                            long zong = Integer.valueOf(fen) * 3600L + Integer.valueOf(miao) * 60L + Integer.valueOf(zongmiao);
                            long tcsn = sharedPreferences.getLong("tcsn", 0);
                            long learnSN = sharedPreferences.getLong("learnsn", 0);
                            String orgId = sharedPreferences.getString("orgId", "");
                            // Fractional minutes again: for example, 90 s saves 1.5.
                            double readLength = (double) zong / 60;

                            if (photoMark == 1) {
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                LogUtils.e("readLength", readLength + "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl);
                                photoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));

                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 0) {
                                // photoMark 0 sends firsttime unsliced here as well.
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                LogUtils.e("readLength", readLength + "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhoto.setUrl(imgurl);
                                photoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 2) {
                                LogUtils.e("readLength", readLength + "");
                                String imgurl1st = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                // In this branch the variable imgurl5th holds the "imgurl1" key,
                                // which is the second and last photo, which is why it pairs with
                                // numFifthpartstr.
                                String imgurl5th = sharedPreferences.getString("imgurl1", "");
                                String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl1st);
                                photoList.add(userTcPhoto);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                // An untaken last photo goes with its raw time. A taken one gets
                                // the sliced time, and that only when the time string is
                                // non-empty; otherwise "" is sent.
                                if (TextUtils.isEmpty(imgurl5th)) {
                                    userTcPhoto1.setSnapTime(numfifthpartstr);
                                    userTcPhoto1.setUrl(imgurl5th);
                                } else {
                                    String subStringFn1 = "";
                                    if (!numfifthpartstr.equals("")) {
                                        subStringFn1 = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                                    }
                                    userTcPhoto1.setSnapTime(subStringFn1);
                                    userTcPhoto1.setUrl(imgurl5th);
                                }
                                photoList.add(userTcPhoto1);

                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 3) {
                                LogUtils.e("readLength", readLength + "");
                                String imgurl1st = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                // imgurl3 and imgurl5 here hold the "imgurl1" and "imgurl2" keys.
                                // The pairing is still second photo with numsecondpartstr and last
                                // photo with numFifthpartstr.
                                String imgurl3 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl5 = sharedPreferences.getString("imgurl2", "");
                                String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl1st);
                                photoList.add(userTcPhoto);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl3)) {
                                    userTcPhoto1.setSnapTime(numsecondpartstr);
                                    userTcPhoto1.setUrl(imgurl3);
                                } else {
                                    String subStringFn1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                    userTcPhoto1.setSnapTime(subStringFn1);
                                    userTcPhoto1.setUrl(imgurl3);
                                }
                                photoList.add(userTcPhoto1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl5)) {
                                    userTcPhoto2.setSnapTime(numfifthpartstr);
                                    userTcPhoto2.setUrl(imgurl5);
                                } else {
                                    String subStringFn2 = "";
                                    if (!numfifthpartstr.equals("")) {
                                        subStringFn2 = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                                    }
                                    userTcPhoto2.setSnapTime(subStringFn2);
                                    userTcPhoto2.setUrl(imgurl5);
                                }
                                photoList.add(userTcPhoto2);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 4) {
                                LogUtils.e("readLength", readLength + "");
                                String imgurl1st = sharedPreferences.getString("imgurl", "");

                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl2 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                // Four photos: the middle two pair with numsecondpartstr and
                                // numthirdpartstr. The fourth, as the last, pairs with
                                // numFifthpartstr, and its slice is skipped when that value is
                                // empty.
                                String imgurl3 = sharedPreferences.getString("imgurl2", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String imgurl4 = sharedPreferences.getString("imgurl3", "");
                                String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl1st);
                                photoList.add(userTcPhoto);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl2)) {
                                    userTcPhoto1.setSnapTime(numsecondpartstr);
                                    userTcPhoto1.setUrl(imgurl2);
                                } else {
                                    String subStringFn1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                    userTcPhoto1.setSnapTime(subStringFn1);
                                    userTcPhoto1.setUrl(imgurl2);
                                }
                                photoList.add(userTcPhoto1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl3)) {
                                    userTcPhoto2.setSnapTime(numthirdpartstr);
                                    userTcPhoto2.setUrl(imgurl3);
                                } else {
                                    String subStringFn2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                    userTcPhoto2.setSnapTime(subStringFn2);
                                    userTcPhoto2.setUrl(imgurl3);
                                }
                                photoList.add(userTcPhoto2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl4)) {
                                    userTcPhoto3.setSnapTime(numfifthpartstr);
                                    userTcPhoto3.setUrl(imgurl4);
                                } else {
                                    String subStringFn2 = "";
                                    if (!numfifthpartstr.equals("")) {
                                        subStringFn2 = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                                    }
                                    userTcPhoto3.setSnapTime(subStringFn2);
                                    userTcPhoto3.setUrl(imgurl4);
                                }
                                photoList.add(userTcPhoto3);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            } else if (photoMark == 5) {
                                LogUtils.e("readLength", readLength + "");
                                String imgurl1st = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                // Five photos, each later photo handled alone. Only the fifth has
                                // an empty-string guard before slicing; the others slice whenever
                                // their URL is set.
                                String imgurl2 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl3 = sharedPreferences.getString("imgurl2", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String imgurl4 = sharedPreferences.getString("imgurl3", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String imgurl5 = sharedPreferences.getString("imgurl4", "");
                                String numfifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                List<UserTcPhoto> photoList = new ArrayList<>();
                                String subStringFn = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(subStringFn);
                                userTcPhoto.setUrl(imgurl1st);
                                photoList.add(userTcPhoto);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl2)) {
                                    userTcPhoto1.setSnapTime(numsecondpartstr);
                                    userTcPhoto1.setUrl(imgurl2);
                                } else {
                                    String subStringFn1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                    userTcPhoto1.setSnapTime(subStringFn1);
                                    userTcPhoto1.setUrl(imgurl2);
                                }
                                photoList.add(userTcPhoto1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl3)) {
                                    userTcPhoto2.setSnapTime(numthirdpartstr);
                                    userTcPhoto2.setUrl(imgurl3);
                                } else {
                                    String subStringFn2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                    userTcPhoto2.setSnapTime(subStringFn2);
                                    userTcPhoto2.setUrl(imgurl3);
                                }
                                photoList.add(userTcPhoto2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl4)) {
                                    userTcPhoto3.setSnapTime(numfourpartstr);
                                    userTcPhoto3.setUrl(imgurl4);
                                } else {
                                    String subStringFn3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                    userTcPhoto3.setSnapTime(subStringFn3);
                                    userTcPhoto3.setUrl(imgurl4);
                                }
                                photoList.add(userTcPhoto3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                if (TextUtils.isEmpty(imgurl5)) {
                                    userTcPhoto4.setSnapTime(numfifthpartstr);
                                    userTcPhoto4.setUrl(imgurl5);
                                } else {
                                    String subStringFn4 = "";
                                    if (!numfifthpartstr.equals("")) {
                                        subStringFn4 = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                                    }
                                    userTcPhoto4.setSnapTime(subStringFn4);
                                    userTcPhoto4.setUrl(imgurl5);
                                }
                                photoList.add(userTcPhoto4);
                                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                                initsavedata(userId, orgId,
                                        tcsn, learnSN, readLength, photoList);

                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            }
            default:
                break;
        }

    }



}
