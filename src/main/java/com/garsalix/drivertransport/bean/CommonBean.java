/*
 * Gives Gson the keys code, data, msg, result, total and rows through @SerializedName. data, total
 * and rows are left as untyped Objects, so the same class can read the envelope of any response
 * shape.
 */
package com.garsalix.drivertransport.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 解析通用返回json数据类
 */

public class CommonBean {

    /**
     * Integer rather than int, so a missing code stays null instead of 0. Null-check it or compare
     * it with equals before unboxing.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Object data;
    @SerializedName("msg")
    private String msg;
    /**
     * Boxed Boolean, so isResult returns null when the key is absent. Unboxing it directly, as in
     * if (bean.isResult()), throws NullPointerException.
     */
    @SerializedName("result")
    private Boolean result;
    @SerializedName("total")
    private Object total;
    @SerializedName("rows")
    private Object rows;

    public Integer getCode() {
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

    public Boolean isResult() {
        return result;
    }

    public Object getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }
}
