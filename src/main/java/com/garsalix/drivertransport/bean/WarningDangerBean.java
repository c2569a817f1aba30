/*
 * Holds one response envelope made of a long code, a message, a boolean result flag, an untyped
 * data payload, a long total and a list of nested RowsBean records. Data goes in only through
 * setters and comes back through getters with no validation, conversion or required order of
 * calls. The only defaults applied are in getMsg and getLoopholeItem, which return an empty string
 * in place of null; all other getters return the stored value as it is, null included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Has the same envelope fields and getter behaviour as VehicleFindForTBean, but is a separate type
 * with no shared superclass, so code written for one cannot take the other without a conversion.
 */
public class WarningDangerBean {

    /**
     * Not derived from rows: nothing here compares it with rows.size(), and it reads 0 until
     * setTotal runs.
     */
    private long total;
    private long code;
    private String msg;
    private boolean result;
    /**
     * Typed Object, so callers must test its runtime type with instanceof before casting it.
     */
    private Object data;
    private List<RowsBean> rows;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Returns "" when msg is null, so callers may call string methods without a null check; the
     * field itself is never rewritten.
     */
    public String getMsg() {
        return msg==null?"":msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the stored list reference itself, so changes to it are visible to every holder of
     * that reference; it is null until setRows runs.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row type, distinct from VehicleFindForTBean.RowsBean even though both share
     * the simple name RowsBean, so each has to be imported or qualified through its outer class.
     * liNo is the only primitive field and loopholeItem the only String; every other field is
     * Object and comes back exactly as set.
     */
    public static class RowsBean {

        private Object warningType;
        /**
         * Primitive long, so it reads 0 when never set and a 0 from the source cannot be told
         * apart from an unset value.
         */
        private long liNo;
        private Object vehStatNo;
        private Object driverStatNo;
        private Object firmStatNo;
        /**
         * statYmd, beginStatYmd and endStatYmd are separate Object fields; nothing here checks
         * that begin comes before end or parses any of them.
         */
        private Object statYmd;
        private Object beginStatYmd;
        private Object endStatYmd;
        private Object loopholeType;
        /**
         * The only String field in the row, and so the only one given an empty-string default by
         * its getter.
         */
        private String loopholeItem;
        private Object adId;
        private Object warningObject;
        private Object lastVehStatNo;
        private Object lastFirmStatNo;
        private Object lastVehLW1;
        private Object lastVehLW2;
        private Object lastFirmLW1;
        private Object lastFirmLW2;
        private Object lwNo;
        private Object resultCode;
        private Object lastDriverStatNo;
        private Object lastDriverLW1;
        private Object lastDriverLW2;
        /**
         * Unlike VehicleFindForTBean.RowsBean, where orgId and orgName are Strings with ""
         * defaults, here they are Object and may come back null, so code that moves values between
         * the two row types has to convert them.
         */
        private Object orgId;
        private Object orgName;
        private Object ftId;
        private Object lastLoopholeLevel1;
        private Object lastLoopholeLevel2;
        private Object lastLoopholeLevel3;
        private Object infoStatLW1Rec;
        private Object infoStatLW2Rec;

        public Object getWarningType() {
            return warningType;
        }

        public void setWarningType(Object warningType) {
            this.warningType = warningType;
        }

        public long getLiNo() {
            return liNo;
        }

        public void setLiNo(long liNo) {
            this.liNo = liNo;
        }

        public Object getVehStatNo() {
            return vehStatNo;
        }

        public void setVehStatNo(Object vehStatNo) {
            this.vehStatNo = vehStatNo;
        }

        public Object getDriverStatNo() {
            return driverStatNo;
        }

        public void setDriverStatNo(Object driverStatNo) {
            this.driverStatNo = driverStatNo;
        }

        public Object getFirmStatNo() {
            return firmStatNo;
        }

        public void setFirmStatNo(Object firmStatNo) {
            this.firmStatNo = firmStatNo;
        }

        public Object getStatYmd() {
            return statYmd;
        }

        public void setStatYmd(Object statYmd) {
            this.statYmd = statYmd;
        }

        public Object getBeginStatYmd() {
            return beginStatYmd;
        }

        public void setBeginStatYmd(Object beginStatYmd) {
            this.beginStatYmd = beginStatYmd;
        }

        public Object getEndStatYmd() {
            return endStatYmd;
        }

        public void setEndStatYmd(Object endStatYmd) {
            this.endStatYmd = endStatYmd;
        }

        public Object getLoopholeType() {
            return loopholeType;
        }

        public void setLoopholeType(Object loopholeType) {
            this.loopholeType = loopholeType;
        }

        /**
         * For example, after setLoopholeItem(null) this returns "", the same as after
         * setLoopholeItem(""), so callers cannot tell a missing item from a blank one.
         */
        public String getLoopholeItem() {
            return loopholeItem==null?"":loopholeItem;
        }

        public void setLoopholeItem(String loopholeItem) {
            this.loopholeItem = loopholeItem;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getWarningObject() {
            return warningObject;
        }

        public void setWarningObject(Object warningObject) {
            this.warningObject = warningObject;
        }

        public Object getLastVehStatNo() {
            return lastVehStatNo;
        }

        public void setLastVehStatNo(Object lastVehStatNo) {
            this.lastVehStatNo = lastVehStatNo;
        }

        public Object getLastFirmStatNo() {
            return lastFirmStatNo;
        }

        public void setLastFirmStatNo(Object lastFirmStatNo) {
            this.lastFirmStatNo = lastFirmStatNo;
        }

        /**
         * The numbered fields ending in 1 and 2 are independent; no code here orders, compares or
         * combines them.
         */
        public Object getLastVehLW1() {
            return lastVehLW1;
        }

        public void setLastVehLW1(Object lastVehLW1) {
            this.lastVehLW1 = lastVehLW1;
        }

        public Object getLastVehLW2() {
            return lastVehLW2;
        }

        public void setLastVehLW2(Object lastVehLW2) {
            this.lastVehLW2 = lastVehLW2;
        }

        public Object getLastFirmLW1() {
            return lastFirmLW1;
        }

        public void setLastFirmLW1(Object lastFirmLW1) {
            this.lastFirmLW1 = lastFirmLW1;
        }

        public Object getLastFirmLW2() {
            return lastFirmLW2;
        }

        public void setLastFirmLW2(Object lastFirmLW2) {
            this.lastFirmLW2 = lastFirmLW2;
        }

        public Object getLwNo() {
            return lwNo;
        }

        public void setLwNo(Object lwNo) {
            this.lwNo = lwNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getLastDriverStatNo() {
            return lastDriverStatNo;
        }

        public void setLastDriverStatNo(Object lastDriverStatNo) {
            this.lastDriverStatNo = lastDriverStatNo;
        }

        public Object getLastDriverLW1() {
            return lastDriverLW1;
        }

        public void setLastDriverLW1(Object lastDriverLW1) {
            this.lastDriverLW1 = lastDriverLW1;
        }

        public Object getLastDriverLW2() {
            return lastDriverLW2;
        }

        public void setLastDriverLW2(Object lastDriverLW2) {
            this.lastDriverLW2 = lastDriverLW2;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        /**
         * The three numbered level fields are stored separately and returned as set; nothing here
         * limits their values or relates them to loopholeType.
         */
        public Object getLastLoopholeLevel1() {
            return lastLoopholeLevel1;
        }

        public void setLastLoopholeLevel1(Object lastLoopholeLevel1) {
            this.lastLoopholeLevel1 = lastLoopholeLevel1;
        }

        public Object getLastLoopholeLevel2() {
            return lastLoopholeLevel2;
        }

        public void setLastLoopholeLevel2(Object lastLoopholeLevel2) {
            this.lastLoopholeLevel2 = lastLoopholeLevel2;
        }

        public Object getLastLoopholeLevel3() {
            return lastLoopholeLevel3;
        }

        public void setLastLoopholeLevel3(Object lastLoopholeLevel3) {
            this.lastLoopholeLevel3 = lastLoopholeLevel3;
        }

        public Object getInfoStatLW1Rec() {
            return infoStatLW1Rec;
        }

        public void setInfoStatLW1Rec(Object infoStatLW1Rec) {
            this.infoStatLW1Rec = infoStatLW1Rec;
        }

        public Object getInfoStatLW2Rec() {
            return infoStatLW2Rec;
        }

        public void setInfoStatLW2Rec(Object infoStatLW2Rec) {
            this.infoStatLW2Rec = infoStatLW2Rec;
        }
    }
}
