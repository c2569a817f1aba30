// Stands in for the Baidu face SDK's IntentUtils (com.baidu.idl.face.platform): hands the captured face image (base64) from the liveness screen to its caller.
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();

    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getBitmap() {
        return bitmap;
    }
}
