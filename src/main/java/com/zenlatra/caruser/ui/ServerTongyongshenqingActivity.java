/*
 * The layout is set before ButterKnife.bind so that the annotated view can be found in it. The
 * common_apply entry is wired with findViewById and opens the application form. It leaves this
 * page open under the form, unlike the explanation screens, which finish themselves. postData is
 * empty, so the page makes no request.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 通用申请: the general-application page of the after-sales services, shown until the user has
 * applications; the general-application entry opens the application form.
 */
public class ServerTongyongshenqingActivity extends BaseActivity {

    @BindView(R.id.apply_notice)
    AppCompatTextView apply_notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_my_tongyongshenqing);
        ButterKnife.bind(this);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("通用申请");
        findViewById(R.id.common_apply).setOnClickListener(this);
    }

    @Override
    public void postData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.common_apply) {
            startActivity(new Intent(this, TongyongshenqingActivity.class));
        }
    }
}
