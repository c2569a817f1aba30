/*
 * Holds a list of rows with seven text fields each: pracName, pracCertNum, pracTypeNames,
 * ownerName, drivingVehicle and two first dates. Every row getter returns an empty string for
 * null, while getRows returns the stored list, which may be null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SelfinsBaseInfoBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String drivingVehicle;
        /**
         * Dates are kept as raw text, so parsing, format and ordering are left to the caller; an
         * unset date reads as an empty string, which must be handled before any parsing.
         */
        private String drivLiceFirstDate;
        private String ownerName;
        private String pracCertFirstDate;
        private String pracCertNum;
        private String pracName;
        /**
         * A single String although the name is plural; any splitting into separate type names is
         * up to the caller.
         */
        private String pracTypeNames;

        public String getDrivingVehicle() {
            return drivingVehicle == null ? "" : drivingVehicle;
        }

        public void setDrivingVehicle(String drivingVehicle) {
            this.drivingVehicle = drivingVehicle;
        }

        public String getDrivLiceFirstDate() {
            return drivLiceFirstDate == null ? "" : drivLiceFirstDate;
        }

        public void setDrivLiceFirstDate(String drivLiceFirstDate) {
            this.drivLiceFirstDate = drivLiceFirstDate;
        }

        public String getOwnerName() {
            return ownerName == null ? "" : ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getPracCertFirstDate() {
            return pracCertFirstDate == null ? "" : pracCertFirstDate;
        }

        public void setPracCertFirstDate(String pracCertFirstDate) {
            this.pracCertFirstDate = pracCertFirstDate;
        }

        public String getPracCertNum() {
            return pracCertNum == null ? "" : pracCertNum;
        }

        public void setPracCertNum(String pracCertNum) {
            this.pracCertNum = pracCertNum;
        }

        public String getPracName() {
            return pracName == null ? "" : pracName;
        }

        public void setPracName(String pracName) {
            this.pracName = pracName;
        }

        public String getPracTypeNames() {
            return pracTypeNames == null ? "" : pracTypeNames;
        }

        public void setPracTypeNames(String pracTypeNames) {
            this.pracTypeNames = pracTypeNames;
        }
    }
}
