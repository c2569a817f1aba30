/*
 * Plain holder for one value, the recognition request id, written and read only through the setter
 * and getter below.
 */
package com.garsalix.drivertransport.thirdparty.ocr.model;

/**
 * 身份证识别接口返回的数据（只取请求号）
 */
public class IdCardInfo {

    private String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }
}
