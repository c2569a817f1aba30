/*
 * Opens the camera or the gallery as soon as it is created, shrinks the chosen picture, hands it
 * to TRSPictureEditor for editing, stamps the edited bitmap with text in its bottom-right corner
 * and posts the JPEG to the vehicle exam upload endpoint. Control runs from onCreate to gotoCamera
 * or gotoPhoto, back through onActivityResult and compressScale, into the editor's onComplete,
 * then through returnResult to uploadImg, whose OkHttp callback closes the activity. tempFile is
 * shared between gotoCamera and the camera branch of onActivityResult and is kept across
 * recreation through onSaveInstanceState. The caller gets result code 1 with "url" and "localurl"
 * extras on success, 2 on a failure, and no result when the user cancels.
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
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.kareluo.imaging.TRSPictureEditor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TakePhotoVehTeeActivity1 extends AppCompatActivity {
    /**
     * 0 makes onCreate launch the camera; any other value launches the gallery.
     */
    private int takePhotoType = 0;
    /**
     * Camera output file, set in gotoCamera and read back in the request 100 branch, so it must
     * survive recreation of the activity.
     */
    private File tempFile;
    private ProgressDialog mProgressDialog;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private final OkHttpClient client = new OkHttpClient();
    private int screenWidth, screenHeight;
    /**
     * Read from the "StaticData" preferences in onCreate; the stamp text is filled in only when it
     * contains "5105", otherwise an empty string is passed to the drawing call.
     */
    private String adId = "";

    /**
     * Re-encodes the bitmap as JPEG at falling quality until it fits about 400 KB, then decodes
     * those bytes again, downsampled toward a 720 px wide landscape or 1280 px tall portrait
     * image.
     */
    public static Bitmap compressScale(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // This full-quality pass is thrown away, because the loop resets the stream before every
        // try.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int quality = 100;
        //每次降低10的质量重新压缩，直到不超过400KB
        do {
            // Quality starts at 90 and drops by 10; the loop stops once the size in whole
            // kilobytes is at most 400 or quality hits 0, so a 900 KB encode at 90 followed by 350
            // KB at 80 leaves quality 80.
            quality -= 10;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        } while (baos.toByteArray().length / 1024 > 400 && quality > 0);

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass reads dimensions without allocating pixels, but it consumes isBm,
        // so the real decode below builds a fresh stream over the same bytes.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(isBm, null, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize;
        float scale;
        // Landscape images are limited by width and portrait ones by height, while a square image
        // keeps sample size 1; for 2000×1500, scale is 2.78, truncated to 2, so the result decodes
        // at about 1000×750.
        if (width > height && (float)width > 720.0F) {
            scale = (float)width / 720.0F;
            sampleSize = (int)scale;
        } else if (width < height && (float)height > 1280.0F) {
            scale = (float)options.outHeight / 1280.0F;
            sampleSize = (int)scale;
        } else {
            sampleSize = 1;
        }

        if (sampleSize <= 0) {
            sampleSize = 1;
        }

        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);
    }



    //调用相机
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The grant flag lets the camera app write into the content Uri, and the authority
            // must match a FileProvider declared for this app or getUriForFile throws.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "androidx.multidex.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request code 100 sends the result to the camera branch of onActivityResult.
        startActivityForResult(intent, 100);
    }

    /**
     * 跳转相册
     */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 sends the picked image to the gallery branch; the chooser lets the user
        // choose a gallery app.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    private void returnResult(File file) {
        Uri returnUri = Uri.fromFile(file);
        uploadImg(returnUri.toString().substring(returnUri.toString().indexOf("///")+2),file);
    }

    /**
     * 上传照片
     */
    private void uploadImg(final String path,File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // With a null file the form carries no parts at all; the image and oprType parts are
        // always added together.
        if (file != null){
            builder.addFormDataPart("vehExamImg",file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType","6");

        }
        // The spinner cannot be cancelled, so the screen stays blocked until one of the callbacks
        // below dismisses it.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        RequestBody postBodyImage = builder.build();
        Request.Builder builder1=new Request.Builder();
        builder1.url(AppInterfaceConfig.BASE_URL+ "app/vehTeeExam/uploadImg");
        builder1.post(postBodyImage);
        final Request request=builder1.build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();

                // Result code 2 tells the caller the upload failed.
                setResult(2, null);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                // A response body can be read only once, so the text is kept in json for both
                // logging and parsing.
                String json = response.body().string();
                LogUtils.e("上传成功", json);
                UpPhotoBean upPhotoBean = null;
                try {
                    upPhotoBean = JSON.parseObject(json,UpPhotoBean.class);
                } catch (Exception e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                }
                // A body that fails to parse leaves the bean null and is handled like a rejected
                // upload.
                if (upPhotoBean == null) {
                    setResult(2, null);
                    finish();
                    return;
                }
                String photoUrl = upPhotoBean.getData();
                // On success the caller gets the server URL from getData plus the local path made
                // in returnResult.
                if (upPhotoBean.isResult()) {
                    Intent intent = new Intent();
                    intent.putExtra("url", photoUrl);
                    intent.putExtra("localurl", path);
                    setResult(1, intent);
                    finish();
                } else {
                    LogUtils.e("上传空值", photoUrl);
                    setResult(2, null);
                    finish();
                }
                LogUtils.e("上传图片", photoUrl);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //相机  编辑图片
            case 100:

                // Camera branch: the photo is already in tempFile, and the stamped result is
                // written back over this same file before upload.
                if (resultCode == RESULT_OK) {
                    Uri uri = Uri.fromFile(tempFile);
                    if (uri == null) {
                        return;
                    }
                    String path =FileUtil.getRealFilePathFromUri(this, uri);
                    final File file = new File(path);
                    FileInputStream fis;
                    try {
                        fis = new FileInputStream(file);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        fis.close();
                        bitmap = compressScale(bitmap);
                        TRSPictureEditor.setStyle(375);
                        TRSPictureEditor.edit(TakePhotoVehTeeActivity1.this, bitmap, new TRSPictureEditor.EditAdapter() {
                            @Override
                            public void onComplete(Bitmap s) {
                                //系统获取时间
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                Date date = new Date();
                                String time = "";
                                // Camera shots get a date-only stamp while gallery picks also get
                                // the time; both stay empty unless adId matches.
                                if(adId.contains("5105")){
                                    time = simpleDateFormat.format(date);
                                }
                                try {
                                    // Font size is scaled from the screen dimensions measured in
                                    // onCreate, so those fields must already be set.
                                    Bitmap bitmap =ImageUtil.drawTextToRightBottom(TakePhotoVehTeeActivity1.this, s, time, ChangeView.adjustFontSize(screenWidth,screenHeight), getResources().getColor(R.color.red), 5, 5);
                                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                                    // Overwrites the camera file with the stamped image at full
                                    // quality, and only after the stream is closed is it passed on
                                    // for upload.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100,bufferedOutputStream);
                                    bufferedOutputStream.flush();
                                    bufferedOutputStream.close();
                                    returnResult(file);
                                } catch (Exception e) {
                                    setResult(2, null);
                                    finish();
                                }
                            }
                        });
                    } catch (Exception e) {
                        setResult(2, null);
                        finish();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // Cancelling the camera closes the activity without setting a result.
                    finish();
                }
                break;
            //相册选择图片编辑
            case 101:
                if (resultCode == RESULT_OK) {
                    // The stamped image is written to a new file in the cache "image" folder
                    // before upload, leaving the picked file untouched.
                    Uri sourceUri = data.getData();//原图路径
                    // data is only read when the result is RESULT_OK.
                    String path = FileUtil.getRealFilePathFromUri(this, sourceUri);
                    final File file = new File(path);
                    FileInputStream fis;
                    try {
                        fis = new FileInputStream(file);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        fis.close();
                        bitmap = compressScale(bitmap);
                        TRSPictureEditor.setStyle(375);
                        TRSPictureEditor.edit(TakePhotoVehTeeActivity1.this, bitmap, new TRSPictureEditor.EditAdapter() {
                            @Override
                            public void onComplete(Bitmap s) throws IOException {
                                //系统获取时间
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss ");
                                Date date = new Date();
                                String time = "";
                                if(adId.contains("5105")){
                                    time = simpleDateFormat.format(date);
                                }
                                Bitmap bitmap =ImageUtil.drawTextToRightBottom(TakePhotoVehTeeActivity1.this, s, time, ChangeView.adjustFontSize(screenWidth,screenHeight), getResources().getColor(R.color.red), 5, 5);
                                File out = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(out));
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100,bufferedOutputStream);
                                bufferedOutputStream.flush();
                                bufferedOutputStream.close();
                                returnResult(out);
                            }
                        });
                    } catch (IOException e) {
                        setResult(2, null);
                        finish();
                    }
                }else if(resultCode == RESULT_CANCELED){
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        // getExtras() must return a bundle here, so callers have to pass the takePhotoType extra.
        takePhotoType = getIntent().getExtras().getInt("takePhotoType");
        SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = staticData.getString("adId","");
        // Stores 1 under "TAG"; commit writes it synchronously before any picker starts.
        SharedPreferences sp=getSharedPreferences("TAG", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("TAG", 1);
        editor.commit();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ViewGroup content = findViewById(android.R.id.content);
        // Rescales the layout to the measured screen before anything is shown.
        ChangeView.changeViewSize(content,screenWidth,screenHeight);
        // When the activity is recreated, only tempFile is restored and no picker is launched
        // again, because the pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("tempFile");
            if (path != null) {
                tempFile = new File(path);
            }
        } else if (takePhotoType == 0) {
            gotoCamera();
        } else {
            gotoPhoto();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the path lets the camera branch find the photo even if the activity is destroyed
        // while the camera is open.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 104 reopens the camera once the first requested permission is granted; a
        // denial leaves the activity open with nothing launched.
        if (requestCode == 104) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        }
    }
}
