/*
 * Holds a reminder record: a status code, loan and order ids, and two display strings.
 */
package com.zenlatra.caruser.ui.my.bean;

public class BalanceRemindBean {

    public Data data;

    public class Data {

        public int status;
        public int loan_id;
        public int order_id;
        public String first_str;
        public String second_str;
    }
}
