/*
 * Holds plan details: overdue and rule-breaking counts, a status, money strings, two plan option
 * groups with their urls, amounts and xuzhi lists, and a remind list.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class PlanDetailBean {
    public Data data;

    public class Data {
        public int now_overdue_num;
        public int history_overdue_num;
        public int break_rules_num;
        public String reason;
        public int status;
        public String settle_money;
        public String now_overdue_money;
        public plan_one plan_one;
        public plan_two plan_two;
        public String plan_one_fangan;
        public String plan_one_url;
        public String plan_two_url;
        public String plan_one_money;
        public String plan_two_money;
        public int apply_status;
        public List<String> remind;
        public List<String> plan_one_xuzhi;
        public List<String> plan_two_xuzhi;

        /**
         * plan_one carries three text fields and plan_two four; they are separate inner types even
         * where their field names match.
         */
        public class plan_one {
            public String one;
            public String two;
            public String three;
        }

        public class plan_two {
            public String one;
            public String two;
            public String three;
            public String four;
        }
    }
}
