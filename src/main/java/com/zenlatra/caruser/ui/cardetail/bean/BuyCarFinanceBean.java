package com.zenlatra.caruser.ui.cardetail.bean;

import java.util.List;

/**
 * Response wrapper whose amounts are strings, so callers must parse them before doing arithmetic;
 * data is null until it is assigned.
 */
public class BuyCarFinanceBean {
    public Data data;
    public static class Data {
        /**
         * Only 0 and 1 carry a meaning here; any other value falls through whatever branch the
         * caller uses.
         */
        public int car_type;//0二手车 1新车
        public int sp_type;

        public String vehicle_title;
        public String balance_rate; //尾款利率
        public String balance_payment;//尾款

        public  String pt_price;
        public  String naked_car_finance_money; //裸车金额(进价)
        public  String purchase_money; //购车金额 (库存价)
        public  String initial_pay_money; //首付
        /**
         * Lists may be null or empty when the response omits them; check before indexing.
         */
        public List<String> month_rent_diff;//裸车金额 减去 贷款金额
        public List<String> insurance_money_year;//保险
        public  String insurance_money_stage; //金融公司保险方案
        public  String manage_service_money;  //客户成交服务费 = 购车金额 *2%
        public  String manage_handle_money; //成交服务费2 = 购车金额 *4%
        /**
         * Example: purchase 100000 with a first payment of 30000 gives 70000 financed.
         */
        public  String financing_money; //付款方案 贷款金额（分期金额） = 购车金额 - 首付款
        public  String guide_price; //指导价
        public  String rebate_money; //1.2*返利金额 = 购车金额 - 指导价
        /**
         * Example: 70000 financed plus 5000 of insurance gives 75000.
         */
        public  String by_stages_financing_money; //分期总金额 = 贷款金额（分期金额） + 金融公司保险方案
        public  String init_financing_money; //首付7   首付款+放款前保险+放款前综合服务费 （首月的供车费）
        public  String year_rate;//利率
        public  String next_year_tail_money;//次年尾款
        public  String year_month_rent;//供车月租
        public  String insurance_money;//购车保险
        public  String month_insurance;//月均保险
        public  String bank_money;//银行放款
    }
}
