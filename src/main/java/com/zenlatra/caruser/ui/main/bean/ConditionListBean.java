package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

/**
 * The conditions of the car recommendation, in two groups; each condition has a name, a type and
 * its choices.
 */
public class ConditionListBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<condition> first;
        public List<condition> second;

        public static class condition {
            public int type;
            public String name;
            public List<lists> lists;

            public static class lists {
                public int id;
                public String label;
            }
        }
    }
}
