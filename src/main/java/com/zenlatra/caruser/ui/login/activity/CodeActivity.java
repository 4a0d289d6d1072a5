/*
 * Takes the verification code for a number entered on BindMobileActivity and binds that number to
 * the user_id passed along with it. When the code view reports that input is complete, the code is
 * posted at once. On a reply, SuccessUtil stores the login, and then the screen either returns a
 * result to BindMobileActivity or moves on to the next screen. The resend button asks for a fresh
 * code and starts a 60-second countdown.
 */
package com.zenlatra.caruser.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.bean.LoginNewBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCodeBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.login.utils.SuccessUtil;
import com.zenlatra.caruser.ui.main.activity.HelpMeChooseCarActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.TextView.VerifyCodeView;
import com.lzy.okgo.model.HttpParams;

/**
 * 验证码页面
 */
public class CodeActivity extends BaseActivity {
    ActivityCodeBinding viewBinding;
    private MyCountDownTimer myCountDownTimer;
    /**
     * The number, user id and order flag all come from the launching Intent in bindView.
     */
    private String mobile;
    private String user_id;
    private boolean isOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCodeBinding.inflate(getLayoutInflater());
        View view = viewBinding.getRoot();
        setLayout(view);
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("输入验证码");
        mobile = getIntent().getStringExtra("mobile");
        user_id = getIntent().getStringExtra("user_id");
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        // Built up front so the resend click never has to build it; the countdown only starts when
        // the user asks for a new code.
        if (myCountDownTimer == null) myCountDownTimer = new MyCountDownTimer(viewBinding.btnCode, 60000, 1000);
    }

    public void setOnClickListener() {
        viewBinding.btnCode.setOnClickListener(this);
        viewBinding.verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void invalidContent() {

            }

            @Override
            public void inputComplete() {
                bindMobile();
            }
        });
    }

    /**
     * Posts user_id, mobile and the entered code. The reply's user id, token, mobile and nickname
     * go to SuccessUtil before any navigation. In the order flow, the result Intent carries
     * isSuccess "true" with code 1, which BindMobileActivity forwards to its caller, and both
     * screens close. Otherwise the ISFirstLogin preference decides the next screen: if it is
     * empty, HelpMeChooseCarActivity opens; if not, TabManagerActivity opens and exitTabApp is
     * called on the application object.
     */
    private void bindMobile() {
        promptDialog.showLoading("登陆中");
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("mobile", mobile);
        params.put("code", viewBinding.verifyCodeView.getEditContent());
        ServicePro.get().bindMobile(params, new JsonCallback<LoginNewBean>(LoginNewBean.class) {
            @Override
            public void onSuccess(LoginNewBean bean) {
                if (bean.getData() == null) {
                    promptDialog.showError("" + bean.getMsg());
                    return;
                }
                SuccessUtil.goSuccess(bean.getData().getUser_id() + "", bean.getData().getToken(), bean.getData().getMobile(), bean.getData().getNickname());
                if (isOrder) {
                    Intent intent = new Intent();
                    intent.putExtra("isSuccess", "true");
                    setResult(1, intent);
                    finish();
                    if (BindMobileActivity.instance != null) {
                        BindMobileActivity.instance.finish();
                    }
                } else {
                    if (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ISFirstLogin))) {
                        startActivity(new Intent(CodeActivity.this, HelpMeChooseCarActivity.class));
                    } else {
                        startActivity(new Intent(CodeActivity.this, TabManagerActivity.class));
                        MyApplication.getInstance().exitTabApp();
                    }
                    finish();
                }
            }

            @Override
            public void onError(String s) {
                promptDialog.showError("" + s);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_code:
                // Resends to the number passed in from the previous screen, not to anything typed
                // here.
                getCode();
                if (myCountDownTimer == null) myCountDownTimer = new MyCountDownTimer(viewBinding.btnCode, 60000, 1000);
                myCountDownTimer.start();
                break;
        }
    }

    /**
     * Only shows a toast: a reply code of 1 means sent, any other code shows the server's message,
     * and a failed request shows a retry message.
     */
    private void getCode() {
        HttpParams params = new HttpParams();
        params.put("api_name", "send_code");
        params.put("mobile", mobile);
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

    @Override
    public void postData() {

    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) myCountDownTimer.cancel();
        super.onDestroy();
    }
}
