/*
 * Holds a list of statistic rows inside the same envelope shape of code, data, message, result
 * flag and total, with data typed as a plain Object. Each RowsBean keeps a few long counters and
 * one String, while most of its members are Object and so carry whatever value was set, including
 * null, without conversion. Access goes only through getters and setters that store and return
 * references directly, with statYmd and msg mapped from null to "". Nothing here validates values
 * or relates the total to the row count.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * Uses Object identity for equals and hashCode, since neither is overridden, so comparing two
 * separately filled instances with equals yields false even when every field matches.
 */
public class StatLoopholeWarningChatBean {

    private long code;
    /**
     * Typed as Object, so a caller must check the runtime type with instanceof before casting;
     * getData returns null when the value was never set.
     */
    private Object data;
    private String msg;
    private boolean result;
    /**
     * This long is separate from rows and nothing ties it to rows.size(), so total can be 25 while
     * rows holds 10 entries; it reads 0 before setTotal.
     */
    private long total;
    /**
     * setRows keeps the passed list rather than a copy, and getRows returns that same instance, so
     * changes made through a returned list are visible to every holder of this bean.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // For example, after setMsg(null), getMsg().equals("") is true, and getMsg().trim() runs
        // without a NullPointerException.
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

    /**
     * A static nested class, so it can be created on its own with new
     * StatLoopholeWarningChatBean.RowsBean() and holds no reference to an outer instance; it does
     * not implement Serializable.
     */
    public static class RowsBean {

        private Object adId;
        private Object beginStatYmd;
        /**
         * The counters driverStatNo, firmStatNo, liNo and vehStatNo are primitive long, so they
         * read 0 until set. The matching lastDriverStatNo, lastFirmStatNo and lastVehStatNo fields
         * are Object and read null until set.
         */
        private long driverStatNo;
        private Object endStatYmd;
        private long firmStatNo;
        private Object ftId;
        private Object infoStatLW1Rec;
        private Object infoStatLW2Rec;
        private Object lastDriverLW1;
        private Object lastDriverLW2;
        private Object lastDriverStatNo;
        private Object lastFirmLW1;
        private Object lastFirmLW2;
        private Object lastFirmStatNo;
        /**
         * These three level fields are Object here, while StatisticsAllLookNumBean.DataBean
         * declares the same names as long, so values cannot move between the two without a cast or
         * conversion.
         */
        private Object lastLoopholeLevel1;
        private Object lastLoopholeLevel2;
        private Object lastLoopholeLevel3;
        private Object lastVehLW1;
        private Object lastVehLW2;
        private Object lastVehStatNo;
        private long liNo;
        private Object loopholeItem;
        private Object loopholeType;
        private Object lwNo;
        private Object orgId;
        private Object orgName;
        private Object resultCode;
        /**
         * The only String field in the row; its getter substitutes "" for null, while beginStatYmd
         * and endStatYmd are Object and their getters pass null through unchanged.
         */
        private String statYmd;
        private long vehStatNo;
        private Object warningObject;
        private Object warningType;

        public Object getAdId() {
            return adId;
        }

        public Object getBeginStatYmd() {
            return beginStatYmd;
        }

        public long getDriverStatNo() {
            return driverStatNo;
        }

        public Object getEndStatYmd() {
            return endStatYmd;
        }

        public long getFirmStatNo() {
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

        /**
         * Returns the stored Object as is; a caller that needs a number must test its runtime
         * type, for example with instanceof Number, before reading it.
         */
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

        public Object getOrgId() {
            return orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        /**
         * For example, after setStatYmd(null), getStatYmd() returns "", so a length check on the
         * result gives 0 rather than a NullPointerException.
         */
        public String getStatYmd() {
            return statYmd == null ? "" : statYmd;
        }

        public long getVehStatNo() {
            return vehStatNo;
        }

        public Object getWarningObject() {
            return warningObject;
        }

        public Object getWarningType() {
            return warningType;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setBeginStatYmd(Object beginStatYmd) {
            this.beginStatYmd = beginStatYmd;
        }

        public void setDriverStatNo(long driverStatNo) {
            this.driverStatNo = driverStatNo;
        }

        public void setEndStatYmd(Object endStatYmd) {
            this.endStatYmd = endStatYmd;
        }

        public void setFirmStatNo(long firmStatNo) {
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

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setStatYmd(String statYmd) {
            this.statYmd = statYmd;
        }

        public void setVehStatNo(long vehStatNo) {
            this.vehStatNo = vehStatNo;
        }

        public void setWarningObject(Object warningObject) {
            this.warningObject = warningObject;
        }

        public void setWarningType(Object warningType) {
            this.warningType = warningType;
        }
    }
}
