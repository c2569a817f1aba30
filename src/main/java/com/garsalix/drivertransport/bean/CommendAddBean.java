/*
 * Stores a result envelope whose data is a single string. getData and getMsg return "" for null,
 * code and result fall back to 0 and false, and rows and total stay untyped.
 */
package com.garsalix.drivertransport.bean;

public class CommendAddBean {

    private long code;
    /**
     * Has the same field shape as CheckPractitionBean's data, but the two classes are separate
     * types, so one cannot be used in place of the other.
     */
    private String data;
    private String msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public String getData() {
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
