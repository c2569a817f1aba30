/*
 * Holds a list of rows, each carrying a creation date as a long plus organisation name, user
 * mobile and user name strings.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MyjobBean {

    /**
     * Stays null until setRows is called, so callers must check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * An unset creation date reads as 0, since a primitive long has no null state.
         */
        private long creationDate;
        private String orgName;
        private String userMobile;
        private String userName;

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * Each string getter in this row maps null to an empty string, so display code can use the
         * result directly.
         */
        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
