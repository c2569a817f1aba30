/*
 * Holds a paged result made of a numeric code, an untyped data value and message, a long total, a
 * success flag and a list of RowsBean records. Every field is stored and read through plain
 * accessors with no checks, so whatever fills the object decides its content. Unset numbers read
 * as 0, the flag as false and references as null. Of all getters here, only RowsBean.getChName
 * replaces a value, turning a null name into an empty string.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OnsiteTrainBean {

    private long code;
    private Object data;
    /**
     * msg is typed Object, so getMsg returns null or whatever object was stored, and callers
     * needing text must convert it themselves; the other result beans in this package type it as
     * String and return "" for null.
     */
    private Object msg;
    /**
     * total is kept apart from rows and nothing here keeps the two in step, so a list of 10 rows
     * can sit beside a total of 250.
     */
    private long total;
    private boolean result;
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

    /**
     * Returns the stored list reference itself, which is null when setRows was never called; check
     * it before iterating.
     */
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

    public void setMsg(Object msg) {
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

    /**
     * One record in rows: its numeric fields are long and read 0 when never set, while its Object
     * fields stay null.
     */
    public static class RowsBean {

        private Object userId;
        private Object userName;
        private long chNo;
        private Object signInPhotoUrl;
        private Object oUserId;
        private Object signUrl;
        private long ootSn;
        private long qpSn;
        private long sn;
        /**
         * signInDate and signOutDate are plain longs with no unit or range checks here, and an
         * unset value reads as 0.
         */
        private long signInDate;
        private long signOutDate;
        private String chName;
        private Object resultCode;
        private long otpSn;
        private long finishMark;
        private long utchSn;

        /**
         * The only null guard in this file: a missing chName reads as "" so display code can use
         * it directly, whereas every other reference getter may return null.
         */
        public String getChName() {
            return chName == null ? "" : chName;
        }

        public long getChNo() {
            return chNo;
        }

        public long getFinishMark() {
            return finishMark;
        }

        /**
         * With two capitals after get, bean introspection derives the property name OUserId from
         * this accessor, not the field name oUserId, so accessor-based and field-based mappers
         * expect different keys.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public long getOotSn() {
            return ootSn;
        }

        public long getOtpSn() {
            return otpSn;
        }

        public long getQpSn() {
            return qpSn;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSignInDate() {
            return signInDate;
        }

        public Object getSignInPhotoUrl() {
            return signInPhotoUrl;
        }

        public long getSignOutDate() {
            return signOutDate;
        }

        public Object getSignUrl() {
            return signUrl;
        }

        public long getSn() {
            return sn;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public long getUtchSn() {
            return utchSn;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public void setChNo(long chNo) {
            this.chNo = chNo;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public void setOotSn(long ootSn) {
            this.ootSn = ootSn;
        }

        public void setOtpSn(long otpSn) {
            this.otpSn = otpSn;
        }

        public void setQpSn(long qpSn) {
            this.qpSn = qpSn;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSignInDate(long signInDate) {
            this.signInDate = signInDate;
        }

        public void setSignInPhotoUrl(Object signInPhotoUrl) {
            this.signInPhotoUrl = signInPhotoUrl;
        }

        public void setSignOutDate(long signOutDate) {
            this.signOutDate = signOutDate;
        }

        public void setSignUrl(Object signUrl) {
            this.signUrl = signUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setUtchSn(long utchSn) {
            this.utchSn = utchSn;
        }
    }
}
