/*
 * Holds a deposit return breakdown and a clearing summary of insurance amount, monthly repayment
 * and a count, all under data.
 */
package com.zenlatra.caruser.ui.my.bean;

public class SettleDetailBean {

    public Data data;

    public class Data {

        public back_deposit back_deposit;
        public clean_info clean_info;


        /**
         * The class and its String field share the name back_deposit.
         */
        public class back_deposit {
            public String back_deposit;
            public String back_deposit_money;
            public String deposit_money;
            public String insure_money;
            public String repay_wait_money;
        }

        public class clean_info {
            public String insure_money;
            public String month_repay_money;
            public int count;
        }
    }
}
