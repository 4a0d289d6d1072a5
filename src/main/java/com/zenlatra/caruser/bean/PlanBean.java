package com.zenlatra.caruser.bean;

/**
 * One step of an older order's progress timeline (the "plan" array of order_details): its text,
 * its time, and status "1" once reached.
 */
public class PlanBean {
    private String content;
    private String ctime;
    private String status;

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getStatus() {
        return status;
    }
}
