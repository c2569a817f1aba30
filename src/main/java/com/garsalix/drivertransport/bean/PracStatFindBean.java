/*
 * Holds one status result: a numeric code, a boolean result flag, a message, and a nested DataBean
 * of long counts plus an untyped statYm value. Every member is a plain getter or setter over an
 * instance field, so there is no shared state and no required call order. A field that is never
 * set reads as 0, false or null, except the message, which getMsg turns into an empty string.
 */
package com.garsalix.drivertransport.bean;

public class PracStatFindBean {

    private long code;
    private DataBean data;
    private String msg;
    private boolean result;
    /**
     * rows and total are typed Object, so any value, including null, can be stored, and callers
     * must test or cast the type before use.
     */
    private Object rows;
    private Object total;

    public long getCode() {
        return code;
    }

    /**
     * Returns null until setData has stored a DataBean, so callers reading counts through it have
     * to check for that first.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        // Maps a null message to an empty string, so a setMsg(null) reads back as "" and callers
        // can use the result without a null check.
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

    /**
     * Static nested, so a DataBean can be created and filled without an enclosing
     * PracStatFindBean. All nine count fields are long and start at 0, and nothing here computes
     * totals or checks one count against another.
     */
    public static class DataBean {

        private long canIllCount;
        private long canOtherCount;
        private long illPersionCount;
        private long notIllCount;
        private long notOtherCount;
        private long otherPersionCount;
        private long persionCount;
        private long repairIllCount;
        private long repairOtherCount;
        /**
         * Unlike the counts, statYm is an Object that defaults to null, and no format is enforced
         * when it is set or read.
         */
        private Object statYm;

        public long getCanIllCount() {
            return canIllCount;
        }

        public long getCanOtherCount() {
            return canOtherCount;
        }

        public long getIllPersionCount() {
            return illPersionCount;
        }

        public long getNotIllCount() {
            return notIllCount;
        }

        public long getNotOtherCount() {
            return notOtherCount;
        }

        public long getOtherPersionCount() {
            return otherPersionCount;
        }

        public long getPersionCount() {
            return persionCount;
        }

        public long getRepairIllCount() {
            return repairIllCount;
        }

        public long getRepairOtherCount() {
            return repairOtherCount;
        }

        public Object getStatYm() {
            return statYm;
        }

        public void setCanIllCount(long canIllCount) {
            this.canIllCount = canIllCount;
        }

        public void setCanOtherCount(long canOtherCount) {
            this.canOtherCount = canOtherCount;
        }

        public void setIllPersionCount(long illPersionCount) {
            this.illPersionCount = illPersionCount;
        }

        public void setNotIllCount(long notIllCount) {
            this.notIllCount = notIllCount;
        }

        public void setNotOtherCount(long notOtherCount) {
            this.notOtherCount = notOtherCount;
        }

        public void setOtherPersionCount(long otherPersionCount) {
            this.otherPersionCount = otherPersionCount;
        }

        public void setPersionCount(long persionCount) {
            this.persionCount = persionCount;
        }

        public void setRepairIllCount(long repairIllCount) {
            this.repairIllCount = repairIllCount;
        }

        public void setRepairOtherCount(long repairOtherCount) {
            this.repairOtherCount = repairOtherCount;
        }

        public void setStatYm(Object statYm) {
            this.statYm = statYm;
        }
    }
}
