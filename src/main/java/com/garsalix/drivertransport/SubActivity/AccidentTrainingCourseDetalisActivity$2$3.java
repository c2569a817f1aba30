package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

/**
 * Timer task whose own counter starts at 1 and is not shared with other tasks.
 */
class AccidentTrainingCourseDetalisActivity$2$3 extends TimerTask {
    long cnt = 1;
    final AccidentTrainingCourseDetalisActivity$2 this$1;

    AccidentTrainingCourseDetalisActivity$2$3(AccidentTrainingCourseDetalisActivity$2 this$1) {
        this.this$1 = this$1;
    }

    public void run() {
        // Each tick hands the work to the UI thread, because the runnable updates views.
        this.this$1.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$3$1(this));
    }
}
