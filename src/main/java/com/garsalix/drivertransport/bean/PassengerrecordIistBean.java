/*
 * Holds a list of rows, each describing one record with a begin and end time, origin and
 * destination addresses, an org id and person fields. The text getters turn null into "", and the
 * long fields read 0 when unset. The list is the one passed to setRows and is null before that.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class PassengerrecordIistBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Nothing here checks that endDate is not before beginDate, and both read 0 if unset.
         */
        private long beginDate;
        private long endDate;
        private String fromAddress;
        private String orgId;
        /**
         * pidcNo and pmobile are stored and returned as given. There is no format check beyond the
         * null-to-empty fallback.
         */
        private String pidcNo;
        private String pmobile;
        private String pname;
        /**
         * Reads 0 when unset, with no fallback.
         */
        private long sn;
        private String toAddress;

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getFromAddress() {
            return fromAddress == null ? "" : fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getPidcNo() {
            return pidcNo == null ? "" : pidcNo;
        }

        public void setPidcNo(String pidcNo) {
            this.pidcNo = pidcNo;
        }

        public String getPmobile() {
            return pmobile == null ? "" : pmobile;
        }

        public void setPmobile(String pmobile) {
            this.pmobile = pmobile;
        }

        public String getPname() {
            return pname == null ? "" : pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getToAddress() {
            return toAddress == null ? "" : toAddress;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }
    }
}
