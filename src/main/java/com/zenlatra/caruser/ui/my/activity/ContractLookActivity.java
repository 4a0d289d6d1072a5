/*
 * On create it reads the extras, fills the form and a one-tag flow layout worded as the consent,
 * then sends contractPreSing for the order. The countdown button checks the bank account, starts a
 * two-minute timer and requests the code; a failed send stops the timer so it can be retried. The
 * finish button checks the account, the code and the agree box, then posts contract_seal through
 * the base activity. The reply arrives in onNetJSONObject, which hides the loading dialog and
 * returns the contract URL. onError only hides it after the base handling.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityInfoSureBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.superfileview.FileDisplayLookActivity;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the transfer confirmation letter made by the settlement screens (title and path) with the
 * signer's name, ID card, phone and bank account, and signs it with an SMS code as
 * ContractSureActivity signs (cfca_type 1001). On success it finishes with result code 1 and the
 * signed letter's URL under "check_pdf".
 */
public class ContractLookActivity extends BaseActivity {
    private ActivityInfoSureBinding viewBinding;
    /**
     * Created on the first code request and reused after; stopCountDown drops it so the next
     * request builds a fresh one.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * All three come from the extras; orderId goes into every request.
     */
    private String title, orderId, path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityInfoSureBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        // Must follow bindView, which is where orderId is read.
        contractPreSing();
    }

    @Override
    public void bindView() {
        title = getIntent().getStringExtra("title");
        orderId = getIntent().getStringExtra("order_id");
        path = getIntent().getStringExtra("path");
        String mobile = getIntent().getStringExtra("mobile");
        setTitle(title);
        viewBinding.userName.setText(getIntent().getStringExtra("kh_name"));
        viewBinding.idCard.setText(getIntent().getStringExtra("no_card"));
        viewBinding.userMobile.setText(mobile);
        viewBinding.mobileTitle.setText(mobile);
        viewBinding.bankAccount.setText(getIntent().getStringExtra("bank_no"));
        viewBinding.btnCountdown.setOnClickListener(this);
        viewBinding.buttonOne.button.setText("完成");
        viewBinding.buttonOne.button.setOnClickListener(this);
        // A single entry, the title; selecting it opens the letter.
        viewBinding.tagName.setAdapter(new TagAdapter<String>(Collections.singletonList(title)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                AppCompatTextView tv = (AppCompatTextView) LayoutInflater.from(ContractLookActivity.this)
                        .inflate(R.layout.recycler_item_hetong_name, viewBinding.tagName, false);
                tv.setText("您确认以上信息并同意签署《" + s + "》");
                return tv;
            }
        });
        // A tap that leaves the tag unselected does nothing.
        viewBinding.tagName.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() > 0) {
                lookPdf();
            }
        });
    }

    @Override
    public void postData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_countdown) {
            if (TextUtils.isEmpty(viewBinding.bankAccount.getText().toString().trim())) {
                ToastUtil.showMessage("请填写银行账号");
                return;
            }
            if (myCountDownTimer == null) {
                // 1000 * 60 * 2 = 120000 ms, ticking every 1000 ms.
                myCountDownTimer = new MyCountDownTimer(viewBinding.btnCountdown, 1000 * 60 * 2, 1000);
            }
            // Started before the request so the countdown shows at once; a failed send stops it
            // again.
            myCountDownTimer.start();
            getCode();
        } else if (v.getId() == R.id.button) {
            if (TextUtils.isEmpty(viewBinding.bankAccount.getText().toString().trim())) {
                ToastUtil.showMessage("请填写银行账号");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.etCode.getText().toString().trim())) {
                ToastUtil.showMessage("请填写验证码");
                return;
            }
            if (!viewBinding.checkIsAgree.isChecked()) {
                ToastUtil.showMessage("请点击确认信息");
                return;
            }
            contractSeal();
        }
    }

    private void lookPdf() {
        Intent intent = new Intent(this, FileDisplayLookActivity.class);
        // A path without "http" gets the server host put in front; a full URL or null passes
        // unchanged.
        intent.putExtra("path", path != null && !path.contains("http") ? "http://car.example" + path : path);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Sent once on open; success is ignored and a failure only toasts its message.
     */
    private void contractPreSing() {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("cfca_type", 1001);
        ServicePro.get().contractPreSing(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
            }
        });
    }

    private void getCode() {
        HttpParams params = new HttpParams();
        params.put("api_name", "contract_send_code");
        params.put("order_id", orderId);
        params.put("bank_no", viewBinding.bankAccount.getText().toString().trim());
        params.put("person_seq", 1);
        // The code and seal requests carry the same order, bank number, cfca_type 1001 and
        // person_seq 1.
        params.put("cfca_type", 1001);
        ServicePro.get().contractSendCode(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean codeBean) {
                // A code other than 1 is a failure reported inside a normal response, so the timer
                // is stopped as for a network error.
                if (codeBean.getCode() != 1) {
                    stopCountDown();
                    ToastUtil.showLongMessage(codeBean.getMsg());
                } else {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                }
            }

            @Override
            public void onError(String msg) {
                stopCountDown();
                ToastUtil.showLongMessage(msg);
            }
        });
    }

    /**
     * Runs the timer's end handling at once, then cancels it and drops it so a new request starts
     * cleanly.
     */
    private void stopCountDown() {
        if (myCountDownTimer != null) {
            myCountDownTimer.onFinish();
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    private void contractSeal() {
        // The loading dialog stays up until onNetJSONObject or onError dismisses it.
        promptDialog.showLoading("合同签署中，请耐心等待");
        // Unlike the HttpParams requests, this map carries string values and the token added by
        // hand.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getString("token"));
        params.put("cfca_type", "1001");
        params.put("order_id", orderId);
        // The sign location is the saved detailed address.
        params.put("sign_local", SPUtils.getString(ACacheConstant.ADDRESS_DETAIL));
        params.put("sign_auth_code", viewBinding.etCode.getText().toString());
        params.put("person_seq", "1");
        params.put("bank_no", viewBinding.bankAccount.getText().toString().trim());
        doNewUserOrderPost("contract_seal", params);
    }

    @Override
    public void onNetJSONObject(JSONObject response, String apiName) {
        super.onNetJSONObject(response, apiName);
        promptDialog.dismiss();
        try {
            Intent intent = new Intent();
            // If contract_url is missing, getString throws, the trace is printed and the screen
            // stays open with no result set.
            intent.putExtra("check_pdf", response.getString("contract_url"));
            // The caller reads the signed letter's URL from check_pdf.
            setResult(1, intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg, String apiName) {
        super.onError(msg, apiName);
        promptDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            // Stops the ticks so they no longer update the button of a destroyed screen.
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
