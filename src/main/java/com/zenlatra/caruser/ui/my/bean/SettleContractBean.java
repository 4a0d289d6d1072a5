/*
 * Holds a contract_url plus user_name, bank_no, user_no_card and user_phone strings under data.
 */
package com.zenlatra.caruser.ui.my.bean;

public class SettleContractBean {

    public Data data;

    public class Data {

        public String contract_url;
        public String user_name;
        public String bank_no;
        public String user_no_card;
        public String user_phone;
    }
}
