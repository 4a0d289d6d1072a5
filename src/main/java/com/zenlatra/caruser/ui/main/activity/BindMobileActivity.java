/*
 * Collects a mobile number, requests an SMS code for it and then opens CodeActivity with the
 * number, the incoming user_id and the isOrder flag. The send button is enabled only while the
 * trimmed input is 11 characters long, and the number's format is checked again on click. In the
 * order flow, CodeActivity is started for a result, and whatever it returns is passed back to this
 * screen's caller. bindView stores this activity in the static instance field so CodeActivity can
 * close it after a successful bind.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.ValidateUtil;
import com.lzy.okgo.model.HttpParams;

public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    AppCompatEditText et_mobile;
    @BindView(R.id.btn_code)
    AppCompatButton btn_code;

    private boolean isOrder;
    /**
     * This holds the most recently bound instance. CodeActivity calls finish on it once binding
     * succeeds.
     */
    public static BindMobileActivity instance = null;
    /**
     * Request code for the order flow; onActivityResult only acts on results carrying this code.
     */
    private final int SECOND_REQUEST_CODE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_bind_mobile);
        ButterKnife.bind(this);
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("填写手机号");
        // When the extra is absent this is false, and CodeActivity is started with startActivity
        // instead of for a result.
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        instance = this;

    }

    @Override
    public void postData() {

    }

    public void setOnClickListener() {
        btn_code.setOnClickListener(this);
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only leading and trailing spaces are trimmed, so "13800000000" enables the
                // button, while a 10-digit number or one with inner spaces does not pass as a
                // valid number.
                if (et_mobile.getText().toString().trim().length() == 11) {
                    btn_code.setEnabled(true);
                } else {
                    btn_code.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_code:
                if (ValidateUtil.isMobileNum(et_mobile.getText().toString().trim())) {
                    // Disabling the button before the request stops a second send while the first
                    // is in flight. It is re-enabled once a reply or an error arrives, or when the
                    // text changes.
                    btn_code.setEnabled(false);
                    getCode();
                } else {
                    ToastUtil.showMessage("手机号码格式错误");
                }
                break;
        }
    }

    private void getCode() {
        promptDialog.showLoading("获取验证码中");
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "send_code");
        httpParams.put("mobile", et_mobile.getText().toString().trim());
        ServicePro.get().sendCode(httpParams, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean codeBean) {
                // A code of 1 means the SMS was sent; any other code shows the server's message
                // and enables the button again.
                switch (codeBean.getCode()) {
                    case 1:
                        promptDialog.dismiss();
                        ToastUtil.showMessage("验证码发送成功，请注意查收");
                        btn_code.setEnabled(true);

                        Intent intent = new Intent(BindMobileActivity.this, CodeActivity.class);
                        intent.putExtra("mobile", et_mobile.getText().toString().trim());
                        // user_id is taken unchanged from this activity's own launch intent and
                        // passed on.
                        intent.putExtra("user_id", getIntent().getStringExtra("user_id"));
                        intent.putExtra("isOrder", isOrder);
                        if (isOrder) {
                            startActivityForResult(intent, SECOND_REQUEST_CODE);
                        } else {
                            startActivity(intent);
                        }
                        break;
                    default:
                        promptDialog.dismiss();
                        btn_code.setEnabled(true);
                        ToastUtil.showMessage(codeBean.getMsg());
                        break;
                }
            }

            @Override
            public void onError(String errorMsg) {
                promptDialog.showError("验证码发送失败，请稍后重试");
                btn_code.setEnabled(true);
            }
        });
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when data is present, and the resultCode is not checked. When
        // CodeActivity returns result 1 with isSuccess "true", this screen returns that same
        // intent with code 1 and finishes.
        switch (requestCode) {
            case SECOND_REQUEST_CODE:
                if (data != null) {
                    setResult(1, data);
                    finish();
                }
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
