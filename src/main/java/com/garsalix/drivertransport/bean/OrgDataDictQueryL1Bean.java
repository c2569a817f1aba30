/*
 * Holds a result whose rows are OrgDataDictItemBean items, beside a code, untyped data, a message,
 * a long total and a success flag. Only getMsg changes what it returns, giving "" for null.
 * getRows returns null if the list was never set, and total is not tied to the list size.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class OrgDataDictQueryL1Bean {

    private long code;
    private Object data;
    private String msg;
    private long total;
    private boolean result;
    private List<OrgDataDictItemBean> rows;

    public long getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public List<OrgDataDictItemBean> getRows() {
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(List<OrgDataDictItemBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
