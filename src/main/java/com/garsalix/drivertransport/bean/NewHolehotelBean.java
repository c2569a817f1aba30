/*
 * Holds one response: a status code, a message, a result flag and a DataBean payload, plus rows
 * and total kept as untyped Object values. DataBean carries many long counters, several untyped
 * values and a list of InfoLwStatNoBean entries, each repeating many of DataBean's field names
 * alongside six double fields whose names end in per. The classes only store and return values:
 * setters assign the argument as given, getters return the field, and a few String getters turn
 * null into an empty string. Nothing checks ranges or derives one field from another.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * code and result are primitives, so a bean whose setters were never called reads as code 0 and
 * result false, which a caller cannot tell apart from those values actually being set.
 */
public class NewHolehotelBean {

    private long code;
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are typed Object, so a caller must check the runtime type before casting, and
     * either one is null when it was never set.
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
        // Returns an empty string in place of null, so callers can use String methods on the
        // result without a null check; an unset message and an empty one come back the same.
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

    /**
     * Keeps the reference passed in without copying it, so later changes made to that DataBean
     * through any other reference are seen through getData as well.
     */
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
     * Long fields read 0 when unset and Object fields read null; only the four String getters for
     * endStatYmd, beginStatYmd, adId and orgId map null to an empty string.
     */
    public static class DataBean {

        /**
         * Typed long here but Object in InfoLwStatNoBean, so an unset value reads 0 at this level
         * and null inside each list entry.
         */
        private long resultCode; // 返回的错误码信息
        private long firmStatNo;
        private long firmWt1No;
        private long vehWt1No;
        private Object lastFirmStatNo;
        private long vehStatNo;
        private long driverWt2No;
        private long driverStatNo;
        private long firmWt2No;
        private Object lastVehStatNo;
        private Object wtNo;
        private Object orgName;
        private String endStatYmd;
        private long vehWt2No;
        private Object statNo;
        private long driverWt1No;
        private Object wtPer;
        private String beginStatYmd;
        private Object lastDriverStatNo;
        private Object ftId;
        private String adId;
        private String orgId;
        /**
         * Object here, while the same-named field in InfoLwStatNoBean is a String whose getter
         * never returns null, so the two levels need different handling.
         */
        private Object statYmd;

        /**
         * The six rm fields are Object here, but the same-named fields in InfoLwStatNoBean are
         * long, so an unset value reads null here and 0 in an entry.
         */
        private Object rmFirmWt1No;
        private Object rmFirmWt2No;
        private Object rmDriverWt1No;
        private Object rmDriverWt2No;
        private Object rmVehWt1No;
        private Object rmVehWt2No;
        /**
         * Stays null until setInfoLwStatNo is called; an empty list and a missing one are
         * different states here.
         */
        private List<InfoLwStatNoBean> infoLwStatNo;

        public long getFirmStatNo() {
            return firmStatNo;
        }

        public long getFirmWt1No() {
            return firmWt1No;
        }

        public long getVehWt1No() {
            return vehWt1No;
        }

        public Object getLastFirmStatNo() {
            return lastFirmStatNo;
        }

        public long getVehStatNo() {
            return vehStatNo;
        }

        public long getDriverWt2No() {
            return driverWt2No;
        }

        public long getDriverStatNo() {
            return driverStatNo;
        }

        public long getFirmWt2No() {
            return firmWt2No;
        }

        public Object getLastVehStatNo() {
            return lastVehStatNo;
        }

        public Object getWtNo() {
            return wtNo;
        }

        public Object getOrgName() {
            return orgName;
        }

        /**
         * An unset and an empty value both come back as "", so isEmpty() on the result covers both
         * cases.
         */
        public String getEndStatYmd() {
            return endStatYmd == null ? "" : endStatYmd;
        }

        public long getVehWt2No() {
            return vehWt2No;
        }

        public Object getStatNo() {
            return statNo;
        }

        public long getDriverWt1No() {
            return driverWt1No;
        }

        public Object getWtPer() {
            return wtPer;
        }

        /**
         * Same null-to-empty rule as getEndStatYmd; the same-named field in InfoLwStatNoBean is
         * Object and its getter can return null.
         */
        public String getBeginStatYmd() {
            return beginStatYmd == null ? "" : beginStatYmd;
        }

        public Object getLastDriverStatNo() {
            return lastDriverStatNo;
        }

        public Object getFtId() {
            return ftId;
        }

        /**
         * adId is a String here with a null-safe getter, but Object in InfoLwStatNoBean, where
         * getAdId can return null.
         */
        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public Object getStatYmd() {
            return statYmd;
        }

        public void setFirmStatNo(long firmStatNo) {
            this.firmStatNo = firmStatNo;
        }

        public void setFirmWt1No(long firmWt1No) {
            this.firmWt1No = firmWt1No;
        }

        public void setVehWt1No(long vehWt1No) {
            this.vehWt1No = vehWt1No;
        }

        public void setLastFirmStatNo(Object lastFirmStatNo) {
            this.lastFirmStatNo = lastFirmStatNo;
        }

        public void setVehStatNo(long vehStatNo) {
            this.vehStatNo = vehStatNo;
        }

        public void setDriverWt2No(long driverWt2No) {
            this.driverWt2No = driverWt2No;
        }

        public void setDriverStatNo(long driverStatNo) {
            this.driverStatNo = driverStatNo;
        }

        public void setFirmWt2No(long firmWt2No) {
            this.firmWt2No = firmWt2No;
        }

        public void setLastVehStatNo(Object lastVehStatNo) {
            this.lastVehStatNo = lastVehStatNo;
        }

        public void setWtNo(Object wtNo) {
            this.wtNo = wtNo;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setEndStatYmd(String endStatYmd) {
            this.endStatYmd = endStatYmd;
        }

        public void setVehWt2No(long vehWt2No) {
            this.vehWt2No = vehWt2No;
        }

        public void setStatNo(Object statNo) {
            this.statNo = statNo;
        }

        public void setDriverWt1No(long driverWt1No) {
            this.driverWt1No = driverWt1No;
        }

        public void setWtPer(Object wtPer) {
            this.wtPer = wtPer;
        }

        public void setBeginStatYmd(String beginStatYmd) {
            this.beginStatYmd = beginStatYmd;
        }

        public void setLastDriverStatNo(Object lastDriverStatNo) {
            this.lastDriverStatNo = lastDriverStatNo;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setStatYmd(Object statYmd) {
            this.statYmd = statYmd;
        }

        public Object getRmFirmWt1No() {
            return rmFirmWt1No;
        }

        public void setRmFirmWt1No(Object rmFirmWt1No) {
            this.rmFirmWt1No = rmFirmWt1No;
        }

        public Object getRmFirmWt2No() {
            return rmFirmWt2No;
        }

        public void setRmFirmWt2No(Object rmFirmWt2No) {
            this.rmFirmWt2No = rmFirmWt2No;
        }

        public Object getRmDriverWt1No() {
            return rmDriverWt1No;
        }

        public void setRmDriverWt1No(Object rmDriverWt1No) {
            this.rmDriverWt1No = rmDriverWt1No;
        }

        public Object getRmDriverWt2No() {
            return rmDriverWt2No;
        }

        public void setRmDriverWt2No(Object rmDriverWt2No) {
            this.rmDriverWt2No = rmDriverWt2No;
        }

        public Object getRmVehWt1No() {
            return rmVehWt1No;
        }

        public void setRmVehWt1No(Object rmVehWt1No) {
            this.rmVehWt1No = rmVehWt1No;
        }

        public Object getRmVehWt2No() {
            return rmVehWt2No;
        }

        public void setRmVehWt2No(Object rmVehWt2No) {
            this.rmVehWt2No = rmVehWt2No;
        }

        public long getResultCode() {
            return resultCode;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * returned list changes this DataBean's contents.
         */
        public List<InfoLwStatNoBean> getInfoLwStatNo() {
            return infoLwStatNo;
        }

        public void setInfoLwStatNo(List<InfoLwStatNoBean> infoLwStatNo) {
            this.infoLwStatNo = infoLwStatNo;
        }

        /**
         * Implements Serializable while NewHolehotelBean and DataBean do not, so only these
         * entries can be written with Java serialization on their own; writing one throws
         * NotSerializableException if any of its Object fields holds a value whose class is not
         * serializable.
         */
        public static class InfoLwStatNoBean  implements Serializable{

            private long rmFirmWt1No;
            /**
             * The six per fields are double and default to 0.0, so an entry whose value was never
             * set reads the same as one set to zero.
             */
            private double driverStat2per;
            private Object adId;
            private Object lastFirmStatNo;
            private double firmStat1per;
            private long rmFirmWt2No;
            private long vehWt1No;
            private long rmVehWt1No;
            private long firmStatNo;
            private long firmWt1No;
            private Object statNo;
            private long rmDriverWt1No;
            private Object orgId;
            private Object endStatYmd;
            private Object wtPer;
            private long rmVehWt2No;
            private double driverStat1per;
            private Object ftId;
            private double firmStat2per;
            private String statYmd;
            private long rmDriverWt2No;
            /**
             * A single Object, separate from the List of the same name on DataBean; an entry holds
             * no link back to the list that contains it.
             */
            private Object infoLwStatNo;
            private long vehStatNo;
            private long driverStatNo;
            private long firmWt2No;
            private double vehStat1per;
            private Object lastVehStatNo;
            private Object lastDriverStatNo;
            private long driverWt2No;
            private Object beginStatYmd;
            private long vehWt2No;
            private Object orgName;
            private double vehStat2per;
            private long driverWt1No;
            private Object wtNo;
            /**
             * Object here, so it reads null when unset, unlike DataBean's long resultCode, which
             * reads 0.
             */
            private Object resultCode;

            public long getRmFirmWt1No() {
                return rmFirmWt1No;
            }

            public void setRmFirmWt1No(long rmFirmWt1No) {
                this.rmFirmWt1No = rmFirmWt1No;
            }

            public double getDriverStat2per() {
                return driverStat2per;
            }

            public void setDriverStat2per(double driverStat2per) {
                this.driverStat2per = driverStat2per;
            }

            public Object getAdId() {
                return adId;
            }

            public void setAdId(Object adId) {
                this.adId = adId;
            }

            public Object getLastFirmStatNo() {
                return lastFirmStatNo;
            }

            public void setLastFirmStatNo(Object lastFirmStatNo) {
                this.lastFirmStatNo = lastFirmStatNo;
            }

            public double getFirmStat1per() {
                return firmStat1per;
            }

            public void setFirmStat1per(double firmStat1per) {
                this.firmStat1per = firmStat1per;
            }

            public long getRmFirmWt2No() {
                return rmFirmWt2No;
            }

            public void setRmFirmWt2No(long rmFirmWt2No) {
                this.rmFirmWt2No = rmFirmWt2No;
            }

            public long getVehWt1No() {
                return vehWt1No;
            }

            public void setVehWt1No(long vehWt1No) {
                this.vehWt1No = vehWt1No;
            }

            public long getRmVehWt1No() {
                return rmVehWt1No;
            }

            public void setRmVehWt1No(long rmVehWt1No) {
                this.rmVehWt1No = rmVehWt1No;
            }

            public long getFirmStatNo() {
                return firmStatNo;
            }

            public void setFirmStatNo(long firmStatNo) {
                this.firmStatNo = firmStatNo;
            }

            public long getFirmWt1No() {
                return firmWt1No;
            }

            public void setFirmWt1No(long firmWt1No) {
                this.firmWt1No = firmWt1No;
            }

            public Object getStatNo() {
                return statNo;
            }

            public void setStatNo(Object statNo) {
                this.statNo = statNo;
            }

            public long getRmDriverWt1No() {
                return rmDriverWt1No;
            }

            public void setRmDriverWt1No(long rmDriverWt1No) {
                this.rmDriverWt1No = rmDriverWt1No;
            }

            public Object getOrgId() {
                return orgId;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public Object getEndStatYmd() {
                return endStatYmd;
            }

            public void setEndStatYmd(Object endStatYmd) {
                this.endStatYmd = endStatYmd;
            }

            public Object getWtPer() {
                return wtPer;
            }

            public void setWtPer(Object wtPer) {
                this.wtPer = wtPer;
            }

            public long getRmVehWt2No() {
                return rmVehWt2No;
            }

            public void setRmVehWt2No(long rmVehWt2No) {
                this.rmVehWt2No = rmVehWt2No;
            }

            public double getDriverStat1per() {
                return driverStat1per;
            }

            public void setDriverStat1per(double driverStat1per) {
                this.driverStat1per = driverStat1per;
            }

            public Object getFtId() {
                return ftId;
            }

            public void setFtId(Object ftId) {
                this.ftId = ftId;
            }

            public double getFirmStat2per() {
                return firmStat2per;
            }

            public void setFirmStat2per(double firmStat2per) {
                this.firmStat2per = firmStat2per;
            }

            /**
             * statYmd is the only String field in this class and this is the only getter here that
             * turns null into ""; every other reference getter in the class can return null.
             */
            public String getStatYmd() {
                return statYmd==null?"":statYmd;
            }

            public void setStatYmd(String statYmd) {
                this.statYmd = statYmd;
            }

            public long getRmDriverWt2No() {
                return rmDriverWt2No;
            }

            public void setRmDriverWt2No(long rmDriverWt2No) {
                this.rmDriverWt2No = rmDriverWt2No;
            }

            public Object getInfoLwStatNo() {
                return infoLwStatNo;
            }

            public void setInfoLwStatNo(Object infoLwStatNo) {
                this.infoLwStatNo = infoLwStatNo;
            }

            public long getVehStatNo() {
                return vehStatNo;
            }

            public void setVehStatNo(long vehStatNo) {
                this.vehStatNo = vehStatNo;
            }

            public long getDriverStatNo() {
                return driverStatNo;
            }

            public void setDriverStatNo(long driverStatNo) {
                this.driverStatNo = driverStatNo;
            }

            public long getFirmWt2No() {
                return firmWt2No;
            }

            public void setFirmWt2No(long firmWt2No) {
                this.firmWt2No = firmWt2No;
            }

            public double getVehStat1per() {
                return vehStat1per;
            }

            public void setVehStat1per(double vehStat1per) {
                this.vehStat1per = vehStat1per;
            }

            public Object getLastVehStatNo() {
                return lastVehStatNo;
            }

            public void setLastVehStatNo(Object lastVehStatNo) {
                this.lastVehStatNo = lastVehStatNo;
            }

            public Object getLastDriverStatNo() {
                return lastDriverStatNo;
            }

            public void setLastDriverStatNo(Object lastDriverStatNo) {
                this.lastDriverStatNo = lastDriverStatNo;
            }

            public long getDriverWt2No() {
                return driverWt2No;
            }

            public void setDriverWt2No(long driverWt2No) {
                this.driverWt2No = driverWt2No;
            }

            /**
             * beginStatYmd is Object here and may come back null, whereas DataBean's String
             * beginStatYmd getter returns "" when unset.
             */
            public Object getBeginStatYmd() {
                return beginStatYmd;
            }

            public void setBeginStatYmd(Object beginStatYmd) {
                this.beginStatYmd = beginStatYmd;
            }

            public long getVehWt2No() {
                return vehWt2No;
            }

            public void setVehWt2No(long vehWt2No) {
                this.vehWt2No = vehWt2No;
            }

            public Object getOrgName() {
                return orgName;
            }

            public void setOrgName(Object orgName) {
                this.orgName = orgName;
            }

            public double getVehStat2per() {
                return vehStat2per;
            }

            public void setVehStat2per(double vehStat2per) {
                this.vehStat2per = vehStat2per;
            }

            public long getDriverWt1No() {
                return driverWt1No;
            }

            public void setDriverWt1No(long driverWt1No) {
                this.driverWt1No = driverWt1No;
            }

            public Object getWtNo() {
                return wtNo;
            }

            public void setWtNo(Object wtNo) {
                this.wtNo = wtNo;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }
    }
}
