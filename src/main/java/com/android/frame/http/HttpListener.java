package com.android.frame.http;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 网络请求回调。HttpUtils 在主线程上调用（uploadImg 在后台线程上），requestCode 是发起请求时传入的值，
 * 一个监听者可以用它区分多个请求。
 */
public interface HttpListener {

    /**
     * 服务器返回 code 为 0（或没有 code）的 JSON。
     * @param result 响应正文
     */
    void onSuccess(String result, Call call, Response response, int requestCode);

    /**
     * 服务器返回了 code 不为 0 的 JSON。
     * @param code 服务器的 code
     * @param result 响应正文
     * @param data 正文中的 data 字段（文本）
     * @param msg 正文中的 msg 字段
     */
    void onFail(int code, String result, String data, String msg, int requestCode);

    /**
     * 请求没有发出或没有收到响应（网络错误）。
     */
    void onFailure(Call call, String errorMsg, int requestCode);

    /**
     * 服务器返回了非 2xx 的 HTTP 状态。
     * @param result 响应正文
     */
    void onError(String result, Call call, Response response, int requestCode);

    /**
     * 响应正文不是 JSON 对象。
     */
    void onParseFail();
}
