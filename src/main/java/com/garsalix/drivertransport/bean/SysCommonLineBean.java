/*
 * Holds one paged result: a numeric code, a total, a message, a success flag, an untyped data slot
 * and a list of RowsBean rows, each carrying item fields, optional dates and a nested children
 * list. Every member is a plain field with a getter and a setter, and no method ties one field to
 * another. The only logic is in the String getters, which hand back an empty string in place of
 * null. Nothing checks that total matches the size of rows, or that rows was set at all, so
 * getRows() returns null when the list was never assigned.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysCommonLineBean {

    /**
     * code : 0
     * rows : [{"dataType":null,"amount":null,"seqNo":null,"itemName":"","subMark":null,"orgId":null,"oriSn":null,"beginDate":null,
     * "dataName":"","resultCode":null,"isChecked":false,"parSn":null,"userId":null,"repairHour":null,"itemDesc":"","children":[],
     * "sn":1,"comments":"","endDate":null}]
     * total : 0
     * msg :
     * result : false
     * data : null
     */

    private long code;
    /**
     * total is a primitive long, so it reads as 0 when never set, and a reader cannot tell that
     * apart from a real count of zero.
     */
    private long total;
    private String msg;
    private boolean result;
    /**
     * data is typed Object, so whatever was stored comes back uncast; callers must check its
     * runtime type before using it.
     */
    private Object data;
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getMsg() {
        // Substitutes an empty string for a null message, so callers can call String methods on
        // the result without a null check, while the field itself still holds null.
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public List<RowsBean> getRows() {
        // Returns the stored list reference itself, possibly null, so changes a caller makes to
        // the returned list show up in this bean.
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row of the result. Most fields are Object, so they accept any value or null and return
     * it unchanged. Only itemName, dataName, itemDesc and comments get the null-to-empty treatment
     * in their getters. The primitives sn and isChecked default to 0 and false when never set.
     */
    public static class RowsBean {
        /**
         * dataType : null
         * amount : null
         * seqNo : null
         * itemName :
         * subMark : null
         * orgId : null
         * oriSn : null
         * beginDate : null
         * dataName :
         * resultCode : null
         * isChecked : false
         * parSn : null
         * userId : null
         * repairHour : null
         * itemDesc :
         * children : []
         * sn : 1
         * comments :
         * endDate : null
         */

        private Object dataType;
        private Object amount;
        private Object seqNo;
        private String itemName;
        private Object subMark;
        private Object orgId;
        private Object oriSn;
        private Object beginDate;
        private String dataName;
        private Object resultCode;
        /**
         * The accessor pair for this field is isChecked()/setChecked(), so bean-style lookup sees
         * a property called checked, while lookup by field name sees isChecked.
         */
        private boolean isChecked;
        private Object parSn;
        private Object userId;
        private Object repairHour;
        private String itemDesc;
        private long sn;
        private String comments;
        private Object endDate;
        /**
         * children is a wildcard list, so its elements come back as Object, and nothing here fixes
         * what type the nested entries have.
         */
        private List<?> children;

        public Object getDataType() {
            return dataType;
        }

        public void setDataType(Object dataType) {
            this.dataType = dataType;
        }

        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public Object getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(Object seqNo) {
            this.seqNo = seqNo;
        }

        public String getItemName() {
            // A caller that sets null and then reads it back gets "" rather than null, so an unset
            // name and a blank name look the same.
            return itemName == null ? "" : itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public Object getSubMark() {
            return subMark;
        }

        public void setSubMark(Object subMark) {
            this.subMark = subMark;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOriSn() {
            return oriSn;
        }

        public void setOriSn(Object oriSn) {
            this.oriSn = oriSn;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public String getDataName() {
            return dataName == null ? "" : dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public Object getParSn() {
            return parSn;
        }

        public void setParSn(Object parSn) {
            this.parSn = parSn;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getRepairHour() {
            return repairHour;
        }

        public void setRepairHour(Object repairHour) {
            this.repairHour = repairHour;
        }

        public String getItemDesc() {
            return itemDesc == null ? "" : itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getComments() {
            return comments == null ? "" : comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public List<?> getChildren() {
            // Returns the held list reference as is; it is null until setChildren is called, so
            // iterate only after a null check.
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
