/*
 * Holds a paged list response whose rows each carry a qcNo, a ROW_ID, a user id, a mobile number
 * and a user name. The envelope keeps its message as an untyped Object, so unlike most sibling
 * beans it has no null-to-"" message getter. Row String getters return "" for null, and a numeric
 * field reads 0 when never set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class RepairUserBean {

    private long code;
    private Object data;
    private boolean result;

    /**
     * Object-typed, so getMsg can return null or a non-String; callers must check.
     */
    private Object msg;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * Returns the stored list, which is null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A primitive long; an envelope never given a total reports 0.
     */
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

    private long total;
    private List<RowsBean> rows;

    public static class RowsBean {

        private String qcNo;
        /**
         * The upper-case field name is kept in the accessors, getROW_ID and setROW_ID; it is a
         * primitive long, so it reads 0 when unset.
         */
        private long ROW_ID;
        private String userId;
        private String userMobile;
        private String userName;

        /**
         * Each String getter on a row returns "" for a null value.
         */
        public String getQcNo() {
            return qcNo == null ? "" : qcNo;
        }

        public long getROW_ID() {
            return ROW_ID;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setQcNo(String qcNo) {
            this.qcNo = qcNo;
        }

        public void setROW_ID(long ROW_ID) {
            this.ROW_ID = ROW_ID;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
