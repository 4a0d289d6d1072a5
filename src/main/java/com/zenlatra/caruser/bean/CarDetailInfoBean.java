/*
 * Carries a vehicle detail reply whose Data groups the vehicle record, its shops, the finance
 * plans, attributes, labels, a service advisor, finance settings and flags such as is_hot and
 * is_follow. Data and every class nested in it implement Serializable, but the outer wrapper does
 * not. The part that can go through Java serialization is therefore Data, not CarDetailInfoBean
 * itself. Most prices and rates are Strings, so callers must parse them before doing arithmetic
 * and must handle null or non-numeric text.
 */
package com.zenlatra.caruser.bean;

import java.io.Serializable;
import java.util.List;

public class CarDetailInfoBean {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializing Data works only if each field's runtime object is serializable. The nested types
     * here implement Serializable, and String and Integer already do. The List fields depend on
     * the concrete list supplied, such as ArrayList. A new nested type added under Data must also
     * implement Serializable, or writing Data throws NotSerializableException.
     */
    public static class Data implements Serializable {

        public VehicleBean vehicle;
        public List<ShopDataBean> shop_data;
        public PlanBean plan;
        public int is_hot;
        public int is_follow;
        public VehicleAttrSomeBean vehicle_attr_some;
        public List<LabelBean> label;
        public ServiceAdvisorBean service_advisor;
        public FinanceSomeBean finance_some;
        public List<String> pk;

        public static class ServiceAdvisorBean implements Serializable {
            public int id;
            public String name;
            public int status;
            public String create_time;
            public String message;
            public String head_img;
            public String media_id;
            public String qr_code;
            public String update_time;
        }

        /**
         * Each cost appears twice, as a plain field and as a _value field (insurance and
         * insurance_value, sp and sp_value, and so on). All are Strings, and nothing here keeps
         * the two in step.
         */
        public static class FinanceSomeBean implements Serializable {
            public String sp;
            public String insurance_value;
            public String sp_value;
            public String purchase_value;
            public String service_value;
            public String insurance;
            public String purchase;
            public String service;

        }

        public static class LabelBean implements Serializable {
            public int label_manage_id;
            public String label_name;

        }

        /**
         * Each attribute is a single String here, not a list of choices.
         */
        public static class VehicleAttrSomeBean implements Serializable {
            public String a_csjiegou;
            public String engine;
            public String c_fuel;
            public String lenght_height_weight;
            public String bsx_type;
            public String youhao;
        }

        /**
         * Types are mixed: ids, counters and flags are ints, and most prices are Strings.
         * initial_pay_money is a double. vehicle_image and the two colour fields are List<String>,
         * while carousel_images is a single String.
         */
        public static class VehicleBean implements Serializable {
            public String payment_ratios;
            public String city_id;
            public int search;
            public String car_time;
            public int id;
            public String self_pay;
            public int share_num;
            public String yuegong;
            public String min_sell_price;
            public int qing_status;
            public int extra_rebate;
            public String rebate_end_time;
            public List<String> vehicle_image;
            public int cx_id;
            public int vehicle_id;
            public String jp_price;
            public int is_support_offline;
            public int is_tmall;
            public String is_reason;
            public int sort;
            public String insurance_moeny;
            public String author;
            public String down_sale_time;
            public String reduce;
            public int is_hot;
            public int sales;
            public String bzj;
            public int clicks;
            public String video_img;
            public String list_img;
            public int extra_rebate_status;
            public String rebate_start_time;
            public int shop_id;
            public String labels;
            public String province_id;
            public int audit;
            public String video_url;
            public int repertory;
            public int ctime;
            public int is_have_car;
            public int is_home;
            public int status;
            public int brand_id;
            public String guide_price;
            public String up_sale_time;
            public String pt_price;
            public int type;
            public int special_act;
            public int read_mans;
            public int down_sale;
            public String purchase_moeny;
            public String carousel_images;
            public String event_ids;
            /**
             * This is a double, but initial_pay_money is a String in each plan class, so comparing
             * the two needs Double.parseDouble on the plan side.
             */
            public double initial_pay_money;
            public String max_sell_price;
            public List<String> a_ns_color;
            public int market_or_special_type;
            public List<String> a_wg_color;
            public int add_car_type;
            public String vehicle_title;
            public int special_type;
            public int is_promotion;
            public int car_type;
            public int is_sj;
            public String car_type_name;
            public String self_pay_rate;

        }

        public static class ShopDataBean implements Serializable {
            public String area_name;
            public int shop_id;
            public String shop_name;
            public String city_name;

            public String province_name;
            public String shop_address;

            public String lat;
            public String lng;
            public String shop_mobile;

        }

        /**
         * Holds up to four finance plans. one and two are full cost breakdowns. three carries only
         * is_show and an initial payment. four holds self_pay, rate and month_money. A plan field
         * that is never set is null, so check each one before reading from it.
         */
        public static class PlanBean implements Serializable {
            public four four;
            public TwoBean two;
            public three three;
            public OneBean one;

            /**
             * Figures are split into first-year and next-year versions of rent, monthly rent and
             * financing money, whereas TwoBean has a single year_month_rent.
             */
            public static class OneBean implements Serializable {
                public String financing_money;
                public String next_year_month_rent;
                public String initial_pay_money;
                public String first_year_rent;
                public String handle_money;
                public String rebate_money;
                public String first_year_settle_reduction_fee;
                public String service_money;
                public String year_rate;
                public String next_year_rent;
                public String first_year_month_rent;
                public String next_year_financing_money;
                public String purchase_money;
                public String bank_money;
                public String first_year_financing_money;
                public String next_year_tail_money;
                public String by_stages_financing_money;
                public String init_financing_money;
                public String insurance_money;
                /**
                 * The elements are boxed Integers, so any of them may be null, and unboxing a null
                 * to int throws NullPointerException.
                 */
                public List<Integer> insurance_money_year;

            }

            public static class TwoBean implements Serializable {
                public String financing_money;
                public String year_month_rent;
                public String initial_pay_money;
                public String bank_money;
                public String purchase_money;
                public String insurance_money;
                public String service_money;
                public String year_rate;
                public String handle_money;
                public String rebate_money;
                public String by_stages_financing_money;
                public List<Integer> insurance_money_year;
                public String init_financing_money;
                public String next_year_tail_money;

            }

            public static class three implements Serializable {
                /**
                 * is_show is an int flag stored beside a String amount.
                 */
                public int is_show;
                public String initial_pay_money;

            }

            public static class four implements Serializable {
                public String self_pay;
                public String rate;
                public String month_money;

            }
        }
    }
}
