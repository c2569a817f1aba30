/*
 * Runs the resumed study timer for an accident-training course that needs two photo checks,
 * advancing the activity's formattimecnt once per tick on the UI thread. Each tick reads the two
 * check times, in seconds, from per-user SharedPreferences and stores their formatted text
 * together with the current time. It then takes exactly one branch. At the first check time it
 * stops timing and opens initDialog if no photo exists yet. At the second check time it stops and
 * opens initDialog3 if exactly one photo exists. At any other tick it tests for course completion,
 * and on completion it requires a correct quiz and both stored photo URLs before sending two snap
 * entries to initsuredata.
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

/**
 * TimerTask that holds only the handler; all the state it changes lives on handler.activity.
 */
class AccidentCourseTwoPhotoResumeTask extends TimerTask {
    final AccidentCourseTimerHandler handler;

    AccidentCourseTwoPhotoResumeTask(AccidentCourseTimerHandler handler) {
        this.handler = handler;
    }

    /**
     * Called on the Timer thread, and the tick updates a TextView, so it is posted to the UI
     * thread.
     */
    public void run() {
        this.handler.activity.runOnUiThread(new Tick(this));
    }

    static class Tick implements Runnable {
        final AccidentCourseTwoPhotoResumeTask task;

        Tick(AccidentCourseTwoPhotoResumeTask task) {
            this.task = task;
        }

        public void run() {
            // cn is the value before the increment, and every comparison below uses it rather than
            // the advanced counter.
            long cn = this.task.handler.activity.formattimecnt++;
            String format = this.task.handler.activity.getStringTime(cn);
            this.task.handler.activity.tv_cumulativeLength.setText(format);
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences mshare = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long motcsn = mshare.getLong("otcSn", 0);
            long learnsn = mshare.getLong("learnsn", 0);
            // Check times are stored as seconds under keys ending in otcSn. When unset, both read
            // 0, so the first-check branch is taken when cn is 0.
            long jtfixedtime = mshare.getLong("intfirsttime" + motcsn, 0);
            long jttwofixedtime = mshare.getLong("numFifthpart" + motcsn, 0);
            String firsttime = this.task.handler.activity.getStringTime(jtfixedtime);
            String numfifthpartstr = this.task.handler.activity.getStringTime(jttwofixedtime);
            LogUtils.e("计时", format);
            LogUtils.e("第一次验证", firsttime);
            LogUtils.e("第二次", numfifthpartstr);
            SharedPreferences.Editor edit = mshare.edit();
            // The formatted check times are saved again every tick so the completion step can read
            // them back as snap times.
            edit.putString("format" + motcsn + learnsn, format);
            edit.putString("firsttime" + motcsn, firsttime);
            edit.putString("numFifthpartstr" + motcsn, numfifthpartstr);
            edit.commit();
            int i;
            // first photo check, only if no photo was taken yet
            if (cn == jtfixedtime) {
                // If a photo already exists, this tick does nothing more, and the completion test
                // is skipped for it.
                if (this.task.handler.activity.learnPicUrl.size() == 0) {
                    edit.putString("firsttime" + motcsn, firsttime);
                    edit.commit();
                    // Cancelling before the dialog opens leaves the counter at cn + 1 until
                    // another timer is started.
                    this.task.handler.activity.timerTask.cancel();
                    this.task.handler.activity.initDialog();
                }
            } else if (cn != jttwofixedtime) {
                long courseLength = mshare.getLong("courseLength", 0);
                LogUtils.e("退出拍照后计时", format + "/" + mshare.getLong("num" + motcsn, 0));
                // course length is stored in minutes, the counter in seconds
                if (cn >= 60 * courseLength && courseLength != 0) {
                    // The display is clamped to the full length, so a counter past the end still
                    // shows getStringTime(1200) for a 20-minute course.
                    format = this.task.handler.activity.getStringTime(60 * courseLength);
                    this.task.handler.activity.tv_cumulativeLength.setText(format);
                    // Timing stops before the checks, so a failed quiz or a missing photo leaves
                    // the timer stopped.
                    this.task.handler.activity.timerTask.cancel();
                    if (this.task.handler.activity.rowscourseList.size() != 0) {
                        // every quiz question must be answered and answered correctly
                        for (i = 0; i < this.task.handler.activity.rowscourseList.size(); i++) {
                            if (!this.task.handler.activity.rowscourseList.get(i).isSelect()) {
                                // Returns at the first unanswered question, naming it by its
                                // 1-based number.
                                HelpUtil.showTiShiDialog(this.task.handler.activity, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            } else if (!this.task.handler.activity.rowscourseList.get(i).isLOOP()) {
                                // The question is answered wrongly, so the method returns without
                                // checking later questions or the photos.
                                HelpUtil.showTiShiDialog(this.task.handler.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                        userId = UserManger.getUserInfo().getData().getUserId();
                        mshare = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        long tcsn = mshare.getLong("tcsn", 0);
                        String orgId = mshare.getString("orgId", "");
                        motcsn = mshare.getLong("otcSn", 0);
                        learnsn = mshare.getLong("learnsn", 0);
                        // The snap times come from the strings saved at the top of each tick, not
                        // from the stored longs.
                        firsttime = mshare.getString("firsttime" + motcsn, "");
                        numfifthpartstr = mshare.getString("numFifthpartstr" + motcsn, "");
                        String imgurl = mshare.getString("imgurl" + motcsn + learnsn, "");
                        String imgurl1 = mshare.getString("imgurl1" + motcsn + learnsn, "");
                        // The first photo URL is missing, so the first photo dialog is reopened
                        // and nothing is submitted.
                        if (TextUtils.isEmpty(imgurl)) {
                            this.task.handler.activity.initDialog();
                            return;
                        } else if (TextUtils.isEmpty(imgurl1)) {
                            this.task.handler.activity.initDialog3();
                            return;
                        } else {
                            // Both snap-time strings are cut with subStringFn using 3 and 8 before
                            // they are sent.
                            firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            numfifthpartstr = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                            // The list order is the first photo, then the second, each with its
                            // own snap time.
                            List<UserTcPhoto> photoList = new ArrayList();
                            UserTcPhoto userTcPhotos = new UserTcPhoto();
                            userTcPhotos.setUrl(imgurl);
                            userTcPhotos.setSnapTime(firsttime);
                            UserTcPhoto usertcPhotos1 = new UserTcPhoto();
                            usertcPhotos1.setUrl(imgurl1);
                            usertcPhotos1.setSnapTime(numfifthpartstr);
                            photoList.add(userTcPhotos);
                            photoList.add(usertcPhotos1);
                            LogUtils.e("strphotoList", new Gson().toJson(photoList));
                            this.task.handler.activity.initsuredata(userId, orgId, tcsn, motcsn, learnsn, courseLength, photoList);
                            return;
                        }
                    }
                    // There are no quiz questions, so the same photo checks and two-entry
                    // submission run without an answer check.
                    userId = UserManger.getUserInfo().getData().getUserId();
                    mshare = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                    long tcsn = mshare.getLong("tcsn", 0);
                    String orgId = mshare.getString("orgId", "");
                    motcsn = mshare.getLong("otcSn", 0);
                    learnsn = mshare.getLong("learnsn", 0);
                    firsttime = mshare.getString("firsttime" + motcsn, "");
                    numfifthpartstr = mshare.getString("numFifthpartstr" + motcsn, "");
                    String imgurl = mshare.getString("imgurl" + motcsn + learnsn, "");
                    String imgurl1 = mshare.getString("imgurl1" + motcsn + learnsn, "");
                    if (TextUtils.isEmpty(imgurl)) {
                        this.task.handler.activity.initDialog();
                    } else if (TextUtils.isEmpty(imgurl1)) {
                        this.task.handler.activity.initDialog3();
                    } else {
                        firsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                        numfifthpartstr = HelpUtil.subStringFn(numfifthpartstr, 3, 8);
                        List<UserTcPhoto> photoList = new ArrayList();
                        UserTcPhoto userTcPhotos = new UserTcPhoto();
                        userTcPhotos.setUrl(imgurl);
                        userTcPhotos.setSnapTime(firsttime);
                        UserTcPhoto usertcPhotos1 = new UserTcPhoto();
                        usertcPhotos1.setUrl(imgurl1);
                        usertcPhotos1.setSnapTime(numfifthpartstr);
                        photoList.add(userTcPhotos);
                        photoList.add(usertcPhotos1);
                        LogUtils.e("strphotoList", new Gson().toJson(photoList));
                        this.task.handler.activity.initsuredata(userId, orgId, tcsn, motcsn, learnsn, courseLength, photoList);
                    }
                }
            } else if (this.task.handler.activity.learnPicUrl.size() == 1) {
                // second photo check, only if exactly one photo was taken
                edit.putString("numFifthpartstr" + motcsn, numfifthpartstr);
                edit.commit();
                // Reached only when cn equals the second check time; with any photo count other
                // than one, the tick does nothing further.
                this.task.handler.activity.timerTask.cancel();
                this.task.handler.activity.initDialog3();
            }
        }
    }
}
