/*
 * Holds the result of looking up one task record by id. Code, msg, result, rows and total sit on
 * the outer object, and the record itself is a single DataBean in data. The DataBean fields match
 * those of OwnerTaskListBean.RowsBean one for one, but the two are separate types with no shared
 * base, so an instance of one cannot be assigned to the other. String getters return "" for null,
 * and the other getters return the stored values.
 */
package com.garsalix.drivertransport.bean;

/**
 * 任务表id查询
 */
public class OwnerTaskFindByIdBean {

    private long code;
    /**
     * Null until setData is called, and getData does not replace it, so an unset record comes back
     * as null here.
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
     * The numeric fields creationDate, isDeleted and uploadMark default to 0 when unset, so a 0
     * cannot be told apart from a missing value.
     */
    public static class DataBean {

        private Object adId;
        private String completeDate;
        private String completion;
        private long creationDate;
        private String dispatchOrg;
        private long isDeleted;
        private String orgId;
        private String selfCheckId;
        private String taskId;
        private String taskName;
        private long uploadMark;

        /**
         * adId is returned as stored and may be null, unlike every String getter in this class.
         */
        public Object getAdId() {
            return adId;
        }

        public String getCompleteDate() {
            // completeDate and completion are Strings that come back as "" when null, so a missing
            // completion date reads as an empty string.
            return completeDate==null?"":completeDate;
        }

        public String getCompletion() {
            return completion==null?"":completion;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public String getDispatchOrg() {
            return dispatchOrg==null?"":dispatchOrg;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public String getSelfCheckId() {
            return selfCheckId==null?"":selfCheckId;
        }

        public String getTaskId() {
            return taskId==null?"":taskId;
        }

        public String getTaskName() {
            return taskName==null?"":taskName;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setDispatchOrg(String dispatchOrg) {
            this.dispatchOrg = dispatchOrg;
        }

        public void setIsDeleted(long isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setSelfCheckId(String selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }
    }
}
