/*
 * Times how long a page stays visible: onResume stores a start time, and onPause logs the elapsed
 * milliseconds with the activity's simple class name.
 */
package com.android.frame.util;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

/**
 * 页面停留时长：onResume 时开始计时，onPause 时记下该页面这次停留的毫秒数。
 */
public class AtyModule {

    private static final String TAG = "AtyModule";
    private static AtyModule instance;

    /**
     * One instance, and so one start time, is shared by all pages, so onPause measures from the
     * latest onResume of any page.
     */
    private long resumeTime;

    public static synchronized AtyModule getinstance() {
        if (instance == null) {
            instance = new AtyModule();
        }
        return instance;
    }

    public void onResume() {
        resumeTime = SystemClock.elapsedRealtime();
    }

    public void onPause(Activity activity) {
        // elapsedRealtime keeps counting during deep sleep and is not affected by clock changes;
        // without a prior onResume, resumeTime is 0 and the value is the time since boot.
        long stay = SystemClock.elapsedRealtime() - resumeTime;
        Log.i(TAG, activity.getClass().getSimpleName() + " " + stay + "ms");
    }
}
