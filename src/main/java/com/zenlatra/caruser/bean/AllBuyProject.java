/*
 * Describes one purchase option: a name, a total value and a list of projectBean line items, each
 * naming a cost and holding its amount. Everything sits in private fields behind plain getters and
 * setters with no checks or derived values. Any totals must therefore already be filled in by
 * whoever builds the object.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class AllBuyProject {

    /**
     * name : 全款
     * value : 72000
     * projects : [{"name":"官方指导价","value":70000,"total_money":70000},{"name":"购置税","value":0},{"name":"支出总合计","value":70000},{"name":"上牌押金","value":2000},{"name":"服务费","value":0},{"name":"收取用户费用合计","value":72000}]
     */

    private String name;
    /**
     * value is an int, so the total is a whole number and has no room for a fractional part.
     */
    private int value;
    private List<projectBean> projects;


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

    public List<projectBean> getProjects() {
        return projects;
    }

    public void setProjects(List<projectBean> projects) {
        this.projects = projects;
    }

    /**
     * One class serves every line item, so most of its fields go unused on any one entry. In the
     * sample only name and value are given, plus total_money on the first entry. A field that is
     * never set keeps Java's default of 0.
     */
    public static class projectBean {
        /**
         * name : 官方指导价
         * value : 70000
         * total_money : 70000
         * sum_money : 83400
         */
        private String name;
        private int value;
        private int total_money;
        private int sum_money;
        private int trading_money;
        /**
         * service_money and deposit are doubles, so they keep fractional parts that the int
         * amounts cannot hold.
         */
        private double service_money;
        private int overpay_money;
        private int purchase_money;
        private double deposit;
        private int insurance_money;
        private int month_pay;

        /**
         * The ali_pay and wx_pay amounts come in numbered pairs, _1 and _2, and each has its own
         * getter and setter.
         */
        private int ali_pay_money_1;
        private int ali_pay_money_2;
        private int wx_pay_money_1;
        private int wx_pay_money_2;
        /**
         * self_pay_money is a float and keeps only about seven significant digits: 123456.78f is
         * stored as 123456.78125. Compare it or format it with rounding rather than exact
         * equality.
         */
        private float self_pay_money;

        /**
         * Getters return fields exactly as stored, and setters overwrite them without validation.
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
