/*
 * Holds a single-record response in which the data field carries one DataBean instead of a list,
 * while rows and total are untyped Objects. getMsg on the envelope and the URL and first two
 * item-name getters of DataBean map null to an empty String. Every numeric field is a long that
 * reads as 0 when unset. A caller gets the record with getData, which returns null when no
 * DataBean was set, and then reads its fields.
 */
package com.garsalix.drivertransport.bean;

public class SysRepairItemVideoBean {

    private long code;
    /**
     * This field holds one record, not a list, so getData gives either a single DataBean or null.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are untyped Objects and are null unless set, because the record travels in
     * data.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the other envelope getters here, getMsg returns "" for a null message, so a message
     * can be shown without a null check.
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
     * In this class the String getters map null to "". The Object getters return raw values or
     * null, and the long getters return 0 when unset.
     */
    public static class DataBean {

        /**
         * The amounts and hours are long whole numbers, so fractional values cannot be held in
         * these fields.
         */
        private long actualAmount;
        private long actualHour;
        private long amount;
        private Object comments;
        /**
         * This mark is stored as a long rather than a boolean, so any long value can be set and
         * callers decide how to read it.
         */
        private long nightMark;
        private Object oriSn;
        /**
         * The three picture URLs are separate fields, and each getter returns "" when its URL is
         * unset.
         */
        private String picUrl1;
        private String picUrl2;
        private String picUrl3;
        private long repairHour;
        private String repairItemL1;
        private String repairItemL2;
        /**
         * Unlike the two String levels above, this level is an Object, so getRepairItemL3 returns
         * null rather than "" when unset.
         */
        private Object repairItemL3;
        private Object resultCode;
        private long sn;
        private long updateDate;
        private long urSn;
        /**
         * Like nightMark, this mark is a long, not a boolean, and reads as 0 when unset.
         */
        private long urgentMark;
        /**
         * uriuList is an untyped Object, so a caller must check its runtime type before treating
         * it as a list.
         */
        private Object uriuList;
        private Object uriuSn;
        private String vedioUrl;

        public long getActualAmount() {
            return actualAmount;
        }

        public long getActualHour() {
            return actualHour;
        }

        public long getAmount() {
            return amount;
        }

        public Object getComments() {
            return comments;
        }

        public long getNightMark() {
            return nightMark;
        }

        public Object getOriSn() {
            return oriSn;
        }

        public String getPicUrl1() {
            return picUrl1 == null ? "" : picUrl1;
        }

        public String getPicUrl2() {
            return picUrl2 == null ? "" : picUrl2;
        }

        public String getPicUrl3() {
            return picUrl3 == null ? "" : picUrl3;
        }

        public long getRepairHour() {
            return repairHour;
        }

        public String getRepairItemL1() {
            return repairItemL1 == null ? "" : repairItemL1;
        }

        public String getRepairItemL2() {
            return repairItemL2 == null ? "" : repairItemL2;
        }

        /**
         * Returns the raw value without null mapping, so callers must check for null before use.
         */
        public Object getRepairItemL3() {
            return repairItemL3;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public long getUrSn() {
            return urSn;
        }

        public long getUrgentMark() {
            return urgentMark;
        }

        public Object getUriuList() {
            return uriuList;
        }

        public Object getUriuSn() {
            return uriuSn;
        }

        /**
         * Returns "" when no URL was set, so an empty check covers both the missing and the blank
         * case.
         */
        public String getVedioUrl() {
            return vedioUrl == null ? "" : vedioUrl;
        }

        public void setActualAmount(long actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setActualHour(long actualHour) {
            this.actualHour = actualHour;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public void setNightMark(long nightMark) {
            this.nightMark = nightMark;
        }

        public void setOriSn(Object oriSn) {
            this.oriSn = oriSn;
        }

        public void setPicUrl1(String picUrl1) {
            this.picUrl1 = picUrl1;
        }

        public void setPicUrl2(String picUrl2) {
            this.picUrl2 = picUrl2;
        }

        public void setPicUrl3(String picUrl3) {
            this.picUrl3 = picUrl3;
        }

        public void setRepairHour(long repairHour) {
            this.repairHour = repairHour;
        }

        public void setRepairItemL1(String repairItemL1) {
            this.repairItemL1 = repairItemL1;
        }

        public void setRepairItemL2(String repairItemL2) {
            this.repairItemL2 = repairItemL2;
        }

        public void setRepairItemL3(Object repairItemL3) {
            this.repairItemL3 = repairItemL3;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUrSn(long urSn) {
            this.urSn = urSn;
        }

        public void setUrgentMark(long urgentMark) {
            this.urgentMark = urgentMark;
        }

        public void setUriuList(Object uriuList) {
            this.uriuList = uriuList;
        }

        public void setUriuSn(Object uriuSn) {
            this.uriuSn = uriuSn;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }
    }
}
