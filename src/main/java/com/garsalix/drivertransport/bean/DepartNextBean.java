/*
 * Wraps a list of department rows with status fields. Each row carries a name, its own sn and a
 * parentDeptSn number alongside several Object-typed fields. Getters only read and setters only
 * write; nothing here checks these numbers against each other.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 下级部门
 */

public class DepartNextBean {

    private long code;
    private Object data;
    /**
     * msg is typed Object in this bean, so getMsg returns null when unset instead of the empty
     * string the other beans return.
     */
    private Object msg;
    private boolean result;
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


    public static class RowsBean{

        /**
         * deptDesc, deptType, orgId and resultCode are Object-typed and returned as stored, so
         * they may be null and need a type check before use.
         */
        private Object deptDesc;
        private String deptName;
        private Object deptType;
        private long mark;
        private Object orgId;
        /**
         * parentDeptSn and sn default to 0 until set; because both are primitive longs, 0 cannot
         * be told apart from an unset value.
         */
        private long parentDeptSn;
        private Object resultCode;
        private long sn;

        public Object getDeptDesc() {
            return deptDesc;
        }

        public String getDeptName() {
            // deptName is the only row field whose getter swaps null for an empty string.
            return deptName == null ? "" : deptName;
        }

        public Object getDeptType() {
            return deptType;
        }

        public long getMark() {
            return mark;
        }

        public Object getOrgId() {
            return orgId;
        }

        public long getParentDeptSn() {
            return parentDeptSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public void setDeptDesc(Object deptDesc) {
            this.deptDesc = deptDesc;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDeptType(Object deptType) {
            this.deptType = deptType;
        }

        public void setMark(long mark) {
            this.mark = mark;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setParentDeptSn(long parentDeptSn) {
            this.parentDeptSn = parentDeptSn;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
