/*
 * Reads the picture at the launching Intent's data Uri, crops its largest centred square and
 * shrinks it to at most MAX_SIDE pixels a side for preview. Confirming writes that bitmap as a
 * JPEG to a new file under the external cache's image folder and returns the file's Uri. An image
 * that cannot be read shows a toast and closes the screen before anything is displayed.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.FileUtil;
import com.githang.statusbar.StatusBarCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 裁剪头像：企业安全培训两页的拍照/相册之后打开（data 为图片 Uri，extra type，请求码 102）。预览居中裁出的正方形，
 * 确定后把它存为 JPEG，以 RESULT_OK 回传该文件的 Uri；取消不回传。
 */
public class ClipImageActivity extends TwoBaseAty {

    /**
     * The longest side kept, so a head photo from a large camera picture stays small to upload.
     */
    private static final int MAX_SIDE = 800;

    /**
     * Set once in initData from the intent's image and later written out by the confirm click.
     */
    private Bitmap clipped;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.BLACK);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        clipped = clipSquare(getIntent().getData());
        if (clipped == null) {
            showToast("图片读取失败");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_clip)).setImageBitmap(clipped);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                // The millisecond time stamp in the name gives each confirm its own file in the
                // image folder.
                File file = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), "clip_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // JPEG quality 90 of 100; on IOException the toast shows and the screen stays
                    // open, so confirm can be tried again.
                    clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    showToast("图片保存失败");
                    return;
                }
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(file));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * The largest centred square of the picture, scaled down to MAX_SIDE at most; null when the Uri
     * holds no readable image.
     */
    private Bitmap clipSquare(Uri uri) {
        if (uri == null) {
            return null;
        }
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (source == null) {
            return null;
        }
        // Example: a 4000x3000 photo gives side 3000 and offsets (500, 0), so a 3000x3000 crop is
        // taken and then scaled to 800x800. A 600x900 picture gives side 600 and offsets (0, 150),
        // and it stays at 600 because it is not over MAX_SIDE.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        if (side > MAX_SIDE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true);
        }
        return square;
    }
}
