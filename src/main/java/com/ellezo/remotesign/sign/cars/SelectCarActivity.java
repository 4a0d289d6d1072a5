/*
 * Collects an intended car model in a code-built vertical form and returns it to the calling
 * activity as the car_name result extra.
 */
package com.ellezo.remotesign.sign.cars;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 意向车型：输入车型，确定后返回 car_name。
 */
public class SelectCarActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Declared final so the anonymous click listener can read the text when the button is
        // pressed.
        final EditText carEt = new EditText(this);
        carEt.setHint("请输入意向车型");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty.
                String car = carEt.getText().toString().trim();
                // An empty entry keeps the screen open and sets no result, so backing out gives
                // the caller the default RESULT_CANCELED.
                if (!TextUtils.isEmpty(car)) {
                    setResult(RESULT_OK, new Intent().putExtra("car_name", car));
                    finish();
                }
            }
        });
        layout.addView(carEt);
        layout.addView(confirm);
        setContentView(layout);
    }
}
