/*
 * Thin static wrappers over one private preferences file. Each call fetches the file again, and
 * writes go through apply, so they return before the value reaches disk.
 */
package com.garsalix.drivertransport.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Single values kept in the app's "config" preferences file.
 */
public class SharePerferenceUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * Returns defValue when the key was never stored.
     */
    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
