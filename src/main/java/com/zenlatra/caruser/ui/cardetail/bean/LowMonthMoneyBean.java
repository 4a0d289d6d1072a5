/*
 * Lists monthly-payment options grouped by term: each Data holds a self-pay amount and rate plus a
 * term_list, each term_list holds a term and its plan_list, and each planList holds one plan's
 * figures. All figures are Strings, even where the sample in Data shows numbers.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

import java.io.Serializable;
import java.util.List;

public class LowMonthMoneyBean {


    public List<Data> data;

    public static class Data {
        /**
         * self_pay : 7878
         * self_pay_rate : 0.06
         * term_list : [{"plan_list":[{"self_pay":98072,"self_pay_rate":0.78,"rebate_money":0,"month_money":733,"rate":0.1096,"qishu":"12"},{"self_pay":88068,"self_pay_rate":0.7,"rebate_money":10000,"month_money":836,"rate":0.1096,"qishu":"12"},{"self_pay":83068,"self_pay_rate":0.67,"rebate_money":15000,"month_money":880,"rate":0.1096,"qishu":"12"}],"term":12},{"plan_list":[{"self_pay":98072,"self_pay_rate":0.78,"rebate_money":0,"month_money":406,"rate":0.1096,"qishu":"24"},{"self_pay":88068,"self_pay_rate":0.7,"rebate_money":10000,"month_money":486,"rate":0.1096,"qishu":"24"},{"self_pay":83068,"self_pay_rate":0.67,"rebate_money":15000,"month_money":525,"rate":0.1096,"qishu":"24"}],"term":24},{"plan_list":[{"self_pay":98072,"self_pay_rate":0.78,"rebate_money":0,"month_money":293,"rate":0.1096,"qishu":"36"},{"self_pay":88068,"self_pay_rate":0.7,"rebate_money":10000,"month_money":368,"rate":0.1096,"qishu":"36"},{"self_pay":83068,"self_pay_rate":0.67,"rebate_money":15000,"month_money":408,"rate":0.1096,"qishu":"36"}],"term":36},{"plan_list":[{"self_pay":98072,"self_pay_rate":0.78,"rebate_money":0,"month_money":238,"rate":0.1096,"qishu":"48"},{"self_pay":88068,"self_pay_rate":0.7,"rebate_money":10000,"month_money":315,"rate":0.1096,"qishu":"48"},{"self_pay":83068,"self_pay_rate":0.67,"rebate_money":15000,"month_money":356,"rate":0.1096,"qishu":"48"}],"term":48},{"plan_list":[{"self_pay":98072,"self_pay_rate":0.78,"rebate_money":0,"month_money":203,"rate":0.1096,"qishu":"60"},{"self_pay":88068,"self_pay_rate":0.7,"rebate_money":10000,"month_money":285,"rate":0.1096,"qishu":"60"},{"self_pay":83068,"self_pay_rate":0.67,"rebate_money":15000,"month_money":327,"rate":0.1096,"qishu":"60"}],"term":60}]
         */

        public String self_pay;
        public String self_pay_rate;

        /**
         * In the sample there are five entries, with term 12, 24, 36, 48 and 60, each holding
         * three plans.
         */
        public List<term_list> term_list;
        /**
         * Not static, so each instance is tied to an enclosing Data and cannot be built without
         * one; the keys listed in its comment are planList's fields, since term_list itself
         * carries only term and plan_list.
         */
        public  class term_list implements Serializable{
            /**
             * self_pay : 98072
             * self_pay_rate : 0.78
             * rebate_money : 0
             * month_money : 733
             * rate : 0.1096
             * qishu : 12
             */


            public String term;

            public List<planList> plan_list;


            /**
             * Also an inner class, tied to its enclosing term_list; in the sample qishu repeats
             * the term as text, so term 12 gives qishu "12".
             */
            public class planList implements Serializable{
                public String self_pay;
                public String self_pay_rate;
                public String rebate_money;
                public String month_money;
                public String rate;
                public String qishu;
            }
        }

    }
}
