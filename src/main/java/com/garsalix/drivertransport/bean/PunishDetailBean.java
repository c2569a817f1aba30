/*
 * Wraps one data object describing a single record, with text fields for content, time, location
 * and penalties, plus the numeric fields discreditLevel, isDeleted and repairState. getData
 * returns null until setData is called. The text getters return "" for null, and the numbers read
 * 0 when unset.
 */
package com.garsalix.drivertransport.bean;

public class PunishDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;
        private int discreditLevel;
        /**
         * illegalTime is text, so it is returned as set with no parsing.
         */
        private String illegalTime;
        /**
         * isDeleted is a long while the other two numbers are ints. All three read 0 when never
         * set, so 0 cannot show whether a value arrived.
         */
        private long isDeleted;
        private String location;
        private String penalties;
        private int repairState;

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDiscreditLevel() {
            return discreditLevel;
        }

        public void setDiscreditLevel(int discreditLevel) {
            this.discreditLevel = discreditLevel;
        }

        public String getIllegalTime() {
            return illegalTime == null ? "" : illegalTime;
        }

        public void setIllegalTime(String illegalTime) {
            this.illegalTime = illegalTime;
        }

        public long getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(long isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getPenalties() {
            return penalties == null ? "" : penalties;
        }

        public void setPenalties(String penalties) {
            this.penalties = penalties;
        }

        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }
    }
}
