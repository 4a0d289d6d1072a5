/*
 * Shows a static withdrawal explanation screen under its title; getData and postData do nothing,
 * so all of its content comes from the layout.
 */
package com.zenlatra.caruser.ui.my.activity.wallet;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.BaseActivity;

public class WalletExplainActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_wallet_explain);
        bindView();
        getData();
    }

    @Override
    public void bindView() {
        setTitle("提现说明");
    }

    private void getData() {

    }

    @Override
    public void postData() {

    }
}
