/*
 * Holds a response envelope and its single nested record as plain getters and setters, with no
 * logic beyond null handling. Each String getter turns a stored null into an empty string. Object
 * and primitive getters return the field as stored, so primitives read 0 or false until set. The
 * outer type carries status fields (code, msg, result) beside an untyped rows and total, and data
 * points to one DataBean instance.
 */
package com.garsalix.drivertransport.bean;

public class ZSYRegularDetailBean {

    private long code;
    private DataBean data;
    private String msg;
    /**
     * Defaults to false, so an envelope whose result was never set reads the same as one set to
     * false.
     */
    private boolean result;
    /**
     * rows and total are typed Object, so whatever a setter receives is kept as is and callers
     * must check its runtime type before using it.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        // Lets callers compare or append msg without a null check; a null message and an empty one
        // read the same here.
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

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Nested record behind the data field. Its String fields read back as empty when null, its
     * long fields default to 0, and its Object fields can stay null.
     */
    public static class DataBean {

        private String gasStation;
        private String gsAdId;
        private String gsAdIdName;
        private long mark;
        private String oilDepot;
        /**
         * orgId, resultCode, sn and userId are untyped and their getters have no null fallback,
         * unlike the String getters in this class.
         */
        private Object orgId;
        private Object resultCode;
        private long riuSn;
        private String signPicUrl;
        private Object sn;
        /**
         * Kept as a raw long; no conversion to a date or time happens in this class.
         */
        private long updateDate;
        private Object userId;
        private String wcDesc;
        private String wcUrl1;
        private String wcUrl2;

        public String getGasStation() {
            return gasStation == null ? "" : gasStation;
        }

        public void setGasStation(String gasStation) {
            this.gasStation = gasStation;
        }

        public String getGsAdId() {
            return gsAdId == null ? "" : gsAdId;
        }

        public void setGsAdId(String gsAdId) {
            this.gsAdId = gsAdId;
        }

        public String getGsAdIdName() {
            return gsAdIdName == null ? "" : gsAdIdName;
        }

        public void setGsAdIdName(String gsAdIdName) {
            this.gsAdIdName = gsAdIdName;
        }

        public long getMark() {
            return mark;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public String getOilDepot() {
            return oilDepot == null ? "" : oilDepot;
        }

        public void setOilDepot(String oilDepot) {
            this.oilDepot = oilDepot;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getRiuSn() {
            return riuSn;
        }

        public void setRiuSn(long riuSn) {
            this.riuSn = riuSn;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getWcDesc() {
            return wcDesc == null ? "" : wcDesc;
        }

        public void setWcDesc(String wcDesc) {
            this.wcDesc = wcDesc;
        }

        public String getWcUrl1() {
            return wcUrl1 == null ? "" : wcUrl1;
        }

        public void setWcUrl1(String wcUrl1) {
            this.wcUrl1 = wcUrl1;
        }

        public String getWcUrl2() {
            return wcUrl2 == null ? "" : wcUrl2;
        }

        public void setWcUrl2(String wcUrl2) {
            this.wcUrl2 = wcUrl2;
        }
    }
}
