package com.zenlatra.caruser.base.basemvp;

/**
 * MVP modle层公用接口类
 */
public interface BaseModel {

}
