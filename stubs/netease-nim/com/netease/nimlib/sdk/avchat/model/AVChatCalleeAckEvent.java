// Stand-in for the NetEase NIM AVChat SDK (not served here): plain answer of the called party (none is ever delivered here).
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public interface AVChatCalleeAckEvent extends AVChatCommonEvent {
    AVChatEventType getEvent();
}
