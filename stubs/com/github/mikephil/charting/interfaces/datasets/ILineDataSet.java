// Stands in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting): a data set of line points.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
