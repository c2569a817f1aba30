/*
 * Wraps one data object with six text fields describing a single record: a year, an identity
 * number, a mobile number, two names and a social credit code. getData returns null until setData
 * is called, and each text getter returns "" instead of null.
 */
package com.garsalix.drivertransport.bean;

public class PracSelfFindByIdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * creditYear is held as text, not as a number.
         */
        private String creditYear;
        /**
         * idCertNum, mobile and socialCreditCode are stored exactly as set, with no format or
         * length check. The only handling is the empty-string fallback in each getter.
         */
        private String idCertNum;
        private String mobile;
        private String ownerName;
        private String pracName;
        private String socialCreditCode;

        public String getCreditYear() {
            return creditYear == null ? "" : creditYear;
        }

        public void setCreditYear(String creditYear) {
            this.creditYear = creditYear;
        }

        public String getIdCertNum() {
            return idCertNum == null ? "" : idCertNum;
        }

        public void setIdCertNum(String idCertNum) {
            this.idCertNum = idCertNum;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOwnerName() {
            return ownerName == null ? "" : ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getPracName() {
            return pracName == null ? "" : pracName;
        }

        public void setPracName(String pracName) {
            this.pracName = pracName;
        }

        public String getSocialCreditCode() {
            return socialCreditCode == null ? "" : socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }
    }
}
