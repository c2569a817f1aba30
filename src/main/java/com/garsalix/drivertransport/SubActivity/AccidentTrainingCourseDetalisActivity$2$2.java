package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

class AccidentTrainingCourseDetalisActivity$2$2 extends TimerTask {
    final AccidentTrainingCourseDetalisActivity$2 outer;

    AccidentTrainingCourseDetalisActivity$2$2(AccidentTrainingCourseDetalisActivity$2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Timer ticks run off the UI thread, and the tick touches views, so it is posted there.
        this.outer.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$2$1(this));
    }
}
