/*
 * Runs on the UI thread once per count-timer tick. It shows the task's counter as formatted time,
 * saves that time and the first checkpoint to the "CourseDetailsActivity" preferences, and at the
 * checkpoint stops the activity's timer and opens its dialog.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsalix.drivertransport.utils.LogUtils;

class CountTickRunnable implements Runnable {
    final CountTimerTask task;

    CountTickRunnable(CountTimerTask task) {
        this.task = task;
    }

    public void run() {
        // Post-increment: the first tick shows a count of 0. Because cnt belongs to the task, a
        // new task object counts again from 0.
        String formattime = task.parent.activity.getStringTime(task.cnt++);
        this.task.parent.activity.tv_cumulativeLength.setText(formattime);
        SharedPreferences sharedPref = this.task.parent.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
        String firsttime1 = this.task.parent.activity.getStringTime(this.task.parent.activity.firsttime);
        LogUtils.e("format", formattime);
        LogUtils.e("firsttime", firsttime1);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putString("format", formattime);
        ed.putString("firsttime", firsttime1);
        ed.commit();
        // The check compares the formatted strings, not the raw counts. If setYm is empty, the
        // timer is not cancelled and keeps ticking past the checkpoint.
        if (formattime.equals(firsttime1)) {
            if (TextUtils.isEmpty(this.task.parent.activity.setYm)) {
                return;
            }
            this.task.parent.activity.timerTask.cancel();
            this.task.parent.activity.initDialog();
        }
    }
}
