/*
 * Holds a list of rows, each pairing a deptName string with a long deptSn. The name is returned as
 * "" when null, and deptSn reads 0 when unset. getRows returns the stored list, which is null
 * until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysUserDeptQuerBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String deptName;
        private long deptSn;

        public String getDeptName() {
            return deptName == null ? "" : deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public long getDeptSn() {
            return deptSn;
        }

        public void setDeptSn(long deptSn) {
            this.deptSn = deptSn;
        }
    }
}
