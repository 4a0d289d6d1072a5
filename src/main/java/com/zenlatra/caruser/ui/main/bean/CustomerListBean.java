/*
 * Wraps a bare list of CustomerBean items directly in data, with no nested object.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class CustomerListBean {

    public List<CustomerBean> data;

}
