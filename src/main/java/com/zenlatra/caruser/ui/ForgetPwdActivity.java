/*
 * Two buttons drive two requests through the base class's doApiPost. The replies come back to
 * onNetJSONObject under the same names, "sendCode" and "forgetPass". The code button is disabled
 * as soon as its request goes out, a successful reply starts a 60-second countdown on it, and any
 * API error re-enables it. The countdown timer is created once, reused for every later send, and
 * cancelled in onDestroy.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityForgetpwdBinding;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sets a new password for a forgotten one, checked by an SMS code sent to the phone. Like
 * RegistActivity, it returns the trimmed phone number to the login screen, here under
 * "phone_number_forget" with result code 11.
 */
public class ForgetPwdActivity extends BaseActivity {

    ActivityForgetpwdBinding viewBinding;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityForgetpwdBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("忘记密码");
        viewBinding.btnCode.setOnClickListener(this);
        viewBinding.btnSure.setOnClickListener(this);
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Fields are checked in screen order: phone, then code, then password. The first empty one
        // stops the click with its own toast, so only one message shows at a time. Values are sent
        // untrimmed; only the phone handed back to the caller is trimmed.
        if (view.getId() == R.id.btn_sure) {
            String phone = viewBinding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showMessage("您的手机号码不能为空");
                return;
            }
            String code = viewBinding.etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showMessage("短信验证码不能为空");
                return;
            }
            String pwd = viewBinding.etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showMessage("密码不能为空");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("password", pwd);
            map.put("code", code);
            doApiPost("forgetPass", map);
        } else if (view.getId() == R.id.btn_code) {
            // A code is requested only when Utils.isNull returns true for the phone field;
            // otherwise the click does nothing and the button stays enabled.
            if (Utils.isNull(viewBinding.etPhone)) {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", viewBinding.etPhone.getText().toString());
                doApiPost("sendCode", map);
                // Disabled before any reply arrives, so repeated taps send no second request;
                // onApiError turns it back on if the request fails.
                viewBinding.btnCode.setEnabled(false);
            }
        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        if (trxcode.equals("sendCode")) {
            // Built on the first successful send with 60,000 ms in total and a tick every 1,000
            // ms, which gives 60 ticks on the code button; later sends restart the same timer.
            if (myCountDownTimer == null) {
                myCountDownTimer = new MyCountDownTimer(viewBinding.btnCode, 60 * 1000, 1000);
            }
            myCountDownTimer.start();
        } else if (trxcode.equals("forgetPass")) {
            ToastUtil.showMessage("密码修改成功");
            Intent intent = new Intent();
            intent.putExtra("phone_number_forget", viewBinding.etPhone.getText().toString().trim());
            // The caller sees result code 11 together with the trimmed phone, so it can refill its
            // own phone field.
            setResult(11, intent);
            finish();
        }
    }

    @Override
    public void onApiError(String errtext) {
        super.onApiError(errtext);
        // Runs for every failed API call, not only sendCode, so after any error the user can ask
        // for a code again.
        viewBinding.btnCode.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful send; cancelling it stops further ticks once
        // the screen is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
