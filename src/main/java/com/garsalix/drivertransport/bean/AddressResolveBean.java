/*
 * Wraps a nested DataBean that holds lat and lon as strings rather than numbers.
 */
package com.garsalix.drivertransport.bean;

public class AddressResolveBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String lat;
        private String lon;

        /**
         * A null value reads back as an empty string, so callers that parse it as a number must
         * handle "".
         */
        public String getLat() {
            return lat == null ? "" : lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon == null ? "" : lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
