// Stand-in for the NetEase NIM AVChat SDK (not served here): plain control command from the other party (none is ever delivered here).
package com.netease.nimlib.sdk.avchat.model;

public interface AVChatControlEvent extends AVChatCommonEvent {
    byte getControlCommand();
}
