/*
 * Holds a single outcome: a code, a long data value, a message, a success flag, and rows and total
 * typed as Object. Only getMsg changes what it returns, giving "" for null; data reads 0 when
 * never set, the same as a real zero.
 */
package com.garsalix.drivertransport.bean;

public class JobCompleBean {

    private long code;
    private long data;
    private String msg;
    private boolean result;
    /**
     * rows and total are untyped, so their getters return them as stored, possibly null, and
     * callers must cast.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public long getData() {
        return data;
    }

    public String getMsg() {
        return msg==null?"":msg;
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
