/*
 * Holds a list of rows, each with an approval date and a fund id, both strings; the row getters
 * return an empty string for null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerFundListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String approvalDate;
        /**
         * Kept as a string; an empty result from its getter means the id was null or empty.
         */
        private String fundId;

        public String getApprovalDate() {
            return approvalDate == null ? "" : approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public String getFundId() {
            return fundId == null ? "" : fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }
    }
}
