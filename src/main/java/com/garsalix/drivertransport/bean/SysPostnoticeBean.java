/*
 * Holds a list response of post rows: a status code, result flag, message, an untyped total and a
 * list of RowsBean entries filled through setters. Every String getter of RowsBean maps null to an
 * empty String. postId, sn and updateDate return their primitive values, and resultCode returns
 * the raw Object.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * The envelope getters return stored values as they are, so getMsg and getRows can return null.
 */
public class SysPostnoticeBean {

    private int code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * In this bean, total is an Object rather than a number type, so it must be cast or parsed
     * before arithmetic. It is null when unset.
     */
    private Object total;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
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

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Every String getter in this class maps null to "", so callers never get null from a String
     * property of a row.
     */
    public static class RowsBean {

        private String adId;
        private String adName;
        private String ftId;
        private String ftName;
        private String orgId;
        private String orgName;
        private String piContent;
        /**
         * Because postId is a primitive int, an unset post reads as 0.
         */
        private int postId;
        private String postName;
        private Object resultCode;
        private long sn;
        /**
         * updateDate is a plain long and reads as 0 when never set.
         */
        private long updateDate;
        private String userId;

        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public String getFtId() {
            return ftId == null ? "" : ftId;
        }

        public String getFtName() {
            return ftName == null ? "" : ftName;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        /**
         * For example, a row whose piContent was never set yields "", so calling length() on the
         * result gives 0 rather than throwing NullPointerException.
         */
        public String getPiContent() {
            return piContent == null ? "" : piContent;
        }

        public int getPostId() {
            return postId;
        }

        public String getPostName() {
            return postName == null ? "" : postName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        /**
         * userId is a String in this class, so unlike the Object-typed ids elsewhere it is
         * returned as "" when unset.
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setFtId(String ftId) {
            this.ftId = ftId;
        }

        public void setFtName(String ftName) {
            this.ftName = ftName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPiContent(String piContent) {
            this.piContent = piContent;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
