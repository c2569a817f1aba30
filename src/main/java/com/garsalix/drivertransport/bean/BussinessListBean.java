/*
 * Holds a list-style result: a numeric code, a boolean result flag, a total count and a list of
 * RowsBean records, plus untyped data and msg slots. Each getter and setter reads or writes only
 * its own field, so setters may be called in any order, and nothing is checked or derived.
 * RowsBean is a flat record. Most of its values are typed as Object and come back exactly as
 * stored, while ftName, orgId and orgName are Strings whose getters turn null into an empty
 * string. Every long field reads 0 until it is set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * A new instance has every reference field null, every long at 0 and result false, so reading a
 * partly filled object gives those defaults rather than failing.
 */
public class BussinessListBean {

    private long code;
    /**
     * data and msg are typed Object, so whatever was stored comes back with no conversion; callers
     * must check the runtime type before treating either as text or as a nested structure.
     */
    private Object data;
    private Object msg;
    private boolean result;
    /**
     * total is independent of rows: setting one never updates the other, so total can differ from
     * rows.size(), for example total 25 with a list of 10 records.
     */
    private long total;
    /**
     * rows stays null until setRows is called, and getRows then returns null, so callers must
     * check for null before iterating.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference itself, so adding to or clearing the returned list changes
     * what this bean holds.
     */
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

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Stores the given reference without copying it; later changes the caller makes to that list
     * show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Each instance stands
     * for one element of the rows list. Its fields are independent of each other and are stored
     * without validation.
     */
    public static class RowsBean {

        private Object adId;
        private Object adName;
        private Object blNo;
        private Object blRegDate;
        private Object channelId;
        private Object channelName;
        private Object comments;
        private Object contactName1;
        private Object contactName2;
        private Object contactName3;
        private Object contactName4;
        private Object contactPhone1;
        private Object contactPhone2;
        private Object contactPhone3;
        private Object contactPhone4;
        /**
         * creationDate, ftId and mark are primitive longs, so a value that was never set reads 0
         * and cannot be told apart from an explicit 0.
         */
        private long creationDate;
        private Object emerPlateNo;
        private Object estbDate;
        private Object fnId;
        private Object fnName;
        private long ftId;
        /**
         * ftName, orgId and orgName are the only String fields in this record, and only their
         * getters substitute "" for null; the Object getters return null as it is.
         */
        private String ftName;
        private Object ihVeMark;
        private Object lastYearIncome;
        private Object legalName;
        private Object legalPhone;
        private long mark;
        private Object officeAddress;
        private Object orgAddress;
        private Object orgDesc;
        private String orgId;
        private String orgName;
        private Object orgShortName;
        private Object orgType;
        private Object resultCode;
        private Object userAccount;
        private Object userId;
        private Object userMark;
        private Object userPwd;

        public Object getAdId() {
            return adId;
        }

        public Object getAdName() {
            return adName;
        }

        public Object getBlNo() {
            return blNo;
        }

        public Object getBlRegDate() {
            return blRegDate;
        }

        public Object getChannelId() {
            return channelId;
        }

        public Object getChannelName() {
            return channelName;
        }

        public Object getComments() {
            return comments;
        }

        public Object getContactName1() {
            return contactName1;
        }

        public Object getContactName2() {
            return contactName2;
        }

        public Object getContactName3() {
            return contactName3;
        }

        public Object getContactName4() {
            return contactName4;
        }

        public Object getContactPhone1() {
            return contactPhone1;
        }

        public Object getContactPhone2() {
            return contactPhone2;
        }

        public Object getContactPhone3() {
            return contactPhone3;
        }

        public Object getContactPhone4() {
            return contactPhone4;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public Object getEmerPlateNo() {
            return emerPlateNo;
        }

        public Object getEstbDate() {
            return estbDate;
        }

        public Object getFnId() {
            return fnId;
        }

        public Object getFnName() {
            return fnName;
        }

        public long getFtId() {
            return ftId;
        }

        /**
         * Returns "" when ftName is null, so callers always get a non-null String; after
         * setFtName(null) this yields "", the same as after setFtName("").
         */
        public String getFtName() {
            return ftName == null ? "" : ftName;
        }

        public Object getIhVeMark() {
            return ihVeMark;
        }

        public Object getLastYearIncome() {
            return lastYearIncome;
        }

        public Object getLegalName() {
            return legalName;
        }

        public Object getLegalPhone() {
            return legalPhone;
        }

        public long getMark() {
            return mark;
        }

        public Object getOfficeAddress() {
            return officeAddress;
        }

        public Object getOrgAddress() {
            return orgAddress;
        }

        public Object getOrgDesc() {
            return orgDesc;
        }

        /**
         * Follows the same null-to-empty rule as getFtName: an unset orgId reads as "", so one
         * empty-string check covers both the missing and the blank case.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public Object getOrgShortName() {
            return orgShortName;
        }

        public Object getOrgType() {
            return orgType;
        }

        /**
         * resultCode here is an Object stored per record, separate from the outer code field;
         * nothing copies a value from one to the other.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public Object getUserAccount() {
            return userAccount;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserMark() {
            return userMark;
        }

        public Object getUserPwd() {
            return userPwd;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public void setBlNo(Object blNo) {
            this.blNo = blNo;
        }

        public void setBlRegDate(Object blRegDate) {
            this.blRegDate = blRegDate;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public void setContactName1(Object contactName1) {
            this.contactName1 = contactName1;
        }

        public void setContactName2(Object contactName2) {
            this.contactName2 = contactName2;
        }

        public void setContactName3(Object contactName3) {
            this.contactName3 = contactName3;
        }

        public void setContactName4(Object contactName4) {
            this.contactName4 = contactName4;
        }

        public void setContactPhone1(Object contactPhone1) {
            this.contactPhone1 = contactPhone1;
        }

        public void setContactPhone2(Object contactPhone2) {
            this.contactPhone2 = contactPhone2;
        }

        public void setContactPhone3(Object contactPhone3) {
            this.contactPhone3 = contactPhone3;
        }

        public void setContactPhone4(Object contactPhone4) {
            this.contactPhone4 = contactPhone4;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setEmerPlateNo(Object emerPlateNo) {
            this.emerPlateNo = emerPlateNo;
        }

        public void setEstbDate(Object estbDate) {
            this.estbDate = estbDate;
        }

        public void setFnId(Object fnId) {
            this.fnId = fnId;
        }

        public void setFnName(Object fnName) {
            this.fnName = fnName;
        }

        public void setFtId(long ftId) {
            this.ftId = ftId;
        }

        /**
         * Stores null unchanged; the substitution with "" happens only on read in getFtName, so
         * the field itself can still hold null.
         */
        public void setFtName(String ftName) {
            this.ftName = ftName;
        }

        public void setIhVeMark(Object ihVeMark) {
            this.ihVeMark = ihVeMark;
        }

        public void setLastYearIncome(Object lastYearIncome) {
            this.lastYearIncome = lastYearIncome;
        }

        public void setLegalName(Object legalName) {
            this.legalName = legalName;
        }

        public void setLegalPhone(Object legalPhone) {
            this.legalPhone = legalPhone;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setOfficeAddress(Object officeAddress) {
            this.officeAddress = officeAddress;
        }

        public void setOrgAddress(Object orgAddress) {
            this.orgAddress = orgAddress;
        }

        public void setOrgDesc(Object orgDesc) {
            this.orgDesc = orgDesc;
        }

        /**
         * Like setFtName, this keeps null as given; only getOrgId and getOrgName replace it with
         * an empty string.
         */
        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOrgShortName(Object orgShortName) {
            this.orgShortName = orgShortName;
        }

        public void setOrgType(Object orgType) {
            this.orgType = orgType;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setUserAccount(Object userAccount) {
            this.userAccount = userAccount;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        /**
         * Like every other setter here, this assigns the argument directly with no check, so any
         * Object, including null, is accepted.
         */
        public void setUserPwd(Object userPwd) {
            this.userPwd = userPwd;
        }
    }
}
