/*
 * Stores a result envelope in which data is a string. Both getData and getMsg return "" for null,
 * so callers can use them without null checks, while rows and total stay untyped and may be null.
 */
package com.garsalix.drivertransport.bean;

public class CheckPractitionBean {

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
        // The empty string stands for both a null value and a genuinely empty one, and the two
        // cannot be told apart through this getter.
        if (data == null) {
            return "";
        }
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
