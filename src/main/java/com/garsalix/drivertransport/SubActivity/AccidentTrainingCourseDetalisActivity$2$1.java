package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

/**
 * The timer thread only posts the tick, and cnt changes only inside the runnable on the UI thread.
 */
class AccidentTrainingCourseDetalisActivity$2$1 extends TimerTask {
    long cnt;
    final AccidentTrainingCourseDetalisActivity$2 outer;

    AccidentTrainingCourseDetalisActivity$2$1(AccidentTrainingCourseDetalisActivity$2 outer) {
        super();
        this.outer = outer;
        this.cnt = 0;
    }

    @Override
    public void run() {
        outer.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$1$1(this));
    }
}
