/*
 * Holds a list of rows, each with a long finishMark and the strings plateNo, repairUserName,
 * repairYmd and sn; the string getters return "" for null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class VehicleMainteRecordBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * finishMark reads 0 when unset, the same value a real 0 passed to the setter would give.
         */
        private long finishMark;
        private String plateNo;
        private String repairUserName;
        /**
         * repairYmd is kept as text, so no date parsing or validation happens here.
         */
        private String repairYmd;
        /**
         * sn is a String in this row, unlike the long sn in some other rows of this package, so
         * sorting it as text puts "10" before "9".
         */
        private String sn;

        public long getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getRepairUserName() {
            return repairUserName == null ? "" : repairUserName;
        }

        public void setRepairUserName(String repairUserName) {
            this.repairUserName = repairUserName;
        }

        public String getRepairYmd() {
            return repairYmd == null ? "" : repairYmd;
        }

        public void setRepairYmd(String repairYmd) {
            this.repairYmd = repairYmd;
        }

        public String getSn() {
            return sn == null ? "" : sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
