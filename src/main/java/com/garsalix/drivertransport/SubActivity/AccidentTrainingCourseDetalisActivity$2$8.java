package com.garsalix.drivertransport.SubActivity;

import java.util.TimerTask;

/**
 * Keeps no counter of its own. Each tick advances the activity's formattimecnt, which was resumed
 * from the saved time.
 */
class AccidentTrainingCourseDetalisActivity$2$8 extends TimerTask {
    final AccidentTrainingCourseDetalisActivity$2 handler;

    AccidentTrainingCourseDetalisActivity$2$8
            (com.garsalix.drivertransport.SubActivity.AccidentTrainingCourseDetalisActivity$2 handler) {
        this.handler = handler;
    }

    public void run() {
        // The tick is posted to the UI thread because it updates views.
        this.handler.activity.runOnUiThread(new AccidentTrainingCourseDetalisActivity$2$8$1(this));
    }
}
