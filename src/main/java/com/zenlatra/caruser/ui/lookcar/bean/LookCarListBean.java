/*
 * Holds a list of Data entries, each a flat record of fields behind getters and setters plus a
 * public jiaobiao object. Most values, prices included, are kept as Strings, so any arithmetic or
 * ordering needs parsing by the caller; is_promotion and is_shangxing are the only ints.
 */
package com.zenlatra.caruser.ui.lookcar.bean;

import java.util.List;

public class LookCarListBean {


    /**
     * Null until assigned; nothing here creates an empty list, so readers must check it before
     * iterating.
     */
    public List<Data> data;

    /**
     * All fields except jiaobiao are private and reached through accessors; cx_title and
     * is_shangxing have getters but no setters.
     */
    public static class Data {

        private String id;
        private String cx_id;
        private String vehicle_title;
        private String cx_title;
        private String vehicle_id;
        private String bzj;
        private String guide_price;
        private String yuegong;
        private String type;
        private String sort;
        /**
         * Plain ints default to 0 when never set, so an unset flag reads the same as an explicit
         * 0.
         */
        private int is_promotion;
        private int is_shangxing;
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
         * Public and without accessors, so it is read and assigned as a field; it stays null
         * unless something sets it.
         */
        public jiaobiao jiaobiao;

        /**
         * Carries four String fields; money is text like the prices above, so it needs parsing
         * before any arithmetic.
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

        /**
         * No matching setter exists, so code outside Data can read cx_title but cannot assign it.
         */
        public String getCx_title() {
            return cx_title;
        }

        /**
         * Read-only from outside Data, like cx_title; returns 0 when the value was never set.
         */
        public int getIs_shangxing() {
            return is_shangxing;
        }

        public String getVehicle_title() {
            return vehicle_title;
        }

        public void setVehicle_title(String vehicle_title) {
            this.vehicle_title = vehicle_title;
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

        /**
         * sort is a String, so comparing values directly is lexicographic: "10".compareTo("9") is
         * negative, putting 10 before 9 unless callers parse to numbers first.
         */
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

        /**
         * Time is kept as plain text; no parsing or format check happens here, so its format is
         * whatever was stored.
         */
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
         * Price getters return the stored text unchanged; a field that was never set comes back as
         * null, not as zero.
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
         * A String rather than an int, so any branch on it must compare text with equals, not with
         * ==.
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
    }
}
