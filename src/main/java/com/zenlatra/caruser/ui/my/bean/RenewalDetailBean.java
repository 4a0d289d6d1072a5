/*
 * Holds renewal details: authorization and flow state codes, a renewal id, nested status and url
 * or status and money groups for payment authorization, contract and payment, user identity
 * fields, tips, a plan string and a renewal_flow step list. The nested classes are non-static
 * inner classes.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class RenewalDetailBean {


    public Data data;

    public class Data {
        public int alipay_auth_status;
        public int flow_state;
        public String flow_status;
        public int renewal_id;
        public pay_auth pay_auth;
        public int type;
        public contract contract;
        public String tips;
        public pay pay;
        public int history_overdue_num;
        public String plan;
        public user_info user_info;
        public String alipay_url;
        public List<renewal_flow> renewal_flow;
        public String inform_url;

        public class user_info {
            public String user_phone;
            public String user_name;
            public String bank_no;
            public String user_no_card;
        }


        /**
         * pay_auth and contract have identical fields but are distinct types.
         */
        public class pay_auth {
            public int status;
            public String url;
        }

        public class pay {
            public int status;
            public String money;
        }

        public class contract {
            public int status;
            public String url;
        }

        /**
         * Declared after its use in the renewal_flow list field, which Java permits for member
         * types.
         */
        public class renewal_flow {
            public String success;
            public String wait;
            public String flow_node;
            public int status;
            public String created_at;
            public String msg;
            public String fail;
        }
    }
}
