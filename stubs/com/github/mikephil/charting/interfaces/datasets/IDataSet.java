// Stands in for MPAndroidChart's IDataSet (com.github.mikephil.charting): any data set a chart holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
}
