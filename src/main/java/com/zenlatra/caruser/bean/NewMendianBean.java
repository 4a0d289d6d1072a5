package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * The shops that sell a car.
 */
public class NewMendianBean {

    private List<ShopBean> data;

    public List<ShopBean> getData() {
        return data;
    }
}
