/*
 * Holds a list of task rows with five string fields and one long isDeleted. Every string getter
 * maps null to "", so a missing completeDate or completion arrives as empty text rather than null.
 * getRows returns the stored list, which is null until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class TaskListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String completeDate;
        private String completion;
        private String dispatchOrg;
        /**
         * A long, not a boolean, despite the is prefix; its getter is getIsDeleted, and an unset
         * row reads 0.
         */
        private long isDeleted;
        /**
         * Kept as a String; a missing id reads as "", so an equality check against "" also matches
         * an unset id.
         */
        private String taskId;
        private String taskName;

        public String getCompleteDate() {
            return completeDate == null ? "" : completeDate;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public String getCompletion() {
            return completion == null ? "" : completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getDispatchOrg() {
            return dispatchOrg == null ? "" : dispatchOrg;
        }

        public void setDispatchOrg(String dispatchOrg) {
            this.dispatchOrg = dispatchOrg;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(long isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getTaskId() {
            return taskId == null ? "" : taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskName() {
            return taskName == null ? "" : taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
