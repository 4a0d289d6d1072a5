package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

/**
 * The coupons on offer.
 */
public class TicketListBean {

    public List<Data> data;

    /** A coupon: name, value, expiry, how many are left, and receive_status 1 once taken. */
    public static class Data {
        public String productName;
        public String makingPrice;
        public String expire_time_str;
        public int subQty;
        public int receive_status;
    }
}
