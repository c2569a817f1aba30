/*
 * Timer-thread task that hands each tick to CountTickRunnable on the activity's UI thread, where
 * the views may be touched.
 */
package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

class CountTimerTask extends TimerTask {
    final CourseDetailsTimerHandler parent;
    /**
     * This is the per-task second counter, and CountTickRunnable advances it.
     */
    long cnt = 0;

    CountTimerTask(CourseDetailsTimerHandler parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.runOnUiThread(new CountTickRunnable(this));
    }
}
