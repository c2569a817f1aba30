/*
 * Captures a vehicle-check photo from the camera or the gallery, chosen by the takePhotoType
 * extra, then shrinks it, draws text on it and uploads it, reporting back to the caller through
 * the activity result. onCreate starts the picker unless the activity is being recreated, in which
 * case it only restores the camera's temporary file. onActivityResult turns the picked image into
 * a compressed, stamped JPEG file, and returnResult passes that file with its local path to
 * uploadImg. The upload callback sets result 1 with the server URL and local path, or 2 on
 * failure, and closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.AlertDialog;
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
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
 * 上传车辆检查照片
 */

public class TakePhotoVehTee2Activity extends AppCompatActivity {
    /**
     * One client serves the upload; its enqueued callbacks run off the main thread.
     */
    private final OkHttpClient client = new OkHttpClient();
    private int takePhotoType = 0;//0 是拍照。1是相册
    /**
     * The camera's output target, kept across recreation through the saved state so the result can
     * still find the photo.
     */
    private File tempFile;
    private ProgressDialog mProgressDialog;
    private final static MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Read from preferences; it decides whether the timestamp is drawn on the photo.
     */
    private String adId = "";

    // 照片自动适应比例
    public static Bitmap compressScale(Bitmap bitmap) {
        // Works in two stages: first it lowers JPEG quality until the encoded bytes fit, then it
        // decodes those bytes again with a sampling factor so the longer side nears 640 wide or
        // 1080 high. The first quality-100 pass is discarded by the reset, so the first kept
        // attempt is 90.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        for (; ; ) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            // Stops at 400 KB or below, or once quality reaches 0, so an image still too large at
            // 10 ends at quality 0 rather than looping forever. Integer division floors, so 400.9
            // KB counts as 400.
            if (baos.toByteArray().length / 1024 <= 400 || options <= 0) {//循环判断如果压缩后图片是否大于400kb,大于继续压缩
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; the bitmap
        // returned by this call is not used.
        newOpts.inJustDecodeBounds = true;

        Bitmap bit = BitmapFactory.decodeStream(isBm, null, newOpts);
        //再次压缩
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 1080f;
        float ww = 640f;
        int be = 1;            // 缩放倍数

        // A landscape image wider than 640 scales by width: 4000 by 3000 gives 4000 / 640 = 6.25,
        // truncated to 6. A portrait image taller than 1080 scales by height: 3000 by 4000 gives
        // 3.7, truncated to 3. A square image takes neither branch and keeps factor 1.
        if (w > h && w > ww) { // 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) { // 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;  // 设置缩放比例

        // A fresh stream is needed because the bounds pass has already consumed the first one.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bit = BitmapFactory.decodeStream(isBm, null, newOpts);
        return bit;
    }

    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //创建临时图片文件
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // 开启一个带有返回值的Activity，请求码为100
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //兼容7.0 FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.garsalix.drivertransport.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The camera writes straight into tempFile, and request code 100 routes the result to the
        // camera branch.
        startActivityForResult(intent, 100);
    }


    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 routes the chosen image to the gallery branch.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    /**
     * Screen size taken in onCreate, used to size the stamp's font.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Both branches compress the image and stamp it; the camera branch writes it back to the
        // same file and the gallery branch to a cache copy, then upload.
        // A cancel closes the screen, and any other result code leaves it open with nothing done.
        if (requestCode == 100) {
            //拍照
            if (resultCode == RESULT_OK) {
                Uri mImageCaptureUri = Uri.fromFile(tempFile);
                if (mImageCaptureUri == null) {
                    return;
                }
                // 因为相机拍摄出来的图片都是很大的，所以要限制大小

                String picPuth = FileUtil.getRealFilePathFromUri(this, mImageCaptureUri);
                File file = new File(picPuth);
                //  图片  同一个物理路径
                try {
                    FileInputStream fis = new FileInputStream(file);
                    Bitmap bitmap = compressScale(BitmapFactory.decodeStream(fis));
                    fis.close();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss ");//设置日期格式
                    Date date = new Date();
                    // The timestamp is drawn only when adId contains "5105"; otherwise an empty
                    // string goes to the stamp call.
                    String uuid = adId.contains("5105") ? sdf.format(date) : "";
                    Bitmap bitmap1 = ImageUtil.drawTextToRightBottom(TakePhotoVehTee2Activity.this, bitmap, uuid, ChangeView.adjustFontSize(screenWidth, screenHeight),
                            TakePhotoVehTee2Activity.this.getResources().getColor(R.color.colorAccent), 5, 5);
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    returnResult(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Result code 2 tells the caller the photo failed, and the screen closes at
                    // once without uploading.
                    setResult(2, null);
                    finish();
                } catch (IOException e) {
                    // 写入失败时返回失败结果
                    setResult(2, null);
                    finish();
                }

            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else if (requestCode == 101) {
            //相册
            if (resultCode == RESULT_OK) {
                // data.getData() is the picked image's URI, resolved to a file path that the
                // stream can open.
                String picPuth = FileUtil.getRealFilePathFromUri(this, data.getData());
                File file = new File(picPuth);
                //压缩图片
                try {
                    FileInputStream fis = new FileInputStream(file);
                    Bitmap bitmap = compressScale(BitmapFactory.decodeStream(fis));
                    fis.close();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss ");//设置日期格式
                    Date date = new Date();
                    String uuid = adId.contains("5105") ? sdf.format(date) : "";
                    Bitmap bitmap1 = ImageUtil.drawTextToRightBottom(TakePhotoVehTee2Activity.this, bitmap, uuid, ChangeView.adjustFontSize(screenWidth, screenHeight),
                            TakePhotoVehTee2Activity.this.getResources().getColor(R.color.colorAccent), 5, 5);
                    // This writes a stamped copy into the cache image folder, leaving the picked file untouched.
                    File outFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile));
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    returnResult(outFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    setResult(2, null);
                    finish();
                } catch (IOException e) {
                    // 写入失败时返回失败结果
                    setResult(2, null);
                    finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    private void returnResult(File file) {
        Uri uri = Uri.fromFile(file);
        String path = uri.toString();
        path = path.substring(path.indexOf("///") + 2);
        uploadImg(path, file);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_upload);
        Bundle extras = getIntent().getExtras();
        SharedPreferences staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = staticData.getString("adId", "");
        // A missing key reads as 0 and opens the camera; any nonzero value opens the gallery.
        takePhotoType = extras.getInt("takePhotoType");//0 是拍照。1是相册

        SharedPreferences tag = getSharedPreferences("TAG", MODE_PRIVATE);//第二个参数表示私有模式
        SharedPreferences.Editor edit = tag.edit();
        // Stores 1 under "TAG" in its own preferences file; commit writes it synchronously before
        // the picker opens.
        edit.putInt("TAG", 1);
        edit.commit();

        // 重写设置 宽高
        DisplayMetrics dm = new DisplayMetrics();//获取当前的分辨率
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        ChangeView.changeViewSize(rootView, screenWidth, screenHeight);

        // On recreation the picker has already been launched, so it is not started again. Only
        // tempFile is restored, so the pending camera result can be read from it.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("tempFile");
            if (path != null) {
                tempFile = new File(path);
            }
        } else if (takePhotoType == 0) {//拍照
            gotoCamera();
        } else {//相册
            gotoPhoto();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera path sets tempFile, so gallery sessions save nothing here.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 上传图片
     */
    private void uploadImg(final String localUrl, File file) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);
        // The image goes in field vehExamImg with oprType 6 beside it, and both are added only
        // when a file is given.
        if (file != null) {
            requestBody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            requestBody.addFormDataPart("oprType", "6");
        }
        mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Non-cancelable, so the user cannot leave the screen while the upload is pending; each
        // callback dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        MultipartBody multipartBody = requestBody.build();
        Request.Builder builder = new Request.Builder();
        builder.url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg");
        builder.post(multipartBody);
        Request request = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reports code 2 and closes the screen.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
                TakePhotoVehTee2Activity.this.setResult(2, null);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                // The body is read once as text; a parse failure is logged and leaves the bean
                // null, which is then reported as failure with code 2.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                UpPhotoBean upPhotoBean = null;
                try {
                    upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", string);
                }
                if (upPhotoBean == null) {
                    TakePhotoVehTee2Activity.this.setResult(2, null);
                    finish();
                    return;
                }
                String imgurl = upPhotoBean.getData();
                // Success returns code 1 with the server URL under "url" and the local path under
                // "localurl"; a false result flag returns 2 without data.
                if (upPhotoBean.isResult()) {//返回成功，解析imgurl
                    Intent intent = new Intent();
                    intent.putExtra("url", imgurl);
                    intent.putExtra("localurl", localUrl);//本地图片地址
                    TakePhotoVehTee2Activity.this.setResult(1, intent);
                    finish();
                } else {//返回空值
                    LogUtils.e("上传空值", imgurl);
                    TakePhotoVehTee2Activity.this.setResult(2, null);
                    finish();
                }
                // Runs after finish in both outcomes, since finish only schedules the close.
                LogUtils.e("上传图片", imgurl);
            }
        });
    }

}
