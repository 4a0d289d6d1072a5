/*
 * Carries sign-in fields under data; Data is a non-static inner class, so creating one needs an
 * AuthInfoBean instance.
 */
package com.zenlatra.caruser.ui.main.bean;

public class AuthInfoBean {

    public Data data;


    public class Data {

        public String token;
        public String mobile;
        public int type;
        public String msg;
        public String nickname;
        public String user_id;

    }
}
