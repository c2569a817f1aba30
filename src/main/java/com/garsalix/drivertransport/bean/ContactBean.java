/*
 * Holds a single record rather than a list: data is a nested DataBean with contactPhone and
 * contactQQ, and rows and total stay untyped. The DataBean getters return an empty string for
 * null. getData itself can return null, so check it before reading either field.
 */
package com.garsalix.drivertransport.bean;

/**
 * 联系方式
 */

public class ContactBean {

    private long code;
    private DataBean data;
    private String msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    /**
     * Null when setData was never called. Calling getContactPhone on that null result throws
     * NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        if (msg == null) {

            return "";
        }
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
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
     * Static nested, so it can be created and filled without an outer ContactBean instance.
     */
    public static class DataBean {

        private String contactPhone;
        private String contactQQ;

        public String getContactPhone() {
            if (contactPhone == null) {

                return "";
            }
            return contactPhone;
        }

        public String getContactQQ() {
            if (contactQQ == null) {


                return "";
            }
            return contactQQ;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setContactQQ(String contactQQ) {
            this.contactQQ = contactQQ;
        }
    }
}
