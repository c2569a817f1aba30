/*
 * Holds a list of rows, each with four text fields naming an agency, a project, a date and an id.
 * The getters return "" when a field is null. The rows list is returned as the same reference
 * given to setRows and is null before that.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerRewardListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String issueAgency;
        private String projectName;
        private String rewardDate;
        /**
         * rewardId is text like the others, so an absent id reads as an empty string rather than
         * null. Code testing for a missing id has to check for empty.
         */
        private String rewardId;

        public String getIssueAgency() {
            return issueAgency == null ? "" : issueAgency;
        }

        public void setIssueAgency(String issueAgency) {
            this.issueAgency = issueAgency;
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

        public String getRewardId() {
            return rewardId == null ? "" : rewardId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }
    }
}
