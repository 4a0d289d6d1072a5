/*
 * Wraps one order id in a static nested Data, which can be created without an outer instance.
 */
package com.zenlatra.caruser.ui.my.bean;

public class OrderIdBean {

    public Data data;

    public static class Data {

        public int order_id;
    }
}
