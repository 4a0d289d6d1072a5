/*
 * Stores a completed login (user id, token, mobile and nickname) in SPUtils under the same four
 * keys and, depending on the overload, routes to the next screen. An empty ISFirstLogin value
 * sends the user to HelpMeChooseCarActivity. Otherwise TabManagerActivity is started, and
 * MyApplication's exitTabApp runs after that start.
 */
package com.zenlatra.caruser.ui.login.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.main.activity.HelpMeChooseCarActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.umeng.umverify.UMVerifyHelper;

public class SuccessUtil {


    /**
     * Stores the values only, with no navigation and no screen closed.
     */
    public static void goSuccess(String user, String token, String mobile, String nickname) {
        SPUtils.putString("userid", user);
        SPUtils.putString("token", token);
        SPUtils.putString(ACacheConstant.MOBILE, mobile);
        SPUtils.putString(ACacheConstant.NICKNAME, nickname);
    }

    public static void goSuccess(int type, Activity mActivity, String user, String token, String mobile, String nickname) {
        SPUtils.putString("userid", user);
        SPUtils.putString("token", token);
        SPUtils.putString(ACacheConstant.MOBILE, mobile);
        SPUtils.putString(ACacheConstant.NICKNAME, nickname);
        // Any type other than 1 stores the values without navigating.
        if (type == 1) {
            if (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ISFirstLogin))) {
                mActivity.startActivity(new Intent(mActivity, HelpMeChooseCarActivity.class));
            } else {
                mActivity.startActivity(new Intent(mActivity, TabManagerActivity.class));
                MyApplication.getInstance().exitTabApp();
            }
        }
    }

    /**
     * The one-tap variant hides the helper's loading indicator before navigating and closes the
     * auth page last. mAuthHelper must be non-null here, unlike the null-checked helper in
     * AlipayLoginUtil.
     */
    public static void onOneGoSuccess(Activity mActivity, UMVerifyHelper mAuthHelper, String userId, String token, String mobile, String nickname) {
        SPUtils.putString("userid", userId);
        SPUtils.putString("token", token);
        SPUtils.putString(ACacheConstant.MOBILE, mobile);
        SPUtils.putString(ACacheConstant.NICKNAME, nickname);
        mAuthHelper.hideLoginLoading();
        if (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ISFirstLogin))) {
            mActivity.startActivity(new Intent(mActivity, HelpMeChooseCarActivity.class));
        } else {
            mActivity.startActivity(new Intent(mActivity, TabManagerActivity.class));
            MyApplication.getInstance().exitTabApp();
        }
        mAuthHelper.quitLoginPage();
    }
}
