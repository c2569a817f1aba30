/*
 * Holds a list of rows with examType, lineName, otlSn, signPicUrl and updateDate. The three string
 * getters turn null into "". otlSn and updateDate are longs that read 0 when unset. getRows
 * returns the stored list, which is null until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysRiskUserQueryBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String examType;
        private String lineName;
        private long otlSn;
        private String signPicUrl;
        /**
         * Stored as a long, while the row class in SysTransitLineQueryBean keeps updateDate as a
         * String, so values from the two are not interchangeable without conversion.
         */
        private long updateDate;

        public String getExamType() {
            return examType == null ? "" : examType;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public String getLineName() {
            return lineName == null ? "" : lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public long getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(long otlSn) {
            this.otlSn = otlSn;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
