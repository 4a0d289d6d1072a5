/*
 * Shows an about page: on create it posts the stored token to concernWe, then renders the HTML
 * from the first element of the array reply in a WebView.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.zenlatra.caruser.databinding.ActivityAboutBinding;
import com.zenlatra.caruser.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class AboutActivity extends BaseActivity {

    ActivityAboutBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("关于51车");
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        doUserPost("concernWe", param);
    }

    @Override
    public void onNetJSONArray(JSONArray result, String method) {
        super.onNetJSONArray(result, method);
        try {
            // An empty array, or a first element without "content", throws JSONException here; it
            // is only printed, so the WebView stays blank.
            String content = result.getJSONObject(0).getString("content");
            // With a null base URL the string is loaded as standalone UTF-8 HTML, so relative
            // links in it have no base to resolve against.
            viewBinding.webView.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
            viewBinding.webView.getSettings().setUseWideViewPort(true);
            viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
