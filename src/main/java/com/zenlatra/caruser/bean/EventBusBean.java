package com.zenlatra.caruser.bean;

/**
 * An EventBus message telling the home lists which list was chosen ("new", ...).
 */
public class EventBusBean {

    private final String tag;

    public EventBusBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
