// Stand-in for the NetEase AVChatKit UI module (not served here): plain callback of a call request.
package com.netease.nim.avchatkit.module;

public interface AVChatControllerCallback<T> {
    void onSuccess(T value);

    void onFailed(int code, String errorMsg);
}
