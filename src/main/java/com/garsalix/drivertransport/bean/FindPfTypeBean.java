package com.garsalix.drivertransport.bean;

/**
 * Answer of sys/config/findPfType; data holds the pfType.
 */
public class FindPfTypeBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
