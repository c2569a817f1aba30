/*
 * Holds a list of type rows, each an id stored as a long and a name string whose getter yields an
 * empty string instead of null; the list itself may be null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class NewstypesBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private long ntId;
        private String ntName;

        public long getNtId() {
            return ntId;
        }

        public void setNtId(long ntId) {
            this.ntId = ntId;
        }

        public String getNtName() {
            return ntName == null ? "" : ntName;
        }

        public void setNtName(String ntName) {
            this.ntName = ntName;
        }
    }
}
