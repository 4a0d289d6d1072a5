/*
 * Special-offer payload: Data holds one banner, a left_lab string and a list of cars entries; cars
 * keeps its values in private fields behind getters and setters, while jiaobiao is a public field.
 * SpecialBean pairs a label with one cars entry.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class SpecialListBean {

    public Data data;


    public static class Data {

        /**
         * A single banner object, not a list, and unlike NewHomePageList.Data.banner it does not
         * extend SimpleBannerInfo.
         */
        public banner banner;
        /**
         * left_lab is a plain String; SpecialBean stores its own label separately as left_lable.
         */
        public String left_lab;
        /**
         * A field named cars of type List<cars>; the element type is the nested class declared
         * below.
         */
        public List<cars> cars;

        public static class banner {

            public int banner_id;
            public String title;
            public String url;
            public String image;

        }

        public static class cars {

            /**
             * Every identifier here, id, vehicle_id, cx_id and city_id, is a String, whereas
             * RecommendListBean.Data uses ints for id, cx_id and vehicle_id; values need parsing
             * before being compared with those.
             */
            private String id;
            private String vehicle_id;
            private String cx_id;
            private String cx_title;
            private String vehicle_name;
            private String bzj;
            /**
             * Prices such as guide_price, pt_price, jp_price, market_price, real_price and
             * on_sell_price are Strings; arithmetic on them needs parsing, and Double.parseDouble
             * throws on an empty string or null.
             */
            private String guide_price;
            private String yuegong;
            private String self_pay;
            private String type;
            /**
             * sort is a String, so ordering entries by it without parsing is lexical: "10" comes
             * before "9".
             */
            private String sort;
            /**
             * is_promotion and is_shangxing are the only int fields in cars and read 0 when never
             * set.
             */
            private int is_promotion;
            private String up_sale_time;
            private String pt_price;
            private String jp_price;
            private String market_or_special_type;
            private String reduce_price;
            private String market_price;
            private String real_price;
            private String list_img;
            private String search;
            private int is_shangxing;
            private String city_id;
            private String on_sell_price;
            /**
             * sales is a String like the price fields, not a numeric count.
             */
            private String sales;


            /**
             * Public and without accessors, unlike every other field of cars, so it is read and
             * written directly; it has no initialiser, so it is null until assigned and needs a
             * check before its fields are read.
             */
            public jiaobiao jiaobiao;

            /**
             * Four public String fields with no defaults, so each reads null until assigned.
             */
            public static class jiaobiao {
                public String label_content;
                public String label_name;
                public String img_url;
                public String money;

            }

            /**
             * Getters return the stored value unchanged and setters overwrite it without checks,
             * so null passes through both.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVehicle_id() {
                return vehicle_id;
            }

            public void setVehicle_id(String vehicle_id) {
                this.vehicle_id = vehicle_id;
            }

            public String getCx_id() {
                return cx_id;
            }

            public void setCx_id(String cx_id) {
                this.cx_id = cx_id;
            }

            public String getCx_title() {
                return cx_title;
            }

            public void setCx_title(String cx_title) {
                this.cx_title = cx_title;
            }

            /**
             * vehicle_name and cx_title are separate Strings; nothing here builds one from the
             * other.
             */
            public String getVehicle_name() {
                return vehicle_name;
            }

            public void setVehicle_name(String vehicle_name) {
                this.vehicle_name = vehicle_name;
            }

            public String getBzj() {
                return bzj;
            }

            public void setBzj(String bzj) {
                this.bzj = bzj;
            }

            public String getGuide_price() {
                return guide_price;
            }

            public void setGuide_price(String guide_price) {
                this.guide_price = guide_price;
            }

            public String getYuegong() {
                return yuegong;
            }

            public void setYuegong(String yuegong) {
                this.yuegong = yuegong;
            }

            public String getSelf_pay() {
                return self_pay;
            }

            public void setSelf_pay(String self_pay) {
                this.self_pay = self_pay;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public int getIs_promotion() {
                return is_promotion;
            }

            public void setIs_promotion(int is_promotion) {
                this.is_promotion = is_promotion;
            }

            public String getUp_sale_time() {
                return up_sale_time;
            }

            public void setUp_sale_time(String up_sale_time) {
                this.up_sale_time = up_sale_time;
            }

            public String getPt_price() {
                return pt_price;
            }

            public void setPt_price(String pt_price) {
                this.pt_price = pt_price;
            }

            public String getJp_price() {
                return jp_price;
            }

            public void setJp_price(String jp_price) {
                this.jp_price = jp_price;
            }

            public String getMarket_or_special_type() {
                return market_or_special_type;
            }

            public void setMarket_or_special_type(String market_or_special_type) {
                this.market_or_special_type = market_or_special_type;
            }

            public String getReduce_price() {
                return reduce_price;
            }

            public void setReduce_price(String reduce_price) {
                this.reduce_price = reduce_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getReal_price() {
                return real_price;
            }

            public void setReal_price(String real_price) {
                this.real_price = real_price;
            }

            public String getList_img() {
                return list_img;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

            /**
             * search is stored and returned as given; no matching against it happens in this
             * class.
             */
            public String getSearch() {
                return search;
            }

            public void setSearch(String search) {
                this.search = search;
            }

            /**
             * Returns the int as stored, 0 by default; the class does not limit it to any set of
             * values.
             */
            public int getIs_shangxing() {
                return is_shangxing;
            }

            public void setIs_shangxing(int is_shangxing) {
                this.is_shangxing = is_shangxing;
            }

            /**
             * city_id is a String here, matching RecommendListBean.Data.city_id, so the two
             * compare with equals without parsing.
             */
            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getOn_sell_price() {
                return on_sell_price;
            }

            public void setOn_sell_price(String on_sell_price) {
                this.on_sell_price = on_sell_price;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

        }
    }
}
