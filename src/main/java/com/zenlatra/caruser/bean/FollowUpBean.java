package com.zenlatra.caruser.bean;

/**
 * Response whose data is a plain String; an empty data value arrives as text, not as an object.
 */
public class FollowUpBean {

    /**
     * code : 0
     * msg : 操作成功
     * data :
     */

    public int code;
    public String msg;
    public String data;
}
