/*
 * Pairs a long mark with a status string, both supplied at construction and changeable later.
 */
package com.garsalix.drivertransport.bean;

public class UserStatusBean {

    private long mark;
    private String status;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs
     * both values up front.
     */
    public UserStatusBean(long mark, String status) {
        this.mark = mark;
        this.status = status;
    }

    public long getMark() {
        return mark;
    }

    public void setMark(long mark) {
        this.mark = mark;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
