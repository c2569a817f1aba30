package com.garsalix.drivertransport.SubActivity;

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
 * Starts the course's elapsed-time counter on the main-thread handler. Each message code builds a
 * new TimerTask, because a TimerTask can be scheduled only once. Each task ticks every second on
 * timer1 and hands the display update to the UI thread, so the counters are only read and changed
 * on the UI thread.
 */
class CourseDetailsActivity$2 extends Handler {
    final CourseDetailsActivity activity;

    CourseDetailsActivity$2(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Codes 0, 2, 3, 4, 5 and 6 are handled; any other code is ignored. If "format" holds a saved
     * "H:M:S" time, every code resumes from it; otherwise it starts from zero.
     */
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Message.what is an int, widened here so it can be compared with long constants.
        long what = message.what;
        String[] parts;
        if (what == 0L) {
            // Only code 4 (when resuming) and code 5 (when starting fresh) write "format" back.
            // The other codes read it but never update it.
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", 0).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                // Code 0 shows the value before incrementing, so the first tick shows the start
                // value itself (00 seconds, or the resumed time).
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
                // A zero delay runs the first tick at once. Later ticks follow each previous run
                // by 1000 ms, so delays add up rather than catching up.
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                parts = format.split(":");
                String hours = parts[0];
                String minutes = parts[1];
                String seconds = parts[2];
                // A saved string with fewer than three ":" parts throws
                // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException. The long multipliers keep the sum in long arithmetic.
                // Example: "01:02:03" gives 3600 + 120 + 3 = 3723 seconds.
                long totalSeconds = Integer.valueOf(hours) * 3600L + Integer.valueOf(minutes) * 60L + Integer.valueOf(seconds) * 1L;
                this.activity.formattimecnt = totalSeconds;
                this.activity.timerTask = new TimerTask(){
                    long count = activity.formattimecnt;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                String ntime = activity.getStringTime(count++);
                                activity.tv_cumulativeLength.setText(ntime);
                            }
                        });
                    }
                };
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        } else if (what == 2L) {
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", 0).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                // Codes 2 and 3 increment before displaying, so the first tick already shows the
                // start value plus one second.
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
        } else if (what == 3L) {
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", 0).getString("format", "");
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
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", 0).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ++count;
                                // The display is offset by firsttime, so the first tick shows
                                // firsttime + 1 while count itself starts at 1.
                                String ntime = activity.getStringTime(count + activity.firsttime);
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
                // Unlike the other codes, this task has no counter of its own. It advances the
                // activity's formattimecnt field directly, so any code reading that field sees the
                // live count.
                this.activity.timerTask = new TimerTask(){

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // count is the value before the increment. The checkpoint and
                                // completion checks below compare against the second being shown
                                // on this tick.
                                long count = activity.formattimecnt++;
                                String ntime = activity.getStringTime(count);
                                activity.tv_cumulativeLength.setText(ntime);
                                // The shown time and the three checkpoint times are saved on every
                                // tick. A later start can then resume from "format", and
                                // submission can read the checkpoint strings back.
                                SharedPreferences prefs = activity.getSharedPreferences("CourseDetailsActivity", 0);
                                long numsecondpart = prefs.getLong("numsecondpart", 0L);
                                long numFifthpart = prefs.getLong("numFifthpart", 0L);
                                String formattimefirst = activity.getStringTime(activity.firsttime);
                                String formattimesecond = activity.getStringTime(numsecondpart);
                                String formattimenumFifth = activity.getStringTime(numFifthpart);
                                LogUtils.e("format", ntime);
                                LogUtils.e("firsttime1", formattimefirst);
                                LogUtils.e("numsecondpartstr", formattimesecond);
                                LogUtils.e("numFifthpartstr", formattimenumFifth);
                                SharedPreferences.Editor edit = prefs.edit();
                                edit.putString("format", ntime);
                                edit.putString("firsttime", formattimefirst);
                                edit.putString("numsecondpartstr", formattimesecond);
                                edit.putString("numFifthpartstr", formattimenumFifth);

                                // commit() writes synchronously, so the saved values are on disk
                                // before any dialog opens or the task is cancelled.
                                edit.commit();
                                // This is an else-if chain, so only the first matching checkpoint
                                // is handled on a given tick. On a checkpoint tick the
                                // course-completion check below is skipped, even when that
                                // checkpoint's photo is already set.
                                if (count == activity.firsttime) {

                                    // A checkpoint only pauses the count while its image view has
                                    // no picture yet.
                                    if (activity.show_camera_iv.getDrawable() == null) {


                                        // An empty setYm means view-only. The tick returns and
                                        // counting continues without a photo prompt.
                                        if (!TextUtils.isEmpty(activity.setYm)) {
                                            edit.putString("firsttime", formattimefirst);
                                            edit.commit();
                                            // This cancels whatever task the timerTask field holds
                                            // at that moment. The photo dialog opens with the
                                            // count stopped at this checkpoint.
                                            activity.timerTask.cancel();
                                            activity.initDialog();
                                        } else {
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
                                    // Evaluated on every non-checkpoint tick, before the length
                                    // check below.
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    long courseLength = prefs.getLong("courseLength", 0L);
                                    LogUtils.e("退出拍照后计时", ntime + "/");
                                    String[] split = ntime.split(":");
                                    String hour = split[0];
                                    String min = split[1];
                                    String sec = split[2];
                                    // The shown text is parsed back into seconds. courseLength is
                                    // compared as minutes × 60. Example: courseLength 30 completes
                                    // only at exactly 1800 seconds. A count already past that
                                    // value never matches, and the task keeps running.
                                    long elapsed = Integer.valueOf(hour) * 3600L + Integer.valueOf(min) * 60L + Integer.valueOf(sec) * 1L;
                                    if (elapsed != 60L * courseLength) {
                                        return;
                                    }
                                    // The task is cancelled before the view-only and quiz checks.
                                    // Any early return below leaves the counter stopped.
                                    activity.timerTask.cancel();
                                    if (TextUtils.isEmpty(activity.setYm)) {
                                        HelpUtil.showTiShiDialog(activity, "仅查看,不能自动提交");
                                        return;
                                    }
                                    // With no quiz rows the checks are skipped, and the same
                                    // submission is built from the stored values.
                                    if (activity.rowsList.size() != 0) {


                                        // Questions are checked in order, and only the first
                                        // problem is reported. A row must be selected and also
                                        // pass isLOOP() before submission proceeds.
                                        for (int i = 0; i < activity.rowsList.size(); i++) {
                                            if (!activity.rowsList.get(i).isSelect()) {
                                                HelpUtil.showTiShiDialog(activity, "第" + (i + 1) + "测验题未答，请答题");
                                                return;

                                            }
                                            if (!activity.rowsList.get(i).isLOOP()) {
                                                HelpUtil.showTiShiDialog(activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                return;
                                            }
                                        }
                                        SharedPreferences savedPrefs = activity.getSharedPreferences("CourseDetailsActivity", 0);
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
                                        // If tcsn, learnsn or orgId were never stored, they are
                                        // sent as 0 or an empty string.
                                        activity.initsuredata(userId, orgId, tcsn, learnsn, courseLength, strphotoList);
                                    } else {
                                        SharedPreferences savedPrefs = activity.getSharedPreferences("CourseDetailsActivity", 0);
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
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        } else if (what == 5L) {
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", 0).getString("format", "");
            // Only this fresh-start path of code 5 saves progress and stops at the first
            // checkpoint. The resume path below just counts.
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                String ntime = activity.getStringTime(count++);
                                activity.tv_cumulativeLength.setText(ntime);
                                SharedPreferences prefs = activity.getSharedPreferences("CourseDetailsActivity", 0);
                                String formattimefirst = activity.getStringTime(activity.firsttime);
                                LogUtils.e("format", ntime);
                                LogUtils.e("firsttime", formattimefirst);
                                SharedPreferences.Editor edit = prefs.edit();
                                edit.putString("format", ntime);
                                edit.putString("firsttime", formattimefirst);
                                edit.commit();
                                // The comparison is between formatted strings, not seconds, so
                                // both sides must come from getStringTime. An empty setYm lets the
                                // count run past the checkpoint.
                                if (ntime.equals(formattimefirst)) {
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
        } else if (what == 6L) {
            String format = this.activity.getSharedPreferences("CourseDetailsActivity", 0).getString("format", "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new TimerTask(){
                    long count = 0L;

                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // Code 6 adds 5 per tick, so the display advances five seconds for
                                // each real second. Example: after 3 ticks from "00:00:00" the
                                // count is 15.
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
}
