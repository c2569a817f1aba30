/*
 * Pairs a long data value with a list of line rows. Each row holds descriptive strings, an int sn,
 * a boolean checked flag and a nested list of RnoListBean entries with two int counters. Every
 * string getter maps null to "", while rnoList and rows are returned as stored and stay null until
 * set. The checked flag lives in the row itself, so toggling it changes the shared row object seen
 * by every holder of the list.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysTransitLineQueryBean {

    /**
     * A single long, not a list; nothing in this class ties it to the size of rows.
     */
    private long data;
    private List<RowsBean> rows;

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Starts false; read through isChecked, the boolean getter naming form, rather than
         * getChecked.
         */
        private boolean checked;
        private String environment;
        private String goodsName;
        private String labourProtGood;
        private String lineComment;
        private String lineName;
        private List<RnoListBean> rnoList;
        /**
         * An int here, while several other row classes in this package use a long sn, so values
         * above Integer.MAX_VALUE do not fit.
         */
        private int sn;
        private String tmDesc;
        /**
         * Kept as a String, so any date text passes through unparsed; a null value reads as "".
         */
        private String updateDate;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getEnvironment() {
            return environment == null ? "" : environment;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getLabourProtGood() {
            return labourProtGood == null ? "" : labourProtGood;
        }

        public void setLabourProtGood(String labourProtGood) {
            this.labourProtGood = labourProtGood;
        }

        public String getLineComment() {
            return lineComment == null ? "" : lineComment;
        }

        public void setLineComment(String lineComment) {
            this.lineComment = lineComment;
        }

        public String getLineName() {
            return lineName == null ? "" : lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public List<RnoListBean> getRnoList() {
            return rnoList;
        }

        public void setRnoList(List<RnoListBean> rnoList) {
            this.rnoList = rnoList;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getTmDesc() {
            return tmDesc == null ? "" : tmDesc;
        }

        public void setTmDesc(String tmDesc) {
            this.tmDesc = tmDesc;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Both counters are ints that start at 0, so an entry that was never set reads as 0 and 0.
         */
        public static class RnoListBean {

            private int riskL3No;
            private int riskL4No;

            public int getRiskL3No() {
                return riskL3No;
            }

            public void setRiskL3No(int riskL3No) {
                this.riskL3No = riskL3No;
            }

            public int getRiskL4No() {
                return riskL4No;
            }

            public void setRiskL4No(int riskL4No) {
                this.riskL4No = riskL4No;
            }
        }
    }
}
