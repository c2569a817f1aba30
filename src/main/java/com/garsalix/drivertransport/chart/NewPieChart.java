/*
 * Draws a pie chart from a list of PieDataEntity, where each slice's angle is its share of the sum
 * of non-negative values, starting at the top and going clockwise. onDraw asks pieBounds for the
 * circle and draws each slice cut to the animated angle. Once the animation is over it calls
 * drawLabel for each slice with a positive value, then calls drawExtra. The subclasses change the
 * layout only through these three hooks. startAnimation moves mAnimatedValue from 0 to 1 and
 * redraws at each step.
 */
package com.garsalix.drivertransport.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：各块按数值占比画出，块名画在饼外并用折线指向该块；startAnimation 让饼按顺时针展开
 */
public class NewPieChart extends View {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mRect = new RectF();
    /**
     * Never null, since setDataList swaps null for an empty list; the list passed in is kept
     * itself, so later changes to it show on the next redraw.
     */
    protected List<PieDataEntity> mDataList = new ArrayList<>();
    /**
     * 动画进度 0~1
     */
    protected float mAnimatedValue = 1f;
    protected final float mDensity;

    public NewPieChart(Context context) {
        this(context, null);
    }

    public NewPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(12 * mDensity);
    }

    public void setDataList(List<PieDataEntity> dataList) {
        mDataList = dataList == null ? new ArrayList<PieDataEntity>() : dataList;
        invalidate();
    }

    /**
     * @param duration 动画时长（毫秒）
     */
    public void startAnimation(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimatedValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    protected float total() {
        float sum = 0;
        for (PieDataEntity entity : mDataList) {
            // Negative values count as 0, so they neither shrink the total nor get a slice.
            sum += Math.max(entity.getValue(), 0);
        }
        return sum;
    }

    /**
     * 饼所在的区域，子类可改变
     */
    protected void pieBounds(RectF rect) {
        // Example: a 400x300 view gives radius 150 * 0.6 = 90 around (200, 150), leaving room
        // outside the pie for labels.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.6f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = total();
        // Nothing is drawn when the list is empty or no value is positive, which also keeps the
        // division below from using a zero total.
        if (mDataList.isEmpty() || total <= 0) {
            return;
        }
        pieBounds(mRect);
        float maxAngle = 360f * mAnimatedValue;
        // In Canvas angles -90 is 12 o'clock, and angles grow clockwise.
        float start = -90f;
        for (int i = 0; i < mDataList.size(); i++) {
            PieDataEntity entity = mDataList.get(i);
            float sweep = 360f * Math.max(entity.getValue(), 0) / total;
            // start + 90 is the angle already used. Example: at mAnimatedValue 0.5, maxAngle is
            // 180; with slices of 120 and 120, the first draws 120, the second 60, and any later
            // slice gets a negative value and is skipped.
            float drawn = Math.min(sweep, maxAngle - (start + 90f));
            if (drawn > 0) {
                mPaint.setColor(entity.getColor());
                canvas.drawArc(mRect, start, drawn, true, mPaint);
            }
            if (mAnimatedValue >= 1f && sweep > 0) {
                drawLabel(canvas, entity, start + sweep / 2, i);
            }
            // start moves by the full sweep even when only part was drawn, so later slices keep
            // their final positions.
            start += sweep;
        }
        drawExtra(canvas);
    }

    /**
     * 在饼外画块名，并用折线连到块的中间
     */
    protected void drawLabel(Canvas canvas, PieDataEntity entity, float middleAngle, int index) {
        float radius = mRect.width() / 2;
        double rad = Math.toRadians(middleAngle);
        float cx = mRect.centerX();
        float cy = mRect.centerY();
        // The first point is on the rim at the slice's middle angle, the second 12 dp further out
        // along the same ray.
        float x1 = cx + (float) (radius * Math.cos(rad));
        float y1 = cy + (float) (radius * Math.sin(rad));
        float x2 = cx + (float) ((radius + 12 * mDensity) * Math.cos(rad));
        float y2 = cy + (float) ((radius + 12 * mDensity) * Math.sin(rad));
        boolean right = x2 >= cx;
        // A 10 dp horizontal elbow points away from the centre: right for points right of the
        // centre, otherwise left.
        float x3 = right ? x2 + 10 * mDensity : x2 - 10 * mDensity;
        mPaint.setColor(entity.getColor());
        // The same paint fills the slices; its color is set again for every slice, so the label
        // color does not carry over.
        mPaint.setStrokeWidth(1 * mDensity);
        canvas.drawLine(x1, y1, x2, y2, mPaint);
        canvas.drawLine(x2, y2, x3, y2, mPaint);
        String text = entity.getName();
        float textWidth = mTextPaint.measureText(text);
        // On the right the text starts after the elbow; on the left its measured width is
        // subtracted so it ends before the elbow.
        float tx = right ? x3 + 2 * mDensity : x3 - 2 * mDensity - textWidth;
        // Subtracting half of ascent + descent centres the text vertically on the elbow line.
        canvas.drawText(text, tx, y2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }

    /**
     * 子类在饼画完后追加的内容
     */
    protected void drawExtra(Canvas canvas) {
    }
}
