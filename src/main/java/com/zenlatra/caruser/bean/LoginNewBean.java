/*
 * Holds a login reply: code and msg at the top, and under data the session's user_id, token,
 * mobile and nickname; there are getters only.
 */
package com.zenlatra.caruser.bean;

/**
 * The reply of a login: code, msg, and the user's id, token, mobile and nickname.
 */
public class LoginNewBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * A number here, while UserBean keeps user_id as a string.
         */
        private int user_id;
        private String token;
        private String mobile;
        private String nickname;

        public int getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
