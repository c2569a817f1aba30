package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsalix.drivertransport.utils.LogUtils;

import java.util.TimerTask;

/**
 * Counts on its own cnt field from 0, independent of the activity's formattimecnt, so a fresh
 * instance restarts the display at zero.
 */
class CourseDetailsTimerTask7 extends TimerTask {
    final CourseDetailsActivity$2 owner;
    long cnt = 0;

    CourseDetailsTimerTask7(CourseDetailsActivity$2 owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                long elapsed = CourseDetailsTimerTask7.this.cnt;
                CourseDetailsTimerTask7.this.cnt = elapsed + 1;
                String format = CourseDetailsTimerTask7.this.owner.activity.getStringTime(elapsed);
                CourseDetailsTimerTask7.this.owner.activity.tv_cumulativeLength.setText(format);
                SharedPreferences preferences = CourseDetailsTimerTask7.this.owner.activity.getSharedPreferences("CourseDetailsActivity", 0);
                // The formatted photo time is stored under "firsttime" on every tick, together
                // with the current "format".
                String firsttimestr = CourseDetailsTimerTask7.this.owner.activity.getStringTime(CourseDetailsTimerTask7.this.owner.activity.firsttime);
                LogUtils.e("format", format);
                LogUtils.e("firsttime", firsttimestr);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("format", format);
                edit.putString("firsttime", firsttimestr);
                edit.commit();
                // The comparison is between formatted strings. When setYm is empty the target
                // passes without cancelling, and counting continues.
                if (format.equals(firsttimestr)) {
                    if (!TextUtils.isEmpty(CourseDetailsTimerTask7.this.owner.activity.setYm)) {
                        CourseDetailsTimerTask7.this.owner.activity.timerTask.cancel();
                        CourseDetailsTimerTask7.this.owner.activity.initDialog();
                    }
                }
            }
        });
    }
}
