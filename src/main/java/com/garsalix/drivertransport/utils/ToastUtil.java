package com.garsalix.drivertransport.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps one toast at a time: a new message replaces the one showing, and screens cancel it when
 * they close.
 */
public class ToastUtil {

    private static ToastUtil instance;

    private Toast toast;

    public static synchronized ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public static void showShortToast(Context context, String msg) {
        getInstance().show(context, msg, Toast.LENGTH_SHORT);
    }

    private void show(Context context, String msg, int duration) {
        cancelToast();
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
