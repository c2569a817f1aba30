/*
 * Wraps a list of priced rows with status fields. Each row holds an ad id string, a month number,
 * a price, a ptype and several Object fields. Each row also has a checked flag stored with its
 * other fields, so it is kept and discarded together with the row object.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class DriverCheckBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * total is Object-typed here, so it may be null and must be cast before it is used as a
     * number.
     */
    private Object total;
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

    public Object getTotal() {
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

    public void setTotal(Object total) {
        this.total = total;
    }


    public static class RowsBean {

        private String adId;
        private Object channelId;
        private long monthNo;
        private Object orgId;
        /**
         * price is a double, so it carries fractions with binary floating-point rounding; the
         * other numeric row fields are long and default to 0.
         */
        private double price;
        private long ptype;
        private Object resultCode;
        private long sn;
        private Object userId;
        /**
         * isChecked starts false for every new row and changes only through setChecked, whose
         * parameter name differs from the field so no this. prefix is used.
         */
        private boolean isChecked;


        public String getAdId() {
            // Only adId and the outer msg getter replace null with an empty string; the Object
            // fields come back exactly as stored.
            return adId == null ? "" : adId;
        }

        public Object getChannelId() {
            return channelId;
        }

        public long getMonthNo() {
            return monthNo;
        }

        public Object getOrgId() {
            return orgId;
        }

        public double getPrice() {
            return price;
        }

        public long getPtype() {
            return ptype;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public Object getUserId() {
            return userId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setMonthNo(long monthNo) {
            this.monthNo = monthNo;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPtype(long ptype) {
            this.ptype = ptype;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
