/*
 * Holds one listing entry as private fields with plain getters and setters. Most values are
 * Strings and default to null. is_promotion and is_shangxing are ints that default to 0 when never
 * set. No method checks or derives a value, so each getter returns what its setter last stored.
 */
package com.zenlatra.caruser.bean;

public class TwoHandLookCarBean {

    private String id;
    private String vehicle_id;
    private String list_img;
    private String vehicle_title;
    private String bzj;
    /**
     * guide_price and pt_price are both text, and comparing them as Strings is lexical, so parse
     * them before any arithmetic or ordering.
     */
    private String guide_price;
    private String yuegong;
    private String pt_price;
    private String shangpai_time;
    private String used_mile;
    private String shop_id;
    private String cx_id;
    /**
     * An int, so an absent value cannot be told apart from 0; OldCarBean keeps the same-named
     * field as a String.
     */
    private int is_promotion;
    private String up_sale_time;
    private String type;
    /**
     * Follows the same int default as is_promotion: a fresh instance reports 0.
     */
    private int is_shangxing;
    private String city_id;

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

    /**
     * Reads brand_id, which is declared below the accessors; Java allows a field to be used in
     * methods before its declaration in the class body.
     */
    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * Declared among the methods rather than with the other fields. Its placement has no effect on
     * behaviour, and it is null until setBrand_id runs.
     */
    private String brand_id;

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public String getVehicle_title() {
        return vehicle_title;
    }

    public void setVehicle_title(String vehicle_title) {
        this.vehicle_title = vehicle_title;
    }

    public String getBzj() {
        return bzj;
    }

    public void setBzj(String bzj) {
        this.bzj = bzj;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getYuegong() {
        return yuegong;
    }

    public void setYuegong(String yuegong) {
        this.yuegong = yuegong;
    }

    public String getPt_price() {
        return pt_price;
    }

    public void setPt_price(String pt_price) {
        this.pt_price = pt_price;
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

    public int getIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(int is_promotion) {
        this.is_promotion = is_promotion;
    }

    public String getUp_sale_time() {
        return up_sale_time;
    }

    public void setUp_sale_time(String up_sale_time) {
        this.up_sale_time = up_sale_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIs_shangxing() {
        return is_shangxing;
    }

    public void setIs_shangxing(int is_shangxing) {
        this.is_shangxing = is_shangxing;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
