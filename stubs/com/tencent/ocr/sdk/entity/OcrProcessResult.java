// Stands in for Tencent OCR SDK's OcrProcessResult (com.tencent.ocr.sdk): the request id and photo of a scan; a failed local scan has neither.
package com.tencent.ocr.sdk.entity;

public class OcrProcessResult {

    private String requestId = "";
    private String imageBase64Str;

    public String getRequestId() {
        return requestId;
    }

    public String getImageBase64Str() {
        return imageBase64Str;
    }
}
