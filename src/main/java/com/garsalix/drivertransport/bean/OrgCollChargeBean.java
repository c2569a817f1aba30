/*
 * Holds a result whose rows are RowsBean entries, each with three double amounts, three
 * identifying longs and a selection flag. The rows sit beside a code, a message, untyped data and
 * total, and a success flag. getMsg returns "" for null; every other accessor passes values
 * through unchanged.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OrgCollChargeBean {

    private long code;
    private Object data;
    private String msg;
    /**
     * total is an untyped Object, so it may be null or any stored value, and callers must check
     * its type before using it as a count.
     */
    private Object total;
    private boolean result;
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

        private long collSn;
        private long tivpSn;
        private long monthNo;
        private double totalPrice;
        private double vipPrice;
        /**
         * The three amounts are separate doubles and nothing here relates them; summing them over
         * rows carries binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004, so round
         * before showing a total.
         */
        private double collPrice;
        /**
         * isChecked is the only field of the row that is not a number, and it is false until set;
         * because its accessors are isChecked and setChecked, bean tools see a property named
         * checked.
         */
        private boolean isChecked;

        public double getCollPrice() {
            return collPrice;
        }

        public long getCollSn() {
            return collSn;
        }

        public long getMonthNo() {
            return monthNo;
        }

        public long getTivpSn() {
            return tivpSn;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCollPrice(double collPrice) {
            this.collPrice = collPrice;
        }

        public void setCollSn(long collSn) {
            this.collSn = collSn;
        }

        public void setMonthNo(long monthNo) {
            this.monthNo = monthNo;
        }

        public void setTivpSn(long tivpSn) {
            this.tivpSn = tivpSn;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
