/*
 * Holds a paged result with a status code, a success flag, a message, a data value, a total and a
 * list of rows, where each row pairs a numeric id with a name and two untyped values. Setters
 * store values as given and getters return them unchanged, except that a row's name getter turns
 * null into an empty string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OrgTypeBean {

    private long code;
    private Object data;
    private Object msg;
    private boolean result;
    /**
     * Stays null until setRows is called, and getRows hands back the same list object, so callers
     * that iterate it must check for null first.
     */
    private List<RowsBean> rows;
    private long total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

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

    public void setMsg(Object msg) {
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

    public static class RowsBean {

        private long ddId;
        private String dname;
        private Object dtype;
        private Object resultCode;

        public long getDdId() {
            return ddId;
        }

        /**
         * Returns "" rather than null, so a row whose name was never set shows as blank, while the
         * stored field itself stays null; for example, a fresh row gives "" here and 0 from
         * getDdId.
         */
        public String getDname() {
            return dname == null ? "" : dname;
        }

        public Object getDtype() {
            return dtype;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setDdId(long ddId) {
            this.ddId = ddId;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public void setDtype(Object dtype) {
            this.dtype = dtype;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
