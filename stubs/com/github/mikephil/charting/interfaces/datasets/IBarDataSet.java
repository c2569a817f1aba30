// Stands in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting): a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
}
