/*
 * Runs the XUtil-style get and post on the OkHttp client shared with HttpUtils, rewriting the task
 * service's origin when a system property overrides it. Every reply, success or failure, is posted
 * to the main thread, where onSuccess or onError is followed by onFinished.
 */
package com.android.frame.http;

import android.os.Handler;
import android.os.Looper;

import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * XUtil.http().get/post：请求 RequestParams 的地址，响应正文以字符串交给回调（主线程）。
 */
public class XUtil {

    private static final XUtil INSTANCE = new XUtil();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The task service's origin; the system property task.service.url points its requests at another server (path kept). */
    private static final String TASK_SERVICE = "https://service.example:2518/";
    /**
     * Read once when the class loads; the default equals TASK_SERVICE, so without the property the
     * rewrite leaves the URL unchanged.
     */
    private static final String TASK_SERVICE_URL = System.getProperty("task.service.url", TASK_SERVICE);

    public static XUtil http() {
        return INSTANCE;
    }

    public void get(RequestParams params, Callback.CommonCallback<String> callback) {
        call(new Request.Builder().url(params.getUri()).get().build(), callback);
    }

    public void post(RequestParams params, Callback.CommonCallback<String> callback) {
        // A null body is sent as an empty string; the content type is JSON or URL-encoded form,
        // both with UTF-8.
        String content = params.getBodyContent() == null ? "" : params.getBodyContent();
        MediaType type = MediaType.parse(params.isAsJsonContent()
                ? "application/json;charset=utf-8" : "application/x-www-form-urlencoded;charset=utf-8");
        call(new Request.Builder().url(params.getUri()).post(RequestBody.create(type, content)).build(), callback);
    }

    private void call(Request request, final Callback.CommonCallback<String> callback) {
        String url = request.url().toString();
        // Only the prefix is swapped: TASK_SERVICE followed by "a/b" becomes the property value
        // followed by "a/b", so the property's own trailing slash decides the separator.
        if (url.startsWith(TASK_SERVICE)) {
            request = request.newBuilder().url(TASK_SERVICE_URL + url.substring(TASK_SERVICE.length())).build();
        }
        HttpUtils.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A network error ends as onError with isOnCallback false and then onFinished,
                // both on the main thread.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e, false);
                        callback.onFinished();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    // The body is read off the main thread, and finally closes the response
                    // whether or not reading succeeds.
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                final String result = text;
                // Status and success are captured here because the posted Runnable runs after the
                // response has been closed.
                final int status = response.code();
                final boolean ok = response.isSuccessful();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!ok) {
                            // A non-2xx reply becomes an IOException whose message holds the
                            // status and the body, for example "HTTP 404: not found".
                            callback.onError(new IOException("HTTP " + status + ": " + result), false);
                        } else {
                            try {
                                // A RuntimeException thrown by the caller's onSuccess is caught
                                // and reported as onError with isOnCallback true, so onFinished
                                // still runs.
                                callback.onSuccess(result);
                            } catch (RuntimeException e) {
                                callback.onError(e, true);
                            }
                        }
                        callback.onFinished();
                    }
                });
            }
        });
    }
}
