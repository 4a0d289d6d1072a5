/*
 * Carries a list of account records; each Data entry holds an owner id, a name, an account, a
 * type, an openid, timestamps and a delete flag.
 */
package com.zenlatra.caruser.ui.my.bean;

import java.util.List;

public class AccountListBean {

    public List<Data> data;

    public class Data {

        public int id;
        public int user_id;
        public String name;
        public String account;
        public int type;
        public String openid;
        public String create_time;
        public String update_time;
        public int is_delete;

    }
}
