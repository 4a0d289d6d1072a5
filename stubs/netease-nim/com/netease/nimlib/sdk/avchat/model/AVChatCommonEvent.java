// Stand-in for the NetEase NIM AVChat SDK (not served here): plain call event (none is ever delivered here).
package com.netease.nimlib.sdk.avchat.model;

public interface AVChatCommonEvent {
    long getChatId();
}
