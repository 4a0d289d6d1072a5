package com.zenlatra.caruser.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

/**
 * Starts a payment or an authorisation in the payment apps. Alipay's answer (a map of
 * resultStatus, result and memo) comes to the caller's handler: what 1 for a payment, what 2 for
 * an authorisation.
 */
public class PayUtils {

    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;

    public static void alipay(final Activity activity, final Handler handler, final String orderInfo, final boolean showLoading) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, showLoading);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }

    public static void getAuthInfo(final Activity activity, final Handler handler, final String authInfo) {
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }

    /** Hands the UnionPay transaction number to the UnionPay plugin (mode "00": production). */
    public static void unionpay(Activity activity, String tn) {
        UPPayAssistEx.startPay(activity, null, null, tn, "00");
    }
}
