package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.zenlatra.caruser.databinding.ActivityShuomingBinding;

/**
 * The purchase notes (购车说明) opened from the car detail pages: the picture of layout
 * activity_shuoming under the title bar.
 */
public class ShuomingActivity extends BaseActivity {

    ActivityShuomingBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityShuomingBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("购车说明");
    }

    @Override
    public void postData() {
    }
}
