/*
 * Adds nothing to BarDataSet: the constructor passes the entries and label straight through, so
 * only the type differs.
 */
package com.garsalix.drivertransport.TwoBarChat;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * 双柱状图的第二组数据（TwoBarChart1、TwoBarChart3）；图表再次刷新时按类型取回对应的数据集
 */
public class BarDataSet3 extends BarDataSet {

    public BarDataSet3(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
