/*
 * Holds a result made of a long code and total, a message, a boolean flag, an untyped data value
 * and a list of RowsBean entries. Each entry carries ids, ordering numbers, names and a nested
 * children list. All methods store or return a single field. The outer getMsg and each RowsBean
 * getter declared as String replace null with "", while Object, list and number getters return
 * values as stored.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysGoodsTypeBean {

    /**
     * total and code are long, default 0, so an unset code and a stored 0 look the same to
     * callers.
     */
    private long total;
    private long code;
    private Object data;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;

    public long getCode() {
        return this.code;
    }

    public Object getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg==null?"":this.msg;
    }

    /**
     * Returns the stored list reference, or null when no rows were set.
     */
    public List<RowsBean> getRows() {
        return this.rows;
    }

    public long getTotal() {
        return this.total;
    }

    public boolean isResult() {
        return this.result;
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

    public void setTotal(long total) {
        this.total = total;
    }

    public static class RowsBean {

        /**
         * amount, oriSn, repairHour and resultCode are Object-typed and their getters return them
         * as stored, possibly null, leaving the cast to the caller.
         */
        private Object amount;
        private Object oriSn;
        private Object repairHour;
        private Object resultCode;
        private long sn;
        private long subMark;
        private String orgId;
        private String dataName;
        /**
         * seqNo, parSn and dataType, like subMark, are primitive longs, so an unset value reads as
         * 0.
         */
        private long seqNo;
        private long parSn;
        private long dataType;

        private String itemName;
        private String itemDesc;
        private String comments;
        /**
         * The wildcard type means elements read from getChildren come back only as Object, and
         * nothing but null can be added through that reference. setChildren accepts a list of any
         * element type, and getChildren returns null if it was never set.
         */
        private List<?> children;

        public Object getAmount() {
            return this.amount;
        }

        public Object getOriSn() {
            return this.oriSn;
        }

        public Object getRepairHour() {
            return this.repairHour;
        }

        public Object getResultCode() {
            return this.resultCode;
        }

        public long getSn() {
            return this.sn;
        }

        public long getSubMark() {
            return this.subMark;
        }

        public String getOrgId() {
            return this.orgId==null?"":this.orgId;
        }

        /**
         * Example: with dataName never set this returns "", and after setDataName("x") it returns
         * "x".
         */
        public String getDataName() {
            return this.dataName==null?"":dataName;
        }

        public long getSeqNo() {
            return this.seqNo;
        }

        public long getParSn() {
            return this.parSn;
        }

        public long getDataType() {
            return this.dataType;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public void setOriSn(Object oriSn) {
            this.oriSn = oriSn;
        }

        public void setRepairHour(Object repairHour) {
            this.repairHour = repairHour;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setSubMark(long subMark) {
            this.subMark = subMark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setSeqNo(long seqNo) {
            this.seqNo = seqNo;
        }

        public void setParSn(long parSn) {
            this.parSn = parSn;
        }

        public void setDataType(long dataType) {
            this.dataType = dataType;
        }

        public String getItemName() {
            return itemName==null?"":itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemDesc() {
            return itemDesc==null?"":itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public String getComments() {
            return comments==null?"":comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public List<?> getChildren() {
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
