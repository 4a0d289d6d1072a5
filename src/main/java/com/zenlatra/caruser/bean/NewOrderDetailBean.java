/*
 * Models an order-detail response as one Data object holding nine nested sections, finance_info,
 * pay_info, flow_info, order_info, agent_info, shop_info, vehicle_info, sp_info and coupon, plus a
 * contract list. Each is a public static nested class of public fields with no logic. The one
 * exception is boutique, which implements Android's Parcelable so that single items can be written
 * to a Parcel and rebuilt from it. A missing section or list is null and a missing int stays 0, so
 * each level needs a null check before its fields are read.
 */
package com.zenlatra.caruser.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewOrderDetailBean {

    /**
     * The only top-level field: there is no code or msg beside it, and the only message field is
     * Data.msg.
     */
    public Data data;

    public static class Data {

        public finance_info finance_info;
        public String msg;
        public pay_info pay_info;
        public flow_info flow_info;
        public order_info order_info;
        public agent_info agent_info;
        public shop_info shop_info;
        public vehicle_info vehicle_info;
        public sp_info sp_info;
        public int ctime;
        public String ticket_status;
        public coupon coupon;
        public List<contract_lists> contract_lists;

        public static class finance_info {
            public int product_type;
            public String qishu;
            public String down_payment_ratio;
            public String penalty;
            public String self_pay_money;
            /**
             * The one float among string amounts; a float keeps about seven significant digits, so
             * 123456.78 is stored as 123456.78125.
             */
            public float over_bzj;
            public String sum_money;
            public String bzj_money;
            public String deposit_money;
            public String month_money;
            public String next_year_month_rent;
            public String balance_payment;
            public String tail_payment;
            public String balance_rate;
            public String down_payment;
            public String total_pay_money;

        }

        public static class sp_info {
            public String tiche_time;
        }


        /**
         * Carries both flow_sub_status and sub_status; flows is null, not empty, when its key is
         * missing.
         */
        public static class flow_info {

            public int flow_sub_status;
            public int sub_status;
            public String msg;
            public List<String> flows;
        }

        public static class agent_info {

            public String name;
            public String mobile;
        }

        public static class shop_info {

            public String name;
            public String address;
            public String lat;
            public String lng;
            public String mobile;
        }

        /**
         * The ids taobao_car_id and tmall_car_id are strings while is_tmall_car and uv_id are
         * ints, so an absent flag reads 0 and an absent id reads null.
         */
        public static class vehicle_info {
            public String wg_color;
            public String ns_color;
            public String vehicle_title;
            public int type;
            public String taobao_car_id;
            public String qishu;
            public String month_money;
            public String money;
            public String self_pay_money;
            public String deposit_money;
            public int is_tmall_car;
            public String tmall_car_id;
            public String bzj_money;
            public String vehicle_img;
            public int uv_id;
        }

        public static class pay_info {

            public String payment;
            public String discount_fee;
            public String total_fee;
            public String down_payment;
        }

        /**
         * Holds most per-order state as ints, which read 0 when absent, so a real 0 cannot be told
         * apart from a missing field; text fields and the three lists read null instead.
         */
        public static class order_info {

            public String order_no;
            public String no_card;
            public int order_id;
            public int hy_status;
            public int cwckdk_status;
            public int car_type;
            public String car_type_name;
            /**
             * A float like over_bzj, with the same limit of about seven significant digits.
             */
            public float preferential_amount;
            public int status;
            public String appointment_id;
            public int zfsqzj_status;
            public int initial_pay_status;
            public int sp_page_status;
            public int is_downpay_order;
            public int is_estage;
            public int estage_flow;
            public int contract_sign_status;
            public int finance_status;
            public int refund_status;
            public int alipay_auth_status;
            public int alipay_auth_sign_status;//认证状态
            public int verify_face_status;
            /**
             * A long, unlike the int ctime above, so values beyond 2147483647 fit without
             * overflow.
             */
            public long order_time;
            public int product_type_status;
            public int select_boc_status;
            public int is_new_order;
            public int set_order_type;
            public int lessee_id;
            public int lessee_status;
            public String spouse_name;
            public String spouse_no_card;
            public int order_lessss;
            public String dasheng_finance_form;
            public int zx_status;
            public int finance_sign_status;
            public int cancel_status;
            public String repair_down_payment;
            public int order_lessee_status;
            public int order_status;
            public int is_tmall;
            public int finance_confirm_status;
            public String spouse_mobile;
            public String kh_name;
            public int refund_type;
            public int bzj_status;
            public String boutique_total;//精品汇总
            public String sh_msg;
            public int is_re_select;
            public String contract_sign_time;
            public String sp_type_name;
            public String finance_confirm_time;
            public String finance_form;
            public String sent_address_confirm;
            public String bank_no;
            public String rent_pay_account;
            public String rent_pay_bank;
            public int kuis_assess;
            public int zx_express_status;
            public String spouse_bank_no;
            public String mobile;
            public String tiche_time;
            public String spouse_copayer_confirm;
            public int sp_type;
            public String bzj_pay_bank;
            public String bzj_pay_account;
            public List<String> rent_pay_certificate;
            public List<String> bzj_pay_certificate;
            public List<boutique> boutique;

            /**
             * Implements Parcelable: writeToParcel flattens an item and CREATOR, through the
             * Parcel constructor, rebuilds it, so these two halves must stay in step.
             */
            public static class boutique implements Parcelable {
                public int id;
                public String name;
                public int num;
                public String img;
                public String color_name;
                public double price;
                public double rebate;

                /**
                 * Reads in exactly the order writeToParcel writes: int, String, int, String,
                 * String, double, double. Swapping two reads, say num and img, would read an int
                 * where a string was written and garble every later field.
                 */
                protected boutique(Parcel in) {
                    id = in.readInt();
                    name = in.readString();
                    num = in.readInt();
                    img = in.readString();
                    color_name = in.readString();
                    price = in.readDouble();
                    rebate = in.readDouble();
                }

                /**
                 * Any new field must be written here and read in the constructor at the same
                 * position; a null name or img is written as null and read back as null.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeString(name);
                    dest.writeInt(num);
                    dest.writeString(img);
                    dest.writeString(color_name);
                    dest.writeDouble(price);
                    dest.writeDouble(rebate);
                }

                /**
                 * Returns 0 because no file descriptors are written.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Android looks up this public static final field by the exact name CREATOR when
                 * unparcelling, so renaming it breaks reading.
                 */
                public static final Creator<boutique> CREATOR = new Creator<boutique>() {
                    @Override
                    public boutique createFromParcel(Parcel in) {
                        return new boutique(in);
                    }

                    @Override
                    public boutique[] newArray(int size) {
                        return new boutique[size];
                    }
                };
            }
        }

        public static class contract_lists {

            public String contract_name;
            public String sign_time;
            public String original_contract_url;
            public int type;
            public int sign_status;
        }

        /**
         * makingPrice and productName use camelCase while other names here are snake_case, so
         * their source keys must match that casing exactly.
         */
        public static class coupon {
            public int is_receive;

            public String makingPrice;
            public String productName;

        }
    }
}
