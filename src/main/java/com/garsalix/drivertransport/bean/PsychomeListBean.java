/*
 * Holds a paged list response: a status number, a flag, a message, an untyped data value, a long
 * total and a list of RowsBean records. Unlike PsychomeExamBean, rows and total are typed here.
 * Most text fields in each row are Strings whose getters turn null into "". getRows returns the
 * stored list reference itself, so changes a caller makes to that list are seen by the bean.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class PsychomeListBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * total is a long, so it reads 0 when never set; nothing here checks it against rows.size(),
     * and the two can differ, for example on a paged result.
     */
    private long total;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public boolean isResult() {
        return result;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Returns null if setRows was never called; unlike the text getters there is no empty-list
     * fallback, so guard before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One list entry. Ids and names are Strings whose getters return "" for null. Counters and
     * creationDate are primitive longs that read 0 when unset. signPicUrl, qpName, questionList
     * and resultCode stay untyped.
     */
    public static class RowsBean {

        /**
         * Typed as Object here although PsychomeExamBean.DataBean holds signPicUrl as a String, so
         * this getter does no null-to-empty conversion and may return null.
         */
        private Object signPicUrl;
        private String adName;
        private long score;
        private long qpSn;
        private Object qpName;
        private String adId;
        private String userId;
        private String orgName;
        private String orgId;
        /**
         * creationDate is a raw long with no unit or conversion applied here; formatting is left
         * to the caller. It is typed Object in PsychomeExamBean.DataBean.
         */
        private long creationDate;
        private String peName;
        private Object questionList;
        private long peId;
        private long evalLevel;
        private String evalLevelName;
        private long finishMark;
        /**
         * resultCode is Object here but a long in PsychomeExamBean.DataBean, so code that handles
         * both records must not assume one type.
         */
        private Object resultCode;
        private long sn;
        private String userName;

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public long getScore() {
            return score;
        }

        public long getQpSn() {
            return qpSn;
        }

        public Object getQpName() {
            return qpName;
        }

        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public String getPeName() {
            return peName == null ? "" : peName;
        }

        public Object getQuestionList() {
            return questionList;
        }

        public long getPeId() {
            return peId;
        }

        public long getEvalLevel() {
            return evalLevel;
        }

        public String getEvalLevelName() {
            // Returns "" when the level name is unset, while getEvalLevel returns 0 in the same
            // case; for example, an entry with neither set yields ("", 0).
            return evalLevelName == null ? "" : evalLevelName;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public void setQpName(Object qpName) {
            this.qpName = qpName;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setPeName(String peName) {
            this.peName = peName;
        }

        public void setQuestionList(Object questionList) {
            this.questionList = questionList;
        }

        public void setPeId(long peId) {
            this.peId = peId;
        }

        public void setEvalLevel(long evalLevel) {
            this.evalLevel = evalLevel;
        }

        public void setEvalLevelName(String evalLevelName) {
            this.evalLevelName = evalLevelName;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
