package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

/**
 * Counts elapsed seconds from zero in its own cnt, so every new task restarts at 0.
 */
class AccidentTrainingCourseDetalisActivity$2$7 extends TimerTask {
    long cnt;
    final AccidentTrainingCourseDetalisActivity$2 handler;

    AccidentTrainingCourseDetalisActivity$2$7
            (AccidentTrainingCourseDetalisActivity$2 handler) {
        this.handler = handler;
        this.cnt = 0L;
    }

    public void run() {
        // Timer threads must not touch views, so the tick is posted to the UI thread.
        this.handler.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$7$1(this));
    }
}
