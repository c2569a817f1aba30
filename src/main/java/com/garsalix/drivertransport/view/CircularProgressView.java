/*
 * Draws a grey full ring and, over it, a blue arc whose sweep follows a progress value clamped to
 * 0–100. Both strokes are 5 dp wide; setProgress stores the value and invalidate makes onDraw
 * redraw the arc.
 */
package com.garsalix.drivertransport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形下载进度条，进度 0~100
 */
public class CircularProgressView extends View {

    private Paint mBackPaint;
    private Paint mProgPaint;
    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private RectF mRectF = new RectF();
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float width = 5 * getResources().getDisplayMetrics().density;
        mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(width);
        mBackPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setStrokeWidth(width);
        mProgPaint.setColor(Color.parseColor("#3F8FF6"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mProgPaint.getStrokeWidth();
        // The stroke width is subtracted from the square side because a stroke is centred on its
        // path; otherwise half of it would fall outside the content area.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // Centres the square in the padded area, so in a non-square view the ring sits in the
        // middle of the longer dimension.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRectF.set(left, top, left + size, top + size);
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 360 * 25 / 100 =
        // 90 degrees, a quarter circle.
        canvas.drawArc(mRectF, -90, 360f * mProgress / 100, false, mProgPaint);
    }

    /**
     * 设置进度（0~100）
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 150 becomes 100 and -3 becomes 0.
        mProgress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }
}
