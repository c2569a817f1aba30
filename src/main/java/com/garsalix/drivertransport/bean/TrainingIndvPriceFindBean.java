/*
 * Holds a list of price rows with a checked flag, a monthNo string, a double price and a String
 * sn. Both string getters map null to "", price defaults to 0.0, and checked starts false.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class TrainingIndvPriceFindBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private boolean checked;
        private String monthNo;
        /**
         * A double, so sums of prices can carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double price;
        /**
         * The only sn in these beans kept as a String; a missing one reads as "".
         */
        private String sn;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getMonthNo() {
            return monthNo == null ? "" : monthNo;
        }

        public void setMonthNo(String monthNo) {
            this.monthNo = monthNo;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSn() {
            return sn == null ? "" : sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
