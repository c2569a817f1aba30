/*
 * Holds a list of rows, each with two text names and a long sn. The names come back as "" when
 * null, and sn reads 0 when never set. The list is null until setRows is called.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ParticipatOrgBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String ftName;
        private String orgName;
        /**
         * The only numeric field in the row, so no empty-string fallback applies.
         */
        private long sn;

        public String getFtName() {
            return ftName == null ? "" : ftName;
        }

        public void setFtName(String ftName) {
            this.ftName = ftName;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
