/*
 * Holds one page of the home car list: each row is a car with its title, name, picture and the
 * prices the list shows.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class NewHomeList {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }


    public static class Data {
        public int id;
        public String vehicle_title;
        public String vehicle_name;
        public String img_url;
        public String guide_price;
        public String market_price;
        public String cut_price;
        public String new_car_price;
        public String down;
        public String month_money;
        public String self_pay;
    }
}
