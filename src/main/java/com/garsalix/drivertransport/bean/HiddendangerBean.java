/*
 * Holds a result envelope whose data slot is a typed DataBean of statistics, alongside a code, a
 * message, a result flag, and untyped rows and total. DataBean carries current counts and matching
 * last* counts. It also has date strings for a begin, an end and a single stat day, several
 * untyped descriptive fields, and two lists of per-row count records. All classes are plain
 * mutable holders: setters store values unchanged and String getters turn null into "". Every
 * other getter returns the stored value, so Object and List results may be null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class HiddendangerBean {

    /**
     * Zero until set.
     */
    private long code;
    /**
     * May be null if never set, unlike what getMsg gives; check it before reading statistics
     * through it.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * Both rows and total are plain Object here, so no list or number shape is enforced, and any
     * value assigned is returned as is.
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
        // Returns "" for a null message, so display code needs no null check.
        return msg==null ? "" : msg;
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
     * Statistics payload nested under data. Count fields are long primitives, so an absent value
     * reads as 0 and cannot be told apart from a real zero; the Object-typed fields keep null
     * instead.
     */
    public static class DataBean {

        /**
         * Begin, end and stat dates are kept as raw strings with no parsing or format check; the
         * getters return "" when they are null.
         */
        private String beginStatYmd;
        private String endStatYmd;
        private String orgId;
        /**
         * Typed Object, so it may hold a string, a number, another structure or null; getOrgName
         * does not substitute "" the way the String getters do.
         */
        private Object orgName;
        private String adId;
        private Object liNo;
        private String statYmd;
        /**
         * Current counts per driver, vehicle and firm, each 0 until set.
         */
        private long driverStatNo;
        private long vehStatNo;
        private long firmStatNo;
        /**
         * Sits beside the three counts above with no relation enforced between them; all four are
         * independent longs.
         */
        private long lwNo;
        private String ftId;
        private Object warningType;
        private Object warningObject;
        private Object loopholeType;
        private Object loopholeItem;
        /**
         * A plain long kept apart from the envelope's code field; the two are never compared or
         * kept in step here.
         */
        private long resultCode;
        /**
         * The last* counts mirror the current counts field by field but are stored independently;
         * no method derives one from the other.
         */
        private long lastDriverStatNo;
        private long lastVehStatNo;
        private long lastFirmStatNo;
        /**
         * LW1 and LW2 variants are separate fields for each of driver, vehicle and firm, six in
         * all, each defaulting to 0.
         */
        private long lastDriverLW1;
        private long lastVehLW1;
        private long lastFirmLW1;
        private long lastDriverLW2;
        private long lastVehLW2;
        private long lastFirmLW2;
        /**
         * Three Object-typed level slots, returned unchanged and possibly null.
         */
        private Object lastLoopholeLevel1;
        private Object lastLoopholeLevel2;
        private Object lastLoopholeLevel3;
        /**
         * Two separate lists of per-row records. Their element types have identical fields but are
         * distinct classes, so a list of one cannot be assigned to the other.
         */
        private List<InfoStatLW1RecBean> infoStatLW1Rec;
        private List<InfoStatLW2RecBean> infoStatLW2Rec;

        public String getBeginStatYmd() {
            return beginStatYmd==null ? "" : beginStatYmd;
        }

        public void setBeginStatYmd(String beginStatYmd) {
            this.beginStatYmd = beginStatYmd;
        }

        public String getEndStatYmd() {
            return endStatYmd==null ? "" : endStatYmd;
        }

        public void setEndStatYmd(String endStatYmd) {
            this.endStatYmd = endStatYmd;
        }

        public String getOrgId() {
            return orgId==null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public String getAdId() {
            return adId==null ? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public Object getLiNo() {
            return liNo;
        }

        public void setLiNo(Object liNo) {
            this.liNo = liNo;
        }

        public String getStatYmd() {
            return statYmd==null ? "" : statYmd;
        }

        public void setStatYmd(String statYmd) {
            this.statYmd = statYmd;
        }

        public long getDriverStatNo() {
            return driverStatNo;
        }

        public void setDriverStatNo(long driverStatNo) {
            this.driverStatNo = driverStatNo;
        }

        public long getVehStatNo() {
            return vehStatNo;
        }

        public void setVehStatNo(long vehStatNo) {
            this.vehStatNo = vehStatNo;
        }

        public long getFirmStatNo() {
            return firmStatNo;
        }

        public void setFirmStatNo(long firmStatNo) {
            this.firmStatNo = firmStatNo;
        }

        public long getLwNo() {
            return lwNo;
        }

        public void setLwNo(long lwNo) {
            this.lwNo = lwNo;
        }

        public String getFtId() {
            return ftId==null ? "" : ftId;
        }

        public void setFtId(String ftId) {
            this.ftId = ftId;
        }

        public Object getWarningType() {
            return warningType;
        }

        public void setWarningType(Object warningType) {
            this.warningType = warningType;
        }

        public Object getWarningObject() {
            return warningObject;
        }

        public void setWarningObject(Object warningObject) {
            this.warningObject = warningObject;
        }

        public Object getLoopholeType() {
            return loopholeType;
        }

        public void setLoopholeType(Object loopholeType) {
            this.loopholeType = loopholeType;
        }

        public Object getLoopholeItem() {
            return loopholeItem;
        }

        public void setLoopholeItem(Object loopholeItem) {
            this.loopholeItem = loopholeItem;
        }

        public long getResultCode() {
            return resultCode;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public long getLastDriverStatNo() {
            return lastDriverStatNo;
        }

        public void setLastDriverStatNo(long lastDriverStatNo) {
            this.lastDriverStatNo = lastDriverStatNo;
        }

        public long getLastVehStatNo() {
            return lastVehStatNo;
        }

        public void setLastVehStatNo(long lastVehStatNo) {
            this.lastVehStatNo = lastVehStatNo;
        }

        public long getLastFirmStatNo() {
            return lastFirmStatNo;
        }

        public void setLastFirmStatNo(long lastFirmStatNo) {
            this.lastFirmStatNo = lastFirmStatNo;
        }

        public long getLastDriverLW1() {
            return lastDriverLW1;
        }

        public void setLastDriverLW1(long lastDriverLW1) {
            this.lastDriverLW1 = lastDriverLW1;
        }

        public long getLastVehLW1() {
            return lastVehLW1;
        }

        public void setLastVehLW1(long lastVehLW1) {
            this.lastVehLW1 = lastVehLW1;
        }

        public long getLastFirmLW1() {
            return lastFirmLW1;
        }

        public void setLastFirmLW1(long lastFirmLW1) {
            this.lastFirmLW1 = lastFirmLW1;
        }

        public long getLastDriverLW2() {
            return lastDriverLW2;
        }

        public void setLastDriverLW2(long lastDriverLW2) {
            this.lastDriverLW2 = lastDriverLW2;
        }

        public long getLastVehLW2() {
            return lastVehLW2;
        }

        public void setLastVehLW2(long lastVehLW2) {
            this.lastVehLW2 = lastVehLW2;
        }

        public long getLastFirmLW2() {
            return lastFirmLW2;
        }

        public void setLastFirmLW2(long lastFirmLW2) {
            this.lastFirmLW2 = lastFirmLW2;
        }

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

        public List<InfoStatLW1RecBean> getInfoStatLW1Rec() {
            // Returns the stored list itself, possibly null; changes made through it alter this
            // DataBean.
            return infoStatLW1Rec;
        }

        public void setInfoStatLW1Rec(List<InfoStatLW1RecBean> infoStatLW1Rec) {
            // Keeps the caller's list reference rather than a copy, so later edits to that list
            // show through here.
            this.infoStatLW1Rec = infoStatLW1Rec;
        }

        public List<InfoStatLW2RecBean> getInfoStatLW2Rec() {
            return infoStatLW2Rec;
        }

        public void setInfoStatLW2Rec(List<InfoStatLW2RecBean> infoStatLW2Rec) {
            this.infoStatLW2Rec = infoStatLW2Rec;
        }

        /**
         * One entry of infoStatLW1Rec: a stat date string and four counts. The counts default to
         * 0, and getStatYmd returns "" for null.
         */
        public static class InfoStatLW1RecBean {

            private long driverStatNo;
            private String statYmd;
            private long vehStatNo;
            private long firmStatNo;
            private long lwNo;

            public long getDriverStatNo() {
                return driverStatNo;
            }

            public void setDriverStatNo(long driverStatNo) {
                this.driverStatNo = driverStatNo;
            }

            public String getStatYmd() {
                // An unset date reads back as "", never null.
                return statYmd==null ? "" : statYmd;
            }

            public void setStatYmd(String statYmd) {
                this.statYmd = statYmd;
            }

            public long getVehStatNo() {
                return vehStatNo;
            }

            public void setVehStatNo(long vehStatNo) {
                this.vehStatNo = vehStatNo;
            }

            public long getFirmStatNo() {
                return firmStatNo;
            }

            public void setFirmStatNo(long firmStatNo) {
                this.firmStatNo = firmStatNo;
            }

            public long getLwNo() {
                return lwNo;
            }

            public void setLwNo(long lwNo) {
                this.lwNo = lwNo;
            }
        }

        /**
         * Field for field the same shape as InfoStatLW1RecBean but a separate type. Code handling
         * both lists must be written for each type, or must copy fields across.
         */
        public static class InfoStatLW2RecBean {

            private long driverStatNo;
            private String statYmd;
            private long vehStatNo;
            private long firmStatNo;
            private long lwNo;

            public long getDriverStatNo() {
                return driverStatNo;
            }

            public void setDriverStatNo(long driverStatNo) {
                this.driverStatNo = driverStatNo;
            }

            public String getStatYmd() {
                // Example: a record built without setStatYmd reads back "" here, not null.
                return statYmd==null ? "" : statYmd;
            }

            public void setStatYmd(String statYmd) {
                this.statYmd = statYmd;
            }

            public long getVehStatNo() {
                return vehStatNo;
            }

            public void setVehStatNo(long vehStatNo) {
                this.vehStatNo = vehStatNo;
            }

            public long getFirmStatNo() {
                return firmStatNo;
            }

            public void setFirmStatNo(long firmStatNo) {
                this.firmStatNo = firmStatNo;
            }

            public long getLwNo() {
                return lwNo;
            }

            public void setLwNo(long lwNo) {
                this.lwNo = lwNo;
            }
        }
    }
}
