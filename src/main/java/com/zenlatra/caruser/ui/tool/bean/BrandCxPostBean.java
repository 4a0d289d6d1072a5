package com.zenlatra.caruser.ui.tool.bean;

import java.io.Serializable;

/**
 * The brand and series chosen in the brand-and-series picker, handed back to the screen that
 * opened it (extra "brandBean").
 */
public class BrandCxPostBean implements Serializable {
    private String brand_id;
    private String brand_name;
    private int vehicle_id;
    private String vehicle_name;

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }
}
