/*
 * Holds a list of rows with five text fields each: credit year, pracName, record time, score and
 * scoreEducId. Every getter returns an empty string in place of null, and getRows returns the
 * stored list, which may be null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SelfinsScoreEducListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * The year is a String, so comparing years numerically requires parsing first.
         */
        private String creditYear;
        private String pracName;
        private String recordTime;
        private String score;
        /**
         * The identifier is kept as text; an unset id reads as an empty string, so test isEmpty,
         * not null.
         */
        private String scoreEducId;

        public String getCreditYear() {
            return creditYear == null ? "" : creditYear;
        }

        public void setCreditYear(String creditYear) {
            this.creditYear = creditYear;
        }

        public String getPracName() {
            return pracName == null ? "" : pracName;
        }

        public void setPracName(String pracName) {
            this.pracName = pracName;
        }

        public String getRecordTime() {
            return recordTime == null ? "" : recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScoreEducId() {
            return scoreEducId == null ? "" : scoreEducId;
        }

        public void setScoreEducId(String scoreEducId) {
            this.scoreEducId = scoreEducId;
        }
    }
}
