/*
 * Holds a list result whose RowsBean rows each carry a long creationDate, a long sn, a snapTime
 * String and a url String. getMsg, getSnapTime and getUrl return "" for null; the other getters
 * return stored values as they are.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class LearnphotoBean {
    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;
    /**
     * total is an Object here, not a long, so getTotal may return null and must be cast before use
     * as a number.
     */
    private Object total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg==null?"":msg;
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
        private long creationDate;
        private long sn;
        /**
         * snapTime is text while creationDate is a long. Nothing converts between them or checks
         * that they agree.
         */
        private String snapTime;
        private String url;

        public long getCreationDate() {
            return creationDate;
        }

        public long getSn() {
            return sn;
        }

        public String getSnapTime() {
            return snapTime==null?"":snapTime;
        }

        public String getUrl() {
            // A missing url comes back as "", so callers must test for empty rather than null
            // before loading it.
            return url==null?"":url;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSnapTime(String snapTime) {
            this.snapTime = snapTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
