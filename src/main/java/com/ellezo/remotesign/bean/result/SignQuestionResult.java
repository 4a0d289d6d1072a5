package com.ellezo.remotesign.bean.result;

/**
 * 担保提示话术。
 */
public class SignQuestionResult extends BaseResult {

}
