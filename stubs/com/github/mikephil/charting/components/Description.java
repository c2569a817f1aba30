// Stands in for MPAndroidChart's Description (com.github.mikephil.charting): the text in a chart's corner; the stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public void setText(String text) {
    }
}
