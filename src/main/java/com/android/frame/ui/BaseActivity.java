/*
 * Lets a page pass itself as the HttpListener and as the click listener for its views. Every
 * callback is empty here, so a subclass overrides only those it needs and tells requests apart by
 * requestCode.
 */
package com.android.frame.ui;

import android.view.View;

import com.android.frame.http.HttpListener;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发起网络请求的页面基类：页面本身就是 HttpListener 和点击监听，各回调默认不做事，子类按 requestCode 覆写。
 */
public abstract class BaseActivity extends BaseLayoutActivity implements HttpListener, View.OnClickListener {

    /**
     * onParseFail receives no requestCode, so a page running several requests cannot tell from it
     * which one failed to parse.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
    }

    @Override
    public void onParseFail() {
    }

    @Override
    public void onClick(View v) {
    }
}
