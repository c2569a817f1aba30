/*
 * Keeps a result envelope with a nested DataBean holding five untyped values. The layout matches
 * CheckIndiviBean field for field, but the two are separate types and cannot be assigned to each
 * other. Only getMsg substitutes "" for null.
 */
package com.garsalix.drivertransport.bean;

public class CheckregistrationBean {

    private long code;
    /**
     * Null until setData is called, so a chained call such as getData().getUserId() needs a null
     * check first.
     */
    private DataBean data;
    private String msg;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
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

    public static class DataBean {

        /**
         * Each field is Object, so its runtime type is whatever the setter received. Cast only
         * after an instanceof check, and expect null from any getter.
         */
        private Object mobile;
        private Object resultCode;
        private Object rtype;
        private Object userId;
        private Object vcode;

        public Object getMobile() {
            return mobile;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public Object getRtype() {
            return rtype;
        }

        public Object getUserId() {
            return userId;
        }

        public Object getVcode() {
            return vcode;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setRtype(Object rtype) {
            this.rtype = rtype;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setVcode(Object vcode) {
            this.vcode = vcode;
        }
    }
}
