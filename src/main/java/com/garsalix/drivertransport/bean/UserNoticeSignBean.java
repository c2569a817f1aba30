/*
 * Holds one response: a status envelope of code, msg, result, total and rows, whose data field is
 * a single DataBean record rather than a list. String getters return "" for null, primitive longs
 * read 0 when unset, and Object fields are returned exactly as stored. Fields are independent, so
 * the setters may be called in any order.
 */
package com.garsalix.drivertransport.bean;

/**
 * 用户签收
 */
public class UserNoticeSignBean {

    private long code;
    private String msg;
    /**
     * A single DataBean, not a list; getData returns null when nothing was stored, so callers must
     * check before reading its fields.
     */
    private DataBean data;
    /**
     * Unlike UnUserLearnBean, where total is a long and rows a typed list, both are plain Object
     * here. Their runtime type depends on whatever filled them, and either may be null.
     */
    private Object total;
    private Object rows;
    /**
     * Defaults to false when never set, so a missing flag and an explicit false read the same.
     */
    private boolean result;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Static nested, so an instance can be created without an enclosing UserNoticeSignBean.
     */
    public static class DataBean {

        /**
         * A primitive long that reads 0 when unset, so 0 cannot be told apart from a missing
         * value.
         */
        private long sn;
        private Object noticeSn;
        private String userId;
        private Object userName;
        private Object orgId;
        private Object ftId;
        /**
         * creationDate and viewDate are primitive longs whose unit the code does not fix. Each
         * reads 0 when never set.
         */
        private long creationDate;
        /**
         * viewMark and signPicUrl are the only String fields here besides userId, and each has a
         * getter that returns "" for null; the code fixes no set of allowed values.
         */
        private String viewMark;
        private long viewDate;
        private String signPicUrl;
        private Object userIds;
        private Object sendType;
        private Object userType;
        /**
         * Typed Object here, whereas UnUserLearnBean.RowsBean stores userMobile as a String with a
         * null-safe getter. This getUserMobile can return null or a non-String value.
         */
        private Object userMobile;
        private Object resultCode;
        private Object plateNo;
        private Object adId;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getNoticeSn() {
            return noticeSn;
        }

        public void setNoticeSn(Object noticeSn) {
            this.noticeSn = noticeSn;
        }

        /**
         * Returns "" for a null id, while getUserName below returns the raw Object, which may be
         * null.
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getViewMark() {
            return viewMark == null ? "" : viewMark;
        }

        public void setViewMark(String viewMark) {
            this.viewMark = viewMark;
        }

        public long getViewDate() {
            return viewDate;
        }

        public void setViewDate(long viewDate) {
            this.viewDate = viewDate;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getUserIds() {
            return userIds;
        }

        public void setUserIds(Object userIds) {
            this.userIds = userIds;
        }

        public Object getSendType() {
            return sendType;
        }

        public void setSendType(Object sendType) {
            this.sendType = sendType;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        /**
         * Like the other Object getters, returns adId exactly as stored, null included.
         */
        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }
    }
}
