/*
 * Draws four series side by side with ColumnView's code: setColor and setData fill the inherited
 * arrays in the same order, so series k is painted with color k.
 */
package com.garsalix.drivertransport.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 四组数据并排的柱状图，颜色与数据按同样的顺序传入
 */
public class ColumnView1 extends ColumnView {

    public ColumnView1(Context context) {
        super(context);
    }

    public ColumnView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color1, int color2, int color3, int color4) {
        mColors = new int[]{color1, color2, color3, color4};
        invalidate();
    }

    public void setData(int[] data1, int[] data2, int[] data3, int[] data4) {
        // A null argument is skipped by onDraw, leaving that series' place in each slot empty.
        mSeries = new int[][]{data1, data2, data3, data4};
        invalidate();
    }
}
