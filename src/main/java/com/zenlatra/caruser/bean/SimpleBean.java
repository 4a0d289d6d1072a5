package com.zenlatra.caruser.bean;

public class SimpleBean {

    /**
     * code : 0
     * data :
     * msg : 操作成功
     */

    public int code;
    /**
     * An Object, so whatever the response holds under data is accepted without a fixed type.
     */
    public Object data;
    public String msg;
}
