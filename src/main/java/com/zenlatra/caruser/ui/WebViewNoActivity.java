/*
 * Shows a web page in a WebView, taking the address and an optional title from the launching
 * intent's "url" and "title" extras. JavaScript and DOM storage are enabled, and the load progress
 * is shown in the title text and the progress bar until the page finishes. The static
 * setCookiesToURL copies the cookies held in the shared cookieStore into the WebView cookie
 * manager for one URL, so it has to run before that URL loads for the page to receive them. The
 * back key moves through the WebView history before the activity's default handling gets it.
 */
package com.zenlatra.caruser.ui;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlatra.caruser.databinding.ActivityWebViewNoBinding;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.List;

public class WebViewNoActivity extends Activity {
    ActivityWebViewNoBinding viewBinding;
    public static String result;

    private String url, title;
    /**
     * Static, so it is created by the first setCookiesToURL call that finds cookies and reused by
     * every later call.
     */
    private static android.webkit.CookieSyncManager cookieSyncManager;
    public static String JSESSIONID;
    /**
     * Nothing in this class assigns it, and setCookiesToURL reads it, so it must be set before
     * that call.
     */
    public static CookieStore cookieStore;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWebViewNoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        bindView();
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);

    }

    public void bindView() {
        // May be null, in which case the page's own title is used once loading reaches 100%.
        title = getIntent().getStringExtra("title");
        // Mixed-content settings exist only from API 21. This stops an https page from loading
        // http scripts, while http images and media still load.
        if (Build.VERSION.SDK_INT >= 21) {
            viewBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page is not shown.
                handler.cancel();
            }
        });
        url = getIntent().getStringExtra("url");
        LogUtil.d("======================》" + url);
        // With no "url" extra nothing loads, and the wide-viewport and overview settings are not
        // applied either.
        if (url != null) {
            viewBinding.webView.loadUrl(url);
            viewBinding.webView.getSettings().setUseWideViewPort(true);
            viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        }
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                viewBinding.tvTitle.setText("页面加载中，请稍候..." + progress + "%");
                // The window progress scale runs from 0 to 10000, so 40% becomes 4000 while the
                // progress bar takes the raw 0 to 100 value.
                setProgress(progress * 100);
                viewBinding.progressBar.setProgress(progress);
                if (progress == 100) {
                    if (title == null) {
                        // The page title is stored in the field so later page loads keep showing
                        // this first title.
                        title = view.getTitle() + "";
                        viewBinding.tvTitle.setText(view.getTitle() + "");
                    } else {
                        viewBinding.tvTitle.setText(title);
                    }
                    // Resetting to 0 empties the bar once the page is complete.
                    viewBinding.progressBar.setProgress(0);

                }
            }
        });
        viewBinding.rightImage.setOnClickListener(v -> finish());
    }

    /**
     * Every cookie in cookieStore is written under its own name with its own value.
     * Any exception, including an unset cookieStore, is printed and swallowed.
     */
    public static void setCookiesToURL(String url) {
        try {
            List<HttpCookie> cookies = cookieStore.getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                if (cookieSyncManager == null) {
                    cookieSyncManager = android.webkit.CookieSyncManager.createInstance(MyApplication.getInstance());
                }
                android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // Session cookies already in the WebView are removed before the stored ones are
                // written.
                cookieManager.removeSessionCookie();
                for (HttpCookie httpCookie : cookies) {
                    String cookieName = httpCookie.getName();
                    // A cookie named sid with value x1 becomes the string "sid=x1;".
                    String cookieValue = httpCookie.getValue() + ";";
                    String cookieStrings = cookieName + "=" + cookieValue;
                    cookieSyncManager.startSync();
                    new Thread();
                    // The calling thread waits 500 ms for each cookie, so three cookies block it
                    // for about 1.5 seconds.
                    Thread.sleep(500);
                    cookieManager.setCookie(url, cookieStrings);
                }
                // Reads back the combined cookie header the manager now holds for the URL, only to
                // print it.
                String s = cookieManager.getCookie(url);
                System.out.println("getCookie:  -----------" + s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && viewBinding.webView.canGoBack()) {
            String url = viewBinding.webView.getUrl().toString();
            android.webkit.WebBackForwardList history = viewBinding.webView.copyBackForwardList();
            int index = history.getCurrentIndex();
            // When the previous entry has the same URL as the current page, one step back would
            // look like no change. With history [A, B, B] at index 2, both B entries match, so the
            // code jumps two steps to A. The index >= 2 check ensures that entry exists.
            if (index >= 2 && url.equals(history.getItemAtIndex(index - 1).getUrl())) {
                viewBinding.webView.goBackOrForward(-2);
            } else {
                viewBinding.webView.goBack();
            }
            // Returning true consumes the key so the activity stays open while history remains.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
