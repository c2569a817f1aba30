package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garsalix.drivertransport.utils.LogUtils;

import java.util.TimerTask;

/**
 * Counts on its own cnt field starting at 0, not on the activity's formattimecnt. Each new
 * instance therefore starts again from zero.
 */
class CourseDetailsTimerTask5 extends TimerTask {
    final CourseDetailsActivity$2 owner;
    long cnt = 0;

    CourseDetailsTimerTask5(CourseDetailsActivity$2 owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                long elapsed = CourseDetailsTimerTask5.this.cnt;
                CourseDetailsTimerTask5.this.cnt = elapsed + 1;
                String format = CourseDetailsTimerTask5.this.owner.activity.getStringTime(elapsed);
                CourseDetailsTimerTask5.this.owner.activity.tv_cumulativeLength.setText(format);
                SharedPreferences preferences = CourseDetailsTimerTask5.this.owner.activity.getSharedPreferences("CourseDetailsActivity", 0);
                // The photo time is reformatted and stored every tick, so "firsttime" in
                // preferences holds the formatted target.
                String firsttimestr = CourseDetailsTimerTask5.this.owner.activity.getStringTime(CourseDetailsTimerTask5.this.owner.activity.firsttime);
                LogUtils.e("format", format);
                LogUtils.e("firsttime", firsttimestr);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("format", format);
                edit.putString("firsttime", firsttimestr);
                edit.commit();
                // The comparison is between formatted strings. If the time is reached while setYm
                // is empty, the timer keeps running and no dialog appears.
                if (format.equals(firsttimestr)) {
                    if (!TextUtils.isEmpty(CourseDetailsTimerTask5.this.owner.activity.setYm)) {
                        CourseDetailsTimerTask5.this.owner.activity.timerTask.cancel();
                        CourseDetailsTimerTask5.this.owner.activity.initDialog();
                    }
                }
            }
        });
    }
}
