/*
 * Holds a response with a result flag, code, message, untyped total and data, and a list of rows.
 * Each row carries a description string, several long fields and an untyped resultCode. String
 * getters return "" for a null field, while the list, Object and long getters return the stored
 * value, so an unset list reads as null and unset longs read as 0.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CourseQuesQueryBean {

    private boolean result;
    private long code;
    private String msg;
    private Object total;
    private Object data;
    /**
     * getRows returns this same reference, so callers must check for null before iterating when no
     * rows were set.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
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
         * Kept as a long here, unlike the Object creationDate in CourseDetailSubjectBean.RowsBean,
         * so a row built without it reports 0 instead of null.
         */
        private long creationDate;
        private String qaDesc;
        private long qaUserMark;
        private long sn;
        private long utcSn;
        private Object resultCode;

        public long getCreationDate() {
            return creationDate;
        }

        public String getQaDesc() {
            // A null description reads as "", so calling length() on getQaDesc() does not throw.
            return qaDesc == null ? "" : qaDesc;
        }

        public long getQaUserMark() {
            return qaUserMark;
        }

        public long getSn() {
            return sn;
        }

        public long getUtcSn() {
            return utcSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setQaDesc(String qaDesc) {
            this.qaDesc = qaDesc;
        }

        public void setQaUserMark(long qaUserMark) {
            this.qaUserMark = qaUserMark;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUtcSn(long utcSn) {
            this.utcSn = utcSn;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
