/*
 * A new car of the legacy home list: name, picture, deposit and monthly pay, with its promotion and
 * new-arrival flags.
 */
package com.zenlatra.caruser.bean;

public class CarListBean {
    private String vehicle_id;
    private String vehicle_name;
    private String image;
    private String cash_deposit;
    private String yuegong;
    private String city_id;
    private String type;
    private int is_promotion;
    private int is_shangxing;

    public String getVehicle_id() {
        return vehicle_id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public String getImage() {
        return image;
    }

    public String getCash_deposit() {
        return cash_deposit;
    }

    public String getYuegong() {
        return yuegong;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getType() {
        return type;
    }

    public int getIs_promotion() {
        return is_promotion;
    }

    public int getIs_shangxing() {
        return is_shangxing;
    }
}
