/*
 * Shows the result of a franchise application and sends the user on to the join form. onCreate
 * sets the layout and binds the views from the status extra; postData is empty, so this page makes
 * no request.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;

public class JiaMengSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayout(R.layout.activity_jia_meng_success);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("加盟51车");
        // The list screen passes "1" here for a rejected application; the extra must be present,
        // since equals is called on it.
        String status = getIntent().getStringExtra("status");
        if (status.equals("1")) {
            findViewById(R.id.ll_failed).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_success).setVisibility(View.GONE);
            findViewById(R.id.btn_login).setOnClickListener(this);
        } else {
            findViewById(R.id.ll_success).setVisibility(View.GONE);
            findViewById(R.id.ll_failed).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_login).setOnClickListener(this);
        }
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_login:
                Intent intent = new Intent();
                intent.setClass(this, JoinActivity.class);
                startActivity(intent);
                // Closing this page keeps Back from returning to the result.
                finish();
                break;
        }
    }
}
