/*
 * Writes error-level log lines only while the static isShowLog flag is true, which it is not by
 * default. The tag is derived from the first argument.
 */
package com.garsalix.drivertransport.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    public static boolean isShowLog=false;
    /**
     * Error
     */
    public static void e(Object object, String msg) {

        if(!isShowLog)
        {
            return;
        }

        String TAG = getTagMsg(object);
        // A null or empty message is replaced with a fixed placeholder text before logging.
        if (TextUtils.isEmpty(msg)) {
            msg = "该log输出信息为空";
        }
        Log.e(""+TAG, msg);
    }
    /**
     * A String is used as is, a Class gives its simple name, and any other object gives its class
     * name after the last dot with any nested part cut, so an instance of a.b.Outer$Inner gives
     * Outer.
     */
    private static String getTagMsg(Object object) {
        String TAG;
        if (object instanceof String) {
            TAG = (String) object;
        } else if (object instanceof Class) {
            TAG = ((Class) object).getSimpleName();
        } else {
            TAG = object.getClass().getName().split("\\.")[object.getClass().getName().split("\\.").length - 1]
                    .split("\\$")[0];
        }
        return TAG;
    }
}
