package com.ellezo.remotesign.bean.result;

/**
 * 身份证照片识别结果。
 */
public class UploadPhotoResult extends BaseResult {

}
