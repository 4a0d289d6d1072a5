/*
 * Holds a settlement detail record: contract flag, flow status text and state number, a list of
 * settle_flow steps, and nested groups for settlement info, signing letter, transfer, settlement
 * money, clearing amounts, bank account and refund, plus a reason, a rule count and a refund flag.
 * Every nested class is a non-static inner class, so creating one outside the enclosing class
 * needs an enclosing instance, as in outer.new Inner(). Most amounts are strings, while counts,
 * ids and status codes are ints.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class NewSettleDetailBean {

    public Data data;

    public class Data {
        public int is_new_contract;
        public List<settle_flow> settle_flow;
        public String flow_status;
        public int flow_state;
        public String inform_url;

        /**
         * Has the same fields as the renewal_flow classes in BalancePaymentOnceBean and
         * RenewalDetailBean but is a separate type, so values cannot be assigned across them.
         */
        public class settle_flow {
            public String success;
            public String wait;
            public String flow_node;
            public int status;
            public String created_at;
            public String msg;
            public String fail;
        }

        /**
         * Each field here shares its name with its nested type; Java resolves the name by whether
         * it appears as a type or a value.
         */
        public settle_info settle_info;
        public sign_letter sign_letter;
        public transfer transfer;
        public settle_money settle_money;
        public clear_data clear_data;
        public bank bank;
        public money_refund money_refund;
        public String reason;
        public int rule_num;
        public int is_refund;

        public class settle_info {
            public int id;
            public String company_name;
            public String user_card;
            public String social_code;
            public String check_pdf;
            public String license_name;
            public String next_user_province;
            public String next_user_type;
            public String next_user_second_img;
            public String next_user_first_img;
            public String express_company;
            public String express_number;
            /**
             * The only list inside settle_info, holding image strings.
             */
            public List<String> finance_pay_img;
            public int is_year_check;
            public int is_illegal_check;
            public int confirm_receipt;
            public String arrival_money;
            public String account;
            public String name;
            public String bank_user_name;
            public String bank_company_name;
            public String key_mail_address;
            public int loan_id;
        }

        public class sign_letter {
            public int status;
            public String url;
        }

        public class transfer {
            public int status;
        }

        public class settle_money {
            public int status;
            public String money;
        }

        public class clear_data {
            public String settle_month_money;
            public String settle_money;
            public String no_paid_money;
            public int overdue_periods;
            public String overdue_break_contract_payment;
            public String insurance_money;
            public String overdraft_balance_money;
            public String ticket_settle_value;
            public int settle_periods;
            public String break_money;

            public String new_contract_paid_insurance;
            public String new_contract_diff_insurance;
            public String new_contract_real_insurance;
        }

        public class bank {
            public String bank_account;
            public String account_name;
            public String bank_name;
        }

        public class money_refund {
            public int status;
            public int refund_status;

        }
    }
}
