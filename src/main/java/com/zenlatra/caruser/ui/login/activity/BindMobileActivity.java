/*
 * Collects a phone number, asks the server to text a code to it, and on success opens CodeActivity
 * with the number, a user_id from the launching Intent and the isOrder flag. When isOrder is set,
 * CodeActivity is started for a result, and the Intent it returns is passed back to this screen's
 * own caller with result code 1 before this screen closes. The static instance field lets
 * CodeActivity close this screen after a binding in the order flow.
 */
package com.zenlatra.caruser.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.databinding.ActivityBindMobileBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.ValidateUtil;
import com.lzy.okgo.model.HttpParams;

/**
 * 绑定手机号页面
 */
public class BindMobileActivity extends BaseActivity {

    ActivityBindMobileBinding viewBinding;
    /**
     * Set in bindView to the newest instance; CodeActivity calls finish on it after a successful
     * binding in the order flow.
     */
    public static BindMobileActivity instance;
    /**
     * Equals the literal 2 passed to startActivityForResult, so onActivityResult recognises the
     * code screen's result.
     */
    private final int SECOND_REQUEST_CODE = 2;
    /**
     * Read from the launching Intent; decides whether the code screen's outcome is returned to
     * this screen's caller.
     */
    private boolean isOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBindMobileBinding.inflate(getLayoutInflater());
        View view = viewBinding.getRoot();
        setLayout(view);
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("填写手机号");
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        instance = this;
    }

    public void setOnClickListener() {
        viewBinding.btnCode.setOnClickListener(this);
        viewBinding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an 11-character trimmed entry enables the button; the full format check
                // waits until the click.
                if (viewBinding.etMobile.getText().toString().trim().length() == 11) {
                    viewBinding.btnCode.setEnabled(true);
                } else {
                    viewBinding.btnCode.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_code:
                if (!ValidateUtil.isMobileNum(viewBinding.etMobile.getText().toString().trim())) {
                    ToastUtil.showMessage("手机号码格式错误");
                } else {
                    // Disabled while the request runs so that repeated taps do not send several
                    // codes; it is re-enabled once a reply or an error arrives.
                    viewBinding.btnCode.setEnabled(false);
                    getCode();
                }
                break;
        }
    }

    private void getCode() {
        promptDialog.showLoading("获取验证码中");
        HttpParams params = new HttpParams();
        params.put("api_name", "send_code");
        params.put("mobile", viewBinding.etMobile.getText().toString().trim());
        // A reply code of 1 means the code was sent; any other code only shows the server's
        // message and stays on this screen.
        ServicePro.get().sendCode(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean bean) {
                if (bean.getCode() == 1) {
                    promptDialog.dismiss();
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                    viewBinding.btnCode.setEnabled(true);
                    Intent intent = new Intent(BindMobileActivity.this, CodeActivity.class);
                    intent.putExtra("mobile", viewBinding.etMobile.getText().toString().trim());
                    intent.putExtra("user_id", getIntent().getStringExtra("user_id"));
                    intent.putExtra("isOrder", isOrder);
                    // In the order flow the code screen's result has to come back here, so it is
                    // started with request code 2.
                    if (isOrder) {
                        startActivityForResult(intent, 2);
                    } else {
                        startActivity(intent);
                    }
                } else {
                    promptDialog.dismiss();
                    viewBinding.btnCode.setEnabled(true);
                    ToastUtil.showMessage(bean.getMsg());
                }
            }

            @Override
            public void onError(String s) {
                promptDialog.showError("验证码发送失败，请稍后重试");
                viewBinding.btnCode.setEnabled(true);
            }
        });
    }

    @Override
    public void postData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SECOND_REQUEST_CODE:
                // A null Intent means the code screen closed without setting a result, so this
                // screen stays open.
                if (data == null) return;
                // Hands the code screen's Intent, including its isSuccess extra, straight back to
                // this screen's caller as result 1.
                this.setResult(1, data);
                this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
