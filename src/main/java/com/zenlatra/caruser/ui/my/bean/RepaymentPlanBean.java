/*
 * Holds a repayment plan: periods and finance type, a status with its text, paid and pending money
 * and period counts, deposit and monthly amounts, an overdue log, a payment plan and renewal info.
 * The two lists share one plan row type, so a change to plan affects both.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class RepaymentPlanBean {

    public Data data;

    public class Data {

        public String finance_periods;
        public int finance_type;
        public int status;
        public String status_txt;

        /**
         * These two money fields are float, unlike the string amounts elsewhere in Data, so code
         * reading them gets binary floating-point values.
         */
        public float already_pay_money;
        public float wait_pay_money;
        public int already_pay_repaids;
        public int wait_pay_repaids;

        public String back_deposit;

        public String first_month_repay_money;
        public String month_money;
        public String next_month_repay_money;
        public String repay_wait_money;

        public String next_year_tail_money;
        public int repay_count;
        public int repay_days;

        public String deposit_money;
        public List<plan> overdue_log;
        public List<plan> pay_plan;
        public renewal_info renewal_info;

        public class plan {
            public int is_overdue;
            public String month_repay_money;
            public String overdue_money;
            public String real_repay_money;
            public String repaid_periods;
            public String repay_time;
            public int status;
            public String dun_id; // 催收编号

            public String finance_balance_money;
        }

        public class renewal_info {
            //return -1 is_now, (-1 当期，1）展期非当期， 0 无展期信息非展期选项
            public int plan;
            public String plan_text;
            public String total_money;
            public String end_repaid_date;
            public String overdue_late_fee;
            public String finish_time;

            public int is_overtime;
            public String is_overtime_text;
            public String tail_money;
        }
    }
}
