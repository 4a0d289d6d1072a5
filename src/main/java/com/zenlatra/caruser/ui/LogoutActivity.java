/*
 * Shows the account-cancellation notice. Its commit button opens LogoutApplyActivity, where the
 * cancellation is confirmed by SMS code. postData is empty, so calling it from onCreate sends no
 * request.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityLogoutInfoBinding;

public class LogoutActivity extends BaseActivity {

    ActivityLogoutInfoBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLogoutInfoBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("注销账号");
        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit:
                startActivity(new Intent(LogoutActivity.this,LogoutApplyActivity.class));
                break;
        }
    }

    @Override
    public void postData() {

    }
}
