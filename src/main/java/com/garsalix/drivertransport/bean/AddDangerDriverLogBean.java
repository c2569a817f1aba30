/*
 * Holds one int data value; it reads as 0 until set.
 */
package com.garsalix.drivertransport.bean;

public class AddDangerDriverLogBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
