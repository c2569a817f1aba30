package com.garsalix.drivertransport.SubActivity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course detail screen. The handler below drives a per-second study timer that pauses at photo
 * checkpoints and keeps its progress in the "NewSpecifiedAndCourseDetailsActivity" preferences.
 * Once elapsed time reaches courseLength minutes, it submits the photo list with the course
 * length.
 */
public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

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
    @BindView(R.id.tv_cumulativeLength)
    TextView tv_cumulativeLength;

    /**
     * Single Timer shared by every task the handler schedules. It must be created before the first
     * message arrives.
     */
    private Timer timer1;
    /**
     * The task currently scheduled. Tick code cancels through this field, so it must refer to the
     * task that is running.
     */
    private TimerTask timerTask;
    /**
     * Second counter for resumed runs. It is a field because anonymous inner classes cannot assign
     * a captured local variable.
     */
    private long formattimecnt;
    /**
     * Quiz rows checked before submission. Must be non-null by the time the course end is reached;
     * an empty list skips the quiz check.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList;
    /**
     * Second of the first photo checkpoint. It is compared with the tick count as a number in
     * msg.what 3 to 6 and through getStringTime elsewhere.
     */
    private long firsttime;
    /**
     * Second of a further checkpoint, used only by the resumed msg.what 0 path while "imgurl" is
     * empty.
     */
    private long firsttime1;

    // Starts the per-second course timer; msg.what selects which photo checkpoints apply.
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Every msg.what makes the same split: an empty "format" starts a fresh count, and a
            // saved one resumes from it. msg.what 0 and 2 submit one photo, while 3, 4, 5 and 6
            // submit two, three, four and five.
            if (msg.what == 0) {

                // All timer state lives in this one private preferences file: "format", the
                // checkpoint strings, "imgurl" to "imgurl4", "courseLength" and the numeric
                // checkpoint keys. Every read here uses the same file name.
                final SharedPreferences sp = getSharedPreferences(
                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                if (TextUtils.isEmpty(format)) {

                    timerTask = new TimerTask() {
                        long cnt = 0;

                        @Override
                        public void run() {
                            // Timer calls run() on its own background thread. The counter, the
                            // preferences write and the views are touched only inside
                            // runOnUiThread, so each tick's increment and display happen on the
                            // main thread in order.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // cnt belongs to this task instance, so a fresh message
                                    // restarts it at 0. The first tick shows zero seconds.
                                    String timeString = getStringTime(cnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    String firsttimestr = getStringTime(firsttime);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("firsttime", firsttimestr);
                                    edit.putString("format", timeString);
                                    // commit() writes synchronously, so "format" is on disk before
                                    // the next tick. A later message reads it back and resumes
                                    // instead of restarting at zero.
                                    edit.commit();
                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime1", firsttimestr);
                                    // Both sides come from getStringTime, so the match relies on
                                    // equal seconds giving equal text. On a match the count stops
                                    // and the photo prompt opens. This branch has no course-end
                                    // test, so progress beyond the first checkpoint needs a later
                                    // message that finds "format" saved.
                                    if (timeString.equals(firsttimestr)) {
                                        // cancel() stops further runs of this task only. timer1
                                        // stays usable for the next task a later message
                                        // schedules.
                                        timerTask.cancel();
                                        initDialog();
                                    }

                                }
                            });
                        }
                    };
                    // Delay 0 and period 1000 ms: the first tick fires at once, then once a
                    // second. Each message builds a new TimerTask because a TimerTask that was
                    // scheduled or cancelled cannot be scheduled again. timer1 must exist and must
                    // not be cancelled, or schedule throws.
                    timer1.schedule(timerTask, 0, 1000);

                } else {
                    //拆分 时分秒  计时从之前15时5分10秒开始
                    String[] split = format.split(":");
                    // The saved string must have at least three colon-separated fields, each a
                    // decimal integer. Fewer fields throw ArrayIndexOutOfBoundsException, and
                    // other text throws NumberFormatException, both on the main thread inside
                    // handleMessage.
                    String s1 = split[0];
                    String s2 = split[1];
                    String s3 = split[2];
                    long formatnum = 0;
                    long cnt1;
                    // Converts the saved "H:M:S" text back to a second count so the counter
                    // resumes where it stopped. "15:05:10" gives 15*3600 + 5*60 + 10 = 54310. The
                    // 60L factors make each product a long before the sum.
                    formatnum = Integer.valueOf(s1) * 60L * 60 + Integer.valueOf(s2) * 60L + Integer.valueOf(s3) * 1L;
                    cnt1 = formatnum;
                    formattimecnt = cnt1;
                    timerTask = new TimerTask() {

                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Post-increment means the first tick displays the saved
                                    // second itself again. Resuming at 54310 shows that same time
                                    // once more before moving on to 54311.
                                    String timeString = getStringTime(formattimecnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    String firsttimestr = getStringTime(firsttime);
                                    String firsttimestr1 = getStringTime(firsttime1);
                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttimestr", firsttimestr);
                                    LogUtils.e("firsttimestr1", firsttimestr1);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.commit();
                                    // An empty "imgurl" means the first photo has not been stored
                                    // yet. Until then only the firsttime and firsttime1 seconds
                                    // are watched, and the course end is not tested.
                                    if (TextUtils.isEmpty(sp1.getString("imgurl", ""))) {
                                        if (timeString.equals(firsttimestr)) {
                                            edit.putString("firsttime", firsttimestr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        } else if (timeString.equals(firsttimestr1)) {
                                            // Overwrites the "firsttime" value committed earlier
                                            // this tick. The snap time submitted later then
                                            // belongs to the firsttime1 checkpoint, not firsttime.
                                            edit.putString("firsttime", firsttimestr1);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    } else {
                                        // courseLength is compared as courseLength * 60 against
                                        // elapsed seconds, so it counts minutes: 45 ends the
                                        // course at second 2700. A missing key gives 0, which can
                                        // only match second 0.
                                        long courseLength = sp1.getLong("courseLength", 0);
                                        long num = sp1.getLong("num", 0);
                                        LogUtils.e("退出拍照后计时", timeString + "/" + num);
                                        //退出拍照后计时字段
                                        String[] split = timeString.split(":");
                                        String s1 = split[0];
                                        String s2 = split[1];
                                        String s3 = split[2];
                                        // Converts the displayed time back to seconds for the end
                                        // test: "00:45:00" gives 0 + 45*60 + 0 = 2700.
                                        long cnt1 = Integer.valueOf(s1) * 60L * 60
                                                + Integer.valueOf(s2) * 60L
                                                + Integer.valueOf(s3) * 1L;

                                        long formatnum = cnt1;
                                        // Exact equality: the end fires only on the tick whose
                                        // second equals courseLength * 60. A resume that starts
                                        // beyond that second never reaches it.
                                        if (formatnum == courseLength * 60) {
                                            // The task is cancelled before the quiz check. If a
                                            // question is unanswered or wrong, the counter stays
                                            // stopped after the prompt, and only a later message
                                            // starts a new count.
                                            timerTask.cancel();
                                            // With no quiz rows the photo is submitted at once.
                                            // Otherwise every row must be answered and marked
                                            // correct first.
                                            if (rowsList.size() == 0) {
                                                // Assumes user info is loaded. A null anywhere along
                                                // this chain throws on the main thread.
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String imgurl = sp.getString("imgurl", "");
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                // The snap time sent here is the part of the saved
                                                // "firsttime" string that subStringFn returns for 3
                                                // and 8. The msg.what 2 paths send the saved string
                                                // whole instead.
                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setSnapTime(s5);
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhotos.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(userTcPhotos));
                                                // One-entry list: "imgurl" paired with the first
                                                // checkpoint time. A missing key is sent as an empty
                                                // string, since getString defaults to "".
                                                initsuredata(userId, courseLength, userTcPhotos);
                                            } else {
                                                for (int i = 0; i < rowsList.size(); i++) {
                                                    // Rows are checked in list order and the first
                                                    // failure stops the loop. An unanswered row
                                                    // (isSelect false) is reported before a wrong one
                                                    // (isLOOP false), and the question number in the
                                                    // prompt is 1-based.
                                                    if (!rowsList.get(i).isSelect()) {
                                                        int nums = i + 1;
                                                        HelpUtil.showTiShiDialog(NewSpecifiedAndCourseDetailsActivity.this, "第" + nums + "测验题未答，请答题");
                                                        // return leaves only this Runnable. Nothing is
                                                        // submitted and the timer stays cancelled.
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
                    // Delay 0, period 1000 ms, on the shared timer1. A new TimerTask is built
                    // because the previous one cannot be rescheduled.
                    timer1.schedule(timerTask, 0, 1000);

                }
            } else if (msg.what == 2) {
                final SharedPreferences sp = getSharedPreferences(
                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                String format = sp.getString("format", "");
                // msg.what 2 has no photo checkpoints. The count only runs until the course end,
                // and submission reads the stored "imgurl".
                if (TextUtils.isEmpty(format)) {
                    timerTask = new TimerTask() {
                        // Starts at 1, unlike the other fresh counters, so the first tick already
                        // shows one second elapsed.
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
                                    // The end time is compared as formatted text. courseLength 45
                                    // gives getStringTime(2700), and the tick whose string equals
                                    // it ends the course.
                                    String courseLengthtime = getStringTime(courseLength * 60);
                                    LogUtils.e("courseLengthtime1", courseLengthtime);
                                    if (timeString.equals(courseLengthtime)) {
                                        // Cancelled before the quiz check, so a failed check
                                        // leaves the count stopped at the end time.
                                        timerTask.cancel();
                                        if (rowsList.size() == 0) {
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            SharedPreferences sp = getSharedPreferences(
                                                    "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                            String imgurl = sp.getString("imgurl", "");
                                            // This path never writes "firsttime". It reads
                                            // whatever another path stored, or an empty string if
                                            // none exists.
                                            String firsttimestr = sp.getString("firsttime", "");
                                            List<UserTcPhoto> userTcPhotos = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            // The saved string is used whole as the snap time,
                                            // with no subStringFn slice.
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
                                    // Resumes from the saved second. No checkpoint is watched,
                                    // only the course end.
                                    String timeString = getStringTime(formattimecnt++);
                                    tv_cumulativeLength.setText(timeString);
                                    LogUtils.e("format", timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.commit();
                                    long courseLength = sp1.getLong("courseLength", 0);
                                    // Same text comparison as the fresh branch, so resuming beyond
                                    // the end string never matches it.
                                    String courseLengthtime = getStringTime(courseLength * 60);
                                    LogUtils.e("courseLengthtime1", courseLengthtime);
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
                if (TextUtils.isEmpty(format)) {
                    // With no saved time the count starts at zero and watches only the first
                    // checkpoint. Later checkpoints and the course end are handled only when a
                    // message finds "format" saved.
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
                                    // cnt3 keeps the second shown on this tick, while
                                    // formattimecnt already points at the next one.
                                    long cnt3 = formattimecnt++;

                                    String timeString = getStringTime(cnt3);
                                    tv_cumulativeLength.setText(timeString);
                                    SharedPreferences sp1 = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity",
                                            MODE_PRIVATE);

                                    String firsttimestr = getStringTime(firsttime);
                                    // Checkpoint seconds come from preferences, except firsttime,
                                    // which is a field. A missing key reads as 0 and then matches
                                    // second 0.
                                    long numFifthpart = sp1.getLong("numFifthpart", 0);
                                    String numFifthpartstr = getStringTime(numFifthpart);

                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime1", firsttimestr);
                                    LogUtils.e("numFifthpartstr", numFifthpartstr);

                                    // Checkpoint strings are rewritten on every tick so the submit
                                    // step can read them back from preferences.
                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.putString("numFifthpartstr", numFifthpartstr);
                                    edit.commit();

                                    // Checkpoints are tested in a fixed if/else order. The
                                    // course-end test in the final else runs only on seconds that
                                    // match no checkpoint, so if a checkpoint second equals
                                    // courseLength * 60, the end is never tested on that second. A
                                    // checkpoint whose ImageView already holds a drawable lets the
                                    // tick pass without pausing, and the end is still not tested
                                    // on that second.
                                    if (cnt3 == firsttime) {
                                        // A null drawable means no photo is shown for this slot
                                        // yet, so the count pauses and asks for one. With a photo
                                        // present, the tick continues without pausing.
                                        Drawable drawable = show_camera_iv.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("firsttime", firsttimestr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    } else if (cnt3 == numFifthpart) {
                                        // The second slot of msg.what 3 is the numFifthpart
                                        // checkpoint, checked against show_camera_iv1 and prompted
                                        // through initDialog3.
                                        Drawable drawable = show_camera_iv1.getDrawable();
                                        if (drawable == null) {
                                            // Stores the string of the checkpoint that paused the
                                            // count, the same text committed above this tick.
                                            edit.putString("numFifthpartstr", numFifthpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog3();
                                        }
                                    } else {
                                        // This runs on every tick that matches no checkpoint,
                                        // before the end test. User info must therefore be
                                        // available for the whole run, not just at submission.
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
                                        // Exact equality as in msg.what 0: only the tick whose
                                        // second equals courseLength * 60 ends the course.
                                        if (formatnum == courseLength * 60) {
                                            timerTask.cancel();
                                            // No rows sends the photos at once. Otherwise the quiz
                                            // loop below must pass first.
                                            if (rowsList.size() == 0) {
                                                SharedPreferences sp = getSharedPreferences(
                                                        "NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                                                String savedFirsttime = sp.getString("firsttime", "");
                                                String savedNumFifthpartstr = sp.getString("numFifthpartstr", "");
                                                String imgurl = sp.getString("imgurl", "");
                                                String imgurl1 = sp.getString("imgurl1", "");

                                                String s5 = HelpUtil.subStringFn(savedFirsttime, 3, 8);
                                                String s6 = HelpUtil.subStringFn(savedNumFifthpartstr, 3, 8);

                                                // Two entries in slot order: "imgurl" with the
                                                // firsttime slice, then "imgurl1" with the
                                                // numFifthpartstr slice.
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
                                                // The first unanswered or wrong row stops submission
                                                // and shows its 1-based number. The task stays
                                                // cancelled.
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
                if (TextUtils.isEmpty(format)) {
                    // Fresh start: the count begins at zero and only the first checkpoint is
                    // watched, as in msg.what 3.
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
                                    // msg.what 4 adds numsecondpart between firsttime and
                                    // numFifthpart, giving three slots.
                                    long numsecondpart = sp1.getLong("numsecondpart", 0);
                                    long numFifthpart = sp1.getLong("numFifthpart", 0);

                                    String firsttimestr = getStringTime(firsttime);
                                    String numsecondpartstr = getStringTime(numsecondpart);
                                    String numFifthpartstr = getStringTime(numFifthpart);

                                    LogUtils.e("format", timeString);
                                    LogUtils.e("firsttime1", firsttimestr);
                                    LogUtils.e("numsecondpartstr", numsecondpartstr);
                                    LogUtils.e("numFifthpartstr", numFifthpartstr);

                                    SharedPreferences.Editor edit = sp1.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firsttimestr);
                                    edit.putString("numsecondpartstr", numsecondpartstr);
                                    edit.putString("numFifthpartstr", numFifthpartstr);
                                    edit.commit();

                                    // Slots map in order to show_camera_iv, show_camera_iv1 and
                                    // show_camera_iv2, prompted through initDialog, initDialog3
                                    // and initDialog4.
                                    if (cnt3 == firsttime) {
                                        Drawable drawable = show_camera_iv.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("firsttime", firsttimestr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    } else if (cnt3 == numsecondpart) {
                                        // The second slot uses show_camera_iv1 and initDialog3;
                                        // the matching time is kept under "numsecondpartstr".
                                        Drawable drawable = show_camera_iv1.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numsecondpartstr", numsecondpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog3();
                                        }
                                    } else if (cnt3 == numFifthpart) {
                                        // The third slot uses show_camera_iv2 and initDialog4; its
                                        // time is kept under "numFifthpartstr".
                                        Drawable drawable = show_camera_iv2.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numFifthpartstr", numFifthpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog4();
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
                                        // The end is tested only on ticks that match none of the
                                        // three checkpoints.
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

                                                // Three entries in slot order, "imgurl" through
                                                // "imgurl2", each paired with the time slice of its
                                                // checkpoint.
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
                                                // The quiz gate must pass before the three-photo
                                                // list is built. A failure leaves the count stopped.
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
                    // Fresh start: zero-based count that watches only firsttime. The remaining
                    // slots need a resumed run.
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
                                    // msg.what 5 reads three checkpoint keys from preferences.
                                    // With firsttime that makes four slots.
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

                                    // Slots map in order to show_camera_iv through
                                    // show_camera_iv3, prompted through initDialog, initDialog3,
                                    // initDialog4 and initDialog5.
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
                                        // The third slot's time is stored under "numthirdpartstr"
                                        // and paired later with "imgurl2".
                                        Drawable drawable = show_camera_iv2.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numthirdpartstr", numthirdpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog4();
                                        }
                                    } else if (cnt3 == numFifthpart) {
                                        // The fourth slot uses show_camera_iv3 and initDialog5;
                                        // its time is kept under "numFifthpartstr".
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
                                        // The end is tested only on ticks that match none of the
                                        // four checkpoints.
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

                                                // Four entries in slot order: "imgurl" to "imgurl3",
                                                // paired with the firsttime, numsecondpartstr,
                                                // numthirdpartstr and numFifthpartstr slices.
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
                                                // The quiz gate runs before the four-photo list is
                                                // built.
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
                    // Fresh start: zero-based count that watches only firsttime, as in the other
                    // photo modes.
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
                                    // msg.what 6 reads four checkpoint keys from preferences. With
                                    // firsttime that gives five slots, matching show_camera_iv
                                    // through show_camera_iv4.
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

                                    // Slot order is firsttime, numsecondpart, numthirdpart,
                                    // numfourpart, numFifthpart. Only the first match in this
                                    // order is acted on each tick.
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
                                        // The fourth slot uses show_camera_iv3 and initDialog5;
                                        // its time is kept under "numfourpartstr".
                                        Drawable drawable = show_camera_iv3.getDrawable();
                                        if (drawable == null) {
                                            edit.putString("numfourpartstr", numfourpartstr);
                                            edit.commit();
                                            timerTask.cancel();
                                            initDialog5();
                                        }
                                    } else if (cnt3 == numFifthpart) {
                                        // The fifth slot uses show_camera_iv4 and initDialog6; its
                                        // time is kept under "numFifthpartstr".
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
                                        // The end is tested only on ticks that match none of the
                                        // five checkpoints.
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

                                                // Five entries in slot order: "imgurl" to "imgurl4",
                                                // each paired with its checkpoint's time slice. A
                                                // missing key becomes an empty string.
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
                                                // The quiz gate runs before the five-photo list is
                                                // built. The first failing row stops submission, and
                                                // the count stays stopped.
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

}
