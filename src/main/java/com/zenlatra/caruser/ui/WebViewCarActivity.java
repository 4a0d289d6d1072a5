/*
 * Reads the "typeName" and "url" extras in bindView. The first becomes the title, and the second
 * is loaded into a web view with JavaScript and DOM storage on. A plain WebViewClient keeps link
 * navigation inside the view, and the Chrome client drives the progress bar.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlatra.caruser.databinding.ActivityWebViewCarBinding;

/**
 * An article page (essay, car news, owner story): the article's page in a web view under the
 * column's name, with the loading progress.
 */
public class WebViewCarActivity extends BaseActivity {

    ActivityWebViewCarBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWebViewCarBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        String typeName = getIntent().getStringExtra("typeName");
        // A missing extra gives an empty title rather than null.
        setTitle(typeName == null ? "" : typeName);
        viewBinding.llCar.setVisibility(View.GONE);
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is set back to 0, so a finished page shows an empty bar.
                viewBinding.progressBar.setProgress(newProgress == 100 ? 0 : newProgress);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url the web view stays blank.
        if (url != null) {
            viewBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void postData() {
    }
}
