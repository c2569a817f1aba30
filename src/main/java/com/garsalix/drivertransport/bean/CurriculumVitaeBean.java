/*
 * Holds a response with a result flag, code, message, a numeric total, untyped data and a list of
 * rows. Each row carries a creation date, an orgId, an orgName, a resumeType and an sn. Only the
 * msg, orgId and orgName getters turn null into "". The rest return stored values or Java
 * defaults.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CurriculumVitaeBean {

    private boolean result;
    private long code;
    private String msg;
    /**
     * Stored as a long, so unlike the Object total in the course beans it reads 0 rather than null
     * when never set.
     */
    private long total;
    private Object data;
    /**
     * getRows returns this same list, which stays null until setRows runs, so iteration needs a
     * null check.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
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

    public static class RowsBean {

        private long creationDate;
        private String orgId;
        private String orgName;
        private long resumeType;
        private long sn;

        public long getCreationDate() {
            return creationDate;
        }

        public String getOrgId() {
            // Null ids and names both come back as "", so a row created and never filled gives
            // empty strings from getOrgId() and getOrgName().
            return orgId == null ? "" :orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" :orgName;
        }

        public long getResumeType() {
            return resumeType;
        }

        public long getSn() {
            return sn;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setResumeType(long resumeType) {
            this.resumeType = resumeType;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
