/*
 * Gets one image from either the system camera (takePhotoType 0) or the system gallery (any other
 * value), scales it, stamps the current date or date-time in the bottom right corner, writes it as
 * a JPEG and uploads it as vehExamImg with oprType 4 to app/vehTeeExam/uploadImg under a modal
 * spinner. The caller gets result code 1 with the server url and the local path only when the
 * server answers with result true. Unparsable replies, network errors, rejected uploads and file
 * errors give code 2 with no data, and cancelling the camera or picker just finishes. tempFile,
 * the camera's output target, is saved across recreation so onActivityResult can still find the
 * capture.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.view.ChangeView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TakePhotoTwoMainActivity extends AppCompatActivity {
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Where the system camera writes its photo; set in gotoCamera or restored in onCreate, and
     * read when request 100 returns.
     */
    private File tempFile;
    /**
     * 0 opens the camera; any other value opens the gallery.
     */
    private long takePhotoType;
    private int screenWidth;
    private int screenHeight;
    private String adId = "";
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Created anew for each upload and dismissed in both network callbacks.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The target file is named by the current time in milliseconds under the external cache
     * "image" folder, for example 1700000000000.jpg.
     */
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            // Lets the camera app write through the granted content URI.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.garsalix.drivertransport.fileProvider", tempFile);  //此FileProvider记得要在manifest文件中清单注册
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request code 100 routes the reply to the camera branch of onActivityResult.
        startActivityForResult(intent, 100);
    }


    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 routes the reply to the gallery branch.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    /**
     * Does not set a result itself; the result is set only by the upload callbacks.
     */
    private void returnResult(File file) {
        Uri cutImgUri = Uri.fromFile(file);
        //截取的uri
        String uri = cutImgUri.toString();
        String tuiImgAcsUrl = uri.substring(uri.indexOf("///") + 2);

        uploadImg(tuiImgAcsUrl, file);
    }

    private void uploadImg(final String url, File mUserPImg) {
        //创建一个RequestBody对象，将文本数据放在参数集合中
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (mUserPImg != null) {
            builder.addFormDataPart("vehExamImg", mUserPImg.getName(), RequestBody.create(MEDIA_TYPE_JPEG, mUserPImg));
            // The operation type is always "4" for this screen.
            builder.addFormDataPart("oprType", "4");
        }

        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user waits until a network callback dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        MultipartBody requestBody = builder.build();
        //创建一个请求对象
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            //请求失败
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp thread; the screen ends with code 2 and no data.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
                setResult(2, null);
                finish();
            }

            //请求成功 子线程   更新UI需要切换到主线程
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Dismissed before parsing, so the spinner closes on any response, JSON or not.
                mProgressDialog.dismiss();
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                UpPhotoBean bean = null;
                try {
                    // Parse errors are caught and leave bean null, which falls into the code 2
                    // path below.
                    bean = JSON.parseObject(result, UpPhotoBean.class);
                } catch (Exception e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                }
                if (bean == null) {
                    setResult(2, null);
                    finish();
                    return;
                }
                // Server-side URL of the stored image, returned as "url".
                String url1 = bean.getData();
                // Only result true counts as success; any other answer gives code 2.
                if (bean.isResult()) {
                    Intent intent = new Intent();
                    intent.putExtra("url", url1);
                    // Local path of the uploaded file, returned next to the server URL.
                    intent.putExtra("localurl", url);
                    setResult(1, intent);
                    finish();
                } else {
                    setResult(2, null);
                    finish();
                }
                // finish does not stop this method, so the log still runs after the result is set.
                LogUtils.e("上传图片", url1);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera reply: the photo sits in tempFile, which may have been restored from saved state.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Uri uritempFile = Uri.fromFile(tempFile);
                if (uritempFile != null) {
                    //通过URI获取文件路径
                    String path = FileUtil.getRealFilePathFromUri(TakePhotoTwoMainActivity.this, uritempFile);
                    File file = new File(path);
                    FileInputStream fis;
                    try {
                        fis = new FileInputStream(file);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        // The input stream is closed before the same file is reopened for writing.
                        fis.close();
                        //对照片压缩
                        bitmap = ImageUtil.compressScale(bitmap);
                        //在拍的照片中加文字
                        String time = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
                        bitmap = ImageUtil.drawTextToRightBottom(TakePhotoTwoMainActivity.this, bitmap, time, ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.white_textcolor), 5, 5);
                        // The stamped JPEG replaces the camera's file in place.
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                        } finally {
                            bos.close();
                        }
                        returnResult(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing file ends the screen with code 2 and no data.
                        setResult(2, null);
                        finish();
                    } catch (IOException e) {
                        setResult(2, null);
                        finish();
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Finishes without setResult, so the caller receives the default canceled result.
                finish();
            }
        } else if (requestCode == 101) {
            // The picked image is found from the returned content URI; the stamped copy goes to a
            // new file in the cache "image" folder, leaving the picked file untouched.
            if (resultCode == RESULT_OK) {   //返回-1
                //获取照片路径
                String path = FileUtil.getRealFilePathFromUri(TakePhotoTwoMainActivity.this, data.getData());
                File file = new File(path);
                FileInputStream fis;
                try {
                    fis = new FileInputStream(file);
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    fis.close();
                    //对照片压缩
                    bitmap = ImageUtil.compressScale(bitmap);
                    //在拍的照片中加文字
                    String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss ").format(new Date());
                    bitmap = ImageUtil.drawTextToRightBottom(this, bitmap, time, ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.white_textcolor), 5, 5);
                    File out = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(out));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    // Only the new stamped copy is uploaded and returned as localurl.
                    returnResult(out);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    setResult(2, null);
                    finish();
                } catch (IOException e) {
                    setResult(2, null);
                    finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled gallery pick closes the screen without setting a result.
                finish();
            }
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only after gotoCamera has run; a gallery launch never sets it.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_two);
        SharedPreferences preferences2 = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Read from the StaticData preferences, with an empty default.
        adId = preferences2.getString("adId", "");

        SharedPreferences preferences = getSharedPreferences("TAG", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores 1 under key "TAG" in the "TAG" preferences.
        editor.putLong("TAG", 1);
        editor.commit();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // 改变控件的大小
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        ChangeView.changeViewSize(parent, screenWidth, screenHeight);
        Bundle extras = getIntent().getExtras();
        // A missing extra reads as 0, which opens the camera.
        takePhotoType = extras.getLong("takePhotoType");
        // After recreation the camera or gallery is already open, so only tempFile is restored and
        // nothing is launched again; the pending reply still arrives in onActivityResult.
        if (savedInstanceState != null) {
            String tempPath = savedInstanceState.getString("tempFile");
            if (tempPath != null) {
                tempFile = new File(tempPath);
            }
            return;
        }
        if (takePhotoType == 0) {
            gotoCamera();
        } else {
            gotoPhoto();
        }
    }
}
