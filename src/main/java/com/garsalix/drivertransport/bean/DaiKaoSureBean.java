/*
 * Holds a response like the other envelopes, with untyped rows and total and a single nested data
 * object. That object mixes a few typed fields with many fields typed Object that are returned as
 * stored. The typed fields are passMark, resultCode, sn and testNo as longs, score as a float and
 * pmptMsg as a String. Only pmptMsg and the outer msg are guarded and read "" when null. Every
 * Object getter can return null, and the numeric getters read 0 or 0.0f when unset.
 */
package com.garsalix.drivertransport.bean;

public class DaiKaoSureBean {

    private boolean result;
    private long code;
    private Object rows;
    private String msg;
    private Object total;
    /**
     * Null until setData is called and returned as the same instance, so check getData() for null
     * before reading score or passMark.
     */
    private DataBean data;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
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

    public static class DataBean {

        /**
         * beginCreationDate, creationDate and endCreationDate are all Object, so their getters
         * return whatever was set, null included, with no conversion.
         */
        private Object beginCreationDate;
        private Object creationDate;
        private Object endCreationDate;
        private Object finishMark;
        private long passMark;
        /**
         * passScore, qpName, qpSn, qptName, totalScore and userId share names with fields of
         * DaiKaoCourseBean.DataBean but are typed Object here. A value read from one therefore
         * needs a cast or conversion before it fits the other's setter.
         */
        private Object passScore;
        private String pmptMsg;
        private Object qpName;
        private Object qpSn;
        private Object qptName;
        private long resultCode;
        /**
         * A float, so fractional scores are kept: setScore(87.5f) reads back 87.5, and an unset
         * score reads 0.0.
         */
        private float score;
        private long sn;
        private long testNo;
        private Object totalScore;
        private Object uqpDesc;
        private Object userId;

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public long getPassMark() {
            return passMark;
        }

        public Object getPassScore() {
            return passScore;
        }

        public String getPmptMsg() {
            // The only guarded getter in this class, turning a null pmptMsg into "" so it can be
            // shown or measured directly.
            return pmptMsg==null?"":pmptMsg;
        }

        public Object getQpName() {
            return qpName;
        }

        public Object getQpSn() {
            return qpSn;
        }

        public Object getQptName() {
            return qptName;
        }

        public long getResultCode() {
            return resultCode;
        }

        public float getScore() {
            return score;
        }

        public long getSn() {
            return sn;
        }

        public long getTestNo() {
            return testNo;
        }

        public Object getTotalScore() {
            return totalScore;
        }

        public Object getUqpDesc() {
            return uqpDesc;
        }

        public Object getUserId() {
            return userId;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
        }

        public void setPassScore(Object passScore) {
            this.passScore = passScore;
        }

        public void setPmptMsg(String pmptMsg) {
            this.pmptMsg = pmptMsg;
        }

        public void setQpName(Object qpName) {
            this.qpName = qpName;
        }

        public void setQpSn(Object qpSn) {
            this.qpSn = qpSn;
        }

        public void setQptName(Object qptName) {
            this.qptName = qptName;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setTestNo(long testNo) {
            this.testNo = testNo;
        }

        public void setTotalScore(Object totalScore) {
            this.totalScore = totalScore;
        }

        public void setUqpDesc(Object uqpDesc) {
            this.uqpDesc = uqpDesc;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
