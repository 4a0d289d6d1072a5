/*
 * Lists shops, each pairing an int shop id and name with an int province id and province name.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

import java.util.List;

public class ShopListBean {

    public List<Data> data;
    public static class Data{
        public int shop_id;
        public int shop_province_id;
        public String shop_name;
        public String province_name;

    }
}
