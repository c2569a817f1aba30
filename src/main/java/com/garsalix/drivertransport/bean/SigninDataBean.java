/*
 * Holds one data object with two int counters, curPointNo and pointNo; getData returns null until
 * setData is called.
 */
package com.garsalix.drivertransport.bean;

public class SigninDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both ints read 0 when unset and accept any int value; no relation between them is
         * enforced here.
         */
        private int curPointNo;
        private int pointNo;

        public int getCurPointNo() {
            return curPointNo;
        }

        public void setCurPointNo(int curPointNo) {
            this.curPointNo = curPointNo;
        }

        public int getPointNo() {
            return pointNo;
        }

        public void setPointNo(int pointNo) {
            this.pointNo = pointNo;
        }
    }
}
