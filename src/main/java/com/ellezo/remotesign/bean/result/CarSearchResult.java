package com.ellezo.remotesign.bean.result;

/**
 * 车型搜索结果。
 */
public class CarSearchResult extends BaseResult {

}
