package com.ellezo.remotesign.bean.result;

/**
 * 客户记录列表。
 */
public class ClientResult extends BaseResult {

}
