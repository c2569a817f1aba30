/*
 * Holds a response with a msg text and a data object of five text fields. getMsg and each data
 * getter return "" instead of null, while getData itself returns null until setData is called.
 */
package com.garsalix.drivertransport.bean;

public class PayMentBean {

    private DataBean data;
    /**
     * Sits beside data rather than inside it, so the message can be read even when data is null.
     */
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String noncestr;
        private String partnerid;
        private String prepayid;
        /**
         * sign is held as given. Nothing here computes it or checks it against the other four
         * fields.
         */
        private String sign;
        private String timestamp;

        public String getNoncestr() {
            return noncestr == null ? "" : noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPartnerid() {
            return partnerid == null ? "" : partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid == null ? "" : prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign == null ? "" : sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp == null ? "" : timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
