/*
 * Holds one appointment record as ten private string fields, each with a getter and a setter. No
 * constructor is declared, so every field reads null until it is set.
 */
package com.zenlatra.caruser.bean;

public class YuyueCarDetail {

    /**
     * Every value, including ids, date and sex, is kept as a string. Callers must parse the date
     * themselves and compare ids as text with equals. A value that was never set reads back as
     * null, not as an empty string.
     */
    private String appointment_id, vehicle_id, appointment_shop, appointment_date, appointment_mobile, appointment_name,
            appointment_sex, vehicle_type, vehicle_name, list_img;

    public String getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getAppointment_shop() {
        return appointment_shop;
    }

    public void setAppointment_shop(String appointment_shop) {
        this.appointment_shop = appointment_shop;
    }

    /**
     * appointment_date is returned exactly as stored, with no format check or parsing.
     */
    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    /**
     * appointment_mobile is kept as text, which keeps a leading zero or a plus sign that a number
     * type would drop.
     */
    public String getAppointment_mobile() {
        return appointment_mobile;
    }

    public void setAppointment_mobile(String appointment_mobile) {
        this.appointment_mobile = appointment_mobile;
    }

    public String getAppointment_name() {
        return appointment_name;
    }

    public void setAppointment_name(String appointment_name) {
        this.appointment_name = appointment_name;
    }

    public String getAppointment_sex() {
        return appointment_sex;
    }

    public void setAppointment_sex(String appointment_sex) {
        this.appointment_sex = appointment_sex;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    /**
     * list_img is returned as stored; nothing here checks that it holds a usable image address.
     */
    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }
}
