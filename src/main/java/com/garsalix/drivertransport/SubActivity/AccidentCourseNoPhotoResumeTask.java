/*
 * Runs a once-per-tick study timer for an accident-training course with no photo checks, carrying
 * on from the counter the activity already holds. Each tick the TimerTask posts a Tick to the UI
 * thread. The Tick formats the activity's formattimecnt, shows it, and saves it to per-user
 * SharedPreferences under a key built from the stored otcSn and learnsn. When the formatted time
 * equals the course length, the tick cancels the activity's timerTask and checks every quiz answer
 * in rowscourseList. It then passes the stored ids and a one-entry photo list to initsuredata.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * Holds only the handler; every view, counter and preference it touches is reached through
 * handler.activity.
 */
class AccidentCourseNoPhotoResumeTask extends TimerTask {
    final AccidentCourseTimerHandler handler;

    AccidentCourseNoPhotoResumeTask(AccidentCourseTimerHandler handler) {
        this.handler = handler;
    }

    /**
     * Called on the Timer's background thread, while views can be changed only on the UI thread,
     * so the work is posted there.
     */
    public void run() {
        this.handler.activity.runOnUiThread(new Tick(this));
    }

    /**
     * Static nested class that reaches the activity through the explicit reference to the outer
     * task.
     */
    static class Tick implements Runnable {
        final AccidentCourseNoPhotoResumeTask task;

        Tick(AccidentCourseNoPhotoResumeTask task) {
            this.task = task;
        }

        public void run() {
            // The post-increment formats the current value and then advances the activity's shared
            // counter, so a resumed course carries on; for example, 300 is shown now and 301 is
            // left for the next tick.
            String format = this.task.handler.activity.getStringTime(this.task.handler.activity.formattimecnt++);
            this.task.handler.activity.tv_cumulativeLength.setText(format);
            LogUtils.e("format", format);
            String userId = UserManger.getUserInfo().getData().getUserId();
            // There is one preferences file per user: the name is the fixed prefix followed by the
            // user id, so two drivers on one device keep separate progress.
            SharedPreferences mshare = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = mshare.edit();
            // The key is "format" followed by otcSn and learnsn as decimal text; for example,
            // otcSn 12 and learnsn 3 give "format123". Missing ids read as 0. commit writes
            // synchronously before the completion check runs.
            edit.putString("format" + mshare.getLong("otcSn", 0) + mshare.getLong("learnsn", 0), format);
            edit.commit();
            // course length is stored in minutes, the counter in seconds
            long courseLength = mshare.getLong("courseLength", 0);
            // Example: a courseLength of 45 gives getStringTime(2700); an unset length reads 0 and
            // gives getStringTime(0).
            String sizeTime = this.task.handler.activity.getStringTime(60 * courseLength);
            // Completion is found by comparing formatted text, so it fires on the tick whose
            // counter formats to the same string as the full course length.
            if (format.equals(sizeTime)) {
                this.task.handler.activity.tv_cumulativeLength.setText(sizeTime);
                // Timing stops before the quiz check, so a failed check below ends timing and this
                // task does not retry it.
                this.task.handler.activity.timerTask.cancel();
                int i;
                if (this.task.handler.activity.rowscourseList.size() != 0) {
                    // every quiz question must be answered and answered correctly
                    for (i = 0; i < this.task.handler.activity.rowscourseList.size(); i++) {
                        if (!this.task.handler.activity.rowscourseList.get(i).isSelect()) {
                            // Names the question by a 1-based number (index 0 is shown as question
                            // 1) and returns at the first unanswered one without submitting.
                            HelpUtil.showTiShiDialog(this.task.handler.activity, "第" + (i + 1) + "测验题未答，请答题");
                            return;
                        } else if (!this.task.handler.activity.rowscourseList.get(i).isLOOP()) {
                            // The question is answered but wrong, so the method returns the same
                            // way and later questions are not checked.
                            HelpUtil.showTiShiDialog(this.task.handler.activity, "第" + (i + 1) + "测验题回答错误，请重新答题");
                            return;
                        }
                    }
                    // Every question passed, so the ids are read again from the same per-user
                    // preferences to build the submission.
                    userId = UserManger.getUserInfo().getData().getUserId();
                    mshare = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                    long tcsn = mshare.getLong("tcsn", 0);
                    String orgId = mshare.getString("orgId", "");
                    long mOtcSn = mshare.getLong("otcSn", 0);
                    long mLearnSn = mshare.getLong("learnsn", 0);
                    // The photo URL and snap time default to empty strings when they were never
                    // stored; the list still carries exactly one entry.
                    String imgurl = mshare.getString("imgurl" + mOtcSn + mLearnSn, "");
                    String firsttime = mshare.getString("firsttime" + mOtcSn, "");
                    List<UserTcPhoto> photoList = new ArrayList();
                    UserTcPhoto userTcPhotos = new UserTcPhoto();
                    userTcPhotos.setUrl(imgurl);
                    userTcPhotos.setSnapTime(firsttime);
                    photoList.add(userTcPhotos);
                    LogUtils.e("strphotoList", new Gson().toJson(photoList));
                    // Returning here keeps the no-quiz path below from submitting a second time.
                    this.task.handler.activity.initsuredata(userId, orgId, tcsn, mOtcSn, mLearnSn, courseLength, photoList);
                    return;
                }
                // The course has no quiz questions, so the same submission is built without any
                // answer check.
                userId = UserManger.getUserInfo().getData().getUserId();
                mshare = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                long tcsn = mshare.getLong("tcsn", 0);
                String orgId = mshare.getString("orgId", "");
                long mOtcSn = mshare.getLong("otcSn", 0);
                long mLearnSn = mshare.getLong("learnsn", 0);
                String imgurl = mshare.getString("imgurl" + mOtcSn + mLearnSn, "");
                String firsttime = mshare.getString("firsttime" + mOtcSn, "");
                List<UserTcPhoto> photoList = new ArrayList();
                UserTcPhoto userTcPhotos = new UserTcPhoto();
                userTcPhotos.setUrl(imgurl);
                userTcPhotos.setSnapTime(firsttime);
                photoList.add(userTcPhotos);
                LogUtils.e("strphotoList", new Gson().toJson(photoList));
                this.task.handler.activity.initsuredata(userId, orgId, tcsn, mOtcSn, mLearnSn, courseLength, photoList);
            }
        }
    }
}
