/*
 * Holds a title and a vehicle_source string, set by the constructor and changeable through
 * setters.
 */
package com.zenlatra.caruser.bean;

public class TypeBean {

    private String title,vehicle_source;

    public String getTitle() {
        return title;
    }

    /**
     * There is no no-argument constructor, so every instance starts with both values supplied.
     */
    public TypeBean(String title, String vehicle_source){
        this.title=title;
        this.vehicle_source=vehicle_source;
    }

    public String getVehicle_source() {
        return vehicle_source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVehicle_source(String vehicle_source) {
        this.vehicle_source = vehicle_source;
    }
}
