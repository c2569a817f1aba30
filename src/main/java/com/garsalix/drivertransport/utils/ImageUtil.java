/*
 * Shrinks and annotates bitmaps. compressScale re-encodes a bitmap as JPEG at falling quality
 * until the bytes fit a size bound. It then reads only the encoded dimensions and decodes once
 * more with a sample size from computeSize, scaling toward 640 by 960. drawTextToRightBottom
 * measures the text with a paint sized in dp and passes a baseline position to drawTextToBitmap,
 * which draws on a mutable copy and leaves the source bitmap unchanged.
 */
package com.garsalix.drivertransport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 图片压缩工具类
 */
public class ImageUtil {


    /**
     * 按宽和高进行缩放
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        Log.e("测试", "compressScale: " + bitmap.getWidth() + " " + bitmap.getHeight());
        // 先进行质量压缩，直到图片不大于550KB，避免在生成图片（BitmapFactory.decodeStream）时溢出
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        // Quality steps through 100, 90, …, 10, and the loop stops once the JPEG is at most 550 KB
        // or after the quality-10 pass even if it is still larger. Integer division lets up to 550
        // KB plus 1023 bytes pass.
        do {    //将图片从最大到最小压缩
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality = quality -= 10;
        } while (baos.toByteArray().length / 1024 > 550 && quality > 0);
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        newOpts.inScaled = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the real
        // decode below needs a fresh stream because this one has already been read.
        BitmapFactory.decodeStream(bais, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The sample size depends on those bounds, so it must be computed between the two decodes;
        // a value of 2 halves each side.
        newOpts.inSampleSize = computeSize(newOpts, 640, 960);
        Bitmap bitmap2 = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, newOpts);
        return bitmap2;
    }


    /**
     * 计算采样率：短边不超过 maxShortSide、长边不超过 maxLongSide 时不缩放
     */
    private static int computeSize(BitmapFactory.Options options, int maxShortSide, int maxLongSide) {
        // Orders the sides so shortSide is the smaller, rounds odd sides up to even, and when
        // either side exceeds its limit takes the smaller of the two rounded ratios. Example:
        // 4000x3000 gives round(4000/960)=4 and round(3000/640)=5, so 4; 1000x700 gives
        // round(1.04)=1 and round(1.09)=1, so 1.
        int shortSide = options.outHeight;
        int longSide = options.outWidth;
        if (longSide <= shortSide) {
            int temp = shortSide;
            shortSide = longSide;
            longSide = temp;
        }
        // 奇数边长向上取偶
        if (shortSide % 2 == 1) {
            shortSide++;
        }
        if (longSide % 2 == 1) {
            longSide++;
        }

        int sampleSize;
        if (longSide <= maxLongSide && shortSide <= maxShortSide) {
            sampleSize = 1;
        } else {
            sampleSize = Math.round((float) longSide / maxLongSide);
            int shortRatio = Math.round((float) shortSide / maxShortSide);
            if (sampleSize > shortRatio) {
                sampleSize = shortRatio;
            }
        }
        // The smaller ratio can round to 0, e.g. 1200x300 gives round(1.25)=1 and round(0.47)=0,
        // so this falls back to 1 (no scaling).
        if (sampleSize <= 0) {
            return 1;
        }
        return sampleSize;
    }


    /**
     * dp转px
     */
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel, e.g. 10 dp at
        // density 2.75 gives 27.5+0.5, which casts to 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 获取创建一个可编辑的bitmap
     *
     * @param context
     * @param src       原图
     * @param text      要加水印的文字信息
     * @param rect      能容纳 text  文字 的最小矩形
     * @param textPaint text 的 画笔
     * @param x         text 起始x坐标（px）
     * @param y         text 起始y坐标（px）
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap src, String text, Paint textPaint, Rect rect, int x, int y) {
        // getConfig can return null for some bitmaps, and copy needs a real config to make a
        // mutable bitmap, so ARGB_8888 is used then; y is the text baseline as Canvas.drawText
        // uses it.
        Bitmap.Config bitmapConfig = src.getConfig();
        textPaint.setDither(true); // 获取跟清晰的图像采样
        textPaint.setFilterBitmap(true);// 过滤一些
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        src = src.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(src);
        canvas.drawText(text, x, y, textPaint);
        return src;
    }

    /**
     * 调用的方法 ，在图片右下角添加文字
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap src, String text, int textSize, int textColor, int toRight, int toBottom) {


        // x sets the text's right edge toRight dp in from the image's right edge, and y puts the
        // baseline toBottom dp above the bottom, so descenders can reach below it. Example: a
        // 1080-px-wide image, a 200-px text width, toRight 10 dp at density 2 gives x =
        // 1080-200-20 = 860.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(ImageUtil.dp2px(context, textSize));
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context,
                src,
                text,
                textPaint,
                bounds,
                src.getWidth() - bounds.width() - ImageUtil.dp2px(context, toRight),
                src.getHeight() - ImageUtil.dp2px(context, toBottom));
    }


}
