// Stand-in for the NetEase AVChatKit UI module (not served here): plain phone-call watcher; observers are accepted and never called, as no call happens here.
package com.netease.nim.avchatkit.receiver;

import com.netease.nimlib.sdk.Observer;

public class PhoneCallStateObserver {
    private static final PhoneCallStateObserver INSTANCE = new PhoneCallStateObserver();

    public static PhoneCallStateObserver getInstance() {
        return INSTANCE;
    }

    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
    }
}
