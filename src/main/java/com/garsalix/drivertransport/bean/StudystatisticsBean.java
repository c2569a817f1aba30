/*
 * Holds a list of rows with finishNo and unfinishNo counts, a per value and a statYm string. Only
 * statYm is null-guarded; the numbers default to 0 and 0.0. per is stored as given and is not
 * computed from the two counts, so nothing keeps it consistent with them.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class StudystatisticsBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable; every field is a primitive or a String.
     */
    public static class RowsBean implements Serializable {

        private long finishNo;
        private double per;
        private String statYm;
        private long unfinishNo;

        public long getFinishNo() {
            return finishNo;
        }

        public void setFinishNo(long finishNo) {
            this.finishNo = finishNo;
        }

        public double getPer() {
            return per;
        }

        public void setPer(double per) {
            this.per = per;
        }

        public String getStatYm() {
            return statYm == null ? "" : statYm;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public long getUnfinishNo() {
            return unfinishNo;
        }

        public void setUnfinishNo(long unfinishNo) {
            this.unfinishNo = unfinishNo;
        }
    }
}
