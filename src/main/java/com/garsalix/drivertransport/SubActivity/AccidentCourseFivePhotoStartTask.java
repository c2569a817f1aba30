/*
 * Counts timer firings from zero. On the activity's UI thread it shows the formatted count and
 * records it, along with the course's first checkpoint time, in the user's preferences. It opens
 * the first photo dialog when the two formatted values match. The task only posts a Tick and Tick
 * does the work, so the counter is read and advanced only on the UI thread.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;

import java.util.TimerTask;

class AccidentCourseFivePhotoStartTask extends TimerTask {
    /**
     * Set to zero in the constructor, so each new task counts from the beginning.
     */
    long cnt;
    final AccidentCourseTimerHandler outer;

    AccidentCourseFivePhotoStartTask(AccidentCourseTimerHandler outer) {
        super();
        this.outer = outer;
        this.cnt = 0;
    }

    @Override
    public void run() {
        this.outer.activity.runOnUiThread(new Tick(this));
    }

    static class Tick implements Runnable {
        final AccidentCourseFivePhotoStartTask outer;

        Tick(AccidentCourseFivePhotoStartTask outer) {
            super();
            this.outer = outer;
        }

        public void run() {
            // Post-increment: the first tick formats 0, the next 1, and so on.
            String format = this.outer.outer.activity.getStringTime(this.outer.cnt++);
            this.outer.outer.activity.tv_cumulativeLength.setText(format);
            String prefsName = "AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sp = this.outer.outer.activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            long otcSn = sp.getLong("otcSn", 0);
            long learnsn = sp.getLong("learnsn", 0);
            // The key carries the course number, so each course keeps its own checkpoint, and a
            // missing one reads as 0.
            long intfirsttime = sp.getLong("intfirsttime" + otcSn, 0);
            long minPer = sp.getLong("minPer", 0);
            String intfirsttimes = this.outer.outer.activity.getStringTime(intfirsttime);
            LogUtils.e("计时", format);
            LogUtils.e("第一次", intfirsttimes);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("format" + otcSn + learnsn, format);
            edit.putString("firsttime" + otcSn, intfirsttimes);
            edit.commit();
            // Compares formatted text, not numbers; on a match the activity's timerTask is
            // cancelled before initDialog runs.
            if (format.equals(intfirsttimes)) {
                this.outer.outer.activity.timerTask.cancel();
                this.outer.outer.activity.initDialog();
            }
        }
    }
}
