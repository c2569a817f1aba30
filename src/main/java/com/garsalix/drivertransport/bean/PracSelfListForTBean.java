/*
 * Holds a list of rows, each with a credit year, an owner name and a self-check id as text. The
 * getters return "" for null values, and the list is null until setRows is called.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class PracSelfListForTBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String creditYear;
        private String ownerName;
        /**
         * An unset id reads as "", so an empty string, not null, marks it as missing.
         */
        private String selfCheckId;

        public String getCreditYear() {
            return creditYear == null ? "" : creditYear;
        }

        public void setCreditYear(String creditYear) {
            this.creditYear = creditYear;
        }

        public String getOwnerName() {
            return ownerName == null ? "" : ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getSelfCheckId() {
            return selfCheckId == null ? "" : selfCheckId;
        }

        public void setSelfCheckId(String selfCheckId) {
            this.selfCheckId = selfCheckId;
        }
    }
}
