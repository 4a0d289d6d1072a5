/*
 * Shows the activity_order_look_car screen; bindView only sets the title, and postData sends no
 * request.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.zenlatra.caruser.R;

public class OrderLookCarActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_order_look_car);
    }

    @Override
    public void bindView() {
        setTitle("预约看车");
    }

    @Override
    public void postData() {

    }
}
