/*
 * Holds a self-settlement detail: loan id, deposit, waiting repayment and insurance amounts,
 * clearing periods and money, express and bank fields, check flags, new-user images, a check_info
 * history list and a clean_img list. Most money values are strings; total is a float.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class SettleDetailSelfBean {

    public Data data;

    public class Data {
        public int loan_id;

        public String back_deposit;
        public String repay_wait_money;
        public int year_check;
        /**
         * insurance_money and insure_money are separate fields, so setting one leaves the other
         * unchanged.
         */
        public String insurance_money;
        public String insure_money;
        public String discount_left_money;
        public int clean_periods;
        public String clean_money;
        public String overdue_periods;
        public String express_company;
        public String express_number;
        public float total;
        public String account;
        public String arrival_money;
        public String bank_user_name;
        public String bank_company_name;
        public int is_illegal_check;
        public int now;

        public String next_user_first_img;
        public String next_user_second_img;
        public String license_name;



        public List<check_info> check_info;
        public List<String> clean_img;

        public class check_info {
            public int id;
            public String created_at;
            public String txt1;
            public String txt2;
            public String status;
            public String back_reason;
        }
    }
}
