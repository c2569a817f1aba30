/*
 * Holds a list of vehicle rows, each carrying a checked flag alongside its other fields. Each row
 * is Serializable, so a whole row can be put where a Serializable is required, such as an Android
 * Intent extra.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

public class CarBean {

    private List<RowsBean> rows;

    /**
     * There is no null guard: callers get null if rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Only RowsBean is Serializable, not CarBean; every field is a primitive or a String, so
     * default serialization covers the whole row.
     */
    public static class RowsBean implements Serializable {

        /**
         * checked is false by default and changes only through setChecked.
         */
        private boolean checked;
        private double ciLength;
        private String color;
        private String orgId;
        private String orgName;
        private String plateNo;
        private String vid;
        private String vsName;
        private long vtId;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * ciLength is a double and reads 0.0 when unset.
         */
        public double getCiLength() {
            return ciLength;
        }

        public void setCiLength(double ciLength) {
            this.ciLength = ciLength;
        }

        public String getColor() {
            return color == null ? "" : color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPlateNo() {
            return plateNo == null ? "" : plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getVid() {
            return vid == null ? "" : vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getVsName() {
            return vsName == null ? "" : vsName;
        }

        public void setVsName(String vsName) {
            this.vsName = vsName;
        }

        /**
         * vtId is a long, unlike the String vid, so the two are compared in different ways.
         */
        public long getVtId() {
            return vtId;
        }

        public void setVtId(long vtId) {
            this.vtId = vtId;
        }
    }
}
