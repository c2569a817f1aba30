/*
 * Wraps a single data object rather than a list. getData returns null until setData is called, so
 * callers check it before reading. Inside, the text getters replace null with an empty string, and
 * the long fields isDeleted and projectLevel read 0 when never set.
 */
package com.garsalix.drivertransport.bean;

public class OwnerProjectFindByIdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String construction;
        /**
         * A long, not a boolean. Any value is stored as given, and the getter gives it no meaning.
         */
        private long isDeleted;
        private String projectDate;
        private long projectLevel;
        private String projectName;

        public String getConstruction() {
            return construction == null ? "" : construction;
        }

        public void setConstruction(String construction) {
            this.construction = construction;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(long isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getProjectDate() {
            return projectDate == null ? "" : projectDate;
        }

        public void setProjectDate(String projectDate) {
            this.projectDate = projectDate;
        }

        public long getProjectLevel() {
            return projectLevel;
        }

        public void setProjectLevel(long projectLevel) {
            this.projectLevel = projectLevel;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
