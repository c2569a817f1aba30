/*
 * Wraps one data object with two int fields, repairResult and state, which both read 0 until set.
 * getData returns null until setData is called.
 */
package com.garsalix.drivertransport.bean;

public class OwnerRepaireApplyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 0 is both the unset default and a value that can be stored.
         */
        private int repairResult;
        private int state;

        public int getRepairResult() {
            return repairResult;
        }

        public void setRepairResult(int repairResult) {
            this.repairResult = repairResult;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
