/*
 * Holds a page of records with the same fields as the single record in OwnerCommendFindByIdBean,
 * kept as a list in rows, along with a numeric total, a status code, a success flag, a data value
 * and a message. The message and every String field of a row come back as "" rather than null, and
 * the numeric fields read as 0 until set. Nothing here ties total to the size of rows; each is
 * stored exactly as set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OwnerCommendListBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * Null until setRows is called; getRows returns the stored list itself, so changes made by a
     * caller show up in this holder too.
     */
    private List<RowsBean> rows;
    /**
     * A long, so it reads as 0 when never set, the same value as a real empty total.
     */
    private long total;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /**
     * Returns "" for a null message, so it can be shown directly without a null check.
     */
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

        /**
         * Unlike the other identifiers in this row, adId is an Object and comes back as stored,
         * possibly null.
         */
        private Object adId;
        private String commendId;  //    表记录标识主键
        private String commendNo;  //    凭证编号
        private String commendTitle;  //    凭证标题
        private String content;            //内容
        /**
         * Stored as a long while issueDate below is a string, so the two dates need different
         * handling.
         */
        private long creationDate;
        private long isDeleted;        //是否删除
        private String issueAgency;
        private String issueDate;
        private String orgId;          //企业id
        private String selfCheckId;    //自检id
        private long uploadMark;        //是否上传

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

        public String getIssueDate() {
            return issueDate == null ? "" : issueDate;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getSelfCheckId() {
            return selfCheckId == null ? "" : selfCheckId;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from a stored 0.
         */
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
