/*
 * Holds a list-style response whose rows describe records with string and numeric fields, stored
 * through plain getters and setters with no checks between fields. At the top level msg is typed
 * Object and returned unchanged. Most row String getters turn null into "", while the row's Object
 * fields come back exactly as stored.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ZSYFilterBean {

    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long total;
    private long code;
    /**
     * Typed Object with no empty-string fallback, so getMsg can return null or any value type.
     * Check with instanceof String before treating it as text.
     */
    private Object msg;
    private Object data;
    private boolean result;
    /**
     * Null until setRows is called. getRows hands back the stored list itself, so changes through
     * it affect this bean.
     */
    private List<RowsBean> rows;

    public long getTotal() {
        return total;
    }

    public long getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public boolean isResult() {
        return result;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row type. Its String fields read back as "" when null, while orgId,
     * resultCode, riuSn, signPicUrl and userId are Object and may come back null.
     */
    public static class RowsBean {

        private String gasStation;
        private String gsAdId;
        private String gsAdIdName;
        /**
         * mark, sn and updateDate are primitive longs, so each reads 0 until set and cannot
         * represent an absent value.
         */
        private long mark;
        private String oilDepot;
        private Object orgId;
        private Object resultCode;
        private Object riuSn;
        private Object signPicUrl;
        private long sn;
        private long updateDate;
        private Object userId;
        private String wcDesc;
        private String wcUrl1;
        private String wcUrl2;

        public String getGasStation() {
            // After setGasStation(null), getGasStation() returns "", so a caller comparing with ""
            // treats unset and empty alike.
            return gasStation == null ? "" : gasStation;
        }

        public String getGsAdId() {
            return gsAdId == null ? "" : gsAdId;
        }

        public String getGsAdIdName() {
            return gsAdIdName == null ? "" : gsAdIdName;
        }

        public long getMark() {
            return mark;
        }

        public String getOilDepot() {
            return oilDepot == null ? "" : oilDepot;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getRiuSn() {
            return riuSn;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public Object getUserId() {
            return userId;
        }

        public String getWcDesc() {
            // Follows the same fallback as the row's other String getters: null becomes "".
            return wcDesc == null ? "" : wcDesc;
        }

        public String getWcUrl1() {
            return wcUrl1 == null ? "" : wcUrl1;
        }

        public String getWcUrl2() {
            return wcUrl2 == null ? "" : wcUrl2;
        }

        public void setGasStation(String gasStation) {
            this.gasStation = gasStation;
        }

        public void setGsAdId(String gsAdId) {
            this.gsAdId = gsAdId;
        }

        public void setGsAdIdName(String gsAdIdName) {
            this.gsAdIdName = gsAdIdName;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setOilDepot(String oilDepot) {
            this.oilDepot = oilDepot;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setRiuSn(Object riuSn) {
            this.riuSn = riuSn;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setWcDesc(String wcDesc) {
            this.wcDesc = wcDesc;
        }

        public void setWcUrl1(String wcUrl1) {
            this.wcUrl1 = wcUrl1;
        }

        /**
         * Stores null as given; only getWcUrl2 hides it by returning "".
         */
        public void setWcUrl2(String wcUrl2) {
            this.wcUrl2 = wcUrl2;
        }
    }
}
