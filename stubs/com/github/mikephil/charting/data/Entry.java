// Stands in for MPAndroidChart's Entry (com.github.mikephil.charting): one x/y point of a data set.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
