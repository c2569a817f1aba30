// Stands in for MPAndroidChart's BarChart (com.github.mikephil.charting): holds its bar data, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    /** Places the bars of each x side by side for drawing; the stand-in draws no bars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
    }
}
