/*
 * Holds a set of money figures as private fields behind plain getters and setters, with no logic
 * linking them. Nothing is computed here: sum_money and total_money return exactly what was last
 * set, so a caller that changes any part must also set the totals itself. Every field reads zero
 * until it is set.
 */
package com.zenlatra.caruser.bean;

public class BuyType {
    private int purchase_money;
    private int insurance_money;
    private int trading_money;
    /**
     * service_money and deposit are the only fractional fields; the rest are int. Arithmetic that
     * mixes them gives a double, and storing that result back into an int field needs a cast that
     * truncates, e.g. (int) 1999.9 is 1999.
     */
    private double service_money;
    private int sum_money;
    private int overpay_money;
    private int total_money;
    private double deposit;
    private int month_pay;
    /**
     * pay_money_1 and pay_money_2 are independent values; no setter here checks them against
     * month_pay or any other field.
     */
    private int pay_money_1;
    private int pay_money_2;
    private int rebate_money;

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

    public int getSum_money() {
        return sum_money;
    }

    public void setSum_money(int sum_money) {
        this.sum_money = sum_money;
    }

    public int getOverpay_money() {
        return overpay_money;
    }

    public void setOverpay_money(int overpay_money) {
        this.overpay_money = overpay_money;
    }

    public int getTotal_money() {
        return total_money;
    }

    public void setTotal_money(int total_money) {
        this.total_money = total_money;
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

    public int getPay_money_1() {
        return pay_money_1;
    }

    public void setPay_money_1(int pay_money_1) {
        this.pay_money_1 = pay_money_1;
    }

    public int getPay_money_2() {
        return pay_money_2;
    }

    public void setPay_money_2(int pay_money_2) {
        this.pay_money_2 = pay_money_2;
    }

    public int getRebate_money() {
        return rebate_money;
    }

    public void setRebate_money(int rebate_money) {
        this.rebate_money = rebate_money;
    }
}
