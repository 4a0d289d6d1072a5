/*
 * Collects a car purchase request (name, phone, brand, model) and posts it to vehicleDemand with
 * type "1". When a token is stored, the phone is prefilled from personalCentre and the SMS code
 * row is hidden. Without a token, the user must fetch a code via sendCode, gated by a 60-second
 * countdown, and enter it. Any JSON array reply counts as success and closes the screen.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.UserBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.ValidateUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarRequireActivity extends BaseActivity {
    private EditText etName;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvCode;
    private EditText etPinpai;
    private EditText etChexing;
    private LinearLayout layout_code;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_car_require);
        bindView();
        String token = SPUtils.getString("token");
        // The prefill runs after bindView so etPhone exists when the personalCentre reply sets its
        // text.
        if (!TextUtils.isEmpty(token)) {
            getUserPhone();
        }
    }

    @Override
    public void bindView() {
        setTitle("购车需求");
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        etPinpai = (EditText) findViewById(R.id.et_pinpai);
        etChexing = (EditText) findViewById(R.id.et_chexing);
        layout_code = (LinearLayout) findViewById(R.id.layout_code);
        tvCode = (TextView) findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);
        String token = SPUtils.getString("token");
        if (!TextUtils.isEmpty(token)) {
            layout_code.setVisibility(View.GONE);
        }else{
            layout_code.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.tv_code).setOnClickListener(this);
        // Returning false leaves the touch to the EditText, so focus and cursor still work; the
        // handler only resets the code button's alpha.
        etCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tvCode.setAlpha(1f);
                return false;
            }
        });
    }
    private void getUserPhone(){
        String token = SPUtils.getString("token");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        doUserPost("personalCentre", param);
    }
    @Override
    public void postData() {
        // Fields are checked in the order name, phone, code, brand, model, and the first empty one
        // shows a toast and stops; the phone is only checked for emptiness here, not for format.
        String token = SPUtils.getString("token");
        Map<String, String> param = new HashMap<>();
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showMessage("请输入您的姓名");
            return;
        }
        String mobile = etPhone.getText().toString().trim();
        if (mobile.isEmpty()) {
            ToastUtil.showMessage("请输入您的手机号");
            return;
        }
        String code = etCode.getText().toString().trim();
        // The code is required only without a stored token; with one, the token is sent instead.
        if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
            param.put("token", token);
        }else {
            if (code.isEmpty()) {
                ToastUtil.showMessage("请输入验证码");
                return;
            }
        }

        String pinpai = etPinpai.getText().toString().trim();
        if (pinpai.isEmpty()) {
            ToastUtil.showMessage("请输入品牌");
            return;
        }
        String chexing = etChexing.getText().toString().trim();
        if (chexing.isEmpty()) {
            ToastUtil.showMessage("请输入车型");
            return;
        }

        param.put("name", name);
        param.put("mobile", mobile);
        // sms is sent whenever a code was typed, even when a token is also present.
        if(!code.isEmpty()){
            param.put("sms", code);
        }
        param.put("brand", pinpai);
        param.put("vehicle_model", chexing);
        param.put("type", "1");
        doVehiclePost("vehicleDemand", param);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_submit) {
            postData();
        } else if (v.getId() == R.id.tv_code) {
            String token = SPUtils.getString("token");
            if (!TextUtils.isEmpty(token)) {
                layout_code.setVisibility(View.GONE);
            }else {
                String mobile = etPhone.getText().toString().trim();
                if (mobile.isEmpty()) {
                    ToastUtil.showMessage("手机号码为空");
                    return;
                }
                if (!ValidateUtil.isMobileNum(mobile)) {
                    ToastUtil.showMessage("手机号码格式错误");
                    return;
                }
                // The button is disabled and the countdown starts before the request is sent, so
                // it stays locked for 60 seconds whatever the reply.
                tvCode.setEnabled(false);
                countDownTimer.start();
                Map<String, String> param = new HashMap<>();
                param.put("mobile", mobile);
                doVehiclePost("sendCode", param);
            }

        }
    }
    /**
     * Counts 60 seconds in 1-second ticks. onTick shows whole seconds left by integer division,
     * e.g. 45500 ms left shows 45, and onFinish re-enables the button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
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
        // Cancelling stops pending ticks from updating tvCode after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
    @Override
    public void onNetJSONObject(JSONObject result, String method) {
        super.onNetJSONObject(result, method);
        // Only the personalCentre reply is handled here; its user_mobile fills the phone field,
        // which the user can still edit.
        if (method.equals("personalCentre")) {
            Gson gson = new Gson();
            UserBean bean = gson.fromJson(result.toString(), UserBean.class);
            etPhone.setText(bean.getUser_mobile());
        }
    }

    @Override
    public void onNetJSONArray(JSONArray result, String method) {
        // The method name is not checked, so whatever request returns an array ends the screen
        // with the success toast.
        super.onNetJSONArray(result, method);
        ToastUtil.showMessage("提交成功");
        finish();
    }
}
