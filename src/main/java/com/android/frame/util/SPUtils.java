/*
 * Opens a named SharedPreferences file through the application Context, with boolean get and put
 * and a clear of the whole file.
 */
package com.android.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.frame.application.BaseApplication;

/**
 * 按名字打开的 SharedPreferences。
 */
public class SPUtils {

    private final SharedPreferences sp;

    public SPUtils(String spName) {
        // Needs BaseApplication.onCreate to have run, since mContext is null before that;
        // MODE_PRIVATE keeps the file private to the app.
        sp = BaseApplication.mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        // apply writes in the background, but reads in the same process see the new value at once.
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    /**
     * 清空这个文件里的全部数据
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
