/*
 * Holds one int data value, which reads 0 until setData is called.
 */
package com.garsalix.drivertransport.bean;

public class PaymentResultBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
