/*
 * Binds a phone number: the user asks for a texted code, types it in, and the number and code are
 * posted with device details to bind_mobile, whose login reply is passed to SuccessUtil. It reuses
 * the code-login layout, hiding parts of it and setting its own title. The login button is enabled
 * only while the phone field holds 11 characters and the code field at least 4. checkData trims
 * and re-checks both fields before postData runs. The agreement text gets two clickable spans that
 * open the agreement pages in WebViewActivity.
 */
package com.zenlatra.caruser.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.bean.LoginNewBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityLoginCodeBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.login.utils.SuccessUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.MyTextWatcher;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.SystemUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;
import com.umeng.analytics.MobclickAgent;

public class BindPhoneActivity extends BaseActivity {
    /**
     * Trimmed field values copied by checkData; postData reads them, so checkData must run first.
     */
    private String strPhone;
    private String strCode;
    ActivityLoginCodeBinding viewBinding;
    public static BindPhoneActivity instance;
    /**
     * Created on the first code request and then reused, so later taps restart the same 60000 ms
     * countdown with 1000 ms ticks.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLoginCodeBinding.inflate(getLayoutInflater());
        View view = viewBinding.getRoot();
        setLayout(view);
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        instance = this;
        setTitleLayoutVisiable(false);
        viewBinding.tvTitle.setText("绑定手机号");
        viewBinding.llThree.setVisibility(View.GONE);
        viewBinding.tvSh.setVisibility(View.GONE);
        viewBinding.tvContent.setText(getSpannableString());
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Prefills the phone field with the number postData last saved, but never overwrites text
        // the user has already typed.
        String mobile = SPUtils.getString(ACacheConstant.MOBILE);
        if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString().trim()) && !TextUtils.isEmpty(mobile)) {
            viewBinding.etPhone.setText(mobile);
        }
        MobclickAgent.onPageStart("LoginActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
    }

    private void setOnClickListener() {
        viewBinding.btnCountdown.setOnClickListener(this);
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.btnLogin.setOnClickListener(this);

        // Each watcher checks both fields, because typing into either one can complete or break
        // the pair. Example: the phone field holds 11 characters and the code field grows from 3
        // to 4, so the button turns on.
        viewBinding.etPhone.addTextChangedListener((MyTextWatcher) s -> {
            if (s.length() == 11 && viewBinding.etCode.getText().toString().length() >= 4) viewBinding.btnLogin.setEnabled(true);
            else viewBinding.btnLogin.setEnabled(false);
        });
        viewBinding.etCode.addTextChangedListener((MyTextWatcher) s -> {
            if (s.length() >= 4 && viewBinding.etPhone.getText().toString().length() == 11) viewBinding.btnLogin.setEnabled(true);
            else viewBinding.btnLogin.setEnabled(false);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_countdown:
                getCode();
                if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString().trim())) break;
                if (myCountDownTimer == null) myCountDownTimer = new MyCountDownTimer(viewBinding.btnCountdown, 60000, 1000);
                myCountDownTimer.start();
                break;
            case R.id.btn_login:
                if (checkData()) postData();
                break;
            case R.id.iv_close:
                // Closing calls extiApp on the application object and then finishes this screen,
                // instead of only going back.
                MyApplication.getInstance().extiApp();
                this.finish();
                break;
        }
    }

    /**
     * Makes the agreement text clickable by finding the 《 and 》 marks in login_agreement_txt. The
     * first pair gets the user agreement link and the last pair gets the privacy link. Each span
     * runs through the closing mark, hence the + 1. Example: a 《 at index 7 and a 》 at index 16
     * give a span from 7 to 17, which covers both marks. The text must contain these marks, or
     * indexOf returns -1 and setSpan rejects the range.
     */
    public SpannableString getSpannableString() {
        String privacyRegisterProtocol = getString(R.string.login_agreement_txt);
        SpannableString ss = new SpannableString(privacyRegisterProtocol);
        String title = "51车用户协议";
        int beginIndex = privacyRegisterProtocol.indexOf("《");
        int endIndex = privacyRegisterProtocol.indexOf("》");
        String url = "https://h5.app.example/protocol/user_service.html";
        ss.setSpan(getAgreementClickableSpan(url, title), beginIndex, endIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 打开隐私政策
        String title2 = "51车隐私政策";
        int beginIndex2 = privacyRegisterProtocol.lastIndexOf("《");
        int endIndex2 = privacyRegisterProtocol.lastIndexOf("》");
        String url2 = "https://h5.app.example/protocol/user_privacy.html";
        ss.setSpan(getAgreementClickableSpan(url2, title2), beginIndex2, endIndex2 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * A tap opens WebViewActivity with the url and title, flagged as a protocol page, and counts a
     * login event labelled with the title. updateDrawState only sets the colour and does not call
     * super, so the link is drawn without an underline.
     */
    private ClickableSpan getAgreementClickableSpan(final String url, final String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(BindPhoneActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("isProtocol", true);
                startActivity(intent);
                UmengStatisticsUtils.countNum(BindPhoneActivity.this, "login", title);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_0184ff));
            }
        };
    }

    /**
     * Saves the number locally before sending, so onResume can prefill it later. The request
     * carries the number, the code, the stored device token and the device brand, model and OS
     * version. A reply code of 1 records the sign-in with analytics and passes the user id, token,
     * mobile and nickname to SuccessUtil with a leading 1. An error closes the loading dialog and
     * shows the error text.
     */
    @Override
    public void postData() {
        promptDialog.showLoading("登录中");
        String deviceToken = SPUtils.getString("devicetoken");
        SPUtils.putString(ACacheConstant.MOBILE, strPhone);
        HttpParams params = new HttpParams();

        params.put("api_name", "bind_mobile");
        params.put("mobile", strPhone);
        params.put("code", strCode);
        params.put("device", deviceToken);
        params.put("mobile_brand", SystemUtil.getDeviceBrand());
        params.put("mobile_model", SystemUtil.getSystemModel());
        params.put("mobile_os_version", SystemUtil.getSystemVersion());

        ServicePro.get().newLogin(params, new JsonCallback<LoginNewBean>(LoginNewBean.class) {
            @Override
            public void onSuccess(LoginNewBean bean) {
                if (bean.getCode() == 1) {
                    UmengStatisticsUtils.onProfileSignIn(bean.getData().getUser_id() + "");
                    SuccessUtil.goSuccess(1, BindPhoneActivity.this, bean.getData().getUser_id() + "", bean.getData().getToken(), bean.getData().getMobile(), bean.getData().getNickname());
                } else {
                    promptDialog.dismiss();
                    ToastUtil.showMessage("绑定失败，请稍后重试");
                }
            }

            @Override
            public void onError(String s) {
                promptDialog.dismiss();
                ToastUtil.showMessage(s);
            }
        });
    }

    /**
     * Sends the number exactly as typed, without trimming; an empty trimmed field stops here with
     * a message. The reply only produces a toast: 1 means sent, and anything else shows the
     * server's message.
     */
    private void getCode() {
        if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString().trim())) {
            ToastUtil.showMessage("手机号不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("api_name", "send_code");
        params.put("mobile", viewBinding.etPhone.getText().toString());
        ServicePro.get().sendCode(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean bean) {
                if (bean.getCode() == 1) {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                } else {
                    ToastUtil.showMessage(bean.getMsg());
                }
            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage("验证码发送失败，请稍后重试");
            }
        });
    }

    /**
     * Copies the trimmed values into strPhone and strCode and rejects either one if it is empty.
     * Length rules are left to the text watchers.
     */
    private boolean checkData() {
        strPhone = viewBinding.etPhone.getText().toString().trim();
        strCode = viewBinding.etCode.getText().toString().trim();

        if (TextUtils.isEmpty(strPhone)) {
            ToastUtil.showMessage("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strCode)) {
            ToastUtil.showMessage("验证码不不能为空");
            return false;
        }
        return true;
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
}
