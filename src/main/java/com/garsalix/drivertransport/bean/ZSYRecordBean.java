/*
 * Holds a list-style response whose rows mix primitive and Object fields, with plain accessors and
 * no checks between fields. In each row, riuSn and updateDate are longs that read 0 until set, and
 * gasStation and oilDepot are Strings that read "" when null. The remaining row fields are Object
 * values returned as stored.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ZSYRecordBean {

    /**
     * Typed Object, so it may be null or any type; callers must check before casting.
     */
    private Object total;
    private long code;
    private String msg;
    private Object data;
    private boolean result;
    /**
     * Null until setRows is called. getRows hands out the stored list itself, not a copy.
     */
    private List<RowsBean> rows;

    public Object getTotal() {
        return total;
    }

    public long getCode() {
        return code;
    }

    public String getMsg() {
        // Maps null to "", so callers can treat the message as text without a null check.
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
     * Static nested row, so instances need no outer ZSYRecordBean.
     */
    public static class RowsBean {

        private String gasStation;
        /**
         * riuSn and updateDate are primitive longs: each reads 0 until set, so an unset value and
         * an explicit 0 look the same.
         */
        private long riuSn;
        private long updateDate;
        private Object signPicUrl;
        private Object wcUrl1;
        private Object userId;
        private Object wcUrl2;
        private Object gsAdId;
        private Object gsAdIdName;
        private Object orgId;
        private Object mark;
        private Object sn;
        private String oilDepot;
        private Object wcDesc;
        private Object resultCode;

        public String getGasStation() {
            // After setGasStation(null), this returns "", the same as for an explicitly empty
            // name.
            return gasStation == null ? "" : gasStation;
        }

        public long getRiuSn() {
            return riuSn;
        }

        public long getUpdateDate() {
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

        public Object getGsAdId() {
            return gsAdId;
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

        public String getOilDepot() {
            // Uses the same null-to-empty rule as getGasStation; getOilDepot never returns null.
            return oilDepot == null ? "" : oilDepot;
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

        /**
         * Takes a primitive, so passing a null Long here throws NullPointerException when it is
         * unboxed at the call site.
         */
        public void setRiuSn(long riuSn) {
            this.riuSn = riuSn;
        }

        public void setUpdateDate(long updateDate) {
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

        public void setGsAdId(Object gsAdId) {
            this.gsAdId = gsAdId;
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

        public void setOilDepot(String oilDepot) {
            this.oilDepot = oilDepot;
        }

        public void setWcDesc(Object wcDesc) {
            this.wcDesc = wcDesc;
        }

        public void setResultCode(Object resultCode) {
            // Stores the value as given; getResultCode returns it unchanged, null included.
            this.resultCode = resultCode;
        }
    }
}
