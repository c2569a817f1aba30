/*
 * Carries a result envelope (a numeric code, a result flag, a message, a total count and an
 * untyped data slot) together with a list of RowsBean records. Each RowsBean record is a flat set
 * of organisation and contact fields with plain getters and setters. Nothing is computed: each
 * setter stores its argument and each getter returns what was last stored. The getters for the
 * String fields msg, mark, ftName, channelName, orgId and orgName return an empty string in place
 * of null, while every Object-typed getter can return null. No order of calls is required.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CompanyDriverRegistrationBean {

    private long code;
    /**
     * Declared as Object, so whatever was stored comes back unchanged in its runtime type; it
     * reads null until set, and a caller must check the type before casting.
     */
    private Object data;
    /**
     * Kept apart from rows: nothing here keeps it equal to rows.size(), so a total of 25 alongside
     * a list of 10 rows is a state this class allows and a caller must handle.
     */
    private long total;
    private boolean result;
    private String msg;
    /**
     * Starts as null rather than as an empty list, so getRows returns null until setRows is called
     * and any loop over it needs a null check first.
     */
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

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns "" when msg is null, so a message that was never set can be used with length() or
     * equals() without a NullPointerException; an explicitly stored empty string reads the same,
     * so the two cases cannot be told apart here.
     */
    public String getMsg() {
        return msg == null? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list reference itself, so later changes made to that list through the
     * caller's reference are visible through getRows, and the other way round.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record inside rows; most fields are declared as Object, so their values come back in
     * whatever runtime type was stored, while only mark, ftName, channelName, orgId and orgName
     * are typed String, isChoosed is a boolean and creationDate is a long.
     */
    public static class RowsBean {

        private Object orgAddress;
        private Object fnId;
        private Object fnName;
        private Object adId;
        private Object adName;
        private Object resultCode;
        private Object ihVeMark;
        private Object comments;
        private String mark;
        private Object legalName;
        private Object legalPhone;
        private boolean isChoosed;
        /**
         * A primitive long, so a record whose creationDate was never set reads 0 rather than null,
         * and 0 cannot be told apart from an absent value.
         */
        private long creationDate;
        private Object orgShortName;
        private Object blRegDate;
        private String ftName;
        private Object channelId;
        private String channelName;
        /**
         * contactName1 to contactName4 and contactPhone1 to contactPhone4 are separate Object
         * fields with no shared logic, so any name may be set while its matching phone stays null,
         * or the reverse.
         */
        private Object contactName1;
        private Object blNo;
        private Object orgDesc;
        private String orgId;
        private Object lastYearIncome;
        private Object emerPlateNo;
        private Object userId;
        private Object contactPhone1;
        private Object ftId;
        private Object orgType;
        private Object officeAddress;
        private Object contactPhone2;
        private Object estbDate;
        private Object userMark;
        private Object userPwd;
        private Object userAccount;
        private Object contactName2;
        private String orgName;
        private Object contactName3 ;
        private Object contactName4;
        private Object contactPhone3;
        private Object contactPhone4;

        public Object getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(Object orgAddress) {
            this.orgAddress = orgAddress;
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

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getIhVeMark() {
            return ihVeMark;
        }

        public void setIhVeMark(Object ihVeMark) {
            this.ihVeMark = ihVeMark;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        /**
         * Follows the same null-to-empty rule as getMsg, and so do getFtName, getChannelName,
         * getOrgId and getOrgName in this record.
         */
        public String getMark() {
            return mark == null ? "" : mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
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

        /**
         * Under JavaBeans naming, the pair isChoosed and setChoosed describes a boolean property
         * called choosed, while the field itself is named isChoosed; code that matches by field
         * name and code that matches by accessor name therefore see different names. The value
         * reads false until it is set.
         */
        public boolean isChoosed() {
            return isChoosed;
        }

        /**
         * Assigns without this. because the parameter is named choosed and so does not shadow the
         * field isChoosed.
         */
        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getOrgShortName() {
            return orgShortName;
        }

        public void setOrgShortName(Object orgShortName) {
            this.orgShortName = orgShortName;
        }

        public Object getBlRegDate() {
            return blRegDate;
        }

        public void setBlRegDate(Object blRegDate) {
            this.blRegDate = blRegDate;
        }

        public String getFtName() {
            return ftName == null ? "" : ftName;
        }

        public void setFtName(String ftName) {
            this.ftName = ftName;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName == null ? "" : channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public Object getContactName1() {
            return contactName1;
        }

        public void setContactName1(Object contactName1) {
            this.contactName1 = contactName1;
        }

        public Object getBlNo() {
            return blNo;
        }

        public void setBlNo(Object blNo) {
            this.blNo = blNo;
        }

        public Object getOrgDesc() {
            return orgDesc;
        }

        public void setOrgDesc(Object orgDesc) {
            this.orgDesc = orgDesc;
        }

        /**
         * Returns "" for a null orgId, so comparing two records whose orgId was never set with
         * getOrgId().equals(...) gives true instead of throwing.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getLastYearIncome() {
            return lastYearIncome;
        }

        public void setLastYearIncome(Object lastYearIncome) {
            this.lastYearIncome = lastYearIncome;
        }

        public Object getEmerPlateNo() {
            return emerPlateNo;
        }

        public void setEmerPlateNo(Object emerPlateNo) {
            this.emerPlateNo = emerPlateNo;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getContactPhone1() {
            return contactPhone1;
        }

        public void setContactPhone1(Object contactPhone1) {
            this.contactPhone1 = contactPhone1;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getOrgType() {
            return orgType;
        }

        public void setOrgType(Object orgType) {
            this.orgType = orgType;
        }

        public Object getOfficeAddress() {
            return officeAddress;
        }

        public void setOfficeAddress(Object officeAddress) {
            this.officeAddress = officeAddress;
        }

        public Object getContactPhone2() {
            return contactPhone2;
        }

        public void setContactPhone2(Object contactPhone2) {
            this.contactPhone2 = contactPhone2;
        }

        public Object getEstbDate() {
            return estbDate;
        }

        public void setEstbDate(Object estbDate) {
            this.estbDate = estbDate;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public Object getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(Object userPwd) {
            this.userPwd = userPwd;
        }

        public Object getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(Object userAccount) {
            this.userAccount = userAccount;
        }

        public Object getContactName2() {
            return contactName2;
        }

        public void setContactName2(Object contactName2) {
            this.contactName2 = contactName2;
        }

        /**
         * Null reads as "", so "Name: " + getOrgName() yields "Name: " rather than "Name: null"
         * for a record without an orgName.
         */
        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getContactName3() {
            return contactName3;
        }

        public void setContactName3(Object contactName3) {
            this.contactName3 = contactName3;
        }

        public Object getContactName4() {
            return contactName4;
        }

        public void setContactName4(Object contactName4) {
            this.contactName4 = contactName4;
        }

        public Object getContactPhone3() {
            return contactPhone3;
        }

        public void setContactPhone3(Object contactPhone3) {
            this.contactPhone3 = contactPhone3;
        }

        public Object getContactPhone4() {
            return contactPhone4;
        }

        /**
         * Like every setter in this record, stores the value with no validation or conversion, so
         * a String, a number or null are all accepted.
         */
        public void setContactPhone4(Object contactPhone4) {
            this.contactPhone4 = contactPhone4;
        }
    }
}
