/*
 * Signature pad that keeps finished strokes in an offscreen bitmap and the stroke in progress in a
 * Path. Touch events build the path; when the finger lifts, the path is painted into the bitmap
 * and reset, and onDraw shows the bitmap plus the live path. getBitmap flattens the strokes onto
 * white and save writes that as a JPEG. clear erases the bitmap and resets the signed flag.
 */
package com.garsalix.drivertransport.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：跟随手指画出路径，可清空，可保存为图片
 */
public class LinePathView extends View {

    private Paint mPaint;
    private Path mPath;
    /**
     * Transparent layer that holds every completed stroke; it exists only once the view has a
     * non-zero size.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mLastX;
    private float mLastY;
    //是否已经签名
    private boolean isTouched = false;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10);
        mPaint.setColor(Color.BLACK);
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // Old strokes are copied to the top-left of the new bitmap, so a resize keeps them,
        // cropped if the view shrank.
        Bitmap old = mBitmap;
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        if (old != null) {
            mCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        // The path is the stroke still being drawn; without this line it would not show until the
        // finger lifts.
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //签名时不让父控件拦截滑动
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastX = x;
                mLastY = y;
                mPath.moveTo(x, y);
                break;
            // The control point is the previous sample and the curve ends at the midpoint between
            // it and the new sample, e.g. going from (0,0) to (10,20) ends the segment at (5,10).
            case MotionEvent.ACTION_MOVE:
                //用二阶贝塞尔曲线连接前后两点，使线条平滑
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                // Only movement sets this, so a tap without a drag leaves getTouched false even
                // though it paints a dot.
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPath.lineTo(x, y);
                // Before the first size change mCanvas is null, so the finished stroke is
                // discarded when the path is reset.
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 清除画板
     */
    public void clear() {
        if (mCanvas != null) {
            // CLEAR mode sets every pixel back to transparent instead of painting a colour over
            // it.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        isTouched = false;
        mPath.reset();
        invalidate();
    }

    /**
     * 是否有签名
     */
    public boolean getTouched() {
        return isTouched;
    }

    /**
     * 签名图片（白底）
     */
    public Bitmap getBitmap() {
        // Falls back to the view size, at least 1 by 1, so a bitmap can always be made; in that
        // case it is plain white.
        int w = mBitmap != null ? mBitmap.getWidth() : Math.max(getWidth(), 1);
        int h = mBitmap != null ? mBitmap.getHeight() : Math.max(getHeight(), 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The stroke layer is transparent and JPEG keeps no transparency, so this white base gives
        // the saved file a white background.
        canvas.drawColor(Color.WHITE);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        return result;
    }

    /**
     * 保存签名为 jpg 图片
     *
     * @param path 保存路径
     */
    public void save(String path) throws IOException {
        Bitmap bitmap = getBitmap();
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the folder cannot be made, opening the stream below throws FileNotFoundException,
            // which is an IOException.
            parent.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            // Closed in finally, so the file handle is released even when compress or flush
            // throws.
            fos.close();
        }
    }
}
