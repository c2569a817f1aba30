/*
 * Holds one list-style response: a numeric total and code, a message, an untyped payload, a
 * boolean flag and a list of nested RowsBean records. Each field has a plain getter and setter,
 * and nothing checks or links the fields, so total need not match rows.size(). Setter calls can
 * come in any order and give the same state. Beyond storage, the only behaviour is that msg, and
 * each row's orgId and orgName, read back as an empty string when unset or set to null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class WarningSecondDangerBean {

    /**
     * A primitive long, so a bean whose total is never set reads 0, the same as an explicit zero.
     * Callers cannot tell the two apart from getTotal.
     */
    private long total;
    private long code;
    private String msg;
    /**
     * Declared as Object, so any value assigned is kept as is, null included. Callers must check
     * its runtime type with instanceof before casting.
     */
    private Object data;
    /**
     * Reads false until setResult is called, so an unset flag and an explicit false look the same.
     */
    private boolean result;
    /**
     * Null until setRows runs. getRows returns this very list, so adding to or clearing the
     * returned list changes the bean's own rows.
     */
    private List<RowsBean> rows;

    public long getTotal() {
        return total;
    }

    public long getCode() {
        return code;
    }

    public String getMsg() {
        // Maps null to an empty string, so setMsg(null) followed by getMsg() yields "" rather than
        // null. Callers can call length() or equals on the result without a null check, but cannot
        // tell an absent message from an empty one.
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

    public void setTotal(long total) {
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

    /**
     * Stores the given reference without copying it, so later changes the caller makes to that
     * list show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so a row can be built with new WarningSecondDangerBean.RowsBean() without an
     * outer instance. Every field except orgId, orgName and liNo is typed Object and returned
     * exactly as stored, so those getters can return null or any runtime type.
     */
    public static class RowsBean {

        private Object warningType;
        private String orgId;
        private Object beginStatYmd;
        private Object driverStatNo;
        private Object firmStatNo;
        private Object ftId;
        private Object infoStatLW1Rec;
        private Object infoStatLW2Rec;
        private Object lastDriverLW1;
        private Object lastDriverLW2;
        private Object lastDriverStatNo;
        private Object lastFirmLW1;
        private Object lastFirmLW2;
        private Object lastFirmStatNo;
        private Object lastLoopholeLevel1;
        private Object lastLoopholeLevel2;
        private Object lastLoopholeLevel3;
        private Object lastVehLW1;
        private Object lastVehLW2;
        private Object lastVehStatNo;
        /**
         * The row's only primitive field: it reads 0 when never set and cannot hold an absent
         * value.
         */
        private long liNo;
        private Object loopholeItem;
        private Object loopholeType;
        private Object lwNo;
        private String orgName;
        private Object resultCode;
        private Object statYmd;
        private Object vehStatNo;
        private Object warningObject;
        private Object endStatYmd;
        private Object adId;

        /**
         * Returns the stored Object unchanged with no conversion. Code that needs a number or a
         * string must check the type first.
         */
        public Object getWarningType() {
            return warningType;
        }

        public String getOrgId() {
            // Falls back to "" when null, as getOrgName does below. The row's Object-typed getters
            // have no such fallback.
            return orgId == null ? "" : orgId;
        }

        public Object getBeginStatYmd() {
            return beginStatYmd;
        }

        public Object getDriverStatNo() {
            return driverStatNo;
        }

        public Object getFirmStatNo() {
            return firmStatNo;
        }

        public Object getFtId() {
            return ftId;
        }

        public Object getInfoStatLW1Rec() {
            return infoStatLW1Rec;
        }

        public Object getInfoStatLW2Rec() {
            return infoStatLW2Rec;
        }

        public Object getLastDriverLW1() {
            return lastDriverLW1;
        }

        public Object getLastDriverLW2() {
            return lastDriverLW2;
        }

        public Object getLastDriverStatNo() {
            return lastDriverStatNo;
        }

        public Object getLastFirmLW1() {
            return lastFirmLW1;
        }

        public Object getLastFirmLW2() {
            return lastFirmLW2;
        }

        public Object getLastFirmStatNo() {
            return lastFirmStatNo;
        }

        public Object getLastLoopholeLevel1() {
            return lastLoopholeLevel1;
        }

        public Object getLastLoopholeLevel2() {
            return lastLoopholeLevel2;
        }

        public Object getLastLoopholeLevel3() {
            return lastLoopholeLevel3;
        }

        public Object getLastVehLW1() {
            return lastVehLW1;
        }

        public Object getLastVehLW2() {
            return lastVehLW2;
        }

        public Object getLastVehStatNo() {
            return lastVehStatNo;
        }

        public long getLiNo() {
            return liNo;
        }

        public Object getLoopholeItem() {
            return loopholeItem;
        }

        public Object getLoopholeType() {
            return loopholeType;
        }

        public Object getLwNo() {
            return lwNo;
        }

        public String getOrgName() {
            // Uses the same null-to-empty rule as getOrgId: a row whose orgName was set to null
            // still yields "" here.
            return orgName == null ? "" : orgName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getStatYmd() {
            return statYmd;
        }

        public Object getVehStatNo() {
            return vehStatNo;
        }

        public Object getWarningObject() {
            return warningObject;
        }

        public Object getEndStatYmd() {
            return endStatYmd;
        }

        public Object getAdId() {
            return adId;
        }

        public void setWarningType(Object warningType) {
            this.warningType = warningType;
        }

        /**
         * Accepts null and keeps it in the field; only getOrgId hides it.
         */
        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setBeginStatYmd(Object beginStatYmd) {
            this.beginStatYmd = beginStatYmd;
        }

        public void setDriverStatNo(Object driverStatNo) {
            this.driverStatNo = driverStatNo;
        }

        public void setFirmStatNo(Object firmStatNo) {
            this.firmStatNo = firmStatNo;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public void setInfoStatLW1Rec(Object infoStatLW1Rec) {
            this.infoStatLW1Rec = infoStatLW1Rec;
        }

        public void setInfoStatLW2Rec(Object infoStatLW2Rec) {
            this.infoStatLW2Rec = infoStatLW2Rec;
        }

        public void setLastDriverLW1(Object lastDriverLW1) {
            this.lastDriverLW1 = lastDriverLW1;
        }

        public void setLastDriverLW2(Object lastDriverLW2) {
            this.lastDriverLW2 = lastDriverLW2;
        }

        public void setLastDriverStatNo(Object lastDriverStatNo) {
            this.lastDriverStatNo = lastDriverStatNo;
        }

        public void setLastFirmLW1(Object lastFirmLW1) {
            this.lastFirmLW1 = lastFirmLW1;
        }

        public void setLastFirmLW2(Object lastFirmLW2) {
            this.lastFirmLW2 = lastFirmLW2;
        }

        public void setLastFirmStatNo(Object lastFirmStatNo) {
            this.lastFirmStatNo = lastFirmStatNo;
        }

        public void setLastLoopholeLevel1(Object lastLoopholeLevel1) {
            this.lastLoopholeLevel1 = lastLoopholeLevel1;
        }

        public void setLastLoopholeLevel2(Object lastLoopholeLevel2) {
            this.lastLoopholeLevel2 = lastLoopholeLevel2;
        }

        public void setLastLoopholeLevel3(Object lastLoopholeLevel3) {
            this.lastLoopholeLevel3 = lastLoopholeLevel3;
        }

        public void setLastVehLW1(Object lastVehLW1) {
            this.lastVehLW1 = lastVehLW1;
        }

        public void setLastVehLW2(Object lastVehLW2) {
            this.lastVehLW2 = lastVehLW2;
        }

        public void setLastVehStatNo(Object lastVehStatNo) {
            this.lastVehStatNo = lastVehStatNo;
        }

        /**
         * Takes a primitive, so passing 0 and never calling this setter read back identically
         * through getLiNo.
         */
        public void setLiNo(long liNo) {
            this.liNo = liNo;
        }

        public void setLoopholeItem(Object loopholeItem) {
            this.loopholeItem = loopholeItem;
        }

        public void setLoopholeType(Object loopholeType) {
            this.loopholeType = loopholeType;
        }

        public void setLwNo(Object lwNo) {
            this.lwNo = lwNo;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setStatYmd(Object statYmd) {
            this.statYmd = statYmd;
        }

        public void setVehStatNo(Object vehStatNo) {
            this.vehStatNo = vehStatNo;
        }

        public void setWarningObject(Object warningObject) {
            this.warningObject = warningObject;
        }

        public void setEndStatYmd(Object endStatYmd) {
            this.endStatYmd = endStatYmd;
        }

        /**
         * Overwrites any previous value without validation; getAdId returns exactly what was
         * passed here.
         */
        public void setAdId(Object adId) {
            this.adId = adId;
        }
    }
}
