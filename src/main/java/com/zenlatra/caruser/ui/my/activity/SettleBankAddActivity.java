/*
 * Collects the bank account holder name, bank name and account number for one loan, then sends
 * them with the loan id through `saveRefundInfo`. When the `shenhe` extra is true, the three
 * fields start filled from intent extras and the button starts enabled. Text watchers on all three
 * fields keep the button enabled only while none is empty. `onClick` checks the trimmed values
 * again, and `commit` posts them, closing the screen on success or showing the server message on
 * error.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivitySettleBankAddBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

/**
 * 填写银行页面
 */
public class SettleBankAddActivity extends BaseActivity {
    /**
     * Inflated in onCreate before bindView and setOnClickListener, which both reach every view
     * through it.
     */
    private ActivitySettleBankAddBinding viewBinding;
    /**
     * These three fields are read from extras only in shenhe mode and serve only to prefill the
     * edit texts.
     */
    private String bank_user_name;
    private String bank_company_name;
    private String account;
    private boolean shenhe;
    /**
     * Defaults to 0 when the intent has no "loan_id" extra, and commit sends it unchanged.
     */
    private int loan_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivitySettleBankAddBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView runs before the watchers are attached, so the prefilled setText calls do not
        // trigger showButtonEnabled; that is why the button is enabled by hand in bindView.
        bindView();
        setOnClickListener();
    }


    @Override
    public void bindView() {
        loan_id = getIntent().getIntExtra("loan_id", 0);
        shenhe = getIntent().getBooleanExtra("shenhe", false);
        setTitle("结清过户信息确认");

        // Outside shenhe mode the fields start empty and the button keeps its layout state until
        // the first edit.
        if (shenhe) {
            bank_user_name = getIntent().getStringExtra("bank_user_name");
            bank_company_name = getIntent().getStringExtra("bank_company_name");
            account = getIntent().getStringExtra("account");

            viewBinding.editAccountName.setText(bank_user_name);
            viewBinding.editBankName.setText(bank_company_name);
            viewBinding.editBankAccount.setText(account);

            // The button is enabled without looking at the prefilled values; the watchers
            // recompute its state on the next edit to any field.
            viewBinding.button.setEnabled(true);
        }


    }

    @Override
    public void postData() {

    }

    private void setOnClickListener() {
        findViewById(R.id.button).setOnClickListener(this);
        // Each of the three watchers calls showButtonEnabled after any change, so the button
        // always reflects all three fields, whichever one changed.
        viewBinding.editAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showButtonEnabled();
            }
        });
        viewBinding.editBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showButtonEnabled();
            }
        });
        viewBinding.editBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showButtonEnabled();
            }
        });
    }

    /**
     * Checks untrimmed text, so a field holding only spaces counts as filled here. For example, "
     * " as account name enables the button, but onClick trims it and shows the missing-name prompt
     * instead of submitting.
     */
    private void showButtonEnabled() {
        if (TextUtils.isEmpty(viewBinding.editAccountName.getText().toString())
                || TextUtils.isEmpty(viewBinding.editBankName.getText().toString())
                || TextUtils.isEmpty(viewBinding.editBankAccount.getText().toString())) {
            viewBinding.button.setEnabled(false);
        } else
            viewBinding.button.setEnabled(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            // The fields are checked in screen order, and only the first empty one is reported.
            if (TextUtils.isEmpty(viewBinding.editAccountName.getText().toString().trim())) {
                ToastUtil.showMessage("请填写户名");
            } else if (TextUtils.isEmpty(viewBinding.editBankName.getText().toString().trim())) {
                ToastUtil.showMessage("请填写开户行");
            } else if (TextUtils.isEmpty(viewBinding.editBankAccount.getText().toString().trim())) {
                ToastUtil.showMessage("请填写账号");
            } else
                commit();
        }
    }


    private void commit() {
        // Both callbacks dismiss this loading dialog, so it never outlives the request.
        promptDialog.showLoading("提交中");
        HttpParams params = new HttpParams();
        params.put("loan_id", loan_id);
        params.put("bank_user_name", viewBinding.editAccountName.getText().toString().trim());
        params.put("bank_company_name", viewBinding.editBankName.getText().toString().trim());
        params.put("account", viewBinding.editBankAccount.getText().toString().trim());

        ServicePro.get().saveRefundInfo(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                promptDialog.dismiss();
                // Finishes without setting a result, so the previous screen must reload its own
                // data to see the change.
                finish();
            }

            @Override
            public void onError(String s) {
                promptDialog.dismiss();
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                ToastUtil.showMessage("" + s);
            }
        });
    }


}
