/*
 * Holds a list reply of RowsBean records, each carrying a url, a snapTime string, a creationDate
 * and an sn, inside the shared code, data, msg, result, rows and total fields. getMsg, getUrl and
 * getSnapTime return "" for null. The Object fields and rows come back as stored, so they may be
 * null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ExaminationPhotosBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * rows is returned by reference and is null until set, while total is an untyped Object and
     * needs a cast.
     */
    private List<RowsBean> rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return null == msg ? "" : msg;
    }

    public List<RowsBean> getRows() {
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public static class RowsBean {

        /**
         * creationDate is a long that reads 0 until set, while snapTime is a String. The two hold
         * time in different types, and nothing here converts one into the other.
         */
        private long creationDate;
        /**
         * resultCode, uqpSn and userId are Object with no null fallback, so their getters may
         * return null.
         */
        private Object resultCode;
        private long sn;
        private String snapTime;
        private Object uqpSn;
        private String url;
        private Object userId;

        public long getCreationDate() {
            return creationDate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public String getSnapTime() {
            return null == snapTime ? "" : snapTime;
        }

        public Object getUqpSn() {
            return uqpSn;
        }

        public String getUrl() {
            // An unset or null url reads as "", so checking isEmpty on the result covers both
            // cases.
            return null == url ? "" : url;
        }

        public Object getUserId() {
            return userId;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSnapTime(String snapTime) {
            this.snapTime = snapTime;
        }

        public void setUqpSn(Object uqpSn) {
            this.uqpSn = uqpSn;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
