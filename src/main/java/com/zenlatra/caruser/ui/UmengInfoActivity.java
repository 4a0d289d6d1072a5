/*
 * Shows HTML handed in by the caller, with the title taken from the "titleText" extra; back leads
 * to TabManagerActivity when MyApplication reports no log activity.
 */
package com.zenlatra.caruser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.zenlatra.caruser.R;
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
        String title = getIntent().getStringExtra("titleText");
        setTitle(title);
        String url = getIntent().getStringExtra("url");
        LogUtil.e("url:"+url);
        tv_content = (WebView) findViewById(R.id.webView);
        // The "url" extra is loaded as the HTML content itself with no base URL, not fetched as an
        // address.
        tv_content.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        // A wide viewport with overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        tv_content.getSettings().setUseWideViewPort(true);
        tv_content.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void onBackLisenter() {
        super.onBackLisenter();
        // Runs after the base back handling; when logActivity returns false, the tab screen is
        // opened and this one closes.
        if (!MyApplication.getInstance().logActivity()){
            Intent intent = new Intent();
            intent.setClass(UmengInfoActivity.this,TabManagerActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void postData() {

    }
}
