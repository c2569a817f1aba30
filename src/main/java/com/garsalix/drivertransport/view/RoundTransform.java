/*
 * A Picasso transformation that redraws a loaded bitmap with rounded corners of a fixed pixel
 * radius and recycles the input.
 */
package com.garsalix.drivertransport.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso 圆角变换，radius 为圆角半径（px）
 */
public class RoundTransform implements Transformation {

    private final int radius;

    public RoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // ARGB_8888 gives the copy an alpha channel, so the corners cut off by the rounded
        // rectangle stay transparent.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills the rounded shape with the source's pixels; the rectangle matches the
        // source's size, so CLAMP never stretches edge pixels.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects the input to be recycled when a different bitmap is returned.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Picasso caches results by key, so each radius needs its own key; a radius of 12 gives
        // "round12".
        return "round" + radius;
    }
}
