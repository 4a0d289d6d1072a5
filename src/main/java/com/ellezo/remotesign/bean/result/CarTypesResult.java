package com.ellezo.remotesign.bean.result;

/**
 * 汽车车型。
 */
public class CarTypesResult extends BaseResult {

}
