/*
 * Holds one recommended car: its ids, name, picture, type, city and market_or_special_type, with
 * self_pay and yuegong as text; it has getters only.
 */
package com.zenlatra.caruser.bean;

/**
 * A recommended car on a car detail page.
 */
public class TuijianBean {

    private String vehicle_id;
    /**
     * cx_id appears here and on the detail page, but not on the home list rows.
     */
    private String cx_id;
    private String vehicle_name;
    private String image;
    private String self_pay;
    private String yuegong;
    private String type;
    private String city_id;
    private String market_or_special_type;

    public String getVehicle_id() {
        return vehicle_id;
    }

    public String getCx_id() {
        return cx_id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public String getImage() {
        return image;
    }

    public String getSelf_pay() {
        return self_pay;
    }

    public String getYuegong() {
        return yuegong;
    }

    public String getType() {
        return type;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getMarket_or_special_type() {
        return market_or_special_type;
    }
}
