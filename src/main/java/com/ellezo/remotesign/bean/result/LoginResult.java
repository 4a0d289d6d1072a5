/*
 * Login response: a numeric id, a token string and an assurerno string inside data. id stays 0 and
 * the Strings stay null for any field missing from the JSON, and data itself is null when the
 * response has no data field.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 登录结果。
 */
public class LoginResult extends BaseResult {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public static class LoginData {

        private int id;
        private String token;
        private String assurerno;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAssurerno() {
            return assurerno;
        }

        public void setAssurerno(String assurerno) {
            this.assurerno = assurerno;
        }
    }
}
