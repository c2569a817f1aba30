// Stands in for MPAndroidChart's YAxis (com.github.mikephil.charting): a chart's vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    /** Where the labels go; the stand-in draws none. */
    public void setPosition(YAxisLabelPosition position) {
    }
}
