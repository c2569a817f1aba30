/*
 * Holds a list of entries, next to a status code, a success flag, a message, a data value and a
 * total. Each entry has listing content, its assessment basis, removal reason and time, assessment
 * and expiry dates, and a repair state. The message and every String field of an entry come back
 * as "" when null, while the long fields read as 0 until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerBlackBean {

    private long code;
    private Object data;
    /**
     * Unlike the Object msg in some sibling holders, this is a String, so setMsg accepts only text
     * and getMsg returns "" instead of null.
     */
    private String msg;
    private boolean result;
    private List<RowsBean> rows;
    private long total;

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

    public static class RowsBean {

        /**
         * The date and time fields are plain strings kept as set, so any ordering or expiry check
         * needs parsing by the caller.
         */
        private String assessDate;
        private String basisContent;   //评估(核查)依据-内容
        private String content;        //列入内容
        private String expiryDate;
        private String removeReason;        //移出原因
        private String removeTime;     //移出时间
        /**
         * A long read as 0 when never set; the class attaches no meaning to any of its values.
         */
        private long repairState;

        public String getAssessDate() {
            return assessDate == null ? "" : assessDate;
        }

        public String getBasisContent() {
            return basisContent == null ? "" : basisContent;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getExpiryDate() {
            return expiryDate == null ? "" : expiryDate;
        }

        public String getRemoveReason() {
            return removeReason == null ? "" : removeReason;
        }

        /**
         * Returns "" when no removal time was set, so a blank value is how an unset time appears
         * to callers.
         */
        public String getRemoveTime() {
            return removeTime == null ? "" : removeTime;
        }

        public long getRepairState() {
            return repairState;
        }

        public void setAssessDate(String assessDate) {
            this.assessDate = assessDate;
        }

        public void setBasisContent(String basisContent) {
            this.basisContent = basisContent;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setRemoveReason(String removeReason) {
            this.removeReason = removeReason;
        }

        public void setRemoveTime(String removeTime) {
            this.removeTime = removeTime;
        }

        public void setRepairState(long repairState) {
            this.repairState = repairState;
        }
    }
}
