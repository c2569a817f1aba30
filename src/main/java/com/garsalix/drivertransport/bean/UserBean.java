/*
 * Pairs a data object holding a long lastLoginDate with a rows list. The list's element type is
 * reused from LoginUserBean.DataBean.CurUserOrgBean rather than declared here. Both getters return
 * null until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class UserBean {

    private DataBean data;
    private List<LoginUserBean.DataBean.CurUserOrgBean> rows;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<LoginUserBean.DataBean.CurUserOrgBean> getRows() {
        return rows;
    }

    public void setRows(List<LoginUserBean.DataBean.CurUserOrgBean> rows) {
        this.rows = rows;
    }

    public static class DataBean {

        /**
         * Reads 0 when never set.
         */
        private long lastLoginDate;

        public long getLastLoginDate() {
            return lastLoginDate;
        }

        public void setLastLoginDate(long lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }
    }
}
