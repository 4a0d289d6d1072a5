/*
 * Wraps a single city id, kept as a String, under data.
 */
package com.zenlatra.caruser.bean;

public class CityInfoBean {


    /**
     * data : {"city_id":""}
     */

    public Data data;

    public static class Data {
        /**
         * city_id :
         */

        public String city_id;
    }
}
