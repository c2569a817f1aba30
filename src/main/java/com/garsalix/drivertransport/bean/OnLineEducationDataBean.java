/*
 * Holds one data object with four long counts: finished, not finished, passed and not passed.
 */
package com.garsalix.drivertransport.bean;

public class OnLineEducationDataBean {

    /**
     * Null until setData is called; the counts can only be read after checking it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each count defaults to 0 and is stored as given; the code does not check that the counts
         * agree with one another or are non-negative.
         */
        private long finishNo;
        private long notfinishNo;
        private long notPassNo;
        private long passNo;

        public long getFinishNo() {
            return finishNo;
        }

        public void setFinishNo(long finishNo) {
            this.finishNo = finishNo;
        }

        public long getNotfinishNo() {
            return notfinishNo;
        }

        public void setNotfinishNo(long notfinishNo) {
            this.notfinishNo = notfinishNo;
        }

        public long getNotPassNo() {
            return notPassNo;
        }

        public void setNotPassNo(long notPassNo) {
            this.notPassNo = notPassNo;
        }

        public long getPassNo() {
            return passNo;
        }

        public void setPassNo(long passNo) {
            this.passNo = passNo;
        }
    }
}
