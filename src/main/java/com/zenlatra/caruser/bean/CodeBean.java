package com.zenlatra.caruser.bean;

/**
 * A reply that only says whether it worked: code (1 for success) and msg.
 */
public class CodeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
