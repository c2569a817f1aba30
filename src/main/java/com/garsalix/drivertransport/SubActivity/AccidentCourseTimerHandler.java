/*
 * Schedules the per-second counting task chosen by the message's what code. Codes 0, 2, 3, 4, 5
 * and 6 each map to one Start/Resume pair, and any other code does nothing. Each branch looks up
 * the saved "format" time for the current otcSn and learnsn. With none saved it schedules a Start
 * task counting from zero. Otherwise it converts the saved h:m:s into seconds in
 * activity.formattimecnt, from which the Resume task continues. The chosen task is stored in
 * activity.timerTask so ticks can cancel it.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garsalix.drivertransport.utils.UserManger;

/**
 * Every task reaches the activity's timer, counter, views and dialogs through this field.
 */
class AccidentCourseTimerHandler extends Handler {
    final AccidentTrainingCourseDetalisActivity activity;

    AccidentCourseTimerHandler(AccidentTrainingCourseDetalisActivity activity) {
        this.activity = activity;
    }

    /**
     * The what checks are separate ifs, but a message carries one code, so at most one branch runs
     * per message.
     */
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Code 0 uses the OnePhoto Start and Resume tasks.
        if (message.what == 0L) {
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long otcsn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            String format = sharedPreferences.getString("format" + otcsn + learnsn, "");
            // The key is "format" followed by the two numbers, e.g. otcSn 12 and learnsn 3 give
            // "format123". An empty value means nothing was saved for this lesson.
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new AccidentCourseOnePhotoStartTask(this);
                // Delay 0 and period 1000 ms: the first tick runs at once, then one per second,
                // which is why the tasks treat each tick as one second. java.util.Timer throws
                // IllegalStateException if timer1 was cancelled or the task was already scheduled,
                // so each branch creates a new task.
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                // saved value is "hours:minutes:seconds"
                String[] parts = format.split(":");
                // Integer.valueOf throws NumberFormatException on a non-numeric part, and fewer
                // than three parts throw ArrayIndexOutOfBoundsException. Neither is caught here.
                long hours = Integer.valueOf(parts[0]);
                long minutes = Integer.valueOf(parts[1]);
                long seconds = Integer.valueOf(parts[2]);
                // For example, "01:02:03" gives 3600 + 120 + 3 = 3723, so the Resume task's first
                // tick uses count 3723.
                this.activity.formattimecnt = hours * 3600L + minutes * 60L + seconds * 1L;
                this.activity.timerTask = new AccidentCourseOnePhotoResumeTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        }

        // Code 2 uses the NoPhoto tasks, with the same start-or-resume choice as code 0.
        if (message.what == 2L) {
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long otcsn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            String format = sharedPreferences.getString("format" + otcsn + learnsn, "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new AccidentCourseNoPhotoStartTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                String[] parts = format.split(":");
                long hours = Integer.valueOf(parts[0]);
                long minutes = Integer.valueOf(parts[1]);
                long seconds = Integer.valueOf(parts[2]);
                this.activity.formattimecnt = hours * 3600L + minutes * 60L + seconds * 1L;
                this.activity.timerTask = new AccidentCourseNoPhotoResumeTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        }

        // Code 3 uses the TwoPhoto tasks.
        if (message.what == 3L) {
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long otcsn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            String format = sharedPreferences.getString("format" + otcsn + learnsn, "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new AccidentCourseTwoPhotoStartTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                String[] parts = format.split(":");
                long hours = Integer.valueOf(parts[0]);
                long minutes = Integer.valueOf(parts[1]);
                long seconds = Integer.valueOf(parts[2]);
                this.activity.formattimecnt = hours * 3600L + minutes * 60L + seconds * 1L;
                this.activity.timerTask = new AccidentCourseTwoPhotoResumeTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        }

        // Code 4 uses the ThreePhoto tasks.
        if (message.what == 4L) {
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long otcsn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            String format = sharedPreferences.getString("format" + otcsn + learnsn, "");
            if (TextUtils.isEmpty(format)) {
                // AccidentCourseThreePhotoStartTask counts from its own cnt starting at 0.
                this.activity.timerTask = new AccidentCourseThreePhotoStartTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                String[] parts = format.split(":");
                long hours = Integer.valueOf(parts[0]);
                long minutes = Integer.valueOf(parts[1]);
                long seconds = Integer.valueOf(parts[2]);
                this.activity.formattimecnt = hours * 3600L + minutes * 60L + seconds * 1L;
                // AccidentCourseThreePhotoResumeTask resumes from formattimecnt and handles photo
                // checkpoints and course end.
                this.activity.timerTask = new AccidentCourseThreePhotoResumeTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        }

        // Code 5 uses the FourPhoto tasks.
        if (message.what == 5L) {
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long otcsn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            String format = sharedPreferences.getString("format" + otcsn + learnsn, "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new AccidentCourseFourPhotoStartTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                String[] parts = format.split(":");
                long hours = Integer.valueOf(parts[0]);
                long minutes = Integer.valueOf(parts[1]);
                long seconds = Integer.valueOf(parts[2]);
                this.activity.formattimecnt = hours * 3600L + minutes * 60L + seconds * 1L;
                this.activity.timerTask = new AccidentCourseFourPhotoResumeTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        }

        // Code 6 uses the FivePhoto tasks; after it the handler returns without further action.
        if (message.what == 6L) {
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
            long otcsn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            String format = sharedPreferences.getString("format" + otcsn + learnsn, "");
            if (TextUtils.isEmpty(format)) {
                this.activity.timerTask = new AccidentCourseFivePhotoStartTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            } else {
                String[] parts = format.split(":");
                long hours = Integer.valueOf(parts[0]);
                long minutes = Integer.valueOf(parts[1]);
                long seconds = Integer.valueOf(parts[2]);
                this.activity.formattimecnt = hours * 3600L + minutes * 60L + seconds * 1L;
                this.activity.timerTask = new AccidentCourseFivePhotoResumeTask(this);
                this.activity.timer1.schedule(this.activity.timerTask, 0L, 1000L);
            }
        }

    }
}
