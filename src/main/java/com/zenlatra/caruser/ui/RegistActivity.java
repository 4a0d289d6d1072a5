/*
 * Registers a new account from a phone number, an SMS code and a password. The code button posts
 * sendCode and disables itself. When that call succeeds, a 60-second countdown relabels the button
 * every second and re-enables it at the end; an API error re-enables it at once unless the
 * countdown runs. A successful register returns the trimmed phone number with result code 10 and
 * closes the screen.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegistActivity extends BaseActivity {
    private Button btn_code;
    private EditText etPhone, etCode, etPwd;
    private boolean counting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_regist);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("注册");
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        btn_code = (Button) findViewById(R.id.btn_code);
        btn_code.setOnClickListener(this);
        findViewById(R.id.btn_regist).setOnClickListener(this);
        findViewById(R.id.btn_code).setOnClickListener(this);
    }

    @Override
    public void postData() {

    }

    /**
     * Counts down 60000 ms in 1000 ms steps; it is started only by the sendCode response and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) { // 固定时长60秒
        @Override
        public void onTick(long millisUntilFinished) {// 间隔时间1秒
            // Integer division truncates the seconds: with 59980 ms left the button shows
            // "(59)秒后重发".
            btn_code.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }

        @Override
        public void onFinish() {
            counting = false;
            btn_code.setEnabled(true);
            btn_code.setText(R.string.get_code);
        }
    };

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Fields are checked in the order phone, code, password, and the first empty one stops the
        // tap with its own toast before any request is built.
        if (view.getId() == R.id.btn_regist) {
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showMessage("您的手机号码不能为空");
                return;
            }
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showMessage("短信验证码不能为空");
                return;
            }
            String pwd = etPwd.getEditableText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showMessage("密码不能为空");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("password", pwd);
            map.put("code", code);
            doApiPost("register", map);

        } else if (view.getId() == R.id.btn_code) {
            // The code request is sent only when Utils.isNull returns true for the phone field;
            // otherwise the tap does nothing.
            if (Utils.isNull(etPhone)) {
                String phone = etPhone.getText().toString();
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                doApiPost("sendCode", map);
                // Disabled right after posting, so repeated taps cannot send more code requests
                // until onFinish or onApiError enables it again.
                btn_code.setEnabled(false);
            }
        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        if (trxcode.equals("sendCode")) {
            counting = true;
            countDownTimer.start();
        } else if (trxcode.equals("register")) {
            ToastUtil.showMessage("注册成功");
            Intent intent = new Intent();
            intent.putExtra("phone_number", etPhone.getText().toString().trim());
            // The caller receives the phone number under "phone_number" with result code 10.
            setResult(10, intent);
            finish();
        }
    }

    @Override
    public void onApiError(String errtext) {
        super.onApiError(errtext);
        if (!counting) {
            btn_code.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating btn_code after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
