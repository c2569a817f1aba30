/*
 * Resumes a course timer from saved progress and drives the photo checkpoints and the end of the
 * course. The handler sets activity.formattimecnt from the saved h:m:s string before scheduling
 * this task. Each firing posts a Tick to the UI thread, which advances that counter, shows and
 * saves the time, and compares it with three stored checkpoint seconds. At a checkpoint whose
 * photo is due, it cancels the timer and opens the matching dialog. Past the course length it
 * checks quiz answers and stored photo URLs and, if all pass, submits through initsuredata.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

class AccidentCourseThreePhotoResumeTask extends TimerTask {
    final AccidentCourseTimerHandler handler;

    AccidentCourseThreePhotoResumeTask
            (AccidentCourseTimerHandler handler) {
        this.handler = handler;
    }

    public void run() {
        this.handler.activity.runOnUiThread(new Tick(this));
    }

    /**
     * run() posts this to the UI thread so it may update tv_cumulativeLength and open dialogs.
     */
    static class Tick implements Runnable {
        final AccidentCourseThreePhotoResumeTask task;

        Tick
                (AccidentCourseThreePhotoResumeTask task) {
            this.task = task;
        }

        public void run() {
            AccidentTrainingCourseDetalisActivity activity = this.task.handler.activity;
            // Post-increment, so count is the second shown on this tick and formattimecnt is
            // already one ahead for the next tick. Resuming from 3723 uses count 3723 first.
            long count = activity.formattimecnt++;
            String time = activity.getStringTime(count);
            this.task.handler.activity.tv_cumulativeLength.setText(time);
            String currentUserId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences preferences = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + currentUserId, Context.MODE_PRIVATE);
            long currentOtcSn = preferences.getLong("otcSn", 0L);
            long currentLearnSn = preferences.getLong("learnsn", 0L);
            long intfirsttime = preferences.getLong("intfirsttime" + currentOtcSn, 0L);
            // Checkpoints are seconds from course start, keyed by otcSn. A missing key reads as 0.
            long numsecondpart = preferences.getLong("numsecondpart" + currentOtcSn, 0L);
            long numFifthpart = preferences.getLong("numFifthpart" + currentOtcSn, 0L);
            preferences.getLong("minPer", 0L);
            String firstTime = this.task.handler.activity.getStringTime(intfirsttime);
            String secondTime = this.task.handler.activity.getStringTime(numsecondpart);
            String fifthTime = this.task.handler.activity.getStringTime(numFifthpart);
            LogUtils.e("计时", time);
            LogUtils.e("第一次验证", firstTime);
            LogUtils.e("第二次", secondTime);
            LogUtils.e("第三次", fifthTime);
            SharedPreferences.Editor editor = preferences.edit();
            // Written and committed on every tick. The handler parses this value back into
            // formattimecnt when the course is resumed.
            editor.putString("format" + currentOtcSn + currentLearnSn, time);
            editor.putString("firsttime" + currentOtcSn, firstTime);
            editor.putString("numsecondpartstr" + currentOtcSn, secondTime);
            editor.putString("numFifthpartstr" + currentOtcSn, fifthTime);
            editor.commit();
            // The three checkpoints act only when learnPicUrl holds exactly 0, 1 or 2 entries
            // respectively. If two checkpoints share a value, the earlier branch wins. A matched
            // checkpoint whose size test fails also skips the course-end check for that tick.
            if (count == intfirsttime) {
                if (this.task.handler.activity.learnPicUrl.size() == 0) {
                    editor.putString("firsttime" + currentOtcSn, firstTime);
                    editor.commit();
                    // Cancelling before the dialog stops further ticks. Counting continues only
                    // once a new task is scheduled, as the handler does.
                    this.task.handler.activity.timerTask.cancel();
                    this.task.handler.activity.initDialog();
                }
            } else if (count == numsecondpart) {
                if (this.task.handler.activity.learnPicUrl.size() == 1) {
                    editor.putString("numsecondpartstr" + currentOtcSn, secondTime);
                    editor.commit();
                    this.task.handler.activity.timerTask.cancel();
                    this.task.handler.activity.initDialog3();
                }
            } else if (count == numFifthpart) {
                if (this.task.handler.activity.learnPicUrl.size() == 2) {
                    editor.putString("numFifthpartstr" + currentOtcSn, fifthTime);
                    editor.commit();
                    this.task.handler.activity.timerTask.cancel();
                    this.task.handler.activity.initDialog4();
                }
            } else {
                long courseLength = preferences.getLong("courseLength", 0L);
                // This value is read only for the log line below.
                String num = preferences.getLong("num" + currentOtcSn, 0L) + "";
                LogUtils.e("退出拍照后计时", time + "/" + num);
                long cours_time = courseLength * 60L;
                // courseLength is in minutes: 45 gives cours_time 2700, so this fires on the first
                // tick whose count reaches 2700. A saved count already beyond it ends on the first
                // tick. A courseLength of 0, also the default, never ends the course here.
                if (count >= cours_time && courseLength != 0L) {
                    // The display is capped at exactly the course length, even when count has
                    // passed it.
                    time = this.task.handler.activity.getStringTime(cours_time);
                    this.task.handler.activity.tv_cumulativeLength.setText(time);
                    // The timer is cancelled before the quiz and photo checks, so a failed check
                    // leaves counting stopped here rather than retrying each second.
                    this.task.handler.activity.timerTask.cancel();
                    if (this.task.handler.activity.rowscourseList.size() != 0) {
                        // The first quiz whose isSelect or isLOOP is false gets a prompt naming
                        // its 1-based position (i = 2 is reported as 3), and the method returns
                        // without submitting.
                        for (int i = 0; i < this.task.handler.activity.rowscourseList.size(); ++i) {
                            if (!this.task.handler.activity.rowscourseList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(this.task.handler.activity, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            }

                            if (!this.task.handler.activity.rowscourseList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(this.task.handler.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }

                        // Re-reads the ids needed for submission from the same per-user
                        // preferences file.
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        long tcsn = sharedPreferences.getLong("tcsn", 0L);
                        String orga = sharedPreferences.getString("orgId", ""); //机构编号
                        long otcsn = sharedPreferences.getLong("otcSn", 0L);
                        long learnsn = sharedPreferences.getLong("learnsn", 0L);
                        String firsttimestr = sharedPreferences.getString("firsttime" + otcsn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcsn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcsn, "");
                        String imgurl = sharedPreferences.getString("imgurl" + otcsn + learnsn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcsn + learnsn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcsn + learnsn, "");
                        // The first empty stored photo URL decides the dialog: the first opens
                        // initDialog, the second initDialog3, the third initDialog4. Submission
                        // happens only when all three are present.
                        if (TextUtils.isEmpty(imgurl)) {
                            this.task.handler.activity.initDialog();
                        } else if (TextUtils.isEmpty(imgurl1)) {
                            this.task.handler.activity.initDialog3();
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            this.task.handler.activity.initDialog4();
                        } else {
                            // Each saved checkpoint time string is cut with subStringFn(…, 3, 8)
                            // before being used as that photo's snap time.
                            firsttimestr = HelpUtil.subStringFn(firsttimestr, 3, 8);
                            numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            // Photos are added in checkpoint order, each URL paired with its own
                            // checkpoint's time.
                            List<UserTcPhoto> userTcPhotoList = new ArrayList<>();
                            //拍照抓拍的照片集合
                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setUrl(imgurl);
                            photo.setSnapTime(firsttimestr);
                            UserTcPhoto photo1 = new UserTcPhoto();
                            photo1.setUrl(imgurl1);
                            photo1.setSnapTime(numsecondpartstr);
                            UserTcPhoto photo2 = new UserTcPhoto();
                            photo2.setUrl(imgurl2);
                            photo2.setSnapTime(numFifthpartstr);
                            userTcPhotoList.add(photo);
                            userTcPhotoList.add(photo1);
                            userTcPhotoList.add(photo2);
                            // The JSON string is built only for logging; initsuredata receives the
                            // list itself.
                            String strphotoList = new Gson().toJson(userTcPhotoList);
                            LogUtils.e("strphotoList", strphotoList);
                            // courseLength is passed in minutes, as read from preferences.
                            this.task.handler.activity.initsuredata(userId, orga, tcsn, otcsn, learnsn, courseLength, userTcPhotoList);
                        }
                    } else {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        long tcsn = sharedPreferences.getLong("tcsn", 0L);
                        sharedPreferences.getLong("sn", 0L);
                        String orga = sharedPreferences.getString("orgId", ""); //机构编号
                        long otcsn = sharedPreferences.getLong("otcSn", 0L);
                        long learnsn = sharedPreferences.getLong("learnsn", 0L);
                        String firsttimestr = sharedPreferences.getString("firsttime" + otcsn, "");
                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otcsn, "");
                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otcsn, "");
                        String imgurl = sharedPreferences.getString("imgurl" + otcsn + learnsn, "");
                        String imgurl1 = sharedPreferences.getString("imgurl1" + otcsn + learnsn, "");
                        String imgurl2 = sharedPreferences.getString("imgurl2" + otcsn + learnsn, "");
                        // The earliest missing URL picks the dialog, in the same order as above.
                        if (TextUtils.isEmpty(imgurl)) {
                            this.task.handler.activity.initDialog();
                        } else if (TextUtils.isEmpty(imgurl1)) {
                            this.task.handler.activity.initDialog3();
                        } else if (TextUtils.isEmpty(imgurl2)) {
                            this.task.handler.activity.initDialog4();
                        } else {
                            firsttimestr = HelpUtil.subStringFn(firsttimestr, 3, 8);
                            numsecondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            numFifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                            List<UserTcPhoto> userTcPhotoList = new ArrayList<>();
                            //拍照抓拍的照片集合
                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setUrl(imgurl);
                            photo.setSnapTime(firsttimestr);
                            UserTcPhoto photo1 = new UserTcPhoto();
                            photo1.setUrl(imgurl1);
                            photo1.setSnapTime(numsecondpartstr);
                            UserTcPhoto photo2 = new UserTcPhoto();
                            photo2.setUrl(imgurl2);
                            photo2.setSnapTime(numFifthpartstr);
                            userTcPhotoList.add(photo);
                            userTcPhotoList.add(photo1);
                            userTcPhotoList.add(photo2);
                            String strphotoList = new Gson().toJson(userTcPhotoList);
                            LogUtils.e("strphotoList", strphotoList);
                            this.task.handler.activity.initsuredata(userId, orga, tcsn, otcsn, learnsn, courseLength, userTcPhotoList);
                        }
                    }
                }
            }

        }
    }
}
