/*
 * Keeps the running Application in a static field so any code can reach it through getApp.
 */
package com.garsalix.drivertransport.thirdparty.ocr.demo;

import android.app.Application;

public class App extends Application {


    private static App allApp;

    /**
     * Returns null until onCreate has run.
     */
    public static App getApp() {
        return allApp;
    }

    public void onCreate() {
        super.onCreate();
        allApp = this;

    }
}
