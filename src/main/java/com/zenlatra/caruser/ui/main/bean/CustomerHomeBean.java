/*
 * Home response whose inner Data holds a content list and a banner list.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class CustomerHomeBean {

    public Data data;

    public class Data {
        public List<CustomerBean> list;
        public List<CustomerBannerBean> banner;
    }
}
