/*
 * Holds a list of rows, each with three text fields. Each row getter returns an empty string
 * instead of null, so callers can read the text without null checks. The list itself is kept and
 * returned as the same reference passed to setRows, and it stays null until then, so callers must
 * still check it.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerListForTBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String creditYear;
        private String orgName;
        private String selfCheckId;

        public String getCreditYear() {
            return creditYear == null ? "" : creditYear;
        }

        public void setCreditYear(String creditYear) {
            this.creditYear = creditYear;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getSelfCheckId() {
            return selfCheckId == null ? "" : selfCheckId;
        }

        public void setSelfCheckId(String selfCheckId) {
            this.selfCheckId = selfCheckId;
        }
    }
}
