/*
 * Holds a list of organisations inside the same code, msg, result and total envelope as the other
 * list beans. Each RowsBean pairs an orgId with an orgName, and both getters return an empty
 * string for null. Both the outer class and RowsBean implement Serializable. Java serialization of
 * an instance also requires the objects held in data and in the rows list to be serializable.
 */
package com.garsalix.drivertransport.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 单位信息
 */

public class CompanyBean implements  Serializable {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private long total;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public long getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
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

    public void setTotal(long total) {
        this.total = total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable in its own right, so one organisation can be serialized without its enclosing
     * list. As a static nested class it holds no reference to the outer object.
     */
    public static class RowsBean implements Serializable {

        private String orgId;
        private String orgName;

        public String getOrgId() {
            if (orgId == null) {
                return "";
            }
            return orgId;
        }
        public String getOrgName() {
            if (orgName == null) {
                return "";
            }
            return orgName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
