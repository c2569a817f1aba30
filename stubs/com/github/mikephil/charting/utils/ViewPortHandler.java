// Stands in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting): the drawing area handed to formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
