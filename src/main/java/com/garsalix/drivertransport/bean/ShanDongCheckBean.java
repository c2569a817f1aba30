/*
 * Holds a list of rows that each carry only a city code string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ShanDongCheckBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String cityCode;

        /**
         * This explicit no-argument constructor is needed because declaring the one-argument
         * constructor removes Java's implicit default one.
         */
        public RowsBean() {
        }

        public RowsBean(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }
    }
}
