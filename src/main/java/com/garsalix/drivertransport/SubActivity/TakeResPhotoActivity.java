/*
 * Lets the user take a photo or pick one from the gallery, scales it, saves it as JPEG and hands
 * its location back to the caller. onCreate reads takePhotoType from the extras, measures the
 * screen and opens the camera (request 100) or the gallery chooser (request 101). onActivityResult
 * decodes and scales the image and calls drawTextToRightBottom with empty text; it overwrites
 * tempFile for camera shots and writes a new cache file for gallery picks. tempFile is kept in the
 * saved state so a recreated activity can still find the camera's output.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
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

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.view.ChangeView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The same capture flow without upload or timestamp. It finishes with result 1, carrying "url" and
 * "filePath", or simply finishes on cancel or when the picture cannot be read or written.
 */
public class TakeResPhotoActivity extends AppCompatActivity {

    /// 获取屏幕宽高
    private int screenWidth = 0;
    private int screenHeight = 0;

    /**
     * Read from the launch extras; 0 opens the camera and any other value opens the gallery.
     */
    private long takePhotoType = 0;    //0 拍照  1 图片

    /**
     * Camera target file, set by gotoCamera or restored in onCreate; it stays null on the gallery
     * route.
     */
    private File tempFile;

    /**
     * Names a new millisecond-time JPEG in the cache "image" folder and asks a camera app to write
     * there, with the answer under request code 100.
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
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, 100);
    }

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // The chooser returns the picked image's URI in data under request code 101.
        Intent getImageByalbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(getImageByalbum, "请选择图片"), 101);
    }

    //把图片返回
    private void returnResult(File file) {
        Uri uri = Uri.fromFile(file);
        String url = uri.toString().substring(uri.toString().indexOf("///") + 2);
        Intent intent = new Intent();

        intent.putExtra("url", url);
        // "url" is the path cut from the URI string, while "filePath" is File.getPath, and both
        // come back with result code 1.
        intent.putExtra("filePath", file.getPath());
        setResult(1, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相机拍照
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // With EXTRA_OUTPUT the camera writes into tempFile, so the image is read from
                // there instead of from data.
                Uri uri = Uri.fromFile(tempFile);
                if (uri == null) {
                    return;
                }
                String sourcePath = FileUtil.getRealFilePathFromUri(this, uri);
                File dst = new File(sourcePath);
                try {
                    FileInputStream fis = new FileInputStream(dst);
                    Bitmap mBitmap = BitmapFactory.decodeStream(fis);
                    fis.close();
                    mBitmap = ImageUtil.compressScale(mBitmap);

                    //画在画上
                    mBitmap = ImageUtil.drawTextToRightBottom(TakeResPhotoActivity.this, mBitmap, "",
                            ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.colorWhite), 5, 5);
                    // Overwrites the camera file at JPEG quality 100 before its path is returned.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dst));
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    returnResult(dst);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Failures finish without setResult, so the caller sees
                    // Activity.RESULT_CANCELED, exactly as after a cancel.
                    finish();
                } catch (IOException e) {
                    finish();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
        //手机相册
        else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen URI is resolved to a file path by FileUtil.getRealFilePathFromUri
                // before it is decoded.
                String sourcePath = FileUtil.getRealFilePathFromUri(this, data.getData());
                File dst = new File(sourcePath);
                try {
                    FileInputStream fis = new FileInputStream(dst);
                    Bitmap mBitmap = BitmapFactory.decodeStream(fis);
                    fis.close();
                    // The picked gallery file itself is decoded and scaled; the result goes to a
                    // new file in the cache "image" folder, leaving the picked file untouched.
                    mBitmap = ImageUtil.compressScale(mBitmap);

                    //画在画上
                    mBitmap = ImageUtil.drawTextToRightBottom(this, mBitmap, "",
                            ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.colorWhite), 5, 5);
                    // A fresh millisecond-time name gives each pick its own cache file.
                    File out = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(out));
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    returnResult(out);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    finish();
                } catch (IOException e) {
                    finish();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own layout; the screen is measured before either picker opens, since
        // adjustFontSize needs the size.
        setContentView(R.layout.act_takephoto_resize);

        // Stores 1 under "TAG" in the private "TAG" preferences file; commit writes synchronously.
        SharedPreferences.Editor ed = getSharedPreferences("TAG", Context.MODE_PRIVATE).edit();
        ed.putLong("TAG", 1L);
        ed.commit();

        getSharedPreferences("StaticData", MODE_PRIVATE);

        //是否拍照
        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong gives 0 for a missing key, so such a launch opens the camera.
        takePhotoType = bundle.getLong("takePhotoType");

        //屏幕宽高
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;

        ViewGroup vGroup = (ViewGroup) findViewById(android.R.id.content);
        ChangeView.changeViewSize(vGroup, screenWidth, screenHeight);

        // Any saved state stops a new launch, even without a saved path, so a recreated activity
        // waits for the result already pending.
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
        if (tempFile != null) {
            // Saved only when the camera route has set tempFile.
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 104 and its first grant result count; a grant starts the camera
        // regardless of takePhotoType.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        }
    }
}
