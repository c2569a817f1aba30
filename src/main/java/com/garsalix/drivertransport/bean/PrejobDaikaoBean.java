/*
 * Holds one response as plain mutable state: a numeric code, a message, a boolean result flag, a
 * nested DataBean record, and rows and total kept as untyped Object values. Nothing is computed.
 * Every setter stores its argument and every getter returns the stored field, except the String
 * getters for msg, orgId and userId, which turn null into an empty string. Most DataBean fields
 * are typed Object, so callers must check the runtime type before use, while the long fields read
 * 0 until set. No call order is required, and neither class synchronizes access.
 */
package com.garsalix.drivertransport.bean;

/**
 * The outer class has only getters and setters and the implicit no-argument constructor, so a
 * fresh instance has code 0, result false, and null data, msg, rows and total.
 */
public class PrejobDaikaoBean {

    /**
     * A primitive long cannot be null, so getCode returns 0 both when the code was never set and
     * when it was set to 0.
     */
    private long code;
    /**
     * Stays null until setData runs, so calling getData().getX() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are plain Object, so any value, such as a list or a number, is kept as given
     * and must be cast by the reader.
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
        // A null msg reads as "", so callers can use String methods on the result without a null
        // check. Through this getter, an unset message cannot be told apart from an empty one.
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

    public void setMsg(String msg) {
        // Stores null as is; the empty-string substitution happens only on read, in getMsg.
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
     * Static nested record with no link to an enclosing instance, so it can be created and filled
     * alone and then attached with setData. Each value has one private field, one getter and one
     * setter.
     */
    public static class DataBean {

        /**
         * Every Object-typed field holds the value last set, or null, and its getter hands back
         * that same reference without conversion.
         */
        private Object adId;
        private Object adName;
        private Object adQpSn;
        private Object allowMuNo;
        private Object aqpTestEndDate;
        private Object beginCreationDate;
        private Object beginDate;
        private Object blNo;
        private Object certNo;
        private Object chName;
        private Object chNo;
        private Object channelId;
        private Object checkMark;
        private Object creationDate;
        private Object endCreationDate;
        private Object endDate;
        private Object finishMark;
        private Object ftName;
        private Object hScoreMark;
        private Object idcNo;
        /**
         * isSpec, qpSn, resultCode, sn, uqpSn and utchSn are the only primitive long fields here.
         * They default to 0 and never read as null.
         */
        private long isSpec;
        private Object muMark;
        /**
         * oUserId and ouserId are two separate fields with separate getters and setters, so
         * writing one leaves the other unchanged.
         */
        private Object oUserId;
        private Object oldSn;
        /**
         * orgId and userId are the only String fields in DataBean, and their getters replace null
         * with an empty string.
         */
        private String orgId;
        private Object orgName;
        private Object orgQpSn;
        private Object ouserId;
        private Object outId;
        private Object outSDesc;
        private Object outSMark;
        private Object overdueMark;
        private Object paperSource;
        private Object passMark;
        private Object passScore;
        private Object payDate;
        private Object photoUrl;
        private Object qList;
        private Object qcNo;
        private Object qpLength;
        private Object qpName;
        private long qpSn;
        private Object qptId;
        private Object qptName;
        private Object reSubmitMark;
        private long resultCode;
        private Object score;
        private Object sex;
        private Object signPicUrl;
        private long sn;
        private Object stId;
        private Object stName;
        private Object testEndDate;
        private Object testNo;
        private Object tmoName;
        private Object totalScore;
        private Object uploadMark;
        private Object uqpDesc;
        private long uqpSn;
        private Object uschSn;
        private String userId;
        private Object userMobile;
        private Object userName;
        private Object userPost;
        private long utchSn;
        private Object vailDate;

        public Object getAdId() {
            return adId;
        }

        public Object getAdName() {
            return adName;
        }

        public Object getAdQpSn() {
            return adQpSn;
        }

        public Object getAllowMuNo() {
            return allowMuNo;
        }

        public Object getAqpTestEndDate() {
            return aqpTestEndDate;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public Object getBlNo() {
            return blNo;
        }

        public Object getCertNo() {
            return certNo;
        }

        public Object getChName() {
            return chName;
        }

        public Object getChNo() {
            return chNo;
        }

        public Object getChannelId() {
            return channelId;
        }

        public Object getCheckMark() {
            return checkMark;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public Object getFtName() {
            return ftName;
        }

        /**
         * Because the name after "get" starts with two capitals, JavaBeans introspection reports
         * this property as "HScoreMark" rather than "hScoreMark". This matters to any tool that
         * matches properties by name.
         */
        public Object getHScoreMark() {
            return hScoreMark;
        }

        public Object getIdcNo() {
            return idcNo;
        }

        public long getIsSpec() {
            return isSpec;
        }

        public Object getMuMark() {
            return muMark;
        }

        /**
         * Introspection names this property "OUserId", while getOuserId yields "ouserId", so the
         * two getter and setter pairs do not collide as bean properties.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public Object getOldSn() {
            return oldSn;
        }

        public String getOrgId() {
            // Returns "" for a null orgId; any non-null value, including an empty string, is
            // returned unchanged.
            return orgId == null ? "" : orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public Object getOrgQpSn() {
            return orgQpSn;
        }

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

        public Object getPayDate() {
            return payDate;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        /**
         * The same naming rule as getHScoreMark applies, so introspection sees this property as
         * "QList".
         */
        public Object getQList() {
            return qList;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public Object getQpLength() {
            return qpLength;
        }

        public Object getQpName() {
            return qpName;
        }

        /**
         * Returns 0 when setQpSn was never called, the same value as an explicit zero.
         */
        public long getQpSn() {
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

        public Object getScore() {
            return score;
        }

        public Object getSex() {
            return sex;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public Object getStId() {
            return stId;
        }

        public Object getStName() {
            return stName;
        }

        public Object getTestEndDate() {
            return testEndDate;
        }

        public Object getTestNo() {
            return testNo;
        }

        public Object getTmoName() {
            return tmoName;
        }

        public Object getTotalScore() {
            return totalScore;
        }

        public Object getUploadMark() {
            return uploadMark;
        }

        public Object getUqpDesc() {
            return uqpDesc;
        }

        public long getUqpSn() {
            return uqpSn;
        }

        public Object getUschSn() {
            return uschSn;
        }

        public String getUserId() {
            // Null-safe like getOrgId: an unset userId reads as "".
            return userId == null ? "" : userId;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public Object getUserName() {
            return userName;
        }

        public Object getUserPost() {
            return userPost;
        }

        public long getUtchSn() {
            return utchSn;
        }

        public Object getVailDate() {
            return vailDate;
        }

        /**
         * The Object-typed setters accept any value, including null, with no validation or
         * conversion. The next call to the matching getter returns exactly this reference.
         */
        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public void setAdQpSn(Object adQpSn) {
            this.adQpSn = adQpSn;
        }

        public void setAllowMuNo(Object allowMuNo) {
            this.allowMuNo = allowMuNo;
        }

        public void setAqpTestEndDate(Object aqpTestEndDate) {
            this.aqpTestEndDate = aqpTestEndDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public void setBlNo(Object blNo) {
            this.blNo = blNo;
        }

        public void setCertNo(Object certNo) {
            this.certNo = certNo;
        }

        public void setChName(Object chName) {
            this.chName = chName;
        }

        public void setChNo(Object chNo) {
            this.chNo = chNo;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setCheckMark(Object checkMark) {
            this.checkMark = checkMark;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        /**
         * The capitalized name after "set" matches getHScoreMark, so introspection treats the two
         * methods as one property.
         */
        public void setHScoreMark(Object hScoreMark) {
            this.hScoreMark = hScoreMark;
        }

        public void setIdcNo(Object idcNo) {
            this.idcNo = idcNo;
        }

        /**
         * Accepts any long value without range checks.
         */
        public void setIsSpec(long isSpec) {
            this.isSpec = isSpec;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        /**
         * Writes only oUserId; ouserId is set only through setOuserId.
         */
        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public void setOldSn(Object oldSn) {
            this.oldSn = oldSn;
        }

        /**
         * May receive null, in which case getOrgId reports "".
         */
        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setOrgQpSn(Object orgQpSn) {
            this.orgQpSn = orgQpSn;
        }

        /**
         * Writes only ouserId and never touches oUserId.
         */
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

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        /**
         * Takes an Object, so any value is stored, and getQList returns it uncast.
         */
        public void setQList(Object qList) {
            this.qList = qList;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public void setQpLength(Object qpLength) {
            this.qpLength = qpLength;
        }

        public void setQpName(Object qpName) {
            this.qpName = qpName;
        }

        public void setQpSn(long qpSn) {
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

        /**
         * Sets DataBean's own long resultCode, which is separate from the outer class's code and
         * result fields.
         */
        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setStId(Object stId) {
            this.stId = stId;
        }

        public void setStName(Object stName) {
            this.stName = stName;
        }

        public void setTestEndDate(Object testEndDate) {
            this.testEndDate = testEndDate;
        }

        public void setTestNo(Object testNo) {
            this.testNo = testNo;
        }

        public void setTmoName(Object tmoName) {
            this.tmoName = tmoName;
        }

        public void setTotalScore(Object totalScore) {
            this.totalScore = totalScore;
        }

        public void setUploadMark(Object uploadMark) {
            this.uploadMark = uploadMark;
        }

        public void setUqpDesc(Object uqpDesc) {
            this.uqpDesc = uqpDesc;
        }

        public void setUqpSn(long uqpSn) {
            this.uqpSn = uqpSn;
        }

        public void setUschSn(Object uschSn) {
            this.uschSn = uschSn;
        }

        /**
         * A null argument is stored as is; getUserId converts it to "" on read.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setUserPost(Object userPost) {
            this.userPost = userPost;
        }

        public void setUtchSn(long utchSn) {
            this.utchSn = utchSn;
        }

        /**
         * Like the other Object setters, the value is stored as given, with no parsing.
         */
        public void setVailDate(Object vailDate) {
            this.vailDate = vailDate;
        }
    }
}
