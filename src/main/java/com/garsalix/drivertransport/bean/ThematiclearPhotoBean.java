/*
 * Holds a list of RowsBean entries, each with creationDate, sn, snapTime, url and three Object
 * fields, alongside the status fields code, data, msg, result and total. Unlike
 * ThematicLearnRecordBean, msg here is a String read through a null-to-"" getter, and total is an
 * Object.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ThematiclearPhotoBean {

    public static class RowsBean {
        private long creationDate;
        private Object resultCode;
        private long sn;
        private String snapTime;
        private String url;
        private Object uscSn;
        private Object uschSn;

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getSnapTime() {
            return null == snapTime ? "" : snapTime;
        }

        public void setSnapTime(String snapTime) {
            this.snapTime = snapTime;
        }

        /**
         * Returns "" for a null url, so a caller testing for a missing URL should use isEmpty()
         * rather than a null check.
         */
        public String getUrl() {
            return null == url ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getUscSn() {
            return uscSn;
        }

        public void setUscSn(Object uscSn) {
            this.uscSn = uscSn;
        }

        public Object getUschSn() {
            return uschSn;
        }

        public void setUschSn(Object uschSn) {
            this.uschSn = uschSn;
        }
    }


    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * total is an Object here, so any count must be cast by the caller, and it is null when unset.
     */
    private Object total;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        return null == msg ? "" : msg;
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

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Returns the list reference as set, or null if setRows was never called. No empty-list
     * fallback.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

}
