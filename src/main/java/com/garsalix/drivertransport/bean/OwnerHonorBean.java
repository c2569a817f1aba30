/*
 * Holds rows as a list of lists of row objects, so each outer entry is itself a group of rows.
 * Each row carries approval, commendation, issue, project, reward, task and fund fields as
 * strings, plus a project level as an int. String getters turn null into an empty string, while
 * the outer getter returns the nested list as stored.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerHonorBean {

    /**
     * Two levels of list: getRows().get(0).get(1) is the second row of the first group. The outer
     * list is null until setRows is called, and the inner lists are whatever was stored, possibly
     * null or empty.
     */
    private List<List<RowsBean>> rows;

    /**
     * Returns the stored reference, so changes a caller makes to the outer or inner lists affect
     * this bean.
     */
    public List<List<RowsBean>> getRows() {
        return rows;
    }

    public void setRows(List<List<RowsBean>> rows) {
        this.rows = rows;
    }

    /**
     * A single row type carries the fields for every group; any field not set reads back as an
     * empty string, or as 0 for the level.
     */
    public static class RowsBean {

        private String approvalAgency;
        private String approvalDate;
        private String commendNo;
        private String commendTitle;
        private String completion;
        private String construction;
        private String content;
        private String dispatchOrg;
        /**
         * Fund amount, like score, is kept as a string and passed back unchanged.
         */
        private String fundAmount;
        private String fundName;
        private String issueAgency;
        /**
         * Issue, approval, project, reward and task dates are all strings, so they are returned
         * exactly as stored, with no date parsing or checks.
         */
        private String issueDate;
        private String issueDocNo;
        private String issueDocTitle;
        private String projectDate;
        /**
         * The only int field here, where the other beans shown use long for whole numbers; it
         * defaults to 0 when unset.
         */
        private int projectLevel;
        private String projectName;
        private String rewardDate;
        /**
         * Score is text, not a number; its getter returns an empty string for null and does no
         * parsing.
         */
        private String score;
        private String taskDate;
        private String taskName;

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

        public String getCommendNo() {
            return commendNo == null ? "" : commendNo;
        }

        public void setCommendNo(String commendNo) {
            this.commendNo = commendNo;
        }

        public String getCommendTitle() {
            return commendTitle == null ? "" : commendTitle;
        }

        public void setCommendTitle(String commendTitle) {
            this.commendTitle = commendTitle;
        }

        public String getCompletion() {
            return completion == null ? "" : completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getConstruction() {
            return construction == null ? "" : construction;
        }

        public void setConstruction(String construction) {
            this.construction = construction;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDispatchOrg() {
            return dispatchOrg == null ? "" : dispatchOrg;
        }

        public void setDispatchOrg(String dispatchOrg) {
            this.dispatchOrg = dispatchOrg;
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

        public String getIssueAgency() {
            return issueAgency == null ? "" : issueAgency;
        }

        public void setIssueAgency(String issueAgency) {
            this.issueAgency = issueAgency;
        }

        public String getIssueDate() {
            return issueDate == null ? "" : issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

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

        public String getProjectDate() {
            return projectDate == null ? "" : projectDate;
        }

        public void setProjectDate(String projectDate) {
            this.projectDate = projectDate;
        }

        /**
         * Returns the stored int as is; no range is enforced on the level.
         */
        public int getProjectLevel() {
            return projectLevel;
        }

        public void setProjectLevel(int projectLevel) {
            this.projectLevel = projectLevel;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getRewardDate() {
            return rewardDate == null ? "" : rewardDate;
        }

        public void setRewardDate(String rewardDate) {
            this.rewardDate = rewardDate;
        }

        /**
         * Returns the stored score text, or an empty string when none was set.
         */
        public String getScore() {
            return score == null ? "" : score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTaskDate() {
            return taskDate == null ? "" : taskDate;
        }

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }

        /**
         * The last getter follows the same null-to-empty rule as the rest of the row.
         */
        public String getTaskName() {
            return taskName == null ? "" : taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
