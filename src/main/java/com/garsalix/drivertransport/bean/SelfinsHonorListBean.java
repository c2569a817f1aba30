/*
 * Holds honor rows grouped into a list of lists. Each row carries twelve text fields: commend
 * number and title, completion, content, dispatch org, issue agency and date, project name, reward
 * date, score, and task name and date. Every row getter returns an empty string for null, so no
 * field reads as null. getRows hands back the nested list exactly as stored.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SelfinsHonorListBean {

    /**
     * Two levels of lists: the outer list holds groups and each inner list holds rows. Reaching a
     * row needs two indexes, as in rows.get(0).get(1) for the second row of the first group. The
     * outer list and any inner list may be null.
     */
    private List<List<RowsBean>> rows;

    public List<List<RowsBean>> getRows() {
        return rows;
    }

    public void setRows(List<List<RowsBean>> rows) {
        this.rows = rows;
    }

    /**
     * Row type shared by every inner list; it has no behaviour beyond its null-to-empty getters.
     */
    public static class RowsBean {

        private String commendNo;
        private String commendTitle;
        private String completion;
        private String content;
        private String dispatchOrg;
        private String issueAgency;
        /**
         * issueDate, rewardDate and taskDate are all raw strings with no parsing or ordering here,
         * so comparing them by time is up to the caller.
         */
        private String issueDate;
        private String projectName;
        private String rewardDate;
        /**
         * Kept as text like the dates, so numeric use needs parsing after checking for the
         * empty-string fallback.
         */
        private String score;
        private String taskDate;
        private String taskName;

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

        public String getTaskName() {
            return taskName == null ? "" : taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
