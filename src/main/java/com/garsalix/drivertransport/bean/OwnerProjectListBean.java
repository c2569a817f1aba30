/*
 * Holds a list of rows, each with a project date and id kept as text. The getters return ""
 * instead of null, while the list is returned as stored and is null until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerProjectListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String projectDate;
        private String projectId;

        public String getProjectDate() {
            return projectDate == null ? "" : projectDate;
        }

        public void setProjectDate(String projectDate) {
            this.projectDate = projectDate;
        }

        public String getProjectId() {
            return projectId == null ? "" : projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }
}
