package com.zenlatra.caruser.ui.tool.bean;

import com.zenlatra.caruser.bean.ChexingBean;

import java.util.List;

/**
 * The models (trims) of a series.
 */
public class SelectCxBean {

    public List<ChexingBean> data;
}
