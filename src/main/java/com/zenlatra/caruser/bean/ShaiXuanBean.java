/*
 * Holds the down-payment and the monthly-payment filter choices as two lists of id and name pairs,
 * read through getters.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * The down-payment and monthly-payment filters of the car list.
 */
public class ShaiXuanBean {

    private List<DepositBean> deposit;
    private List<MonthpayBean> monthpay;

    public List<DepositBean> getDeposit() {
        return deposit;
    }

    public List<MonthpayBean> getMonthpay() {
        return monthpay;
    }

    public static class DepositBean {
        /**
         * An int here, while PriceBean keeps shaixuan_id as a string.
         */
        private int shaixuan_id;
        private String name;

        public int getShaixuan_id() {
            return shaixuan_id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Same shape as DepositBean but a separate type, so the two lists are not interchangeable.
     */
    public static class MonthpayBean {
        private int shaixuan_id;
        private String name;

        public int getShaixuan_id() {
            return shaixuan_id;
        }

        public String getName() {
            return name;
        }
    }
}
