/*
 * Parsed reply holding one shop user's name and mobile number under data.
 */
package com.zenlatra.caruser.ui.current.bean;

public class ApplyKeyShopUserInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String shop_user_name;
        public String shop_user_mobile;
    }
}
