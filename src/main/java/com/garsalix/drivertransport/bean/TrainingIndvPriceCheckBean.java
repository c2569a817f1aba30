/*
 * Wraps a single long data value, which reads 0 when never set.
 */
package com.garsalix.drivertransport.bean;

public class TrainingIndvPriceCheckBean {

    private long data;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
