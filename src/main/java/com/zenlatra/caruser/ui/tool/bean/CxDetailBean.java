package com.zenlatra.caruser.ui.tool.bean;

import java.util.List;

/**
 * The outside (a_wg_color) and inside (a_ns_color) colours a model comes in.
 */
public class CxDetailBean {

    public Data data;

    public static class Data {
        public List<String> a_wg_color;
        public List<String> a_ns_color;
    }
}
