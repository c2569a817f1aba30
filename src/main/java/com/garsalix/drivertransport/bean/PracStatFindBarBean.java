/*
 * Holds a list of rows of four int counters. Each counter reads 0 when never set and is returned
 * exactly as stored, with no totals computed across fields or rows. The list is null until setRows
 * is called.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class PracStatFindBarBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int illCount;
        /**
         * notAllCount and repairAllCount are plain stored values; nothing here derives them from
         * illCount and otherCount.
         */
        private int notAllCount;
        private int otherCount;
        private int repairAllCount;

        public int getIllCount() {
            return illCount;
        }

        public void setIllCount(int illCount) {
            this.illCount = illCount;
        }

        public int getNotAllCount() {
            return notAllCount;
        }

        public void setNotAllCount(int notAllCount) {
            this.notAllCount = notAllCount;
        }

        public int getOtherCount() {
            return otherCount;
        }

        public void setOtherCount(int otherCount) {
            this.otherCount = otherCount;
        }

        public int getRepairAllCount() {
            return repairAllCount;
        }

        public void setRepairAllCount(int repairAllCount) {
            this.repairAllCount = repairAllCount;
        }
    }
}
