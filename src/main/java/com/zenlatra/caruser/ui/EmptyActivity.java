/*
 * Shows the activity_empty layout only; bindView and postData are empty, so it binds no views and
 * loads no data.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.zenlatra.caruser.R;

public class EmptyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_empty);
    }

    @Override
    public void bindView() {

    }

    @Override
    public void postData() {

    }

}
