/*
 * Holds a list-style response with an Object total, a code, a message, a payload, a boolean flag
 * and rows of records, using plain accessors with no validation or links between fields. In each
 * row only gasStation is typed String, and it reads back as "" when null. Every other row field,
 * oilDepot included, is Object and returned exactly as stored.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ZSYGasStationBean {

    /**
     * Typed Object, so getTotal may return null or any runtime type. Check it with instanceof
     * before using it as a number.
     */
    private Object total;
    private long code;
    private String msg;
    private Object data;
    private boolean result;
    /**
     * Null until setRows is called. getRows returns this same list, so edits through it change the
     * bean.
     */
    private List<RowsBean> rows;

    public Object getTotal() {
        return total;
    }

    public long getCode() {
        return code;
    }

    public String getMsg() {
        // Null becomes "", so setMsg(null) then getMsg() returns "" rather than null.
        return msg == null ? "" : msg;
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

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMsg(String msg) {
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
     * Static nested row type that can be created without an outer ZSYGasStationBean instance.
     */
    public static class RowsBean {

        private String gasStation;
        private Object gsAdId;
        private Object riuSn;
        private Object updateDate;
        private Object signPicUrl;
        private Object wcUrl1;
        private Object userId;
        private Object wcUrl2;
        private Object gsAdIdName;
        private Object orgId;
        private Object mark;
        /**
         * Object, so sn may be null or of any type; no conversion happens here.
         */
        private Object sn;
        /**
         * Typed Object, so getOilDepot has no empty-string fallback and may return null.
         */
        private Object oilDepot;
        private Object wcDesc;
        private Object resultCode;

        public String getGasStation() {
            // The row's only null-to-empty getter. For example, a row whose gasStation was never
            // set yields "" here, while getGsAdId on the same row yields null.
            return gasStation == null ? "" : gasStation;
        }

        public Object getGsAdId() {
            return gsAdId;
        }

        public Object getRiuSn() {
            return riuSn;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public Object getWcUrl1() {
            return wcUrl1;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getWcUrl2() {
            return wcUrl2;
        }

        public Object getGsAdIdName() {
            return gsAdIdName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getMark() {
            return mark;
        }

        public Object getSn() {
            return sn;
        }

        public Object getOilDepot() {
            return oilDepot;
        }

        public Object getWcDesc() {
            return wcDesc;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setGasStation(String gasStation) {
            this.gasStation = gasStation;
        }

        public void setGsAdId(Object gsAdId) {
            this.gsAdId = gsAdId;
        }

        public void setRiuSn(Object riuSn) {
            this.riuSn = riuSn;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setWcUrl1(Object wcUrl1) {
            this.wcUrl1 = wcUrl1;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setWcUrl2(Object wcUrl2) {
            this.wcUrl2 = wcUrl2;
        }

        public void setGsAdIdName(Object gsAdIdName) {
            this.gsAdIdName = gsAdIdName;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setOilDepot(Object oilDepot) {
            this.oilDepot = oilDepot;
        }

        public void setWcDesc(Object wcDesc) {
            this.wcDesc = wcDesc;
        }

        /**
         * Like every row setter, it overwrites the previous value without checking it.
         */
        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
