// Stands in for the Baidu face SDK's liveness screen (com.baidu.idl.face.platform): no camera here; on resume it completes with one frame, the image file named by the face.liveness.image setting or else a blank frame.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    /** True once the liveness actions are done and the images are final. */
    protected boolean mIsCompletion;
    /** A cover over the preview, shown by subclasses while a dialog is up. */
    protected View mViewBg;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable capture = new Runnable() {
        @Override
        public void run() {
            mIsCompletion = true;
            HashMap<String, ImageInfo> images = new HashMap<>();
            // Keys are "name_index_quality"; the one frame has full quality.
            images.put("frame_0_1.0", new ImageInfo(frameBase64()));
            onLivenessCompletion(FaceStatusNewEnum.OK, "OK", images, images, 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(Color.parseColor("#80000000"));
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(capture);
        handler.post(capture);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(capture);
        super.onPause();
    }

    /** Called when the check ends; the crop and source maps hold the captured images by key. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCrop,
                                     HashMap<String, ImageInfo> base64ImageSrc, int currentLivenessCount) {
    }

    private static String frameBase64() {
        String path = System.getProperty("face.liveness.image");
        byte[] jpeg;
        if (path != null) {
            try {
                jpeg = Files.readAllBytes(Paths.get(path));
            } catch (IOException e) {
                throw new IllegalStateException("face.liveness.image: " + e.getMessage(), e);
            }
        } else {
            Bitmap blank = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            blank.compress(Bitmap.CompressFormat.JPEG, 100, out);
            jpeg = out.toByteArray();
        }
        return Base64.encodeToString(jpeg, Base64.NO_WRAP);
    }
}
