/*
 * On each timer firing, posts a Tick to the activity's UI thread. The Tick shows the elapsed count
 * from this task's own zero-based counter and saves that text and the course's first checkpoint
 * time to the user's preferences. It opens the first photo dialog once the two format to the same
 * text.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;

import java.util.TimerTask;

class AccidentCourseOnePhotoStartTask extends TimerTask {
    long cnt;
    final AccidentCourseTimerHandler outer;

    AccidentCourseOnePhotoStartTask(AccidentCourseTimerHandler outer) {
        super();
        this.outer = outer;
        this.cnt = 0;
    }

    @Override
    public void run() {
        outer.activity.runOnUiThread(new Tick(this));
    }

    static class Tick implements Runnable {
        final AccidentCourseOnePhotoStartTask outer;

        Tick(AccidentCourseOnePhotoStartTask outer) {
            this.outer = outer;
        }

        public void run() {
            // Post-increment: the first tick formats 0, the second 1, and so on.
            String format = outer.outer.activity.getStringTime(outer.cnt++);
            outer.outer.activity.tv_cumulativeLength.setText(format);
            String prefsName = "AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId();
            SharedPreferences spf = outer.outer.activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            long otcsn = spf.getLong("otcSn", 0);
            long learnsn = spf.getLong("learnsn", 0);
            // A missing checkpoint reads as 0, which formats the same as the count on the first
            // tick.
            long intfirsttime = spf.getLong("intfirsttime" + otcsn, 0);
            String firstTime = outer.outer.activity.getStringTime(intfirsttime);
            LogUtils.e("计时", format);
            LogUtils.e("第一次", firstTime);
            SharedPreferences.Editor edit = spf.edit();
            // Keys join the course and lesson numbers directly; for example, otcSn 12 and learnsn
            // 3 give format123.
            edit.putString("format" + otcsn + learnsn, format);
            edit.putString("firsttime" + otcsn, firstTime);
            edit.commit();
            // Text comparison, not numeric: the dialog opens only when getStringTime yields
            // identical strings for both values.
            if (format.equals(firstTime)) {
                outer.outer.activity.timerTask.cancel();
                outer.outer.activity.initDialog();
            }
            return;
        }
    }
}
