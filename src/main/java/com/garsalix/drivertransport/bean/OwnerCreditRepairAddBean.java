/*
 * Holds a status code, a success flag, a text message, a text data value, and untyped rows and
 * total, with no nested record type. The data and message come back as "" when null, while rows
 * and total are returned as stored.
 */
package com.garsalix.drivertransport.bean;

public class OwnerCreditRepairAddBean {

    private long code;
    private String data;
    private String msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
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

    public void setData(String data) {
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
