package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

class FormatTimerTask extends TimerTask {
    final CourseDetailsActivity$2 parent;
    long cnt = 0;
    FormatTimerTask(CourseDetailsActivity$2 par0) {
        this.parent = par0;
    }
    public void run() {
        // TimerTask runs on the Timer thread; views must be touched on the UI thread.
        parent.activity.runOnUiThread(new FormatTickRunnable(this));
    }
}
