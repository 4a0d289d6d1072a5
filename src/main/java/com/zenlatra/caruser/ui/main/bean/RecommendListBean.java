/*
 * List of recommended vehicle entries with price fields kept as Strings and an optional jiaobiao
 * block per entry.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class RecommendListBean {

    private List<Data> data;

    /**
     * Returns null while data is unset.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        public int id;
        public int cx_id;
        public int vehicle_id;
        public String type;
        /**
         * sort is a String, so ordering by it without parsing is lexical: "10" sorts before "9".
         */
        public String sort;
        public int is_promotion;
        public String up_sale_time;
        public String pt_price;
        public String on_sell_price;
        public String market_or_special_type;
        public String reduce_price;
        public String market_price;
        public String guide_price;
        public String yuegong;
        public String self_pay;
        public String list_img;
        public String vehicle_name;
        public String cx_title;
        public int brand_id;
        public String city_id;
        public jiaobiao jiaobiao;
        /**
         * Same four fields as SpecialListBean.Data.cars.jiaobiao but a distinct type, so values
         * must be copied field by field between them.
         */
        public static class jiaobiao {

            public String money;
            public String img_url;
            public String label_name;
            public String label_content;

        }
    }

}
