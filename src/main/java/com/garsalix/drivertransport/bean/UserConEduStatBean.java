/*
 * Holds a long total in data next to a list of rows, each row carrying one int counts value;
 * neither level derives anything.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class UserConEduStatBean {

    private long data;
    private List<RowsBean> rows;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * counts is an int, so it holds at most 2,147,483,647, while the outer data is a long.
         */
        private int counts;

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }
    }
}
