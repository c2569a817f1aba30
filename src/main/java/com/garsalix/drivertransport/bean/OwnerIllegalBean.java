/*
 * Holds one page of violation records for operating enterprises, as the class's own Javadoc labels
 * it. The outer object carries a numeric code, a result flag, untyped data, msg and total values,
 * and a list of RowsBean entries with one entry per record. Values go in only through the setters
 * and come out through the getters, with no logic between them beyond a null check. Every String
 * getter in RowsBean returns "" in place of null, so callers can use its text fields without a
 * null check, while the Object, List and numeric getters return what was stored unchanged.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 营运企业违法列表
 */
public class OwnerIllegalBean {

    /**
     * Primitive long, so it reads 0 until setCode is called, and an unset code looks the same as a
     * stored 0.
     */
    private long code;
    private Object data;
    private Object msg;
    private boolean result;
    /**
     * Typed Object, so getTotal gives back whatever was stored, possibly null, and a caller that
     * needs a count must check its runtime type and cast it.
     */
    private Object total;
    /**
     * Null until setRows is called, and getRows returns it as is, so an absent list reaches
     * callers as null rather than as an empty list.
     */
    private List<RowsBean> rows;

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

    /**
     * Each long field reads 0 when it was never set, so a score, level or state of 0 may mean
     * either a stored zero or a missing value.
     */
    public static class RowsBean {

        private String content;
        private long creditYear;
        private long discreditLevel;
        private long isRepairable;
        private String location;
        private String orgId;
        private String orgName;
        private String ownerLicenseNum;
        private long ownerType;
        private String penalties;
        private Object reason;
        private long repairState;
        private long score;
        private String scoreDate;
        private String scoreId;
        private long sn;
        private long updateDate;
        private Object vehicleNum;

        public String getContent() {
            // The conditional returns "" only when content is null, so a stored empty string and a
            // missing value look the same to callers, though the field itself still holds null.
            return content==null?"":content;
        }

        public long getCreditYear() {
            return creditYear;
        }

        public long getDiscreditLevel() {
            return discreditLevel;
        }

        public long getIsRepairable() {
            return isRepairable;
        }

        public String getLocation() {
            return location==null?"":location;
        }

        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public String getOrgName() {
            return orgName==null?"":orgName;
        }

        public String getOwnerLicenseNum() {
            return ownerLicenseNum==null?"":ownerLicenseNum;
        }

        public long getOwnerType() {
            return ownerType;
        }

        public String getPenalties() {
            return penalties==null?"":penalties;
        }

        /**
         * Unlike the String fields, reason and vehicleNum are typed Object and come back with no
         * null substitute, so callers must handle null and check the runtime type.
         */
        public Object getReason() {
            return reason;
        }

        public long getRepairState() {
            return repairState;
        }

        public long getScore() {
            return score;
        }

        /**
         * scoreDate is kept as a String, unlike the long updateDate, so no date parsing or
         * validation happens here; "" is returned when it is unset.
         */
        public String getScoreDate() {
            return scoreDate==null?"":scoreDate;
        }

        public String getScoreId() {
            return scoreId==null?"":scoreId;
        }

        public long getSn() {
            return sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public Object getVehicleNum() {
            return vehicleNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreditYear(long creditYear) {
            this.creditYear = creditYear;
        }

        public void setDiscreditLevel(long discreditLevel) {
            this.discreditLevel = discreditLevel;
        }

        public void setIsRepairable(long isRepairable) {
            this.isRepairable = isRepairable;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setOwnerLicenseNum(String ownerLicenseNum) {
            this.ownerLicenseNum = ownerLicenseNum;
        }

        public void setOwnerType(long ownerType) {
            this.ownerType = ownerType;
        }

        public void setPenalties(String penalties) {
            this.penalties = penalties;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setRepairState(long repairState) {
            this.repairState = repairState;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public void setScoreDate(String scoreDate) {
            this.scoreDate = scoreDate;
        }

        public void setScoreId(String scoreId) {
            this.scoreId = scoreId;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setVehicleNum(Object vehicleNum) {
            this.vehicleNum = vehicleNum;
        }
    }
}
