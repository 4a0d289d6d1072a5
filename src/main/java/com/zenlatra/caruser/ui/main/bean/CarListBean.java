/*
 * One vehicle entry kept in private fields behind plain getters and setters, with no checks or
 * derived values; HotVehicleBean and LookCarBean hold lists of it.
 */
package com.zenlatra.caruser.ui.main.bean;

public class CarListBean {

    /**
     * id is an int here, while SpecialListBean.Data.cars keeps its id as a String.
     */
    private int id;
    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String self_pay;
    private String vehicle_title;
    private String vehicle_name;
    private String list_img;
    /**
     * is_hot and is_ten_day are ints, so an entry that never had them set reads 0, the same as an
     * explicit 0.
     */
    private int is_hot;
    private int is_ten_day;
    private String event_image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSelf_pay() {
        return self_pay;
    }

    public void setSelf_pay(String self_pay) {
        this.self_pay = self_pay;
    }

    public String getVehicle_title() {
        return vehicle_title;
    }

    public void setVehicle_title(String vehicle_title) {
        this.vehicle_title = vehicle_title;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_ten_day() {
        return is_ten_day;
    }

    public void setIs_ten_day(int is_ten_day) {
        this.is_ten_day = is_ten_day;
    }

    public String getEvent_image() {
        return event_image;
    }

    public void setEvent_image(String event_image) {
        this.event_image = event_image;
    }
}
