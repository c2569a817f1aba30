/*
 * Holds a statistics query response with the same code, msg, result and total envelope as the
 * other beans. Here rows is a typed list of RowsBean and data is untyped. Each RowsBean pairs
 * three counts with two lists whose element types are QueryNotBean.RowsBean and
 * QueryYetBean.RowsBean, plus three boolean flags and the ym and ymd keys. Every member is a plain
 * get or set with no computation.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class QueryStatDDBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;
    private Object total;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it is null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public static class RowsBean {

        /**
         * The counts are set independently. Nothing keeps allNum equal to notNum plus yetNum, or
         * keeps notNum and yetNum equal to the sizes of notLists and yetLists.
         */
        private long allNum;
        /**
         * notLists and yetLists are public, so they can be read or replaced directly or through
         * their accessors; both paths touch the same reference.
         */
        public List<QueryNotBean.RowsBean> notLists;
        private long notNum;
        private boolean showChecked;
        private boolean showUnCheck;
        private boolean showUnDrive;
        public List<QueryYetBean.RowsBean> yetLists;
        private long yetNum;
        private Object ym;
        private String ymd;

        public long getAllNum() {
            return allNum;
        }

        public void setAllNum(long allNum) {
            this.allNum = allNum;
        }

        public List<QueryNotBean.RowsBean> getNotLists() {
            return notLists;
        }

        public void setNotLists(List<QueryNotBean.RowsBean> notLists) {
            this.notLists = notLists;
        }

        public long getNotNum() {
            return notNum;
        }

        public void setNotNum(long notNum) {
            this.notNum = notNum;
        }

        public boolean isShowChecked() {
            return showChecked;
        }

        public void setShowChecked(boolean showChecked) {
            this.showChecked = showChecked;
        }

        public boolean isShowUnCheck() {
            return showUnCheck;
        }

        public void setShowUnCheck(boolean showUnCheck) {
            this.showUnCheck = showUnCheck;
        }

        public boolean isShowUnDrive() {
            return showUnDrive;
        }

        public void setShowUnDrive(boolean showUnDrive) {
            this.showUnDrive = showUnDrive;
        }

        public List<QueryYetBean.RowsBean> getYetLists() {
            return yetLists;
        }

        public void setYetLists(List<QueryYetBean.RowsBean> yetLists) {
            this.yetLists = yetLists;
        }

        public long getYetNum() {
            return yetNum;
        }

        public void setYetNum(long yetNum) {
            this.yetNum = yetNum;
        }

        public Object getYm() {
            return ym;
        }

        public void setYm(Object ym) {
            this.ym = ym;
        }

        /**
         * ymd maps null to an empty string, while ym is an Object and can come back null.
         */
        public String getYmd() {
            return ymd == null ? "" : ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }
    }
}
