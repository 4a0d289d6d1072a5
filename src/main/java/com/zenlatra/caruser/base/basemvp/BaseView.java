package com.zenlatra.caruser.base.basemvp;

/**
 * MVP中公用的View层接口
 */
public interface BaseView {

}
