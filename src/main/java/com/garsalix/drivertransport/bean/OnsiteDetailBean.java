/*
 * Holds one data object with begin and end dates as longs and a latitude and longitude as doubles.
 */
package com.garsalix.drivertransport.bean;

public class OnsiteDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both dates default to 0 and are stored without checking that the begin date comes before
         * the end date.
         */
        private long beginDate;
        private long endDate;
        /**
         * Coordinates default to 0.0 when unset, which is a valid position, so an unset location
         * cannot be detected from these values alone.
         */
        private double latitude;
        private double longitude;

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
