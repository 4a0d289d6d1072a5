package com.zenlatra.caruser.view.zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.zenlatra.caruser.databinding.CaptureBinding;

/**
 * QR scan screen: the preview surface under the viewfinder (the camera is a device, so nothing is
 * scanned here).
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        CaptureBinding.inflate(getLayoutInflater(), root);
        setContentView(root);
    }
}
