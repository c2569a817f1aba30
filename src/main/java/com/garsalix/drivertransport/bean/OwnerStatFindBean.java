/*
 * Wraps one data object holding nine long counters, and getData returns null until setData is
 * called. Every counter reads 0 when it was never set, so a missing count and a real zero look the
 * same. Nothing here links the counters: ownerCount is not computed from the others, and each
 * value is stored and returned exactly as set.
 */
package com.garsalix.drivertransport.bean;

public class OwnerStatFindBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The counters come in pairs by prefix (can, not, repair) for the Ill and Other groups.
         * Each one is separate storage with no cross-checks between them.
         */
        private long canIllCount;
        private long canOtherCount;
        private long illOwnerCount;
        private long notIllCount;
        private long notOtherCount;
        private long otherOwnerCount;
        /**
         * Declared long, so values beyond the int range are held without overflow.
         */
        private long ownerCount;
        private long repairIllCount;
        private long repairOtherCount;

        public long getCanIllCount() {
            return canIllCount;
        }

        public void setCanIllCount(long canIllCount) {
            this.canIllCount = canIllCount;
        }

        public long getCanOtherCount() {
            return canOtherCount;
        }

        public void setCanOtherCount(long canOtherCount) {
            this.canOtherCount = canOtherCount;
        }

        public long getIllOwnerCount() {
            return illOwnerCount;
        }

        public void setIllOwnerCount(long illOwnerCount) {
            this.illOwnerCount = illOwnerCount;
        }

        public long getNotIllCount() {
            return notIllCount;
        }

        public void setNotIllCount(long notIllCount) {
            this.notIllCount = notIllCount;
        }

        public long getNotOtherCount() {
            return notOtherCount;
        }

        public void setNotOtherCount(long notOtherCount) {
            this.notOtherCount = notOtherCount;
        }

        public long getOtherOwnerCount() {
            return otherOwnerCount;
        }

        public void setOtherOwnerCount(long otherOwnerCount) {
            this.otherOwnerCount = otherOwnerCount;
        }

        public long getOwnerCount() {
            return ownerCount;
        }

        public void setOwnerCount(long ownerCount) {
            this.ownerCount = ownerCount;
        }

        public long getRepairIllCount() {
            return repairIllCount;
        }

        public void setRepairIllCount(long repairIllCount) {
            this.repairIllCount = repairIllCount;
        }

        public long getRepairOtherCount() {
            return repairOtherCount;
        }

        public void setRepairOtherCount(long repairOtherCount) {
            this.repairOtherCount = repairOtherCount;
        }
    }
}
