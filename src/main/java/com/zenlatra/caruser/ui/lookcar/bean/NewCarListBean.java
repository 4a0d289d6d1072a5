/*
 * Holds one Data object with two lists: cars, whose entries share most of LookCarListBean.Data's
 * fields, and banner, whose entries are plain public-field records. The types are separate, so a
 * cars entry cannot be passed where a LookCarListBean.Data is expected, and each nested jiaobiao
 * is a distinct class.
 */
package com.zenlatra.caruser.ui.lookcar.bean;

import java.util.List;

public class NewCarListBean {


    /**
     * Null until assigned; readers reach cars and banner only through it, so without Data neither
     * list is available.
     */
    public Data data;

    /**
     * Both lists are public and start null; no empty list is created here.
     */
    public static class Data {
        public List<cars> cars;
        public List<banner> banner;

        /**
         * Compared with LookCarListBean.Data this type has no vehicle_title or is_shangxing, adds
         * month_money, qishu and labels, and gives cx_title a setter.
         */
        public static class cars {

            private String id;
            private String cx_id;
            private String cx_title;
            private String vehicle_id;
            private String bzj;
            private String guide_price;
            private String yuegong;
            private String type;
            private String sort;
            private int is_promotion;
            private String up_sale_time;
            private String search;
            private String pt_price;
            private String jp_price;
            private String sales;
            private String market_or_special_type;
            private String reduce_price;
            private String real_price;
            private String market_price;
            private String list_img;
            private String city_id;
            private String on_sell_price;
            private String self_pay;
            /**
             * These two are public with no accessors, unlike the private fields around them, so
             * they are read and written as fields; both are text.
             */
            public String month_money;
            public String qishu;
            /**
             * Kept private; getLabels and setLabels pass the same reference in and out, so a
             * caller that edits the returned list edits this entry's labels.
             */
            private List<String> labels;

            /**
             * Public and without accessors; stays null unless set.
             */
            public jiaobiao jiaobiao;

            /**
             * Same four String fields as LookCarListBean.Data.jiaobiao, but a different class, so
             * values must be copied field by field to move between them.
             */
            public static class jiaobiao{
                public String img_url;
                public String label_name;
                public String label_content;
                public String money;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            /**
             * Unlike LookCarListBean.Data, cx_title can be assigned here.
             */
            public void setCx_title(String cx_title) {
                this.cx_title = cx_title;
            }

            public String getVehicle_id() {
                return vehicle_id;
            }

            public void setVehicle_id(String vehicle_id) {
                this.vehicle_id = vehicle_id;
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

            /**
             * An int that reads 0 when never set, so unset and an explicit 0 cannot be told apart.
             */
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

            public String getSearch() {
                return search;
            }

            public void setSearch(String search) {
                this.search = search;
            }

            /**
             * Prices such as pt_price are Strings, so a caller that needs a number must parse them
             * and handle text that does not parse.
             */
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

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            /**
             * A String, so any branch on it must compare text with equals rather than ==.
             */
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

            public String getReal_price() {
                return real_price;
            }

            public void setReal_price(String real_price) {
                this.real_price = real_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getList_img() {
                return list_img;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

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

            public String getSelf_pay() {
                return self_pay;
            }

            public void setSelf_pay(String self_pay) {
                this.self_pay = self_pay;
            }

            /**
             * Returns the stored list itself, not a copy; null when labels was never set.
             */
            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }
        }

        /**
         * Each entry has three String fields and an int banner_id, all public with no accessors.
         */
        public static class banner {

            public String title;
            public String image;
            public String url;
            /**
             * An unset banner_id reads as 0, the same as an explicit 0.
             */
            public int banner_id;
        }
    }
}
