/*
 * Runs the course study clock shown in tv_cumulativeLength. Every path builds a
 * java.util.TimerTask that fires once a second on activity.timer1 and posts its work to the UI
 * thread, where a counter is formatted by getStringTime and displayed. State is shared through the
 * "CourseDetailsActivity" SharedPreferences file: "format" holds the last displayed time, so a
 * restart resumes from it, and other keys hold checkpoint seconds, checkpoint strings, photo URLs
 * and submission ids. The checkpoint variants stop the clock and call initDialog, initDialog3 or
 * initDialog4 when a camera view is still empty. On reaching courseLength minutes, the submitting
 * variants check the quiz rows in rowsList and pass photo records to initsuredata.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * Starts a timer chosen by the message code. The nested tasks read and write the same activity
 * fields (timerTask, timer1, formattimecnt, firsttime, setYm), so activity.timerTask must point at
 * whichever task is running, because every cancel goes through that field.
 */
class CourseDetailsTimerHandler extends Handler {
    /**
     * Every branch and task reaches the views, timer, counters and preferences through this
     * reference, and the handler keeps it for its whole life.
     */
    final CourseDetailsActivity activity;

    CourseDetailsTimerHandler(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Recognises the codes 0, 2, 3, 4, 5 and 6; any other code, 1 included, starts nothing. Each
     * recognised branch assigns a new task to activity.timerTask and schedules it at once.
     */
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The int code is widened to long, so it is compared against the long literals below.
        long what = message.what;
        String[] parts;
        if (what == 0L) {
            // An empty saved "format" means a fresh start at zero; otherwise the clock resumes
            // from the saved "H:M:S" value.
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                // With a post-increment the first tick, which runs with no delay, displays 0
                // seconds, then 1, 2 and so on. The counter lives in the task and is changed only
                // inside the UI-thread runnable, so ticks update it one at a time.
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                String ntime = activity.getStringTime(count++);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                // A new TimerTask is built on every call because a TimerTask can be scheduled only
                // once. The period form of Timer.schedule runs at a fixed delay, so a slow UI
                // thread stretches the seconds instead of bunching them.
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                // The saved string must split into at least three numeric parts, or indexing
                // throws ArrayIndexOutOfBoundsException or Integer.valueOf throws
                // NumberFormatException. Example: "00:12:30" gives 0 + 720 + 30 = 750 seconds.
                parts = format.split(":");
                String hours = parts[0];
                String minutes = parts[1];
                String seconds = parts[2];
                long totalSeconds = Integer.valueOf(hours) * 3600L + Integer.valueOf(minutes) * 60L + Integer.valueOf(seconds) * 1L;
                // The parsed seconds are kept on the activity, and the task's field initializer
                // copies them when the task is constructed, so later changes to formattimecnt do
                // not move this counter.
                this.activity.formattimecnt = totalSeconds;
                this.activity.timerTask = new TimerTask(){
                    long count = activity.formattimecnt;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // The post-increment shows the saved second first: a saved 750
                                // displays the same time again, then 751, 752.
                                String ntime = activity.getStringTime(count++);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        } else if (what == 2L) {
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // The increment comes before formatting here, which is why this
                                // branch never displays 0.
                                ++count;
                                String ntime = activity.getStringTime(count);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                // Nothing is written back to preferences in this branch, so a restart resumes from
                // whatever another path last saved.
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                parts = format.split(":");
                String hours = parts[0];
                String minutes = parts[1];
                String seconds = parts[2];
                long totalSeconds = Integer.valueOf(hours) * 3600L + Integer.valueOf(minutes) * 60L + Integer.valueOf(seconds) * 1L;
                this.activity.formattimecnt = totalSeconds;
                this.activity.timerTask = new TimerTask(){
                    // The initial count is taken from formattimecnt as set on the previous line.
                    long count = activity.formattimecnt;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ++count;
                                String ntime = activity.getStringTime(count);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        } else if (what == 3L) {
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ++count;
                                String ntime = activity.getStringTime(count);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);

            } else {
                parts = format.split(":");
                String hours = parts[0];
                String minutes = parts[1];
                String seconds = parts[2];
                // Same parsing as the other branches; "01:00:05" gives 3600 + 0 + 5 = 3605
                // seconds.
                long totalSeconds = Integer.valueOf(hours) * 3600L + Integer.valueOf(minutes) * 60L + Integer.valueOf(seconds) * 1L;
                this.activity.formattimecnt = totalSeconds;
                this.activity.timerTask = new TimerTask(){
                    long count = activity.formattimecnt;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ++count;
                                String ntime = activity.getStringTime(count);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        } else if (what == 4L) {
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                // Fresh start: the display is offset by activity.firsttime, read on each tick.
                // With firsttime at 300, the first tick shows 301 seconds, then 302.
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ++count;
                                String ntime = activity.getStringTime(count + activity.firsttime);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                // This fresh branch neither persists the time nor checks any checkpoint.
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                parts = format.split(":");
                String hours = parts[0];
                String minutes = parts[1];
                String seconds = parts[2];
                long totalSeconds = Integer.valueOf(hours) * 3600L + Integer.valueOf(minutes) * 60L + Integer.valueOf(seconds) * 1L;
                // From here the task counts in activity.formattimecnt itself rather than in a
                // private copy, so any other code that reads or bumps that field shares this
                // progress.
                this.activity.formattimecnt = totalSeconds;
                // Each tick shows the time, saves it with the three checkpoint strings, and then
                // handles at most one case: the first, second or fifth checkpoint, or the
                // course-end check.
                this.activity.timerTask = new TimerTask(){

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // The value before the increment is used, so the first tick shows
                                // the saved time itself and the checkpoint comparisons below use
                                // that same value.
                                long count = activity.formattimecnt++;
                                String ntime = activity.getStringTime(count);
                                activity.tv_cumulativeLength.setText(ntime);
                                SharedPreferences prefs = activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                                // Checkpoint seconds are re-read every tick and default to 0 when
                                // the key has never been stored.
                                long numsecondpart = prefs.getLong("numsecondpart", 0L);
                                long numFifthpart = prefs.getLong("numFifthpart", 0L);
                                String formattimefirst = activity.getStringTime(activity.firsttime);
                                String formattimesecond = activity.getStringTime(numsecondpart);
                                String formattimenumFifth = activity.getStringTime(numFifthpart);
                                LogUtils.e("format", ntime);
                                LogUtils.e("firsttime1", formattimefirst);
                                LogUtils.e("numsecondpartstr", formattimesecond);
                                LogUtils.e("numFifthpartstr", formattimenumFifth);
                                // Saving "format" every second lets a restart resume within one
                                // second of where it stopped. commit writes synchronously on the
                                // UI thread.
                                SharedPreferences.Editor edit = prefs.edit();
                                edit.putString("format", ntime);
                                edit.putString("firsttime", formattimefirst);
                                edit.putString("numsecondpartstr", formattimesecond);
                                edit.putString("numFifthpartstr", formattimenumFifth);

                                edit.commit();
                                // The checks run in a fixed order, so if two checkpoints share a
                                // second only the first match is handled. A checkpoint tick never
                                // reaches the course-end check.
                                if (count == activity.firsttime) {

                                    // If the first photo is already shown, nothing happens on this
                                    // tick and the clock keeps running.
                                    if (activity.show_camera_iv.getDrawable() == null) {


                                        // The "firsttime" string was already committed above, so
                                        // this second commit stores the same value. The task is
                                        // cancelled before the dialog opens, so something outside
                                        // this file must start a new clock afterwards.
                                        if (!TextUtils.isEmpty(activity.setYm)) {
                                            edit.putString("firsttime", formattimefirst);
                                            edit.commit();
                                            activity.timerTask.cancel();
                                            activity.initDialog();
                                        } else {
                                            // Without setYm (view-only use) the checkpoint is
                                            // skipped and the timer keeps ticking.
                                            return;
                                        }


                                    }
                                } else if (count == numsecondpart) {
                                    if (activity.show_camera_iv1.getDrawable() == null) {
                                        if (!TextUtils.isEmpty(activity.setYm)) {
                                            edit.putString("numsecondpartstr", formattimesecond);
                                            edit.commit();
                                            activity.timerTask.cancel();
                                            activity.initDialog3();
                                        } else {
                                            return;
                                        }


                                    }

                                } else if (count == numFifthpart) {
                                    if (activity.show_camera_iv2.getDrawable() == null) {
                                        if (!TextUtils.isEmpty(activity.setYm)) {
                                            edit.putString("numFifthpartstr", formattimenumFifth);
                                            edit.commit();
                                            activity.timerTask.cancel();
                                            activity.initDialog4();
                                        } else {
                                            return;
                                        }


                                    }


                                } else {
                                    // The user id is fetched on every tick that reaches this
                                    // branch, before the course-length test, so user info must
                                    // already be loaded while the clock runs.
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    // courseLength is stored in minutes and defaults to 0 when
                                    // absent.
                                    long courseLength = prefs.getLong("courseLength", 0L);
                                    LogUtils.e("退出拍照后计时", ntime + "/");
                                    // The displayed string is turned back into seconds and
                                    // compared with courseLength minutes. Example: a courseLength
                                    // of 45 needs 2700 seconds, which "00:45:00" gives as 0 + 2700
                                    // + 0. Only that exact second passes.
                                    String[] split = ntime.split(":");
                                    String hour = split[0];
                                    String min = split[1];
                                    String sec = split[2];
                                    long elapsed = Integer.valueOf(hour) * 3600L + Integer.valueOf(min) * 60L + Integer.valueOf(sec) * 1L;
                                    if (elapsed != 60L * courseLength) {
                                        return;
                                    }
                                    // The timer is cancelled before any validation, so a failed
                                    // quiz check below leaves the clock stopped with only the
                                    // message shown.
                                    activity.timerTask.cancel();
                                    // In view-only mode a notice says the course can only be
                                    // viewed and not submitted automatically, and nothing is sent.
                                    if (TextUtils.isEmpty(activity.setYm)) {
                                        HelpUtil.showTiShiDialog(activity, "仅查看,不能自动提交");
                                        return;
                                    }
                                    // With quiz rows present, every row must be answered
                                    // (isSelect) and correct (isLOOP) before submission.
                                    if (activity.rowsList.size() != 0) {


                                        for (int i = 0; i < activity.rowsList.size(); i++) {
                                            if (!activity.rowsList.get(i).isSelect()) {
                                                // The question number shown is 1-based, so index 0
                                                // is reported as question 1. Checking stops at the
                                                // first failing row.
                                                HelpUtil.showTiShiDialog(activity, "第" + (i + 1) + "测验题未答，请答题");
                                                return;

                                            }
                                            if (!activity.rowsList.get(i).isLOOP()) {
                                                HelpUtil.showTiShiDialog(activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                return;
                                            }
                                        }
                                        SharedPreferences savedPrefs = activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                                        // Submission ids default to 0 or "" when missing, and they
                                        // are passed on as they are.
                                        long tcsn = savedPrefs.getLong("tcsn", 0L);
                                        String orgId = savedPrefs.getString("orgId", "");
                                        long learnsn = savedPrefs.getLong("learnsn", 0L);
                                        String firsttime = savedPrefs.getString("firsttime", "");
                                        // With photoMark 2 the second photo's time comes from the
                                        // fifth checkpoint string, because that photo is taken at
                                        // the fifth checkpoint.
                                        String numsecond = savedPrefs.getString(activity.photoMark == 2 ? "numFifthpartstr" : "numsecondpartstr", "");
                                        String numFifth = savedPrefs.getString("numFifthpartstr", "");
                                        String imgurl = savedPrefs.getString("imgurl", "");
                                        String imgurl1 = savedPrefs.getString("imgurl1", "");
                                        String imgurl2 = savedPrefs.getString("imgurl2", "");
                                        // Each saved checkpoint string goes through
                                        // HelpUtil.subStringFn with 3 and 8 before becoming a snap
                                        // time.
                                        String firstsnaptime = HelpUtil.subStringFn(firsttime, 3, 8);
                                        String secondsnaptime = HelpUtil.subStringFn(numsecond, 3, 8);
                                        String fifthsnaptime = HelpUtil.subStringFn(numFifth, 3, 8);
                                        // The photos are listed in checkpoint order: imgurl with
                                        // the first checkpoint time, imgurl1 with the second (with
                                        // photoMark 2, whose second photo is due at the fifth, that
                                        // one) and imgurl2 with the fifth. Each snap time comes from
                                        // the checkpoint string saved on each tick.
                                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                        userTcPhoto.setUrl(imgurl);
                                        userTcPhoto.setSnapTime(firstsnaptime);
                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                        userTcPhoto1.setUrl(imgurl1);
                                        userTcPhoto1.setSnapTime(secondsnaptime);
                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                        userTcPhoto2.setUrl(imgurl2);
                                        userTcPhoto2.setSnapTime(fifthsnaptime);
                                        strphotoList.add(userTcPhoto);
                                        strphotoList.add(userTcPhoto1);
                                        strphotoList.add(userTcPhoto2);
                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                        // All three photo records are sent, even if some URLs are
                                        // still empty strings.
                                        activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);
                                    } else {
                                        // With no quiz rows, the same three-photo payload is built
                                        // and submitted without any answer checks.
                                        SharedPreferences savedPrefs = activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                                        long tcsn = savedPrefs.getLong("tcsn", 0L);
                                        String orgId = savedPrefs.getString("orgId", "");
                                        long learnsn = savedPrefs.getLong("learnsn", 0L);
                                        String firsttime = savedPrefs.getString("firsttime", "");
                                        String numsecond = savedPrefs.getString(activity.photoMark == 2 ? "numFifthpartstr" : "numsecondpartstr", "");
                                        String numFifth = savedPrefs.getString("numFifthpartstr", "");
                                        String imgurl = savedPrefs.getString("imgurl", "");
                                        String imgurl1 = savedPrefs.getString("imgurl1", "");
                                        String imgurl2 = savedPrefs.getString("imgurl2", "");
                                        String firstsnaptime = HelpUtil.subStringFn(firsttime, 3, 8);
                                        String secondsnaptime = HelpUtil.subStringFn(numsecond, 3, 8);
                                        String fifthsnaptime = HelpUtil.subStringFn(numFifth, 3, 8);
                                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                        userTcPhoto.setUrl(imgurl);
                                        userTcPhoto.setSnapTime(firstsnaptime);
                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                        userTcPhoto1.setUrl(imgurl1);
                                        userTcPhoto1.setSnapTime(secondsnaptime);
                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                        userTcPhoto2.setUrl(imgurl2);
                                        userTcPhoto2.setSnapTime(fifthsnaptime);
                                        strphotoList.add(userTcPhoto);
                                        strphotoList.add(userTcPhoto1);
                                        strphotoList.add(userTcPhoto2);
                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                        activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);
                                    }
                                }
                            }
                        });
                    }
                };
                // Scheduled with no delay and a one-second period, like every other branch.
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        } else if (what == 5L) {
            // Code 5 on a fresh start counts to the first checkpoint and opens initDialog there;
            // when resuming it only displays.
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // The post-increment starts the display at 0 seconds.
                                String ntime = activity.getStringTime(count++);
                                activity.tv_cumulativeLength.setText(ntime);
                                SharedPreferences prefs = activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                                String formattimefirst = activity.getStringTime(activity.firsttime);
                                LogUtils.e("format", ntime);
                                LogUtils.e("firsttime", formattimefirst);
                                SharedPreferences.Editor edit = prefs.edit();
                                edit.putString("format", ntime);
                                // The first checkpoint is saved as a formatted string on every
                                // tick, so the submitting paths can later read it back as
                                // "firsttime".
                                edit.putString("firsttime", formattimefirst);
                                edit.commit();
                                // The match is on formatted strings: with firsttime at 300 it
                                // happens on the 301st tick, when count was 300. No camera view is
                                // checked here, unlike code 4.
                                if (ntime.equals(formattimefirst)) {
                                    // Without setYm the checkpoint passes silently and the clock
                                    // keeps running past it.
                                    if (!TextUtils.isEmpty(activity.setYm)) {

                                        activity.timerTask.cancel();
                                        activity.initDialog();
                                        return;
                                    }
                                }
                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                parts = format.split(":");
                String hours = parts[0];
                String minutes = parts[1];
                String seconds = parts[2];
                long totalSeconds = Integer.valueOf(hours) * 3600L + Integer.valueOf(minutes) * 60L + Integer.valueOf(seconds) * 1L;
                this.activity.formattimecnt = totalSeconds;
                this.activity.timerTask = new TimerTask(){
                    // The count starts at the parsed seconds, and the first tick displays that
                    // value plus one.
                    long count = activity.formattimecnt;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ++count;
                                String ntime = activity.getStringTime(count);
                                // When resuming, this branch neither saves the time nor checks any
                                // checkpoint.
                                activity.tv_cumulativeLength.setText(ntime);

                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        } else if (what == 6L) {
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                count += 5L;
                                String ntime = activity.getStringTime(count);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                parts = format.split(":");
                String hours = parts[0];
                String minutes = parts[1];
                String seconds = parts[2];
                long totalSeconds = Integer.valueOf(hours) * 3600L + Integer.valueOf(minutes) * 60L + Integer.valueOf(seconds) * 1L;
                this.activity.formattimecnt = totalSeconds;
                this.activity.timerTask = new TimerTask(){
                    long count = activity.formattimecnt;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // A resumed 750 shows 755 on the first tick, then 760.
                                count += 5L;
                                String ntime = activity.getStringTime(count);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        }

    }

    /**
     * A clock for courses without checkpoint photos. It counts in its own field, saves "format"
     * every tick, and submits one photo record when courseLength minutes are reached.
     */
    static class NoPhotoCourseTask extends TimerTask {
    	final CourseDetailsTimerHandler outer;
    	/**
    	 * Starting at 1 with a post-increment means the first tick shows 1 second, not 0.
    	 */
    	long cnt = 1

    			;

    	NoPhotoCourseTask(CourseDetailsTimerHandler outer) {
    		this.outer = outer;
    	}

    	@Override
    	public void run() {
    		outer.activity.runOnUiThread(new Runnable() { // UI thread
    			@Override
    			public void run() {
    				// The count is used and then advanced, and only on the UI thread.
    				String format = outer.activity.getStringTime(cnt++);

    				outer.activity.tv_cumulativeLength.setText(format);

    				LogUtils.e("format", format);

    				// The time is saved every tick, so a restart can resume through handleMessage.
    				SharedPreferences sp = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
    				SharedPreferences.Editor edit = sp.edit();
    				edit.putString("format", format);
    				edit.commit();

    				long courseLength = sp.getLong("courseLength", 0);

    				// courseLength is in minutes, so 30 becomes 1800 seconds. Because cnt starts
    				// at 1, that is reached on the 1800th tick.
    				String outtime = outer.activity.getStringTime(courseLength*60);
    				if (format.equals(outtime)) {

    					// This cancels the task stored in activity.timerTask. That task must be
    					// this one for the counting to stop.
    					outer.activity.timerTask.cancel();       //取消定时器
    					// In view-only mode a notice is shown and nothing is submitted; the timer
    					// is already cancelled.
    					if (TextUtils.isEmpty(outer.activity.setYm)) {

    						HelpUtil.showTiShiDialog(outer.activity, "仅查看,不能自动提交");
    						return;
    					}
    					// The same answered-and-correct check as the other submitting paths,
    					// stopping at the first failing question.
    					if(outer.activity.rowsList.size()!=0){
    						for (int i = 0; i < outer.activity.rowsList.size(); i++) {
    							if (!outer.activity.rowsList.get(i).isSelect()){
    								HelpUtil.showTiShiDialog(outer.activity,"第"+(i+1)+"测验题未答，请答题");
    								return;
    							}
    							if (!outer.activity.rowsList.get(i).isLOOP()){
    								HelpUtil.showTiShiDialog(outer.activity,"第"+(i+1)+"测验题回答错误，请重新答题");
    								return;
    							}
    						}
    					//提交数据
    					String userId = UserManger.getUserInfo().getData().getUserId();

    					SharedPreferences prefs = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
    					final long tcsn = prefs.getLong("tcsn", 0);
    					final long learnsn = prefs.getLong("learnsn", 0);
    					final String orgId = prefs.getString("orgId", "");//企业
    					// The stored "firsttime" string is used as the snap time unchanged, unlike
    					// the photo paths, which pass it through subStringFn.
    					final String firsttime = prefs.getString("firsttime", "");
    					final String imgurl = prefs.getString("imgurl", "");


    					List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
    					UserTcPhoto photo = new UserTcPhoto();
    					photo.setUrl(imgurl);
    					photo.setSnapTime(firsttime);
    					strphotoList.add(photo);
    					Gson gson = new Gson();
    					LogUtils.e("strphotoList", gson.toJson(strphotoList));

    					// One photo record is sent, built from "imgurl" and "firsttime" as stored.
    					outer.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);

    					}else{
    						//提交数据
    						String userId = UserManger.getUserInfo().getData().getUserId();

    						// With no quiz rows, the same one-photo payload is submitted directly.
    						SharedPreferences prefs = outer.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
    						final long tcsn = prefs.getLong("tcsn", 0);
    						final long learnsn = prefs.getLong("learnsn", 0);
    						final String orgId = prefs.getString("orgId", "");//企业
    						final String firsttime = prefs.getString("firsttime", "");
    						final String imgurl = prefs.getString("imgurl", "");


    						List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
    						UserTcPhoto photo = new UserTcPhoto();
    						photo.setUrl(imgurl);
    						photo.setSnapTime(firsttime);
    						strphotoList.add(photo);
    						Gson gson = new Gson();
    						LogUtils.e("strphotoList", gson.toJson(strphotoList));

    						outer.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);
    					}

    				}
    			}

    		});
    	}
    }

    /**
     * Same job as NoPhotoCourseTask, but the counter is activity.formattimecnt, so the clock
     * continues from whatever value handleMessage or another task left there.
     */
    static class NoPhotoSharedCountCourseTask extends TimerTask {
        final CourseDetailsTimerHandler owner;

        NoPhotoSharedCountCourseTask(CourseDetailsTimerHandler owner) {
            this.owner = owner;
        }

        public void run() {
            this.owner.activity.runOnUiThread(new Runnable() {
                public void run() {
                    CourseDetailsActivity activity = NoPhotoSharedCountCourseTask.this.owner.activity;
                    // The current value is shown and the field is bumped by one, so the first tick
                    // displays the stored value itself.
                    long elapsed = activity.formattimecnt;
                    activity.formattimecnt = 1 + elapsed;
                    String format = activity.getStringTime(elapsed);
                    NoPhotoSharedCountCourseTask.this.owner.activity.tv_cumulativeLength.setText(format);
                    LogUtils.e("format", format);
                    // The time is saved each tick so a restart resumes from it.
                    SharedPreferences preferences = NoPhotoSharedCountCourseTask.this.owner.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("format", format);
                    edit.commit();
                    long courseLength = preferences.getLong("courseLength", 0);
                    // Course length is in minutes; submit once the elapsed time reaches it
                    if (format.equals(NoPhotoSharedCountCourseTask.this.owner.activity.getStringTime(courseLength * 60))) {
                        // Cancelled before the view-only and quiz checks, so a failed check still
                        // leaves the clock stopped.
                        NoPhotoSharedCountCourseTask.this.owner.activity.timerTask.cancel();
                        // In view-only mode only the notice is shown, and the method then ends
                        // without submitting.
                        if (TextUtils.isEmpty(NoPhotoSharedCountCourseTask.this.owner.activity.setYm)) {
                            HelpUtil.showTiShiDialog(NoPhotoSharedCountCourseTask.this.owner.activity, "仅查看,不能自动提交");
                        } else if (NoPhotoSharedCountCourseTask.this.owner.activity.rowsList.size() != 0) {
                            // Every row must be answered and correct. The first failure shows its
                            // 1-based number and returns before submission.
                            for (int i = 0; i < NoPhotoSharedCountCourseTask.this.owner.activity.rowsList.size(); i++) {
                                if (!NoPhotoSharedCountCourseTask.this.owner.activity.rowsList.get(i).isSelect()) {
                                    HelpUtil.showTiShiDialog(NoPhotoSharedCountCourseTask.this.owner.activity, "第" + (i + 1) + "测验题未答，请答题");
                                    return;
                                } else if (!NoPhotoSharedCountCourseTask.this.owner.activity.rowsList.get(i).isLOOP()) {
                                    HelpUtil.showTiShiDialog(NoPhotoSharedCountCourseTask.this.owner.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                    return;
                                }
                            }
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences savedPrefs = NoPhotoSharedCountCourseTask.this.owner.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                            long tcsn = savedPrefs.getLong("tcsn", 0);
                            long learnsn = savedPrefs.getLong("learnsn", 0);
                            String orgId = savedPrefs.getString("orgId", "");
                            String firsttime = savedPrefs.getString("firsttime", "");
                            String imgurl = savedPrefs.getString("imgurl", "");
                            // A raw List carries the single photo record into initsuredata.
                            List arrayList = new ArrayList();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(firsttime);
                            arrayList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(arrayList));
                            // One photo record is submitted, with the unmodified "firsttime"
                            // string as its snap time.
                            NoPhotoSharedCountCourseTask.this.owner.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, arrayList);
                        } else {
                            // With no quiz rows the payload is submitted without answer checks.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences savedPrefs = NoPhotoSharedCountCourseTask.this.owner.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                            long tcsn = savedPrefs.getLong("tcsn", 0);
                            long learnsn = savedPrefs.getLong("learnsn", 0);
                            String orgId = savedPrefs.getString("orgId", "");
                            String firsttime = savedPrefs.getString("firsttime", "");
                            String imgurl = savedPrefs.getString("imgurl", "");
                            List arrayList = new ArrayList();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(firsttime);
                            arrayList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(arrayList));
                            NoPhotoSharedCountCourseTask.this.owner.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, arrayList);
                        }
                    }
                }
            });
        }
    }

    /**
     * Counts from 0 up to the first checkpoint and calls initDialog there. It has no camera-view
     * check and no course-end submission.
     */
    static class FirstPhotoPromptTask extends TimerTask {
        final CourseDetailsTimerHandler owner;
        long cnt = 0;

        FirstPhotoPromptTask(CourseDetailsTimerHandler owner) {
            this.owner = owner;
        }

        public void run() {
            this.owner.activity.runOnUiThread(new Runnable() {
                public void run() {
                    // The value before the increment is shown, so the first tick displays 0
                    // seconds.
                    long elapsed = FirstPhotoPromptTask.this.cnt;
                    FirstPhotoPromptTask.this.cnt = elapsed + 1;
                    String format = FirstPhotoPromptTask.this.owner.activity.getStringTime(elapsed);
                    FirstPhotoPromptTask.this.owner.activity.tv_cumulativeLength.setText(format);
                    SharedPreferences preferences = FirstPhotoPromptTask.this.owner.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                    // The checkpoint is saved as "firsttime" on every tick, so the submitting
                    // tasks can read it later.
                    String firsttimestr = FirstPhotoPromptTask.this.owner.activity.getStringTime(FirstPhotoPromptTask.this.owner.activity.firsttime);
                    LogUtils.e("format", format);
                    LogUtils.e("firsttime", firsttimestr);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("format", format);
                    edit.putString("firsttime", firsttimestr);
                    edit.commit();
                    // With firsttime at 120, the strings match on the 121st tick. Without setYm
                    // the clock keeps running past the checkpoint.
                    if (format.equals(firsttimestr)) {
                        if (!TextUtils.isEmpty(FirstPhotoPromptTask.this.owner.activity.setYm)) {
                            FirstPhotoPromptTask.this.owner.activity.timerTask.cancel();
                            FirstPhotoPromptTask.this.owner.activity.initDialog();
                        }
                    }
                }
            });
        }
    }

    /**
     * A two-photo clock counting in activity.formattimecnt. It stops at firsttime for the first
     * photo and at numFifthpart for the second, and it submits two photo records once courseLength
     * minutes are reached.
     */
    static class TwoPhotoCourseTask extends TimerTask {
        final CourseDetailsTimerHandler owner;

        TwoPhotoCourseTask(CourseDetailsTimerHandler owner) {
            this.owner = owner;
        }

        public void run() {
            this.owner.activity.runOnUiThread(new Runnable() {
                public void run() {
                    CourseDetailsActivity activity = TwoPhotoCourseTask.this.owner.activity;
                    // The stored value is shown first and then advanced, so comparisons below use
                    // the second being displayed.
                    long elapsed = activity.formattimecnt;
                    activity.formattimecnt = 1 + elapsed;
                    String format = TwoPhotoCourseTask.this.owner.activity.getStringTime(elapsed);
                    TwoPhotoCourseTask.this.owner.activity.tv_cumulativeLength.setText(format);
                    SharedPreferences preferences = TwoPhotoCourseTask.this.owner.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                    String firsttimestr = TwoPhotoCourseTask.this.owner.activity.getStringTime(TwoPhotoCourseTask.this.owner.activity.firsttime);
                    // The fifth checkpoint is read from preferences each tick and defaults to 0
                    // when absent.
                    long fifthPart = preferences.getLong("numFifthpart", 0);
                    String fifthpartstr = TwoPhotoCourseTask.this.owner.activity.getStringTime(fifthPart);
                    LogUtils.e("format", format);
                    LogUtils.e("firsttime1", firsttimestr);
                    LogUtils.e("numFifthpartstr", fifthpartstr);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("format", format);
                    edit.putString("firsttime", firsttimestr);
                    edit.putString("numFifthpartstr", fifthpartstr);
                    edit.commit();
                    // The first checkpoint is tested before the fifth, so if both fall on one
                    // second only the first is handled.
                    if (elapsed == TwoPhotoCourseTask.this.owner.activity.firsttime) {
                        // The clock stops only if the first photo is missing and setYm is set;
                        // otherwise this tick does nothing more.
                        if (TwoPhotoCourseTask.this.owner.activity.show_camera_iv.getDrawable() == null && !TextUtils.isEmpty(TwoPhotoCourseTask.this.owner.activity.setYm)) {
                            edit.putString("firsttime", firsttimestr);
                            edit.commit();
                            TwoPhotoCourseTask.this.owner.activity.timerTask.cancel();
                            TwoPhotoCourseTask.this.owner.activity.initDialog();
                        }
                    } else if (elapsed != fifthPart) {
                        // Reached on every second that is not a checkpoint; user info must be
                        // available here.
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        long courseLength = preferences.getLong("courseLength", 0);
                        LogUtils.e("退出拍照后计时", format + "/");
                        // format must split into three numeric parts, or indexing or Integer.valueOf
                        // throws. Example: "01:30:00" gives 3600 + 1800 + 0 = 5400 s, matching a
                        // courseLength of 90.
                        String[] split = format.split(":");
                        // Elapsed "HH:mm:ss" in seconds against the course length in minutes
                        if (Integer.valueOf(split[0]).intValue() * 3600L + Integer.valueOf(split[1]).intValue() * 60L + Integer.valueOf(split[2]).intValue() * 1L == courseLength * 60) {
                            // Cancelled before the view-only and quiz checks, so any failure
                            // leaves the clock stopped.
                            TwoPhotoCourseTask.this.owner.activity.timerTask.cancel();
                            if (TextUtils.isEmpty(TwoPhotoCourseTask.this.owner.activity.setYm)) {
                                HelpUtil.showTiShiDialog(TwoPhotoCourseTask.this.owner.activity, "仅查看,不能自动提交");
                                return;
                            }
                            SharedPreferences savedPrefs;
                            // Quiz rows, if any, must all be answered and correct before the
                            // two-photo submission.
                            if (TwoPhotoCourseTask.this.owner.activity.rowsList.size() != 0) {
                                for (int i = 0; i < TwoPhotoCourseTask.this.owner.activity.rowsList.size(); i++) {
                                    if (!TwoPhotoCourseTask.this.owner.activity.rowsList.get(i).isSelect()) {
                                        HelpUtil.showTiShiDialog(TwoPhotoCourseTask.this.owner.activity, "第" + (i + 1) + "测验题未答，请答题");
                                        return;
                                    } else if (!TwoPhotoCourseTask.this.owner.activity.rowsList.get(i).isLOOP()) {
                                        HelpUtil.showTiShiDialog(TwoPhotoCourseTask.this.owner.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                        return;
                                    }
                                }
                                savedPrefs = TwoPhotoCourseTask.this.owner.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                                long tcsn = savedPrefs.getLong("tcsn", 0);
                                String orgId = savedPrefs.getString("orgId", "");
                                long learnsn = savedPrefs.getLong("learnsn", 0);
                                String firsttime = savedPrefs.getString("firsttime", "");
                                String numFifthpartstr = savedPrefs.getString("numFifthpartstr", "");
                                String imgurl = savedPrefs.getString("imgurl", "");
                                String imgurl1 = savedPrefs.getString("imgurl1", "");
                                // Both checkpoint strings go through subStringFn with 3 and 8
                                // before becoming snap times.
                                firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                                numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                List arrayList = new ArrayList();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);//photo1
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl1);
                                // The second photo takes "imgurl1" with the fifth-checkpoint time,
                                // matching the photoMark 2 pairing used by code 4.
                                userTcPhoto2.setSnapTime(numFifthpartstr);//photo2
                                arrayList.add(userTcPhoto);
                                arrayList.add(userTcPhoto2);
                                LogUtils.e("strphotoList", new Gson().toJson(arrayList));
                                // The return keeps the no-questions submission below from running
                                // a second time.
                                TwoPhotoCourseTask.this.owner.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, arrayList);
                                return;
                            }
                            // With no quiz rows the same two-photo payload is submitted without
                            // answer checks.
                            savedPrefs = TwoPhotoCourseTask.this.owner.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                            long tcsn = savedPrefs.getLong("tcsn", 0);
                            String orgId = savedPrefs.getString("orgId", "");
                            long learnsn = savedPrefs.getLong("learnsn", 0);
                            String firsttime = savedPrefs.getString("firsttime", "");
                            String numFifthpartstr = savedPrefs.getString("numFifthpartstr", "");
                            String imgurl = savedPrefs.getString("imgurl", "");
                            String imgurl1 = savedPrefs.getString("imgurl1", "");
                            firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            List arrayList = new ArrayList();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(firsttime);//photo1
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(numFifthpartstr);//photo2
                            arrayList.add(userTcPhoto);
                            arrayList.add(userTcPhoto2);
                            LogUtils.e("strphotoList", new Gson().toJson(arrayList));
                            TwoPhotoCourseTask.this.owner.activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, arrayList);
                        }
                    } else if (TwoPhotoCourseTask.this.owner.activity.show_camera_iv1.getDrawable() == null && !TextUtils.isEmpty(TwoPhotoCourseTask.this.owner.activity.setYm)) {
                        edit.putString("numFifthpartstr", fifthpartstr);
                        edit.commit();
                        TwoPhotoCourseTask.this.owner.activity.timerTask.cancel();
                        TwoPhotoCourseTask.this.owner.activity.initDialog3();
                    }
                }
            });
        }
    }

    /**
     * Behaves like FirstPhotoPromptTask: it counts from 0, saves "format" and "firsttime" every
     * tick, and calls initDialog at the first checkpoint when setYm is set, using its own counter.
     */
    static class FirstPhotoPromptTaskCopy extends TimerTask {
        final CourseDetailsTimerHandler owner;
        long cnt = 0;

        FirstPhotoPromptTaskCopy(CourseDetailsTimerHandler owner) {
            this.owner = owner;
        }

        public void run() {
            this.owner.activity.runOnUiThread(new Runnable() {
                public void run() {
                    long elapsed = FirstPhotoPromptTaskCopy.this.cnt;
                    FirstPhotoPromptTaskCopy.this.cnt = elapsed + 1;
                    // The first tick displays 0 seconds, because the value before the increment is
                    // formatted.
                    String format = FirstPhotoPromptTaskCopy.this.owner.activity.getStringTime(elapsed);
                    FirstPhotoPromptTaskCopy.this.owner.activity.tv_cumulativeLength.setText(format);
                    SharedPreferences preferences = FirstPhotoPromptTaskCopy.this.owner.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                    String firsttimestr = FirstPhotoPromptTaskCopy.this.owner.activity.getStringTime(FirstPhotoPromptTaskCopy.this.owner.activity.firsttime);
                    LogUtils.e("format", format);
                    LogUtils.e("firsttime", firsttimestr);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("format", format);
                    edit.putString("firsttime", firsttimestr);
                    edit.commit();
                    // The clock stops only on an exact string match while setYm is non-empty;
                    // otherwise it keeps counting.
                    if (format.equals(firsttimestr)) {
                        if (!TextUtils.isEmpty(FirstPhotoPromptTaskCopy.this.owner.activity.setYm)) {
                            FirstPhotoPromptTaskCopy.this.owner.activity.timerTask.cancel();
                            FirstPhotoPromptTaskCopy.this.owner.activity.initDialog();
                        }
                    }
                }
            });
        }
    }
}
