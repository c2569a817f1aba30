/*
 * Vertical index strip that draws the numbers 1 to count in equal rows and turns touches into row
 * numbers. onDraw sizes the text to the row height and the view width. onTouchEvent maps the
 * finger's y to a row, reports it through OnTouchLister.onTouch only when the row changes, and
 * calls up when the gesture ends. With count 0 or less nothing is drawn and touches get the
 * default handling.
 */
package com.garsalix.drivertransport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 题号索引条：竖排显示 1~count，手指按到哪个题号就回调哪个题号，抬起时回调 up()
 */
public class CustomView extends View {

    private int count;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLister mLister;
    private int mLastNumber = -1;

    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置题目数量
     */
    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setOnTouchMyLister(OnTouchLister lister) {
        this.mLister = lister;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float itemHeight = (float) getHeight() / count;
        // Text takes 80% of a row but never more than 60% of the width, so the numbers fit in a
        // strip that is either narrow or short.
        mPaint.setTextSize(Math.min(itemHeight * 0.8f, getWidth() * 0.6f));
        for (int i = 0; i < count; i++) {
            // Subtracting half of descent plus ascent moves the baseline so that the glyphs are
            // centred on the middle of the row.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(i + 1), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: height 1000, count 20 and y 730 give 730 / 1000 * 20 = 14.6, truncated
                // to 14, plus 1 = row 15. A finger dragged above or below the view gives a number
                // under 1 or over count, which the next line clamps.
                int number = (int) (event.getY() / getHeight() * count) + 1;
                number = Math.max(1, Math.min(number, count));
                // Dragging within one row does not repeat the callback.
                if (number != mLastNumber) {
                    mLastNumber = number;
                    if (mLister != null) {
                        mLister.onTouch(number);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that the next press reports its row even when it is the same as the
                // last one.
                mLastNumber = -1;
                if (mLister != null) {
                    mLister.up();
                }
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    public interface OnTouchLister {
        /**
         * @param number 按到的题号（从 1 开始）
         */
        void onTouch(int number);

        void up();
    }
}
