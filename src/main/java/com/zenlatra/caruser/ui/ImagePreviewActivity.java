/*
 * The layout is inflated and handed to the base class. bindView then sets the title and has Glide
 * load the "url" extra into the image view, tied to this activity through with(this). postData is
 * empty, so the screen makes no request of its own.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.databinding.ActivityImagePreviewsBinding;

/**
 * Shows one picture full size, zoomable: the file path or URL in the "url" extra.
 */
public class ImagePreviewActivity extends BaseActivity {
    ActivityImagePreviewsBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityImagePreviewsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("查看图片");
        Glide.with(this).load(getIntent().getStringExtra("url")).into(viewBinding.image);
    }

    @Override
    public void postData() {
    }
}
