package com.zenlatra.caruser.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 通用申请: the general-application page of the after-sales services.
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
    }

    @Override
    public void postData() {
    }
}
