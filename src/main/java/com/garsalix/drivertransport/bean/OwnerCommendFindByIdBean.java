/*
 * Holds a single record in data rather than a list, with the code, success flag, message, rows and
 * total beside it. The record carries an id, number, title, content, issuing agency, issue date
 * and related ids as strings, plus creation time and deletion and upload markers as longs. Getters
 * pass values back as stored, except that the record's String getters turn null into an empty
 * string.
 */
package com.garsalix.drivertransport.bean;

public class OwnerCommendFindByIdBean {

    private long code;
    /**
     * Null until setData is called, so getData().getCommendTitle() on a fresh holder throws a
     * NullPointerException; check getData first.
     */
    private DataBean data;
    private Object msg;
    private boolean result;
    /**
     * Kept as an Object with no element type; whatever is set, including null, is returned
     * unchanged.
     */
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

        /**
         * Stays an Object, so its getter returns whatever was set, including null, with no
         * empty-string substitution.
         */
        private Object adId;
        private String commendId;
        private String commendNo;
        private String commendTitle;
        private String content;
        /**
         * creationDate is a long while issueDate is a String, so the two dates come in different
         * forms and cannot be compared directly.
         */
        private long creationDate;
        /**
         * Both isDeleted and uploadMark are plain longs that read as 0 until set; the class gives
         * no meaning to any particular value.
         */
        private long isDeleted;
        private String issueAgency;
        private String issueDate;
        private String orgId;
        private String selfCheckId;
        private long uploadMark;

        public Object getAdId() {
            return adId;
        }

        public String getCommendId() {
            return commendId == null ? "" : commendId;
        }

        public String getCommendNo() {
            return commendNo == null ? "" : commendNo;
        }

        public String getCommendTitle() {
            return commendTitle == null ? "" : commendTitle;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public String getIssueAgency() {
            return issueAgency == null ? "" : issueAgency;
        }

        /**
         * Returns the stored text, or "" for null, with no date parsing.
         */
        public String getIssueDate() {
            return issueDate == null ? "" : issueDate;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getSelfCheckId() {
            return selfCheckId == null ? "" : selfCheckId;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public void setCommendId(String commendId) {
            this.commendId = commendId;
        }

        public void setCommendNo(String commendNo) {
            this.commendNo = commendNo;
        }

        public void setCommendTitle(String commendTitle) {
            this.commendTitle = commendTitle;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setSelfCheckId(String selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }
    }
}
