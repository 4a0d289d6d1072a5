package com.zenlatra.caruser.bean;

/**
 * Region lookup response; the ids nest as in the sample: province 32, city 3214, area 321404.
 */
public class ProvinceCityBean {


    /**
     * code : 0
     * data : {"province_id":32,"province_name":"江苏省","city_id":3214,"city_name":"无锡市","area_id":321404,"area_name":"宜兴市","zipcode":"214428"}
     * msg : 操作成功
     */

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * province_id : 32
         * province_name : 江苏省
         * city_id : 3214
         * city_name : 无锡市
         * area_id : 321404
         * area_name : 宜兴市
         * zipcode : 214428
         */

        public int province_id;
        public String province_name;
        public int city_id;
        public String city_name;
        public int area_id;
        public String area_name;
        /**
         * A String, so leading zeros survive.
         */
        public String zipcode;
    }
}
