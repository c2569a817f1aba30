// Stands in for OkGo's callback base (com.lzy.okgo): turns a response into a result, delivered on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Called on the caller's thread before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** Reads the response on the network thread. */
    public abstract T convertResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** A failed connection, a status other than 2xx, or a response that could not be read. */
    public void onError(Call call, Response response, Exception e) {
    }
}
