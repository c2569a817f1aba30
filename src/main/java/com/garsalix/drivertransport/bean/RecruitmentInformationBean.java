/*
 * Holds a paged list response: a code, a result flag, a message, an untyped data slot, a numeric
 * total and a typed list of rows. Each row holds a creation timestamp, a title, an id, a name, a
 * mark and a serial number. Accessors just store and return values, with String getters turning
 * null into "".
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class RecruitmentInformationBean {

    private long code;
    /**
     * Untyped, so a caller must cast whatever is stored.
     */
    private Object data;
    private boolean result;

    private String msg;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    /**
     * Returns the stored list reference, or null if setRows was never called; check for null
     * before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Unlike QueryVehDictBean, total here is a primitive long, so an unset total reads 0 rather
     * than null.
     */
    public long getTotal() {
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

    public void setTotal(long total) {
        this.total = total;
    }

    private long total;
    private List<RowsBean> rows;

    public static class RowsBean {

        /**
         * A primitive long; an unset creationDate reads 0.
         */
        private long creationDate;
        private String gmTitle;
        private long gmtId;
        private String gmtName;
        private long mark;
        private long sn;

        public long getCreationDate() {
            return creationDate;
        }

        /**
         * gmTitle and gmtName are the only String fields on a row, and both read "" when null.
         */
        public String getGmTitle() {
            return gmTitle == null ? "" : gmTitle;
        }

        public long getGmtId() {
            return gmtId;
        }

        public String getGmtName() {
            return gmtName == null ? "" : gmtName;
        }

        public long getMark() {
            return mark;
        }

        public long getSn() {
            return sn;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setGmTitle(String gmTitle) {
            this.gmTitle = gmTitle;
        }

        public void setGmtId(long gmtId) {
            this.gmtId = gmtId;
        }

        public void setGmtName(String gmtName) {
            this.gmtName = gmtName;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
