/*
 * Holds one shop: its id, name, phone and address, its province, city and area names, its price as
 * text and its coordinates; select is the only field the app can change, to mark the chosen shop.
 */
package com.zenlatra.caruser.bean;

/**
 * A shop that sells the car: where it is, how to call it, its price, and whether it is chosen.
 */
public class ShopBean {

    private String shop_id;
    private String shop_name;
    private String shop_mobile;
    private String shop_address;
    private String province_name;
    private String city_name;
    private String area_name;
    private String pt_price;
    /**
     * Primitives: a shop filled without coordinates reads 0.0, 0.0.
     */
    private double lat;
    private double lng;
    /**
     * Starts false until setSelect marks the shop.
     */
    private boolean select;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getPt_price() {
        return pt_price;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
