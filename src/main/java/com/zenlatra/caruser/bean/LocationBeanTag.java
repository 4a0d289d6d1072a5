/*
 * Pairs a city name with a flag saying whether the entry is a city; both values can be changed
 * through setters after construction.
 */
package com.zenlatra.caruser.bean;

public class LocationBeanTag {

    private boolean isCity;
    private String cityName;

    public LocationBeanTag(boolean isCity, String cityName) {
        this.isCity = isCity;
        this.cityName = cityName;
    }

    public boolean isCity() {
        return isCity;
    }

    public void setCity(boolean city) {
        isCity = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
