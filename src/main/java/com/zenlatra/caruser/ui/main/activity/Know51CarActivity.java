/*
 * Inflates its layout into the base activity's frame and sets the title. The page requests
 * nothing, so postData is empty.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.os.Bundle;

import com.zenlatra.caruser.databinding.ActivityKnow51CarBinding;
import com.zenlatra.caruser.ui.BaseActivity;

/**
 * 了解示例车: the page introducing the platform.
 */
public class Know51CarActivity extends BaseActivity {
    private ActivityKnow51CarBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityKnow51CarBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("了解示例车");
    }

    /**
     * No request is made; everything shown comes from the layout.
     */
    @Override
    public void postData() {
    }
}
