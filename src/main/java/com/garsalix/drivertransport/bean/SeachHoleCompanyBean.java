/*
 * Wraps a list of company rows, each pairing an orgId with an orgName; both row getters turn null
 * into an empty string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 隐患统计里按名称搜索到的企业
 */
public class SeachHoleCompanyBean {

    private List<RowsBean> rows;

    /**
     * Returns the stored list itself, which stays null until setRows is called, so test it before
     * iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String orgId;
        private String orgName;

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
