/*
 * Holds a single-record result: a numeric code, a text message, untyped total and rows, a success
 * flag and one DataBean in data. Unlike the list-style beans, data is the typed part here and rows
 * stays a plain Object. Every accessor stores or returns its field unchanged except the String
 * getters, each of which maps null to an empty string.
 */
package com.garsalix.drivertransport.bean;

public class OnsiteUserStatusBean {

    private long code;
    /**
     * data stays null until setData is called, so getData().getUserId() on an unfilled bean throws
     * NullPointerException; check getData() first.
     */
    private DataBean data;
    private String msg;
    private Object total;
    private Object rows;
    private boolean result;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns "" for a null message, so an empty message and a missing one look the same to
     * callers.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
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

    public void setMsg(String msg) {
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

    /**
     * Carries the one record of this result: its three String fields read as "" when null, sn and
     * signInDate read as 0 when unset, and every Object field passes null through untouched.
     */
    public static class DataBean {

        private String userId;
        private String userName;
        private String signInPhotoUrl;
        private Object oUserId;
        private Object signUrl;
        private Object ootSn;
        private long sn;
        private long signInDate;
        /**
         * signOutDate is an Object here but a long in OnsiteTrainBean.RowsBean, so it can be null
         * where that bean reports 0; code moving values between the two types must convert
         * explicitly.
         */
        private Object signOutDate;
        private Object chName;
        private Object resultCode;
        /**
         * chNo and finishMark are likewise Object here and long in OnsiteTrainBean.RowsBean, and
         * chName is Object here but String there.
         */
        private Object chNo;
        private Object finishMark;

        /**
         * userId is a String here, so this getter never returns null; an unset id and an empty id
         * both come back as "".
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getSignInPhotoUrl() {
            return signInPhotoUrl == null ? "" : signInPhotoUrl;
        }

        /**
         * As in OnsiteTrainBean, bean introspection names this property OUserId, not oUserId.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public Object getSignUrl() {
            return signUrl;
        }

        public Object getOotSn() {
            return ootSn;
        }

        public long getSn() {
            return sn;
        }

        public long getSignInDate() {
            return signInDate;
        }

        public Object getSignOutDate() {
            return signOutDate;
        }

        public Object getChName() {
            return chName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getChNo() {
            return chNo;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setSignInPhotoUrl(String signInPhotoUrl) {
            this.signInPhotoUrl = signInPhotoUrl;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public void setSignUrl(Object signUrl) {
            this.signUrl = signUrl;
        }

        public void setOotSn(Object ootSn) {
            this.ootSn = ootSn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSignInDate(long signInDate) {
            this.signInDate = signInDate;
        }

        public void setSignOutDate(Object signOutDate) {
            this.signOutDate = signOutDate;
        }

        public void setChName(Object chName) {
            this.chName = chName;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setChNo(Object chNo) {
            this.chNo = chNo;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }
    }
}
