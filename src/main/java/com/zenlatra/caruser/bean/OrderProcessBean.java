/*
 * Models an order-progress response whose data holds ten nested sections: spcl, order_info,
 * amount_plan_confirm, rongzi_material, zx_material, flow_info, bond, car_trans, rent and
 * pay_deposit. Each is a public static class of public fields with no logic. An absent section is
 * null and an absent int is 0. Several names repeat across sections with different types, such as
 * zx_status, an int in order_info but a String in zx_material, so each must be read with its own
 * section's type.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class OrderProcessBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        /**
         * Any of these ten sections is null when its key is absent, so check the section before
         * reading its fields.
         */
        public spcl spcl;
        public order_info order_info;
        public amount_plan_confirm amount_plan_confirm;
        public rongzi_material rongzi_material;
        public zx_material zx_material;
        public flow_info flow_info;
        public bond bond;
        public car_trans car_trans;
        public rent rent;
        public pay_deposit pay_deposit;

        public static class spcl {

            public String tiche_time;
        }

        /**
         * A smaller set of status ints than NewOrderDetailBean's order_info, each 0 when absent.
         */
        public static class order_info {

            public int order_id;
            public int status;
            public int zfsqzj_status;
            public int bzj_status;
            public int initial_pay_status;
            public int contract_sign_status;
            public int finance_status;
            public int finance_confirm_status;
            public int sp_page_status;
            /**
             * An int holds at most 2147483647, so a count of seconds fits but a count of
             * milliseconds overflows; NewOrderDetailBean keeps its order_time as a long.
             */
            public int order_time;
            public int cwckdk_status;
            public int product_type_status;
            public int zx_status;
        }

        /**
         * Values are strings except product_type, an int, so parse the strings before doing
         * arithmetic.
         */
        public static class amount_plan_confirm {

            public String penalty;
            public String down_payment_ratio;
            public String month_money;
            public String qishu;
            public String next_year_month_rent;
            public String tail_payment;
            public int product_type;
            public String down_payment;
        }

        /**
         * All text except carstat, an int that reads 0 when absent.
         */
        public static class rongzi_material {

            public String edulvl_name;
            public String indate;
            public String joindate;
            public String drawmode_name;
            public String homestat_name;
            public String haddress_detail;
            public int carstat;
            public String kinsfolk_tel;
            public String detail_address;

            public String dw_name;
            public String dw_tel;
            public String dw_address;
            public String dw_postcode;

            public String kinsfolk_rel_name;
            public String other_rel_name;
            public String modelcode_name;
            public String yearincome;

            public String kinsfolk_name;
            public String other_name;
            public String other_tel;
            public String house_address_detail;
        }

        /**
         * Every field is a String except zhengxin_id and order_id, so hy_status, zx_status and
         * status compare as text, for example "1".equals(zx_status), not with ==.
         */
        public static class zx_material {

            public String address_name;
            public String postcode;
            public String sex;
            public String job;
            public String postal_address;
            public String express_number;
            public String job_name;
            public String f_img;
            public String z_img;
            public String driving_licence;
            public String kdmd_img;
            public String spouse_f_img;
            public String spouse_z_img;
            public String spouse_name;
            public String spouse_no_card;
            public String spouse_card_department;
            public String spouse_valid;
            public String spouse_mobile;
            public String sp_address;
            public String spouse_job;
            public String spouse_job_name;
            public String self_pay_money;
            public String vice_driving_licence;
            public String no_card;
            public String kh_name;
            public String detail_position;
            public String position;
            public String card_department;
            public String card_valid;
            public String card_valid_start;
            public String hy_status;
            public String zx_status;

            public String mobile;
            public String address;
            public String email;
            public String shouquan1;
            public String shouquan2;
            public String shouquan3;
            public String nocheck_condition;
            public String upgrade_condition;
            public String ICBCshouquan1;
            public String ICBCshouquan2;
            public String ICBCshouquan3;
            public String spouse_shouquan1;
            public String spouse_shouquan2;
            public String spouse_shouquan3;
            public String spouse_ICBCshouquan1;
            public String spouse_ICBCshouquan2;
            public String spouse_ICBCshouquan3;
            public String spouse_valid_start;
            /**
             * baseUrl and the ICBCshouquan fields keep mixed-case names, so they match only keys
             * with the same casing.
             */
            public String baseUrl;
            public String zhima_vedio_url;
            public String driving_license_id;
            public String sp_address_name;
            public String status;
            public int zhengxin_id;
            public int order_id;

        }

        /**
         * Same shape as NewOrderDetailBean's flow_info but without sub_status; flows is null when
         * absent.
         */
        public static class flow_info {

            public int flow_sub_status;
            public String msg;
            public List<String> flows;
        }

        /**
         * money, deposit_money and bzj_money are strings while self_pay_money, total_pay_money and
         * over_bzj are floats; a float keeps about seven significant digits, so 123456.78 becomes
         * 123456.78125.
         */
        public static class bond {

            public String money;
            public float self_pay_money;
            public float total_pay_money;
            public float over_bzj;
            public String deposit_money;
            public String bzj_money;
            public int pay_type;
            public String pay_time;
        }

        public static class car_trans {

            public String setout_time;
        }

        /**
         * pay_type is an int that reads 0 when absent; the amounts and pay_time stay strings.
         */
        public static class rent {

            public String money;
            public String deposit_money;
            public String rent_money;
            public int pay_type;
            public String pay_time;
        }

        public static class pay_deposit {

            public String money;
            public String deposit_money;
            public int pay_type;
            public String pay_time;

        }

        public static class contract_sign {
        }
    }
}
