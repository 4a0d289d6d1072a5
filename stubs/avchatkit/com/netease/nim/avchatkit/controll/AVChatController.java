// Stand-in for the NetEase AVChatKit UI module (not served here): plain call controller that, with no video-call service here, fails every call it is asked to make or take.
package com.netease.nim.avchatkit.controll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.module.AVChatControllerCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.concurrent.atomic.AtomicBoolean;

public class AVChatController {
    /** Failure code given to every call: no video-call service is reachable here. */
    public static final int CODE_UNREACHABLE = 415;

    public AtomicBoolean isCallEstablish = new AtomicBoolean(false);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AVChatData avChatData;
    private long timeBase;

    public AVChatController(Context context, AVChatData avChatData) {
        this.avChatData = avChatData;
    }

    public void doCalling(String account, AVChatType callType, AVChatControllerCallback<AVChatData> callback,
                          String extraData, boolean isFrontCamera) {
        fail(callback, "video call is not available here");
    }

    public void receive(AVChatType callType, AVChatControllerCallback<Void> callback, boolean isFrontCamera) {
        fail(callback, "video call is not available here");
    }

    /**
     * Only clears the local call state and the chatting flag; the kit's controller also hangs the
     * call up through the NIM SDK.
     */
    public void hangUp(int type) {
        onHangUp();
    }

    public void onHangUp() {
        isCallEstablish.set(false);
        timeBase = 0;
        AVChatProfile.getInstance().setAVChatting(false);
    }

    public AVChatData getAvChatData() {
        return avChatData;
    }

    public void setAvChatData(AVChatData avChatData) {
        this.avChatData = avChatData;
    }

    public long getTimeBase() {
        return timeBase;
    }

    public void setTimeBase(long timeBase) {
        this.timeBase = timeBase;
    }

    private void fail(final AVChatControllerCallback<?> callback, final String message) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(CODE_UNREACHABLE, message);
            }
        });
    }
}
