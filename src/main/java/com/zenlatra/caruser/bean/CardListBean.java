/*
 * Holds one card-coupon record with status codes, amounts, bank details, order data and times, as
 * public fields with no behaviour.
 */
package com.zenlatra.caruser.bean;

public class CardListBean {
    public String bank_card_name;
    public int ticket_status; // 卡劵状态1已领取未使用、2已注销、3已使用、5待发货、6已发货未领取、7已领取、8待领取、9待使用、10待赠送、11待转让
    public String ticket_type;
    public String ticket_id;
    public String order_no;
    public String ticket_no;
    /**
     * ticket_parvalue, ticket_price, ticket_amount and ticket_refund_value are Strings and must be
     * parsed before any arithmetic.
     */
    public String ticket_parvalue;
    public String ticket_qrcode;
    /**
     * Times are longs, so values beyond the int range still fit.
     */
    public long ticket_expire;
    public String ticket_amount; //卡券实际金额，单位元
    public String ticket_flag;
    public String bank_name;
    public long order_expire;
    public String refund_cause;
    public String ticket_price;
    public String ticket_des;//描述
    public String bank_card_no;
    public String ticket_use_rule;
    public long current_times;//服务器当前时间
    public long ticket_order_time;  //下单时间
    public long ticket_begin; // 有效时间
    public int ticket_order_status; // 1下单未支付2支付成功已提交3支付成功未提交4支付已取消
    public String ticket_refund_value; // 卡券退款价格
    public String ticket_name; // 卡券名字
}
