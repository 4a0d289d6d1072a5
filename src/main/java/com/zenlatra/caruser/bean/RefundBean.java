/*
 * Carries real_money, refund_money and refund_msg as strings under data, in a code, data and msg
 * envelope.
 */
package com.zenlatra.caruser.bean;

public class RefundBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String real_money;
        public String refund_money;
        public String refund_msg;
    }
}
