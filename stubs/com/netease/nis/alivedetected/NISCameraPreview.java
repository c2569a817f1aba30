// Stands in for NetEase liveness detection's camera preview (com.netease.nis.alivedetected): a plain SurfaceView with no camera behind it.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NISCameraPreview extends SurfaceView {

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
