/*
 * Carries a reply whose code and data are longs, while rows, total and msg are typed Object and
 * hold whatever value was assigned.
 */
package com.garsalix.drivertransport.bean;

public class AddMeetUserBean {

    private long code;
    /**
     * These Object values must be type-checked before casting, and null treated as absent.
     */
    private Object rows;
    private Object total;
    private Object msg;
    private boolean result;
    /**
     * Primitive long, so a missing value reads as 0.
     */
    private long data;

    public long getCode() {
        return code;
    }

    public long getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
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

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }
}
