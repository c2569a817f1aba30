/*
 * Holds a response whose rows, msg and total are plain strings read back as "" when null. Its data
 * is a long that reads 0 until setData is called, and the result flag and code likewise default to
 * false and 0.
 */
package com.garsalix.drivertransport.bean;

public class CreateMeetBean {

    private boolean result;
    private long code;
    private String rows;
    private String msg;
    private String total;
    /**
     * A primitive, so it cannot be null and getData needs no guard.
     */
    private long data;

    public long getCode() {
        return code;
    }

    public long getData() {
        return data;
    }

    public String getMsg() {
        return msg==null?"":msg;
    }

    public String getRows() {
        return rows==null?"":rows;
    }

    public String getTotal() {
        return total==null?"":total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(long data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
