/*
 * Response carrying the video-call account name and token inside data. Both stay null when they
 * are missing from the JSON, and data is null when the response has no data field.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 视频通话账号。
 */
public class NimTokenResult extends BaseResult {

    private NimTokenData data;

    public NimTokenData getData() {
        return data;
    }

    public void setData(NimTokenData data) {
        this.data = data;
    }

    public static class NimTokenData {

        private String account;
        private String token;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
