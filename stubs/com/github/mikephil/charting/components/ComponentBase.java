// Stands in for MPAndroidChart's ComponentBase (com.github.mikephil.charting): a part of a chart; the stand-in draws none.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }
}
