/*
 * Shows the explanation text for renewal payment and moves on to XubaojiaofeiActivity when
 * btn_next is tapped, finishing itself so back does not return here. postData posts
 * renewalCostExplain with the stored token.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerXubaojiaofeiActivity extends BaseActivity {
    private TextView tv_content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_my_xubaojiaofei);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("续保缴费说明");
        findViewById(R.id.btn_next).setOnClickListener(this);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string, so the token key is always present.
        if (token == null) token = "";
        map.put("token", token);
        doUserPost("renewalCostExplain", map);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_next) {
            Intent intent = new Intent();
            intent.setClass(this, XubaojiaofeiActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        super.onNetJSONObject(jsonObject, trxcode);
        // Every JSON object response sets the text from its "protocol" field, whatever its
        // trxcode; if the field is missing, the error is logged and the previous text stays.
        try {
            tv_content.setText(jsonObject.getString("protocol"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
