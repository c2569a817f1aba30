/*
 * Holds a single-record result: a numeric code, a message, a boolean result flag and one DataBean
 * record, with rows and total kept as untyped Object values. Each getter and setter touches only
 * its own field, so no call order is required and nothing is derived or validated. Inside
 * DataBean, String fields are read through getters that turn null into an empty string. Object
 * fields come back exactly as stored, and long fields read 0 until set. The hScoreMark field is
 * reached through two differently cased getter/setter pairs, while oUserId and ouserId are two
 * separate fields.
 */
package com.garsalix.drivertransport.bean;

/**
 * A new instance has data null, code 0 and result false, so data must be checked for null before
 * any DataBean getter is called on it.
 */
public class CertificateCompletionBean {

    private long code;
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are untyped here, so any value is stored and returned unchanged; reading
     * either as a list or a number needs a runtime type check.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns "" when msg is null, so the message can be shown or compared without a null check;
     * an unset message and an empty one both read as "".
     */
    public String getMsg() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keeps null as given; only getMsg replaces it with "" on read.
     */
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
     * Static nested class holding one record. Its getters follow three behaviours set by field
     * type. String getters never return null. Object getters may return null or any type. long
     * getters return 0 for a value that was never set.
     */
    public static class DataBean {

        private Object adId;
        private String adName;
        private Object adQpSn;
        private Object aqpTestEndDate;
        private Object beginCreationDate;
        /**
         * beginDate and endDate are plain longs with no unit or ordering enforced here, so any
         * pair is stored as given, including a begin value larger than the end value.
         */
        private long beginDate;
        private String certNo;
        private String chName;
        private long chNo;
        private Object creationDate;
        private Object endCreationDate;
        private long endDate;
        private Object finishMark;
        private String ftName;
        /**
         * hScoreMark is read by both getHScoreMark and gethScoreMark and written by both
         * setHScoreMark and sethScoreMark. All four use this one field, so a value set through
         * either setter is seen by both getters.
         */
        private Object hScoreMark;
        private String idcNo;
        private long isSpec;
        private Object muMark;
        /**
         * oUserId and the later ouserId are distinct fields: setOUserId changes only what
         * getOUserId returns, and setOuserId changes only what getOuserId returns.
         */
        private Object oUserId;
        private Object oldSn;
        private String orgId;
        private String orgName;
        private Object ouserId;
        private Object outId;
        private Object outSDesc;
        private Object outSMark;
        private Object overdueMark;
        private Object paperSource;
        private Object passMark;
        private Object passScore;
        private String photoUrl;
        private Object qpName;
        private Object qpSn;
        private Object qptId;
        private Object qptName;
        private Object reSubmitMark;
        /**
         * resultCode, score and isSpec are longs that default to 0, so an unset score reads 0,
         * just like a real score of zero.
         */
        private long resultCode;
        private long score;
        private String sex;
        private String signPicUrl;
        private Object sn;
        private long stId;
        private Object testEndDate;
        private Object testNo;
        private Object totalScore;
        private Object uqpDesc;
        private long uqpSn;
        private String userId;
        private String userMobile;
        private String userName;
        private String userPost;

        public Object getAdId() {
            return adId;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public Object getAdQpSn() {
            return adQpSn;
        }

        public Object getAqpTestEndDate() {
            return aqpTestEndDate;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public long getBeginDate() {
            return beginDate;
        }

        /**
         * Follows the same null-to-empty rule as the other String getters: a certNo left null
         * reads as "", so one emptiness test covers both missing and blank values.
         */
        public String getCertNo() {
            return certNo == null ? "" : certNo;
        }

        public String getChName() {
            return chName == null ? "" : chName;
        }

        public long getChNo() {
            return chNo;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public String getFtName() {
            return ftName == null ? "" : ftName;
        }

        public Object getHScoreMark() {
            return hScoreMark;
        }

        public String getIdcNo() {
            return idcNo == null ? "" : idcNo;
        }

        public long getIsSpec() {
            return isSpec;
        }

        public Object getMuMark() {
            return muMark;
        }

        /**
         * Reads oUserId only, never the separately stored ouserId.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public Object getOldSn() {
            return oldSn;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        /**
         * Reads ouserId only; a value given to setOUserId does not appear here.
         */
        public Object getOuserId() {
            return ouserId;
        }

        public Object getOutId() {
            return outId;
        }

        public Object getOutSDesc() {
            return outSDesc;
        }

        public Object getOutSMark() {
            return outSMark;
        }

        public Object getOverdueMark() {
            return overdueMark;
        }

        public Object getPaperSource() {
            return paperSource;
        }

        public Object getPassMark() {
            return passMark;
        }

        public Object getPassScore() {
            return passScore;
        }

        /**
         * An unset photoUrl reads as "", so checking for an empty string is enough before using
         * the value.
         */
        public String getPhotoUrl() {
            return photoUrl == null ? "" : photoUrl;
        }

        public Object getQpName() {
            return qpName;
        }

        public Object getQpSn() {
            return qpSn;
        }

        public Object getQptId() {
            return qptId;
        }

        public Object getQptName() {
            return qptName;
        }

        public Object getReSubmitMark() {
            return reSubmitMark;
        }

        public long getResultCode() {
            return resultCode;
        }

        public long getScore() {
            return score;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public Object getSn() {
            return sn;
        }

        public long getStId() {
            return stId;
        }

        public Object getTestEndDate() {
            return testEndDate;
        }

        public Object getTestNo() {
            return testNo;
        }

        public Object getTotalScore() {
            return totalScore;
        }

        public Object getUqpDesc() {
            return uqpDesc;
        }

        public long getUqpSn() {
            return uqpSn;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        /**
         * Returns "" for a null userName, so string operations such as length() or trim() on the
         * result never meet null.
         */
        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getUserPost() {
            return userPost == null ? "" : userPost;
        }

        /**
         * Second accessor for hScoreMark; it returns the same stored value as getHScoreMark, for
         * example the Object last passed to setHScoreMark.
         */
        public Object gethScoreMark() {
            return hScoreMark;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setAdQpSn(Object adQpSn) {
            this.adQpSn = adQpSn;
        }

        public void setAqpTestEndDate(Object aqpTestEndDate) {
            this.aqpTestEndDate = aqpTestEndDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public void setFtName(String ftName) {
            this.ftName = ftName;
        }

        public void setHScoreMark(Object hScoreMark) {
            this.hScoreMark = hScoreMark;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public void setIsSpec(long isSpec) {
            this.isSpec = isSpec;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        /**
         * Writes only oUserId; getOuserId keeps its own value.
         */
        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public void setOldSn(Object oldSn) {
            this.oldSn = oldSn;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOuserId(Object ouserId) {
            this.ouserId = ouserId;
        }

        public void setOutId(Object outId) {
            this.outId = outId;
        }

        public void setOutSDesc(Object outSDesc) {
            this.outSDesc = outSDesc;
        }

        public void setOutSMark(Object outSMark) {
            this.outSMark = outSMark;
        }

        public void setOverdueMark(Object overdueMark) {
            this.overdueMark = overdueMark;
        }

        public void setPaperSource(Object paperSource) {
            this.paperSource = paperSource;
        }

        public void setPassMark(Object passMark) {
            this.passMark = passMark;
        }

        public void setPassScore(Object passScore) {
            this.passScore = passScore;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setQpName(Object qpName) {
            this.qpName = qpName;
        }

        public void setQpSn(Object qpSn) {
            this.qpSn = qpSn;
        }

        public void setQptId(Object qptId) {
            this.qptId = qptId;
        }

        public void setQptName(Object qptName) {
            this.qptName = qptName;
        }

        public void setReSubmitMark(Object reSubmitMark) {
            this.reSubmitMark = reSubmitMark;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setStId(long stId) {
            this.stId = stId;
        }

        public void setTestEndDate(Object testEndDate) {
            this.testEndDate = testEndDate;
        }

        public void setTestNo(Object testNo) {
            this.testNo = testNo;
        }

        public void setTotalScore(Object totalScore) {
            this.totalScore = totalScore;
        }

        public void setUqpDesc(Object uqpDesc) {
            this.uqpDesc = uqpDesc;
        }

        public void setUqpSn(long uqpSn) {
            this.uqpSn = uqpSn;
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

        /**
         * Stores null unchanged; getUserPost turns it into "" on read.
         */
        public void setUserPost(String userPost) {
            this.userPost = userPost;
        }

        /**
         * Writes the same hScoreMark field as setHScoreMark, so whichever of the two setters runs
         * last decides what both getters return.
         */
        public void sethScoreMark(Object hScoreMark) {
            this.hScoreMark = hScoreMark;
        }
    }
}
