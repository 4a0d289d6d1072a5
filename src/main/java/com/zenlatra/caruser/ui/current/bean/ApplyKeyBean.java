/*
 * Holds one parsed server reply for a single application: an integer result code, a message, and
 * one DataBean whose public fields are filled by name from the reply.
 */
package com.zenlatra.caruser.ui.current.bean;

public class ApplyKeyBean {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Order, vehicle, fee, bank and time details for one application. Amounts such as deposit,
     * service_fee, total, money and guide_price are kept as strings, so callers must parse them
     * before doing arithmetic.
     */
    public static class DataBean {

        public int order_id;
        public String user_name;
        public String frame_number;
        public String plates_number;
        public String deposit;
        public String service_fee;
        public String total;
        public String nickname;
        public String order_no;
        public String cw_mobile;
        public String match_dw_agent;
        public String pay_time;
        public String created_at;
        public String reason;
        public String remark;
        public int is_face_verify;
        public int apply_id;
        public String list_img;
        public String cx_name;
        public String user_no_card;
        public String bank_account;
        public String bank_card_number;
        public String bank_name;
        public String complete_time;
        public String finance_type;
        public String  user_phone;
        public String money;
        public String guide_price;
    }
}
