package com.ellezo.remotesign.bean.result;

/**
 * 路由信息。
 */
public class RouteResult extends BaseResult {

}
