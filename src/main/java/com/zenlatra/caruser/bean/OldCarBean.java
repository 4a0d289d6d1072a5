/*
 * Holds one listing record as private String fields behind plain getters and setters. Every value,
 * including ids, prices, times and flags, is kept as text, so callers parse any number themselves.
 * Nothing is validated or derived: each getter returns exactly what its setter last stored, or
 * null when it was never set.
 */
package com.zenlatra.caruser.bean;

public class OldCarBean {

    /**
     * id and vehicle_id are separate fields; no code here ties one to the other.
     */
    private String id;

    private String vehicle_id;
    /**
     * A String flag, unlike the int is_promotion in TwoHandLookCarBean. Copying between the two
     * needs a conversion such as Integer.parseInt, which throws on null or non-numeric text.
     */
    private String is_promotion;
    private String up_sale_time;
    private String vehicle_title;
    private String cash_deposit;
    /**
     * Prices are text, and comparing them as Strings orders them lexically, so "900" sorts after
     * "1000"; parse them before comparing.
     */
    private String market_price;
    private String yuegong;
    private String real_price;
    private String shangpai_time;
    private String used_mile;
    private String shop_id;
    private String brand_id;
    private String cx_id;
    /**
     * Also a String here, while TwoHandLookCarBean keeps it as an int.
     */
    private String is_shangxing;//是否上新
    private String city_id;
    private String type;

    /**
     * image is declared apart from the other fields but behaves the same way: it is null until
     * setImage is called.
     */
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVehicle_title() {
        return vehicle_title;
    }

    public void setVehicle_title(String vehicle_title) {
        this.vehicle_title = vehicle_title;
    }

    public String getCash_deposit() {
        return cash_deposit;
    }

    public void setCash_deposit(String cash_deposit) {
        this.cash_deposit = cash_deposit;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getYuegong() {
        return yuegong;
    }

    public void setYuegong(String yuegong) {
        this.yuegong = yuegong;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getShangpai_time() {
        return shangpai_time;
    }

    public void setShangpai_time(String shangpai_time) {
        this.shangpai_time = shangpai_time;
    }

    public String getUsed_mile() {
        return used_mile;
    }

    public void setUsed_mile(String used_mile) {
        this.used_mile = used_mile;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCx_id() {
        return cx_id;
    }

    public void setCx_id(String cx_id) {
        this.cx_id = cx_id;
    }

    public String getIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(String is_promotion) {
        this.is_promotion = is_promotion;
    }

    public String getUp_sale_time() {
        return up_sale_time;
    }

    public void setUp_sale_time(String up_sale_time) {
        this.up_sale_time = up_sale_time;
    }

    public String getIs_shangxing() {
        return is_shangxing;
    }

    public void setIs_shangxing(String is_shangxing) {
        this.is_shangxing = is_shangxing;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
