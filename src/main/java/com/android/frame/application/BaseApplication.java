/*
 * Keeps the application Context in a static field at startup and a static name-to-Activity
 * registry. Pages register themselves by name with addDestroyActivity and are later finished by
 * name from anywhere with destroyActivity.
 */
package com.android.frame.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 应用基类：保存应用的 Context，并登记之后要一起关闭的页面。
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs; SPUtils reads it, so it must not be used before the application
     * starts.
     */
    public static Context mContext;

    /**
     * Holds strong references to registered activities until destroyActivity removes them.
     */
    private static final Map<String, Activity> destroyMap = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    /**
     * 登记一个之后要关闭的页面，同名的后登记者替换先登记者
     */
    public static void addDestroyActivity(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }

    /**
     * 关闭以该名字登记的页面
     */
    public static void destroyActivity(String activityName) {
        // Removing first means a second call with the same name does nothing; finish is skipped if
        // the page is already finishing.
        Activity activity = destroyMap.remove(activityName);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
