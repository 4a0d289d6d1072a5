/*
 * Holds one vehicle row as a LitePal record. Because the class extends LitePalSupport, its fields
 * map to table columns, and callers store or remove a row through the inherited save and delete
 * calls. Every value except id is a plain string, so nothing here checks or parses price, time or
 * image values.
 */
package com.zenlatra.caruser.db;

import org.litepal.crud.LitePalSupport;

public class CarCompareEntity extends LitePalSupport {

    /**
     * LitePal treats a field named id as the row key rather than as an ordinary column.
     */
    private int id;
    private String uv_id;
    private String vehicle_title;
    private String guide_price;
    private String market_or_special_type;
    private String time;
    private String list_img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUv_id() {
        return uv_id;
    }

    public void setUv_id(String uv_id) {
        this.uv_id = uv_id;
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

    public String getMarket_or_special_type() {
        return market_or_special_type;
    }

    public void setMarket_or_special_type(String market_or_special_type) {
        this.market_or_special_type = market_or_special_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }
}
