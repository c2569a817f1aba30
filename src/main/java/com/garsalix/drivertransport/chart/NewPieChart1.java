/*
 * Puts the pie in the left part of the view and a legend on the right, using only the hooks of
 * NewPieChart. pieBounds moves and sizes the circle, drawLabel draws nothing, and drawExtra lists
 * a color box and a name for each entity.
 */
package com.garsalix.drivertransport.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 饼图：饼在左侧，右侧为图例（色块 + 块名），适合较长的块名
 */
public class NewPieChart1 extends NewPieChart {

    public NewPieChart1(Context context) {
        super(context);
    }

    public NewPieChart1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void pieBounds(RectF rect) {
        // Example: 500x200 gives min(200, 200) / 2 * 0.8 = 80, centred at x 100, so the pie spans
        // 20 to 180 px, left of the legend at 225 px.
        float radius = Math.min(getWidth() * 0.4f, getHeight()) / 2f * 0.8f;
        float cx = getWidth() * 0.2f;
        float cy = getHeight() / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawLabel(Canvas canvas, PieDataEntity entity, float middleAngle, int index) {
    }

    @Override
    protected void drawExtra(Canvas canvas) {
        float box = 10 * mDensity;
        float lineHeight = 22 * mDensity;
        float left = getWidth() * 0.45f;
        // Rows are 22 dp tall and the block is centred vertically; every entity is listed,
        // including those with zero or negative values that get no slice.
        float top = getHeight() / 2f - lineHeight * mDataList.size() / 2f;
        for (int i = 0; i < mDataList.size(); i++) {
            PieDataEntity entity = mDataList.get(i);
            float cy = top + lineHeight * i + lineHeight / 2;
            mPaint.setColor(entity.getColor());
            canvas.drawRect(left, cy - box / 2, left + box, cy + box / 2, mPaint);
            canvas.drawText(entity.getName(), left + box + 6 * mDensity,
                    cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }
}
