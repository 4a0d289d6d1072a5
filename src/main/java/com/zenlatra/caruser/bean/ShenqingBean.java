package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * One general application of the commonApplyIfno reply, with the URLs of its photos in others.
 */
public class ShenqingBean {
    private String tenant;
    private String contact_number;
    private String reasons;
    private List<String> others;

    public String getTenant() {
        return tenant;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getReasons() {
        return reasons;
    }

    public List<String> getOthers() {
        return others;
    }
}
