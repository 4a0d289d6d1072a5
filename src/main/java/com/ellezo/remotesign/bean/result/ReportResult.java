package com.ellezo.remotesign.bean.result;

/**
 * 签署历史记录。
 */
public class ReportResult extends BaseResult {

}
