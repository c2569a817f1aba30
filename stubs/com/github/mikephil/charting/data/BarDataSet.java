// Stands in for MPAndroidChart's BarDataSet (com.github.mikephil.charting): a labelled list of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
