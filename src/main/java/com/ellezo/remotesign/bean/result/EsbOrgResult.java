package com.ellezo.remotesign.bean.result;

/**
 * ESB 机构代码。
 */
public class EsbOrgResult extends BaseResult {

}
