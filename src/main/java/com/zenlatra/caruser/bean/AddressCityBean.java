package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * The cities of one province.
 */
public class AddressCityBean {

    public List<AddressBean.CityBean> data;
}
