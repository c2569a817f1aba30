/*
 * Holds a list of rows, each pairing a user mobile string with a user name. The row getters turn a
 * null field into an empty string, while the outer list getter returns null when no list was set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MeettingUserBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String userMobile;
        private String userName;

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
