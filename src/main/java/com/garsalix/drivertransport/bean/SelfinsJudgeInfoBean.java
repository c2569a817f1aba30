/*
 * Holds a list of judgement rows. Each row has an assess date, an int creditLevel, a score plus
 * honor, illegal and other scores kept as text, and an int state. Text getters return an empty
 * string for null, the int fields read 0 when unset, and getRows returns the stored list, which
 * may be null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SelfinsJudgeInfoBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String assessDate;
        /**
         * Both int fields default to 0, so a creditLevel or state of 0 may simply mean the value
         * was never set.
         */
        private int creditLevel;
        /**
         * The scores are Strings, so summing honorScore, illegalScore and otherScore, or comparing
         * them with score, requires parsing each one and handling the empty-string fallback first.
         */
        private String honorScore;
        private String illegalScore;
        private String otherScore;
        private String score;
        private int state;

        public String getAssessDate() {
            return assessDate == null ? "" : assessDate;
        }

        public void setAssessDate(String assessDate) {
            this.assessDate = assessDate;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public String getHonorScore() {
            return honorScore == null ? "" : honorScore;
        }

        public void setHonorScore(String honorScore) {
            this.honorScore = honorScore;
        }

        public String getIllegalScore() {
            return illegalScore == null ? "" : illegalScore;
        }

        public void setIllegalScore(String illegalScore) {
            this.illegalScore = illegalScore;
        }

        public String getOtherScore() {
            return otherScore == null ? "" : otherScore;
        }

        public void setOtherScore(String otherScore) {
            this.otherScore = otherScore;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
