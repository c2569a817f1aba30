/*
 * Stores a result envelope whose data is a DataBean describing one record. That record holds id,
 * number, title, content, issuing agency and issue date strings, numeric creation, deletion and
 * upload values, and three untyped ids. Unlike the other envelopes here, msg is typed Object, so
 * getMsg returns it unchanged and may give null. String fields of DataBean read as "" when null,
 * and long fields read as 0 when unset.
 */
package com.garsalix.drivertransport.bean;

public class CommendDetailBean {

    private long code;
    private DataBean data;
    /**
     * Typed Object, not String, so a caller expecting text must check the type, and there is no ""
     * default.
     */
    private Object msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    /**
     * Null when unset, so check it before reading any DataBean field.
     */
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

        private String commendId;
        private String commendNo;
        private String commendTitle;
        private String content;
        /**
         * Stored as a long with no conversion here, while issueDate is a String, so callers must
         * handle the two date fields differently.
         */
        private long creationDate;
        /**
         * A long, not a boolean, and this class does not restrict it to 0 or 1, so callers decide
         * how to read any other value.
         */
        private long isDeleted;
        private String issueAgency;
        /**
         * Kept as text and read as "" when null, so it cannot be compared numerically without
         * parsing.
         */
        private String issueDate;
        /**
         * orgId, selfCheckId and userId are Object, so their getters may return null or any type
         * the setter received.
         */
        private Object orgId;
        private Object selfCheckId;
        /**
         * A primitive long, so it reads 0 when never set.
         */
        private long uploadMark;
        private Object userId;

        public String getCommendId() {
            if (commendId == null) {
                return "";
            }
            return commendId;
        }

        public String getCommendNo() {
            if (commendNo == null) {
                return "";
            }
            return commendNo;
        }

        public String getCommendTitle() {
            if (commendTitle == null) {
                return "";
            }
            return commendTitle;
        }

        public String getContent() {
            if (content == null) {
                return "";
            }
            return content;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public String getIssueAgency() {
            if (issueAgency == null) {
                return "";
            }
            return issueAgency;
        }

        public String getIssueDate() {
            if (issueDate == null) {
                return "";
            }
            return issueDate;
        }

        public Object getOrgId() {
            return orgId;
        }

        public Object getSelfCheckId() {
            return selfCheckId;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public Object getUserId() {
            return userId;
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

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setSelfCheckId(Object selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
