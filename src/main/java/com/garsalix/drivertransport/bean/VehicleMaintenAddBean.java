/*
 * Wraps one data string; getData returns "" when it is null.
 */
package com.garsalix.drivertransport.bean;

public class VehicleMaintenAddBean {

    private String data;

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
