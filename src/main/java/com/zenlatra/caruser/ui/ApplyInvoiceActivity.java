package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.zenlatra.caruser.databinding.ActivityApplyInvoiceBinding;

/**
 * 我的发票: the invoice request form.
 */
public class ApplyInvoiceActivity extends BaseActivity {
    private ActivityApplyInvoiceBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityApplyInvoiceBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("我的发票");
    }

    @Override
    public void postData() {
    }
}
