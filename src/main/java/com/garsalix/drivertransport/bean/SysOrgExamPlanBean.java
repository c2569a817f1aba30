/*
 * Holds a paged list of plan rows in the same envelope form as the other beans, but with code and
 * total as long and msg as an untyped Object. Each RowsBean carries values set from outside plus a
 * checked flag with its own accessor pair, which can be toggled without touching the other fields.
 * Only getOrgId and getPlanName change what they return, mapping null to an empty String.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 考试试卷项
 */

public class SysOrgExamPlanBean {

    /**
     * The code is a long here rather than an int, so callers that compare it must use long
     * arithmetic or cast it.
     */
    private long code;
    private Object data;
    /**
     * Because msg is typed as Object, it must be cast or turned into text with toString before
     * display. It is null when unset.
     */
    private Object msg;
    private boolean result;
    /**
     * The total is a long count held apart from rows. Nothing checks it against rows.size().
     */
    private long total;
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

    public void setMsg(Object msg) {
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

    public static class RowsBean {

        /**
         * The three date fields are plain long numbers, and unset ones read as 0.
         */
        private long beginDate;
        private Object comments;
        private long creationDate;
        private Object deptName;
        private Object deptSn;
        private long endDate;
        private Object formName;
        private Object inspScope;
        private Object inspTypeId;
        /**
         * Because this is a primitive long, lefSn reads as 0 when unset.
         */
        private long lefSn;
        private String orgId;
        private Object planInspNo;
        private String planName;
        private Object respPerson;
        private Object resultCode;
        private long sn;
        private Object userId;

        public long getBeginDate() {
            return beginDate;
        }

        public Object getComments() {
            return comments;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public Object getDeptName() {
            return deptName;
        }

        public Object getDeptSn() {
            return deptSn;
        }

        public long getEndDate() {
            return endDate;
        }

        public Object getFormName() {
            return formName;
        }

        public Object getInspScope() {
            return inspScope;
        }

        public Object getInspTypeId() {
            return inspTypeId;
        }

        public long getLefSn() {
            return lefSn;
        }


        /**
         * This flag defaults to false for every new row. Since the accessors are isChecked and
         * setChecked, the bean property name is checked, while the field is named isChecked.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * For example, a row whose orgId was never set returns "", so an unset id and an empty id
         * look the same to callers.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public Object getPlanInspNo() {
            return planInspNo;
        }

        /**
         * This getter also maps null to "", so planName can be shown or measured without a null
         * check.
         */
        public String getPlanName() {
            return planName == null ? "" : planName;
        }

        public Object getRespPerson() {
            return respPerson;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public Object getUserId() {
            return userId;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public void setDeptSn(Object deptSn) {
            this.deptSn = deptSn;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setFormName(Object formName) {
            this.formName = formName;
        }

        public void setInspScope(Object inspScope) {
            this.inspScope = inspScope;
        }

        public void setInspTypeId(Object inspTypeId) {
            this.inspTypeId = inspTypeId;
        }

        public void setLefSn(long lefSn) {
            this.lefSn = lefSn;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPlanInspNo(Object planInspNo) {
            this.planInspNo = planInspNo;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setRespPerson(Object respPerson) {
            this.respPerson = respPerson;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
