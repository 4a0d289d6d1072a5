package com.zenlatra.caruser.ui.orderDetail.coupon.bean;

import java.util.List;

/**
 * Response bean for the coupon list; data holds one Data entry per ticket, parsed from the
 * server's JSON.
 */
public class CouponListBean {

    public List<Data> data;


    public static class Data {


        public String ticket_type;//电子卡券类型
        public String ticket_no; //电子卡券编号
        public String ticket_id;//电子卡券ID

        public String ticket_name;//电子卡券名称
        public String ticket_des;//电子卡券描述

        public String ticket_price;//电子卡券价格
        public String ticket_amount;//电子卡券金额

        public String ticket_parvalue;//电子卡券面值
        /**
         * Expiry and start are longs; compare them with current_times rather than the device
         * clock.
         */
        public long ticket_expire;//电子卡券过期时间
        public long ticket_begin; //电子卡券启用时间
        public String ticket_use_rule;//电子卡券使用范围
        public String ticket_flag;//保留
        public long current_times;//当前服务器时间

        public String order_no;//订单编号
        public long order_expire;// 订单过期时间
        /**
         * ticket_status and ticket_order_status are plain ints, so any code outside the listed
         * values falls through unhandled.
         */
        public int ticket_status; //电子卡券状态: 0:待使用 1:已使用 2:已失效 3:已锁定(冻结)
        public int ticket_order_status;//电子卡券订单状态: 1:待购买 2:待支付 3:已支付 4:待退款 5:部分退款 6:已退款 7已关闭
        public String ticket_refund_value;//已退金额
        public long ticket_order_time;//电子卡券购买时间
        public String ticket_qrcode;//电子卡券二维码
        //支付成功===================================

        public String refund_cause;//主动退款时:退款理由

        //已经退款部分退款===========================
        public String bank_card_name;//预存银行账户名称
        public String bank_card_no;//预存银行卡
        public String bank_name;//预存银行名称

        /**
         * Only fills name, expiry and face value; every other String stays null and every other
         * number stays 0.
         */
        public Data(String name, int expire, String parvalue) {
            ticket_name = name;
            // An int expire is widened to long here, so callers cannot pass a timestamp beyond the
            // int range.
            ticket_expire = expire;
            ticket_parvalue = parvalue;

        }

    }

}
