/*
 * Counts course seconds from zero when this lesson has no saved progress. Each TimerTask firing
 * posts a Tick to the UI thread. The Tick shows the formatted count, saves it in the per-user
 * preferences for a later resume, and stops the timer to open the first photo dialog once the
 * count reaches the stored first checkpoint.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;

import java.util.TimerTask;

class AccidentCourseFourPhotoStartTask extends TimerTask {
    long cnt;
    final AccidentCourseTimerHandler handler;

    AccidentCourseFourPhotoStartTask
            (AccidentCourseTimerHandler handler) {
        this.handler = handler;
        this.cnt = 0L;
    }

    public void run() {
        this.handler.activity.runOnUiThread(new Tick(this));
    }

    /**
     * cnt is read and advanced only inside Tick, which run() hands to the UI thread, so the timer
     * thread itself never changes it.
     */
    static class Tick implements Runnable {
        final AccidentCourseFourPhotoStartTask task;

        Tick(AccidentCourseFourPhotoStartTask task) {
            this.task = task;
        }

        public void run() {
            // Post-increment: the first tick shows 0 and each later tick shows one more, so with
            // the handler's one-second period the display follows elapsed seconds.
            String time = this.task.handler.activity.getStringTime(this.task.cnt++);
            this.task.handler.activity.tv_cumulativeLength.setText(time);
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = this.task.handler.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long otcsn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            long intfirsttime = sharedPreferences.getLong("intfirsttime" + otcsn, 0L);
            sharedPreferences.getLong("minPer", 0L);
            String firsttimestr = this.task.handler.activity.getStringTime(intfirsttime);
            LogUtils.e("计时", time);
            LogUtils.e("第一次", firsttimestr);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("format" + otcsn + learnsn, time);
            editor.putString("firsttime" + otcsn, firsttimestr);
            editor.commit();
            // Compares formatted strings, not counts. A stored checkpoint of 0, which is also the
            // default when none is saved, matches on the very first tick.
            if (time.equals(firsttimestr)) {
                this.task.handler.activity.timerTask.cancel();
                this.task.handler.activity.initDialog();
            }

        }
    }
}
