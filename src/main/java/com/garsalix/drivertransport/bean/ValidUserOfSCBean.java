/*
 * Holds a list of rows, each describing one user record with idcNo, issuanceDate, issuanceOrgNo,
 * qcNo, qtype, userMobile, userName and validityDate strings plus a checked flag. Every String
 * getter turns a null field into "", and checked starts false.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ValidUserOfSCBean {

    private List<RowsBean> rows;

    /**
     * Returns the stored list reference, which is null until setRows is given one.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * checked is the only boolean on a row; it is not derived from any other field, and the
         * row's other values stay unchanged when it flips.
         */
        private boolean checked;
        private String idcNo;
        /**
         * issuanceDate and validityDate are plain strings, so no date parsing or ordering check
         * takes place here; any text, including "", is stored as given.
         */
        private String issuanceDate;
        private String issuanceOrgNo;
        private String qcNo;
        private String qtype;
        private String userMobile;
        private String userName;
        private String validityDate;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getIdcNo() {
            return idcNo == null ? "" : idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public String getIssuanceDate() {
            return issuanceDate == null ? "" : issuanceDate;
        }

        public void setIssuanceDate(String issuanceDate) {
            this.issuanceDate = issuanceDate;
        }

        public String getIssuanceOrgNo() {
            return issuanceOrgNo == null ? "" : issuanceOrgNo;
        }

        public void setIssuanceOrgNo(String issuanceOrgNo) {
            this.issuanceOrgNo = issuanceOrgNo;
        }

        public String getQcNo() {
            return qcNo == null ? "" : qcNo;
        }

        public void setQcNo(String qcNo) {
            this.qcNo = qcNo;
        }

        public String getQtype() {
            return qtype == null ? "" : qtype;
        }

        public void setQtype(String qtype) {
            this.qtype = qtype;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getValidityDate() {
            return validityDate == null ? "" : validityDate;
        }

        public void setValidityDate(String validityDate) {
            this.validityDate = validityDate;
        }
    }
}
