/*
 * Holds one data object for a fund record: approval agency and date, fund amount and name,
 * document number and title, and project name as strings, plus a deleted flag as a long.
 */
package com.garsalix.drivertransport.bean;

public class OwnerFundFindByIdBean {

    /**
     * Null until setData is called, so callers check getData before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String approvalAgency;
        private String approvalDate;
        /**
         * The amount is kept as text; its getter returns an empty string for null and does not
         * parse it.
         */
        private String fundAmount;
        private String fundName;
        /**
         * A long, not a boolean; it defaults to 0 when unset and the code assigns no meaning to
         * any value, so callers decide how to read it.
         */
        private long isDeleted;
        private String issueDocNo;
        private String issueDocTitle;
        private String projectName;

        public String getApprovalAgency() {
            return approvalAgency == null ? "" : approvalAgency;
        }

        public void setApprovalAgency(String approvalAgency) {
            this.approvalAgency = approvalAgency;
        }

        public String getApprovalDate() {
            return approvalDate == null ? "" : approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public String getFundAmount() {
            return fundAmount == null ? "" : fundAmount;
        }

        public void setFundAmount(String fundAmount) {
            this.fundAmount = fundAmount;
        }

        public String getFundName() {
            return fundName == null ? "" : fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(long isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * Like the other string getters, returns an empty string when the document number is null.
         */
        public String getIssueDocNo() {
            return issueDocNo == null ? "" : issueDocNo;
        }

        public void setIssueDocNo(String issueDocNo) {
            this.issueDocNo = issueDocNo;
        }

        public String getIssueDocTitle() {
            return issueDocTitle == null ? "" : issueDocTitle;
        }

        public void setIssueDocTitle(String issueDocTitle) {
            this.issueDocTitle = issueDocTitle;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
