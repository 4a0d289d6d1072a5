package com.zenlatra.caruser.ui.tool.bean;

import java.util.List;

/**
 * The models to choose from: id and name.
 */
public class CxBean {

    public List<Data> data;

    public static class Data {
        public int uv_id;
        public String cx_name;
    }
}
