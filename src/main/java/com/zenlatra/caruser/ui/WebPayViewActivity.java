/*
 * Shows a web page in a WebView with JavaScript on and lets the page call into the app through a
 * bridge registered as _51car. onCreate sets the layout and calls bindView. bindView installs link
 * and certificate handling, copies cookies from the static cookieStore into the WebView's cookie
 * manager, and then loads url. From the page, goPay hands order details to CashierDeskActivity and
 * callback closes this screen. The right title-bar action opens a bottom popup whose entries share
 * url, title and share_abstract; share outcomes come back through shareListener and
 * onActivityResult.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.List;

public class WebPayViewActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private PopupWindow pop;
    /**
     * Static and shared by every caller of setCookiesToURL; while it is null, that method throws
     * on its first read, catches the exception and sets no cookies.
     */
    public static CookieStore cookieStore = null;
    public static String JSESSIONID = null;

    /**
     * Created on the first copy that finds stored cookies and reused afterwards; the application
     * instance is the context because setCookiesToURL is static.
     */
    private static CookieSyncManager cookieSyncManager;
    public static String result = null;
    private String title;

    private String city_id;
    /**
     * From the "share_abstract" extra; share uses it as the description only when it is longer
     * than three characters.
     */
    private String share_abstract;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setLayout(R.layout.activity_web_view);
        setRightDrawable(R.mipmap.share_icon);
        bindView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this), "_51car");
    }

    @Override
    public void bindView() {
        setTitle(getIntent().getStringExtra("title"));
        webView = (WebView) findViewById(R.id.webView);

        // Pages on the host of url open in this WebView; links to other sites open outside it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String target) {
                // Only pages on the host of url stay in this WebView, which exposes the bridge.
                String host = Uri.parse(target).getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书有误时停止加载
            }
        });

        // Fixed here, not read from the intent; shouldOverrideUrlLoading compares hosts against it
        // and share sends it as the link.
        url = "https://api.carshop.example/auto/wxweb/test.html";
        title = getIntent().getStringExtra("title");
        city_id = getIntent().getStringExtra("city_id");

        share_abstract = getIntent().getStringExtra("share_abstract");
        LogUtil.e("======================》" + url);
        if (url != null) {
            // Cookies go in before loadUrl so that the first request carries them; setCookiesToURL
            // sleeps 500 ms per cookie on this thread, so three stored cookies delay the load by
            // 1.5 seconds.
            setCookiesToURL(url);// 以访问该url
            webView.loadUrl(url);
            webView.getSettings().setUseWideViewPort(true);// 设置加载HTML重写的画面大页面的支持
            webView.getSettings().setLoadWithOverviewMode(true);// 自适应手机屏幕大小
        }
    }

    // Js调用类，是js与应用进行交互的一个载体
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Runs on a thread owned by the WebView, not the UI thread. The four strings go unchanged
         * into the extras order_id, pay_price, productName and requestApiUrl, plus isWebPay =
         * true; this screen stays open under the cashier desk.
         */
        @JavascriptInterface
        public void goPay(String requestApiUrl,String orderNo, String productName, String fee) {
            Intent intent=new Intent();
            intent.putExtra("order_id",orderNo);
            intent.putExtra("pay_price",fee);
            intent.putExtra("productName",productName);
            intent.putExtra("requestApiUrl",requestApiUrl);
            intent.putExtra("isWebPay",true);
            intent.setClass(WebPayViewActivity.this,CashierDeskActivity.class);
            startActivity(intent);
        }

        /**
         * finish() still runs when the start throws ActivityNotFoundException, because that
         * exception is caught first.
         */
        @JavascriptInterface
        public void callback() {
            Intent intent=new Intent();
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        }

    }


    // 将保存的Cookie同步到WebView
    public static void setCookiesToURL(String urlLocal) {
        // An empty or null list changes nothing; a null cookieStore or an interrupted sleep ends
        // in the catch below, and cookies already written are kept.
        try {
            // 从保存的CookieManger中取出Cookie
            List<HttpCookie> cookies = cookieStore.getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                // ### 将cookies同步到WebView中 ###
                if (cookieSyncManager == null) {
                    cookieSyncManager = CookieSyncManager.createInstance(MyApplication.getInstance());
                }
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // Session cookies from earlier visits are dropped once, before the loop, so the
                // cookies written below are not removed by it.
                cookieManager.removeSessionCookie();// 移除
                for (HttpCookie sessionInfo : cookies) {
                    // Each cookie is written with its own stored value.
                    String cookieString = sessionInfo.getName() + "=" + sessionInfo.getValue() + ";";// (****关键点****)必须取出cookies里的JSESSIONID的值传入cookieString
                    cookieSyncManager.startSync();// (****关键点2****)
                    new Thread();
                    // Each cookie waits 500 ms before it is set, so n cookies cost n × 500 ms on
                    // the calling thread.
                    Thread.sleep(500);
                    cookieManager.setCookie(urlLocal, cookieString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postData() {

    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        showPop();
    }

    /**
     * Builds a new popup on every call and stores it in pop; each share option starts its share
     * before closing the popup, while cancel only closes it.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.share_new_item, null);
        TextView weixin = bottomView.findViewById(R.id.weixin);
        TextView pwiyouquan = bottomView.findViewById(R.id.pwiyouquan);
        TextView qq = bottomView.findViewById(R.id.qq);
        TextView zome = bottomView.findViewById(R.id.zome);

        TextView cancel = bottomView.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN);
                closePopupWindow();
            }
        });

        pwiyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                closePopupWindow();
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ);
                closePopupWindow();
            }
        });

        zome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QZONE);
                closePopupWindow();
            }
        });

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //让PopupWindow获取焦点
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A non-null background with outside touch enabled lets a tap outside the popup, or back,
        // dismiss it.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        int screenHeigh = metrics.heightPixels;
        // The height is 32% of the screen height, rounded: a 1920-pixel screen gives 1920 × 0.32 =
        // 614.4, so 614 pixels, which replaces the WRAP_CONTENT passed to the constructor.
        int popupHeight = Math.round(screenHeigh * 0.32f);
        pop.setHeight(popupHeight);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Runs for any dismissal, whether from closePopupWindow, an outside tap or back, so the
        // half-opacity dim set above is undone however the popup closes.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                // 关闭Popupwindow时，恢复背景不透明
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);//添加弹入弹出动画
        //设置整个Activity的View
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Shares url as a web link with title, the logo as thumbnail and a description. A
     * share_abstract of "abcd" (four characters) is used, while "abc" or null falls back to the
     * fixed text.
     */
    private void share(SHARE_MEDIA media) {


        UMWeb web = new UMWeb(url);
        if (url != null) {
            web.setTitle(title);
            web.setThumb(new UMImage(this, R.drawable.logo));
            if (share_abstract != null && share_abstract.length() > 3) {
                web.setDescription(share_abstract);
            } else {
                web.setDescription("示例车-无首付购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");
            }
            new ShareAction(this).setPlatform(media).setCallback(shareListener).withText("hello world!")
                    .withMedia(web)
                    .share();
        }

    }

    /**
     * onResult, onError and onCancel each dismiss the waiting dialog. Only success and failure
     * show a long toast, and the failure toast appends the throwable's message; onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissWaitingDialog();
            Toast.makeText(WebPayViewActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(WebPayViewActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share library, which needs it to finish shares that return
        // through another app and to report them on shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }





}
