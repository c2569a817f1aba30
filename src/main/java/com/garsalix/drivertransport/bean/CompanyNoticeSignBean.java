/*
 * Holds a result envelope whose data slot is a single DataBean record rather than a list, while
 * rows and total are left as untyped Object values. DataBean groups the fields of one record,
 * including the creationDate and viewDate timestamps as longs, an int sn, and String fields for
 * userId, viewMark and signPicUrl. Getters return what the setters stored. Only the String getters
 * inside DataBean replace null with an empty string; getMsg on the outer class returns null when
 * no message was set.
 */
package com.garsalix.drivertransport.bean;

/**
 * @类描述：公告通知签字
 */

public class CompanyNoticeSignBean {

    private int code;
    /**
     * Typed as DataBean, so a caller gets the record directly without casting; it is null until
     * setData is called.
     */
    private DataBean data;
    /**
     * rows and total are Object here, unlike the List and long used for them in the other
     * envelopes in this package, so any value, including null, passes through unchanged.
     */
    private Object rows;
    private Object total;
    private boolean result;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Unlike the String getters in DataBean, this returns null rather than "" when no message was
     * set, so callers must check for null before using the result.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private Object noticeSn;
        private Object orgId;
        private String userId;
        /**
         * creationDate and viewDate are primitive longs that read 0 until set, so a 0 cannot be
         * told apart from a missing timestamp.
         */
        private long creationDate;
        /**
         * An int, unlike the long sn fields in the other row beans here, so it reads 0 until set
         * and is limited to the int range.
         */
        private int sn;
        private String viewMark;
        private Object ftId;
        private Object adId;
        private long viewDate;
        private String signPicUrl;
        private Object plateNo;
        private Object resultCode;
        private Object sendType;
        private Object userIds;
        private Object userName;
        private Object userType;
        private Object userMobile;

        public Object getNoticeSn() {
            return noticeSn;
        }

        public void setNoticeSn(Object noticeSn) {
            this.noticeSn = noticeSn;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public String getUserId() {
            return userId == null? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        /**
         * Null reads as "", so calling equals() on the returned viewMark never throws, even when
         * nothing was stored.
         */
        public String getViewMark() {
            return viewMark == null? "" : viewMark;
        }

        public void setViewMark(String viewMark) {
            this.viewMark = viewMark;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public long getViewDate() {
            return viewDate;
        }

        public void setViewDate(long viewDate) {
            this.viewDate = viewDate;
        }

        /**
         * Returns "" when nothing was stored, so an empty result stands both for a null value and
         * for an explicitly stored empty string.
         */
        public String getSignPicUrl() {
            return signPicUrl == null? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getSendType() {
            return sendType;
        }

        public void setSendType(Object sendType) {
            this.sendType = sendType;
        }

        public Object getUserIds() {
            return userIds;
        }

        public void setUserIds(Object userIds) {
            this.userIds = userIds;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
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

        /**
         * Object-typed like the other user fields in this record, so the stored value is returned
         * unchanged and may be null.
         */
        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }
    }
}
