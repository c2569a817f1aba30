/*
 * Opens the Sandrios camera as soon as the screen is created, then reworks the photo it returns
 * and hands the photo's location back to the calling screen. The capture callback decodes the
 * saved JPEG and turns it by -90 or +90 degrees according to the "action" value in the
 * CameraSwitchView preferences. It then scales the image with ImageUtil, draws a text overlay and
 * writes the result over the same file. Before returnResult sends result code 1, the finished
 * bitmap is encoded by HelpUtil and stored in the IntentUtils singleton. Back presses and I/O
 * failures send code 0. onDestroy clears CameraSwitchView and the camera library's state.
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
public class TakefacePhoto1Activity extends AppCompatActivity {
    /**
     * Pixel size of the display, set in onCreate and read later in the camera callback to choose
     * the overlay font size.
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
     * Rotates about the origin, and createBitmap sizes the new bitmap to the rotated bounds. A ±90
     * turn of a 4000x3000 image therefore gives 3000x4000. Filtering smooths the resampling, and
     * the input bitmap is left as it was.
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
        // Code 0 with an empty intent tells the caller that no photo was taken.
        Intent intent=new Intent();
        setResult(0,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.startcamera_layout);
        Bundle bundle =this.getIntent().getExtras();
        // Both extras are only carried through to returnResult.
        long faceRecgMark=bundle.getLong("faceRecgMark");
        String photoUrl=bundle.getString("photoUrl");
        DisplayMetrics dm2 = new DisplayMetrics();
        // These are real pixel sizes, which ChangeView and the font-size calculation both need.
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        screenWidth = dm2.widthPixels;
        screenHeight = dm2.heightPixels;
        //获取到父视图，调用自定义的方法，传入需要的px
        ViewGroup view = findViewById(android.R.id.content);
        ChangeView.changeViewSize(view, screenWidth, screenHeight);

        // Stores 2 under "TAG" before the camera opens. commit() writes synchronously, so the
        // value is saved before launchCamera runs.
        SharedPreferences preferences = getSharedPreferences("TAG", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("TAG", 2);
        editor.commit();

        // Configures photo capture with the picker and cropping turned off. onComplete runs once
        // the camera has saved its file.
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
                        // Logs the byte size of the raw capture, so it can be compared with the
                        // size logged after the rewrite.
                        LogUtils.e("测试","TakefacePhotoActivityonComplete1: "+photoFile.length());
                        try {

                            FileInputStream in = new FileInputStream(photoFile);
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            // The stream is closed before the same file is reopened for writing
                            // below.
                            in.close();
                            SharedPreferences preferences = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
                            // A missing key reads as 0, so the default is a -90 turn. A value of 1
                            // turns +90, and any other value leaves the image as shot.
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
                            // An id shorter than three characters is compared whole, so substring
                            // cannot throw. The empty default never matches "510".
                            String substring = adIds.length() >= 3 ? adIds.substring(0, 3) : adIds;

                            if (substring.equals("510")){
                                typeTime=true;
                            }
                            SimpleDateFormat formatter;
                            // Chooses a date-and-time pattern when the id prefix matched, and a
                            // date-only pattern otherwise.
                            if (typeTime){
                                formatter = new SimpleDateFormat ("yyyy/MM/dd HH:mm:ss");
                            }else {
                                formatter = new SimpleDateFormat("yyyy/MM/dd");
                            }

                            //在拍摄的图片上生成文字并覆盖

                            int typefutActivity = ChangeView.adjustFontSize(screenWidth, screenHeight);
                            // Draws at the bottom right in white, with offsets 5 and 5 and a font
                            // size scaled to the screen.
                            resultBitmap = ImageUtil.drawTextToRightBottom(TakefacePhoto1Activity.this, resultBitmap, "", typefutActivity, getResources().getColor(R.color.white), 5, 5);
                            // Overwrites the camera's own file, so the caller receives the path of
                            // the reworked image, not the raw shot.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photoFile));
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos); // 这里为图片质量，设置为100，表示压缩原图大小的100%，即不压缩，这个画质依然很高
                            bos.flush();
                            bos.close();
                            LogUtils.e("测试","TakefacePhotoActivityonComplete2: "+photoFile.length());
                            // The encoded image is kept in the IntentUtils singleton, so other
                            // code can read it without opening the file.
                            String resultpic = HelpUtil.encodeImage(resultBitmap);
                            IntentUtils.getInstance().setBitmap(resultpic);

                            returnResult(photoFile, faceRecgMark, photoUrl);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            setResult(0,new Intent());
                            finish();
                        } catch (IOException e) {
                            e.printStackTrace();
                            setResult(0,new Intent());
                            finish();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences preferences = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Dropping the rotation choice means the next launch starts from the default -90 turn.
        editor.clear();
        editor.commit();
        // Releases the camera library's state for this session.
        SandriosCamera.sandriosCameraClear();

    }
}
