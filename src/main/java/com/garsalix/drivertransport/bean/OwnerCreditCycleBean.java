/*
 * Holds a list of yearly rows, each with scores, a credit level, a state and identifiers, next to
 * a status code, a success flag, a message, a data value and an untyped total. Getters return what
 * the setters stored. Only orgId and ownerLicenseNum in a row turn null into "", while assessDate,
 * data, msg and total are Objects returned as stored, possibly null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerCreditCycleBean {

    private long code;
    private Object data;
    private Object msg;
    private boolean result;
    private List<RowsBean> rows;
    /**
     * An Object here, so a caller must check its runtime type before using it as a count; it is
     * null when not set.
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

        /**
         * Kept as an Object, not a String, so its getter does no empty-string substitution and may
         * return null.
         */
        private Object assessDate;
        /**
         * An int while the other numeric row fields are long; it reads as 0 until set.
         */
        private int creditLevel;
        private long creditYear;
        /**
         * honorScore, illegalScore, otherScore and totalScore are stored separately and totalScore
         * is not computed from the others, so they cannot be assumed to add up.
         */
        private long honorScore;
        private long illegalScore;
        private String orgId;
        private long otherScore;
        private String ownerLicenseNum;
        private long ownerType;
        private long sn;
        /**
         * A long with no meaning attached here; 0 is both the default and a possible stored value.
         */
        private long state;
        private long totalScore;
        private long updateDate;

        public Object getAssessDate() {
            return assessDate;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public long getCreditYear() {
            return creditYear;
        }

        public long getHonorScore() {
            return honorScore;
        }

        public long getIllegalScore() {
            return illegalScore;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public long getOtherScore() {
            return otherScore;
        }

        public String getOwnerLicenseNum() {
            return ownerLicenseNum == null ? "" : ownerLicenseNum;
        }

        public long getOwnerType() {
            return ownerType;
        }

        public long getSn() {
            return sn;
        }

        public long getState() {
            return state;
        }

        /**
         * Returns the stored total as set; for example, it gives 0 on a fresh row even after
         * honorScore is set to 10 and otherScore to 5.
         */
        public long getTotalScore() {
            return totalScore;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setAssessDate(Object assessDate) {
            this.assessDate = assessDate;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public void setCreditYear(long creditYear) {
            this.creditYear = creditYear;
        }

        public void setHonorScore(long honorScore) {
            this.honorScore = honorScore;
        }

        public void setIllegalScore(long illegalScore) {
            this.illegalScore = illegalScore;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOtherScore(long otherScore) {
            this.otherScore = otherScore;
        }

        public void setOwnerLicenseNum(String ownerLicenseNum) {
            this.ownerLicenseNum = ownerLicenseNum;
        }

        public void setOwnerType(long ownerType) {
            this.ownerType = ownerType;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setState(long state) {
            this.state = state;
        }

        public void setTotalScore(long totalScore) {
            this.totalScore = totalScore;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
