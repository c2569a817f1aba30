package com.android.frame.http.xutils.common;

/**
 * XUtil 请求的回调。
 */
public interface Callback {

    /**
     * 成功时 onSuccess，失败时 onError，随后总是 onFinished；都在主线程上。
     */
    interface CommonCallback<ResultType> extends Callback {

        void onSuccess(ResultType result);

        /**
         * @param isOnCallback 为 true 时异常来自 onSuccess 本身
         */
        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        void onFinished();
    }

    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) {
            super(detailMessage);
        }
    }
}
