/*
 * Holds the reply for one car's detail page under data: the car's ids, title and prices, its
 * pictures, labels, video and HTML content, the shop with its coordinates, and two nested blocks
 * for the lowest-down-payment plan and an offered coupon. Only those two blocks are public fields;
 * everything else is read through getters.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * A car's detail page: the car, its pictures, video and HTML introduction, its labels, the
 * lowest-down-payment plan, the shop, and a coupon if one is offered.
 */
public class NewVehicleDetailBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String vehicle_id;
        private String cx_id;
        private String vehicle_title;
        /**
         * The only price held as a number; pt_price, bzj and yuegong stay text as sent.
         */
        private float guide_price;
        private String pt_price;
        private String bzj;
        private String yuegong;
        private String sales;
        private String market_or_special_type;
        private String list_img;
        /**
         * A list of picture addresses; it stays null unless the reply fills it, so check before
         * iterating.
         */
        private List<String> vehicle_img;
        private List<String> labels;
        private String video_url;
        private String content;
        private String shop_id;
        private String shop_name;
        private String shop_mobile;
        private String shop_address;
        /**
         * Shop coordinates; as primitives they read 0.0 when never filled, which looks like a real
         * position rather than a missing one.
         */
        private double lat;
        private double lng;
        /**
         * Public and null unless filled: read low_initial_pay and coupon directly, and check them
         * for null first.
         */
        public LowInitialPay low_initial_pay;
        public coupon coupon;

        public String getId() {
            return id;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public String getCx_id() {
            return cx_id;
        }

        public String getVehicle_title() {
            return vehicle_title;
        }

        public float getGuide_price() {
            return guide_price;
        }

        public String getPt_price() {
            return pt_price;
        }

        public String getBzj() {
            return bzj;
        }

        public String getYuegong() {
            return yuegong;
        }

        public String getSales() {
            return sales;
        }

        public String getMarket_or_special_type() {
            return market_or_special_type;
        }

        public String getList_img() {
            return list_img;
        }

        public List<String> getVehicle_img() {
            return vehicle_img;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getContent() {
            return content;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public String getShop_address() {
            return shop_address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        /** The plan with the lowest down payment. */
        public static class LowInitialPay {
            /**
             * Amounts kept as text, one per stage of the plan as the names say.
             */
            public String initial_pay_money;
            public String first_year_month_rent;
            public String next_year_month_rent;
            public String next_year_tail_money;
        }

        /** A coupon offered with the car; is_receive is 1 once the user has taken it. */
        public static class coupon {
            /**
             * An int, so a reply without this key reads 0, the same as not yet taken.
             */
            public int is_receive;
            public String saleid;
            public String productName;
            public String makingPrice;
            public String productExpire;
        }
    }
}
