/*
 * Holds a response with a long total and a list of rows. Each row gives a user id, a user name and
 * a signature picture URL, alongside several Object-typed identifiers and an update date. The
 * String getters in each row turn null into an empty string, while the Object getters, the list
 * getter and the primitive getters return values as set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MaintenRepairUserBean {

    /**
     * total is a separate long that is not computed from rows, so nothing ties the two together: a
     * bean may hold a total of 40 with only 10 rows.
     */
    private long total;
    private String msg;
    private long code;
    private boolean result;
    private Object data;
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

        private Object resultCode;
        private String signPicUrl;
        /**
         * sn, urSn and uriSn are Object here, while MaintenItemAddBean types uriSn as long, so
         * values from the two beans need conversion before they can be compared.
         */
        private Object sn;
        private Object updateDate;
        private Object urSn;
        private Object uriSn;
        /**
         * userId is a String in this row, unlike the Object userId in other rows of this package,
         * and its getter returns "" for null.
         */
        private String userId;
        private String userName;

        public Object getResultCode() {
            return resultCode;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public Object getSn() {
            return sn;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public Object getUrSn() {
            return urSn;
        }

        public Object getUriSn() {
            return uriSn;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setUrSn(Object urSn) {
            this.urSn = urSn;
        }

        public void setUriSn(Object uriSn) {
            this.uriSn = uriSn;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
