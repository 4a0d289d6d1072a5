/*
 * Holds one vehicle listing in private fields, each with a getter and a setter, shaped like the
 * sample in the class comment. Most values, including ids, prices and sort, stay as strings just
 * as received. Only is_promotion, is_shangxing and reduce_price are ints. No constructor is
 * declared, so a new instance starts with every field null or 0.
 */
package com.zenlatra.caruser.bean;

public class VehicleBean {


    /**
     * city_id : 6
     * id : 3
     * name : 领克（杭州）
     * vehicle_id : 9
     * vehicle_name : 02
     * bzj : 5000.00
     * guide_price : 101981.00
     * yuegong : 7500
     * type : 1
     * cx_title : 省心省钱省时间哈哈
     * sort : 12
     * is_promotion : 1
     * up_sale_time : 2020-09-19
     * is_shangxing : 1
     * reduce_price : 200
     */

    private String city_id;
    private String id;
    private String name;
    /**
     * vehicle_id is a separate key from id; the sample has id 3 with vehicle_id 9, so the two must
     * not be swapped.
     */
    private String vehicle_id;
    private String vehicle_name;
    /**
     * bzj and guide_price hold two decimals as text, such as 5000.00, so they must be parsed
     * before any arithmetic. BigDecimal keeps the cents exact.
     */
    private String bzj;
    private String guide_price;
    private String yuegong;
    private String type;
    private String cx_title;
    /**
     * sort is text, so ordering by it as a string puts 12 before 9; convert it to an int to order
     * numerically.
     */
    private String sort;
    /**
     * is_promotion reads 1 in the sample; an int field that is never set stays 0.
     */
    private int is_promotion;
    private String up_sale_time;
    /**
     * list_img has no entry in the sample above and reads null until it is set.
     */
    private String list_img;
    private int is_shangxing;
    /**
     * reduce_price is an int while guide_price is a string, so working out 101981.00 less 200
     * needs guide_price parsed first.
     */
    private int reduce_price;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCx_title() {
        return cx_title;
    }

    public void setCx_title(String cx_title) {
        this.cx_title = cx_title;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public int getIs_shangxing() {
        return is_shangxing;
    }

    public void setIs_shangxing(int is_shangxing) {
        this.is_shangxing = is_shangxing;
    }

    public int getReduce_price() {
        return reduce_price;
    }

    public void setReduce_price(int reduce_price) {
        this.reduce_price = reduce_price;
    }
}
