/*
 * Holds one detail record as private fields with plain getters and setters: all scalars are
 * Strings and vehicle_img is a list of Strings. No method validates or derives anything, so the
 * caller must parse any price or count, and unset fields read as null, including the list.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class TwoHandCarDetailBean {

    private String id;
    private String vehicle_id;
    private String cx_id;
    private String vehicle_title;
    /**
     * guide_price and pt_price are separate text values; nothing here derives one from the other
     * or checks their order.
     */
    private String guide_price;
    private String a_ns_color;
    private String a_wg_color;
    private String pt_price;
    private String yuegong;
    private String serve_show;
    private String list_img;
    private String shop_id;
    private String shop_name;
    /**
     * sales is a String, so a count kept here reads as text and needs parsing before arithmetic;
     * Integer.parseInt(null) throws NumberFormatException.
     */
    private String sales;
    private String type;
    private String bzj;
    /**
     * Null until setVehicle_img is called, so callers iterating it must handle null as well as an
     * empty list.
     */
    private List<String> vehicle_img;
    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public String getServe_show() {
        return serve_show;
    }

    public void setServe_show(String serve_show) {
        this.serve_show = serve_show;
    }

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

    public String getCx_id() {
        return cx_id;
    }

    public void setCx_id(String cx_id) {
        this.cx_id = cx_id;
    }

    public String getVehicle_title() {
        return vehicle_title;
    }

    public void setVehicle_title(String vehicle_title) {
        this.vehicle_title = vehicle_title;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getPt_price() {
        return pt_price;
    }

    public void setPt_price(String pt_price) {
        this.pt_price = pt_price;
    }
    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBzj() {
        return bzj;
    }

    public void setBzj(String bzj) {
        this.bzj = bzj;
    }

    public String getYuegong() {
        return yuegong;
    }

    public void setYuegong(String yuegong) {
        this.yuegong = yuegong;
    }

    public String getA_wg_color() {
        return a_wg_color;
    }

    public void setA_wg_color(String a_wg_color) {
        this.a_wg_color = a_wg_color;
    }

    public String getA_ns_color() {
        return a_ns_color;
    }

    public void setA_ns_color(String a_ns_color) {
        this.a_ns_color = a_ns_color;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bean's state.
     */
    public List<String> getVehicle_img() {
        return vehicle_img;
    }

    /**
     * Keeps the caller's reference as given, so later edits to that list show through
     * getVehicle_img.
     */
    public void setVehicle_img(List<String> vehicle_img) {
        this.vehicle_img = vehicle_img;
    }
}
