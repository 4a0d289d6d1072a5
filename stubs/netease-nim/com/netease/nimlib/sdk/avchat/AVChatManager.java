// Stand-in for the NetEase NIM AVChat SDK (not served here): plain manager; observers are accepted and never called, as no call happens here.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

public class AVChatManager {
    private static AVChatManager instance;

    private AVChatManager() {
    }

    public static synchronized AVChatManager getInstance() {
        if (instance == null) {
            instance = new AVChatManager();
        }
        return instance;
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
    }

    /** No call is ever current here. */
    public long getCurrentChatId() {
        return 0;
    }
}
