/*
 * Holds a response with a long total and a list of rows, each row describing one item with a name,
 * a description, category names, an amount, hours and a checked flag. Values pass through setters
 * and getters unchanged, except that the String getters turn null into an empty string. The
 * checked flag is the only boolean in a row and has its own setter, so it can be changed after the
 * row is filled.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class MaintenanceItemSearchBean {

    private long total;
    private String msg;
    private long code;
    private boolean result;
    private Object data;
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

    /**
     * Returns the stored list, which is null until setRows is called; the list is not copied, so
     * changes to it are seen by every holder of the reference.
     */
    public List<RowsBean> getRows() {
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public static class RowsBean {

        /**
         * Defaults to false when never set; isItemChecked uses the boolean "is" prefix, so the
         * JavaBeans property name is itemChecked.
         */
        private boolean itemChecked;
        private String itemName;
        private Object resultCode;
        private String dataName;
        /**
         * uriSn and oddSn are long ids that read 0 when unset, so 0 can't be told apart from a
         * missing value.
         */
        private long uriSn;
        private String parDataName;
        private long sn;
        private String itemDesc;
        private long oddSn;
        /**
         * amount and repairHour are longs, so only whole numbers fit, unlike the double
         * totalAmount and totalHour in MaintenUserRepairBean; a value such as 1.5 hours can't be
         * held here.
         */
        private long amount;
        private long repairHour;
        private String orgId;

        public long getAmount() {
            return amount;
        }

        public String getDataName() {
            return dataName == null ? "" : dataName;
        }

        public String getItemDesc() {
            return itemDesc == null ? "" : itemDesc;
        }

        public String getItemName() {
            return itemName == null ? "" : itemName;
        }

        public long getOddSn() {
            return oddSn;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public String getParDataName() {
            return parDataName == null ? "" : parDataName;
        }

        public long getRepairHour() {
            return repairHour;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getUriSn() {
            return uriSn;
        }

        public boolean isItemChecked() {
            return itemChecked;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setItemChecked(boolean itemChecked) {
            this.itemChecked = itemChecked;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setOddSn(long oddSn) {
            this.oddSn = oddSn;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setParDataName(String parDataName) {
            this.parDataName = parDataName;
        }

        public void setRepairHour(long repairHour) {
            this.repairHour = repairHour;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setUriSn(long uriSn) {
            this.uriSn = uriSn;
        }
    }
}
