/*
 * Holds a status response: an errcode, an errmsg that reads "" when null, and a DataBean with a
 * numeric stat and a description. Both Strings map null to "", and the longs default to 0.
 */
package com.garsalix.drivertransport.bean;

public class RGLearnStatusBean {

    /**
     * Null until set, so getData() may return null.
     */
    private DataBean data;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private long errcode;
    private String errmsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public long getErrcode() {
        return errcode;
    }

    public void setErrcode(long errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg == null ? "" : errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public static class DataBean {

        /**
         * stat is a long defaulting to 0; its paired statDescr getter never returns null.
         */
        private long stat;
        private String statDescr;

        public long getStat() {
            return stat;
        }

        public void setStat(long stat) {
            this.stat = stat;
        }

        public String getStatDescr() {
            return statDescr == null ? "" : statDescr;
        }

        public void setStatDescr(String statDescr) {
            this.statDescr = statDescr;
        }
    }
}
