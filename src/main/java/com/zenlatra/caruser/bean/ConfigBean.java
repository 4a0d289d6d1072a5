package com.zenlatra.caruser.bean;

/**
 * One configuration row: a label and its value.
 */
public class ConfigBean {

    private String name;
    private String value;

    public ConfigBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
