// Stand-in for the NetEase NIM AVChat SDK (not served here): plain call type.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    VIDEO
}
