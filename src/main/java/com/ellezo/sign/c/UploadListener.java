/*
 * Receives one result string on success, or a failure with no arguments.
 */
package com.ellezo.sign.c;

/**
 * 单个文件上传结果回调。
 */
public interface UploadListener {

    void onUploadSuccess(String result);

    void onDownloadFailed();
}
