/*
 * Holds a response in which data, rows and total are all plain Strings rather than nested objects.
 * Every String getter returns an empty string for null. code and result read 0 and false when
 * never set.
 */
package com.garsalix.drivertransport.bean;

/**
 * 人脸识别返回数据
 */

public class CompareFaceBean {

    private long code;
    private String data;
    private String msg;
    private boolean result;
    private String rows;
    /**
     * A String here, not a number, so a caller wanting a count must parse it. An unset total reads
     * as an empty string, which Long.parseLong rejects with NumberFormatException.
     */
    private String total;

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

    public boolean isResult() {
        return result;
    }

    public String getRows() {
        if (rows == null) {
            return "";
        }
        return rows;
    }

    public String getTotal() {
        if (total == null) {
            return "";
        }
        return total;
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

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
