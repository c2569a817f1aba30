/*
 * Reads face-recognition settings from the private preference file "face_settings", choosing the
 * typed getter from the runtime type of the default value. Nothing in this class writes to the
 * file.
 */
package com.garsalix.drivertransport.thirdparty.facerecognition.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 人脸识别设置的本地保存
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "face_settings";
    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按默认值的类型读取保存的值，没有保存过时返回默认值
     */
    public Object getSharedPreference(String key, Object defaultObject) {
        // The typed getter throws ClassCastException if the key holds a value of another type, for
        // example a stored int read with a String default.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of any other type, falls through to a raw lookup. It returns the
        // stored object whatever its type, or the default if the key is absent.
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }
}
