/*
 * Holds a paged result: the outer object carries a numeric code, a message, a data string, a
 * success flag, a row list and a total, and each nested RowsBean carries one record's many fields.
 * Nothing here computes or validates anything. Setters store values unchanged and getters return
 * them unchanged, except that every String getter turns a null field into the empty string.
 * Numeric and boolean fields fall back to Java's defaults of 0, 0.0f and false when never set, so
 * an unset field reads the same as a real zero.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class IllegalLearningitemBean {
    /**
     * code is a plain long with no range check, and nothing ties its value to the result flag, so
     * the two can disagree.
     */
    private long code;
    private String data;
    private String msg;
    private boolean result;
    /**
     * Unlike the String fields, rows gets no substitute for null. It stays null until setRows is
     * called with a list.
     */
    private List<RowsBean> rows;
    /**
     * total is independent of rows: setting one never updates the other, so total may be 40 while
     * rows holds 10 entries.
     */
    private long total;

    public long getCode() {
        return code;
    }

    public String getData() {
        // A null value becomes "", so setData(null) followed by getData() yields "". A caller
        // cannot tell an unset value from an empty one.
        return data==null?"":data;
    }

    public String getMsg() {
        return msg==null?"":msg;
    }

    public List<RowsBean> getRows() {
        // Returns the stored list reference itself, or null. Adding to or removing from it changes
        // this bean's rows, and a loop over it needs a null check first.
        return rows;
    }

    public long getTotal() {
        return total;
    }

    /**
     * The boolean getter uses the is prefix and returns false when setResult was never called.
     */
    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(List<RowsBean> rows) {
        // Stores the caller's list without copying it, so later changes to that list show through
        // getRows.
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * One record of the row list. It mixes long counters and marks, String identifiers,
     * descriptions and image fields, and a single float, all independent of one another.
     */
    public static class RowsBean {
        /**
         * actualChLength is a long stored as given; no field here is computed from it and it is
         * not checked against any limit.
         */
        private long actualChLength;
        private String adId;
        private String chName;
        private long chNo;
        /**
         * checkDesc, checkMark, checkUserId and checkUserName form a group that parallels the four
         * spotCheck fields below. The two groups are separate, and setting one never touches the
         * other.
         */
        private String checkDesc;
        private long checkMark;
        private String checkUserId;
        private String checkUserName;
        /**
         * creationDate and updateDate are plain longs, and no ordering between them is enforced.
         */
        private long creationDate;
        private String depName;
        private String discreditContent;
        private String discreditId;
        private String discreditType;
        private String dlNo;
        private String fbSn;
        /**
         * finishMark and payMark are longs kept as given. No code here maps them to meanings, so
         * any value, negatives included, is accepted.
         */
        private long finishMark;
        private String idcNo;
        private String orgId;
        private String orgName;
        private String ouserId;
        private long payMark;
        private String payType;
        /**
         * photoList is a single String, separate from photoUrl through photoUrl3. Nothing here
         * splits it or keeps it in step with them.
         */
        private String photoList;
        private String photoUrl;
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        private String plateNo;
        private long qpSn;
        private String resultCode;
        private String scoreEducId;
        private String signPicUrl;
        private long sn;
        private String spotCheckDesc;
        private long spotCheckMark;
        private String spotCheckUserId;
        private String spotCheckUserName;
        /**
         * trainingCost is a float, so a value such as 0.1 is stored as the nearest float rather
         * than exactly.
         */
        private float trainingCost;
        private long updateDate;
        private String userId;
        private String userMobile;
        private String userName;
        private String userVtCourse;
        private String violationDesc;
        private String vttSn;

        public long getActualChLength() {
            return actualChLength;
        }

        public String getAdId() {
            // Like every String getter in RowsBean, this returns "" for null. Callers can
            // therefore call String methods on the result without a null check, but cannot detect
            // a missing value.
            return adId==null?"":adId;
        }

        public String getChName() {
            return chName==null?"":chName;
        }

        public long getChNo() {
            return chNo;
        }

        public String getCheckDesc() {
            return checkDesc==null?"":checkDesc;
        }

        public long getCheckMark() {
            return checkMark;
        }

        public String getCheckUserId() {
            return checkUserId==null?"":checkUserId;
        }

        public String getCheckUserName() {
            return checkUserName==null?"":checkUserName;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public String getDepName() {
            return depName==null?"":depName;
        }

        public String getDiscreditContent() {
            return discreditContent==null?"":discreditContent;
        }

        public String getDiscreditId() {
            return discreditId==null?"":discreditId;
        }

        public String getDiscreditType() {
            return discreditType==null?"":discreditType;
        }

        public String getDlNo() {
            return dlNo==null?"":dlNo;
        }

        public String getFbSn() {
            return fbSn==null?"":fbSn;
        }

        public long getFinishMark() {
            // Returns 0 when setFinishMark was never called, the same as an explicit 0.
            return finishMark;
        }

        public String getIdcNo() {
            return idcNo==null?"":idcNo;
        }

        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public String getOrgName() {
            return orgName==null?"":orgName;
        }

        public String getOuserId() {
            return ouserId==null?"":ouserId;
        }

        public long getPayMark() {
            return payMark;
        }

        public String getPayType() {
            return payType==null?"":payType;
        }

        public String getPhotoList() {
            // Returns the whole photoList text as stored, or "" for null. Any structure inside it
            // is left for the caller to parse.
            return photoList==null?"":photoList;
        }

        public String getPhotoUrl() {
            return photoUrl==null?"":photoUrl;
        }

        public String getPhotoUrl1() {
            return photoUrl1==null?"":photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2==null?"":photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3==null?"":photoUrl3;
        }

        public String getPlateNo() {
            return plateNo==null?"":plateNo;
        }

        public long getQpSn() {
            return qpSn;
        }

        public String getResultCode() {
            return resultCode==null?"":resultCode;
        }

        public String getScoreEducId() {
            return scoreEducId==null?"":scoreEducId;
        }

        public String getSignPicUrl() {
            return signPicUrl==null?"":signPicUrl;
        }

        public long getSn() {
            // sn is a long with default 0, so a row whose sn was never set reads as 0.
            return sn;
        }

        public String getSpotCheckDesc() {
            return spotCheckDesc==null?"":spotCheckDesc;
        }

        public long getSpotCheckMark() {
            return spotCheckMark;
        }

        public String getSpotCheckUserId() {
            return spotCheckUserId==null?"":spotCheckUserId;
        }

        public String getSpotCheckUserName() {
            return spotCheckUserName==null?"":spotCheckUserName;
        }

        public float getTrainingCost() {
            // Returns 0.0f when unset, the same as a real zero cost.
            return trainingCost;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        public String getUserMobile() {
            return userMobile==null?"":userMobile;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public String getUserVtCourse() {
            return userVtCourse==null?"":userVtCourse;
        }

        public String getViolationDesc() {
            return violationDesc==null?"":violationDesc;
        }

        public String getVttSn() {
            return vttSn==null?"":vttSn;
        }

        public void setActualChLength(long actualChLength) {
            // Each setter stores its argument directly. There is no validation, trimming or null
            // check, so an empty or null String is kept as given.
            this.actualChLength = actualChLength;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        public void setCheckUserId(String checkUserId) {
            this.checkUserId = checkUserId;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        public void setDiscreditContent(String discreditContent) {
            this.discreditContent = discreditContent;
        }

        public void setDiscreditId(String discreditId) {
            this.discreditId = discreditId;
        }

        public void setDiscreditType(String discreditType) {
            this.discreditType = discreditType;
        }

        public void setDlNo(String dlNo) {
            this.dlNo = dlNo;
        }

        public void setFbSn(String fbSn) {
            this.fbSn = fbSn;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOuserId(String ouserId) {
            this.ouserId = ouserId;
        }

        public void setPayMark(long payMark) {
            this.payMark = payMark;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPhotoList(String photoList) {
            this.photoList = photoList;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setScoreEducId(String scoreEducId) {
            this.scoreEducId = scoreEducId;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public void setSpotCheckMark(long spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public void setSpotCheckUserId(String spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public void setSpotCheckUserName(String spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        /**
         * Takes a float, so a double value such as a literal 1.5 must be cast first, and the cast
         * may lose precision.
         */
        public void setTrainingCost(float trainingCost) {
            this.trainingCost = trainingCost;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserVtCourse(String userVtCourse) {
            this.userVtCourse = userVtCourse;
        }

        public void setViolationDesc(String violationDesc) {
            this.violationDesc = violationDesc;
        }

        public void setVttSn(String vttSn) {
            // vttSn is stored as a String even though several other sn-named fields are longs, so
            // it keeps any text it is given.
            this.vttSn = vttSn;
        }
    }
}
