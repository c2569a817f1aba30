/*
 * Pairs a weather string with a checked flag that can be flipped after construction through
 * setChecked.
 */
package com.garsalix.drivertransport.bean;

public class WeatherChooseItemBean {
    //是否被勾选
    private boolean isChecked;
    //天气
    private String weather;

    /**
     * Both values must be supplied at creation, since no no-argument constructor is declared.
     */
    public WeatherChooseItemBean(boolean isChecked, String weather) {
        this.isChecked = isChecked;
        this.weather = weather;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
