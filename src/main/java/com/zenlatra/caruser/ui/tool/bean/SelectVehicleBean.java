package com.zenlatra.caruser.ui.tool.bean;

import com.zenlatra.caruser.bean.VehicleBean;

import java.util.List;

/**
 * The series of a brand.
 */
public class SelectVehicleBean {

    public List<VehicleBean> data;
}
