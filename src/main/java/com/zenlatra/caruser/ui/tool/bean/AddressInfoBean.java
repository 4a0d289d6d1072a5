package com.zenlatra.caruser.ui.tool.bean;

/**
 * The province and city ids of a place.
 */
public class AddressInfoBean {

    public Data data;

    public static class Data {
        public int province_id;
        public int city_id;
    }
}
