/*
 * Holds a list of owner records along with a status code, a success flag, a message, a data value
 * and a total. Each row carries license dates, names and identifiers as strings, and the year,
 * type, serial number and update time as numbers. Getters return what the setters stored, except
 * that every String getter in a row replaces null with an empty string. The numeric fields read as
 * 0 until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerBaseFindBean {

    private long code;
    private Object data;
    private Object msg;
    private boolean result;
    /**
     * The list reference is stored and returned as is, so with no rows set getRows returns null
     * rather than an empty list.
     */
    private List<RowsBean> rows;
    /**
     * Typed as Object, unlike the long total in some sibling holders, so a caller must check its
     * runtime type before treating it as a number; it is null when never set.
     */
    private Object total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public static class RowsBean {

        private long creditYear;
        /**
         * The dates in this row are kept as strings exactly as set, with no parsing or format
         * check, so comparing two of them compares text, not time.
         */
        private String effectiveDate;
        private String issueOrgName;
        private String licenseEndDate;
        private String licenseFirstDate;
        private String licenseStartDate;
        private String orgId;
        private String ownerLicenseNum;
        private String ownerName;
        private int ownerType;
        /**
         * Defaults to 0 when not set, which cannot be told apart from a stored 0.
         */
        private long sn;
        private long updateDate;

        public long getCreditYear() {
            return creditYear;
        }

        public String getEffectiveDate() {
            return effectiveDate == null ? "" : effectiveDate;
        }

        public String getIssueOrgName() {
            return issueOrgName == null ? "" : issueOrgName;
        }

        public String getLicenseEndDate() {
            return licenseEndDate == null ? "" : licenseEndDate;
        }

        public String getLicenseFirstDate() {
            return licenseFirstDate == null ? "" : licenseFirstDate;
        }

        public String getLicenseStartDate() {
            return licenseStartDate == null ? "" : licenseStartDate;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOwnerLicenseNum() {
            return ownerLicenseNum == null ? "" : ownerLicenseNum;
        }

        /**
         * A null name comes back as "", so an empty result can mean either an unset name or an
         * empty one.
         */
        public String getOwnerName() {
            return ownerName == null ? "" : ownerName;
        }

        public int getOwnerType() {
            return ownerType;
        }

        public long getSn() {
            return sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setCreditYear(long creditYear) {
            this.creditYear = creditYear;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public void setIssueOrgName(String issueOrgName) {
            this.issueOrgName = issueOrgName;
        }

        public void setLicenseEndDate(String licenseEndDate) {
            this.licenseEndDate = licenseEndDate;
        }

        public void setLicenseFirstDate(String licenseFirstDate) {
            this.licenseFirstDate = licenseFirstDate;
        }

        public void setLicenseStartDate(String licenseStartDate) {
            this.licenseStartDate = licenseStartDate;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOwnerLicenseNum(String ownerLicenseNum) {
            this.ownerLicenseNum = ownerLicenseNum;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
