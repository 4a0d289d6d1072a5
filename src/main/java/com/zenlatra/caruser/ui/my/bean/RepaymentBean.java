/*
 * Holds overdue day, fee, penalty and period values as strings plus a list of plan rows, each with
 * a monthly amount, period, due time and two status code and message pairs.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class RepaymentBean {

    public Data data;

    public class Data {
        public String overdue_day;
        public String overdue_late_payment;
        public String overdue_break_contract_payment;
        public String overdue_periods;
        public List<plan> plan;

        public class plan {
            public String month_repay_money;
            public String repaid_periods;
            public String repay_time;
            public int status;
            public String status_msg;

            public int overdue_status;
            public String overdue_status_msg;
        }
    }
}
