package com.zenlatra.caruser.bean;

public class SimpleIntBean {

    /**
     * code : 0
     * data : 3
     * msg : 操作成功
     */

    public int code;
    /**
     * An int, so a missing value reads as 0, the same as a real 0.
     */
    public int data;
    public String msg;
}
