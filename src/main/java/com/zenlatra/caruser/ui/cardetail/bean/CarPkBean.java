/*
 * Carries a comparison for one car series: Data holds the series name, guide price, a list of
 * summary lines and a FinanceListsBean with three plan beans. The three plans share field names
 * but not types, so a field such as handle_money is int in MortgageDataBean and String in the
 * other two, and code reading them must treat each bean separately. Data and every nested bean
 * implement Serializable, while the outer wrapper does not.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

import java.io.Serializable;
import java.util.List;

public class CarPkBean {
    /**
     * Readable both through this public field and through getData and setData, which add no logic.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializing Data also writes pk_summary and finance_lists with its three beans, which is why
     * each nested class implements Serializable; the list put into pk_summary must itself be
     * serializable or writeObject throws NotSerializableException.
     */
    public static class Data implements Serializable {
        public String cx_name; //车系名称
        public String guide_price;//指导价

        public List<String> pk_summary; //PK总结
        public FinanceListsBean finance_lists;

        public static class FinanceListsBean implements Serializable{

            /**
             * Any of the three plans may be null when not set; the fields are independent of each
             * other.
             */
            public MortgageDataBean mortgage_data;
            public FullPaymentDataBean full_payment_data;
            public FinanceLeaseBean finance_lease;

            /**
             * Here nearly every amount is numeric: int for whole values, and double for
             * by_stages_financing_money, total_money and init_financing_money.
             */
            public static class MortgageDataBean implements Serializable {
                public String finance_name; //分期方案名称
                public double by_stages_financing_money; //分期金额
                public int insurance_money; //保险
                public double total_money; //节省总金额
                public int purchase_money; //供车费
                public String initial_pay_rate; //首付比例
                public int initial_pay_money; //首付
                public int handle_money; //尾款
                public double init_financing_money; //提车前首月供车费
                public String car_money; //裸车金额
                public int jp_price; //金融公司报价
                public String year_rate; //利率
                public int interest; //利息
                public int year_month_rent;//供车月租 = 分期金额*利息
                public int stage_month; //分期期数
                public int sp_price; //4s店报价
                public int pickup_car_money; //提车首付
            }

            /**
             * Mixes types: insurance_money, purchase_money, jp_price and sp_price are int,
             * total_money and pickup_car_money are double, and the rest are String.
             */
            public static class FullPaymentDataBean implements Serializable {
                public String finance_name; //分期方案名称
                public String by_stages_financing_money; //分期金额
                public int insurance_money; //保险
                public double total_money; //节省总金额
                public int purchase_money; //供车费
                public String initial_pay_rate; //首付比例
                public String initial_pay_money; //首付
                public String handle_money; //尾款
                public String init_financing_money; //提车前首月供车费
                public String car_money; //裸车金额
                public int jp_price; //金融公司报价
                public String year_rate; //利率
                public String interest; //利息
                public String year_month_rent;//供车月租 = 分期金额*利息
                public String stage_month; //分期期数
                public int sp_price; //4s店报价
                public double pickup_car_money; //提车首付
            }

            /**
             * Every field here is a String, including those that are numeric in the other two
             * beans.
             */
            public static class FinanceLeaseBean implements Serializable {
                public String finance_name; //分期方案名称
                public String by_stages_financing_money; //分期金额
                public String insurance_money; //保险
                public String total_money; //节省总金额
                public String purchase_money; //供车费
                public String initial_pay_rate; //首付比例
                public String initial_pay_money; //首付
                public String handle_money; //尾款
                public String init_financing_money; //提车前首月供车费
                public String car_money; //裸车金额
                public String jp_price; //金融公司报价
                public String year_rate; //利率
                public String interest; //利息
                public String year_month_rent;//供车月租 = 分期金额*利息
                public String stage_month; //分期期数
                public String sp_price; //4s店报价
                public String pickup_car_money; //提车首付

            }
        }
    }
}
