/*
 * Holds a response whose payload is a single data object rather than a list, with rows and total
 * kept as untyped Objects. The nested data object holds names, descriptions and ids as strings,
 * counts, scores, times and a result code as longs, and four untyped fields. In that object each
 * String getter turns null into "", each long reads 0 when unset, and each Object field is
 * returned as stored, possibly null. Callers reach these values through getData(), which is null
 * until setData is called, so that check comes first.
 */
package com.garsalix.drivertransport.bean;

public class DaiKaoCourseBean {

    private boolean result;
    private long code;
    private Object rows;
    private String msg;
    private Object total;
    /**
     * getData returns this same instance, so setters called on the returned object change this
     * bean's data directly.
     */
    private DataBean data;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        // With msg never set, getMsg() returns "" and getMsg().length() is 0.
        return msg==null?"":msg;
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
     * Static nested, so a data object can be created on its own and passed to setData.
     */
    public static class DataBean {

        /**
         * adId, adName, addType and orgId are typed Object and returned unguarded, so unlike the
         * String fields they may read as null.
         */
        private Object adId;
        private Object adName;
        private Object addType;
        private String qpName;
        /**
         * allowMuNo, mark, passScore, photoNo, qpLength, qpSn, questionNo, remainingTime,
         * resultCode, sn, totalScore and updateDate are primitives, so each reads 0 when absent
         * and never needs a null check.
         */
        private long allowMuNo;
        private long mark;
        private Object orgId;
        private long passScore;
        private long photoNo;
        private String qpDesc;
        private long qpLength;
        private long qpSn;
        /**
         * qptId is a String while orgId is an Object, so the two id fields behave differently:
         * getQptId() never returns null, but getOrgId() may.
         */
        private String qptId;
        private String qptName;
        private long questionNo;
        private long remainingTime;
        private long resultCode;
        private long sn;
        private long totalScore;
        private long updateDate;
        private String userId;
        private String userName;

        public Object getAdId() {
            return adId;
        }

        public Object getAdName() {
            return adName;
        }

        public Object getAddType() {
            return addType;
        }

        public long getAllowMuNo() {
            return allowMuNo;
        }

        public long getMark() {
            return mark;
        }

        public Object getOrgId() {
            return orgId;
        }

        public long getPassScore() {
            return passScore;
        }

        public long getPhotoNo() {
            return photoNo;
        }

        public String getQpDesc() {
            // A null qpDesc reads as "", like every String getter in this class, so after
            // setQpDesc(null) getQpDesc().isEmpty() is true.
            return qpDesc==null?"":qpDesc;
        }

        public long getQpLength() {
            return qpLength;
        }

        public String getQpName() {
            return qpName==null?"":qpName;
        }

        public long getQpSn() {
            return qpSn;
        }

        public String getQptId() {
            return qptId==null?"":qptId;
        }

        public String getQptName() {
            return qptName==null?"":qptName;
        }

        public long getQuestionNo() {
            return questionNo;
        }

        public long getRemainingTime() {
            // Plain stored value that the bean itself never changes after setRemainingTime.
            return remainingTime;
        }

        public long getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getTotalScore() {
            return totalScore;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        public String getUserName() {
            // userId and userName both fall back to "" when null.
            return userName==null?"":userName;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public void setAddType(Object addType) {
            this.addType = addType;
        }

        public void setAllowMuNo(long allowMuNo) {
            this.allowMuNo = allowMuNo;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setPassScore(long passScore) {
            this.passScore = passScore;
        }

        public void setPhotoNo(long photoNo) {
            this.photoNo = photoNo;
        }

        public void setQpDesc(String qpDesc) {
            this.qpDesc = qpDesc;
        }

        public void setQpLength(long qpLength) {
            this.qpLength = qpLength;
        }

        public void setQpName(String qpName) {
            this.qpName = qpName;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public void setQptId(String qptId) {
            this.qptId = qptId;
        }

        public void setQptName(String qptName) {
            this.qptName = qptName;
        }

        public void setQuestionNo(long questionNo) {
            this.questionNo = questionNo;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setTotalScore(long totalScore) {
            this.totalScore = totalScore;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
