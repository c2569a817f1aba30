/*
 * Holds a list of rows, each pairing a long ftId with an ftName string; getFtName returns "" for
 * null, and getFtId returns 0 when unset.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class VehicleOrgTypeBean {

    private List<RowsBean> rows;

    /**
     * Returns the stored list, which is null until setRows supplies one.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private long ftId;
        private String ftName;

        public long getFtId() {
            return ftId;
        }

        public void setFtId(long ftId) {
            this.ftId = ftId;
        }

        public String getFtName() {
            return ftName == null ? "" : ftName;
        }

        public void setFtName(String ftName) {
            this.ftName = ftName;
        }
    }
}
