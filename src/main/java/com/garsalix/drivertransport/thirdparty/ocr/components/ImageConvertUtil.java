/*
 * Static helpers that turn a drawable resource into an ARGB bitmap and decode a base64 image
 * string into a bitmap.
 */
package com.garsalix.drivertransport.thirdparty.ocr.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.core.content.ContextCompat;

/**
 * 证件识别用到的图片转换：资源图标画成 Bitmap，识别结果里的 base64 图片解成 Bitmap
 */
public class ImageConvertUtil {

    /**
     * 把图标资源（矢量图或位图）画到一张同样大小的 Bitmap 上
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Vector and colour drawables can report an intrinsic size of -1, and createBitmap rejects
        // sizes below 1, so each side is clamped to at least 1 pixel.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        // ARGB_8888 keeps the alpha channel, so transparent parts of the icon stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * base64 图片解码；空串或解不出图片时返回 null
     */
    public static Bitmap base64ToBitmap(String base64Str) {
        if (base64Str == null || base64Str.isEmpty()) {
            return null;
        }
        // decodeByteArray returns null when the bytes are not an image it can read, which gives
        // the null result the method describes.
        byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
