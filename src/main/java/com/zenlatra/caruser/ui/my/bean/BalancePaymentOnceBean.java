/*
 * Holds one payment record under data: a type code, mailing details, a fee breakdown, a receiving
 * account, certificate fields, flow status text and a list of renewal_flow steps. Every nested
 * type is a non-static inner class, so creating one outside its enclosing class needs an enclosing
 * instance, as in outer.new Data().
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class BalancePaymentOnceBean {

    public Data data;

    public class Data {

        public int type;
        /**
         * The field and the nested class share the name mail_info, and the same holds for fee and
         * account; Java tells them apart by whether the name is used as a type or a value, so
         * renaming one does not rename the other.
         */
        public mail_info mail_info;
        public String transfer_certificate;
        public fee fee;
        public account account;
        public String arrival_money;

        public class mail_info {
            public String express_company;
            public String mail_order_id;
        }

        public class fee {
            public String diff;
            public String insure_money;
            public String add_breach_money;
            public String tail_money;
            public String total;
        }

        public class account {
            public String company;
            public String bank_name;
            public String number;
        }

        public int is_finish_paid;
        public int is_new_contract;
        public String flow_status;
        public List<renewal_flow> renewal_flow;
        public String reject_reason;
        public String inform_url;
        public int is_transfer_certificate;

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
