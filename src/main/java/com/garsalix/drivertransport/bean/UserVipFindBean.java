/*
 * Holds a list of rows, each with a long beginDate and a long endDate that read 0 when unset.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class UserVipFindBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * The two bounds are independent; neither setter checks or adjusts the order of beginDate
         * and endDate.
         */
        private long beginDate;
        private long endDate;

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }
    }
}
