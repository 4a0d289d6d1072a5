package com.zenlatra.caruser.bean;

/**
 * A contract to sign: its name and the address of its PDF.
 */
public class HetongBean {

    private final String lable;
    private final String url;

    public HetongBean(String lable, String url) {
        this.lable = lable;
        this.url = url;
    }

    public String getLable() {
        return lable;
    }

    public String getUrl() {
        return url;
    }
}
