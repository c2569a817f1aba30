/*
 * Holds a list of test record rows. Each row has qpName and qptName, scores, pass fields, a
 * signature picture URL and two date values stored as long.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class HaveTestBean {

    private List<RowsBean> rows;

    /**
     * Returned as stored; it is null if rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * creationDate and testEndDate are raw long values; this class does no conversion, so
         * formatting is left to callers.
         */
        private long creationDate;
        /**
         * muMark and the other long fields read 0 until set, so a 0 cannot be told apart from a
         * missing value.
         */
        private long muMark;
        private String paperSource;
        /**
         * passMark and passScore are separate long fields; this class derives no pass result from
         * score and passScore.
         */
        private long passMark;
        private long passScore;
        private String qpName;
        private long qpSn;
        private String qptName;
        /**
         * score and totalScore are both long, so a ratio needs a cast, since long division
         * truncates: 45/50 gives 0.
         */
        private long score;
        private String signPicUrl;
        private long sn;
        private long testEndDate;
        private long totalScore;

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getMuMark() {
            return muMark;
        }

        public void setMuMark(long muMark) {
            this.muMark = muMark;
        }

        /**
         * String getters such as this one map null to "", while the long getters return the stored
         * value unchanged.
         */
        public String getPaperSource() {
            return paperSource == null ? "" : paperSource;
        }

        public void setPaperSource(String paperSource) {
            this.paperSource = paperSource;
        }

        public long getPassMark() {
            return passMark;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
        }

        public long getPassScore() {
            return passScore;
        }

        public void setPassScore(long passScore) {
            this.passScore = passScore;
        }

        public String getQpName() {
            return qpName == null ? "" : qpName;
        }

        public void setQpName(String qpName) {
            this.qpName = qpName;
        }

        public long getQpSn() {
            return qpSn;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public String getQptName() {
            return qptName == null ? "" : qptName;
        }

        public void setQptName(String qptName) {
            this.qptName = qptName;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public long getTestEndDate() {
            return testEndDate;
        }

        public void setTestEndDate(long testEndDate) {
            this.testEndDate = testEndDate;
        }

        public long getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(long totalScore) {
            this.totalScore = totalScore;
        }
    }
}
