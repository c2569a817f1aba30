/*
 * Holds a result whose rows pair an orgId with an orgName, beside a code, a success flag and text
 * data, total and message. Every String getter in both classes turns null into "", so a missing
 * value and an empty one read the same. getRows can still return null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OrgIdBean {

    private String data;
    private boolean result;
    private long code;
    /**
     * total is text here rather than a number, so callers must parse it; an absent total reads as
     * "", which Long.parseLong rejects with NumberFormatException.
     */
    private String total;
    private String msg;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setData(String data) {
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

    public void setTotal(String total) {
        this.total = total;
    }

    public static class RowsBean {

        private String orgId;
        private String orgName;

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
