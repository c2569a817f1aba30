/*
 * Timer-thread task that posts each tick as an ExamTickRunnable to the activity's UI thread.
 */
package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

class ExamTimerTask extends TimerTask {
    final CourseDetailsTimerHandler parent;

    ExamTimerTask(CourseDetailsTimerHandler parent) {
        this.parent = parent;
    }

    public void run() {
        parent.activity.runOnUiThread(new ExamTickRunnable(this));
    }
}
