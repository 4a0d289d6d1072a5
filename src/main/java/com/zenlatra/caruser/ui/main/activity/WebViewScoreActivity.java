/*
 * Hosts a WebView page that loads a URL from the launching Intent and lets the user share it
 * through the Umeng share SDK. bindView, called from onCreate, installs the WebView clients, reads
 * the url, list_img, title and share_abstract extras into fields, and loads the page. The page
 * title reported at full progress fills title when no title extra was given, so a later share uses
 * it. obtainShareData builds the share card from those same fields. isSharing is set when a share
 * starts, checked in onRestart and cleared in onResume, which Android always calls after
 * onRestart.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityWebViewBinding;
import com.zenlatra.caruser.ui.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.leefeng.promptlibrary.PromptDialog;

public class WebViewScoreActivity extends BaseActivity {
    ActivityWebViewBinding viewBinding;
    private boolean isProtocol;
    /**
     * Set by shareListener.onStart so onRestart can tell that the user is returning from a share
     * target.
     */
    private boolean isSharing;//标记，是否已点击了分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();

        isProtocol = getIntent().getBooleanExtra("isProtocol", false);

        // The object is exposed to page scripts under the name "_51car"; only methods marked
        // @JavascriptInterface can be called from JavaScript.
        viewBinding.webView.addJavascriptInterface(new JsInterface(this), "_51car");

    }

    @Override
    public void postData() {

    }

    protected PromptDialog promptDialog;

    private class JsInterface {

        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void openVehicleDetail(String vin, String brand) {
            Intent intent = new Intent();
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void bindView() {
        promptDialog = new PromptDialog(this);
        //进行webview的支持设置
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load, so a page whose certificate fails is left blank
                // rather than shown.
                handler.cancel();//证书有误时不加载网页
            }


            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
                // URLs with this prefix fall through to the default handling, so the WebView
                // itself processes them.
                if (url.contains("alipays://platformapi/startapp")) {
                    //打开支付宝
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("weixin://wap/pay?")
                        || url.startsWith("alipays://")
                        || url.startsWith("tel:")) {
                    // Payment and dialer schemes are handed to whatever app handles ACTION_VIEW
                    // for that URI, and returning true keeps the WebView from trying to load a
                    // scheme it cannot render.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));// 设置拨打的号码
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        url = getIntent().getStringExtra("url");
        list_img = getIntent().getStringExtra("list_img");//分享出去的图片
        title = getIntent().getStringExtra("title");//分享出去的标题
        share_abstract = getIntent().getStringExtra("share_abstract");//分享出去的内容
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int i) {
                //动态显示页面加载进度
                WebViewScoreActivity.this.setTitle("页面加载中，请稍候..." + i + "%");
                // The Activity progress scale runs to 10000, so page progress 0–100 is scaled by
                // 100; for example 40% becomes 4000.
                WebViewScoreActivity.this.setProgress(i * 100);

                viewBinding.progressBar.setProgress(i);
                if (i == 100) {
                    // A null title means no title extra was passed, so the page's own title is
                    // stored in the field and is also what obtainShareData later shares.
                    if (title == null) {//非分享页，标题由浏览器传递
                        title = "" + view.getTitle();
                        setTitle("" + view.getTitle());
                    } else {
                        setTitle(title);
                    }
                    // At 100% the bar is reset to 0 so it does not stay full after loading.
                    viewBinding.progressBar.setProgress(0);
                }

            }
        });

        // With no url extra nothing is loaded and the WebView settings are left at their defaults.
        if (url != null) {
            //执行URL
            viewBinding.webView.loadUrl(url);
            viewBinding.webView.getSettings().setJavaScriptEnabled(true);
            viewBinding.webView.getSettings().setUseWideViewPort(true);
            viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
            viewBinding.webView.getSettings().setDomStorageEnabled(true);
            viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    private String url;
    private String list_img;
    private String title;
    private String share_abstract;

    @Override
    public void onBackLisenter() {
        // Back walks the WebView history first and closes the screen only when there is no earlier
        // page; onBackPressed does the same.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();

        // Screens started with isProtocol set to true never open the share panel.
        if (isProtocol) {//协议页不能进行分享
            return;
        }

        obtainShareData();
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            finish();
        }
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Shows a waiting dialog; onResult, onError and onCancel each dismiss it again.
            showWaitingDialog("分享中,请稍后...", true);
            isSharing = true;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissWaitingDialog();
            Toast.makeText(WebViewScoreActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissWaitingDialog();
            Toast.makeText(WebViewScoreActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissWaitingDialog();
        }
    };

    private void obtainShareData() {
        // The shared link is the page's starting url, not the page currently displayed after
        // in-page navigation.
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        // A non-empty list_img containing "http" is used as the thumbnail unchanged; any other
        // non-empty value is treated as a path and gets a fixed host prefix; null or "" falls back
        // to the launcher icon.
        if (list_img != null && !list_img.equals("")) {
            if (list_img.contains("http")) {
                umWeb.setThumb(new UMImage(this, list_img));
            } else {
                umWeb.setThumb(new UMImage(this, "http://images.example" + list_img));
            }
        } else {
            umWeb.setThumb(new UMImage(this, R.mipmap.launcher));
        }
        // Without a share_abstract extra a fixed promotional description is used.
        if (share_abstract != null && !share_abstract.equals("")) {
            umWeb.setDescription(share_abstract);
        } else {
            umWeb.setDescription("示例车购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
        }
        // Opens the share panel limited to four targets, with shareListener receiving the result.
        new ShareAction(this).withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onRestart runs before onResume, so the flag set in onStart is still true here; the
        // waiting dialog is dismissed 200 ms later in case no share callback arrives after the
        // user comes back.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(() -> {
                dismissWaitingDialog();
                Log.i("TAG", "分享成功，留在微信");
            }, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here means onRestart only acts once per share, when it is the first
        // return after onStart.
        isSharing = false;
        viewBinding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.webView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so results returned by the share target apps
        // are delivered to its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
