/*
 * Takes one photo with the in-app camera, rotates, scales and stamps it, overwrites the captured
 * file, and returns its local path with result code 1. Meanwhile the JPEG is posted as multipart
 * form data to app/paper/uploadPaperImg, together with the sn from the daikaosn extra, the
 * snapTime extra and the logged-in userId. The server reply is only logged and does not change the
 * activity result. Streams opened in the camera callback are closed again in finally through
 * closeQuietly, and onDestroy clears the CameraSwitchView preferences that choose the rotation
 * direction.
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

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.ChangeView;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.manager.CameraOutputModel;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Single-shot capture screen: the camera opens from onCreate, and each outcome sets a result and
 * finishes.
 */
public class TakePhotoScrollsActivity extends AppCompatActivity {
    /**
     * Content type of the file part in the multipart upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private int screenWidth;
    private int screenHeight;
    /**
     * One client per activity instance, used for the single upload call.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Accepts null and swallows close errors, so finally can close both streams whichever step
     * failed, including a stream that was never opened.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * The result is set and the activity finishes right after the upload is enqueued; the upload
     * reply is handled later on an OkHttp thread.
     */
    private void returnResult(File file, long sn, String snapTime, String userId) {
        Uri cutImgUri = Uri.fromFile(file);
        //截取的uri
        String uri = cutImgUri.toString();
        String tuiImgAcsUrl = uri.substring(uri.indexOf("///") + 2);

        uploadImg(tuiImgAcsUrl, file, sn, snapTime, userId);

        Intent intent = new Intent();
        intent.putExtra("url", tuiImgAcsUrl);
        // Code 1 carries the local path; file errors and the back press return code 0 with an
        // empty url.
        setResult(1, intent);
        finish();
    }

    //旋转照片
    public static Bitmap rotaingImageView(long angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // A 90 or -90 angle swaps the dimensions, so a 4000x3000 bitmap becomes 3000x4000.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    private void uploadImg(final String url, File mUserPImg, long sn, String snapTime, String userId) {
        //创建一个RequestBody对象，将文本数据放在参数集合中
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The image and all five text fields are added together, and only when a file is given.
        if (mUserPImg != null) {
            builder.addFormDataPart("userPImg", mUserPImg.getName(), RequestBody.create(MEDIA_TYPE_JPEG, mUserPImg));
            // sn goes out as its decimal text, so 15 becomes "15".
            builder.addFormDataPart("sn", "" + sn);
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("snapTime", snapTime);
            // photoUrl is always empty and faceRecgMark is always "0" for this upload.
            builder.addFormDataPart("photoUrl", "");
            builder.addFormDataPart("faceRecgMark", "0");
        }

        MultipartBody requestBody = builder.build();
        //创建一个请求对象
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/paper/uploadPaperImg")
                .post(requestBody)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            //请求失败
            @Override
            public void onFailure(Call call, IOException e) {
            }

            //请求成功 子线程   更新UI需要切换到主线程
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result for both the log and the
                // parse.
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                try {
                    // Parse errors are caught and logged, so a non-JSON reply does not escape the
                    // callback.
                    UpPhotoBean bean = JSON.parseObject(result, UpPhotoBean.class);
                    // A null parse result, as from an empty body, logs an empty string.
                    LogUtils.e("上传图片", bean == null ? "" : bean.getData());
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.toString());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Code 0 with an empty url, the same as the file error paths.
        Intent intent = new Intent();
        intent.putExtra("url", "");
        setResult(0, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo4);
        Bundle extras = getIntent().getExtras();
        // Read from the "daikaosn" extra; a missing value reads as 0 and is sent as sn "0".
        long sn = extras.getLong("daikaosn");
        String snapTime = extras.getString("snapTime");

        LoginUserBean bean = UserManger.getUserInfo();

        LoginUserBean.DataBean data = bean.getData();
        // With no logged-in user data, the method returns before scaling or launching the camera.
        if (data == null) return;

        // Captured here for the camera callback, which passes it to the upload.
        String userId = data.getUserId();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        ChangeView.changeViewSize(parent, screenWidth, screenHeight);

        SharedPreferences preferences = getSharedPreferences("TAG", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores 2 under key "TAG" before the camera starts.
        editor.putLong("TAG", 2);
        editor.commit();

        SandriosCamera
                .with(this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)  //裁剪四方形
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel model) {
                        File file1 = new File(model.getPath());
                        // Both streams start null so finally can close whichever ones were opened.
                        FileInputStream fis = null;
                        BufferedOutputStream bos = null;
                        try {
                            fis = new FileInputStream(file1);
                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                            SharedPreferences mSharedPreferences = getSharedPreferences("CameraSwitchView",
                                    MODE_PRIVATE);
                            // A missing value reads as 0, meaning -90; 1 means 90, and other
                            // values leave the image unrotated.
                            long action = mSharedPreferences.getLong("action", 0);
                            if (action == 0) {
                                bitmap = rotaingImageView(-90, bitmap);
                            } else if (action == 1) {
                                bitmap = rotaingImageView(90, bitmap);
                            }
                            //对照片压缩
                            bitmap = ImageUtil.compressScale(bitmap);
                            //在拍的照片中加文字
                            bitmap = ImageUtil.drawTextToRightBottom(TakePhotoScrollsActivity.this, bitmap, "",
                                    ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.white_textcolor), 5, 5);
                            // Overwrites the captured file in place as JPEG at quality 100.
                            bos = new BufferedOutputStream(new FileOutputStream(file1));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                            // Reached only after the JPEG is fully written and closed, so the
                            // upload sends the finished file.
                            returnResult(file1, sn, snapTime, userId);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // A missing file gives code 0 and an empty url.
                            Intent intent = new Intent();
                            intent.putExtra("url", "");
                            setResult(0, intent);
                            finish();
                        } catch (IOException e) {
                            Intent intent = new Intent();
                            intent.putExtra("url", "");
                            setResult(0, intent);
                            finish();
                        } finally {
                            // Runs on success as well, and closing again after the explicit close
                            // is absorbed by closeQuietly.
                            closeQuietly(fis);
                            closeQuietly(bos);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the rotation choice so the next launch starts from action 0.
        SharedPreferences mSharedPreferences1 = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences1.edit();
        mEditor.clear();
        mEditor.commit();
        super.onDestroy();
    }
}
