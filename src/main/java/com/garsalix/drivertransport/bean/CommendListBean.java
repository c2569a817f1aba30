/*
 * Holds one paged list result: a numeric code, a message, a success flag, a total, an untyped data
 * slot and a list of RowsBean records. Each value is written by a setter and read back by a getter
 * with no logic in between. The only exception is that String getters turn a null field into an
 * empty string. setRows stores the list reference it is given, and getRows hands back that same
 * reference.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CommendListBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * Set on its own and never derived from rows.size(), so the two may differ. For example, total
     * can be 40 while rows holds 10 entries.
     */
    private long total;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        // Null becomes an empty string, so callers can display or compare the message without a
        // null check.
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

    /**
     * Returns null if setRows was never called or was given null. There is no empty-list fallback,
     * so check before iterating.
     */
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
     * One record in rows. String fields read back as an empty string when unset. orgId, userId and
     * selfCheckId are Objects with no fallback and may be null. The long fields read 0 when never
     * set.
     */
    public static class RowsBean {

        private String commendId;
        private String commendNo;
        private Object orgId;
        private Object userId;
        private String commendTitle;
        private String issueAgency;
        private String issueDate;
        private String content;
        /**
         * A plain number rather than a boolean. Nothing here restricts it or gives any value a
         * meaning.
         */
        private long isDeleted;
        /**
         * Held as a long while issueDate is a String. The two are independent and neither is
         * converted into the other.
         */
        private long creationDate;
        private long uploadMark;
        private Object selfCheckId;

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

        public Object getOrgId() {
            return orgId;
        }

        public Object getUserId() {
            return userId;
        }

        public String getCommendTitle() {
            if (commendTitle == null) {
                return "";
            }
            return commendTitle;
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

        public String getContent() {
            if (content == null) {
                return "";
            }
            return content;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getUploadMark() {
            return uploadMark;
        }

        public Object getSelfCheckId() {
            return selfCheckId;
        }

        public void setCommendId(String commendId) {
            this.commendId = commendId;
        }

        public void setCommendNo(String commendNo) {
            this.commendNo = commendNo;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setCommendTitle(String commendTitle) {
            this.commendTitle = commendTitle;
        }

        public void setIssueAgency(String issueAgency) {
            this.issueAgency = issueAgency;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsDeleted(long isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setUploadMark(long uploadMark) {
            this.uploadMark = uploadMark;
        }

        public void setSelfCheckId(Object selfCheckId) {
            this.selfCheckId = selfCheckId;
        }
    }
}
