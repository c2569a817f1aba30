/*
 * Runs on the UI thread for each format-timer tick. It shows the task's own counter as formatted
 * time and saves it with the formatted first checkpoint under "format" and "firsttime". At the
 * checkpoint it stops the activity's timer and opens initDialog.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsalix.drivertransport.utils.LogUtils;

class FormatTickRunnable implements Runnable {
    final FormatTimerTask task;

    FormatTickRunnable(FormatTimerTask task) {
        this.task = task;
    }

    public void run() {
        // Post-increment, so the first tick shows 0. The count resets with each new
        // FormatTimerTask.
        String formattime = task.parent.activity.getStringTime(task.cnt++);
        this.task.parent.activity.tv_cumulativeLength.setText(formattime);
        SharedPreferences sharedPref = this.task.parent.activity.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
        String firsttime1 = this.task.parent.activity.getStringTime(this.task.parent.activity.firsttime);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putString("firsttime", firsttime1);
        ed.putString("format", formattime);
        ed.commit();
        LogUtils.e("format", formattime);
        LogUtils.e("firsttime", firsttime1);
        // A string match against the formatted checkpoint. An empty setYm leaves the timer running
        // past it.
        if (formattime.equals(firsttime1)) {
            if (TextUtils.isEmpty(this.task.parent.activity.setYm)) {
                return;
            }
            this.task.parent.activity.timerTask.cancel();
            this.task.parent.activity.initDialog();
        }
    }
}
