package com.zenlatra.caruser.bean;

/**
 * A city the app serves.
 */
public class CityBean {

    private String city_id;
    private String name;

    public String getCity_id() {
        return city_id;
    }

    public String getName() {
        return name;
    }
}
