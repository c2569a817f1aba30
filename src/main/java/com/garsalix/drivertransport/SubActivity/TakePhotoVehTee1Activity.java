/*
 * Runs one capture-and-upload round. onCreate measures the screen and launches the camera, which
 * writes into tempFile. onActivityResult decodes that file, scales it, draws the current date and
 * time on it, overwrites the same file as JPEG and passes it to returnResult, which turns it into
 * a plain path for uploadImg. uploadImg posts the file and ends the activity from the network
 * callback. tempFile is the only state carried across the camera round trip, so it is saved and
 * restored with the instance state, and the screen size must be measured before any result arrives
 * because the stamp's font size is derived from it.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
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
import android.view.WindowManager;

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

/**
 * Opens the camera as soon as it is created, stamps the current date and time on the photo and
 * uploads it. It finishes with result 1 when the server accepts the upload, or 2 on a network
 * failure, a rejection, an unreadable reply or a photo that cannot be processed.
 */
public class TakePhotoVehTee1Activity extends AppCompatActivity {
    //上传图片
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * OkHttpClient 只要是发起请求都需要它
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * 上传需要
     */
    private ProgressDialog mProgressDialog;
    /// 屏幕宽高
    private int screenWidth = 0;
    private int screenHeight = 0;

    /**
     * Path the camera app is told to write to; gotoCamera sets it, onCreate may restore it from
     * saved state, and onActivityResult reads it back. It stays null until one of those runs.
     */
    private File tempFile;

    /**
     * Builds a new JPEG name from the current millisecond time inside the cache "image" folder
     * returned by FileUtil.checkDirPath, keeps it in tempFile and asks a camera app to write the
     * full picture there; the answer comes back to onActivityResult under request code 100.
     */
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        File rootFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"));
        tempFile = new File(rootFile, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.garsalix.drivertransport.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            // Older versions accept the plain file URI directly.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, 100);
    }

    private void returnResult(File file) {
        Uri uri = Uri.fromFile(file);
        uploadImg(uri.toString().substring(uri.toString().indexOf("///") + 2), file);
    }

    private void uploadImg(final String url, File dst) {
        // The image goes in the form part "vehExamImg" with its file name and the JPEG type, next
        // to the field "oprType" set to "6".
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (dst != null) {
            mbody.addFormDataPart("vehExamImg", dst.getName(), RequestBody.create(MEDIA_TYPE_JPEG, dst));
            mbody.addFormDataPart("oprType", "6");
        }

        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Not cancelable, so the user cannot close the spinner while the request runs; each
        // callback dismisses it before finishing.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        RequestBody requestBody = mbody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        // enqueue returns at once; exactly one of onFailure or onResponse later decides the
        // activity's result.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached when the request cannot complete, such as no connection or a timeout;
                // the caller gets result 2 with no data.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
                setResult(2, null);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                // The HTTP status code is not checked; the outcome rests only on the parsed body.
                final String body = response.body().string();
                LogUtils.e("上传成功", body);
                UpPhotoBean bean = null;
                // Malformed JSON makes fastjson throw a RuntimeException; the catch leaves bean
                // null, so the null check below handles an unparsable reply the same way as a null
                // result.
                try {
                    bean = JSON.parseObject(body, UpPhotoBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传空值", body);
                }
                if (bean == null) {
                    setResult(2, null);
                    finish();
                    return;
                }

                final String strData = bean.getData();
                boolean isSuc = bean.isResult();

                // On acceptance "url" carries the server's data string and "localurl" the
                // on-device path, with result code 1; a rejection gives result 2 with no data.
                if (isSuc == true) {
                    Intent intent = new Intent();
                    intent.putExtra("url", strData);
                    intent.putExtra("localurl", url);
                    setResult(1, intent);
                    finish();
                } else {
                    LogUtils.e("上传空值", strData);
                    setResult(2, null);
                    finish();
                }
                // Still runs after either branch, because finish() only schedules the close and
                // does not return.
                LogUtils.e("上传图片", strData);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //相机拍照
        if (requestCode == 100) {
            // The photo is read from tempFile rather than from data, because with EXTRA_OUTPUT the
            // camera writes to that file instead of returning the image in the intent.
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = Uri.fromFile(tempFile);
                if (uri == null) {
                    return;
                }
                // The stamped picture later overwrites this same file, so the upload sends the
                // processed version rather than the camera's original.
                String sourcePath = FileUtil.getRealFilePathFromUri(this, uri);
                File dst = new File(sourcePath);
                try {
                    FileInputStream fis = new FileInputStream(dst);
                    Bitmap mBitmap = BitmapFactory.decodeStream(fis);
                    fis.close();
                    mBitmap = ImageUtil.compressScale(mBitmap);
                    //获取系统时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss ");
                    Date date = new Date();
                    String timeStr = df.format(date);
                    //画在画上
                    mBitmap = ImageUtil.drawTextToRightBottom(TakePhotoVehTee1Activity.this, mBitmap, timeStr,
                            ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.colorWhite), 5, 5);
                    // Re-encodes at JPEG quality 100 over the source file before the upload
                    // starts.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dst));
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    returnResult(dst);
                } catch (FileNotFoundException e) {
                    // A read or write failure ends with result 2, the same code a failed upload
                    // uses.
                    e.printStackTrace();
                    setResult(2, null);
                    finish();
                } catch (IOException e) {
                    setResult(2, null);
                    finish();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling finishes without setResult, so the caller receives
                // Activity.RESULT_CANCELED instead of 1 or 2.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the screen measured before the camera opens, since adjustFontSize
        // later needs screenWidth and screenHeight.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_takephoto);

        // Stores 1 under the key "TAG" in the private "TAG" preferences file; commit writes it
        // synchronously before the camera is launched.
        SharedPreferences.Editor ed = getSharedPreferences("TAG", Context.MODE_PRIVATE).edit();
        ed.putLong("TAG", 1L);
        ed.commit();

        //屏幕宽高
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;

        ViewGroup vGroup = (ViewGroup) findViewById(android.R.id.content);
        // ChangeView.changeViewSize receives the content root together with the measured pixel
        // size.
        ChangeView.changeViewSize(vGroup, screenWidth, screenHeight);

        // After recreation, for example when the process was killed while the camera was in front,
        // the saved path is restored and no second camera is started, so the pending result still
        // finds the photo; a bundle without a path starts a fresh capture.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        } else {
            gotoCamera();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The absolute path is saved only once gotoCamera has set tempFile.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 104 and its first grant result are checked; a granted permission
        // starts the camera.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        }
    }
}
