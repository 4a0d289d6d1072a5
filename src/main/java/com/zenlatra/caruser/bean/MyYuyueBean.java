/*
 * Holds one reservation row: its id, the car's name and picture, the shop and the time, all as
 * strings, read through getters only.
 */
package com.zenlatra.caruser.bean;

/**
 * One of the user's reservations in the reservation list.
 */
public class MyYuyueBean {

    private String appointment_id;
    private String vehicle_name;
    private String appointment_shop;
    private String list_img;
    private String ctime;

    public String getAppointment_id() {
        return appointment_id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public String getAppointment_shop() {
        return appointment_shop;
    }

    public String getList_img() {
        return list_img;
    }

    public String getCtime() {
        return ctime;
    }
}
