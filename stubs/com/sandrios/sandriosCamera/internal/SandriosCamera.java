// Stands in for SandriosCamera (com.sandrios.sandriosCamera): no camera here; a capture saves a copy of the image file named by the camera.image setting, or else a blank photo, and hands back its path.
package com.sandrios.sandriosCamera.internal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.sandrios.sandriosCamera.internal.manager.CameraOutputModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SandriosCamera {

    private static final String CAPTURE_DIR = "sandrios";

    private final Activity activity;

    private SandriosCamera(Activity activity) {
        this.activity = activity;
    }

    public static SandriosCamera with(Activity activity) {
        return new SandriosCamera(activity);
    }

    // Settings of the camera screen, which the stand-in does not show.

    public SandriosCamera setShowPicker(boolean showPicker) {
        return this;
    }

    public SandriosCamera setShowPickerType(int type) {
        return this;
    }

    public SandriosCamera setVideoFileSize(int fileSize) {
        return this;
    }

    public SandriosCamera setMediaAction(int mediaAction) {
        return this;
    }

    public SandriosCamera enableImageCropping(boolean enableImageCropping) {
        return this;
    }

    /** Takes one photo and reports its file on the main thread. */
    public void launchCamera(final CameraCallback callback) {
        final File dir = new File(activity.getCacheDir(), CAPTURE_DIR);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                try {
                    capture(photo);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                callback.onComplete(new CameraOutputModel(photo.getPath()));
            }
        });
    }

    private static void capture(File photo) throws IOException {
        Files.createDirectories(photo.getParentFile().toPath());
        String source = System.getProperty("camera.image");
        if (source != null) {
            Files.copy(new File(source).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        Bitmap blank = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(photo)) {
            blank.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Releases the camera after the screen is gone; the stand-in holds none. */
    public static void sandriosCameraClear() {
    }

    public interface CameraCallback {
        void onComplete(CameraOutputModel cameraOutputModel);
    }
}
