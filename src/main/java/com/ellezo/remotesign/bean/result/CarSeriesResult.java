package com.ellezo.remotesign.bean.result;

/**
 * 汽车车系。
 */
public class CarSeriesResult extends BaseResult {

}
