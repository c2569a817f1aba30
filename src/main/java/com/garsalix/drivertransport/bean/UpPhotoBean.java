/*
 * Carries a long code, a String data, a String msg and a boolean result. data and msg are returned
 * as "" when null, code reads 0 and result reads false until set, so an unset bean looks like a
 * false result with empty text.
 */
package com.garsalix.drivertransport.bean;

public class UpPhotoBean {

    private long code;
    private String data;
    private String msg;
    private boolean result;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
