/*
 * Wraps a list of trip log rows with status fields. Each row keeps departure and destination text,
 * start, stop and restart values as longs, a distance, a load, a passenger count and driver
 * fields. Only msg, fromAddr and toAddr are guarded against null by their getters; everything else
 * is returned as stored.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

/**
 * 危险品运输 安全记录
 */

public class DangerDriveLogBean {

    private long code;
    private Object data;
    private String msg;
    private boolean result;
    /**
     * total is typed Object here, so it is null until set, and callers must check or cast it
     * before using it as a count.
     */
    private Object total;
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

        /**
         * actualLoad is a double, so fractional loads keep their decimals; the other numeric row
         * fields are long and default to 0.
         */
        private double actualLoad;
        private long driveLength;
        /**
         * dutyDriver (Object) and dutyDrvier (String) are two separate fields with their own
         * accessors. Setting one leaves the other unchanged, and getDutyDrvier returns null, not
         * "", when unset.
         */
        private Object dutyDriver;
        private String dutyDrvier;
        private String fromAddr;
        private long passenger;
        /**
         * reStartDate, startDate and stopDate are plain longs with no ordering check, so a row can
         * hold a stop value below its start.
         */
        private long reStartDate;
        private Object resultCode;
        private long sn;
        private long startDate;
        private long stopDate;
        private String toAddr;
        private long uleSn;
        private long uvteeSn;

        public double getActualLoad() {
            return actualLoad;
        }

        public long getDriveLength() {
            return driveLength;
        }

        public Object getDutyDriver() {
            return dutyDriver;
        }

        public String getDutyDrvier() {
            return dutyDrvier;
        }

        public String getFromAddr() {
            // fromAddr and toAddr fall back to an empty string when null, so a row missing either
            // address still yields text.
            return fromAddr == null ? "" : fromAddr;
        }

        public long getPassenger() {
            return passenger;
        }

        public long getReStartDate() {
            return reStartDate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public long getSn() {
            return sn;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getStopDate() {
            return stopDate;
        }

        public String getToAddr() {
            return toAddr == null ? "" : toAddr;
        }

        public long getUleSn() {
            return uleSn;
        }

        public long getUvteeSn() {
            return uvteeSn;
        }

        public void setActualLoad(double actualLoad) {
            this.actualLoad = actualLoad;
        }

        public void setDriveLength(long driveLength) {
            this.driveLength = driveLength;
        }

        public void setDutyDriver(Object dutyDriver) {
            this.dutyDriver = dutyDriver;
        }

        public void setDutyDrvier(String dutyDrvier) {
            this.dutyDrvier = dutyDrvier;
        }

        public void setFromAddr(String fromAddr) {
            this.fromAddr = fromAddr;
        }

        public void setPassenger(long passenger) {
            this.passenger = passenger;
        }

        public void setReStartDate(long reStartDate) {
            this.reStartDate = reStartDate;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStopDate(long stopDate) {
            this.stopDate = stopDate;
        }

        public void setToAddr(String toAddr) {
            this.toAddr = toAddr;
        }

        public void setUleSn(long uleSn) {
            this.uleSn = uleSn;
        }

        public void setUvteeSn(long uvteeSn) {
            this.uvteeSn = uvteeSn;
        }
    }
}
