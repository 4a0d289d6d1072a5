/*
 * Shows one of the fixed agreement pages in a web view. launch passes a sourcetype code, and
 * findWidgets maps codes "2" to "5" to a page under Urls.HOSTREPORT, sets a matching toolbar title
 * and loads the page. The inner WebChromeClient subclass drives the progress bar, and links inside
 * the page load in the same view.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.view.EllezoProgressWebView;

public class WebViewActivity extends BaseActivity {
    EllezoProgressWebView mWebview;
    ProgressBar mProgressPb;
    public static final String SOURCETYPE = "sourcetype";
    String sourcetype;
    String noticeId;
    String url;
    int title;
    public static void launch(Activity activity, String noticeid, String sourcetype) {
        Bundle bundle = new Bundle();
        bundle.putString("noticeId", "");
        bundle.putString(SOURCETYPE, sourcetype);
        IntentUtil.startActivtyForResult(activity, WebViewActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_noticedetails);
    }

    @Override
    protected void findWidgets() {
        noticeId = getIntent().getStringExtra("noticeId");
        sourcetype = getIntent().getStringExtra(SOURCETYPE);
        mWebview = findView(R.id.webview);
        mProgressPb = findView(R.id.pb_progress);
        mWebview.getSettings().setSupportZoom(true);
        mWebview.getSettings().setBuiltInZoomControls(false);
        // The object passed here is the inner WebChromeClient subclass below, not
        // android.webkit.WebViewClient, despite its name.
        mWebview.setWebChromeClient(new WebViewClient());
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Codes other than "2" to "5" set no url and no toolbar title.
        if ("2".equals(sourcetype)){
            url = Urls.HOSTREPORT + "static/html/safeCard.html";
            initToolbar("安全用卡须知");
        }else if ("3".equals(sourcetype)){
            url = Urls.HOSTREPORT+"static/html/autoRepayment.html";
            initToolbar("自动还款业务协议书（个人卡）");
        }else if ("4".equals(sourcetype)){
            url = Urls.HOSTREPORT+"static/html/cardRules.html";
            initToolbar("中国工商银行牡丹信用卡章程");
        }else if ("5".equals(sourcetype)){
            url = Urls.HOSTREPORT+"static/html/cardContract.html";
            initToolbar("牡丹信用卡领用合约（个人卡）");
        }
        mWebview.loadUrl(url);
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void loadData() {

    }

    private class WebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressPb.setProgress(newProgress);
            // Reaching 100 hides the bar for good; nothing shows it again for later page loads in
            // this view.
            if (newProgress == 100) {
                mProgressPb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
