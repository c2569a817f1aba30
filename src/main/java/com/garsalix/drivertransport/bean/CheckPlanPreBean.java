/*
 * Stores a result envelope of code, message, success flag and three untyped parts (data, rows,
 * total). Only the message getter replaces null, with "", and every other getter returns exactly
 * what was set.
 */
package com.garsalix.drivertransport.bean;

public class CheckPlanPreBean {

    private long code;
    private Object data;
    private String msg;
    /**
     * Defaults to false until setResult is called, so an instance that was never filled reads as
     * unsuccessful.
     */
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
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

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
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
