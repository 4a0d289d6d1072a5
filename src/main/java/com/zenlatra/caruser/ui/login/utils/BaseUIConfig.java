/*
 * Holds the host activity, its application context and the verify helper shared by auth page
 * styles, and supplies their teardown.
 */
package com.zenlatra.caruser.ui.login.utils;

import android.app.Activity;
import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

public abstract class BaseUIConfig implements AuthPageConfig {
    public Context mContext;
    public Activity mActivity;
    public UMVerifyHelper mAuthHelper;


    /**
     * Always returns the full-screen portrait style.
     */
    public static AuthPageConfig init(Activity activity, UMVerifyHelper mAuthHelper) {
        return new FullPortConfig(activity,mAuthHelper);
    }

    public BaseUIConfig(Activity activity,UMVerifyHelper mAuthHelper) {
        mActivity = activity;
        mContext = mActivity.getApplicationContext();
        this.mAuthHelper=mAuthHelper;
    }


    /**
     * Detaches both listeners and removes the view and xml registrations from the helper. onResume
     * does nothing by default.
     */
    @Override
    public void release(){
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    @Override
    public void onResume() {

    }
}
