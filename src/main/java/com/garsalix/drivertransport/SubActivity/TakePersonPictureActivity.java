/*
 * Takes a photo with the system camera, draws a text stamp onto it and uploads it as a multipart
 * form, then returns the outcome to the caller. onCreate either asks for storage permission
 * (request 104) or opens the camera at once, and onRequestPermissionsResult opens the camera once
 * permission is granted. The camera writes to tempFile, onActivityResult re-encodes that file and
 * calls uploadImg, and the OkHttp callback finishes the activity. The result code is 1 with a url
 * extra on success and 2 on the failure paths this code handles. tempFile, the screen size and
 * orgId are fields shared across these steps.
 */
package com.garsalix.drivertransport.SubActivity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.ChangeView;

import java.io.BufferedOutputStream;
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
import okhttp3.ResponseBody;

public class TakePersonPictureActivity extends AppCompatActivity {
    private             File          tempFile;      // 相机拍摄的图片
    /**
     * Screen size measured in onCreate, used to scale the stamp's font in onActivityResult.
     */
    private int                    screenWidth;
    private int                    screenHeight;
    /**
     * Read from the StaticData preferences in onCreate and sent as the orgId form field; empty
     * when that key is absent.
     */
    private String                 orgId       = "";
    private       ProgressDialog   mProgressDialog;
    /**
     * A single client is reused for every upload from this activity.
     */
    private final     OkHttpClient client      = new OkHttpClient();
    /**
     * Content type declared for the uploaded photo part.
     */
    private static final MediaType    MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");





    /**
     * Builds a path named after the current time in milliseconds under the app's external cache
     * image folder, then asks any camera app to write the photo there. It uses request code 100,
     * which onActivityResult checks.
     */
    private void gotoCamera() {
        Log.d("dev", "*****************打开相机********************");
        String       filePath  = getExternalCacheDir() + "/image/";
        // 在指定目录下 创建通过相机拍摄的文件夹
        File         fileDir   = new File(FileUtil.checkDirPath(filePath));
        // 相机拍摄的文件
        tempFile = new File(fileDir, System.currentTimeMillis() + ".jpg");
        // 隐式调用相机
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri    uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openCameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.garsalix.drivertransport.fileProvider", tempFile);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(openCameraIntent, 100);
    }

    /**
     * 上传头像.
     */
    private void uploadImg(File tempFile, String userId) {

        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // A null file adds no form parts at all, not even userId and orgId.
        if (tempFile != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, tempFile);
            String filename = tempFile.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("headPhoto", filename, body);
            requestBody.addFormDataPart("userId",userId);
            requestBody.addFormDataPart("orgId",orgId);
        }
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        RequestBody requestBodyPost = requestBody.build();
        // 上传路径
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto")
                .post(requestBodyPost)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败",e.getLocalizedMessage());
                mProgressDialog.dismiss();
                TakePersonPictureActivity.this.setResult(2,null);
                TakePersonPictureActivity.this.finish();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                ResponseBody resultResponseBody=response.body();
                 String resultUrl=resultResponseBody.string();
                LogUtils.e("上传成功",resultUrl);
                // A reply that does not parse leaves upPhotoBean null and is handled like a
                // failure, returning result 2.
                UpPhotoBean upPhotoBean = null;
                try {
                    upPhotoBean = JSON.parseObject(resultUrl, UpPhotoBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                }
                if (upPhotoBean == null) {
                    TakePersonPictureActivity.this.setResult(2,null);
                    TakePersonPictureActivity.this.finish();
                    return;
                }
                String data = upPhotoBean.getData();
                // Result 1 with the url extra reports a successful upload; a false result flag
                // returns 2 with no data.
                if (upPhotoBean.isResult()){
                    Intent intent = new Intent();
                    intent.putExtra("url", data );
                    TakePersonPictureActivity.this.setResult(1,intent);
                    TakePersonPictureActivity.this.finish();
                }else {
                    LogUtils.e("上传空值",data);
                    TakePersonPictureActivity.this.setResult(2,null);
                    TakePersonPictureActivity.this.finish();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 (the camera) is handled here, and only the OK and CANCELED result codes
        // lead to any action.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Uri uri = Uri.fromFile(tempFile);
                if (uri == null) {
                    return;
                }
                // The photo is read back from the path derived from tempFile's URI and decoded. It
                // is then downscaled by compressScale and stamped in its bottom-right corner with
                // the text s in white, at a font size taken from the screen dimensions.
                String realFilePath = FileUtil.getRealFilePathFromUri(this, uri);
                File file = new File(realFilePath);
                try {
                    String s = "";
                    FileInputStream fis = new FileInputStream(file);
                    Bitmap source;
                    try {
                        source = BitmapFactory.decodeStream(fis);
                    } finally {
                        fis.close();
                    }
                    Bitmap bm = ImageUtil.drawTextToRightBottom(TakePersonPictureActivity.this, ImageUtil.compressScale(source), s, ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.white), 5, 5);
                    //将新合成好的带有水印的图片替换到原文件目录
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    // Quality 100 is the highest JPEG quality setting; the stamped file at the
                    // same path is what gets uploaded.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    //图片上传后台
                    uploadImg(file, UserManger.getUserInfo().getData().getUserId());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read or write error returns result 2 without uploading.
                    setResult(2,null);
                    TakePersonPictureActivity.this.finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Cancelling the camera returns result 2 to the caller.
                setResult(2,null);
                TakePersonPictureActivity.this.finish();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_default);

        // 设置字体大小, 适应分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ViewGroup contentView = findViewById(android.R.id.content);
        // Scales the content views to the screen size measured above.
        ChangeView.changeViewSize(contentView, screenWidth, screenHeight);
        // The camera opens only after WRITE_EXTERNAL_STORAGE is granted. If it is not yet granted,
        // request 104 is made and onRequestPermissionsResult continues from there.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    104);
        } else {
            gotoCamera();
        }
        // orgId is read after the camera is launched, but it is first needed only at upload, after
        // the photo comes back.
        SharedPreferences staticSharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = staticSharedPreferences.getString("orgId","");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or empty permission result does nothing further here.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        }
    }

}
