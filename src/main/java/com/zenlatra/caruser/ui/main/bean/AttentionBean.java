package com.zenlatra.caruser.ui.main.bean;

/**
 * Whether the user follows (is_follow 1) what was just followed or unfollowed.
 */
public class AttentionBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public int is_follow;
    }
}
