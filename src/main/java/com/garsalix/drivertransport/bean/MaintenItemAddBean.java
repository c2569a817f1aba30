/*
 * Holds a response whose only typed payload is a DataBean with two long identifiers, uriuSn and
 * uriSn. total and rows are untyped Object slots, and getMsg is the only getter that replaces null
 * with an empty string.
 */
package com.garsalix.drivertransport.bean;

public class MaintenItemAddBean {

    private Object total;
    private Object rows;
    private String msg;
    private long code;
    private boolean result;
    private DataBean data;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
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

    public static class DataBean {

        /**
         * Both ids are primitive longs, so a payload that never set them reads 0 for each; a
         * caller can't tell an absent id from an id of 0.
         */
        private long uriuSn;
        private long uriSn;

        public long getUriSn() {
            return uriSn;
        }

        public long getUriuSn() {
            return uriuSn;
        }

        public void setUriSn(long uriSn) {
            this.uriSn = uriSn;
        }

        public void setUriuSn(long uriuSn) {
            this.uriuSn = uriuSn;
        }
    }
}
