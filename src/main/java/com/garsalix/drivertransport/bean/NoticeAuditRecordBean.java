/*
 * Holds a list of audit rows, each with a check date, description and user name as strings and a
 * check mark as a long.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class NoticeAuditRecordBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * The date is kept as a string, not a number, and is returned as stored except that null
         * becomes an empty string.
         */
        private String checkDate;
        private String checkDesc;
        /**
         * Defaults to 0 when never set; the shown code attaches no meaning to its values.
         */
        private long checkMark;
        private String checkUserName;

        public String getCheckDate() {
            return checkDate == null ? "" : checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCheckDesc() {
            return checkDesc == null ? "" : checkDesc;
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        public long getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        public String getCheckUserName() {
            return checkUserName == null ? "" : checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }
    }
}
