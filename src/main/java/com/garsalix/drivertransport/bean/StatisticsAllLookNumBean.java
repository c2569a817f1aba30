/*
 * Holds a single DataBean result rather than a list, inside an envelope whose rows and total are
 * both plain Object and whose code is a long. DataBean mixes three kinds of members: String ids
 * whose getters substitute "" for null, long level counters and a long result code that read 0
 * until set, and Object members that hold any value including null. Getters and setters store and
 * return values directly, with no checks or copies. No field is volatile or guarded, so sharing a
 * filled instance across threads needs outside synchronization.
 */
package com.garsalix.drivertransport.bean;

/**
 * No equals, hashCode or toString override is present, so instances compare and hash by identity
 * and print as the class name followed by a hash code.
 */
public class StatisticsAllLookNumBean {

    private long code;
    /**
     * Holds a nested DataBean object rather than a list; getData returns null until setData is
     * called, so a caller chaining getData().getOrgId() needs a null check on the first step.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * Both rows and total are Object here, unlike the list and long used by the sibling beans, so
     * a caller must inspect the runtime type before use and gets null when either was never set.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        // Null becomes "", so for example an unset message gives getMsg().length() equal to 0.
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
     * A static nested class with no enclosing-instance reference; it does not implement
     * Serializable and has no constructor besides the implicit no-argument one.
     */
    public static class DataBean {

        /**
         * adId, ftId and orgId are String here, while StatLoopholeWarningChatBean.RowsBean
         * declares them as Object. Here their getters return "" for null, so an unset id reads as
         * empty.
         */
        private String adId;
        private Object beginStatYmd;
        private Object driverStatNo;
        private Object endStatYmd;
        private Object firmStatNo;
        private String ftId;
        private Object infoStatLW1Rec;
        private Object infoStatLW2Rec;
        private Object lastDriverLW1;
        private Object lastDriverLW2;
        private Object lastDriverStatNo;
        private Object lastFirmLW1;
        private Object lastFirmLW2;
        private Object lastFirmStatNo;
        /**
         * The three level fields are primitive long, so an unset level and a level of 0 both read
         * 0; the same names are Object in StatLoopholeWarningChatBean.RowsBean.
         */
        private long lastLoopholeLevel1;
        private long lastLoopholeLevel2;
        private long lastLoopholeLevel3;
        private Object lastVehLW1;
        private Object lastVehLW2;
        private Object lastVehStatNo;
        private Object liNo;
        private Object loopholeItem;
        private Object loopholeType;
        private Object lwNo;
        private String orgId;
        private Object orgName;
        /**
         * resultCode is a long here but an Object in the row classes of
         * SpecifiedLearningBusinessBean and StatLoopholeWarningChatBean, so here it reads 0 when
         * never set rather than null.
         */
        private long resultCode;
        /**
         * statYmd is Object here but String in StatLoopholeWarningChatBean.RowsBean, so getStatYmd
         * returns null untouched when unset instead of "".
         */
        private Object statYmd;
        private Object vehStatNo;
        private Object warningObject;
        private Object warningType;

        public String getAdId() {
            // For example, after setAdId(null) getAdId() returns "", and after setAdId("") it also
            // returns "", so the getter cannot tell the two cases apart.
            return adId == null ? "" : adId;
        }

        public Object getBeginStatYmd() {
            return beginStatYmd;
        }

        public Object getDriverStatNo() {
            return driverStatNo;
        }

        public Object getEndStatYmd() {
            return endStatYmd;
        }

        public Object getFirmStatNo() {
            return firmStatNo;
        }

        public String getFtId() {
            return ftId == null ? "" : ftId;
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

        public long getLastLoopholeLevel1() {
            return lastLoopholeLevel1;
        }

        public long getLastLoopholeLevel2() {
            return lastLoopholeLevel2;
        }

        public long getLastLoopholeLevel3() {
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

        public Object getLiNo() {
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

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public long getResultCode() {
            return resultCode;
        }

        /**
         * Returns the stored Object with no default, so callers that format it must handle null
         * themselves.
         */
        public Object getStatYmd() {
            return statYmd;
        }

        public Object getVehStatNo() {
            return vehStatNo;
        }

        public Object getWarningObject() {
            return warningObject;
        }

        public Object getWarningType() {
            return warningType;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setBeginStatYmd(Object beginStatYmd) {
            this.beginStatYmd = beginStatYmd;
        }

        public void setDriverStatNo(Object driverStatNo) {
            this.driverStatNo = driverStatNo;
        }

        public void setEndStatYmd(Object endStatYmd) {
            this.endStatYmd = endStatYmd;
        }

        public void setFirmStatNo(Object firmStatNo) {
            this.firmStatNo = firmStatNo;
        }

        public void setFtId(String ftId) {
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

        /**
         * Takes a primitive long, so a caller holding a Long is unboxed at the call, and passing a
         * null Long throws NullPointerException before the setter runs.
         */
        public void setLastLoopholeLevel1(long lastLoopholeLevel1) {
            this.lastLoopholeLevel1 = lastLoopholeLevel1;
        }

        public void setLastLoopholeLevel2(long lastLoopholeLevel2) {
            this.lastLoopholeLevel2 = lastLoopholeLevel2;
        }

        public void setLastLoopholeLevel3(long lastLoopholeLevel3) {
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

        public void setLiNo(Object liNo) {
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

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        /**
         * Follows the same unboxing rule as the level setters: a null Long argument fails at the
         * call with a NullPointerException.
         */
        public void setResultCode(long resultCode) {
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

        public void setWarningType(Object warningType) {
            this.warningType = warningType;
        }
    }
}
