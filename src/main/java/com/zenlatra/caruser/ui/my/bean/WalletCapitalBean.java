/*
 * Holds a list of wallet capital records, each with an id, order number, type, user and account,
 * money and remarks, detail text, module id and name, and timestamps.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class WalletCapitalBean {
    public List<Data> data;

    public class Data {
        public int id;
        public String order_no;
        public int type;
        public int user_id;
        public String user_account;
        public String money;
        public String remarks;
        public String capital_detail;
        public int module_id;
        public String module_name;
        public String create_time;
        public String update_time;
    }

}
