package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

/**
 * Timer task with no counter of its own; it relies on the activity's formattimecnt.
 */
class AccidentTrainingCourseDetalisActivity$2$4 extends TimerTask {
    final AccidentTrainingCourseDetalisActivity$2 this$1;

    AccidentTrainingCourseDetalisActivity$2$4(AccidentTrainingCourseDetalisActivity$2 this$1) {
        this.this$1 = this$1;
    }

    public void run() {
        // Each tick hands the work to the UI thread, because the runnable updates views.
        this.this$1.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$4$1(this));
    }
}
