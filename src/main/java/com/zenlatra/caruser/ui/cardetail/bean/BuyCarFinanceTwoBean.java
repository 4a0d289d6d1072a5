/*
 * Holds one set of purchase and instalment amounts under a single data object, every one kept as a
 * String, so any sum or comparison needs parsing first.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

public class BuyCarFinanceTwoBean {
    /**
     * Stays null until assigned, so reads must check it before touching Data.
     */
    public Data data;
    public  static  class Data{
        public String purchase_money; //购车金额
        public String  insurance_money; //保险
        public String  initial_pay_money; //首付
        public String  financing_money; // 分期总金额
        public String  bank_money; //分期金额（银行放款）
        public String init_financing_money; // 提车前首月
        public String  service_money ;//综合服务费
        public String     by_stages_financing_money; //半年方案
        public String  year_month_rent; //月租金额
        public String  handle_money; //尾款
        public String  rebate_money; //返利
        public String   next_year_tail_money; //次年尾款

    }
}
