/*
 * Holds an order_string and a deposit, both strings, under the code, data and msg envelope.
 */
package com.zenlatra.caruser.bean;

public class PayPriceBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String order_string;
        public String deposit;
    }
}
