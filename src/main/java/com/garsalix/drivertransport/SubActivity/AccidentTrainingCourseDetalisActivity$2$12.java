package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

class AccidentTrainingCourseDetalisActivity$2$12 extends TimerTask {
    final AccidentTrainingCourseDetalisActivity$2 outer;

    AccidentTrainingCourseDetalisActivity$2$12(AccidentTrainingCourseDetalisActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Timer ticks run on a background thread, and the tick updates views, so it is posted to
        // the UI thread.
        this.outer.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$12$1(this));
    }
}
