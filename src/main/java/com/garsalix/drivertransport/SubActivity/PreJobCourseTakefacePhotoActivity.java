/*
 * Opens the camera for a face photo straight away, post-processes the captured JPEG and returns
 * its file path to the caller as the result. onCreate reads the extras, measures the screen and
 * launches SandriosCamera; the capture callback rotates the bitmap using the camera-switch flag
 * stored in the "CameraSwitchView" preferences, compresses it, draws a text overlay and writes it
 * back over the same file, then returnResult finishes with the path. Back returns an empty url
 * instead. onDestroy clears the switch flag so the next session starts from its default.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.view.ChangeView;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.manager.CameraOutputModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸识别拍照界面
 */
public class PreJobCourseTakefacePhotoActivity extends AppCompatActivity {
    /**
     * Screen pixel size is measured in onCreate; it is used for the layout resize and later for
     * the overlay font size inside the capture callback.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    public void onBackPressed() {
        // Going back sends result code 0 (the value of Activity.RESULT_CANCELED) with an empty
        // "url", so the caller always receives the extra, even when nothing was taken; success
        // uses code 1.
        Intent intent = new Intent();
        intent.putExtra("url", "");
        setResult(0, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_main);


        // Both values are read as final so the camera callback can capture them; they are only
        // forwarded to returnResult.
        Bundle bundle = getIntent().getExtras();
        final long faceRecgMark = bundle.getLong("faceRecgMark");
        final String photoUrl = bundle.getString("photoUrl");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        ViewGroup contentFrameLayout = (ViewGroup) findViewById(android.R.id.content);
        ChangeView.changeViewSize(contentFrameLayout, screenWidth, screenHeight);

        // commit writes synchronously, so the value 2 under key "TAG" is saved before the camera
        // is launched.
        SharedPreferences preferences0 = PreJobCourseTakefacePhotoActivity.this.getSharedPreferences("TAG", MODE_PRIVATE);
        SharedPreferences.Editor editor0 = preferences0.edit();
        editor0.putLong("TAG", 2);
        editor0.commit();
        SandriosCamera
                .with(PreJobCourseTakefacePhotoActivity.this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)
                .launchCamera(
                        new SandriosCamera.CameraCallback() {
                            @Override
                            public void onComplete(CameraOutputModel model) {
                                // The camera output path is reused as the destination, so the
                                // processed image replaces the raw capture in the same file.
                                String path = model.getPath();
                                File file = new File(path);
                                LogUtils.e("测试", "PreJobCourseTakefacePhotoActivityonComplete1: " + file.length());

                                try {
                                    FileInputStream fis = new FileInputStream(file);
                                    Bitmap bitmap;
                                    // The input stream is closed in finally even when decoding
                                    // fails; the bitmap is decoded fully before the file is
                                    // reopened for writing below.
                                    try {
                                        bitmap = BitmapFactory.decodeStream(fis);
                                    } finally {
                                        fis.close();
                                    }
                                    SharedPreferences sharedPreferences = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
                                    // A missing key reads as 0, so with no recorded switch the
                                    // image is rotated -90 degrees; 1 rotates 90, and any other
                                    // value leaves the image unrotated.
                                    final long action = sharedPreferences.getLong("action", 0);
                                    if (action == 0) {
                                        // 根据摄像头切换状态旋转图片
                                        bitmap = rotaingImageView(-90, bitmap);
                                    } else if (action == 1) {
                                        bitmap = rotaingImageView(90, bitmap);
                                    }
                                    // Scaling happens after rotation, so it works on the final
                                    // orientation.
                                    bitmap = ImageUtil.compressScale(bitmap);
                                    String timeStr = "";
                                    Bitmap bitmap1 = ImageUtil.drawTextToRightBottom(PreJobCourseTakefacePhotoActivity.this, bitmap, timeStr, ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.text_white_color), 5, 5);
                                    BufferedOutputStream bos;
                                    // FileOutputStream truncates the original file; compressing at
                                    // JPEG quality 100 then writes the overlaid bitmap in its
                                    // place.
                                    bos = new BufferedOutputStream(new FileOutputStream(file));
                                    try {
                                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                        bos.flush();
                                    } finally {
                                        bos.close();
                                    }
                                    LogUtils.e("测试","PreJobCourseTakefacePhotoActivityonComplete2: "+file.length());
                                    // Reached only if decoding, processing and writing all
                                    // succeed; an exception skips it, and the activity stays open
                                    // without setting a result.
                                    returnResult(file, faceRecgMark, photoUrl);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                }
                            }
                        });
    }

    /**
     * 返回参数
     */
    private void returnResult(File imgPhotoNameFile, final long faceRecgMark, final String photoUrl) {
        Uri filePath = Uri.fromFile(imgPhotoNameFile);
        String str = filePath.toString();
        str = str.substring(str.indexOf("///") + 2);
        Intent intent = new Intent();
        intent.putExtra("url", str);
        setResult(1, intent);
        finish();


    }

    /**
     * 旋转图片角度
     */
    public static Bitmap rotaingImageView(long angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // postRotate turns the image around its origin; createBitmap then sizes the result to the
        // rotated bounds, so a 1280x720 image becomes 720x1280 after a 90 or -90 degree turn, and
        // the final true enables filtering.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    @Override
    protected void onDestroy() {
        // The camera-switch flag is wiped when this screen closes, so the next capture falls back
        // to the default action of 0.
        SharedPreferences preferences0 = PreJobCourseTakefacePhotoActivity.this.getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editor0 = preferences0.edit();
        editor0.clear();
        editor0.commit();

        super.onDestroy();
        // The camera library's own state is cleared after the activity is torn down.
        SandriosCamera.sandriosCameraClear();
    }
}
