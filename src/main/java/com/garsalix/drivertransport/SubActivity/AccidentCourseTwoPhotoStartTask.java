/*
 * Runs the first study timer for an accident-training course with two photo checks, counting in
 * its own cnt from 0. Each tick posts to the UI thread, shows the formatted time, and commits it
 * together with the formatted first check time to per-user SharedPreferences. When the two strings
 * match, the tick cancels the activity's timerTask and opens initDialog for the first photo.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;

import java.util.TimerTask;

class AccidentCourseTwoPhotoStartTask extends TimerTask {
    /**
     * Starts at 0 and is formatted before the increment, so the first tick shows zero seconds
     * elapsed.
     */
    long cnt = 0;
    final AccidentCourseTimerHandler handler;

    AccidentCourseTwoPhotoStartTask(AccidentCourseTimerHandler handler) {
        this.handler = handler;
    }

    public void run() {
        this.handler.activity.runOnUiThread(new Tick(this));
    }

    static class Tick implements Runnable {
        final AccidentCourseTwoPhotoStartTask task;

        Tick(AccidentCourseTwoPhotoStartTask task) {
            this.task = task;
        }

        public void run() {
            String format = this.task.handler.activity.getStringTime(this.task.cnt);
            this.task.cnt++;
            this.task.handler.activity.tv_cumulativeLength.setText(format);
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences mshare = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long motcsn = mshare.getLong("otcSn", 0);
            long learnsn = mshare.getLong("learnsn", 0);
            // The first check time is stored in seconds under "intfirsttime" plus otcSn; an unset
            // value reads 0, which matches the very first tick.
            String firsttime = this.task.handler.activity.getStringTime(mshare.getLong("intfirsttime" + motcsn, 0));
            LogUtils.e("计时", format);
            LogUtils.e("第一次", firsttime);
            SharedPreferences.Editor edit = mshare.edit();
            edit.putString("format" + motcsn + learnsn, format);
            edit.putString("firsttime" + motcsn, firsttime);
            edit.commit();
            // time for the first photo check reached
            if (format.equals(firsttime)) {
                this.task.handler.activity.timerTask.cancel();
                this.task.handler.activity.initDialog();
            }
        }
    }
}
