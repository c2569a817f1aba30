/*
 * Holds a list of lives entries, each with city, temperature, weather, winddirection and windpower
 * strings; every getter on an entry returns "" for null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class WeatherInfoBean {

    private List<LivesBean> lives;

    /**
     * Returns the stored list, which is null until setLives supplies one, so callers reading the
     * first entry must check for both null and emptiness.
     */
    public List<LivesBean> getLives() {
        return lives;
    }

    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    public static class LivesBean {

        private String city;
        /**
         * temperature and windpower are strings, so reading them as numbers needs parsing by the
         * caller; the "" returned for an unset field would make Integer.parseInt throw
         * NumberFormatException.
         */
        private String temperature;
        private String weather;
        private String winddirection;
        private String windpower;

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTemperature() {
            return temperature == null ? "" : temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getWeather() {
            return weather == null ? "" : weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getWinddirection() {
            return winddirection == null ? "" : winddirection;
        }

        public void setWinddirection(String winddirection) {
            this.winddirection = winddirection;
        }

        public String getWindpower() {
            return windpower == null ? "" : windpower;
        }

        public void setWindpower(String windpower) {
            this.windpower = windpower;
        }
    }
}
