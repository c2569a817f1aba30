/*
 * Holds a result whose payload is a single long in data, beside a code, a text message, untyped
 * total and rows, and a success flag. getMsg maps null to "", and the other getters return fields
 * unchanged.
 */
package com.garsalix.drivertransport.bean;

public class OrgMeetFindNumBean {

    private long code;
    /**
     * data is a primitive long, so an unset value reads 0 and a zero count cannot be told apart
     * from a missing one.
     */
    private long data;
    private String msg;
    private Object total;
    private Object rows;
    private boolean result;

    public long getCode() {
        return code;
    }

    public long getData() {
        return data;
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
