package com.ellezo.remotesign.bean.result;

/**
 * 视频上传结果。
 */
public class UploadVideoResult extends BaseResult {

}
