package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

/**
 * Views may only be touched on the main thread, so each tick is posted there.
 */
class AccidentTrainingCourseDetalisActivity$2$10 extends TimerTask {
    final AccidentTrainingCourseDetalisActivity$2 outer;

    AccidentTrainingCourseDetalisActivity$2$10(AccidentTrainingCourseDetalisActivity$2 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$10$1(this));
    }
}
