/*
 * Sends form, multipart and GET requests through one shared OkHttp client and routes every reply
 * through call and then deliver. call reads and closes the body on OkHttp's thread, then runs
 * deliver either on the main thread or on a fresh thread, depending on the caller. deliver checks
 * the HTTP status first, then the JSON shape, then the code field.
 */
package com.android.frame.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：表单 POST、multipart 上传和 GET。回复交给 HttpListener（POST、GET 在主线程上，
 * uploadImg 在为回复新开的线程上，请求随即结束，调用方自己 Looper.prepare 或切回主线程），并带上发起请求时的 requestCode：
 * HTTP 非 2xx → onError；正文不是 JSON 对象 → onParseFail；code 为 0 → onSuccess；
 * 其它 code → onFail(code, 正文, data, msg, requestCode)；网络错误 → onFailure。
 */
public class HttpUtils {

    /**
     * Package-private so XUtil shares this client and its connection pool; connects time out after
     * 30 s, reads and writes after 60 s.
     */
    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Posts replies to the main thread for doCall and xUtilRequest.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 表单 POST（有文件时为 multipart）。
     */
    public void doCall(String url, RequestParams params, HttpListener listener, int requestCode) {
        RequestBody body;
        // Without files the text params become a URL-encoded form; with files everything is
        // multipart, text parts first, then each file as application/octet-stream under its key
        // with its own file name.
        if (params.getFiles().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.getParams().entrySet()) {
                // Null values are dropped, so addParam(key, null) sends nothing for that key.
                if (e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.getParams().entrySet()) {
                if (e.getValue() != null) {
                    multipart.addFormDataPart(e.getKey(), e.getValue());
                }
            }
            for (Map.Entry<String, File> e : params.getFiles().entrySet()) {
                File file = e.getValue();
                multipart.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            body = multipart.build();
        }
        call(new Request.Builder().url(url).post(body).build(), listener, requestCode, true);
    }

    /**
     * 上传：调用方已放好各个 part 的 multipart 表单。
     */
    public void uploadImg(String url, MultipartBody.Builder builder, HttpListener listener, int requestCode) {
        // build throws IllegalStateException when no part was added; that case falls back to an
        // empty form body.
        builder.setType(MultipartBody.FORM);
        RequestBody body;
        try {
            body = builder.build();
        } catch (IllegalStateException e) {
            // 没有任何 part 的表单
            body = new FormBody.Builder().build();
        }
        // false sends the reply on a new thread, so listener code must not touch views directly.
        call(new Request.Builder().url(url).post(body).build(), listener, requestCode, false);
    }

    /**
     * GET，参数已写在地址里。
     */
    public void xUtilRequest(String url, HttpListener listener, int requestCode) {
        call(new Request.Builder().url(url).get().build(), listener, requestCode, true);
    }

    private void call(Request request, final HttpListener listener, final int requestCode, final boolean onMain) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                Runnable reply = new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(call, e.getMessage(), requestCode);
                    }
                };
                // Network errors take the same thread choice as normal replies.
                if (onMain) MAIN.post(reply); else new Thread(reply).start();
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                String text;
                try {
                    // string() does blocking IO, so it runs here on OkHttp's thread; finally
                    // closes the response, so the Response later given to listeners gives status
                    // and headers only, not its body.
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    // A failure while reading the body is reported as a network failure through
                    // the same path.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                final String result = text;
                Runnable reply = new Runnable() {
                    @Override
                    public void run() {
                        deliver(result, call, response, listener, requestCode);
                    }
                };
                if (onMain) MAIN.post(reply); else new Thread(reply).start();
            }
        });
    }

    private static void deliver(String result, Call call, Response response, HttpListener listener, int requestCode) {
        // The status is checked before parsing, so a non-2xx reply never reaches onParseFail even
        // if its body is not JSON.
        if (!response.isSuccessful()) {
            listener.onError(result, call, response, requestCode);
            return;
        }
        JSONObject json;
        try {
            // A top-level array or a plain value, such as "[1]" or "42", yields no JSONObject and
            // so ends in onParseFail, just like a parse exception.
            Object parsed = JSON.parse(result);
            json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            listener.onParseFail();
            return;
        }
        // getIntValue returns 0 when code is absent, so {"data":1} goes to onSuccess;
        // {"code":401,"msg":"x"} goes to onFail with code 401, data null and msg "x".
        int code = json.getIntValue("code");
        if (code == 0) {
            listener.onSuccess(result, call, response, requestCode);
        } else {
            listener.onFail(code, result, json.getString("data"), json.getString("msg"), requestCode);
        }
    }
}
