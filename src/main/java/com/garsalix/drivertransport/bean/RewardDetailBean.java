/*
 * Models an envelope with a long code, a boolean result, untyped msg, rows and total, and one
 * nested DataBean of reward fields. Outer getters return fields as stored, so the Object values
 * and data may be null; the String getters of DataBean map null to an empty string, while its
 * Object getters do not.
 */
package com.garsalix.drivertransport.bean;

public class RewardDetailBean {

    /**
     * code is a long here but an int in ReportInfoBean and ReportQueryBean, so shared handling
     * must widen or narrow it.
     */
    private long code;
    private DataBean data;
    /**
     * msg, rows and total are untyped Object, so a reader must check for null and the runtime type
     * before using them.
     */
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

    public static class DataBean {

        private long creationDate;
        private String rewardId;
        private String projectName;
        /**
         * isDeleted and uploadMark are longs, not booleans; no method here limits them to 0 or 1,
         * so any value passes through.
         */
        private long isDeleted;
        /**
         * orgId, userId and selfCheckId are Object, and their getters return null when unset,
         * unlike the String fields.
         */
        private Object orgId;
        /**
         * rewardDate is text, separate from the long creationDate; nothing here converts between
         * them.
         */
        private String rewardDate;
        private String issueAgency;
        private long uploadMark;
        private Object userId;
        private Object selfCheckId;

        public long getCreationDate() {
            return creationDate;
        }

        public String getRewardId() {
            return rewardId == null ? "" : rewardId;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public Object getOrgId() {
            return orgId;
        }

        public String getRewardDate() {
            return rewardDate == null ? "" : rewardDate;
        }

        public String getIssueAgency() {
            return issueAgency == null ? "" : issueAgency;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getSelfCheckId() {
            return selfCheckId;
        }

        /**
         * Setters follow all getters and store arguments as given, null included; the empty-string
         * fallback applies only in the String getters.
         */
        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setIsDeleted(long isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setRewardDate(String rewardDate) {
            this.rewardDate = rewardDate;
        }

        public void setIssueAgency(String issueAgency) {
            this.issueAgency = issueAgency;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setSelfCheckId(Object selfCheckId) {
            this.selfCheckId = selfCheckId;
        }
    }
}
