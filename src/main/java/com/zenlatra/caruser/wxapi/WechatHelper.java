/*
 * Wraps one IWXAPI registered under the app id, created on first getInstance with the application
 * object from MyApplication, and sends every request through it. Sign-in and both mini program
 * launches only send a request; nothing here waits for or reads the result. The observable holds
 * the observers for sign-in outcomes.
 */
package com.zenlatra.caruser.wxapi;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlatra.caruser.util.MyApplication;

/**
 * WeChat: sign-in, the app's mini programs, and the observers told of a sign-in's outcome.
 */
public class WechatHelper {

    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    private static final String SOS_MINI_PROGRAM_ID = "YOUR_SOS_MINI_PROGRAM_ID";

    private static WechatHelper instance;
    private final IWXAPI api;
    private final WechatObservable observable = new WechatObservable();

    private WechatHelper() {
        api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), APP_ID, true);
        // Registers the app id with WeChat before any request is sent, as the SDK expects.
        api.registerApp(APP_ID);
    }

    public static synchronized WechatHelper getInstance() {
        if (instance == null) {
            instance = new WechatHelper();
        }
        return instance;
    }

    public void weChatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The SDK hands this state back in the sign-in response, where it can be matched to this
        // request.
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /** Opens a page of the app's mini program. */
    public void openWxMiniProgram(String path) {
        launchMiniProgram(MINI_PROGRAM_ID, path);
    }

    /** Opens a page of the SOS mini program. */
    public void openWxSosMiniProgram(String path) {
        launchMiniProgram(SOS_MINI_PROGRAM_ID, path);
    }

    private void launchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the released version of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public void removeWechatObserver(WechatObserver observer) {
        observable.deleteObserver(observer);
    }
}
