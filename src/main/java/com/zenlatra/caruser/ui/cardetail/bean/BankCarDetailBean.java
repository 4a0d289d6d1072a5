/*
 * Holds one car's detail data: identifiers, display names, price figures kept as strings, image
 * URLs, a description and financing plans.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

import java.io.Serializable;
import java.util.List;

public class BankCarDetailBean {
    public Data data;
    public static class Data implements Serializable{
        /**
         * Numeric id, unlike the other ids, which are strings.
         */
        public int id;
        public String brand_id;
        public String cx_id;
        public String vehicle_id;//车款ID
        public String vehicle_name;//车款名称
        public String uv_id;
        public String cx_name;
        public String brand_name;
        public String guide_price;//指导价
        public String sale_price;//原销售价
        public String cut_price;//现销售价
        public String new_car_price;//最新购车价
        public String min_self_pay;//首付（起）
        public String min_month_money;//月供（起）
        public String content;

        public List<String> img_url;

        public int car_type;
        /**
         * Each plan pairs a down payment and its ratio with a list of term and monthly-payment
         * rows.
         */
        public List<plan_info> plan_info;

        public class plan_info implements Serializable{
            public String self_pay;//首付（起）
            public String self_pay_rate;//首付比例
            public List<plan_list> plan_list;
            public class plan_list implements Serializable {
                public String term;
                public String month_money;
            }
        }
    }
}
