/*
 * Receives a state string with a list of saved image paths, or a failure.
 */
package com.ellezo.sign.c;

import java.util.List;

/**
 * 手写/签名对话框结果回调：返回签字图片的本地路径。
 */
public interface SignImageListener {

    void onUploadSuccess(String state, List<String> data);

    void onDownloadFailed();
}
