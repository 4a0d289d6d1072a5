/*
 * Holds a user id and a balance stored as a long under data.
 */
package com.zenlatra.caruser.ui.my.bean;

public class MyWalletBean {

    public Data data;

    public class Data {

        public int user_id;
        public long balance;
    }
}
