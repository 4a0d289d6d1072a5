package com.ellezo.remotesign.bean.result;

/**
 * 汽车品牌。
 */
public class CarBandsResult extends BaseResult {

}
