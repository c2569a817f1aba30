/*
 * Holds one result record in data rather than a row list, with the status fields code, msg and
 * result; rows and total are plain Object fields here. The nested DataBean groups several long
 * counters and marks with a signature picture URL string.
 */
package com.garsalix.drivertransport.bean;

public class DriverSafeLearningBean {

    private long code;
    /**
     * data is typed DataBean, so getData returns the nested object directly, or null when setData
     * was never called; callers must check for null before reading its fields.
     */
    private DataBean data;
    private String msg;
    private boolean result;
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public Object getRows() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }


    public static class DataBean{

        /**
         * All DataBean numbers are primitive longs, so a missing value reads 0 and cannot be told
         * apart from a real 0.
         */
        private long actualChLength;
        private long checkMark;
        private long finishMark;
        private long preMonthFinishMark;
        private long setChLength;
        private String signPicUrl;
        private long sn;

        public long getActualChLength() {
            return actualChLength;
        }

        public long getCheckMark() {
            return checkMark;
        }

        public long getFinishMark() {
            return finishMark;
        }

        public long getPreMonthFinishMark() {
            return preMonthFinishMark;
        }

        public long getSetChLength() {
            return setChLength;
        }

        public String getSignPicUrl() {
            // signPicUrl is the one DataBean field turned from null into an empty string, so an
            // absent URL reads as "".
            return signPicUrl == null ? "" : signPicUrl;
        }

        public long getSn() {
            return sn;
        }

        public void setActualChLength(long actualChLength) {
            this.actualChLength = actualChLength;
        }

        public void setCheckMark(long checkMark) {
            this.checkMark = checkMark;
        }

        public void setFinishMark(long finishMark) {
            this.finishMark = finishMark;
        }

        public void setPreMonthFinishMark(long preMonthFinishMark) {
            this.preMonthFinishMark = preMonthFinishMark;
        }

        public void setSetChLength(long setChLength) {
            this.setChLength = setChLength;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }
}
