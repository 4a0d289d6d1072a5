// Stand-in for the NetEase AVChatKit UI module (not served here): plain call-timeout notifier; observers are accepted and never called, as no call happens here.
package com.netease.nim.avchatkit.module;

import com.netease.nimlib.sdk.Observer;

public class AVChatTimeoutObserver {
    private static final AVChatTimeoutObserver INSTANCE = new AVChatTimeoutObserver();

    public static AVChatTimeoutObserver getInstance() {
        return INSTANCE;
    }

    public void observeTimeoutNotification(Observer<Integer> observer, boolean register, boolean isIncoming) {
    }
}
