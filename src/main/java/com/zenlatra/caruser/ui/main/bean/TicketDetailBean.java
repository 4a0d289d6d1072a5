/*
 * Holds a nested record as plain data holders with no logic. TicketDetailBean wraps one Data; Data
 * carries its own values plus a list of vehicle_lists entries, and each entry may carry one
 * jiaobiao. Nothing here is computed, validated or initialized, so every reference field, lists
 * included, stays null until set, and every int stays 0.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class TicketDetailBean {
    /**
     * Null until setData is called; getData returns whatever was last stored, with no null check.
     */
    private Data data;
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }
    /**
     * Static nested, so it can be created without an outer instance; its fields are public and are
     * read or written directly, with no accessors.
     */
    public static class Data
    {
     public   String productID;
       public String productName;
       public String rule_desc;
        /**
         * Plain ints default to 0, so an unset expire_type, receive_status or subQty cannot be
         * told apart from an explicit 0.
         */
        public int expire_type;
        /**
         * These time values, like use_begin and use_end, are kept as raw strings; no format is
         * checked or parsed, so callers must parse them before comparing.
         */
        public String expire_time_str;
        public int receive_status;
        public int  subQty;
       /**
        * Kept as a String, so any arithmetic needs parsing and must cope with null or non-numeric
        * text.
        */
       public String makingPrice;
               public String  use_begin;
        public String  use_end;
        /**
         * The field and its element type share the name vehicle_lists; where a simple name could
         * mean either, Java picks the field, so name the class as Data.vehicle_lists outside a
         * type context. The list may be null.
         */
        public List<vehicle_lists> vehicle_lists;




        /**
         * Unlike Data, this class keeps its values private behind getter/setter pairs, except
         * jiaobiao, which is a public field with no accessor.
         */
        public static class vehicle_lists
        {

            private String id;
            private String cx_id;
            private String cx_title;
            private String vehicle_id;
            private String bzj;
            /**
             * All price-like values here are Strings, stored exactly as set; comparing them as
             * strings orders by text, not by value, so "9" sorts after "10".
             */
            private String guide_price;
            private String yuegong;
            private String type;
            private String sort;
            private String up_sale_time;
            /**
             * The only int in this class; it reads 0 when never set.
             */
            private int is_promotion;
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

            private List<String> labels;
            /**
             * Same-name field and type: as a simple name in an expression this resolves to the
             * field, so refer to the class as vehicle_lists.jiaobiao.
             */
            public jiaobiao  jiaobiao;

            /**
             * Static holder with public fields; money is a String like the other amounts, so it
             * needs parsing before any arithmetic.
             */
            public static class jiaobiao
            {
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
             * Returns the stored list itself, not a copy, so changes made by the caller show up in
             * this object; it may be null.
             */
            public List<String> getLabels() {
                return labels;
            }

            /**
             * Keeps the caller's list reference, so later changes to that list are seen here.
             */
            public void setLabels(List<String> labels) {
                this.labels = labels;
            }
        }
}
}
