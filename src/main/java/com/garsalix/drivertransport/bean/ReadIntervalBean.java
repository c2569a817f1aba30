/*
 * Holds a response envelope whose typed data carries an ad id, a read interval and a result code;
 * apart from turning null Strings into "", the accessors only store and return values.
 */
package com.garsalix.drivertransport.bean;

public class ReadIntervalBean {

    /**
     * Primitive long, so an envelope whose code was never set reads 0.
     */
    private long code;
    private DataBean data;
    private boolean result;

    private String msg;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Null message becomes "", so callers can use it without a null check.
     */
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

    /**
     * Untyped and declared after the accessors; callers must cast whatever is stored.
     */
    private Object rows;

    public static class DataBean {

        private String adId;
        /**
         * A primitive long, so when none was set it reads 0, which a caller can't tell apart from
         * an explicit 0.
         */
        private long readInterval;
        private String resultCode;

        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public long getReadInterval() {
            return readInterval;
        }

        /**
         * resultCode is a String on this bean, not an Object as in the other beans, so it gets the
         * null-to-"" getter.
         */
        public String getResultCode() {
            return resultCode == null ? "" : resultCode;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setReadInterval(long readInterval) {
            this.readInterval = readInterval;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }
    }
}
