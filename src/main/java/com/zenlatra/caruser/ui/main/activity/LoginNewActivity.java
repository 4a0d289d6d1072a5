/*
 * Drives the login screen, offering SMS-code login and Alipay authorization login, both of which
 * end in goSuccess. On creation it fetches a sign string in the background and keeps it in
 * loginSign; the Alipay button uses that string if present and fetches it again if not. For the
 * SMS path, the countdown button requests a code, then checkData copies the trimmed inputs into
 * strPhone and strCode, which postData sends. Alipay results come back through a Handler and go to
 * setAuthLoginSign, which either logs the user in or passes the user_id to BindMobileActivity.
 * goSuccess saves token, mobile and nickname through SPUtils, may open TabManagerActivity, calls
 * openTime and finishes.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.bean.LoginNewBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.bean.AuthInfoBean;
import com.zenlatra.caruser.ui.main.bean.LoginSignBean;
import com.zenlatra.caruser.util.AuthResult;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.PayUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.SystemUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */

public class LoginNewActivity extends BaseActivity {

    /**
     * Only checkData fills these, from the trimmed inputs; postData reads them, so postData must
     * run after checkData has returned true.
     */
    private String strPhone, strCode;
    @BindView(R.id.btn_countdown)
    AppCompatButton btn_countdown;
    @BindView(R.id.btn_login)
    AppCompatButton btn_login;
    @BindView(R.id.et_phone)
    AppCompatEditText et_phone;
    @BindView(R.id.et_code)
    AppCompatEditText et_code;
    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;
    @BindView(R.id.tv_user_agreement)
    AppCompatTextView tv_user_agreement;
    /**
     * Read from the "isDetail" intent extra; when true, a successful login does not start
     * TabManagerActivity and only finishes this screen.
     */
    private boolean isDetail;
    /**
     * Read from the "isMy" intent extra; when true, goSuccess also calls
     * TabManagerActivity.setCurentTab(4).
     */
    private boolean isMy;
    /**
     * Created on the first countdown tap and reused afterwards, so repeated taps call start on the
     * same instance.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Null until getAuthLoginSign succeeds; onClick uses null to choose between fetching the sign
     * and starting authorization.
     */
    private String loginSign;

    /**
     * Static field assigned in bindView to the screen most recently bound.
     */
    public static LoginNewActivity instance = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_login_new);
        ButterKnife.bind(this);
        // The sign request is asynchronous and starts before the views are set up, so an early tap
        // on the Alipay button can still find loginSign null.
        getAuthLoginSign();
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        instance = LoginNewActivity.this;
        setTitleLayoutVisiable(false);
        isDetail = getIntent().getBooleanExtra("isDetail", false);
        isMy = getIntent().getBooleanExtra("isMy", false);
        // Built as HTML so that the bracketed agreement title is drawn in the given color.
        String strMsg = "登录即视为同意<font color=\"#0099e5\">《优行用户协议》</font>";
        tv_user_agreement.setText(Html.fromHtml(strMsg));
    }


    @Override
    protected void onResume() {
        super.onResume();
        String username = SPUtils.getString("username");
        // Fills the field only when it is empty, so a number the user has typed is kept;
        // "username" is the phone number that postData saved.
        if (TextUtils.isEmpty(et_phone.getText().toString().trim()) && !TextUtils.isEmpty(username)) {
            et_phone.setText(username);
        }


        // Paired with onPageEnd in onPause under the same page name, so the analytics page session
        // covers the time the screen is visible.
        MobclickAgent.onPageStart("LoginActivity"); //统计页面
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
    }

    private void setOnClickListener() {
        btn_countdown.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        // These two views and tv_user_agreement have click listeners only; the first two have no
        // bound field, so they are found by id.
        findViewById(R.id.btn_alipay_login).setOnClickListener(this);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_alipay_login:
                //还没拿到加密串时重新获取
                if (loginSign == null) {
                    getAuthLoginSign();
                } else {
                    authV2(loginSign);
                }
                break;
            case R.id.btn_countdown:
                getCode();
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    break;
                }
                if(    myCountDownTimer == null){
                    // 60000 ms in total with a 1000 ms interval gives 60 ticks on btn_countdown.
                    myCountDownTimer = new MyCountDownTimer(btn_countdown, 60000, 1000);
                }
                myCountDownTimer.start();
                break;
            case R.id.btn_login:
                if (checkData()) {
                    postData();
                }
                break;
            case R.id.iv_close:
                // Calls extiApp on the application object before this screen finishes.
                MyApplication.getInstance().extiApp();
                finish();
                break;
            case R.id.tv_privacy:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("url", "http://portal.example/privacyprotocol.html");
                intent1.putExtra("title", "隐私协议");
                intent1.putExtra("isProtocol", true);
                startActivity(intent1);
                UmengStatisticsUtils.countNum(this, "login", "隐私协议");
                break;
            case R.id.tv_user_agreement:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "http://portal.example/userprotocol.html");
                intent.putExtra("title", "用户协议");
                intent.putExtra("isProtocol", true);
                startActivity(intent);
                UmengStatisticsUtils.countNum(this, "login", "用户协议");
                break;
            default:
                break;
        }
    }


    /**
     * 支付宝账户授权业务
     */
    public void authV2(String loginSign) {
        // A new Handler for each attempt; PayUtils receives it, and only messages with what equal
        // to 2 are acted on.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 2: {
                        // The cast assumes msg.obj is a Map of String to String; any other object
                        // type would throw ClassCastException here.
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();

                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            ToastUtil.showLongMessage("授权成功");
                            HttpParams params = new HttpParams();
                            // The server receives the auth code, user id and result code, and
                            // setAuthLoginSign handles its reply.
                            params.put("api_name", "sendAuthInfo", new boolean[0]);
                            params.put("auth_code", authResult.getAuthCode(), new boolean[0]);
                            params.put("user_id", authResult.getUserId(), new boolean[0]);
                            params.put("result_code", authResult.getResultCode(), new boolean[0]);
                            setAuthLoginSign(params);

                        } else {

                            // An empty auth code counts as a cancel; a non-empty code without a
                            // success status is shown together with that code.
                            if (TextUtils.isEmpty(authResult.getAuthCode())) {
                                ToastUtil.showLongMessage("授权取消");
                            } else {
                                ToastUtil.showLongMessage(String.format("授权失败_" + "authCode:%s", authResult.getAuthCode()));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        PayUtils.getAuthInfo(this, mHandler, loginSign);
    }

    @Override
    public void postData() {
        // The loading dialog opened here is dismissed in both onSuccess and onError.
        promptDialog.showLoading("登录中");
        String device = SPUtils.getString("devicetoken");
        // Saved before the request finishes, so onResume prefills the number even when the login
        // fails.
        SPUtils.putString("username", strPhone);
        HttpParams params = new HttpParams();
        params.put("api_name", "login", new boolean[0]);
        params.put("mobile", strPhone, new boolean[0]);
        params.put("code", strCode, new boolean[0]);
        params.put("device", device, new boolean[0]);
        params.put("mobile_brand", SystemUtil.getDeviceBrand(), new boolean[0]);
        params.put("mobile_model", SystemUtil.getSystemModel(), new boolean[0]);
        params.put("mobile_os_version", SystemUtil.getSystemVersion(), new boolean[0]);
        ServicePro.get().newLogin(params, new JsonCallback<LoginNewBean>(LoginNewBean.class) {
            @Override
            public void onSuccess(LoginNewBean loginNewBean) {
                promptDialog.dismiss();
                ToastUtil.showMessage(loginNewBean.getMsg());
                // Only code 1 continues; any other code leaves the user on this screen, with only
                // the server message shown.
                switch (loginNewBean.getCode()) {
                    case 1:
                        // Stored before goSuccess because openTime, which goSuccess calls, reads
                        // userid back from SPUtils.
                        SPUtils.putString("userid", "" + loginNewBean.getData().getUser_id());
                        UmengStatisticsUtils.onProfileSignIn("" + loginNewBean.getData().getUser_id());
                        goSuccess(loginNewBean.getData().getToken(), loginNewBean.getData().getMobile(), loginNewBean.getData().getNickname());
                        break;
                }
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.dismiss();
                ToastUtil.showMessage(errorMsg);
            }
        });
    }

    /**
     * 登录成功操作
     */
    private void goSuccess(String token, String mobile, String nickname) {
        SPUtils.putString("token", token);
        SPUtils.putString(ACacheConstant.MOBILE, mobile);
        SPUtils.putString(ACacheConstant.NICKNAME, nickname);
        // The two flags are independent; for example, isDetail false and isMy true starts
        // TabManagerActivity and also selects tab 4.
        if (!isDetail) {
            Intent intent = new Intent();
            intent.setClass(LoginNewActivity.this, TabManagerActivity.class);
            startActivity(intent);
        }
        if (isMy) {
            TabManagerActivity.setCurentTab(4);
        }
        // Called before finish; both callbacks are empty, so the outcome of openTime never affects
        // the login.
        openTime();
        finish();
    }

    private void openTime() {
        // Returns without a request when no userid has been stored, whether the value is null or
        // empty.
        if (SPUtils.getString("userid") == null || SPUtils.getString("userid").equals("")) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getString("userid"), new boolean[0]);
        ServicePro.get().openTime(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * 发送验证码
     */
    private void getCode() {
        // The same empty check as in checkData, but the request below sends the untrimmed text.
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ToastUtil.showMessage("手机号不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("api_name", "send_code", new boolean[0]);
        params.put("mobile", et_phone.getText().toString(), new boolean[0]);
        ServicePro.get().sendCode(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean codeBean) {

                // Code 1 shows a fixed success message; any other code shows the server's own msg.
                switch (codeBean.getCode()) {
                    case 1:
                        ToastUtil.showMessage("验证码发送成功，请注意查收");
                        break;
                    default:
                        ToastUtil.showMessage(codeBean.getMsg());
                        break;
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("验证码发送失败，请稍后重试");
            }
        });
    }


    private void getAuthLoginSign() {
        ServicePro.get().getAuthLoginSign(new JsonCallback<LoginSignBean>(LoginSignBean.class) {
            @Override
            public void onSuccess(LoginSignBean loginSignBean) {
                // On error loginSign keeps its old value, so while it is still null the next
                // Alipay tap fetches it again.
                loginSign = loginSignBean.data.sign_str;
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    private void setAuthLoginSign(HttpParams params) {
        ServicePro.get().setAuthLoginSign(params, new JsonCallback<AuthInfoBean>(AuthInfoBean.class) {
            @Override
            public void onSuccess(AuthInfoBean simpleBean) {
                // Type 1 logs the user in; any other type opens BindMobileActivity with the
                // user_id and leaves this screen open.
                if (simpleBean.data.type == 1) {
                    UmengStatisticsUtils.onProfileSignIn("Alipay", "" + simpleBean.data.user_id);
                    ToastUtil.showMessage("" + simpleBean.data.msg);
                    // Stored before goSuccess so that openTime can send this user_id.
                    SPUtils.putString("userid", simpleBean.data.user_id);
                    goSuccess(simpleBean.data.token, simpleBean.data.mobile, simpleBean.data.nickname);
                } else {
                    Intent intent = new Intent(LoginNewActivity.this, BindMobileActivity.class);
                    intent.putExtra("user_id", simpleBean.data.user_id);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }


    /**
     * A second way to complete login through BaseActivity's network callback: it stores only the
     * token, opens the main screen unless isDetail is set, and finishes. If the "token" key is
     * missing, the JSONException is only printed and the screen stays open.
     */
    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            String token = jsonObject.getString("token");
            SPUtils.putString("token", token);
            promptDialog.dismiss();
            if (!isDetail) {
                Intent intent = new Intent();
                intent.setClass(LoginNewActivity.this, TabManagerActivity.class);
                startActivity(intent);
            }
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * 验证数据
     *
     * @return true验证通过
     */
    private boolean checkData() {
        // Checks the phone first, then the code, and shows one message for the first empty field;
        // if both are empty, only the phone message appears.
        boolean result = false;
        strPhone = et_phone.getText().toString().trim();
        strCode = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(strPhone)) {
            ToastUtil.showMessage("手机号不能为空");
        } else if (TextUtils.isEmpty(strCode)) {
            ToastUtil.showMessage("验证码不不能为空");
        } else {
            result = true;
        }
        return result;
    }
}
