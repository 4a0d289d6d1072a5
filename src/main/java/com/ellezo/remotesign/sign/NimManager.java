/*
 * Wraps the NetEase NIM audio and video SDK for one video-signing call and reports call events to
 * a launch-sign presenter. The constructor registers with EventBus and builds an AVChatController.
 * setPresenter must be called before any SDK event arrives, because the observers call the
 * presenter directly. Outgoing calls go through callVideo. Incoming calls are answered
 * automatically once registerAVChatIncomingCallObserver(true) is called. AVChatProfile's global
 * chatting flag is set when the remote user joins and cleared by destory. The hangup observer
 * reads that flag to tell a refused call from an ended one.
 */
package com.ellezo.remotesign.sign;

import android.content.Context;
import android.os.SystemClock;

import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.sign.launch.presenter.ILaunchSignPresenter;
import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.controll.AVChatController;
import com.netease.nim.avchatkit.module.AVChatControllerCallback;
import com.netease.nim.avchatkit.module.AVChatTimeoutObserver;
import com.netease.nim.avchatkit.module.SimpleAVChatStateObserver;
import com.netease.nim.avchatkit.receiver.PhoneCallStateObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NimManager {

    private static final String TAG = "NimManager";

    /**
     * Stays null when the constructor receives a null context, because init then skips both setup
     * steps. Only hangUp checks for that case.
     */
    private AVChatController avChatController;

    /**
     * Null when handed to the controller in init, because the field has no initializer. Later it
     * is set through setAvChatData and refreshed from the controller in the hangup observer.
     */
    private AVChatData avChatData;

    /**
     * Read only when an incoming call is answered. callVideo takes its own camera flag instead.
     */
    private boolean isFrontCamera = false;

    private ILaunchSignPresenter mSignPresenter;

    public NimManager(Context context) {
        init(context);
    }

    private void init(Context context) {
        if (context != null) {
            // This registration is what lets hangUp(QuitMessage) receive events. destory undoes
            // it.
            EventBus.getDefault().register(this);
            avChatController = new AVChatController(context, avChatData);
        }

    }

    public void setPresenter(ILaunchSignPresenter presenter) {
        this.mSignPresenter = presenter;
    }
    /**
     * *********************** SDK登录 ****************************
     */
    public void setIsFrontCamera(boolean isFrontCamera) {
        this.isFrontCamera = isFrontCamera;
    }

    public void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        // The result arrives asynchronously through the given callback. This method returns before
        // login completes.
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);
    }

    /**
     * ***************************************** 主叫方 ***************************************
     *
     * @param username
     * @param callback
     * @param extraData
     * @param isFrontCamera
     */

    public void callVideo(String username, AVChatControllerCallback callback, final String extraData, boolean isFrontCamera) {
        avChatController.doCalling(username, AVChatType.VIDEO, callback, extraData, isFrontCamera);
    }

    public AVChatData getAvChatData() {
        return avChatData;
    }

    public void setAvChatData(AVChatData avChatData) {
        this.avChatData = avChatData;
        // Keeps the controller's copy in step with this field, since the observers read call data
        // from the controller.
        avChatController.setAvChatData(avChatData);
    }
    /**
     * ***************************************** 通话过程监听（音视频连接、对方挂断/拒绝、网络通话控制） ***************************************
     */
    public void registerObserves(boolean register) {
        // One flag drives all six registrations, so true adds the whole set and false removes it.
        // destory and both control commands rely on passing false.
        AVChatManager.getInstance().observeAVChatState(avchatStateObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, register);
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, register);
        AVChatManager.getInstance().observeControlNotification(callControlObserver, register);
        AVChatTimeoutObserver.getInstance().observeTimeoutNotification(timeoutObserver, register, false);
        PhoneCallStateObserver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, register);
    }


    /**
     * ********************** 来电 *********************
     * 监听有来电
     */
    public void registerAVChatIncomingCallObserver(boolean register) {
        AVChatManager.getInstance().observeIncomingCall(inComingCallObserver, register);
    }

    private Observer<AVChatData> inComingCallObserver = new Observer<AVChatData>() {
        @Override
        public void onEvent(AVChatData chatData) {
            // The incoming call data is placed on the controller before answering, so later
            // observers that read the controller see this call. The avChatData field is not
            // updated here.
            avChatController.setAvChatData(chatData);
            // The call observers are registered before receive, so events from the answered call
            // are caught.
            registerObserves(true);
            chatData.getExtra();
            avChatController.receive(AVChatType.VIDEO, new AVChatControllerCallback<Void>() {
                @Override
                public void onSuccess(Void value) {
                    // Once the call is answered, info polling stops. A failed answer is ignored.
                    mSignPresenter.stopGetCallinfo();
                }

                @Override
                public void onFailed(int code, String errorMsg) {

                }
            }, isFrontCamera);
        }
    };

    /**
     * ********************** 实现音视频API的回调接口  *********************
     */
    private SimpleAVChatStateObserver avchatStateObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onAVRecordingCompletion(String account, String filePath) {
        }

        @Override
        public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
            return true;
        }

        @Override
        public void onAudioRecordingCompletion(String filePath) {
        }

        @Override
        public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
            return true;
        }

        @Override
        public void onLowStorageSpaceWarning(long availableSize) {
        }

        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
        }

        @Override
        public void onUserJoined(String account) {
            // Setting this flag marks the call as really started. callHangupObserver checks it to
            // decide between the refusal path and the normal end path.
            AVChatProfile.getInstance().setAVChatting(true);
            mSignPresenter.beginVideoSign(avChatController.getAvChatData().getAccount());
        }

        @Override
        public void onUserLeave(String account, int event) {
            // Hangs up, tears down every registration, and only then tells the presenter the video
            // signing ended.
            avChatController.hangUp(2);
            destory();
            mSignPresenter.endVideoSign(false, true);
        }

        @Override
        public void onCallEstablished() {
            // Once the call is established, the timeout observer is removed so timeoutObserver can
            // no longer hang up a connected call.
            AVChatTimeoutObserver.getInstance().observeTimeoutNotification(timeoutObserver, false, false);

            // The time base is set only when it is still 0, so a repeated establishment event
            // keeps the original start time.
            if (avChatController.getTimeBase() == 0) {
                avChatController.setTimeBase(SystemClock.elapsedRealtime());
            }
            mSignPresenter.stopGetCallinfo();

        }
    };


    /**
     * 通话被叫方挂断
     */
    private Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent avChatHangUpInfo) {
            avChatData = avChatController.getAvChatData();
            // A false flag means onUserJoined never fired for this call. The hangup is then
            // treated as a refusal, and the early return skips endVideoSign.
            if (!AVChatProfile.getInstance().isAVChatting()) {
                // 通话尚未开始即被挂断，视为拒接
                mSignPresenter.stopGetWaitMsg();
                mSignPresenter.callRefused("");
                avChatController.hangUp(2);
                destory();
                return;

            }
            if (avChatData != null) {
                // Only a matching chat id triggers the controller hang-up and teardown.
                // endVideoSign below runs either way, even when the stored data is null.
                if (avChatData.getChatId() == avChatHangUpInfo.getChatId()) {
                    avChatController.onHangUp();
                    destory();
                }
            }
            mSignPresenter.endVideoSign(false, true);
        }
    };

    private Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            AVChatData info = avChatController.getAvChatData();
            if (info != null) {
                // Acknowledgements for any other chat are dropped before the presenter is touched.
                if (info.getChatId() != ackInfo.getChatId())
                    return;
                // This runs for every acknowledgement of the current chat, including an agreed
                // one.
                mSignPresenter.hangUP(false);
                if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                    //对方忙
                    avChatController.onHangUp();
                    mSignPresenter.stopGetWaitMsg();
                    mSignPresenter.callRefused("");
                    destory();
                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                    avChatController.onHangUp();
                    //拒绝
                    mSignPresenter.stopGetWaitMsg();
                    mSignPresenter.callRefused("");
                    destory();
                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                    //接通
                    avChatController.isCallEstablish.set(true);
                }
            }
        }
    };

    /**
     * 对方发来的通话控制指令
     */
    private Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {
        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
            handleCallControl(netCallControlNotification);
        }
    };

    /**
     * 通话超时后挂断
     */
    private Observer<Integer> timeoutObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            avChatController.hangUp(20);
        }
    };

    /**
     * Handles the SDK's auto-hangup for a local phone call. It calls onHangUp without destory, so
     * every registration stays in place.
     */
    private Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            avChatController.onHangUp();
        }
    };

    /**
     * synchronized serializes control events on this instance. Commands for a chat other than the
     * SDK's current one are ignored, as are command values other than 100 and 102.
     */
    private synchronized void handleCallControl(AVChatControlEvent notification) {
        long chatId = AVChatManager.getInstance().getCurrentChatId();
        if (chatId == notification.getChatId()) {
            switch (notification.getControlCommand()) {

                // The observers are removed before hanging up, so this manager sees no further
                // events from the ending call. destory is not called here, so the EventBus and
                // incoming-call registrations remain.
                case 100:
                    // 结束视频签署并转入自动签署
                    registerObserves(false);
                    avChatController.hangUp(2);
                    mSignPresenter.endVideoSign(false, false);
                    mSignPresenter.stopGetWaitMsg();
                    mSignPresenter.beginAutoSign();
                    break;
                // Same teardown as 100, but the presenter is told the other side ended the
                // signing, and auto signing does not start.
                case 102:
                    // 对方挂断，结束视频签署
                    registerObserves(false);
                    avChatController.hangUp(2);
                    mSignPresenter.stopGetWaitMsg();
                    mSignPresenter.endVideoSign(true, false);
                    break;
            }
        }
    }


    /**
     * EventBus delivers QuitMessage here only while registered. Exceptions from hanging up are
     * caught, so a quit during teardown does not propagate.
     */
    @Subscribe
    public void hangUp(QuitMessage message) {
        if (avChatController != null) {
            try {
                avChatController.hangUp(2);
                destory();
            } catch (Exception e) {

            }
        }
    }

    /**
     * The isRegistered guard lets destory run more than once, since the hangup, ack and quit paths
     * can each reach it. Clearing the chatting flag makes the next hangup notification count as a
     * refusal.
     */
    private void destory() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        registerObserves(false);
        registerAVChatIncomingCallObserver(false);
        AVChatProfile.getInstance().setAVChatting(false);
    }
}
