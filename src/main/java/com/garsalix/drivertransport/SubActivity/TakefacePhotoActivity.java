/*
 * Runs the same capture-and-rework flow as the numbered variant, with its own class as the overlay
 * context. The camera is opened from onCreate. Its callback decodes the JPEG, rotates it based on
 * the CameraSwitchView "action" preference, scales it and stamps it, then writes it back over the
 * captured file. The result is then published in two ways: the encoded bitmap goes into the
 * IntentUtils singleton, and the file's path goes to the caller with result code 1. A back press
 * or an I/O error ends with code 0. onDestroy wipes CameraSwitchView and clears the camera
 * library.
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
import android.util.Log;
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

/**
 * 拍照界面
 */
public class TakefacePhotoActivity extends AppCompatActivity {
    /**
     * Display width and height in pixels, recorded in onCreate for the font-size calculation
     * inside the capture callback.
     */
    private int screenWidth;
    private int screenHeight;
    private void returnResult(File photoFile, long faceRecgMark, String photoUrl) {
        Uri uri = Uri.fromFile(photoFile);
        photoUrl = uri.toString().substring(uri.toString().indexOf("///") + 2);

        Intent intent=new Intent();
        intent.putExtra("url",photoUrl);
        intent.putExtra("filePath",photoFile.getPath());
        setResult(1,intent);
        finish();

    }


    /**
     * Builds a new bitmap through a rotation matrix. For -90 or 90 the width and height swap, so
     * 3000x4000 becomes 4000x3000, and filter=true smooths the result.
     */
    public static Bitmap rotaingImageView(long angle , Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        ;
        matrix.postRotate(angle);
        System.out.println("angle" +
                "2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent();
        // Code 0 signals that no photo was produced.
        setResult(0,intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.startcamera_layout);
        Bundle bundle =this.getIntent().getExtras();
        // These two extras are only forwarded to returnResult.
        long faceRecgMark=bundle.getLong("faceRecgMark");
        String photoUrl=bundle.getString("photoUrl");
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        screenWidth = dm2.widthPixels;
        screenHeight = dm2.heightPixels;
        //获取到父视图，调用自定义的方法，传入需要的px
        ViewGroup view = findViewById(android.R.id.content);
        ChangeView.changeViewSize(view, screenWidth, screenHeight);

        // The value 2 is saved under "TAG" with a synchronous commit, so it is already stored when
        // the camera starts.
        SharedPreferences preferences = getSharedPreferences("TAG", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("TAG", 2);
        editor.commit();
        // Photo-only mode with no picker and no cropping. The callback receives the path of the
        // saved capture.
        SandriosCamera.with(this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel result) {
                        String typefrom = result.getPath();
                        File photoFile = new File(typefrom);
                        // Records the file size before the rework, to compare with the second log
                        // after the rewrite.
                        LogUtils.e("测试","TakefacePhotoActivityonComplete1: "+photoFile.length());
                        try {

                            FileInputStream in = new FileInputStream(photoFile);
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            // Closing here frees the file before it is reopened for writing.
                            in.close();
                            SharedPreferences preferences = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
                            // The default is 0, so an unset preference rotates -90. A value of 1
                            // rotates +90, and other values skip rotation.
                            long l = preferences.getLong("action", 0);
                            Log.e("测试", "onComplete: "+l );
                            if (l==0){
                                bitmap =rotaingImageView(-90,bitmap);
                            }else if (l==1){
                                bitmap =rotaingImageView(90,bitmap);
                            }

                            Bitmap resultBitmap = ImageUtil.compressScale(bitmap);

                            Boolean typeTime =false;

                            SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
                            String adIds = sharedPreferences.getString("adId", "");
                            // Ids with fewer than three characters are compared as they are, so
                            // substring cannot throw. The empty default never equals "510".
                            String substring = adIds.length() >= 3 ? adIds.substring(0, 3) : adIds;

                            if (substring.equals("510")){
                                typeTime=true;
                            }
                            SimpleDateFormat formatter;
                            // The matching prefix selects a pattern with time of day; otherwise
                            // the pattern holds the date only.
                            if (typeTime){
                                formatter = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss");
                            }else {
                                formatter = new SimpleDateFormat("yyyy/MM/dd");
                            }

                            //在拍摄的图片上生成文字并覆盖

                            int typefutActivity = ChangeView.adjustFontSize(screenWidth, screenHeight);
                            // White text at the bottom right, offset 5 and 5, in a font sized for
                            // this screen.
                            resultBitmap = ImageUtil.drawTextToRightBottom(TakefacePhotoActivity.this, resultBitmap, "", typefutActivity, getResources().getColor(R.color.white), 5, 5);
                            // Writes over the captured file in place, so the returned path points
                            // at the reworked JPEG.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photoFile));
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos); // 这里为图片质量，设置为100，表示压缩原图大小的100%，即不压缩，这个画质依然很高
                            bos.flush();
                            bos.close();
                            LogUtils.e("测试","TakefacePhotoActivityonComplete2: "+photoFile.length());
                            String resultpic = HelpUtil.encodeImage(resultBitmap);
                            // Keeps the encoded image in the IntentUtils singleton so it can be
                            // reached without the file.
                            IntentUtils.getInstance().setBitmap(resultpic);

                            returnResult(photoFile, faceRecgMark, photoUrl);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            TakefacePhotoActivity.this.setResult(0, new Intent());
                            TakefacePhotoActivity.this.finish();
                        } catch (IOException e) {
                            e.printStackTrace();
                            TakefacePhotoActivity.this.setResult(0, new Intent());
                            TakefacePhotoActivity.this.finish();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences preferences = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Removing the stored rotation choice makes the next session start from the default.
        editor.clear();
        editor.commit();
        // Clears the camera library's state.
        SandriosCamera.sandriosCameraClear();

    }
}
