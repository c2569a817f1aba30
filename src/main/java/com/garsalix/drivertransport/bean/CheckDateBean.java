/*
 * Holds a result envelope with a numeric code, free-form data, a message, a success flag and a
 * total, and its rows are a list of entries that each carry one setYm string. The class only
 * stores values and returns what its setters received.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class CheckDateBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private Object total;
    /**
     * Stays null when never set, and getRows does not substitute an empty list, so callers must
     * check before iterating.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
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

        private String setYm;

        public String getSetYm() {
            // A null here maps to "", so a row missing this value reads as an empty string.
            if (setYm == null) {
                return "";
            }
            return setYm;
        }

        public void setSetYm(String setYm) {
            this.setYm = setYm;
        }
    }
}
