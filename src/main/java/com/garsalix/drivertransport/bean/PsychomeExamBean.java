/*
 * Holds one response envelope: a status number, a flag, a message, one nested DataBean record, and
 * rows and total kept as untyped Object values. Each member is a plain field with a getter and a
 * setter and no other logic. The exceptions are getMsg and the nested getSignPicUrl, which turn a
 * null into an empty string so callers can use the text directly. Nothing is validated or derived,
 * so a getter reads back exactly what the last setter stored.
 */
package com.garsalix.drivertransport.bean;

public class PsychomeExamBean {

    /**
     * Primitive long, so a code that was never set reads as 0 and cannot be told apart from an
     * explicit 0; result likewise reads false when unset.
     */
    private long code;
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are held as Object, so a caller must check the runtime type before casting;
     * PsychomeListBean types the same names as a List and a long.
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
        // A null message comes back as "", so getMsg().isEmpty() is true both when no message was
        // set and when an empty one was; the two cases cannot be told apart through this getter.
        return msg == null ? "" : msg;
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
     * The single record carried by the envelope. sn, score and resultCode are primitive longs and
     * signPicUrl is a String; the other fields are Object and pass through untouched, so their
     * type is whatever was stored.
     */
    public static class DataBean {

        private Object orgId;
        private Object peId;
        private Object creationDate;
        private Object peName;
        /**
         * sn, score and resultCode read 0 when never set, so a real value of 0 and an absent one
         * look the same to callers.
         */
        private long sn;
        private String signPicUrl;
        private Object adName;
        private long score;
        private Object qpName;
        /**
         * questionList is untyped here, so a caller must check what was stored before iterating
         * it.
         */
        private Object questionList;
        private Object qpSn;
        private Object evalLevel;
        private Object evalLevelName;
        private Object finishMark;
        private Object userId;
        private Object orgName;
        private long resultCode;
        private Object adId;
        private Object userName;

        public Object getOrgId() {
            return orgId;
        }

        public Object getPeId() {
            return peId;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public Object getPeName() {
            return peName;
        }

        public long getSn() {
            return sn;
        }

        public String getSignPicUrl() {
            // Null becomes "", matching getMsg on the envelope, so a caller can test isEmpty()
            // instead of checking for null.
            return signPicUrl == null ? "" : signPicUrl;
        }

        public Object getAdName() {
            return adName;
        }

        /**
         * Returns the stored long as is; no range or scale is applied here, so any conversion for
         * display is left to the caller.
         */
        public long getScore() {
            return score;
        }

        public Object getQpName() {
            return qpName;
        }

        public Object getQuestionList() {
            return questionList;
        }

        public Object getQpSn() {
            return qpSn;
        }

        public Object getEvalLevel() {
            return evalLevel;
        }

        public Object getEvalLevelName() {
            return evalLevelName;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public long getResultCode() {
            return resultCode;
        }

        public Object getAdId() {
            return adId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setPeId(Object peId) {
            this.peId = peId;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public void setPeName(Object peName) {
            this.peName = peName;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setQpName(Object qpName) {
            this.qpName = qpName;
        }

        public void setQuestionList(Object questionList) {
            this.questionList = questionList;
        }

        public void setQpSn(Object qpSn) {
            this.qpSn = qpSn;
        }

        public void setEvalLevel(Object evalLevel) {
            this.evalLevel = evalLevel;
        }

        public void setEvalLevelName(Object evalLevelName) {
            this.evalLevelName = evalLevelName;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setResultCode(long resultCode) {
            this.resultCode = resultCode;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }
    }
}
