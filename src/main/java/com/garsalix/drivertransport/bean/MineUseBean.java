/*
 * Holds one personal-information response as plain serializable objects: an outer envelope with a
 * numeric code, a message, a boolean result and two untyped rows/total values, plus a nested
 * DataBean with the person's detail fields. Neither class does any work beyond storing what its
 * setters receive and handing it back through its getters. The outer bean holds at most one
 * DataBean, reached through getData. String getters in both classes turn a null field into an
 * empty string, while Object and primitive getters return the stored value as is. Both classes
 * implement Serializable, so the envelope and its DataBean are serialized together, and any object
 * placed in an Object field must itself be serializable for that to succeed.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;

// 个人信息
public class MineUseBean implements Serializable {
    /**
     * code is a primitive long, so an envelope that was never given a code reads back 0 rather
     * than null, and nothing here checks or interprets its value.
     */
    private long code;
    /**
     * data stays null until setData is called, and getData returns that null as is, so callers
     * must check it before reading any person fields.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are typed Object, so stored values come back without conversion and the
     * caller must cast them to the type it expects; both start as null.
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

    /**
     * Replaces the held DataBean reference; passing null clears it, after which getData returns
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A message that was never set, or was set to null, reads back as "", so setMsg(null) followed
     * by getMsg().length() gives 0 instead of throwing; the field itself still holds null.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * result defaults to false, so a new envelope reports false until setResult(true) is called.
     */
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
     * DataBean is a static nested class, so it can be created without an outer MineUseBean and
     * keeps no reference to one.
     */
    public static class DataBean implements Serializable {
        /**
         * Fields typed Object keep whatever was stored, null included, and their getters pass it
         * through unchanged; only the String-typed fields get the empty-string fallback.
         */
        private Object adId;
        private Object adName;
        private String address;
        /**
         * balance is a float, so it defaults to 0.0 and holds values only to single precision.
         */
        private float balance;
        private String bcNo;
        private Object bindingMark;
        /**
         * birthday, photoUpdateDate, regDate, resultCode and userPoint are primitive longs that
         * default to 0 when never set, so a stored 0 looks the same as a value that was never
         * supplied.
         */
        private long birthday;
        private Object comments;
        private Object cur_userOrg;
        private Object cur_userPriv;
        private String dcPhotoUrl1;
        private String dcPhotoUrl2;
        private Object deptId;
        private Object deptName;
        private Object deptSn;
        private String dlNo;
        private String dlPhotoUrl1;
        private String dlPhotoUrl2;
        private Object eeMark;
        private Object entryDate;
        private Object ftId;
        private String idcNo;
        private Object ipAddress;
        /**
         * lastLoginDate is kept as a String, unlike the long date fields, so its getter yields ""
         * when unset rather than 0.
         */
        private String lastLoginDate;
        private Object maritalStatus;
        private Object mark;
        private Object minPer;
        private String nation;
        private Object oUserId;
        private Object openId;
        private Object orgId;
        private Object orgName;
        private long photoUpdateDate;
        private String photoUrl;
        private Object plateNo;
        private Object politicalStatus;
        private Object post;
        private Object qcNo;
        private long regDate;
        /**
         * resultCode is stored apart from the outer envelope's code; nothing here copies one into
         * the other, so each must be set on its own.
         */
        private long resultCode;
        private Object sessionId;
        private String sex;
        private String signUrl;
        private Object tStartYm;
        private String tmoName;
        private Object unitSn;
        private String userAccount;
        private String userEmail;
        private String userId;
        private Object userMark;
        private String userMobile;
        private String userName;
        private long userPoint;
        private Object userPwd;
        private Object userRank;
        private Object workNo;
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

        /**
         * This is the same null-to-empty pattern as getMsg: a null address reads back as "", so
         * callers can call string methods on the result directly, while setAddress(null) still
         * stores null.
         */
        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public float getBalance() {
            return balance;
        }

        /**
         * Stores the argument as given, with no range check, so negative or fractional amounts are
         * kept unchanged.
         */
        public void setBalance(float balance) {
            this.balance = balance;
        }

        public String getBcNo() {
            return bcNo == null ? "" : bcNo;
        }

        public void setBcNo(String bcNo) {
            this.bcNo = bcNo;
        }

        public Object getBindingMark() {
            return bindingMark;
        }

        public void setBindingMark(Object bindingMark) {
            this.bindingMark = bindingMark;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getCur_userOrg() {
            return cur_userOrg;
        }

        public void setCur_userOrg(Object cur_userOrg) {
            this.cur_userOrg = cur_userOrg;
        }

        public Object getCur_userPriv() {
            return cur_userPriv;
        }

        public void setCur_userPriv(Object cur_userPriv) {
            this.cur_userPriv = cur_userPriv;
        }

        public String getDcPhotoUrl1() {
            return dcPhotoUrl1 == null ? "" : dcPhotoUrl1;
        }

        public void setDcPhotoUrl1(String dcPhotoUrl1) {
            this.dcPhotoUrl1 = dcPhotoUrl1;
        }

        public String getDcPhotoUrl2() {
            return dcPhotoUrl2 == null ? "" : dcPhotoUrl2;
        }

        public void setDcPhotoUrl2(String dcPhotoUrl2) {
            this.dcPhotoUrl2 = dcPhotoUrl2;
        }

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public Object getDeptSn() {
            return deptSn;
        }

        public void setDeptSn(Object deptSn) {
            this.deptSn = deptSn;
        }

        public String getDlNo() {
            return dlNo == null ? "" : dlNo;
        }

        public void setDlNo(String dlNo) {
            this.dlNo = dlNo;
        }

        public String getDlPhotoUrl1() {
            return dlPhotoUrl1 == null ? "" : dlPhotoUrl1;
        }

        public void setDlPhotoUrl1(String dlPhotoUrl1) {
            this.dlPhotoUrl1 = dlPhotoUrl1;
        }

        public String getDlPhotoUrl2() {
            return dlPhotoUrl2 == null ? "" : dlPhotoUrl2;
        }

        public void setDlPhotoUrl2(String dlPhotoUrl2) {
            this.dlPhotoUrl2 = dlPhotoUrl2;
        }

        public Object getEeMark() {
            return eeMark;
        }

        public void setEeMark(Object eeMark) {
            this.eeMark = eeMark;
        }

        public Object getEntryDate() {
            return entryDate;
        }

        public void setEntryDate(Object entryDate) {
            this.entryDate = entryDate;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public String getIdcNo() {
            return idcNo == null ? "" : idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public Object getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(Object ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getLastLoginDate() {
            return lastLoginDate == null ? "" : lastLoginDate;
        }

        public void setLastLoginDate(String lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        public Object getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(Object maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public Object getMinPer() {
            return minPer;
        }

        public void setMinPer(Object minPer) {
            this.minPer = minPer;
        }

        public String getNation() {
            return nation == null ? "" : nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        /**
         * getOUserId/setOUserId and the lower-case getoUserId/setoUserId further down read and
         * write the same oUserId field, so a value set through one pair is returned by the other.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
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

        public long getPhotoUpdateDate() {
            return photoUpdateDate;
        }

        public void setPhotoUpdateDate(long photoUpdateDate) {
            this.photoUpdateDate = photoUpdateDate;
        }

        public String getPhotoUrl() {
            return photoUrl == null ? "" : photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        public Object getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(Object politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public Object getPost() {
            return post;
        }

        public void setPost(Object post) {
            this.post = post;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public long getRegDate() {
            return regDate;
        }

        public void setRegDate(long regDate) {
            this.regDate = regDate;
        }

        public long getResultCode() {
            return resultCode;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public Object getSessionId() {
            return sessionId;
        }

        public void setSessionId(Object sessionId) {
            this.sessionId = sessionId;
        }

        /**
         * sex is held as a String, so an unset value reads back as "" rather than some default
         * code.
         */
        public String getSex() {
            return sex == null ? "" : sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSignUrl() {
            return signUrl == null ? "" : signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        /**
         * This pair shares tStartYm with gettStartYm/settStartYm below, so either spelling sees
         * the last value written through the other.
         */
        public Object getTStartYm() {
            return tStartYm;
        }

        public void setTStartYm(Object tStartYm) {
            this.tStartYm = tStartYm;
        }

        public String getTmoName() {
            return tmoName == null ? "" : tmoName;
        }

        public void setTmoName(String tmoName) {
            this.tmoName = tmoName;
        }

        public Object getUnitSn() {
            return unitSn;
        }

        public void setUnitSn(Object unitSn) {
            this.unitSn = unitSn;
        }

        public String getUserAccount() {
            return userAccount == null ? "" : userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getUserEmail() {
            return userEmail == null ? "" : userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        /**
         * An unset id reads back as "" here, so a check for a missing id has to compare against
         * the empty string rather than null.
         */
        public String getUserId()
        {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getUserPoint() {
            return userPoint;
        }

        public void setUserPoint(long userPoint) {
            this.userPoint = userPoint;
        }

        public Object getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(Object userPwd) {
            this.userPwd = userPwd;
        }

        public Object getUserRank() {
            return userRank;
        }

        public void setUserRank(Object userRank) {
            this.userRank = userRank;
        }

        public Object getWorkNo() {
            return workNo;
        }

        public void setWorkNo(Object workNo) {
            this.workNo = workNo;
        }

        /**
         * This is the second accessor pair for oUserId; it must stay on the same field as
         * getOUserId so both spellings keep returning the same value.
         */
        public Object getoUserId() {
            return oUserId;
        }

        public void setoUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        /**
         * This is the second accessor pair for tStartYm, matching getTStartYm; moving only one of
         * the pairs to another field would make the two spellings return different values.
         */
        public Object gettStartYm() {
            return tStartYm;
        }

        public void settStartYm(Object tStartYm) {
            this.tStartYm = tStartYm;
        }
    }
}
