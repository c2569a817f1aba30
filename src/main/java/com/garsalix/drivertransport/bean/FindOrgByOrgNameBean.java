/*
 * Defines a mutable data holder with an outer record and a nested row type. The outer type keeps a
 * numeric code, a boolean flag, three untyped values and a list of rows. Each `RowsBean` carries
 * one organisation's identifiers, names, addresses, contact pairs, account values and channel
 * values. The code contains no logic beyond getters and setters, so no call order is required.
 * Three `String` getters on the row type turn a stored null into an empty string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * The fields keep Java defaults until a setter runs: code is 0, result is false, and every
 * reference, including rows, is null. None of the setters validate their input.
 */
public class FindOrgByOrgNameBean {

    /**
     * A primitive `long`, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private long code;
    private boolean result;
    /**
     * Typed as `Object`, so any value, including null, can be stored and callers must cast or
     * check the type themselves.
     */
    private Object total;
    private Object msg;
    private Object data;
    /**
     * `setRows` stores the reference it is given without copying it, so later changes to the
     * caller's list show through `getRows`.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public boolean isResult() {
        return result;
    }

    public Object getTotal() {
        return total;
    }

    public Object getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Returns null if `setRows` was never called or was given null; check before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    /**
     * Being a static nested class, a `RowsBean` can be created and filled without an enclosing
     * `FindOrgByOrgNameBean` instance.
     */
    public static class RowsBean {

        /**
         * Only `orgId`, `adId` and `orgName` are typed `String`. Their getters coerce null to an
         * empty string, while the other reference fields return whatever was stored.
         */
        private String orgId;
        private String adId;
        private Object adName;
        /**
         * A primitive like the outer code, so `getFtId` returns 0 when nothing was set.
         */
        private long ftId;
        /**
         * This and the remaining `Object` fields accept values of any type. Their getters return
         * them unchanged, so null is possible.
         */
        private Object resultCode;
        private Object fnId;
        private Object fnName;
        private String orgName;
        private Object orgShortName;
        private Object orgType;
        private Object ihVeMark;
        private Object creationDate;
        private Object mark;
        private Object userId;
        private Object orgDesc;
        private Object ftName;
        private Object orgAddress;
        private Object blNo;
        private Object blRegDate;
        private Object officeAddress;
        private Object legalName;
        private Object legalPhone;
        private Object emerPlateNo;
        private Object estbDate;
        private Object lastYearIncome;
        private Object contactName1;
        private Object contactPhone1;
        private Object contactName2;
        private Object contactPhone2;
        private Object contactName3;
        private Object contactPhone3;
        private Object contactName4;
        private Object contactPhone4;
        private Object comments;
        private Object userAccount;
        private Object userPwd;
        private Object userMark;
        private Object channelId;
        private Object channelName;

        /**
         * Never returns null, so callers can call string methods directly. A null field yields "",
         * an empty field yields "", and "A1" yields "A1".
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        /**
         * Stores null as given; the coercion happens only on read, so the field itself can still
         * be null.
         */
        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        /**
         * Same null-to-empty rule as `getOrgId`. A caller cannot tell a missing value from an
         * empty one.
         */
        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        /**
         * Unlike `getAdId`, this getter can return null and may hold any type.
         */
        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        /**
         * No null case here; the value is 0 unless set.
         */
        public long getFtId() {
            return ftId;
        }

        public void setFtId(long ftId) {
            this.ftId = ftId;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getFnId() {
            return fnId;
        }

        public void setFnId(Object fnId) {
            this.fnId = fnId;
        }

        public Object getFnName() {
            return fnName;
        }

        public void setFnName(Object fnName) {
            this.fnName = fnName;
        }

        /**
         * Returns "" for a null name, so display or comparison code never sees null from this
         * getter.
         */
        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        /**
         * A null passed here is kept; later reads through `getOrgName` report it as "".
         */
        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getOrgShortName() {
            return orgShortName;
        }

        public void setOrgShortName(Object orgShortName) {
            this.orgShortName = orgShortName;
        }

        public Object getOrgType() {
            return orgType;
        }

        public void setOrgType(Object orgType) {
            this.orgType = orgType;
        }

        public Object getIhVeMark() {
            return ihVeMark;
        }

        public void setIhVeMark(Object ihVeMark) {
            this.ihVeMark = ihVeMark;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getOrgDesc() {
            return orgDesc;
        }

        public void setOrgDesc(Object orgDesc) {
            this.orgDesc = orgDesc;
        }

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public Object getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(Object orgAddress) {
            this.orgAddress = orgAddress;
        }

        public Object getBlNo() {
            return blNo;
        }

        public void setBlNo(Object blNo) {
            this.blNo = blNo;
        }

        public Object getBlRegDate() {
            return blRegDate;
        }

        public void setBlRegDate(Object blRegDate) {
            this.blRegDate = blRegDate;
        }

        public Object getOfficeAddress() {
            return officeAddress;
        }

        public void setOfficeAddress(Object officeAddress) {
            this.officeAddress = officeAddress;
        }

        public Object getLegalName() {
            return legalName;
        }

        public void setLegalName(Object legalName) {
            this.legalName = legalName;
        }

        public Object getLegalPhone() {
            return legalPhone;
        }

        public void setLegalPhone(Object legalPhone) {
            this.legalPhone = legalPhone;
        }

        public Object getEmerPlateNo() {
            return emerPlateNo;
        }

        public void setEmerPlateNo(Object emerPlateNo) {
            this.emerPlateNo = emerPlateNo;
        }

        public Object getEstbDate() {
            return estbDate;
        }

        public void setEstbDate(Object estbDate) {
            this.estbDate = estbDate;
        }

        public Object getLastYearIncome() {
            return lastYearIncome;
        }

        public void setLastYearIncome(Object lastYearIncome) {
            this.lastYearIncome = lastYearIncome;
        }

        /**
         * The four name and phone pairs are separate fields, not an array. Each numbered getter
         * reads only its own slot, and unset slots return null.
         */
        public Object getContactName1() {
            return contactName1;
        }

        public void setContactName1(Object contactName1) {
            this.contactName1 = contactName1;
        }

        public Object getContactPhone1() {
            return contactPhone1;
        }

        public void setContactPhone1(Object contactPhone1) {
            this.contactPhone1 = contactPhone1;
        }

        public Object getContactName2() {
            return contactName2;
        }

        public void setContactName2(Object contactName2) {
            this.contactName2 = contactName2;
        }

        public Object getContactPhone2() {
            return contactPhone2;
        }

        public void setContactPhone2(Object contactPhone2) {
            this.contactPhone2 = contactPhone2;
        }

        public Object getContactName3() {
            return contactName3;
        }

        public void setContactName3(Object contactName3) {
            this.contactName3 = contactName3;
        }

        public Object getContactPhone3() {
            return contactPhone3;
        }

        public void setContactPhone3(Object contactPhone3) {
            this.contactPhone3 = contactPhone3;
        }

        /**
         * Slot 4 is the last pair; the type has no getter for more contacts.
         */
        public Object getContactName4() {
            return contactName4;
        }

        public void setContactName4(Object contactName4) {
            this.contactName4 = contactName4;
        }

        public Object getContactPhone4() {
            return contactPhone4;
        }

        public void setContactPhone4(Object contactPhone4) {
            this.contactPhone4 = contactPhone4;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(Object userAccount) {
            this.userAccount = userAccount;
        }

        /**
         * Returns the stored value as is, with no conversion or masking in this class.
         */
        public Object getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(Object userPwd) {
            this.userPwd = userPwd;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        /**
         * Like the other `Object` getters, this returns null until `setChannelName` stores a
         * value.
         */
        public Object getChannelName() {
            return channelName;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }
    }
}
