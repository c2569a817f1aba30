/*
 * Holds a list of rows with three att strings, the longs maintDate and nextMaintDate, an mOrgName
 * string, a qualNo string and a float totalMile. Every string getter maps null to "". The longs
 * read 0 when unset, and totalMile reads 0.0f.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class TwoMainCarBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String att1;
        private String att2;
        private String att3;
        private long maintDate;
        /**
         * Under the JavaBeans naming rule, getMOrgName maps to a property named MOrgName, because
         * its first two letters are capitals; that differs from the field name mOrgName.
         */
        private String mOrgName;
        private long nextMaintDate;
        private String qualNo;
        /**
         * A float, so it keeps about seven significant digits; for example, 123456.78 is stored as
         * 123456.78125.
         */
        private float totalMile;

        public String getAtt1() {
            return att1 == null ? "" : att1;
        }

        public void setAtt1(String att1) {
            this.att1 = att1;
        }

        public String getAtt2() {
            return att2 == null ? "" : att2;
        }

        public void setAtt2(String att2) {
            this.att2 = att2;
        }

        public String getAtt3() {
            return att3 == null ? "" : att3;
        }

        public void setAtt3(String att3) {
            this.att3 = att3;
        }

        public long getMaintDate() {
            return maintDate;
        }

        public void setMaintDate(long maintDate) {
            this.maintDate = maintDate;
        }

        public String getMOrgName() {
            return mOrgName == null ? "" : mOrgName;
        }

        public void setMOrgName(String mOrgName) {
            this.mOrgName = mOrgName;
        }

        public long getNextMaintDate() {
            return nextMaintDate;
        }

        public void setNextMaintDate(long nextMaintDate) {
            this.nextMaintDate = nextMaintDate;
        }

        public String getQualNo() {
            return qualNo == null ? "" : qualNo;
        }

        public void setQualNo(String qualNo) {
            this.qualNo = qualNo;
        }

        public float getTotalMile() {
            return totalMile;
        }

        public void setTotalMile(float totalMile) {
            this.totalMile = totalMile;
        }
    }
}
