/*
 * Shows the amount and payment method of a completed payment, both read from Intent extras, and
 * offers two exits. One returns to TabManagerActivity; the other sets its tab to 3 and opens the
 * order list.
 */
package com.zenlatra.caruser.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityPaySuccessBinding;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.orderDetail.MyOrderListActivity;

/**
 * @Describe 支付成功.
 */
public class PaySuccessActivity extends BaseActivity {
    ActivityPaySuccessBinding viewBinding;

    private String pay_price;
    private int pay_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPaySuccessBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {

        setTitle("支付成功");
        pay_price = getIntent().getStringExtra("pay_price");
        pay_type = getIntent().getIntExtra("pay_type", -1);
        // The amount is shown with a yuan suffix; a missing extra formats as the text null
        // followed by the suffix.
        viewBinding.tvPayPrice.setText(String.format("%s元", pay_price));

        // 2 and 1 each get their own label; any other value, including the default -1 when the
        // extra is missing, gets the third label.
        if (pay_type == 2) {
            viewBinding.tvPayType.setText("支付宝");
        } else if (pay_type == 1) {
            viewBinding.tvPayType.setText("微信");
        } else {
            viewBinding.tvPayType.setText("银联");
        }

        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.btn_my_order).setOnClickListener(this);

    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_home:
                // finish only marks this screen to close, so the start that follows still runs.
                finish();
                startActivity(new Intent(PaySuccessActivity.this, TabManagerActivity.class));

                break;
            case R.id.btn_my_order:
                finish();
                // Sets the tab through TabManagerActivity's static setter before the order list is
                // opened.
                TabManagerActivity.setCurentTab(3);
                Intent intent = new Intent();
                intent.setClass(PaySuccessActivity.this, MyOrderListActivity.class);
                startActivity(intent);
                break;

        }
    }


}
