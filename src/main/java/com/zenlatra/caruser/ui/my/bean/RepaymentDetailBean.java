/*
 * Holds a list of repayment entries, one per Data, each describing an order's vehicle, product,
 * payee account, creation time, period counts, monthly amounts, finance type, and loan and
 * settlement status. Data is a static nested class, so instances can be made without an outer
 * RepaymentDetailBean.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class RepaymentDetailBean {

    public List<Data> data;

    public static class Data {
        public int order_id;
        public String plates_number;
        public String vehicle_name;
        public int status;
        public String status_arr_txt;
        public String list_img;
        public String cx_name;
        public String product_type;
        public String bank_company_name;
        public String bank_user_name;
        public String account;
        public String created_at;
        public int repaid_periods;
        public String first_month_repay_money;
        public String month_money;
        public int finance_periods;
        public String finance_type_txt;
        public int finance_type;
        public int loan_id;
        public int settle_status;
        public String finance_pay_img_time;
        public String tm_id;
        public int is_settle;

    }

}
