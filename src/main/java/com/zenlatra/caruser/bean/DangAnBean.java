/*
 * Holds one uploaded archive record: ids, shangpai_time, mileage, used_xian and used_xian_shang,
 * two colours, city, paifang, sp_ls, sj_ls and a list of images. Every value, ids and mileage
 * included, is a String in a private field behind a plain getter and setter. Any numeric use
 * therefore needs parsing and must allow for null or non-numeric text.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * 查询已经上传到的档案
 */
public class DangAnBean {
    /**
     * Only four fields are declared before the accessors, and the rest come at the end of the
     * class. Java allows this because field order does not limit access from methods.
     */
    private String used_id;
    private String vehicle_id;
    private String cx_id;
    private String shangpai_time;

    public String getUsed_id() {
        return used_id;
    }

    public void setUsed_id(String used_id) {
        this.used_id = used_id;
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

    public String getShangpai_time() {
        return shangpai_time;
    }

    public void setShangpai_time(String shangpai_time) {
        this.shangpai_time = shangpai_time;
    }

    /**
     * used_mile is text, so arithmetic needs Integer.parseInt. That call throws
     * NumberFormatException on null or on a decimal value such as 1.5.
     */
    public String getUsed_mile() {
        return used_mile;
    }

    public void setUsed_mile(String used_mile) {
        this.used_mile = used_mile;
    }

    public String getUsed_xian() {
        return used_xian;
    }

    public void setUsed_xian(String used_xian) {
        this.used_xian = used_xian;
    }

    public String getUsed_xian_shang() {
        return used_xian_shang;
    }

    public void setUsed_xian_shang(String used_xian_shang) {
        this.used_xian_shang = used_xian_shang;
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

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPaifang() {
        return paifang;
    }

    public void setPaifang(String paifang) {
        this.paifang = paifang;
    }

    public String getSp_ls() {
        return sp_ls;
    }

    public void setSp_ls(String sp_ls) {
        this.sp_ls = sp_ls;
    }

    public String getSj_ls() {
        return sj_ls;
    }

    public void setSj_ls(String sj_ls) {
        this.sj_ls = sj_ls;
    }

    /**
     * The stored list itself is returned, so edits through it change this bean, and it is null
     * until setImages is called.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    private String used_mile;
    private String used_xian;
    private String used_xian_shang;
    private String a_wg_color;
    private String a_ns_color;
    private String city_name;
    private String paifang;
    private String sp_ls;
    private String sj_ls;
    private List<String> images;

}
