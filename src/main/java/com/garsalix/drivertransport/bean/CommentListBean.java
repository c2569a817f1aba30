/*
 * Carries a list of comment records with code, result flag, total and a list of RowsBean entries.
 * Each entry has a serial number, organisation and user ids and names, a creation time, omSn and
 * message text. Setters store values unchanged, and only RowsBean's String getters replace null
 * with an empty string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 备注列表
 */

public class CommentListBean {

    private long code;
    private Object data;
    /**
     * Typed as Object, unlike the String msg of the other list beans. getMsg therefore has no
     * empty-string fallback and may return null or a non-String value.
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

    public boolean isResult() {
        return result;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Null until setRows runs. The stored reference is returned as is, with no empty-list
     * fallback.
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

    public void setMsg(Object msg) {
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
     * One comment entry. sn and omSn are separate longs that read 0 when unset. No method here
     * links omSn to any other record.
     */
    public static class RowsBean {

        private long sn;
        private String orgId;
        private String userId;
        private String orgName;
        private String userName;
        private long creationDate;
        private long omSn;
        private String messageContent;

        public long getSn() {
            return sn;
        }

        public String getOrgId() {
            if (orgId == null) {
                return "";
            }
            return orgId;
        }

        public String getUserId() {
            if (userId == null) {
                return "";
            }
            return userId;
        }

        public String getOrgName() {
            if (orgName == null) {
                return "";
            }
            return orgName;
        }

        public String getUserName() {
            if (userName == null) {
                return "";
            }
            return userName;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public long getOmSn() {
            return omSn;
        }

        public String getMessageContent() {
            // Returns an empty string for null, so the text can be shown or measured without a
            // null check.
            if (messageContent == null){

                return "";
            }
            return messageContent;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public void setOmSn(long omSn) {
            this.omSn = omSn;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }
    }
}
