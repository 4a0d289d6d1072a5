/*
 * Wraps a list of CarListBean entries; getData returns null while data is unset.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class HotVehicleBean {

    private List<CarListBean> data;

    public List<CarListBean> getData() {
        return data;
    }

    public void setData(List<CarListBean> data) {
        this.data = data;
    }

}
