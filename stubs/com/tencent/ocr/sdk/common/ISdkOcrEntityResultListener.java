// Stands in for Tencent OCR SDK's ISdkOcrEntityResultListener (com.tencent.ocr.sdk): the outcome of a scan as a result object.
package com.tencent.ocr.sdk.common;

import com.tencent.ocr.sdk.entity.OcrProcessResult;

public interface ISdkOcrEntityResultListener<T> {

    void onProcessFailed(String error, String msg, OcrProcessResult result);

    void onProcessSucceed(T bean, OcrProcessResult result);
}
