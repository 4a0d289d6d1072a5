package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

/**
 * The budget and purpose tags a new user picks from.
 */
public class HomeTagListBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<Tag> budget;
        public List<Tag> purpose;

        public static class Tag {
            public int id;
            public String name;
        }
    }
}
