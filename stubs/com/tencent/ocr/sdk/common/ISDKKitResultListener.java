// Stands in for Tencent OCR SDK's ISDKKitResultListener (com.tencent.ocr.sdk): the outcome of a scan as the raw JSON answer.
package com.tencent.ocr.sdk.common;

import com.tencent.ocr.sdk.entity.OcrProcessResult;

public interface ISDKKitResultListener {

    void onProcessFailed(String error, String msg, OcrProcessResult result);

    void onProcessSucceed(String response, OcrProcessResult result);
}
