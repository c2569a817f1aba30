/*
 * Holds the result of an exam-time check as a mutable bean: a top-level status part (code,
 * message, rows, total, result flag) plus an optional nested DataBean record of person,
 * organisation, course and check fields. Data moves only through getter/setter pairs; no method
 * validates, converts or links one field to another. Every String getter, at both levels, returns
 * "" in place of a stored null, while Object, long and boolean fields come back exactly as stored
 * or at their Java defaults. No call order is required, but data stays null until setData is
 * called.
 */
package com.garsalix.drivertransport.bean;

/**
 * 检测考试时间
 */
public class CheckExamtimeBean {

    /**
     * A primitive long, so an instance whose code was never set reports 0, and nothing in this
     * class checks its value.
     */
    private long code;
    /**
     * May hold null; getMsg hides that by returning "", so callers cannot tell a null message from
     * an empty one.
     */
    private String msg;
    /**
     * Typed Object, so callers must test the runtime type and cast before use; null is passed
     * through unchanged.
     */
    private Object rows;
    private Object total;
    /**
     * Defaults to false, so a bean built without setResult reads as a negative result.
     */
    private boolean result;
    /**
     * Stays null until setData is called, and getData does not replace null, so callers must check
     * it before reading any DataBean field.
     */
    private DataBean data;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMsg() {
        // Null-safe read: after setMsg(null), getMsg() returns "" and getMsg().length() is 0
        // rather than throwing.
        return msg==null?"":msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same reference that was stored, so any change a caller makes to that object is
     * seen by later readers of this bean.
     */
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

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a CheckExamtimeBean instance and attached
     * later through setData.
     */
    public static class DataBean {
        /**
         * Most fields here are Object-typed and stored as given, with no parsing or type
         * conversion; only the String and long fields have fixed types.
         */
        private Object eeNo;
        private String orgName;
        private String idcNo;
        private String userName;
        private String userMobile;
        private Object photoUrl;
        private String userPost;
        private String address;
        private Object creationDate;
        /**
         * resultCode, allowMark and min are primitive longs, so each reads 0 when never set and 0
         * cannot be told apart from a missing value.
         */
        private long resultCode;
        private Object toOrgId;
        private Object userStcPhotoList;
        private Object actualChLength;
        private Object courseName;
        private Object dname;
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object mark;
        private Object balance;
        private Object signPicUrl;
        private Object plateNo;
        private long allowMark;
        private long min;
        private Object checkMark;
        private Object payMark;
        private Object finishMark;
        private Object sn;
        private Object chName;
        private Object oUserId;
        private Object adId;
        private Object tno;
        private Object orgId;
        private Object adName;
        private Object unTNo;
        private Object userId;
        private Object chNo;
        private Object channelId;
        private Object stId;
        private Object stName;
        private Object checkDate;
        private Object checkUserId;
        private Object checkUserName;
        private Object checkDesc;
        private Object courseLength;
        private Object comments;
        private Object cost;


        /**
         * The accessor pairs below are plain pass-throughs, ordered by property name rather than
         * by field order; a new field needs its own getter and setter pair.
         */
        public Object getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(Object actualChLength) {
            this.actualChLength = actualChLength;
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

        /**
         * Returns "" when address is null, the same null-to-empty rule used by every String getter
         * in this class.
         */
        public String getAddress() {
            return address==null?"":address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the stored long unchanged, with no range check; a negative value set earlier
         * comes back as is.
         */
        public long getAllowMark() {
            return allowMark;
        }

        public void setAllowMark(long allowMark) {
            this.allowMark = allowMark;
        }

        public Object getBalance() {
            return balance;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getChName() {
            return chName;
        }

        public void setChName(Object chName) {
            this.chName = chName;
        }

        public Object getChNo() {
            return chNo;
        }

        public void setChNo(Object chNo) {
            this.chNo = chNo;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public Object getCheckDesc() {
            return checkDesc;
        }

        public void setCheckDesc(Object checkDesc) {
            this.checkDesc = checkDesc;
        }

        public Object getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(Object checkMark) {
            this.checkMark = checkMark;
        }

        public Object getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getCost() {
            return cost;
        }

        public void setCost(Object cost) {
            this.cost = cost;
        }

        public Object getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(Object courseLength) {
            this.courseLength = courseLength;
        }

        public Object getCourseName() {
            return courseName;
        }

        public void setCourseName(Object courseName) {
            this.courseName = courseName;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getDname() {
            return dname;
        }

        public void setDname(Object dname) {
            this.dname = dname;
        }

        public Object getEeNo() {
            return eeNo;
        }

        public void setEeNo(Object eeNo) {
            this.eeNo = eeNo;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        /**
         * A null idcNo reads as "", so a caller testing for a missing value must check isEmpty()
         * rather than compare with null.
         */
        public String getIdcNo() {
            return idcNo==null?"":idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        /**
         * Plain long with no bounds; setMin(-5) followed by getMin() returns -5.
         */
        public long getMin() {
            return min;
        }

        public void setMin(long min) {
            this.min = min;
        }

        /**
         * The accessor pair is spelled OUserId while the field is oUserId, so code that reaches
         * this value by accessor name must use that spelling.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        /**
         * A null orgName is returned as "", so string operations on the result do not throw.
         */
        public String getOrgName() {
            return orgName==null?"":orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getPayMark() {
            return payMark;
        }

        public void setPayMark(Object payMark) {
            this.payMark = payMark;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        /**
         * Separate from the outer code field; the two values are stored independently and never
         * compared here.
         */
        public long getResultCode() {
            return resultCode;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public Object getStId() {
            return stId;
        }

        public void setStId(Object stId) {
            this.stId = stId;
        }

        public Object getStName() {
            return stName;
        }

        public void setStName(Object stName) {
            this.stName = stName;
        }

        public Object getTno() {
            return tno;
        }

        public void setTno(Object tno) {
            this.tno = tno;
        }

        public Object getToOrgId() {
            return toOrgId;
        }

        public void setToOrgId(Object toOrgId) {
            this.toOrgId = toOrgId;
        }

        public Object getUnTNo() {
            return unTNo;
        }

        public void setUnTNo(Object unTNo) {
            this.unTNo = unTNo;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        /**
         * Returns "" for a null userMobile, so a caller can call length() or other String methods
         * on the result without a null check.
         */
        public String getUserMobile() {
            return userMobile==null?"":userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * Same null-to-empty rule: after setUserName(null), getUserName() returns "".
         */
        public String getUserName() {
            return userName==null?"":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * A null userPost reads as "", following the same rule as the other String getters.
         */
        public String getUserPost() {
            return userPost==null?"":userPost;
        }

        public void setUserPost(String userPost) {
            this.userPost = userPost;
        }

        /**
         * Typed Object, so a caller must check the runtime type and cast before using any list
         * operations on it.
         */
        public Object getUserStcPhotoList() {
            return userStcPhotoList;
        }

        public void setUserStcPhotoList(Object userStcPhotoList) {
            this.userStcPhotoList = userStcPhotoList;
        }
    }
}
