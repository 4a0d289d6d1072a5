/*
 * Shows the insurance claim explanation: every time the screen resumes it posts
 * insuranceCompensateExplain with the stored token and renders the reply's protocol HTML in the
 * WebView. The next button opens BaoxianlipeiActivity and closes this screen.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerBaoxianlipeiActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_lipei_protocal);
        bindView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched in onResume rather than onCreate, so the text reloads each time the screen
        // returns.
        postData();
    }

    @Override
    public void bindView() {
        setTitle("保险理赔说明");
        findViewById(R.id.btn_next).setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        doUserPost("insuranceCompensateExplain", maps);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_next){
            Intent intent=new Intent();
            intent.setClass(  ServerBaoxianlipeiActivity.this, BaoxianlipeiActivity.class);
            startActivity(intent);
            // finish takes this explanation off the back stack, so pressing back from the claim
            // screen skips it.
            finish();
        }
    }

    @Override
    public void onNetJSONObject(JSONObject rtnData, String id) {
        super.onNetJSONObject(rtnData, id);
        try {
            // Only one request is sent from here, so the reply is read without checking id; a
            // missing protocol key is caught and leaves the WebView unchanged.
            String protocol = rtnData.getString("protocol");
            // With a null base URL the HTML is loaded as data; wide viewport and overview mode fit
            // its layout to the screen width.
            webView.loadDataWithBaseURL(null, protocol, "text/html", "utf-8", null);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setWebChromeClient(new WebChromeClient());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
