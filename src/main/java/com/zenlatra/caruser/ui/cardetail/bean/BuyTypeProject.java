/*
 * Groups purchase projects into named, valued categories: the outer data list holds Data entries,
 * each with its own name, value and list of projectBean. A projectBean keeps its amounts private
 * behind getter and setter pairs, while Data and the wrapper expose public fields directly.
 * Amounts are mostly int, with service_money and deposit as double and self_pay_money as float.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

import java.util.List;

public class BuyTypeProject {

    /**
     * Null until assigned, and entries keep the order they were added in, as a List does.
     */
    public List<Data> data;

    public static class Data {

        public String name;
        public int value;
        /**
         * Each category owns its own projects list, which may be null when nothing set it.
         */
        public List<projectBean> projects;

        /**
         * Declared static, so it can be created without a Data instance; its own name and value
         * are separate from those of the enclosing category.
         */
        public static class projectBean {
            /**
             * All int amounts start at 0 and hold whole values only; a fractional value cannot be
             * stored in them.
             */
            private int sum_money;
            private int total_money;
            private int trading_money;
            /**
             * service_money and deposit are double, so unlike the int amounts they keep fractions.
             */
            private double service_money;
            private int overpay_money;
            private int purchase_money;
            private int insurance_money;
            private double deposit;
            private int month_pay;
            /**
             * A float keeps only about seven significant digits, so a value such as 1234567.8
             * would not be held exactly.
             */
            private float self_pay_money;
            /**
             * The _1 and _2 pairs here and below are independent fields with their own accessors;
             * nothing links or sums them.
             */
            private int wx_pay_money_1;
            private int wx_pay_money_2;
            private int ali_pay_money_1;
            private int ali_pay_money_2;
            private String name;
            private int value;


            /**
             * Each accessor pair below reads or writes its field directly, with no check or
             * conversion.
             */
            public int getSum_money() {
                return sum_money;
            }

            public void setSum_money(int sum_money) {
                this.sum_money = sum_money;
            }

            public int getTotal_money() {
                return total_money;
            }

            public void setTotal_money(int total_money) {
                this.total_money = total_money;
            }

            public int getTrading_money() {
                return trading_money;
            }

            public void setTrading_money(int trading_money) {
                this.trading_money = trading_money;
            }

            public double getService_money() {
                return service_money;
            }

            public void setService_money(double service_money) {
                this.service_money = service_money;
            }

            public int getOverpay_money() {
                return overpay_money;
            }

            public void setOverpay_money(int overpay_money) {
                this.overpay_money = overpay_money;
            }

            public int getPurchase_money() {
                return purchase_money;
            }

            public void setPurchase_money(int purchase_money) {
                this.purchase_money = purchase_money;
            }

            public int getInsurance_money() {
                return insurance_money;
            }

            public void setInsurance_money(int insurance_money) {
                this.insurance_money = insurance_money;
            }

            public double getDeposit() {
                return deposit;
            }

            public void setDeposit(double deposit) {
                this.deposit = deposit;
            }

            public int getMonth_pay() {
                return month_pay;
            }

            public void setMonth_pay(int month_pay) {
                this.month_pay = month_pay;
            }

            public float getSelf_pay_money() {
                return self_pay_money;
            }

            public void setSelf_pay_money(float self_pay_money) {
                this.self_pay_money = self_pay_money;
            }

            public int getWx_pay_money_1() {
                return wx_pay_money_1;
            }

            public void setWx_pay_money_1(int wx_pay_money_1) {
                this.wx_pay_money_1 = wx_pay_money_1;
            }

            public int getWx_pay_money_2() {
                return wx_pay_money_2;
            }

            public void setWx_pay_money_2(int wx_pay_money_2) {
                this.wx_pay_money_2 = wx_pay_money_2;
            }

            public int getAli_pay_money_1() {
                return ali_pay_money_1;
            }

            public void setAli_pay_money_1(int ali_pay_money_1) {
                this.ali_pay_money_1 = ali_pay_money_1;
            }

            public int getAli_pay_money_2() {
                return ali_pay_money_2;
            }

            public void setAli_pay_money_2(int ali_pay_money_2) {
                this.ali_pay_money_2 = ali_pay_money_2;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
