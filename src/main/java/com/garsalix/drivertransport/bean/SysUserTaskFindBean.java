/*
 * Holds a list of rows, each pairing a taskDesc string with an int taskType. The description is
 * returned as "" when null. taskType reads 0 when never set, so an unset type cannot be told apart
 * from type 0.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysUserTaskFindBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String taskDesc;
        private int taskType;

        public String getTaskDesc() {
            return taskDesc == null ? "" : taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }
    }
}
