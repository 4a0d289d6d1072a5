package com.ellezo.remotesign.bean.result;

/**
 * 自助面签保存结果。
 */
public class AutoSignSaveResult extends BaseResult {

}
