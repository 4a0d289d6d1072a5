/*
 * Shapes a share response: a data object with a target URL and a nested car_info record holding a
 * type, image URL, cx_title and vehicle_name strings, guide price and uv_id.
 */
package com.zenlatra.caruser.ui.rim.bean;

public class CarShareBean {

    public Data data;

    public static class Data {

        public String jump_url;

        public car_info car_info;

        public static class car_info {
            public int type;
            public String img_url;
            public String cx_title;
            public String vehicle_name;
            public String guide_price;
            public int uv_id;
        }
    }
}
