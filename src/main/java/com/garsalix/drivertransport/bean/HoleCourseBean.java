/*
 * Holds a result envelope of code, untyped data, total, message, result flag and a list of
 * RowsBean records. Each record carries identifiers, user names and ids, long-typed date fields,
 * marks, three photo slots and two expiry slots. Setters store values unchanged. Most String
 * getters map null to "", long getters return 0 when unset, and Object getters return the raw
 * value, possibly null. total and rows are set separately and are not kept in step.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class HoleCourseBean {

    private long code;
    private Object data;
    /**
     * Independent of rows; nothing here checks that total matches the list size.
     */
    private long total;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getMsg() {
        // A null message reads back as "".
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

    public List<RowsBean> getRows() {
        // Returns the stored reference, which may be null; edits made through it change this bean.
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record in rows. Its long fields read as 0 when never set, so a missing number and a
     * genuine 0 look the same; its Object fields stay null instead.
     */
    public static class RowsBean {

        /**
         * Starts at 0 if never set; no range or uniqueness is checked.
         */
        private long reformNo;
        /**
         * Typed Object, so whatever value was set comes back unchanged, including null; cast it
         * before any numeric use.
         */
        private Object resultCode;
        private long relSn;
        private long loopholeType;
        private Object loopholeLevel;
        /**
         * Three photo slots typed Object; each getter returns the stored value unchanged, so an
         * unused slot reads as null.
         */
        private Object lPhotoUrl1;
        private Object lPhotoUrl2;
        private Object lPhotoUrl3;
        /**
         * Date fields typed long, so an unset date reads as 0 rather than null; this class does no
         * conversion to a calendar value.
         */
        private long lSubmitDate;
        private long lastRDate;
        private long lastCDate;
        private String rUserName;
        private String rUserId;
        /**
         * userId is Object while rUserId and mrUserId are String, so only the latter two read back
         * as "" for null; getUserId may return null.
         */
        private Object userId;
        private String userName;
        private String mrUserId;
        private String mrUserName;
        private Object loopholeDesc;
        private String examItemType;
        private String examItem;
        private String orgId;
        private Object orgName;
        private String plateNo;
        /**
         * Marks stored as long and defaulting to 0, with no range check.
         */
        private long lastCMark;
        private long lastRMark;
        private String beeOrgId;
        private String beeOrgName;
        private long sn;
        private Object expDate;
        private Object expirationDate;

        public long getReformNo() {
            return reformNo;
        }

        public void setReformNo(long reformNo) {
            this.reformNo = reformNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getRelSn() {
            return relSn;
        }

        public void setRelSn(long relSn) {
            this.relSn = relSn;
        }

        public long getLoopholeType() {
            return loopholeType;
        }

        public void setLoopholeType(long loopholeType) {
            this.loopholeType = loopholeType;
        }

        public Object getLoopholeLevel() {
            return loopholeLevel;
        }

        public void setLoopholeLevel(Object loopholeLevel) {
            this.loopholeLevel = loopholeLevel;
        }

        public Object getLPhotoUrl1() {
            return lPhotoUrl1;
        }

        public void setLPhotoUrl1(Object lPhotoUrl1) {
            this.lPhotoUrl1 = lPhotoUrl1;
        }

        public Object getLPhotoUrl2() {
            return lPhotoUrl2;
        }

        public void setLPhotoUrl2(Object lPhotoUrl2) {
            this.lPhotoUrl2 = lPhotoUrl2;
        }

        public Object getLPhotoUrl3() {
            return lPhotoUrl3;
        }

        public void setLPhotoUrl3(Object lPhotoUrl3) {
            this.lPhotoUrl3 = lPhotoUrl3;
        }

        public long getLSubmitDate() {
            return lSubmitDate;
        }

        public void setLSubmitDate(long lSubmitDate) {
            this.lSubmitDate = lSubmitDate;
        }

        public long getLastRDate() {
            return lastRDate;
        }

        public void setLastRDate(long lastRDate) {
            this.lastRDate = lastRDate;
        }

        public long getLastCDate() {
            return lastCDate;
        }

        public void setLastCDate(long lastCDate) {
            this.lastCDate = lastCDate;
        }

        /**
         * Returns "" for a null name. The accessor pair is spelled getrUserName/setrUserName, so
         * code or tooling that finds it by name must use that exact spelling.
         */
        public String getrUserName() {
            return rUserName==null ? "" : rUserName;
        }

        public void setrUserName(String rUserName) {
            this.rUserName = rUserName;
        }

        public String getRUserId() {
            return rUserId==null ? "" : rUserId;
        }

        public void setRUserId(String rUserId) {
            this.rUserId = rUserId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName==null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMrUserId() {
            return mrUserId==null ? "" : mrUserId;
        }

        public void setMrUserId(String mrUserId) {
            this.mrUserId = mrUserId;
        }

        public String getMrUserName() {
            return mrUserName==null ? "" : mrUserName;
        }

        public void setMrUserName(String mrUserName) {
            this.mrUserName = mrUserName;
        }

        public Object getLoopholeDesc() {
            return loopholeDesc;
        }

        public void setLoopholeDesc(Object loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public String getExamItemType() {
            return examItemType==null ? "" : examItemType;
        }

        public void setExamItemType(String examItemType) {
            this.examItemType = examItemType;
        }

        public String getExamItem() {
            return examItem==null ? "" : examItem;
        }

        public void setExamItem(String examItem) {
            this.examItem = examItem;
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

        public String getPlateNo() {
            return plateNo==null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public long getLastCMark() {
            return lastCMark;
        }

        public void setLastCMark(long lastCMark) {
            this.lastCMark = lastCMark;
        }

        public long getLastRMark() {
            return lastRMark;
        }

        public void setLastRMark(long lastRMark) {
            this.lastRMark = lastRMark;
        }

        public String getBeeOrgId() {
            // Returns the stored value directly, so it yields null when unset, unlike
            // getBeeOrgName below.
            return beeOrgId;
        }

        public void setBeeOrgId(String beeOrgId) {
            this.beeOrgId = beeOrgId;
        }

        public String getBeeOrgName() {
            return beeOrgName==null ? "" : beeOrgName;
        }

        public void setBeeOrgName(String beeOrgName) {
            this.beeOrgName = beeOrgName;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        /**
         * Two Object-typed expiry slots kept independently; neither getter converts or defaults,
         * so both may be null.
         */
        public Object getExpDate() {
            return expDate;
        }

        public void setExpDate(Object expDate) {
            this.expDate = expDate;
        }

        public Object getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(Object expirationDate) {
            this.expirationDate = expirationDate;
        }
    }
}
