/*
 * Confirmation step for a new coupon order: bindView reads the name, order number, amount, ticket
 * id and flag from the launching intent and shows them. The commit button then opens the web
 * payment page for that order and closes this screen. postData sends nothing, and onError reacts
 * only to a "chinapay" failure by opening the order list.
 */
package com.zenlatra.caruser.ui.orderDetail.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.orderDetail.MyOrderListActivity;

public class SureCouponActivity extends BaseActivity {
    private TextView coupon_order_name;
    private TextView coupon_order_id;
    private TextView coupon_order_money;
    /**
     * All values come from the intent in bindView; order_no is also the query parameter of the
     * payment URL.
     */
    private String couponName ,couponMoney,ticket_id = "",order_no ,ticket_flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_coupon_order);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("我的订单");
        couponName = getIntent().getStringExtra("couponName");
        order_no = getIntent().getStringExtra("order_no");
        couponMoney = getIntent().getStringExtra("couponMoney");
        ticket_id = getIntent().getStringExtra("ticket_id");
        ticket_flag = getIntent().getStringExtra("ticket_flag");
        coupon_order_name = findViewById(R.id.coupon_order_name);
        coupon_order_id = findViewById(R.id.coupon_order_id);
        coupon_order_money = findViewById(R.id.coupon_order_money);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        coupon_order_name.setText(couponName);
        coupon_order_id.setText(order_no);
        // The amount is shown as passed in, with only a currency sign prepended.
        coupon_order_money.setText("￥"+couponMoney);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            // Same payment page and extras as the unpaid branch of the coupon detail screen, with
            // isTicket set to true.
            Intent payIntent = new Intent(this, WebViewActivity.class);
            payIntent.putExtra("url", "https://shop.example/app/car/chinapay?order_no=" + order_no);
            payIntent.putExtra("ticket_id", ticket_id);
            payIntent.putExtra("ticket_flag", ticket_flag);
            payIntent.putExtra("isTicket", true);
            startActivity(payIntent);
            // Finishing here keeps Back from returning to this confirmation after payment starts.
            finish();
        }
    }


    @Override
    public void postData() {

    }

    @Override
    public void onError(String msg, String url) {
        super.onError(msg, url);
        // Only a "chinapay" failure is handled; it sends the user to the order list and closes
        // this screen.
        if (url.equals("chinapay")) {
            Intent intent = new Intent();
            intent.setClass(SureCouponActivity.this, MyOrderListActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
