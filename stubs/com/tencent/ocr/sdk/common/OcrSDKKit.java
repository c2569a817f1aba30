// Stands in for Tencent OCR SDK's OcrSDKKit (com.tencent.ocr.sdk): there is no camera or recogniser here, so every scan reports that it failed.
package com.tencent.ocr.sdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ocr.sdk.entity.OcrProcessResult;

public class OcrSDKKit {

    private static final OcrSDKKit INSTANCE = new OcrSDKKit();
    private static final String NO_SCANNER = "-1";
    private static final String NO_SCANNER_MSG = "无法使用相机识别证件";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    /** config is the look of the scan screen, which is never shown. */
    public void startProcessOcr(Context context, OcrType type, Object config, final ISDKKitResultListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProcessFailed(NO_SCANNER, NO_SCANNER_MSG, new OcrProcessResult());
            }
        });
    }

    public <T> void startProcessOcrResultEntity(Context context, OcrType type, Object config, Class<T> resultClass,
                                                final ISdkOcrEntityResultListener<T> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProcessFailed(NO_SCANNER, NO_SCANNER_MSG, new OcrProcessResult());
            }
        });
    }
}
