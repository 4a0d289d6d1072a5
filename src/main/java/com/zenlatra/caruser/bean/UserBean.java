/*
 * Holds the user's profile for the my page: id, picture, mobile, nickname and sex, plus the order,
 * follow and reservation counts and is_buy_car; getters only.
 */
package com.zenlatra.caruser.bean;

/**
 * The user's profile and counts for the "my" page.
 */
public class UserBean {

    private String user_id;
    private String user_pic;
    private String user_mobile;
    private String user_nickname;
    /** 1 男, 2 女, empty when not set. */
    private String user_sex;
    /**
     * The counts come in mixed types: order_count is an int, while follow_count and appoint_count
     * are strings that must be parsed before comparing or adding.
     */
    private int order_count;
    private String follow_count;
    private String appoint_count;
    private int is_buy_car;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public int getOrder_count() {
        return order_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getAppoint_count() {
        return appoint_count;
    }

    public int getIs_buy_car() {
        return is_buy_car;
    }
}
