// Stands in for MPAndroidChart's XAxis (com.github.mikephil.charting): a chart's horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /** Where the labels go; the stand-in draws none. */
    public void setPosition(XAxisPosition position) {
    }
}
