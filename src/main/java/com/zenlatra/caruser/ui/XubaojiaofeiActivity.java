/*
 * Shows a screen that reads a service_id extra from the launching intent. When the bt_fukuan
 * button is tapped, it hands that same id to KuaidiInfoActivity and closes itself.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.LogUtil;

public class XubaojiaofeiActivity extends BaseActivity {

    private String service_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_xubaojiaofei);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("续保缴费");
        // Stays null if the caller sent no service_id extra, and is then passed on as null.
        service_id = getIntent().getStringExtra("service_id");
        LogUtil.e("service_id:" + service_id);
        // Passing this works only because the class handles clicks in its own onClick below.
        findViewById(R.id.bt_fukuan).setOnClickListener(this);
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_fukuan:
                Intent intent = new Intent(XubaojiaofeiActivity.this, KuaidiInfoActivity.class);
                intent.putExtra("service_id", service_id);
                startActivity(intent);
                // Closing here keeps this screen off the back stack, so Back from
                // KuaidiInfoActivity skips it.
                finish();
                break;
            default:
                break;
        }
    }
}
