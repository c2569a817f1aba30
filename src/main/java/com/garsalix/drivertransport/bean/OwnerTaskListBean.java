/*
 * Holds a list of task records for operating enterprises. Code, msg, result and total sit on the
 * outer object, rows holds one RowsBean per task, and data is untyped. Here msg is a String whose
 * getter returns "" for null, and total is a long, so both can be used directly, while rows is
 * returned as stored. RowsBean repeats the field set of OwnerTaskFindByIdBean.DataBean as a
 * separate type.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 营运企业任务表列表
 */
public class OwnerTaskListBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * Primitive long, so it reads 0 if never set; it is stored apart from rows, and nothing here
     * checks that it matches rows.size().
     */
    private long total;
    /**
     * Null until setRows is called; getRows returns the same list reference, so changes made
     * through it are seen by this object.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // Returns "" in place of a null msg, so callers can show or compare it without a null
        // check.
        return msg==null?"":msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public long getTotal() {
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * One task row, in which adId is the only non-numeric field returned as stored, so it alone
     * may come back null.
     */
    public static class RowsBean {

        private Object adId;
        private String completeDate;
        private String completion;
        /**
         * creationDate is a long while completeDate is a String, so the two dates arrive in
         * different forms and one must be converted before they are compared.
         */
        private long creationDate;
        private String dispatchOrg;
        private long isDeleted;
        private String orgId;
        private String selfCheckId;
        private String taskId;
        private String taskName;
        private long uploadMark;

        public Object getAdId() {
            return adId;
        }

        public String getCompleteDate() {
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
