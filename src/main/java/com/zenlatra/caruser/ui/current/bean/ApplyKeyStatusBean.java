/*
 * Parsed reply describing an application's state: deposit amounts, address and contact fields, and
 * break_money and cause_loss strings, with type, status and is_break kept as integer codes.
 */
package com.zenlatra.caruser.ui.current.bean;

public class ApplyKeyStatusBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String actual_refund_deposit;
        public String actual_deposit;
        public String nearby_address;
        public String accept_address;
        public String match_address;
        public String match_mobile;
        public String break_money;
        public String cause_loss;
        public int is_break;
        public String frame_number;
        public int type;
        public int status;
        public String plates_number;
    }
}
