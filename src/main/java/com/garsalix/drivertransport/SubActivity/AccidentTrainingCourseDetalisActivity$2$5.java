package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

/**
 * Timer task whose own counter starts at 0.
 */
class AccidentTrainingCourseDetalisActivity$2$5 extends TimerTask {
    long cnt = 0;
    final AccidentTrainingCourseDetalisActivity$2 this$1;

    AccidentTrainingCourseDetalisActivity$2$5(AccidentTrainingCourseDetalisActivity$2 this$1) {
        this.this$1 = this$1;
    }

    public void run() {
        // Each tick hands the work to the UI thread, because the runnable updates views.
        this.this$1.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$5$1(this));
    }
}
