/*
 * Holds a list response whose rows each describe one supply entry with type, name, spec, dates,
 * validity text and comments. The outer class stores the status fields and the row list without
 * changes. Row String getters turn null into fixed text, mostly an empty string, while the outer
 * getMsg and the Object and List getters return stored values, null included.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * @fuction: 领取用品记录明细
 */
public class SysUserReceiveDetailBean {
    /**
     * code : 0
     * data : {}
     * msg : string
     * result : true
     * total : {}
     * rows : [{"comments":"string","osSn":0,"productionDate":0,"receNo":0,"resultCode":"string","sn":0,"suppTypeId":0,"suppTypeName":"string","suppliesName":"string","suppliesSpec":"string","urSn":0,"validityDate":0,"validityPeriod":"string"}]
     */

    private int code;
    private Object data;
    private String msg;
    private boolean result;
    private Object total;
    private List<RowsBean> rows;

    /**
     * code is an int here, while the statistics and item beans use long, so a value beyond the int
     * range cannot be held.
     */
    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /**
     * Unlike most getters in these beans, this returns msg as stored, so it can be null and
     * callers need a null check before treating it as a string.
     */
    public String getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * total is an untyped Object, not a count, so it must be type-checked before any numeric use.
     */
    public Object getTotal() {
        return total;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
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

    /**
     * All numeric fields are primitive longs that read as 0 when never set.
     */
    public static class RowsBean {
        /**
         * comments : string
         * osSn : 0
         * productionDate : 0
         * receNo : 0
         * resultCode : string
         * sn : 0
         * suppTypeId : 0
         * suppTypeName : string
         * suppliesName : string
         * suppliesSpec : string
         * urSn : 0
         * validityDate : 0
         * validityPeriod : string
         */

        private String comments;
        private long osSn;
        private long productionDate;
        private long receNo;
        private Object resultCode;
        private long sn;
        private long suppTypeId;
        private String suppTypeName;
        private String suppliesName;
        private String suppliesSpec;
        private long urSn;
        private long validityDate;
        private String validityPeriod;

        public String getComments() {
            return comments == null ? "" : comments;
        }

        public long getOsSn() {
            return osSn;
        }

        /**
         * productionDate and validityDate are returned as raw longs, with no conversion and no
         * check against validityPeriod.
         */
        public long getProductionDate() {
            return productionDate;
        }

        public long getReceNo() {
            return receNo;
        }

        /**
         * Typed as Object and returned unguarded, so it may be null or of any runtime type.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getSuppTypeId() {
            return suppTypeId;
        }

        public String getSuppTypeName() {
            return suppTypeName == null ? "" : suppTypeName;
        }

        public String getSuppliesName() {
            return suppliesName == null ? "" : suppliesName;
        }

        public String getSuppliesSpec() {
            // For a null spec this returns a fixed non-empty placeholder rather than an empty
            // string, so a missing spec shows as that text. A spec explicitly set to an empty
            // string is still returned as empty.
            return suppliesSpec == null ? "无" : suppliesSpec;
        }

        public long getUrSn() {
            return urSn;
        }

        public long getValidityDate() {
            return validityDate;
        }

        public String getValidityPeriod() {
            return validityPeriod == null ? "" : validityPeriod;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setOsSn(long osSn) {
            this.osSn = osSn;
        }

        public void setProductionDate(long productionDate) {
            this.productionDate = productionDate;
        }

        public void setReceNo(long receNo) {
            this.receNo = receNo;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSuppTypeId(long suppTypeId) {
            this.suppTypeId = suppTypeId;
        }

        public void setSuppTypeName(String suppTypeName) {
            this.suppTypeName = suppTypeName;
        }

        public void setSuppliesName(String suppliesName) {
            this.suppliesName = suppliesName;
        }

        public void setSuppliesSpec(String suppliesSpec) {
            this.suppliesSpec = suppliesSpec;
        }

        public void setUrSn(long urSn) {
            this.urSn = urSn;
        }

        public void setValidityDate(long validityDate) {
            this.validityDate = validityDate;
        }

        public void setValidityPeriod(String validityPeriod) {
            this.validityPeriod = validityPeriod;
        }
    }
}
