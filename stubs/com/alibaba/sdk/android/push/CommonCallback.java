// Stands in for Aliyun push's CommonCallback (com.alibaba.sdk.android.push): the outcome of a call to the push service.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMsg);
}
