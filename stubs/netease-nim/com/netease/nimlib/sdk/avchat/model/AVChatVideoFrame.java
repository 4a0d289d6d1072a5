// Stand-in for the NetEase NIM AVChat SDK (not served here): plain media frame type (no frame is ever captured here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoFrame {
}
