// Stand-in for the NetEase NIM AVChat SDK (not served here): plain data of a call (no call is ever set up here).
package com.netease.nimlib.sdk.avchat.model;

public interface AVChatData {
    long getChatId();

    String getAccount();

    String getExtra();
}
