// Stands in for Aliyun push's CloudPushService (com.alibaba.sdk.android.push): no push service can be reached here, so every call reports failure.
package com.alibaba.sdk.android.push;

import android.os.Handler;
import android.os.Looper;

public class CloudPushService {

    /** Binds the device's pushes to an account, here refused as the device never registered. */
    public void bindAccount(final String account, final CommonCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed("-1", "push service unavailable; account " + account + " not bound");
            }
        });
    }
}
