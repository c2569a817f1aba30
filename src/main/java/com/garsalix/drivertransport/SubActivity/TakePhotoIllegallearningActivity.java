/*
 * Launches the SandriosCamera capture screen as soon as the activity is created, then processes
 * the photo it returns in the completion callback. The photo is rotated according to the "action"
 * flag in the "CameraSwitchView" preferences, scaled, stamped with an empty red caption, and
 * written back over the captured JPEG. An encoded copy goes into the IntentUtils singleton before
 * the file path is returned with result code 1. Before launching, the "TAG" preference is set to
 * 2. onDestroy clears the camera-switch preferences and SandriosCamera's static state, so the next
 * session starts from the defaults.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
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

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.utils.HelpUtil;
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
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍照页面
 */
public class TakePhotoIllegallearningActivity extends AppCompatActivity {
    /**
     * Screen pixel size read in onCreate; it is used both to rescale the layout and, in the
     * callback, to size the caption font.
     */
    private int screenWidth, screenHeight;
    private String snapTime;
    private String userId;

    private void returnResult(File imageFile) {
        Uri uri = Uri.fromFile(imageFile);
        String url = uri.toString().substring(uri.toString().indexOf("///") + 2);
        Intent intent2 = new Intent();
        intent2.putExtra("url", url);
        // Result code 1 means a processed photo; back and a failure return no data.
        setResult(1, intent2);
        finish();
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotaingImageView(long angle, Bitmap bitmap) {
        // The matrix rotates about the origin, but createBitmap re-fits the output to the rotated
        // bounds, so a 4000x3000 input turned by -90 comes back as 3000x4000; true enables
        // filtering and the source bitmap is left as it is.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() has already finished the screen, so the caller gets no data, which
        // it takes as no photo (with data it uploads the held image).
        Intent intent = new Intent();
        intent.putExtra("url", "");
        setResult(0, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto_illegallearning);
        Bundle bundle = getIntent().getExtras();
        // The caller must pass extras; without them getExtras() returns null and this line throws.
        long isHeXiao = bundle.getLong("uvtSn");
        snapTime = bundle.getString("snapTime");
        userId = bundle.getString("userId");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ChangeView.changeViewSize((ViewGroup) findViewById(android.R.id.content), screenWidth, screenHeight);

        SharedPreferences cameraSp1 = getSharedPreferences("TAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor cameraEditor1 = cameraSp1.edit();
        // commit() writes synchronously, so the flag is stored before launchCamera below starts
        // the camera screen.
        cameraEditor1.putLong("TAG", 2);//TAG=1是其他功能，TAG=2是违法学习功能
        cameraEditor1.commit();
        // The picker and cropping are disabled; onComplete receives the path of the file the
        // camera saved.
        SandriosCamera
                .with(this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel model) {
                        // This same file is overwritten below with the processed image, so the
                        // returned path points at the final JPEG.
                        String picPath = model.getPath();
                        File imageFile = new File(picPath);
                        LogUtils.e("测试", "onComplete1: " + imageFile.length());
                        try {
                            FileInputStream fis = new FileInputStream(new File(picPath));
                            Bitmap bitmap;
                            try {
                                // The stream is closed in finally even if decoding throws;
                                // decodeStream returns null for data it cannot decode.
                                bitmap = BitmapFactory.decodeStream(fis);
                            } finally {
                                fis.close();
                            }
                            SharedPreferences spCamera;
                            spCamera = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
                            // The flag defaults to 0 when absent, so an empty store rotates by
                            // -90; a value of 1 rotates by +90, and any other value leaves the
                            // bitmap unrotated.
                            long AngleSp = spCamera.getLong("action", 0);
                            if (AngleSp == 0L) {
                                bitmap = rotaingImageView(-90, bitmap);
                            } else if (AngleSp == 1L) {
                                bitmap = rotaingImageView(90, bitmap);
                            }

                            Bitmap b = ImageUtil.compressScale(bitmap);
                            Date date = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                            sdf.format(date);

                            // The caption text is empty, the font size is derived from the screen
                            // size, and the colour is red, with offsets of 5 and 5.
                            Bitmap bitmap2 = ImageUtil.drawTextToRightBottom(TakePhotoIllegallearningActivity.this, b, "", ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.red), 5, 5);
                            // Writing to imageFile replaces the camera's original file; quality
                            // 100 keeps JPEG loss minimal.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
                            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, bos);  //保存合成图片
                            bos.flush();
                            bos.close();
                            // The encoded copy is handed over before returnResult, which ends the
                            // activity.
                            String img = HelpUtil.encodeImage(bitmap2);
                            // 设置照片对象
                            IntentUtils.getInstance().setBitmap(img);
                            returnResult(imageFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // No result data, as after back: the caller then uploads nothing.
                            finish();
                        } catch (IOException e) {
                            // Failures while closing, compressing or writing end the screen the
                            // same way as a missing file.
                            e.printStackTrace();
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing removes the "action" flag, so the next capture reads the default 0 and rotates
        // by -90 unless the flag is set again.
        SharedPreferences spCamera = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor cameraEditor = spCamera.edit();
        cameraEditor.clear();
        cameraEditor.commit();
        // Resets the camera library's static state along with the preferences above.
        SandriosCamera.sandriosCameraClear();
    }
}
