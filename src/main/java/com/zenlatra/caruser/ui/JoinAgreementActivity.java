/*
 * Fetches the franchise agreement as HTML and shows it in a WebView, with a button that opens the
 * join form. onCreate binds the views before postData sends the applyProtocol request, and the
 * reply arrives in onNetJSONObject, which reads its protocol field.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinAgreementActivity extends BaseActivity {
    private WebView tvContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayout(R.layout.activity_join_agreement);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("51车加盟");
        tvContent = findViewById(R.id.webView);

        findViewById(R.id.btn_join).setOnClickListener(this);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string rather than null.
        if (token == null) {
            token = "";
        }
        map.put("token", token);
        doHomePost("applyProtocol", map);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_join:
                Intent intent = new Intent();
                intent.setClass(this, JoinActivity.class);
                startActivity(intent);
                // Finishing here means Back from the join form skips the agreement.
                finish();
                break;
        }
    }

    @Override
    public void onNetJSONObject(JSONObject response, String api_name) {
        super.onNetJSONObject(response, api_name);
        try {
            String protocol = response.getString("protocol");
            // A null base URL loads the markup as about:blank, so relative links inside it have no
            // server to resolve against.
            tvContent.loadDataWithBaseURL(null, protocol, "text/html", "utf-8", null);
            // Wide viewport plus overview mode zoom the page out to fit the screen width.
            tvContent.getSettings().setUseWideViewPort(true);
            tvContent.getSettings().setLoadWithOverviewMode(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
