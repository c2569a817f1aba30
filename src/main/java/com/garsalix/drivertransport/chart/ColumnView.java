/*
 * Draws a bar chart on a canvas from one or more int series that share a row of slots, skipping
 * index 0 of each series. The vertical scale is the larger of the setItemX value and the biggest
 * value in any series. The setters replace the series, colors or scale and call invalidate, and
 * onDraw works out the bar count and maximum again on each frame. startAnimation moves
 * mAnimatedValue from 0 to 1, which scales bar heights and keeps value labels hidden until it
 * reaches 1. ColumnView1 fills the protected mSeries and mColors with four series.
 */
package com.garsalix.drivertransport.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 柱状图：数据下标 0 为原点（不画柱），下标 1..n 各画一根柱；setItemX 设置纵轴的最大值。
 * startAnimation 让柱子从 0 长到实际高度。
 */
public class ColumnView extends View {

    /**
     * One array per series; onDraw skips a null entry, and each non-null series gets its own bar
     * inside every slot.
     */
    protected int[][] mSeries = new int[0][];
    /**
     * Color per series index; a series past the last color reuses the last one, and an empty array
     * paints every bar gray.
     */
    protected int[] mColors = new int[0];
    private int mMaxValue;
    /**
     * Starts at 1, so a chart drawn without startAnimation shows full bars and their value labels
     * at once.
     */
    private float mAnimatedValue = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, used to turn dp sizes into pixels for text, margins and strokes.
     */
    private final float mDensity;

    public ColumnView(Context context) {
        this(context, null);
    }

    public ColumnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(10 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mAxisPaint.setColor(Color.parseColor("#CCCCCC"));
        mAxisPaint.setStrokeWidth(1 * mDensity);
    }

    public void setColor(int color) {
        mColors = new int[]{color};
        invalidate();
    }

    /**
     * 纵轴最大值
     */
    public void setItemX(int maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public void setData(int[] data) {
        mSeries = new int[][]{data};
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = 30 * mDensity;
        float right = getWidth() - 10 * mDensity;
        float top = 16 * mDensity;
        float bottom = getHeight() - 20 * mDensity;
        // Bars per series is length minus one because index 0 is never drawn; the longest series
        // sets the slot count.
        int count = 0;
        // setItemX only raises the scale: with setItemX(50) and a value of 80, max becomes 80.
        int max = mMaxValue;
        for (int[] data : mSeries) {
            if (data == null) {
                continue;
            }
            count = Math.max(count, data.length - 1);
            for (int v : data) {
                max = Math.max(max, v);
            }
        }
        //坐标轴
        canvas.drawLine(left, top, left, bottom, mAxisPaint);
        canvas.drawLine(left, bottom, right, bottom, mAxisPaint);
        // Right alignment makes "0" and the maximum end 4 dp left of the vertical axis.
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("0", left - 4 * mDensity, bottom, mTextPaint);
        if (max > 0) {
            // ascent is negative, so subtracting half of it moves the baseline down and centres
            // the text on the top of the axis.
            canvas.drawText(String.valueOf(max), left - 4 * mDensity, top - mTextPaint.ascent() / 2, mTextPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // No bars when there is no series or every series has at most one element.
        if (count <= 0 || mSeries.length == 0) {
            return;
        }
        // Example: a 300 px plot with 5 bars gives 60 px slots; bars fill 60% of a slot, so one
        // series gets 36 px bars and four series get 9 px each, starting 12 px in.
        float slot = (right - left) / count;
        float barWidth = slot * 0.6f / mSeries.length;
        for (int i = 1; i <= count; i++) {
            float slotLeft = left + slot * (i - 1) + slot * 0.2f;
            for (int s = 0; s < mSeries.length; s++) {
                int[] data = mSeries[s];
                // A series shorter than the longest leaves its place in the later slots empty.
                if (data == null || i >= data.length) {
                    continue;
                }
                // Example: plot height 200, value 30, max 60 gives 100 px at full animation and 50
                // px halfway through.
                float height = max > 0 ? (bottom - top) * data[i] / max * mAnimatedValue : 0;
                float barLeft = slotLeft + barWidth * s;
                mPaint.setColor(mColors.length > 0 ? mColors[Math.min(s, mColors.length - 1)] : Color.GRAY);
                canvas.drawRect(barLeft, bottom - height, barLeft + barWidth, bottom, mPaint);
                // Values are written above bars only once the animation is over and only when
                // there is a single series.
                if (mAnimatedValue >= 1f && mSeries.length == 1) {
                    canvas.drawText(String.valueOf(data[i]), barLeft + barWidth / 2, bottom - height - 2 * mDensity, mTextPaint);
                }
            }
            // The x label is the 1-based data index, centred in its slot just below the axis.
            canvas.drawText(String.valueOf(i), left + slot * (i - 1) + slot / 2, bottom - mTextPaint.ascent() + 2 * mDensity, mTextPaint);
        }
    }
}
