/*
 * Holds a list of rows, each pairing an operationStep string with a long sn. The step is returned
 * as "" when null, and sn reads 0 when unset.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysRiudStepQueryBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Matches SysRiudOperGetBean.RowsBean field for field, apart from the name of the text field.
     */
    public static class RowsBean {

        private String operationStep;
        private long sn;

        public String getOperationStep() {
            return operationStep == null ? "" : operationStep;
        }

        public void setOperationStep(String operationStep) {
            this.operationStep = operationStep;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
