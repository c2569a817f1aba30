/*
 * Carries a request's URI, its body text and whether the body is sent as JSON, for XUtil.get and
 * XUtil.post.
 */
package com.android.frame.http.xutils.http;

/**
 * XUtil 请求的地址和正文。
 */
public class RequestParams {

    private final String uri;
    /**
     * Defaults to false, which XUtil.post sends as a URL-encoded form.
     */
    private boolean asJsonContent;
    /**
     * Left null unless set; XUtil.post sends null as an empty body.
     */
    private String bodyContent;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /**
     * 为 true 时正文以 application/json 发送。
     */
    public void setAsJsonContent(boolean asJsonContent) {
        this.asJsonContent = asJsonContent;
    }

    public boolean isAsJsonContent() {
        return asJsonContent;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    public String getBodyContent() {
        return bodyContent;
    }
}
