/*
 * Holds a plate number, a user id, a type, recipient contact and address text, an int ctime, an
 * extra string array and a tenant field.
 */
package com.zenlatra.caruser.bean;

public class WeizhangDetailBean {

    private String plate_number;
    private int type;
    private int user_id;
    private String recipients;
    private String contact_number;
    private String receive_add;
    private String receive_info_add;
    private int ctime;
    private String[] others;
    private String tenant;
}
