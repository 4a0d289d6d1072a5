package com.zenlatra.caruser.ui.main.bean;

/**
 * The user's service advisor: name and photo.
 */
public class ServiceAdvisorBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String name;
        public String head_img;
    }
}
