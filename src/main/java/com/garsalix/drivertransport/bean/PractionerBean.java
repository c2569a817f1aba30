/*
 * Holds a list result: a code, a result flag, untyped data and msg values, a total, and a List of
 * RowsBean records, each a flat set of fields with one getter and one setter apiece. The outer
 * bean only stores and returns references, so the list that getRows hands out is the same object
 * that was passed to setRows, and a change made through either one shows in the other. RowsBean
 * getters for its String fields replace null with an empty string, while its Object and long
 * getters return the stored value as it is. No call order is required; unset longs read 0 and the
 * unset boolean reads false.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class PractionerBean {

    /**
     * Zero until set; no particular code value is given any meaning here.
     */
    private long code;
    /**
     * data and msg are both Object here, so there is no null-to-empty mapping, and a msg that is
     * never set reads back as null.
     */
    private Object data;
    private Object msg;
    private boolean result;
    /**
     * Holds whatever list reference setRows received, possibly null; nothing ties the size of this
     * list to total.
     */
    private List<RowsBean> rows;
    /**
     * A long defaulting to 0 and stored apart from rows, so it can differ from getRows().size(),
     * for example total 25 with a list of 10 rows.
     */
    private long total;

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
     * Returns the stored reference without copying, so a caller that adds or removes elements
     * changes this bean's rows; the result is null if setRows was never called.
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
     * Keeps the caller's list object itself, so later edits to that list remain visible through
     * getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Static nested, so instances can exist without an outer PractionerBean. Besides the boolean
     * isChoosed, it has nine String fields and five long fields, and all the rest are Object; only
     * the nine String getters guard against null.
     */
    public static class RowsBean {

        private Object adId;
        private Object adName;
        private Object address;
        private Object balance;
        private Object bcNo;
        private Object bindingMark;
        /**
         * birthday and birthdayStr are separate Object fields with separate setters, and nothing
         * keeps them consistent with each other.
         */
        private Object birthday;
        private Object birthdayStr;
        private Object certNo;
        private Object channelId;
        private Object color;
        private Object comments;
        private Object creationDate;
        /**
         * The underscore in cur_userOrg and cur_userPriv carries into the accessor names
         * getCur_userOrg and setCur_userOrg, so any code that matches accessors by name has to use
         * that exact spelling.
         */
        private Object cur_userOrg;
        private Object cur_userPriv;
        private Object deptId;
        private Object deptName;
        private Object deptSn;
        private Object dlFileNo;
        private Object dlFirstDate;
        private Object dlNo;
        private Object dlValidityDate;
        private Object dvehType;
        private Object education;
        private Object eeMark;
        private Object entryDate;
        /**
         * errorCode, errorMsg and resultCode are only stored and returned; no method in this class
         * reads them or acts on them.
         */
        private Object errorCode;
        private Object errorMsg;
        private Object ftId;
        private Object haddress;
        private Object headMark;
        /**
         * For this field and the other String fields, a null passed to the setter stays null in
         * the field but reads back as "" through the getter, so the getter cannot show whether
         * null or an empty string was stored.
         */
        private String idcNo;
        private Object ipAddress;
        private Object lastLoginDate;
        private Object lastLoginTrml;
        private Object logDesc;
        private Object maritalStatus;
        /**
         * mark, regDate, scMark, userMark and voMark are primitive longs, so they cannot hold null
         * and read 0 when never set.
         */
        private long mark;
        private Object minPer;
        /**
         * The field is oUserId, but the accessors are getOUserId and setOUserId; under java.beans
         * naming rules they expose the property OUserId, because a name whose first two letters
         * are capitals keeps its case.
         */
        private Object oUserId;
        private Object openId;
        private String orgId;
        private Object orgMark;
        private String orgName;
        private Object photoUrl;
        private String plateNo;
        private Object politicalStatus;
        private Object post;
        private Object qcNo;
        private long regDate;
        private Object resultCode;
        private Object rgMark;
        private Object rgOrgId;
        private Object rgOrgName;
        private Object rgUserId;
        private long scMark;
        private Object score;
        private Object sessionId;
        private Object sex;
        private Object statMark;
        /**
         * Follows the same pattern as oUserId: getTStartYm and setTStartYm expose the property
         * TStartYm under java.beans rules, not the field's spelling tStartYm.
         */
        private String tStartYm;
        private Object tmoName;
        private Object unitSn;
        private Object updateDate;
        private Object uqpSn;
        private String userAccount;
        private Object userEmail;
        private String userId;
        private long userMark;
        private String userMobile;
        private String userName;
        private Object userPoint;
        private Object userPwd;
        private Object userRank;
        private Object uvtSn;
        private Object vcode;
        private Object vin;
        private long voMark;
        private Object workNo;

        /**
         * Returns false until setChoosed(true) has been called; as a boolean is/set pair, these
         * accessors give the property name choosed rather than isChoosed.
         */
        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            // Assigns to the field isChoosed, which has the same spelling as the getter; the field
            // is declared after these methods, which Java allows because member order has no
            // effect on access.
            isChoosed = choosed;
        }

        /**
         * The only boolean in RowsBean; every new instance starts with it set to false.
         */
        private boolean isChoosed;


        public Object getAdId() {
            return adId;
        }

        public Object getAdName() {
            return adName;
        }

        public Object getAddress() {
            return address;
        }

        public Object getBalance() {
            return balance;
        }

        public Object getBcNo() {
            return bcNo;
        }

        public Object getBindingMark() {
            return bindingMark;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getBirthdayStr() {
            return birthdayStr;
        }

        public Object getCertNo() {
            return certNo;
        }

        public Object getChannelId() {
            return channelId;
        }

        public Object getColor() {
            return color;
        }

        public Object getComments() {
            return comments;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getCur_userOrg() {
            return cur_userOrg;
        }

        public Object getCur_userPriv() {
            return cur_userPriv;
        }

        public Object getDeptId() {
            return deptId;
        }

        public Object getDeptName() {
            return deptName;
        }

        public Object getDeptSn() {
            return deptSn;
        }

        public Object getDlFileNo() {
            return dlFileNo;
        }

        public Object getDlFirstDate() {
            return dlFirstDate;
        }

        public Object getDlNo() {
            return dlNo;
        }

        public Object getDlValidityDate() {
            return dlValidityDate;
        }

        public Object getDvehType() {
            return dvehType;
        }

        public Object getEducation() {
            return education;
        }

        public Object getEeMark() {
            return eeMark;
        }

        public Object getEntryDate() {
            return entryDate;
        }

        public Object getErrorCode() {
            return errorCode;
        }

        public Object getErrorMsg() {
            return errorMsg;
        }

        public Object getFtId() {
            return ftId;
        }

        public Object getHaddress() {
            return haddress;
        }

        public Object getHeadMark() {
            return headMark;
        }

        /**
         * Maps null to "", so callers can use String methods such as isEmpty or length on the
         * result without a null check.
         */
        public String getIdcNo() {
            return idcNo == null ? "" : idcNo;
        }

        public Object getIpAddress() {
            return ipAddress;
        }

        public Object getLastLoginDate() {
            return lastLoginDate;
        }

        public Object getLastLoginTrml() {
            return lastLoginTrml;
        }

        public Object getLogDesc() {
            return logDesc;
        }

        public Object getMaritalStatus() {
            return maritalStatus;
        }

        /**
         * Returns 0 both for a mark that was never set and for an explicit setMark(0); nothing
         * records which of the two happened.
         */
        public long getMark() {
            return mark;
        }

        public Object getMinPer() {
            return minPer;
        }

        /**
         * Reads the field oUserId despite the capital O in the method name.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public Object getOpenId() {
            return openId;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public Object getOrgMark() {
            return orgMark;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public Object getPoliticalStatus() {
            return politicalStatus;
        }

        public Object getPost() {
            return post;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public long getRegDate() {
            return regDate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getRgMark() {
            return rgMark;
        }

        public Object getRgOrgId() {
            return rgOrgId;
        }

        public Object getRgOrgName() {
            return rgOrgName;
        }

        public Object getRgUserId() {
            return rgUserId;
        }

        public long getScMark() {
            return scMark;
        }

        public Object getScore() {
            return score;
        }

        public Object getSessionId() {
            return sessionId;
        }

        public Object getSex() {
            return sex;
        }

        public Object getStatMark() {
            return statMark;
        }

        /**
         * Returns "" for a null tStartYm; setTStartYm checks no format, so any other value reaches
         * callers exactly as it was stored.
         */
        public String getTStartYm() {
            return tStartYm == null ? "" : tStartYm;
        }

        public Object getTmoName() {
            return tmoName;
        }

        public Object getUnitSn() {
            return unitSn;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public Object getUqpSn() {
            return uqpSn;
        }

        public String getUserAccount() {
            return userAccount == null ? "" : userAccount;
        }

        public Object getUserEmail() {
            return userEmail;
        }

        /**
         * Like the other String getters, returns "" when userId is null, so the result is never
         * null.
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public long getUserMark() {
            return userMark;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public Object getUserPoint() {
            return userPoint;
        }

        public Object getUserPwd() {
            return userPwd;
        }

        public Object getUserRank() {
            return userRank;
        }

        public Object getUvtSn() {
            return uvtSn;
        }

        public Object getVcode() {
            return vcode;
        }

        /**
         * Object getters such as this one return null when the field is unset; callers must test
         * for null and cast to the type they expect.
         */
        public Object getVin() {
            return vin;
        }

        public long getVoMark() {
            return voMark;
        }

        public Object getWorkNo() {
            return workNo;
        }

        /**
         * Object setters accept any value, including null, with no type or range check, and the
         * matching getter returns that same reference.
         */
        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public void setBcNo(Object bcNo) {
            this.bcNo = bcNo;
        }

        public void setBindingMark(Object bindingMark) {
            this.bindingMark = bindingMark;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setBirthdayStr(Object birthdayStr) {
            this.birthdayStr = birthdayStr;
        }

        public void setCertNo(Object certNo) {
            this.certNo = certNo;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setColor(Object color) {
            this.color = color;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setCur_userOrg(Object cur_userOrg) {
            this.cur_userOrg = cur_userOrg;
        }

        public void setCur_userPriv(Object cur_userPriv) {
            this.cur_userPriv = cur_userPriv;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public void setDeptSn(Object deptSn) {
            this.deptSn = deptSn;
        }

        public void setDlFileNo(Object dlFileNo) {
            this.dlFileNo = dlFileNo;
        }

        public void setDlFirstDate(Object dlFirstDate) {
            this.dlFirstDate = dlFirstDate;
        }

        public void setDlNo(Object dlNo) {
            this.dlNo = dlNo;
        }

        public void setDlValidityDate(Object dlValidityDate) {
            this.dlValidityDate = dlValidityDate;
        }

        public void setDvehType(Object dvehType) {
            this.dvehType = dvehType;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public void setEeMark(Object eeMark) {
            this.eeMark = eeMark;
        }

        public void setEntryDate(Object entryDate) {
            this.entryDate = entryDate;
        }

        public void setErrorCode(Object errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(Object errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public void setHaddress(Object haddress) {
            this.haddress = haddress;
        }

        public void setHeadMark(Object headMark) {
            this.headMark = headMark;
        }

        /**
         * Stores null as given; only getIdcNo converts it, so the field itself can still be null.
         */
        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public void setIpAddress(Object ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setLastLoginDate(Object lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        public void setLastLoginTrml(Object lastLoginTrml) {
            this.lastLoginTrml = lastLoginTrml;
        }

        public void setLogDesc(Object logDesc) {
            this.logDesc = logDesc;
        }

        public void setMaritalStatus(Object maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        /**
         * Accepts any long, including negative values; no range is enforced.
         */
        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setMinPer(Object minPer) {
            this.minPer = minPer;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgMark(Object orgMark) {
            this.orgMark = orgMark;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setPoliticalStatus(Object politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public void setPost(Object post) {
            this.post = post;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        /**
         * Stores the long unchanged, with no conversion to or from any other type.
         */
        public void setRegDate(long regDate) {
            this.regDate = regDate;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setRgMark(Object rgMark) {
            this.rgMark = rgMark;
        }

        public void setRgOrgId(Object rgOrgId) {
            this.rgOrgId = rgOrgId;
        }

        public void setRgOrgName(Object rgOrgName) {
            this.rgOrgName = rgOrgName;
        }

        public void setRgUserId(Object rgUserId) {
            this.rgUserId = rgUserId;
        }

        public void setScMark(long scMark) {
            this.scMark = scMark;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public void setSessionId(Object sessionId) {
            this.sessionId = sessionId;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setStatMark(Object statMark) {
            this.statMark = statMark;
        }

        /**
         * The parameter has the same name as the field, so this.tStartYm is needed to assign the
         * field rather than the parameter.
         */
        public void setTStartYm(String tStartYm) {
            this.tStartYm = tStartYm;
        }

        public void setTmoName(Object tmoName) {
            this.tmoName = tmoName;
        }

        public void setUnitSn(Object unitSn) {
            this.unitSn = unitSn;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setUqpSn(Object uqpSn) {
            this.uqpSn = uqpSn;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public void setUserEmail(Object userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Like the other long setters, it replaces the previous value outright rather than adding
         * to it.
         */
        public void setUserMark(long userMark) {
            this.userMark = userMark;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPoint(Object userPoint) {
            this.userPoint = userPoint;
        }

        public void setUserPwd(Object userPwd) {
            this.userPwd = userPwd;
        }

        public void setUserRank(Object userRank) {
            this.userRank = userRank;
        }

        public void setUvtSn(Object uvtSn) {
            this.uvtSn = uvtSn;
        }

        public void setVcode(Object vcode) {
            this.vcode = vcode;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public void setVoMark(long voMark) {
            this.voMark = voMark;
        }

        /**
         * Like every other setter in RowsBean, it returns nothing and does not check its argument.
         */
        public void setWorkNo(Object workNo) {
            this.workNo = workNo;
        }
    }
}
