/*
 * Car brands as a list of id and name pairs.
 */
package com.zenlatra.caruser.ui.tool.bean;

import java.util.List;

/**
 * The car brands.
 */
public class BrandBean {

    public List<Data> data;

    public static class Data {
        public int brand_id;
        public String brand_name;
    }
}
