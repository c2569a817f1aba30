/*
 * Holds a list of rows, each a summary with five text fields including punishId. Every getter
 * returns "" instead of null. The rows list is returned as the same reference given to setRows and
 * is null before that call.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class PunishListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String content;
        /**
         * illegalTime is text and is returned unparsed.
         */
        private String illegalTime;
        private String location;
        private String penalties;
        /**
         * punishId reads "" when absent, so a missing id shows as an empty string rather than
         * null.
         */
        private String punishId;

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIllegalTime() {
            return illegalTime == null ? "" : illegalTime;
        }

        public void setIllegalTime(String illegalTime) {
            this.illegalTime = illegalTime;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getPenalties() {
            return penalties == null ? "" : penalties;
        }

        public void setPenalties(String penalties) {
            this.penalties = penalties;
        }

        public String getPunishId() {
            return punishId == null ? "" : punishId;
        }

        public void setPunishId(String punishId) {
            this.punishId = punishId;
        }
    }
}
