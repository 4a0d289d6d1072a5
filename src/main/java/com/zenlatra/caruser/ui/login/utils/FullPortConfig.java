/*
 * Configures the full-screen portrait one-tap login page on the shared UMVerifyHelper. It sets up
 * a click listener that reacts to page control codes, a custom layout with WeChat and Alipay entry
 * points, and the page's text, colours, privacy links and layout offsets. The Alipay entry chains
 * a server request for a signed string into AlipayLoginUtil, which closes the page once the server
 * accepts the authorization.
 */
package com.zenlatra.caruser.ui.login.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.ui.main.bean.LoginSignBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.wxapi.WechatHelper;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(Activity activity, UMVerifyHelper mAuthHelper) {
        super(activity, mAuthHelper);
    }


    @Override
    public void configAuthPage() {
        // 设置授权页点击事件回调
        mAuthHelper.setUIClickListener((UMAuthUIControlClickListener) (code, context, jsonString) -> {
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(jsonString);
                switch (code) {
                    // Back closes the auth page and finishes the host activity.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    // Switching opens LoginNewActivity but leaves the auth page and host activity
                    // in place.
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        Intent loginCodeIntent = new Intent(mActivity, LoginNewActivity.class);
                        mActivity.startActivity(loginCodeIntent);
                        break;
                    // A toast appears only when the payload reports isChecked as false. Codes
                    // 700003 and 700004 are only logged, and unknown codes are ignored.
                    case "700002":
                        boolean isChecked = jsonObj.getBoolean("isChecked");
                        if (!isChecked) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        boolean isCheckState = jsonObj.getBoolean("isChecked");
                        Log.e(TAG, "checkbox状态变为" + isCheckState);
                        break;
                    case "700004":
                        String url = jsonObj.getString("url");
                        String name = jsonObj.getString("name");
                        Log.e(TAG, "点击协议，name: " + name + ", url: " + url);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
            }
        });
        // Earlier registrations are removed before the custom layout is added, so repeated calls
        // do not stack it.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        /***
         * 以下xml布局为自定义布局，提供微信和支付宝登录入口
         */
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_switch_other, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The auth page is closed right after WeChat login is started.
                        findViewById(R.id.click_wx).setOnClickListener(view1 -> {
                            //点击微信登录
                            WechatHelper.getInstance().weChatLogin();
                            mAuthHelper.quitLoginPage();
                        });
                        // The Alipay button leaves the page open. AlipayLoginUtil closes it later,
                        // only after the server accepts the auth code.
                        findViewById(R.id.click_zfb).setOnClickListener(view1 -> {
                            getAuthLoginSign();
                        });
                    }
                })
                .build());

        // Sensor portrait is used except on API level 26 exactly, where the page follows the
        // orientation of the activity behind it. API 27 and later keep sensor portrait.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The vertical offsets stack the elements from top to bottom: logo 80, number 190, slogan
        // 222, button 295, switch 376. Moving one may make it overlap its neighbour. Images, the
        // button background and the animations are named by strings rather than R ids, so a
        // renamed resource is not caught at compile time.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                //设置navigationbar是否隐藏
                .setNavHidden(false)
                //隐私前置
                .setPrivacyBefore("我已阅读并同意")
                //一键登录协议第一个参数
                .setAppPrivacyOne("《示例车用户协议》", "https://h5.app.example/protocol/user_service.html")
                //一键登录协议第二个参数
                .setAppPrivacyTwo("《示例车隐私政策》", "https://h5.app.example/protocol/user_privacy.html")
                //协议字体颜色,协议跳转页标题颜色统一使用此处配置
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#0184ff"))
                .setSwitchAccHidden(false)
                .setSwitchAccText("其它账号登录")
                .setSwitchAccTextSize(16)
                .setSwitchAccTextColor(Color.parseColor("#0184ff"))
                //隐藏勾选框
                .setCheckboxHidden(true)
                .setSloganTextSize(14)
                .setSloganTextColor(Color.parseColor("#666666"))
                .setLightColor(true)
                .setNumberSize(24)
                .setNumberColor(Color.parseColor("#222222"))
                .setWebNavTextSize(18)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("")
                .setLogBtnToastHidden(true)
                //logo
                .setLogoImgPath("logo")
                .setLogBtnText("本机号码一键登录").setLogBtnTextSize(18).setLogBtnHeight(50)

                .setLogoOffsetY(80)
                .setNumFieldOffsetY(190)
                .setSloganOffsetY(222)
                .setLogBtnOffsetY(295)
                .setSwitchOffsetY(376)

                .setLogBtnBackgroundPath("bg_d80b25_25")
                .setWebNavReturnImgPath("ic_black_back")
                .setWebNavColor(Color.parseColor("#ffffff"))
                .setWebNavTextColor(Color.parseColor("#222222"))
                .setScreenOrientation(screenOrientation)
                .create());
    }

    /**
     * Fetches a server-made sign string and passes it to Alipay as authInfo, together with this
     * page's activity and helper. On failure only a toast is shown and the page stays open.
     */
    private void getAuthLoginSign() {
        ServicePro.get().getAuthLoginSign(new JsonCallback<LoginSignBean>(LoginSignBean.class) {
            @Override
            public void onSuccess(LoginSignBean bean) {
                AlipayLoginUtil.authV2(mActivity, mAuthHelper, bean.data.sign_str);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }
}
