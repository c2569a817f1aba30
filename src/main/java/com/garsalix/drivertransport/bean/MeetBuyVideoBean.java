/*
 * Holds one message string; a null msg reads back as an empty string.
 */
package com.garsalix.drivertransport.bean;

public class MeetBuyVideoBean {

    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
