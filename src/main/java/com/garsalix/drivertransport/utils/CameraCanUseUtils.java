package com.garsalix.drivertransport.utils;

import android.hardware.Camera;

/**
 * Tells whether a camera can be opened now: false when there is none, it is busy or access is
 * refused.
 */
public class CameraCanUseUtils {

    @SuppressWarnings("deprecation")
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            // Some devices hand out a camera whose parameters can't be read when access is denied.
            camera.getParameters();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
