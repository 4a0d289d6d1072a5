/*
 * This is the second step of binding a phone number. It reads the mobile number, user_id and
 * isOrder from its intent. When VerifyCodeView reports that the code is complete, it posts the
 * user id, number and code to bindMobile. On success it saves the token, mobile and nickname and
 * then either returns a result, in the order flow, or opens TabManagerActivity. The resend button
 * requests a new code and starts a 60-second countdown on that button.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.bean.LoginNewBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.TextView.VerifyCodeView;
import com.lzy.okgo.model.HttpParams;

public class CodeActivity extends BaseActivity {

    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;

    @BindView(R.id.btn_code)
    AppCompatButton btn_code;

    /**
     * The timer is created in bindView with 60000 ms in total and a 1000 ms tick, which gives 60
     * updates. onClick creates it again if it is still null.
     */
    private MyCountDownTimer myCountDownTimer;

    private String mobile,user_id;

    private boolean isOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_code);
        ButterKnife.bind(this);
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("输入验证码");

        mobile = getIntent().getStringExtra("mobile");
        user_id = getIntent().getStringExtra("user_id");
        isOrder = getIntent().getBooleanExtra("isOrder", false);

        if (myCountDownTimer == null) {
            myCountDownTimer = new MyCountDownTimer(btn_code, 60000, 1000);
        }
    }

    @Override
    public void postData() {

    }

    public void setOnClickListener() {
        btn_code.setOnClickListener(this);

        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Each completed input triggers a new bindMobile request using the current
                // contents of the code view.
                bindMobile();
            }

            @Override
            public void invalidContent() {

            }
        });

    }

    private void bindMobile() {
        promptDialog.showLoading("登陆中");
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user_id);
        httpParams.put("mobile", mobile);
        httpParams.put("code", verifyCodeView.getEditContent());
        ServicePro.get().bindMobile(httpParams, new JsonCallback<LoginNewBean>(LoginNewBean.class) {
            @Override
            public void onSuccess(LoginNewBean loginNewBean) {
                ToastUtil.showMessage(loginNewBean.getMsg());
                if (loginNewBean.getData() == null) {
                    promptDialog.showError("" + loginNewBean.getMsg());
                    return;
                }
                // Token, mobile and nickname come from the response data and are passed to
                // goSuccess.
                goSuccess(loginNewBean.getData().getToken(),loginNewBean.getData().getMobile(),loginNewBean.getData().getNickname());
            }

            @Override
            public void onError(String errorMsg) {
                // String concatenation turns a null message into the text "null" instead of
                // throwing.
                promptDialog.showError("" + errorMsg);
            }
        });
    }

    //跳转成功
    private void goSuccess(String token,String mobile,String nickname) {
        // The token and profile are stored before any navigation, so the screen opened next can
        // read them.
        SPUtils.putString("token", token);
        SPUtils.putString(ACacheConstant.MOBILE, mobile);
        SPUtils.putString(ACacheConstant.NICKNAME,nickname);
        // In the order flow, result code 1 with isSuccess "true" goes back to BindMobileActivity,
        // which relays it to its own caller.
        if (isOrder) {
            Intent intent = new Intent();
            intent.putExtra("isSuccess", "true");
            setResult(1, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(CodeActivity.this, TabManagerActivity.class);
            startActivity(intent);
            // This uses the static LoginNewActivity.instance to close the login screen so that
            // TabManagerActivity is reached without it in the back stack.
            if (LoginNewActivity.instance != null) {
                LoginNewActivity.instance.finish();
            }
        }
        // Both branches close BindMobileActivity through its static instance and then close this
        // screen.
        if (BindMobileActivity.instance != null) {
            BindMobileActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_code:
                // The request is sent and the countdown starts at once, without waiting for the
                // server's reply.
                getCode();
                if (myCountDownTimer == null) {
                    myCountDownTimer = new MyCountDownTimer(btn_code, 60000, 1000);
                }
                myCountDownTimer.start();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Unlike BindMobileActivity's request, this one shows no loading dialog; the reply only
     * produces a toast.
     */
    private void getCode() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "send_code");
        httpParams.put("mobile", mobile);
        ServicePro.get().sendCode(httpParams, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean codeBean) {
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
}
