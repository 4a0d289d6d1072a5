/*
 * Callback with two string values on success and a failure callback with no arguments.
 */
package com.ellezo.sign.c;

/**
 * 两个结果值的回调（合同处理、对话框确认）。
 */
public interface ResultListener {

    void onUploadSuccess(String s, String s1);

    void onDownloadFailed();
}
