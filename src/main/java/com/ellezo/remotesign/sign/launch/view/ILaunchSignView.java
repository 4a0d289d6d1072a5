/*
 * Contract the sign-launch screen fulfils so the code driving the flow can control it: loading and
 * error display, the bank list and bank online status, the signing wait dialog, sign modules and
 * sign info, the call-failure dialog, and starting video signing, self-service signing or liveness
 * detection.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.content.Context;

import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;

import java.util.List;

/**
 * 发起面签页面。
 */
public interface ILaunchSignView {

    Context getContext();

    void showLoading(boolean isShow);

    void updatePopList(List<BankListResult.BankInfo> bankList);

    void showErrorDialog(String msg);

    void showErrorDialog(String msg, boolean isNeedClose);

    void showErrorToast(String msg);

    void showSignLoadingDialog();

    void updateSignLoadingDialog(String msg);

    void showSignLoadingCandle(boolean isShow);

    void dismissSignLoadingDialog();

    void updateBankStatus(boolean isOnline);

    void beginVideoSign(String account, String signOn);

    void updateAutoSignInfo(String id, String token);

    void beginAutoSign(String signOn, String bankCode);

    void beginLivingDetection(String type);

    void updateSignModule(List<String> moudleIndex);

    void updateSignInfo(SignInfoResult result);

    void showCallErrorDlalog();
}
