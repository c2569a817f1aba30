/*
 * Timer-thread task that moves each tick onto the UI thread as a FormatTickRunnable.
 */
package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

class FormatTimerTask extends TimerTask {
    final CourseDetailsTimerHandler parent;
    /**
     * Per-task second counter, advanced by FormatTickRunnable.
     */
    long cnt = 0;
    FormatTimerTask(CourseDetailsTimerHandler parent) {
        this.parent = parent;
    }
    public void run() {
        parent.activity.runOnUiThread(new FormatTickRunnable(this));
    }
}
