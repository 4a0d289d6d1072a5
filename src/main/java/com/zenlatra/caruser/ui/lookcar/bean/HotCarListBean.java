/*
 * Holds one Data object whose background_img and list feed HotCarListFragment, which appends the
 * list items to its adapter and posts background_img when it is not empty.
 */
package com.zenlatra.caruser.ui.lookcar.bean;

import java.util.List;

public class HotCarListBean {

    public Data data;

    public static class Data {

        public String background_img;
        public List<list> list;

        /**
         * Fields are public and also have accessors, and both reach the same storage; is_ten_day
         * has no accessor and is read or written only through its field.
         */
        public static class list {

            public String list_img;
            public String vehicle_name;
            public String vehicle_title;
            public String pt_price;
            public String initial_pay_money;
            /**
             * Kept as an int; HotCarListFragment turns it into a string extra named uv_id, so an
             * unset value of 0 is sent as "0".
             */
            public int uv_id;
            public int is_ten_day;

            public int getUv_id() {
                return uv_id;
            }

            public void setUv_id(int uv_id) {
                this.uv_id = uv_id;
            }

            public String getList_img() {
                return list_img;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

            public String getVehicle_name() {
                return vehicle_name;
            }

            public void setVehicle_name(String vehicle_name) {
                this.vehicle_name = vehicle_name;
            }

            public String getVehicle_title() {
                return vehicle_title;
            }

            public void setVehicle_title(String vehicle_title) {
                this.vehicle_title = vehicle_title;
            }

            public String getPt_price() {
                return pt_price;
            }

            public void setPt_price(String pt_price) {
                this.pt_price = pt_price;
            }

            public String getInitial_pay_money() {
                return initial_pay_money;
            }

            public void setInitial_pay_money(String initial_pay_money) {
                this.initial_pay_money = initial_pay_money;
            }
        }
    }
}
