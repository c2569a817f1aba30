/*
 * Holds a list of rows, each pairing an operationName string with a long sn. The name is returned
 * as "" when null, and sn reads 0 when unset.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysRiudOperGetBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Same shape as SysRiudStepQueryBean.RowsBean except that the text field is operationName.
     */
    public static class RowsBean {

        private String operationName;
        private long sn;

        public String getOperationName() {
            return operationName == null ? "" : operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
