package com.android.frame.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * OkGo 的入口：getInstance() 准备好 OkGo，get(url) 建一个 GET 请求，
 * 调用方再 .tag(...).execute(callback)；cancelTag 取消带该 tag 的请求。
 */
public class OkGoUtil {

    private static OkGoUtil instance;

    public static synchronized OkGoUtil getInstance() {
        if (instance == null) {
            OkGo.getInstance();
            instance = new OkGoUtil();
        }
        return instance;
    }

    /**
     * 回复按字符串取的 GET 请求
     */
    public static GetRequest<String> get(String url) {
        return OkGo.get(url);
    }

    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }
}
