/*
 * Holds one data object describing an owner record. It stores address, licence and certificate
 * numbers, the names of legal, controlling and principal persons, contact details, credit year,
 * fine total, punishment number and registered capital as strings, plus an owner type as a long.
 */
package com.garsalix.drivertransport.bean;

public class OwnerFindByIdBean {

    /**
     * Null until setData is called; getData returns it as stored, so callers check for null first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every string field here is read through a getter that maps null to an empty string, so
         * the only getter in this file that can return null is getData.
         */
        private String address;
        private String businessLicense;
        private String contact;
        private String controller;
        private String controllerIdCertNum;
        /**
         * The credit year is stored as a string, so any numeric comparison needs a parse by the
         * caller.
         */
        private String creditYear;
        private String email;
        /**
         * Fine total and registered capital are strings too; for null their getters return an
         * empty string, which Integer.parseInt rejects with NumberFormatException, so callers
         * should test for emptiness before parsing.
         */
        private String fineTotal;
        private String legalCertNum;
        private String legalName;
        private String mobile;
        private String ownerLicenseNum;
        /**
         * The only numeric field; it defaults to 0 when never set and the code assigns no meaning
         * to its values.
         */
        private long ownerType;
        private String postcode;
        private String principal;
        private String principalIdCertNum;
        private String punishNum;
        private String registerCapital;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessLicense() {
            return businessLicense == null ? "" : businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getContact() {
            return contact == null ? "" : contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getController() {
            return controller == null ? "" : controller;
        }

        public void setController(String controller) {
            this.controller = controller;
        }

        /**
         * Returns an empty string rather than null; the legal and principal certificate number
         * getters below follow the same pattern.
         */
        public String getControllerIdCertNum() {
            return controllerIdCertNum == null ? "" : controllerIdCertNum;
        }

        public void setControllerIdCertNum(String controllerIdCertNum) {
            this.controllerIdCertNum = controllerIdCertNum;
        }

        public String getCreditYear() {
            return creditYear == null ? "" : creditYear;
        }

        public void setCreditYear(String creditYear) {
            this.creditYear = creditYear;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFineTotal() {
            return fineTotal == null ? "" : fineTotal;
        }

        public void setFineTotal(String fineTotal) {
            this.fineTotal = fineTotal;
        }

        public String getLegalCertNum() {
            return legalCertNum == null ? "" : legalCertNum;
        }

        public void setLegalCertNum(String legalCertNum) {
            this.legalCertNum = legalCertNum;
        }

        public String getLegalName() {
            return legalName == null ? "" : legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        /**
         * Mobile and email are returned as stored, with no format check, apart from the
         * null-to-empty mapping.
         */
        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOwnerLicenseNum() {
            return ownerLicenseNum == null ? "" : ownerLicenseNum;
        }

        public void setOwnerLicenseNum(String ownerLicenseNum) {
            this.ownerLicenseNum = ownerLicenseNum;
        }

        /**
         * Returned unchanged; 0 when never set.
         */
        public long getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(long ownerType) {
            this.ownerType = ownerType;
        }

        public String getPostcode() {
            return postcode == null ? "" : postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getPrincipal() {
            return principal == null ? "" : principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getPrincipalIdCertNum() {
            return principalIdCertNum == null ? "" : principalIdCertNum;
        }

        public void setPrincipalIdCertNum(String principalIdCertNum) {
            this.principalIdCertNum = principalIdCertNum;
        }

        public String getPunishNum() {
            return punishNum == null ? "" : punishNum;
        }

        public void setPunishNum(String punishNum) {
            this.punishNum = punishNum;
        }

        /**
         * Returns the stored text unchanged, or an empty string for null; the value is not parsed
         * as a number here.
         */
        public String getRegisterCapital() {
            return registerCapital == null ? "" : registerCapital;
        }

        public void setRegisterCapital(String registerCapital) {
            this.registerCapital = registerCapital;
        }
    }
}
