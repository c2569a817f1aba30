/*
 * Holds forecasts, each holding a list of casts, and each cast carries date, daytemp, dayweather,
 * nighttemp and week strings. The two list getters return their stored references, which are null
 * until set, while every cast getter returns "" for null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class WeatherListBean {

    private List<ForecastsBean> forecasts;

    /**
     * Reaching a cast takes two steps, getForecasts() and then getCasts() on an entry; either list
     * may be null or empty, so both need checking before indexing.
     */
    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public void setForecasts(List<ForecastsBean> forecasts) {
        this.forecasts = forecasts;
    }

    public static class ForecastsBean {

        private List<CastsBean> casts;

        public List<CastsBean> getCasts() {
            return casts;
        }

        public void setCasts(List<CastsBean> casts) {
            this.casts = casts;
        }

        public static class CastsBean {

            private String date;
            /**
             * daytemp and nighttemp are strings, so any comparison or arithmetic needs parsing
             * first, and an unset value reads "", which is not a number.
             */
            private String daytemp;
            private String dayweather;
            private String nighttemp;
            private String week;

            public String getDate() {
                return date == null ? "" : date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDaytemp() {
                return daytemp == null ? "" : daytemp;
            }

            public void setDaytemp(String daytemp) {
                this.daytemp = daytemp;
            }

            public String getDayweather() {
                return dayweather == null ? "" : dayweather;
            }

            public void setDayweather(String dayweather) {
                this.dayweather = dayweather;
            }

            public String getNighttemp() {
                return nighttemp == null ? "" : nighttemp;
            }

            public void setNighttemp(String nighttemp) {
                this.nighttemp = nighttemp;
            }

            public String getWeek() {
                return week == null ? "" : week;
            }

            public void setWeek(String week) {
                this.week = week;
            }
        }
    }
}
