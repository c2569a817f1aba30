/*
 * Holds a list-style response and its rows with plain getters and setters and no logic between
 * fields. Here total is an Object rather than a number, and in each row only oilDepot is a String.
 * Every other row field is Object and returned as stored, so callers must check types and nulls
 * themselves. msg and oilDepot read back as "" when null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class ZSYFindOilBean {

    /**
     * Typed Object, so it may hold any type the setter was given, or null. Read it with an
     * instanceof check before casting.
     */
    private Object total;
    private long code;
    private String msg;
    private Object data;
    private boolean result;
    private List<RowsBean> rows;

    public Object getTotal() {
        return total;
    }

    public long getCode() {
        return code;
    }

    public String getMsg() {
        // Turns null into "" so callers can use the message directly, at the cost of not telling
        // absent from empty.
        return msg == null ? "" : msg;
    }

    public Object getData() {
        return data;
    }

    public boolean isResult() {
        return result;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row, so instances need no outer ZSYFindOilBean.
     */
    public static class RowsBean {

        private Object gasStation;
        private Object gsAdId;
        private Object updateDate;
        private Object wcUrl1;
        private Object wcUrl2;
        private Object gsAdIdName;
        /**
         * mark and sn are Object here, so unlike a long they stay null when never set.
         */
        private Object mark;
        private Object sn;
        private String oilDepot;
        private Object wcDesc;
        private Object resultCode;

        public Object getGasStation() {
            return gasStation;
        }

        public Object getGsAdId() {
            return gsAdId;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public Object getWcUrl1() {
            return wcUrl1;
        }

        public Object getWcUrl2() {
            return wcUrl2;
        }

        public Object getGsAdIdName() {
            return gsAdIdName;
        }

        public Object getMark() {
            return mark;
        }

        public Object getSn() {
            return sn;
        }

        public String getOilDepot() {
            // The row's only fallback: a null oilDepot is reported as "", so setOilDepot(null)
            // then getOilDepot() gives "".
            return oilDepot == null ? "" : oilDepot;
        }

        public Object getWcDesc() {
            return wcDesc;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setGasStation(Object gasStation) {
            this.gasStation = gasStation;
        }

        public void setGsAdId(Object gsAdId) {
            this.gsAdId = gsAdId;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setWcUrl1(Object wcUrl1) {
            this.wcUrl1 = wcUrl1;
        }

        public void setWcUrl2(Object wcUrl2) {
            this.wcUrl2 = wcUrl2;
        }

        public void setGsAdIdName(Object gsAdIdName) {
            this.gsAdIdName = gsAdIdName;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setOilDepot(String oilDepot) {
            this.oilDepot = oilDepot;
        }

        public void setWcDesc(Object wcDesc) {
            this.wcDesc = wcDesc;
        }

        /**
         * Stores the value with no check; getResultCode returns it unchanged.
         */
        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
