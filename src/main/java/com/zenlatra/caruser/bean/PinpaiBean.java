package com.zenlatra.caruser.bean;

/**
 * A car brand in the car-list filter.
 */
public class PinpaiBean {

    private String brand_id;
    private String brand_name;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
