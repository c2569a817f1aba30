// Stands in for MPAndroidChart's DataSet (com.github.mikephil.charting): a labelled list of entries; the stand-in draws none.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {

    private List<T> values;
    private final String label;

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    /**
     * This only swaps the list; the library's setValues also recalculates the set's minimum and
     * maximum values.
     */
    public void setValues(List<T> values) {
        this.values = values;
    }

    public void setValueFormatter(IValueFormatter formatter) {
    }

    public void setColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    public void setFormSize(float formSize) {
    }

    public void setFormLineWidth(float formLineWidth) {
    }
}
