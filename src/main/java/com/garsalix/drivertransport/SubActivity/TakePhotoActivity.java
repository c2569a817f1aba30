/*
 * Launches an in-app camera, then reads the captured file back, rotates it by a stored camera
 * setting, scales it, passes it through drawTextToRightBottom with empty text and rewrites the
 * same file as JPEG. The local path is returned at once with result code 1 while the file is
 * uploaded in the background. The upload outcome reaches listeners only through an EventBus
 * MessageEvent and, on success, the "imgurl" preferences. The "CameraSwitchView" preference read
 * during rotation is cleared in onDestroy.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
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

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 拍照类：拍照后按需旋转、压缩，上传到oss，并把本地路径返回给调用方
 */

public class TakePhotoActivity extends AppCompatActivity {


    /**
     * Display size in pixels, captured in onCreate and used both to scale the layout and to size
     * the stamp font after capture.
     */
    private int screenWidth;
    private int screenHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;     // 屏幕宽度（像素）
        screenHeight = metric.heightPixels;   // 屏幕高度（像素）
        // ===按屏幕尺寸调整界面控件大小===
        ViewGroup rootView = findViewById(android.R.id.content);
        ChangeView.changeViewSize(rootView, screenWidth, screenHeight);
        //设置标志位 进入拍照
        SharedPreferences iCache = getSharedPreferences("TAG", Activity.MODE_PRIVATE);
        // Stores 2 under the shared "TAG" key before the camera opens; TakePhotoCommonActivity
        // stores 1 under the same key. commit() writes synchronously.
        SharedPreferences.Editor cacheEd = iCache.edit();
        cacheEd.putLong("TAG", 2);
        cacheEd.commit();
        // Opens the camera with its picker hidden and cropping turned off; onComplete runs once a
        // capture has been saved to a file.
        SandriosCamera
                .with(this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel cameraOutputModel) {
                        // The camera's output file is rewritten below, so the sizes logged before
                        // and after show the effect of processing.
                        String filePath = cameraOutputModel.getPath();
                        Bitmap bitmap;

                        File file = new File(filePath);
                        LogUtils.e("测试","TakePhotoActivityonComplete1: "+file.length());
                        try {
                            FileInputStream fis = new FileInputStream(file);
                            bitmap = BitmapFactory.decodeStream(fis);
                            fis.close();
                            //判断照片是否有旋转需要处理角度
                            long action = getSharedPreferences("CameraSwitchView",Activity.MODE_PRIVATE).getLong("action",0);
                            // A missing key reads as 0, which rotates by -90 degrees; 1 rotates by
                            // 90, and any other value keeps the image as decoded.
                            if (action == 0) {
                                bitmap = rotaingImageView(-90, bitmap);
                            } else if (action == 1) {
                                bitmap = rotaingImageView(90, bitmap);
                            }
                            Bitmap abit = ImageUtil.compressScale(bitmap);
                            SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy/MM/dd");
                            Date today = new Date();
                            Bitmap dibit = ImageUtil.drawTextToRightBottom(TakePhotoActivity.this, abit, "", ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.white), 5, 5);
                            // Overwrites the captured file in place at JPEG quality 100; if
                            // reading or writing throws, the catch blocks finish without a result.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                            dibit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                            LogUtils.e("测试","TakePhotoActivityonComplete2: "+file.length());
                            returnResult(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // No result data, as after back: the callers take that as no photo.
                            finish();
                        } catch (IOException e) {
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Clearing the whole "CameraSwitchView" file resets the stored rotation action, so the
        // next capture reads the default of 0.
        SharedPreferences caInfo = getSharedPreferences("CameraSwitchView" ,Activity.MODE_PRIVATE);
        SharedPreferences.Editor ed = caInfo.edit();
        ed.clear();
        ed.commit();
        super.onDestroy();
    }

    /**
     * Returns a new filtered bitmap rotated by angle degrees; createBitmap fits the output to the
     * rotated bounds, so a 4000x3000 input turned by 90 comes back 3000x4000.
     */
    public static Bitmap rotaingImageView(long angle ,Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void returnResult(File file){
        Uri uri = Uri.fromFile(file);
        String filePath=uri.toString().substring(uri.toString().indexOf("///")+2);
        uploadFile(this,file,0, filePath);
        Intent intent = new Intent();
        intent.putExtra("url",filePath);
        setResult(1,intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.putExtra("url","");
        setResult(0,intent);
        finish();
    }

    //用图片文件上传到oss中
    public  void uploadFile(Context context, File file, long staffOpr, String url) {
        // Both outcomes post a MessageEvent whose third field is the local path, letting listeners
        // match the event to the photo this activity returned.
        HelpUtil.uploadFile(context, file, staffOpr, new OSSUpFileListener() {
            @Override
            public void onSuccess(final WriterBean writerBean) {
                // On success the object access URL is also kept under "imgurl", replacing any
                // earlier value.
                String resultFileKey = writerBean.getData().getObjectAcsUrl();
                SharedPreferences sp1 = getSharedPreferences("imgurl", Activity.MODE_PRIVATE);
                SharedPreferences.Editor ed1 = sp1.edit();
                ed1.putString("imgurl", resultFileKey);
                ed1.commit();
                EventBus.getDefault().post(new MessageEvent(true,resultFileKey,url));
            }
            @Override
            public void onFail(String fileUrl, WriterBean writerBean) {

                EventBus.getDefault().post(new MessageEvent(false,fileUrl,url));
            }
        });
    }


}
