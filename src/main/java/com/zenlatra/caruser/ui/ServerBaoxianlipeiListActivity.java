package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.zenlatra.caruser.databinding.ActivityMyBaoxianlipeiBinding;

/**
 * 保险理赔: the page of the user's insurance claims, shown once the user has claim records.
 */
public class ServerBaoxianlipeiListActivity extends BaseActivity {
    private ActivityMyBaoxianlipeiBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyBaoxianlipeiBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("保险理赔");
    }

    @Override
    public void postData() {
    }
}
