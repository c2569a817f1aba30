/*
 * Lets the user take a photo, pick a gallery image or pick a Word or PDF document, then uploads
 * the result as multipart form data and reports back to the caller. onCreate reads takePhotoType
 * and oprType from the extras and opens the matching source, and onActivityResult receives it by
 * request code. Images are decoded, scaled, stamped with a date or empty text and rewritten as
 * JPEG before uploadImg; documents are resolved to a file path by getFilePathFromUri and sent
 * unchanged through uploadFile. Both uploads post to the same endpoint behind a non-cancelable
 * spinner, and set the result and finish from the OkHttp callback. tempFile carries the camera
 * output path across activity recreation through onSaveInstanceState.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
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
 * Opens the camera, gallery or document picker chosen by the "takePhotoType" extra and uploads the
 * result. Result code 1 carries "url" (the server address) and "localurl". Code 2 means the file
 * could not be read or written, the upload failed or the server answered with a false result.
 */
public class TakePhotoCommonActivity extends AppCompatActivity {

    /**
     * Content types for the single file part: image/jpeg for processed images, multipart/form-data
     * for picked documents.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private static final MediaType MEDIA_TYPE_FILE = MediaType.parse("multipart/form-data");
    private ProgressDialog mProgressDialog;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to route each
     * returned result.
     */
    private static final int CAMERA = 100;
    private static final int PHOTO = 101;
    private static final int FILE = 102;
    /**
     * Chosen source from the "takePhotoType" extra: 0 selects the camera, 1 the gallery, and any
     * other value the document picker.
     */
    private long takePhotoType = 0;
    /**
     * Read from the "StaticData" preferences; when it contains "5105" a date stamp is drawn on
     * uploaded images, otherwise the stamp text is empty.
     */
    private String adId = "";
    private int screenWidth;
    private int screenHeight;
    /**
     * Sent as the "oprType" form field; onCreate replaces this default with the extra of the same
     * name, which is null if the extra is absent.
     */
    private String oprType = "6";

    /**
     * File the camera writes into; set before the camera intent is sent and restored from saved
     * state so the CAMERA result can still find it after recreation.
     */
    private File tempFile;

    /**
     * One client per activity instance, shared by both upload methods.
     */
    private final OkHttpClient client = new OkHttpClient();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto);

        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, since the bundle is used directly; a missing
        // takePhotoType reads as 0 and opens the camera.
        takePhotoType = bundle.getLong("takePhotoType");
        oprType = bundle.getString("oprType");
        adId = getSharedPreferences("StaticData", Activity.MODE_PRIVATE).getString("adId", "");

        // Stores 1 under the shared "TAG" key; TakePhotoActivity stores 2 under the same key.
        SharedPreferences iCache = getSharedPreferences("TAG", Activity.MODE_PRIVATE);
        SharedPreferences.Editor cacheEd = iCache.edit();
        cacheEd.putLong("TAG", 1);
        cacheEd.commit();

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;     // 屏幕宽度（像素）
        screenHeight = metric.heightPixels;   // 屏幕高度（像素）
        // ===按屏幕尺寸调整界面控件大小===
        ViewGroup rootView = findViewById(android.R.id.content);
        ChangeView.changeViewSize(rootView, screenWidth, screenHeight);

        // When recreated with a saved camera file, no source is opened again because the camera
        // result is still pending. A recreated gallery or document session has no tempFile, so its
        // picker is launched a second time.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        } else if (takePhotoType == 0) {
            gotoCamera();
        } else if (takePhotoType == 1) {
            gotoPhoto();
        } else {
            gotoFile();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera path needs saving; gallery and document results come back as URIs in the
        // result intent.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }
    /*
       从相册中获取
        */

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // ACTION_PICK on the external images collection, wrapped in a chooser so the user picks
        // which gallery app handles it.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), PHOTO);

    }

    private void gotoFile() {
        String[] mimeTypes = {"application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document","application/pdf"}; // 待选择文件类型

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent,FILE);
    }

    /*
   　调用相机
    */
    private void gotoCamera() {

        // The capture goes to the image folder of the external cache, named by the millisecond
        // timestamp, so each capture gets a new file.
        Log.d("evan", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //如果在Android7.0以上,使用FileProvider获取Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri mUri = FileProvider.getUriForFile(this, "com.garsalix.drivertransport.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        } else {
            Uri uri = Uri.fromFile(tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, CAMERA);



    }

    private void returnResult(File file){
         Uri uri = Uri.fromFile(file);
        String filePath=uri.toString().substring(uri.toString().indexOf("///")+2);
        uploadImg(filePath, file);

    }

    /*
   　activity回调结果
    */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA:
                // The camera wrote into tempFile, so the result intent's data is not used here.
                if (resultCode == RESULT_OK) {
                    //相机拍摄的照片已存入tempFile
                    Uri uri = Uri.fromFile(tempFile);
                    if (uri == null) {
                        return;
                    }
                    String fileUrl = FileUtil.getRealFilePathFromUri(this, uri);
                    File file = new File(fileUrl);
                    Bitmap bitmap;
                    try {
                        FileInputStream fis = new FileInputStream(file);
                        bitmap = BitmapFactory.decodeStream(fis);
                        fis.close();
                        // The image is scaled, stamped at the bottom right with the date in
                        // yyyy/MM/dd form or with empty text, then written back over tempFile at
                        // JPEG quality 100 before upload.
                        Bitmap abit = ImageUtil.compressScale(bitmap);
                        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy/MM/dd");
                        String text = "";
                        Date today = new Date();
                        if (adId.contains("5105")) {
                            text = sdf0.format(today);
                        }
                        Bitmap dibit = ImageUtil.drawTextToRightBottom(this, abit, text, ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.white), 5, 5);
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        dibit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        returnResult(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        setResult(2, null);
                        finish();
                    } catch (IOException e) {
                        setResult(2, null);
                        finish();
                    }

                } else if (resultCode == RESULT_CANCELED) {
                    // A cancel finishes without calling setResult, so the caller sees
                    // RESULT_CANCELED with no data.
                    finish();
                }break;

            case PHOTO:
                if (resultCode == RESULT_OK) {
                    // The gallery returns a content URI; it is mapped to a real path because the
                    // image is read through FileInputStream.
                    Uri uri = data.getData();
                    String realPath = FileUtil.getRealFilePathFromUri(this, uri);
                    File file = new File(realPath);

                    Bitmap bitmap;
                    try {
                        FileInputStream fis = new FileInputStream(file);
                        bitmap = BitmapFactory.decodeStream(fis);
                        fis.close();
                        Bitmap abit = ImageUtil.compressScale(bitmap);
                        // Unlike the camera branch, this stamp also carries the time, and the
                        // pattern ends with a space.
                        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss ");
                        String text = "";
                        Date today = new Date();
                        if (adId.contains("5105")) {
                            text = sdf0.format(today);
                        }
                        Bitmap dibit = ImageUtil.drawTextToRightBottom(this, abit, text, ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.white), 5, 5);
                        // Writes a new file in the cache directory, not over the picked gallery
                        // file, before uploading it.
                        File outFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                                System.currentTimeMillis() + ".jpg");
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile));
                        dibit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        returnResult(outFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        setResult(2, null);
                        finish();
                    } catch (IOException e) {
                        setResult(2, null);
                        finish();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;

            case FILE:
                if (resultCode == RESULT_OK) {
                    // getFilePathFromUri may return null for an unhandled URI; new File(null) then
                    // throws NullPointerException, which the catch below turns into code 2, as it
                    // does for a malformed document id.
                    Uri uri = data.getData();
                    try {
                        String realPath =  getFilePathFromUri(uri);
                        File file = new File(realPath);

                        Uri uri2 = Uri.fromFile(file);
                        String filePath=uri2.toString().substring(uri2.toString().indexOf("///")+2);
                        // The document goes through uploadFile rather than uploadImg, so it is
                        // sent unmodified with the generic part type.
                        uploadFile(filePath, file);
                    } catch (Exception e) {
                        Log.e("测试", "onActivityResult: "+e.toString());
                        setResult(2, null);
                        finish();
                    }
                }
                else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
        }
    }



    /**
     * Reads the DATA column of the first row matched by the query; returns null when there is no
     * cursor, no row or any exception, and always closes the cursor.
     */
    private String getDataColumn(Context context, Uri uri, String selection,
                                 String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Files.FileColumns.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Resolves a picked URI to a file path, or returns null when the authority or scheme is not
     * handled. A media document id such as "image:42" becomes the query "_id=42". A downloads id
     * must be numeric; otherwise Long.valueOf throws NumberFormatException, which the FILE branch
     * catches, returning code 2.
     */
    private String getFilePathFromUri(Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(TakePhotoCommonActivity.this, uri)) {
            // If document uri
            String wholeID = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority()))// MediaProvider
            {
                // An id without a colon makes [1] throw ArrayIndexOutOfBoundsException, which
                // reaches the catch in the FILE branch.
                String id = wholeID.split(":")[1];
                String sel = MediaStore.Files.FileColumns._ID + "=" + id;
                filePath = getDataColumn(TakePhotoCommonActivity.this, MediaStore.Files.getContentUri("external"), sel, null);
            }
            else if ("com.android.providers.downloads.documents".equals(uri.getAuthority()))// DownloadsProvider
            {
                String id = wholeID;
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                filePath = getDataColumn(TakePhotoCommonActivity.this, contentUri, null, null);
            }
        }
        else if ("content".equalsIgnoreCase(uri.getScheme()))// MediaStore (and general)
        {
            // Other content URIs are queried directly for the DATA column.
            filePath = getDataColumn(TakePhotoCommonActivity.this, uri, null, null);
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {// File
            filePath = uri.getPath();
        }

        return filePath;
    }

    /*
　应用申请权限后，回调结果
　 */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 104 with the first permission granted reopens the camera; a denial or
        // any other code leaves the activity as it is.
        if (requestCode == 104 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gotoCamera();
        }
    }


    /**
     * Builds a form with the image under "vehExamImg" and the operation type under "oprType"; url
     * is the local path returned as "localurl".
     */
    private void uploadImg(final String url, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", oprType);
        }
        // Non-cancelable, so the spinner stays up until one of the callbacks dismisses it.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder()
               .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        // enqueue returns at once; the result is set and the activity finished only inside the
        // callbacks, so the caller waits for the server.
        client.newCall(request).enqueue(new Callback() {
            // Network failures such as no connection or a timeout end with code 2.
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败",e.getLocalizedMessage());
                mProgressDialog.dismiss();
                setResult(2, null);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                // Any HTTP status reaches onResponse; the body is read in full and must parse into
                // UpPhotoBean, otherwise upPhoto stays null and code 2 is returned.
                String result = response.body().string();
                LogUtils.e("上传成功",result);
                UpPhotoBean upPhoto = null;
                try {
                    upPhoto = JSON.parseObject(result, UpPhotoBean.class);
                } catch (Exception e) {
                    LogUtils.e("上传失败", e.toString());
                }
                if (upPhoto == null) {
                    setResult(2, null);
                    finish();
                    return;
                }
                String imgUrl = upPhoto.getData();
                // Only a true result returns code 1, with the server's data string as "url"; a
                // false result returns code 2 even when data is present.
                if (upPhoto.isResult()) {
                    Intent intent = new Intent();
                    intent.putExtra("url" ,imgUrl);
                    intent.putExtra("localurl" ,url);
                    setResult(1, intent);
                    finish();
                } else {
                    LogUtils.e("上传空值",imgUrl);
                    setResult(2, null);
                    finish();
                }
                // Runs after finish() in both branches, since finish does not leave the method.
                LogUtils.e("上传图片",imgUrl);
            }
        });

    }



    /**
     * Same form fields, endpoint and result handling as uploadImg; only the media type of the file
     * part differs.
     */
    private void uploadFile(final String url, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(),
                    RequestBody.create(MEDIA_TYPE_FILE, file));
            builder.addFormDataPart("oprType", oprType);
        }
        mProgressDialog = new ProgressDialog(this, 2);
       mProgressDialog.setMessage("上传中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败",e.getLocalizedMessage());
               mProgressDialog.dismiss();
                setResult(2, null);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mProgressDialog.dismiss();
                String result = response.body().string();
                LogUtils.e("上传成功",result);
                UpPhotoBean upPhoto = null;
                try {
                    upPhoto = JSON.parseObject(result, UpPhotoBean.class);
                } catch (Exception e) {
                    LogUtils.e("上传失败", e.toString());
                }
                if (upPhoto == null) {
                    setResult(2, null);
                    finish();
                    return;
                }
                String imgUrl = upPhoto.getData();
                if (upPhoto.isResult()) {
                    Intent intent = new Intent();
                    intent.putExtra("url" ,imgUrl);
                    intent.putExtra("localurl" ,url);
                    setResult(1, intent);
                    finish();
                } else {
                    LogUtils.e("上传空值",imgUrl);
                    setResult(2, null);
                    finish();
                }
                LogUtils.e("上传图片",imgUrl);
            }
        });

    }


}
