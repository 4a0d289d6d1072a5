/*
 * One franchise application of the user: its kind, review status (0 pending, 1 passed, -1
 * refused), company name and licence picture.
 */
package com.zenlatra.caruser.bean;

public class ApplyListBean {
    private int type;
    private int status;
    private String compay_name;
    private String license;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCompay_name() {
        return compay_name;
    }

    public String getLicense() {
        return license;
    }
}
