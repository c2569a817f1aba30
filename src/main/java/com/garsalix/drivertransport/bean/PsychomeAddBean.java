/*
 * Holds one long data value, which reads 0 until setData is called.
 */
package com.garsalix.drivertransport.bean;

public class PsychomeAddBean {

    private long data;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
