/*
 * Holds a result made of a status code, message, success flag, a string payload and a list of
 * rows, each row pairing two text values with a selection flag. Getters and setters only store and
 * return values, so rows, msg and data stay null when never set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class AIAnlysisResultBean {

    private int code;
    private String msg;
    /**
     * Kept as text, so it must be parsed before it is used as a count.
     */
    private String total;
    private boolean result;
    private String data;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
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

    public void setTotal(String total) {
        this.total = total;
    }

    public static class RowsBean {

        private String yhms;
        private String zgjy;
        /**
         * Starts false for each new row and changes only through setChecked; the accessor pair
         * isChecked/setChecked makes the bean property name checked.
         */
        private boolean isChecked;

        public String getYhms() {
            return yhms;
        }

        public String getZgjy() {
            return zgjy;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setYhms(String yhms) {
            this.yhms = yhms;
        }

        public void setZgjy(String zgjy) {
            this.zgjy = zgjy;
        }
    }


}
