/*
 * Holds one pie slice: its label, value and color int, all set in the constructor and read by the
 * pie charts through getters, with no setters.
 */
package com.garsalix.drivertransport.chart;

/**
 * 饼图的一块：名称、数值、颜色
 */
public class PieDataEntity {

    private String name;
    private float value;
    private int color;

    public PieDataEntity(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
