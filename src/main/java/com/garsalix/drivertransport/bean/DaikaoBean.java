/*
 * Holds a result envelope in which data is a long, plus a list of RowsBean records. Each row
 * groups scores (score, passScore and totalScore), several mark values stored as longs, timestamps
 * such as creationDate and testEndDate, remainingTime, and String fields such as qpName and
 * signPicUrl. Setters store values and getters return them. getMsg and every String getter in
 * RowsBean return an empty string for null, and the long fields read 0 until set. checkMark alone
 * is a boxed Integer and reads null until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class DaikaoBean {

    private long code;
    /**
     * A primitive long here, unlike the Object data in the other envelopes, so it reads 0 when
     * never set and can never be null.
     */
    private long data;
    private long total;
    private boolean result;
    private String msg;
    /**
     * Null until setRows is called, so callers must check for null before iterating.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public long getData() {
        return data;
    }

    public void setData(long data) {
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

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * score, passScore and totalScore are independent longs, and nothing here compares score
         * with passScore or derives passMark from them; a row can hold score 50, passScore 60 and
         * passMark 1 if those are the values that were stored.
         */
        private long score;
        private String qptName;
        private long finishMark;
        private String qpName;
        private long muMark;
        private long outSMark;
        private String uqpDesc;
        private long qpSn;
        /**
         * endCreationDate and beginCreationDate are Objects while creationDate is a long, so these
         * two may be null or of any runtime type.
         */
        private Object endCreationDate;
        private Object userId;
        private Object beginCreationDate;
        private long overdueMark;
        private long uqpSn;
        private long passScore;
        private Object resultCode;
        private long totalScore;
        private long testEndDate;
        private long creationDate;
        private long passMark;
        private long aqpTestEndDate;
        /**
         * A boxed Integer and the only wrapper-typed number in this record, so it reads null until
         * set, and int x = getCheckMark() throws a NullPointerException in that case.
         */
        private Integer checkMark;
        /**
         * A long that reads 0 until set; nothing here counts it down, so it keeps the stored value
         * until setRemainingTime is called again.
         */
        private long remainingTime;
        private String paperSource;
        private long sn;
        private String outSDesc;
        private String signPicUrl;
        private String qptId;

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public String getQptName() {
            return qptName == null ? "" : qptName;
        }

        public void setQptName(String qptName) {
            this.qptName = qptName;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public String getQpName() {
            return qpName == null ? "" : qpName;
        }

        public void setQpName(String qpName) {
            this.qpName = qpName;
        }

        public long getMuMark() {
            return muMark;
        }

        public void setMuMark(long muMark) {
            this.muMark = muMark;
        }

        public long getOutSMark() {
            return outSMark;
        }

        public void setOutSMark(long outSMark) {
            this.outSMark = outSMark;
        }

        /**
         * Null reads as "", the same rule getQptName and getQpName follow.
         */
        public String getUqpDesc() {
            return uqpDesc == null ? "" : uqpDesc;
        }

        public void setUqpDesc(String uqpDesc) {
            this.uqpDesc = uqpDesc;
        }

        public long getQpSn() {
            return qpSn;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public long getOverdueMark() {
            return overdueMark;
        }

        public void setOverdueMark(long overdueMark) {
            this.overdueMark = overdueMark;
        }

        public long getUqpSn() {
            return uqpSn;
        }

        public void setUqpSn(long uqpSn) {
            this.uqpSn = uqpSn;
        }

        public long getPassScore() {
            return passScore;
        }

        public void setPassScore(long passScore) {
            this.passScore = passScore;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(long totalScore) {
            this.totalScore = totalScore;
        }

        public long getTestEndDate() {
            return testEndDate;
        }

        public void setTestEndDate(long testEndDate) {
            this.testEndDate = testEndDate;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getPassMark() {
            return passMark;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
        }

        public long getAqpTestEndDate() {
            return aqpTestEndDate;
        }

        public void setAqpTestEndDate(long aqpTestEndDate) {
            this.aqpTestEndDate = aqpTestEndDate;
        }

        /**
         * Returns the stored Integer, which may be null, so compare it with equals or check for
         * null before unboxing.
         */
        public Integer getCheckMark() {
            return checkMark;
        }

        /**
         * Accepts null, which puts the field back into its never-set state.
         */
        public void setCheckMark(Integer checkMark) {
            this.checkMark = checkMark;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public String getPaperSource() {
            return paperSource == null ? "" : paperSource;
        }

        public void setPaperSource(String paperSource) {
            this.paperSource = paperSource;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getOutSDesc() {
            return outSDesc == null ? "" : outSDesc;
        }

        public void setOutSDesc(String outSDesc) {
            this.outSDesc = outSDesc;
        }

        /**
         * Returns "" when no URL was stored, so an empty result stands for both a null value and
         * an explicitly stored empty string.
         */
        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * Returns "" for a null qptId, so here too an empty string also stands for an absent
         * value.
         */
        public String getQptId() {
            return qptId == null ? "" : qptId;
        }

        public void setQptId(String qptId) {
            this.qptId = qptId;
        }
    }
}
