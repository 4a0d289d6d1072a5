/*
 * Holds a list of Data entries, each pairing a brand_name with an int brand_id.
 */
package com.zenlatra.caruser.ui.lookcar.bean;

import java.util.List;

public class HotCarBrandListBean {


    public List<Data> data;

    public static class Data {
        public String brand_name;
        public int brand_id;
    }
}
