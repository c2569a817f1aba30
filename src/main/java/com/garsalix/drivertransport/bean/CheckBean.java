/*
 * Holds a long code, an int data and a message string; unset numbers read 0, and a null msg reads
 * back as "".
 */
package com.garsalix.drivertransport.bean;

public class CheckBean {

    private long code;
    private int data;
    private String msg;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
