/*
 * Login screen that sends the phone number, password and stored device token to the "login" API. A
 * non-empty saved token skips the form and opens TabManagerActivity at once. A successful response
 * saves the new token and opens the same screen; failures show the server message and close the
 * loading dialog. Register and forgot-password screens are started for a result and can hand back
 * a phone number for the phone field.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and bindView still run after this finish, since the method does not return here.
        if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
            startActivity(new Intent(this, TabManagerActivity.class));
            finish();
        }
        setLayout(R.layout.activity_login);
        bindView();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_regist).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onActivityResult, so a non-empty saved username replaces a phone number just
        // returned by the register or reset screen.
        String username = SPUtils.getString("username");
        String password = SPUtils.getString("password");
        if (!TextUtils.isEmpty(username)) {
            etPhone.setText(username);
        }
        if (!TextUtils.isEmpty(password)) {
            etPwd.setText(password);
        }
    }

    @Override
    public void postData() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String device = SPUtils.getString("devicetoken");
        // Saved before the request, so the number is kept even when login fails; the saved
        // password is cleared and will not be refilled by onResume.
        SPUtils.putString("username", phone);
        SPUtils.putString("password", "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", pwd);
        map.put("device", device);
        // Success, a "login" upload failure and an API error each dismiss this dialog.
        promptDialog.showLoading("正在登录中...");
        doApiPost("login", map);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_login) {
            // Checks the untrimmed text, so input of only spaces passes here but postData sends it
            // as an empty string.
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                ToastUtil.showMessage("手机号码不能为空");
            } else if (TextUtils.isEmpty(etPwd.getText().toString())) {
                ToastUtil.showMessage("密码不能为空");
            } else {
                postData();
            }
        } else if (view.getId() == R.id.tv_regist) {
            Intent intent = new Intent();
            intent.setClass(this, RegistActivity.class);
            // onActivityResult branches on the result code, not on these request codes 10 and 11.
            startActivityForResult(intent, 10);
        } else if (view.getId() == R.id.tv_forget) {
            Intent intent = new Intent();
            intent.setClass(this, ForgetPwdActivity.class);
            startActivityForResult(intent, 11);
        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        try {
            // A reply without "token" throws, is only logged, and leaves the screen and loading
            // dialog as they are.
            String token = jsonObject.getString("token");
            SPUtils.putString("token", token);
            promptDialog.dismiss();
            Intent intent = new Intent();
            intent.setClass(this, TabManagerActivity.class);
            startActivity(intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadFailure(String api_name, String msg) {
        super.onUploadFailure(api_name, msg);
        // Failures for other API names leave the dialog untouched.
        if (api_name.equals("login")) {
            ToastUtil.showMessage(msg);
            promptDialog.dismiss();
        }
    }

    @Override
    public void onApiError(String errtext) {
        super.onApiError(errtext);
        ToastUtil.showMessage(errtext);
        promptDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 carries "phone_number", code 11 carries "phone_number_forget"; any other
        // code changes nothing.
        if (resultCode == 10) {
            etPhone.setText(data.getStringExtra("phone_number"));
        } else if (resultCode == 11) {
            etPhone.setText(data.getStringExtra("phone_number_forget"));
        }
    }
}
