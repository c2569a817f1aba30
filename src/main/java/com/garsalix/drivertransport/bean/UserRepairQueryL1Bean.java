/*
 * Holds a list of rows, each pairing a long sn with a dataName string and a choosed flag that
 * starts false; dataName reads "" when null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class UserRepairQueryL1Bean {

    private List<RowsBean> rows;

    /**
     * Returns the stored list, which is null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private boolean choosed;
        private String dataName;
        private long sn;

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public String getDataName() {
            return dataName == null ? "" : dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
