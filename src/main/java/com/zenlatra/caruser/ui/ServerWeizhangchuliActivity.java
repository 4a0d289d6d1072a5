package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.zenlatra.caruser.databinding.ActivityMyWeizhangchuliBinding;

/**
 * 车辆违章: the first page of the violation service, shown until the user has violation records.
 */
public class ServerWeizhangchuliActivity extends BaseActivity {
    private ActivityMyWeizhangchuliBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyWeizhangchuliBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("车辆违章");
    }

    @Override
    public void postData() {
    }
}
