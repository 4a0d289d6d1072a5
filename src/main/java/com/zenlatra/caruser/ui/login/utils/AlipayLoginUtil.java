/*
 * Drives Alipay login from the one-tap auth page: authV2 hands a server-signed auth string to
 * PayUtils.getAuthInfo and gets the SDK result back through a Handler. On success it posts the
 * auth code, user id and result code to the server through setAuthLoginSign. The server reply
 * either completes login through SuccessUtil or opens BindMobileActivity. The activity is held in
 * a static field between these two asynchronous steps.
 */
package com.zenlatra.caruser.ui.login.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.login.activity.BindMobileActivity;
import com.zenlatra.caruser.ui.main.bean.AuthInfoBean;
import com.zenlatra.caruser.util.AuthResult;
import com.zenlatra.caruser.util.PayUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;
import com.umeng.umverify.UMVerifyHelper;

import java.util.Map;

public class AlipayLoginUtil {
    /**
     * Set by authV2 and read by the server callback. It is cleared on SDK failure, on server
     * success and on server error. A second authV2 call before the first finishes overwrites it.
     */
    private static Activity mActivity;

    public static void authV2(Activity activity, UMVerifyHelper mAuthHelper, String authInfo) {
        AlipayLoginUtil.mActivity = activity;
        PayUtils.getAuthInfo(activity, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Messages with any other what value are ignored, and mActivity stays set.
                if (msg.what == PayUtils.SDK_AUTH_FLAG) {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.showLongMessage("授权成功");
                        HttpParams auth = new HttpParams();
                        auth.put("api_name", "sendAuthInfo");
                        auth.put("auth_code", authResult.getAuthCode());
                        auth.put("user_id", authResult.getUserId());
                        auth.put("result_code", authResult.getResultCode());
                        setAuthLoginSign(mAuthHelper, auth);
                    } else {
                        // Clearing here ends the flow, and no server call is made.
                        mActivity = null;
                        // 没有authCode视为用户取消
                        if (TextUtils.isEmpty(authResult.getAuthCode())) {
                            ToastUtil.showLongMessage("授权取消");
                        } else
                            ToastUtil.showLongMessage(String.format("授权失败_authCode:%s", authResult.getAuthCode()));
                    }
                }
            }
        }, authInfo);
    }

    private static void setAuthLoginSign(UMVerifyHelper mAuthHelper, HttpParams auth) {
        ServicePro.get().setAuthLoginSign(auth, new JsonCallback<AuthInfoBean>(AuthInfoBean.class) {
            @Override
            public void onSuccess(AuthInfoBean bean) {
                // The shared activity is read and cleared first. The auth page is then closed,
                // even when the activity has since finished and nothing else happens.
                Activity activity = mActivity;
                mActivity = null;
                if (mAuthHelper != null) {
                    mAuthHelper.quitLoginPage();
                }
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // With type 1, the returned token and profile are stored and navigation is left to
                // SuccessUtil. Any other type opens BindMobileActivity carrying only user_id.
                if (bean.data.type == 1) {
                    //记录Pro用户登录
                    UmengStatisticsUtils.onProfileSignIn("Alipay", bean.data.user_id + "");
                    ToastUtil.showMessage(bean.data.msg + "");
                    SuccessUtil.goSuccess(1, activity, bean.data.user_id, bean.data.token, bean.data.mobile, bean.data.nickname);
                } else {
                    Intent intent = new Intent(activity, BindMobileActivity.class);
                    intent.putExtra("user_id", bean.data.user_id);
                    activity.startActivity(intent);
                }

            }

            @Override
            public void onError(String msg) {
                // On error the auth page stays open, unlike on success.
                mActivity = null;
                ToastUtil.showMessage(msg + "");
            }
        });
    }
}
