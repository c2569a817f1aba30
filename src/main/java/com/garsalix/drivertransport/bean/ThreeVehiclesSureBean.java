/*
 * Wraps a single int data value, which reads 0 when never set.
 */
package com.garsalix.drivertransport.bean;

public class ThreeVehiclesSureBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
