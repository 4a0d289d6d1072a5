/*
 * Changes the account's phone number. It shows the stored mobile, sends a code to the new number
 * through sendCode, then submits the number and code to updateUserMobile. Both requests carry the
 * stored token, or an empty string when none is stored; postData is empty since every request
 * starts from a click.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_change_phone);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("修改手机号");
        String phone = SPUtils.getString(ACacheConstant.MOBILE);
        TextView tvPhone = (TextView) findViewById(R.id.tv_phone);
        // If no mobile is stored, string concatenation shows "null" after the label.
        tvPhone.setText("当前手机账号:" + phone);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        tvCode = (TextView) findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_code) {
            // The request goes ahead only when Utils.isNull returns true for the field; otherwise
            // the click does nothing.
            if (!Utils.isNull(etPhone)) {
                return;
            }
            // The countdown starts before the request, so the button is locked for 60 seconds even
            // if sending fails.
            countDownTimer.start();
            tvCode.setEnabled(false);
            String token = SPUtils.getString("token");
            Map<String, String> param = new HashMap<>();
            param.put("token", token == null ? "" : token);
            param.put("mobile", etPhone.getText().toString().trim());
            doUserPost("sendCode", param);
        } else if (v.getId() == R.id.btn_sure) {
            // Both fields must pass the same Utils.isNull check before the change is submitted.
            if (!Utils.isNull(etPhone)) {
                return;
            }
            if (!Utils.isNull(etCode)) {
                return;
            }
            // The number is trimmed as in sendCode; the code is not trimmed, so surrounding
            // spaces in it are sent as typed.
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString();
            String token = SPUtils.getString("token");
            Map<String, String> param = new HashMap<>();
            param.put("token", token == null ? "" : token);
            param.put("mobile", phone);
            param.put("sms", code);
            doUserPost("updateUserMobile", param);
        }
    }

    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // Shows whole seconds left by integer division, e.g. 12900 ms left reads 12.
            tvCode.setText("(" + l / 1000 + ")秒后重发");
        }

        @Override
        public void onFinish() {
            tvCode.setEnabled(true);
            tvCode.setText(R.string.get_code);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops ticks from touching tvCode once the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
