// Stands in for the zxing QR scanner screen (org.chris.zxing.library): no camera here; it returns the code text of the qr.scan.result setting as "zxingScanResult", or cancels when none is set.
package org.chris.zxing.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = System.getProperty("qr.scan.result");
        if (scanned == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("zxingScanResult", scanned));
        }
        finish();
    }
}
