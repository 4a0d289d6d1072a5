/*
 * Shows a message whose title and HTML body arrive in the "titleText" and "url" extras, rendering
 * the body in a WebView. On back, unless logActivity returns true, it starts TabManagerActivity
 * and finishes.
 */
package com.zenlatra.caruser.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;

public class UmengInfoActivity extends BaseActivity {
    private WebView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_umeng_info);
        bindView();
    }

    @Override
    public void bindView() {
        setTitle(getIntent().getStringExtra("titleText"));
        String url = getIntent().getStringExtra("url");
        LogUtil.e("url:"+url);

        tv_content = (WebView) findViewById(R.id.webView);

        // The "url" extra is loaded as HTML markup, with no base URL, rather than fetched as an
        // address.
        tv_content.loadDataWithBaseURL(null, url, "text/html", "utf-8", null); // 进行加载
        // Wide viewport and overview mode together scale the page to fit the screen width.
        tv_content.getSettings().setUseWideViewPort(true);
        tv_content.getSettings().setLoadWithOverviewMode(true);

    }

    @Override
    public void postData() {

    }

    @Override
    public void onBackLisenter() {
        super.onBackLisenter();
        if (!MyApplication.getInstance().logActivity()) {
            Intent intent = new Intent();
            intent.setClass(this, TabManagerActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
