/*
 * Drives the remote signing screen: it takes input from the view, calls the model for each backend
 * step, and pushes results back through the view interface. The main flow is SDK login, then sign
 * rule lookup, then the living detection choice, then photo upload, then the video SDK token and
 * login, then the call info query, whose status picks a manual-video, self-recorded, refused or
 * no-seat ending. Each step starts the next from inside the previous step's success callback. The
 * fields userId, signOn, mParameter and mRuleResult carry state between these callbacks. init must
 * run first, because every other method uses the view, model or call manager it creates.
 */
package com.ellezo.remotesign.sign.launch.presenter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.ellezo.remotesign.bean.parameter.CallParameter;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.CallinfoResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.bean.result.SubmitSignResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.location.BDLocationUtils;
import com.ellezo.remotesign.location.LocationResultCallback;
import com.ellezo.remotesign.location.MyLocationListener;
import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.NimManager;
import com.ellezo.remotesign.sign.launch.model.LaunchSignModel;
import com.ellezo.remotesign.sign.launch.view.ILaunchSignView;
import com.ellezo.remotesign.utils.Commons;
import com.libface.bh.library.LibLiveDetect;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.module.AVChatControllerCallback;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class LaunchSignPresenterImpl implements ILaunchSignPresenter {

    /**
     * Assigned once in init; all callbacks report progress and errors through it.
     */
    private ILaunchSignView mLaunchSignView;
    private LaunchSignModel mLaunchSignModel;
    /**
     * Built in init with the view's context and a back-reference to this presenter, so call events
     * can come back into methods such as beginVideoSign or hangUP.
     */
    private NimManager mNimManger;
    /**
     * 登录返回的userId
     */
    private String userId;
    /**
     * Stored by doSDKLogin. callVideo and beginAutoSign read client and bank fields from it and
     * fall back to empty values while it is null.
     */
    private LaunchSignParameter mParameter;
    private RuleResult mRuleResult;
    /**
     * Sign serial number returned by a successful photo upload. It is reused by getCallInfo when
     * no other value is passed, and also by stopCalling, beginVideoSign, beginAutoSign and
     * getWaitMsg.
     */
    private String signOn;
    /**
     * Last camera choice passed to doSDKLogin or either uploadSignImg; callVideo forwards it to
     * the call manager.
     */
    private boolean isFrontCamera = false;

    /**
     * Never assigned here, so callVideo falls back to empty defaults and its onSuccess asks for
     * no wait message. handleSignStatusResult and handleSignStatusResultWithAutoSign depend on it
     * being set.
     */
    private SubmitSignResult mSubmitResult;

    /**
     * 百度定位
     */
    private LocationClient mLocationClient = null;
    /**
     * Listener holding the location callback; registered on mLocationClient in initBDLocation.
     */
    private MyLocationListener myLocationListener = null;

    @Override
    public void init(ILaunchSignView launchSignView, LocationResultCallback locationResultCallback) {
        // The order here matters: the view must be set before NimManager and the location client
        // are built, because both take its context.
        mLaunchSignView = launchSignView;
        mNimManger = new NimManager(launchSignView.getContext());
        mNimManger.setPresenter(this);
        initBDLocation(locationResultCallback, launchSignView.getContext());
        mLaunchSignModel = new LaunchSignModel();
    }

    @Override
    public void getSignField(String bankCode, String businessType) {
        // An empty bank code sends no request and shows no loading state.
        if (!TextUtils.isEmpty(bankCode)) {
            mLaunchSignView.showLoading(true);
            mLaunchSignModel.getSignField(bankCode, businessType, new DataCallback<SignFieldResult>() {
                @Override
                public void onSuccess(SignFieldResult result) {
                    mLaunchSignView.showLoading(false);
                    if (result.getData() != null && !result.getData().isEmpty()) {
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mLaunchSignView.showLoading(false);
                }
            });
        }
    }

    @Override
    public void doSDKLogin(final LaunchSignParameter params, final String locationStr, boolean 
            isFrontCamera) {
        // A null params does nothing at all, so no dialog is shown and no request is sent.
        if (params != null) {
            mParameter = params;
            this.isFrontCamera = isFrontCamera;
            mLaunchSignView.showSignLoadingDialog();
            mLaunchSignView.updateSignLoadingDialog("正在为您接入面签");
            mLaunchSignModel.doSDKLogin(params, new DataCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    if (result != null) {
                        // The token is set before the data check. On a login without data, the
                        // helper therefore holds an empty token rather than an older one.
                        RetrofitHelper.getInstance().setToken(result.getData() != null ? result.getData().getToken
                                () : "");
                        // The flow moves on to the sign rule only when login data exists.
                        // Otherwise the loading dialog is closed and an error is shown.
                        if (result.getData() != null) {
                            // userId is needed later: both uploadSignImg overloads send it with
                            // the photo.
                            userId = String.valueOf(result.getData().getId());
                            getSignRule(mParameter.getBankCode(), params, locationStr);
                        } else {
                            mLaunchSignView.dismissSignLoadingDialog();
                            mLaunchSignView.showErrorDialog("登录失败，请稍后再试");
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mLaunchSignView.dismissSignLoadingDialog();
                    mLaunchSignView.showErrorDialog(msg);
                }
            });
        }
    }

    /**
     * If either argument is null, mLocationClient stays null, and startLocation and stopLocation
     * then do nothing. The application context is used so that the client does not keep a
     * reference to the view's context.
     */
    private void initBDLocation(LocationResultCallback callback, Context context) {
        if (callback != null && context != null) {
            mLocationClient = new LocationClient(context.getApplicationContext());
            myLocationListener = new MyLocationListener(callback);
            //注册监听函数
            mLocationClient.registerLocationListener(myLocationListener);
            mLocationClient.setLocOption(BDLocationUtils.getLocationOption());
        }
    }

    /**
     * Needs a client registered by initBDLocation; results reach the LocationResultCallback given
     * to init through MyLocationListener.
     */
    @Override
    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    @Override
    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public void getBankList(String assurerNo) {
        // As in getSignField, empty input skips the request entirely.
        if (!TextUtils.isEmpty(assurerNo)) {
            mLaunchSignView.showLoading(true);
            mLaunchSignModel.getBankList(assurerNo, new DataCallback<BankListResult>() {
                @Override
                public void onSuccess(BankListResult result) {
                    mLaunchSignView.showLoading(false);
                    if (result != null) {
                        mLaunchSignView.updatePopList(result.getData());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mLaunchSignView.showLoading(false);
                    // An empty failure message only clears the loading state, with no dialog
                    // shown.
                    if (!TextUtils.isEmpty(msg)) {
                        mLaunchSignView.showErrorDialog(msg);
                    }
                }
            });
        }
    }

    @Override
    public void uploadSignImg(final String path, LaunchSignParameter parameters, String locationStr, boolean 
            isFrontCamera) {
        // A missing file path or missing parameters returns at once, with no upload and no camera
        // update.
        if (TextUtils.isEmpty(path) || parameters == null) {
            return;
        }
        this.isFrontCamera = isFrontCamera;
        // Only this overload passes the camera choice on to the call manager; the other one just
        // stores it in the field.
        mNimManger.setIsFrontCamera(isFrontCamera);
        mLaunchSignModel.uploadSignImg(path, parameters, locationStr, userId, new DataCallback<UploadSignImgResult>() {
            @Override
            public void onSuccess(UploadSignImgResult result) {
                // The local photo is deleted on both success and failure, so the path is not valid
                // once the upload returns.
                Commons.deletePic(path);
                if (result != null) {
                    // Storing signOn must happen before getNimToken, because the chain it starts
                    // ends in getCallInfo(signOn, 0).
                    signOn = result.getData().getSignOn();
                    // 获取视频sdk的登录信息
                    getNimToken();
                }
            }

            @Override
            public void onFailure(String msg) {
                Commons.deletePic(path);
                mLaunchSignView.showErrorDialog(msg);
            }
        });
    }

    @Override
    public void uploadSignImg(final String inputData, String token, final LaunchSignParameter launchSignParams,
                              final String locationStr,
                              boolean isFrontCamera) {
        // handleLivingDetection calls this overload with null inputData and token when the rule
        // needs no living detection. The same upload, token and call-info chain then runs without
        // a photo.
        this.isFrontCamera = isFrontCamera;
        mLaunchSignView.updateSignLoadingDialog("正在上传人像照片");
        mLaunchSignModel.uploadSignImg(inputData, token, launchSignParams, locationStr, userId, new DataCallback
                <UploadSignImgResult>() {
            @Override
            public void onSuccess(UploadSignImgResult result) {
                if (result != null) {
                    signOn = result.getData().getSignOn();
                    // 获取视频sdk的登录信息
                    getNimToken();
                }
            }

            @Override
            public void onFailure(String msg) {
                mLaunchSignView.showErrorDialog(msg);
            }
        });
    }

    @Override
    public void callVideo(String username) {
        // An empty username makes no call and leaves the loading text unchanged.
        if (!TextUtils.isEmpty(username)) {
            mLaunchSignView.updateSignLoadingDialog("正在与银行后台人员连接，请稍后");
            AVChatControllerCallback<AVChatData> callback = new AVChatControllerCallback<AVChatData>() {

                @Override
                public void onSuccess(AVChatData avChatData) {
                    // The chat data is handed to the call manager, and its observers are
                    // registered, before any wait message is requested.
                    mNimManger.setAvChatData(avChatData);
                    mNimManger.registerObserves(true);
                    if (mSubmitResult != null) {
                        getWaitMsg(mSubmitResult.getData().getSocketClinetInfo().getOperatorId(), avChatData);
                    }
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    mLaunchSignView.showErrorDialog("发起呼叫失败，请稍后重试");
                }
            };
            // Each field falls back when its source is null: canAuto to false, and the other
            // strings to "". A call made with no submit result therefore carries only the client
            // id card, client name and loan amount from mParameter.
            CallParameter callParameter = new CallParameter();
            callParameter.setCanAuto(mSubmitResult != null ? mSubmitResult.getData().getSignRuleVo().isCanAuto() :
                    false);
            callParameter.setClientIdCard(mParameter != null ? mParameter.getClientIdCard() : "");
            callParameter.setClientName(mParameter != null ? mParameter.getClientName() : "");
            callParameter.setTimeout(mSubmitResult != null ? mSubmitResult.getData().getSignRuleVo().getTimes() :
                    "");
            callParameter.setCompany(mSubmitResult != null ? mParameter.getRegFrom() : "");
            callParameter.setLoanAmount(mParameter != null ? mParameter.getLoanAmount() : "");
            callParameter.setSignOn(mSubmitResult != null ? mSubmitResult.getData().getSignOn() : "");
            mNimManger.callVideo(username, callback, callParameter.toJsonString(), isFrontCamera);
        }
    }

    /**
     * The loading text, the candle indicator and the incoming-call observer are all set up before
     * the query starts, so an incoming call can be received while the query runs.
     */
    @Override
    public void getCallInfo(String signOn, int signStatus) {
        mLaunchSignView.updateSignLoadingDialog("正在与银行后台人员连接，请稍后");
        mLaunchSignView.showSignLoadingCandle(true);
        mNimManger.registerAVChatIncomingCallObserver(true);
        // The flag is reset so that results from this new query are handled again after an earlier
        // stopGetCallinfo set it to true.
        isCallHandled = false;
        // An empty signOn argument falls back to the stored field. initNimSDK passes the field
        // itself, so both paths use the serial number from the upload.
        mLaunchSignModel.getCallInfo(TextUtils.isEmpty(signOn) ? this.signOn : signOn, signStatus, new
                DataCallback<CallinfoResult>() {
            @Override
            public void onSuccess(CallinfoResult result) {
                // Results that arrive after stopGetCallinfo set the flag, or that carry no data,
                // are dropped.
                if (result.getData() != null && !isCallHandled) {
                    handleCallStatus(result.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                stopGetCallinfo();
                mLaunchSignView.showCallErrorDlalog();
            }
        });
    }

    /**
     * Guard shared by getCallInfo's callback and stopGetCallinfo. It is true once the query has
     * been stopped from outside.
     */
    private boolean isCallHandled = false;

    /**
     * Synchronized so that two results of the same query cannot run their status branches at the
     * same time. Statuses outside 0 to 3 are ignored.
     */
    private synchronized void handleCallStatus(CallinfoResult.CallinfoData data) {
        switch (data.getSignStatus()) {
            case 0:
                // Status 0 means still waiting: only the text changes, and the query and observers
                // stay active.
                mLaunchSignView.updateSignLoadingDialog(data.getMsg());
                break;
            case 1:
                // Statuses 1, 2 and 3 each end the query and unregister both observers before
                // showing their result. This keeps later results from firing the outcome a second
                // time.
                mLaunchSignModel.stopGetCallinfo();
                mNimManger.registerAVChatIncomingCallObserver(false);
                mNimManger.registerObserves(false);
                callRefused(data.getMsg());
                break;
            case 2:
                mLaunchSignModel.stopGetCallinfo();
                mNimManger.registerAVChatIncomingCallObserver(false);
                mNimManger.registerObserves(false);
                // Status 2 moves to the self-recorded flow, which uses signOn and the bank code
                // from mParameter.
                beginAutoSign();
                break;
            case 3:
                mNimManger.registerAVChatIncomingCallObserver(false);
                mNimManger.registerObserves(false);
                mLaunchSignModel.stopGetCallinfo();
                // The server message takes priority. The fixed no-seat text is shown only when
                // that message is empty.
                mLaunchSignView.showErrorDialog(TextUtils.isEmpty(data.getMsg()) ? "当前客户经理无坐席，请稍后发起面签！" : data
                        .getMsg());
                break;
            default:
                break;
        }
    }

    @Override
    public void stopGetWaitMsg() {
        mLaunchSignModel.stopGetWaitMsg();
    }

    @Override
    public void stopGetCallinfo() {
        // The flag is set first, so that a response still in flight is ignored by getCallInfo's
        // onSuccess.
        isCallHandled = true;
        cancleCurrentRequeest();
        mNimManger.registerAVChatIncomingCallObserver(false);
        mLaunchSignModel.stopGetCallinfo();
    }

    @Override
    public void stopCalling() {
        // The request sends the stored signOn with status 1. Observers are unregistered and the
        // dialog is closed only after the server confirms; on failure the call state is left as it
        // is, and a toast is shown.
        mLaunchSignModel.doCallRequest(signOn, 1, new DataCallback<CallinfoResult>() {
            @Override
            public void onSuccess(CallinfoResult result) {
                mNimManger.registerAVChatIncomingCallObserver(false);
                mLaunchSignModel.stopGetCallinfo();
                mLaunchSignView.dismissSignLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                mLaunchSignView.showErrorToast(TextUtils.isEmpty(msg) ? "取消呼叫失败，请稍后重试" : msg);
            }
        });
    }

    @Override
    public void beginVideoSign(String account) {
        // The view receives both the video account and signOn before the loading dialog is closed.
        mLaunchSignView.beginVideoSign(account, signOn);
        mLaunchSignView.dismissSignLoadingDialog();
    }

    @Override
    public void handleLivingDetection(LaunchSignParameter parameters, String locationStr) {
        // The branch depends on the rule's inVivo value. "0" uploads straight away without a
        // photo. "1" hands the vivoType to the view only when it is not empty. Any other value, or
        // "1" with an empty type, does nothing.
        if (mRuleResult.getData() != null) {
            if ("0".equals(mRuleResult.getData().getInVivo())) {
                uploadSignImg(null, null, parameters, locationStr, isFrontCamera);
            } else if ("1".equals(mRuleResult.getData().getInVivo()) && !TextUtils.isEmpty(mRuleResult.getData()
                    .getVivoType())) {
                mLaunchSignView.beginLivingDetection(mRuleResult.getData().getVivoType());
            }
        } else {
            mLaunchSignView.showErrorDialog("未获取到面签规则，请稍后再试");
        }
    }

    @Override
    public void beginAutoSign() {
        // signOn and the bank code each fall back to "" when missing.
        mLaunchSignView.beginAutoSign(TextUtils.isEmpty(signOn) ? "" : signOn, mParameter != null ? mParameter
                .getBankCode() : "");
        mLaunchSignView.dismissSignLoadingDialog();
    }

    @Override
    public void endVideoSign(boolean isSignSuccess, boolean isShowDialog) {
        // The end result is published on the default EventBus and not passed to the view;
        // whichever screen subscribes to VideoEndMessage handles it.
        EventBus.getDefault().post(new VideoEndMessage(isSignSuccess, isShowDialog));
    }

    @Override
    public void hangUP(boolean isHangup) {
        mLaunchSignView.dismissSignLoadingDialog();
        // With isHangup false, only the dialog is closed and the call continues.
        if (isHangup) {
            if (mNimManger != null) {
                mNimManger.hangUp(new QuitMessage());
            }
        }
    }

    @Override
    public void callRefused(String msg) {
        // Used for call-info status 1; an empty message falls back to the fixed busy text.
        mLaunchSignView.showErrorDialog(TextUtils.isEmpty(msg) ? "当前客户经理繁忙，请稍后发起面签！" : msg);
    }

    @Override
    public void cancleCurrentRequeest() {
        // Called from stopGetCallinfo to cancel the model's request in flight.
        mLaunchSignModel.cancleCurrentRequeest();
    }

    @Override
    public void setRuleResult(RuleResult ruleResult) {
        // Lets the view replace the rule that getSignRule would otherwise store.
        // handleLivingDetection reads whichever was set last.
        this.mRuleResult = ruleResult;
    }

    @Override
    public String saveLivingPicByICBC() {
        File file;
        String picPath = "";
        // Returns an empty string when there is no image data or the write fails.
        if (LibLiveDetect.getInstance().getDetectImageData() != null) {
            try {
                // The photo is written to the root of external storage with a file name made of
                // the current milliseconds and ".jpg", so a new file is created on each call.
                file = new File(Environment.getExternalStorageDirectory().toString() + File.separator +
                        System.currentTimeMillis() + ".jpg");
                FileOutputStream fos = new FileOutputStream(file);
                // The finally block closes the stream even when write throws. That IOException is
                // then caught below, and picPath stays "".
                try {
                    fos.write(LibLiveDetect.getInstance().getDetectImageData(), 0, LibLiveDetect.getInstance()
                            .getDetectImageData().length);
                    fos.flush();
                } finally {
                    fos.close();
                }
                picPath = file.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return picPath;
    }

    /**
     * Runs only after login, from doSDKLogin. An empty bank code ends the flow without closing the
     * loading dialog.
     */
    private void getSignRule(String bankCode, final LaunchSignParameter parameters, final String locationStr) {
        if (!TextUtils.isEmpty(bankCode)) {
            mLaunchSignModel.getSignRule(bankCode, new DataCallback<RuleResult>() {
                @Override
                public void onSuccess(RuleResult result) {
                    if (result != null) {
                        // The rule is stored before handleLivingDetection runs, because that
                        // method reads it from the field.
                        mRuleResult = result;
                        mLaunchSignView.updateBankStatus(result.getData().isOnlineStatus());
                        handleLivingDetection(parameters, locationStr);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mLaunchSignView.showErrorDialog(msg);
                }
            });
        }
    }

    /**
     * Maps the submit result's status as follows. "1" fetches the video token. "3" shows the
     * no-seat error only when self-recording is not allowed. "0", "2" and unknown values do
     * nothing.
     */
    private void handleSignStatusResult() {
        if (mSubmitResult != null && mSubmitResult.getData() != null && mSubmitResult.getData().getSignRuleVo() !=
                null) {
            switch (mSubmitResult.getData().getSignRuleVo().getSignStatus()) {
                case "1":
                    getNimToken();
                    break;
                case "2":
                    break;
                case "3":
                    if (!mSubmitResult.getData().getSignRuleVo().isCanAuto()) {
                        mLaunchSignView.showErrorDialog("当前客户经理无坐席，请稍后发起面签！");
                    }
                    break;
                case "0":
                default:
                    break;
            }
        }
    }

    /**
     * Same as handleSignStatusResult, except for two cases: "0" starts self-recording, and "3"
     * starts self-recording when canAuto is true. For example, with status "3" and canAuto true,
     * this method calls beginAutoSign, while the other method does nothing.
     */
    public void handleSignStatusResultWithAutoSign() {
        if (mSubmitResult != null && mSubmitResult.getData() != null && mSubmitResult.getData().getSignRuleVo() !=
                null) {
            switch (mSubmitResult.getData().getSignRuleVo().getSignStatus()) {
                case "0":
                    beginAutoSign();
                    break;
                case "1":
                    getNimToken();
                    break;
                case "2":
                    break;
                case "3":
                    if (mSubmitResult.getData().getSignRuleVo().isCanAuto()) {
                        beginAutoSign();
                    } else {
                        mLaunchSignView.showErrorDialog("当前客户经理无坐席，请稍后发起面签！");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called after a photo upload or for sign status "1". On success, the account and token go to
     * the view first and are then used to log in to the video SDK.
     */
    private void getNimToken() {
        mLaunchSignModel.getNimToken(new DataCallback<NimTokenResult>() {
            @Override
            public void onSuccess(NimTokenResult result) {
                if (result != null) {
                    mLaunchSignView.updateAutoSignInfo(result.getData().getAccount(), result.getData().getToken());
                    // 登录视频sdk
                    initNimSDK(result.getData().getAccount(), result.getData().getToken());
                }
            }

            @Override
            public void onFailure(String msg) {
                mLaunchSignView.showErrorDialog(msg);
            }
        });
    }

    private void initNimSDK(String account, String token) {
        // An empty account or token skips the login, and with it the call-info query that would
        // follow.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            final LoginInfo info = new LoginInfo(account, token);
            RequestCallback<LoginInfo> callback =
                    new RequestCallback<LoginInfo>() {

                        @Override
                        public void onSuccess(LoginInfo loginInfo) {
                            AVChatKit.setAccount(loginInfo.getAccount());
                            // After the video SDK login, the presenter starts the call-info query
                            // with status 0, using the stored signOn.
                            getCallInfo(signOn, 0);
                        }

                        @Override
                        public void onFailed(int code) {
                            mLaunchSignView.showErrorDialog("视频通话初始化失败，请稍后再试");
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            mLaunchSignView.showErrorDialog("视频通话初始化失败，请稍后再试");
                        }
                    };
            mNimManger.login(info, callback);
        }
    }

    private void getWaitMsg(String operatorId, AVChatData avChatData) {
        try {
            // A non-numeric operatorId makes parseInt throw. The catch absorbs this, so no wait
            // message is requested.
            int queueId = Integer.parseInt(operatorId);
            String chatId = "";
            // The chat id is "" when there is no chat data, and the chat's numeric id as text
            // otherwise.
            if (avChatData != null) {
                chatId = String.valueOf(avChatData.getChatId());
            }
            mLaunchSignModel.getWaitMsg(queueId, chatId, signOn, new DataCallback<WaitMsgResult>() {
                @Override
                public void onSuccess(WaitMsgResult result) {
                    if (result.getData() != null && !TextUtils.isEmpty(result.getData().getMsg())) {
                        mLaunchSignView.updateSignLoadingDialog(result.getData().getMsg());
                    }
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public void getSignInfo(String orderNo, String assurerNo, String bankCode, int userType, String clientIdCard) {
        mLaunchSignView.showLoading(true);
        mLaunchSignModel.getSignInfo(orderNo, assurerNo, bankCode,  userType,clientIdCard, new
                DataCallback<SignInfoResult>() {
            @Override
            public void onSuccess(SignInfoResult result) {
                if (result != null) {
                    mLaunchSignView.updateSignInfo(result);
                }
                // The loading state is cleared after every completed request, even when the result
                // is null and the view gets no update.
                mLaunchSignView.showLoading(false);
            }

            @Override
            public void onFailure(String msg) {
                mLaunchSignView.showLoading(false);
                // An empty failure message is passed as "", together with the view's extra boolean
                // argument set to true.
                mLaunchSignView.showErrorDialog(TextUtils.isEmpty(msg) ? "" : msg, true);
            }
        });
    }
}
