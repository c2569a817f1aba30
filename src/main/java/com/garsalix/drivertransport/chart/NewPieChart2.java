/*
 * Draws a larger pie, 90% of half the shorter side, and writes each slice name inside its slice in
 * white. The text is centred at 60% of the radius along the slice's middle angle. The base onDraw
 * calls drawLabel only for slices with a positive value, so other slices get no text.
 */
package com.garsalix.drivertransport.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 饼图：块名（如百分比）写在各块内部，数值为 0 的块不写
 */
public class NewPieChart2 extends NewPieChart {

    /**
     * A separate paint because the base text paint is gray and left-aligned, while this text must
     * be white and centred on its point.
     */
    private final Paint mInnerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NewPieChart2(Context context) {
        // Goes through the two-argument constructor so the inner text paint is set up on this path
        // too.
        this(context, null);
    }

    public NewPieChart2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInnerTextPaint.setColor(Color.WHITE);
        mInnerTextPaint.setTextSize(11 * mDensity);
        mInnerTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void pieBounds(RectF rect) {
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawLabel(Canvas canvas, PieDataEntity entity, float middleAngle, int index) {
        float r = mRect.width() / 2 * 0.6f;
        double rad = Math.toRadians(middleAngle);
        float x = mRect.centerX() + (float) (r * Math.cos(rad));
        float y = mRect.centerY() + (float) (r * Math.sin(rad));
        // Subtracting half of ascent + descent centres the text vertically on the point.
        canvas.drawText(entity.getName(), x, y - (mInnerTextPaint.ascent() + mInnerTextPaint.descent()) / 2, mInnerTextPaint);
    }
}
