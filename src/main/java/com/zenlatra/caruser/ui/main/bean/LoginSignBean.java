/*
 * Holds a single sign_str value under an inner, non-static Data class.
 */
package com.zenlatra.caruser.ui.main.bean;

public class LoginSignBean {

    public Data data;


    public class Data {

        public String sign_str;

    }
}
