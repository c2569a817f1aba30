/*
 * Holds the result of looking up one reward record by id, as the Javadoc labels it. The outer
 * object carries code, msg, result, rows and total, and its data field holds a single DataBean
 * with the record's fields. Setters store values and getters return them with no checks, except
 * that DataBean's String getters return "" in place of null. Unlike the list holders, rows and
 * total are untyped Object here, and the single record lives in data.
 */
package com.garsalix.drivertransport.bean;

/**
 * 奖励表查询
 */
public class OwnerRewardFindByIdBean {

    private long code;
    /**
     * Null until setData runs, and getData returns it unchanged, so callers must check for null
     * before reading any field of the record.
     */
    private DataBean data;
    private Object msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public Object getRows() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Fields of the one record: creationDate, isDeleted and uploadMark are long and read 0 when
     * never set, while rewardDate is held as text.
     */
    public static class DataBean {

        private Object adId;
        private long creationDate;
        private long isDeleted;
        private String issueAgency;
        private String orgId;
        private String projectName;
        private String rewardDate;
        private String rewardId;
        private String selfCheckId;
        private long uploadMark;

        /**
         * adId is the only Object field here, and the only non-numeric value that is returned
         * without a null substitute.
         */
        public Object getAdId() {
            return adId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public String getIssueAgency() {
            // Returns "" when issueAgency is null, so display code can use the result directly;
            // the stored field stays null.
            return issueAgency==null?"":issueAgency;
        }

        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public String getProjectName() {
            return projectName==null?"":projectName;
        }

        public String getRewardDate() {
            return rewardDate==null?"":rewardDate;
        }

        public String getRewardId() {
            return rewardId==null?"":rewardId;
        }

        public String getSelfCheckId() {
            return selfCheckId==null?"":selfCheckId;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setIsDeleted(long isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIssueAgency(String issueAgency) {
            this.issueAgency = issueAgency;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRewardDate(String rewardDate) {
            this.rewardDate = rewardDate;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setSelfCheckId(String selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }
    }
}
