/*
 * Holds a list reply: LogBookRecordListBean carries code, result and msg as the outcome, a total
 * kept as Object, and rows as a typed list of RowsBean summaries, while data stays untyped. This
 * is the reverse of LogBookDetalisBean, where data is typed and rows is not. Each RowsBean is a
 * flat summary of one record, and, as there, String getters return "" in place of null while longs
 * read 0 when unset.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class LogBookRecordListBean {

    private long code;
    private Object total;
    private boolean result;
    private String msg;
    private Object data;
    /**
     * Held by reference and possibly null; getRows returns this same list.
     */
    private List<RowsBean> rows;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Untyped, so it need not match rows.size(); nothing here checks the two against each other.
     */
    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Callers should check for null before iterating, because no empty list is supplied when none
     * was set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One summary row; sn is a long, while uleSn and resultCode stay Object.
     */
    public static class RowsBean {

        private long sn;
        private Object uleSn;
        private String dutyDrvier;
        /**
         * startDate and stopDate are independent longs, both 0 when unset; nothing checks that
         * stopDate is not before startDate.
         */
        private long startDate;
        private long stopDate;
        private String fromAddr;
        private String toAddr;
        /**
         * passenger and driveLength are plain longs with no range check, so 0 means either unset
         * or an actual zero.
         */
        private long passenger;
        private long driveLength;
        private Object resultCode;

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public Object getUleSn() {
            return uleSn;
        }

        public void setUleSn(Object uleSn) {
            this.uleSn = uleSn;
        }

        public String getDutyDrvier() {
            return dutyDrvier == null ? "" : dutyDrvier;
        }

        public void setDutyDrvier(String dutyDrvier) {
            this.dutyDrvier = dutyDrvier;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getStopDate() {
            return stopDate;
        }

        public void setStopDate(long stopDate) {
            this.stopDate = stopDate;
        }

        public String getFromAddr() {
            return fromAddr == null ? "" : fromAddr;
        }

        public void setFromAddr(String fromAddr) {
            this.fromAddr = fromAddr;
        }

        public String getToAddr() {
            return toAddr == null ? "" : toAddr;
        }

        public void setToAddr(String toAddr) {
            this.toAddr = toAddr;
        }

        public long getPassenger() {
            return passenger;
        }

        public void setPassenger(long passenger) {
            this.passenger = passenger;
        }

        public long getDriveLength() {
            return driveLength;
        }

        public void setDriveLength(long driveLength) {
            this.driveLength = driveLength;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
