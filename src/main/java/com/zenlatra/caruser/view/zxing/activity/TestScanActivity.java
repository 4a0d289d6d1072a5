package com.zenlatra.caruser.view.zxing.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zenlatra.caruser.databinding.ActivityScanBinding;

/**
 * QR scan screen: shows the scan view (the camera is a device, so nothing is scanned here).
 */
public class TestScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityScanBinding.inflate(getLayoutInflater()).getRoot());
    }
}
