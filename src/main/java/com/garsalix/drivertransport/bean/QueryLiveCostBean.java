/*
 * Wraps one data object holding a double balance and three int fields. getData returns null until
 * setData is called, and each number reads 0 when never set.
 */
package com.garsalix.drivertransport.bean;

public class QueryLiveCostBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A double, so fractional amounts are kept, subject to binary floating-point rounding,
         * unlike the int cost fields.
         */
        private double balance;
        private int lmFeeType;
        private int playCost;
        private int pushCost;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getLmFeeType() {
            return lmFeeType;
        }

        public void setLmFeeType(int lmFeeType) {
            this.lmFeeType = lmFeeType;
        }

        public int getPlayCost() {
            return playCost;
        }

        public void setPlayCost(int playCost) {
            this.playCost = playCost;
        }

        public int getPushCost() {
            return pushCost;
        }

        public void setPushCost(int pushCost) {
            this.pushCost = pushCost;
        }
    }
}
