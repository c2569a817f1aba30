/*
 * Captures a photo with the system camera or takes one from the gallery, according to the
 * "takePhotoType" extra. It then watermarks the image, saves it as a JPEG, and uploads it to
 * "app/vehTeeExam/uploadExamImg" together with the slot index, "sn" and "oprType" taken from the
 * launch extras. The camera path shares tempFile between gotoCamera and the request-100 branch of
 * onActivityResult. Both branches pass the written file to returnResult, which derives its local
 * path and calls uploadImg. The upload callback finishes with code 1 plus the server "url" and
 * "localurl" when the parsed result flag is true, and with code 2 and no data otherwise. A
 * cancelled capture or pick finishes without setting a result.
 */
package com.garsalix.drivertransport.SubActivity;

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
 * 拍照新建页面
 */
public class TakePhotoNewActivity extends AppCompatActivity {
    /**
     * Screen pixel size; it rescales the layout and sets the watermark font size.
     */
    private int screenWidth, screenHeight;
    /**
     * Any value other than 0 also opens the gallery.
     */
    private long takePhotoType = 0;//0代表照相模式,1代表从相册获取模式
    private File tempFile;
    /**
     * Overwritten by the "index" extra in onCreate; a missing extra reads as 0.
     */
    private long photoIndex = 1;//当前要替换的图组编号
    /**
     * Sent as the "sn" form field; it is 0 when the extra is missing.
     */
    private long sn = 0;
    /**
     * Sent unchanged as the "oprType" form field. The launching intent must supply it, since
     * getString returns null when it is absent.
     */
    private String oprType = "";//拍照类型
    /**
     * Read from the "StaticData" store; the watermark date is drawn only when this contains
     * "5105".
     */
    private String adId = "";
    private final static MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private ProgressDialog mProgressDialog;

    /**
     * 打开相机
     */
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");

        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(TakePhotoNewActivity.this, "com.garsalix.drivertransport.fileProvider", tempFile));

        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));

        }
        // The camera writes into tempFile and reports back through onActivityResult with request
        // code 100.
        startActivityForResult(intent, 100);
    }

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // A pick returns through onActivityResult with request code 101, carrying the content Uri
        // in data.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    private void returnResult(File imageFile) {
        Uri uri1 = Uri.fromFile(imageFile);
        String url = uri1.toString().substring(uri1.toString().indexOf("///") + 2);
        uploadImg(url, imageFile);
    }

    /**
     * One client per activity; each upload is enqueued asynchronously on it.
     */
    private final OkHttpClient client = new OkHttpClient();

    private void uploadImg(final String localurl, File imageFile) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (imageFile != null) {
            // MediaType.parse() 里面是上传的文件类型。
            requestBody.addFormDataPart("vehExamImg", imageFile.getName(), RequestBody.create(MEDIA_TYPE_JPEG, imageFile));
            // For example, an "index" extra of 2 is sent as "3".
            requestBody.addFormDataPart("index", (photoIndex + 1) + "");//photoIndex从0开始，index从1开始
            requestBody.addFormDataPart("sn", sn + "");
            requestBody.addFormDataPart("oprType", oprType);
        }
        mProgressDialog = new ProgressDialog(TakePhotoNewActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the spinner stays until a callback dismisses it and finishes the
        // activity.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String postUrl = AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadExamImg";
        RequestBody body1 = requestBody.build();
        Request request = new Request.Builder().url(postUrl).post(body1).build();
        // The callbacks run on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
                // A network failure gives code 2 with no data.
                setResult(2, null);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                UpPhotoBean upPhotoBean = null;
                try {
                    upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
                } catch (RuntimeException e) {
                    // A parse failure is only logged; upPhotoBean stays null and falls through to
                    // code 2.
                    LogUtils.e("上传解析失败", String.valueOf(e.getLocalizedMessage()));
                }
                // Without a parsed bean the url is "", so the logs below receive a non-null
                // string.
                String url = upPhotoBean != null ? upPhotoBean.getData() : "";
                // Success needs both a parsed bean and a true result flag; the HTTP status is not
                // read.
                if (upPhotoBean != null && upPhotoBean.isResult()) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("url", url);
                    intent2.putExtra("localurl", localurl);
                    setResult(1, intent2);
                    finish();
                } else {
                    LogUtils.e("上传空值", url);
                    setResult(2, null);
                    finish();
                }
                LogUtils.e("上传图片", url);
            }
        });
    }

    /**
     * 相机拍照or相册读取图片后，图片返回后的回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shared by both branches; it stays empty unless adId contains "5105".
        String text = "";
        switch (requestCode) {
            case 100://调用相机拍照
                if (resultCode == RESULT_OK) {
                    Uri uri = Uri.fromFile(tempFile);
                    if (uri == null) {
                        break;
                    }

                    // For a file Uri this resolves back to tempFile's path, which the watermarked
                    // JPEG then overwrites.
                    String imagePath = FileUtil.getRealFilePathFromUri(this, uri);
                    final File imageFile = new File(imagePath);
                    try {
                        FileInputStream fis = new FileInputStream(imageFile);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        fis.close();
                        Bitmap b = ImageUtil.compressScale(bitmap);
                        //图片选择后，添加水印再进行显示与保存
                        Date date = new Date();
                        // Camera photos are stamped with the date alone, in the form yyyy/MM/dd.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        //如果设置水印，则在照片上添加时间
                        if (adId.contains("5105")) {
                            text = sdf.format(date);
                        }
                        Bitmap bitmap2 = ImageUtil.drawTextToRightBottom(TakePhotoNewActivity.this, b, text, ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.red), 5, 5);
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
                        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, bos);  //保存合成图片
                        bos.flush();
                        bos.close();
                        returnResult(imageFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        setResult(2, null);
                        finish();
                    } catch (IOException e) {
                        setResult(2, null);
                        finish();
                    }
                    break;
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
            case 101://从相册获取图片专用的requestCode
                if (resultCode == RESULT_OK) {
                    // The picked content Uri is resolved to a file path; the watermarked JPEG
                    // below is written to a new file in the cache directory.
                    String imagePath = FileUtil.getRealFilePathFromUri(this, data.getData());
                    final File imageFile = new File(imagePath);
                    try {
                        FileInputStream fis = new FileInputStream(imageFile);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        fis.close();
                        Bitmap b = ImageUtil.compressScale(bitmap);
                        //图片选择后，添加水印再进行显示与保存
                        Date date = new Date();
                        // Gallery images are stamped with date and time. The pattern ends in a
                        // space, so the drawn text carries a trailing blank.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss ");
                        //如果设置水印，则在照片上添加时间
                        if (adId.contains("5105")) {
                            text = sdf.format(date);
                        }
                        Bitmap bitmap2 = ImageUtil.drawTextToRightBottom(TakePhotoNewActivity.this, b, text, ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.red), 5, 5);
                        // Written to a new cache file named by epoch milliseconds, using the same
                        // pattern as gotoCamera.
                        File outFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                                System.currentTimeMillis() + ".jpg");
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile));
                        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, bos);  //保存合成图片
                        bos.flush();
                        bos.close();
                        returnResult(outFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        setResult(2, null);
                        finish();
                    } catch (IOException e) {
                        // As in the camera branch, an IOException ends with code 2 and no stack
                        // trace.
                        setResult(2, null);
                        finish();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
        }
    }

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto_new);
        // Extras are required, since getExtras() returns null without them and the next line
        // throws; a missing "takePhotoType" reads as 0, which selects the camera.
        Bundle bundle = getIntent().getExtras();
        takePhotoType = bundle.getLong("takePhotoType");
        photoIndex = bundle.getLong("index");
        sn = bundle.getLong("sn");
        oprType = bundle.getString("oprType");
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sp.getString("adId", "");

        SharedPreferences spCamera = getSharedPreferences("TAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor cameraEditor = spCamera.edit();
        // commit() writes synchronously, before the camera or gallery is launched below.
        cameraEditor.putLong("TAG", 1);//TAG=1是其他功能，TAG=2是违法学习功能
        cameraEditor.commit();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Rescales the layout to the screen's pixel size, which also feeds the watermark font
        // size.
        ChangeView.changeViewSize((ViewGroup) findViewById(android.R.id.content), screenWidth, screenHeight);
        if (takePhotoType == 0) {
            gotoCamera();
        } else {
            gotoPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the permission request with code 104 is granted, the camera is reopened.
        if (requestCode == 104 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gotoCamera();
        }
    }
}
