package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.databinding.ActivitySettingBinding;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;

/**
 * 设置: leaving the account logs out on this device and opens the login screen.
 */
public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("设置");
        viewBinding.btnExit.setOnClickListener(this);
    }

    @Override
    public void postData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.btnExit) {
            SPUtils.putString("token", "");
            startActivity(new Intent(this, LoginNewActivity.class));
            MyApplication.getInstance().extiLoginApp();
        }
    }
}
