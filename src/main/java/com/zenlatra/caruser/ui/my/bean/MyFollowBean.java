/*
 * Holds the followed cars as a list of entries. Each entry is a holder of strings and a label
 * list, read only through getters; nothing here sets the fields. Prices and the monthly amount are
 * kept as strings, so any arithmetic on them must parse them first.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

/**
 * The cars the user follows.
 */
public class MyFollowBean {

    public List<Data> data;

    public static class Data {
        private String follow_id;
        private String to_vehicle_id;
        private String vehicle_name;
        private String list_img;
        private List<String> labels;
        private String self_pay;
        private String yuegong;
        private String market_price;
        private String type;

        public String getFollow_id() {
            return follow_id;
        }

        public String getTo_vehicle_id() {
            return to_vehicle_id;
        }

        public String getVehicle_name() {
            return vehicle_name;
        }

        public String getList_img() {
            return list_img;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getSelf_pay() {
            return self_pay;
        }

        public String getYuegong() {
            return yuegong;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getType() {
            return type;
        }
    }
}
