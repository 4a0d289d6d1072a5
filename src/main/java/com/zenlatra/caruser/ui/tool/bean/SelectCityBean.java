package com.zenlatra.caruser.ui.tool.bean;

import java.io.Serializable;

/**
 * The province and city chosen in the province/city picker (with the district when the located
 * place was taken), handed back to the screen that opened it (extra "cityBean").
 */
public class SelectCityBean implements Serializable {
    private int province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_name;

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
