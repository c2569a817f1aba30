/*
 * Holds a list of user rows, each with qcNo, a sign URL, a user id, a mobile and a name, all kept
 * as strings.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class BindCarUserBean {

    private List<RowsBean> rows;

    /**
     * The list is handed back as stored, so a missing rows value reaches callers as null.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String qcNo;
        private String signUrl;
        private String userId;
        private String userMobile;
        private String userName;

        /**
         * All five getters of RowsBean map a null field to "", so display code can use them
         * without null checks.
         */
        public String getQcNo() {
            return qcNo == null ? "" : qcNo;
        }

        public void setQcNo(String qcNo) {
            this.qcNo = qcNo;
        }

        public String getSignUrl() {
            return signUrl == null ? "" : signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        /**
         * userId is a string here, not a number, so comparisons with it must use string equality.
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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
