/*
 * Shows a web page in a DWebView and lets the page call into the app through a JavaScript bridge
 * named "_51car", which can open car details, the wallet, the cashier, identity verification or
 * coupon details, return user info and run an Alipay payment. onCreate calls bindView, which reads
 * the intent extras, installs the page and chrome clients, copies cookies from the static
 * cookieStore into the WebView and loads the URL with the token and event id appended. The right
 * toolbar button, unless the page is a protocol, requests share metadata and opens a share dialog
 * at once. share builds a Umeng web share from url, title, share_abstract and thumb_img, some of
 * which the metadata request may fill in later. isSharing, set when a share starts, lets onRestart
 * close the waiting dialog and report an advert click when the user comes back from the share
 * target.
 */
package com.zenlatra.caruser.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.alipay.sdk.app.PayTask;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShareInfoBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.orderDetail.coupon.OrderCouponDetailActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.Data;
import com.zenlatra.caruser.view.pop.SharePop;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class WebViewActivity extends BaseActivity {

    public static String result;
    public static String JSESSIONID;
    /**
     * Read by setCookiesToURL; while it is null, getCookies throws, the catch there swallows it
     * and no cookies are copied.
     */
    public static CookieStore cookieStore;
    /**
     * Created lazily on first use and then kept for the whole process, so every instance of this
     * activity shares it.
     */
    private static CookieSyncManager cookieSyncManager;
    /**
     * Taken from the intent and used in the load URL, the share-info and advert-click requests and
     * the car-detail extras; a missing extra is appended to the URL as the text "null".
     */
    private String event_id;
    /**
     * After loading, this holds the load URL with the token pair cut out, and it is what gets
     * shared; openShare can replace it with a page-supplied link.
     */
    private String url;
    private String appointment_id;
    private String city_id;
    private ProgressBar progressbar;
    private DWebView webView;
    /**
     * Filled from the intent, from the page title at full progress when absent, and overwritten by
     * the share-info response.
     */
    private String title;
    /**
     * Intent values win here; shareInfo only fills this and thumb_img while they are still null.
     */
    private String share_abstract;
    private String thumb_img;
    /**
     * The empty defaults are replaced in bindView by getStringExtra, which yields null when the
     * extra is missing.
     */
    private String ticket_id = "", ticket_flag = "";
    /**
     * True from the share start callback until onResume or onRestart clears it.
     */
    private boolean isSharing;
    /**
     * When set, a finished share reports an advert click through advertClick.
     */
    private boolean isAdvert;
    private boolean isTicket;
    /**
     * Protocol pages get no share icon, and the right button does nothing for them.
     */
    private boolean isProtocol;
    /**
     * Picks event_type 6 instead of 2 in the share-info request.
     */
    private boolean isBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_web_view);
        // Read before bindView so the share icon decision uses the intent value.
        isProtocol = getIntent().getBooleanExtra("isProtocol", false);
        if (!isProtocol)
            setRightDrawable(R.mipmap.share_icon);
        // bindView assigns webView, so it has to run before the settings below are read from it.
        bindView();

        WebSettings webSettings = webView.getSettings();
        // JavaScript has to be on for the page to reach the JsInterface methods registered under
        // the name "_51car".
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this), "_51car");
    }

    @Override
    public void bindView() {
        title = getIntent().getStringExtra("title");
        webView = findViewById(R.id.webView);
        progressbar = findViewById(R.id.progressBar);
        // Mixed content modes exist from API 21; compatibility mode lets an https page load some
        // http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so that page is not shown.
                handler.cancel();
            }

            /**
             * 跳转支付
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 判断支付宝
                if (url.contains("alipays://platformapi/startapp")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // Returning true keeps the WebView from loading these schemes and hands them to
                // whatever app handles ACTION_VIEW.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://") || url.startsWith("tel:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    // Returns the default result for plain web links, so the WebView loads them
                    // itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        url = getIntent().getStringExtra("url");
        appointment_id = getIntent().getStringExtra("id");
        city_id = getIntent().getStringExtra("city_id");
        isAdvert = getIntent().getBooleanExtra("isAdvert", false);
        isBanner = getIntent().getBooleanExtra("isBanner", false);
        event_id = getIntent().getStringExtra("event_id");
        // Falls back to the saved city when the intent has no city_id.
        if (city_id == null) {
            city_id = SPUtils.getString(ACacheConstant.CITY_ID);
        }
        share_abstract = getIntent().getStringExtra("share_abstract");
        thumb_img = getIntent().getStringExtra("thumb_img");
        ticket_id = getIntent().getStringExtra("ticket_id");
        ticket_flag = getIntent().getStringExtra("ticket_flag");
        isTicket = getIntent().getBooleanExtra("isTicket", false);
        LogUtil.d("======================》" + url);
        // A missing url leaves the WebView blank and skips the cookie copy.
        if (url != null) {
            if (url.contains("?")) {
                url += "&token=" + SPUtils.getString("token") + "&event_id=" + event_id + "&from_51car=YOUR_APP_KEY&from_type=1";
            } else {
                url += "?token=" + SPUtils.getString("token") + "&event_id=" + event_id + "&from_51car=YOUR_APP_KEY&from_type=1";
            }
            // Cookies are written before loadUrl so that the first request already carries them.
            setCookiesToURL(url);
            webView.loadUrl(url);
            // Cuts "token=T&" out of the stored url, e.g. "...?token=T&event_id=E" becomes
            // "...?event_id=E", so later shares do not carry the token; the pattern matches
            // because "&event_id" always follows the token.
            url = url.replace("token=" + SPUtils.getString("token") + "&", "");
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // While loading, the title shows the percentage and is replaced once progress
                // reaches 100.
                WebViewActivity.this.setTitle("页面加载中，请稍候..." + newProgress + "%");
                // The window progress scale runs to 10000, so page progress 0..100 is multiplied
                // by 100.
                WebViewActivity.this.setProgress(newProgress * 100);
                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    // With no intent title, the page title is stored in the field as well and
                    // becomes the share title unless the share-info response replaces it.
                    if (title == null) {
                        title = "" + view.getTitle();
                        WebViewActivity.this.setTitle("" + view.getTitle());
                    } else {
                        WebViewActivity.this.setTitle(title);
                    }
                    // Reset to 0 after the page has finished.
                    progressbar.setProgress(0);
                }
            }
        });
    }

    /**
     * 写入Cookies
     */
    public static void setCookiesToURL(String url) {
        try {
            List<HttpCookie> cookies = cookieStore.getCookies();
            // With no cookies it returns before removing anything, so cookies the WebView already
            // holds stay.
            if (cookies == null || cookies.isEmpty()) {
                return;
            }
            if (cookieSyncManager == null) {
                // Uses the application context, so the shared manager does not hold on to one
                // activity.
                cookieSyncManager = CookieSyncManager.createInstance(MyApplication.getInstance());
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Session cookies are cleared first, so only the copied ones remain for this load.
            cookieManager.removeSessionCookie();
            for (HttpCookie cookie : cookies) {
                // Only name and value are copied; domain, path and expiry from the HttpCookie are
                // not passed on.
                String cookieValue = cookie.getName() + "=" + cookie.getValue() + ";";
                cookieSyncManager.startSync();
                new Thread();
                // Waits 500 ms on the calling thread for every cookie, e.g. three cookies delay
                // the load by 1.5 s.
                Thread.sleep(500);
                cookieManager.setCookie(url, cookieValue);
            }
            // Reads the stored cookies back for the log line.
            String getcookie = cookieManager.getCookie(url);
            System.out.println("getCookie:  -----------" + getcookie);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //另起一页时避免自动跳转
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            String historyUrl = webView.getUrl().toString();
            WebBackForwardList history = webView.copyBackForwardList();
            int index = history.getCurrentIndex();
            // Example: history [A, B, B] at index 2 with current URL B equal to entry 1 goes back
            // two steps to A, skipping the duplicate; index >= 2 makes sure that entry exists.
            if (index >= 2 && historyUrl.equals(history.getItemAtIndex(index - 1).getUrl())) {
                webView.goBackOrForward(-2);
            } else {
                webView.goBack(); // goBack()表示返回webView的上一页面
            }
            return true;
        }
        // Without WebView history the key falls to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackLisenter() {
        // Same history rule as onKeyDown, applied to the toolbar back action.
        if (webView.canGoBack()) {
            String historyUrl = webView.getUrl();
            WebBackForwardList history = webView.copyBackForwardList();
            int index = history.getCurrentIndex();
            // Here equals is called on the history entry's URL, so a null current URL does not
            // throw at this point.
            if (index >= 2 && history.getItemAtIndex(index - 1).getUrl().equals(historyUrl)) {
                webView.goBackOrForward(-2);
            } else {
                webView.goBack(); // goBack()表示返回webView的上一页面
            }
        } else {
            super.onBackLisenter();
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        if (!isProtocol) {
            // shareInfo answers asynchronously and the dialog opens at once, so a platform picked
            // before the reply uses the intent values or the page title.
            shareInfo();
            showPop();
        }
    }

    private void showPop() {
        SharePop sharePop = new SharePop(this, R.style.dialog, new SharePop.OnCloseListener() {
            @Override
            public void clickWeixin(Dialog dialogPlus) {
                share(SHARE_MEDIA.WEIXIN);
                dialogPlus.dismiss();
            }

            @Override
            public void clickPwiyouquan(Dialog dialogPlus) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dialogPlus.dismiss();
            }

            @Override
            public void clickQq(Dialog dialogPlus) {
                share(SHARE_MEDIA.QQ);
                dialogPlus.dismiss();
            }

            @Override
            public void clickZome(Dialog dialogPlus) {
                share(SHARE_MEDIA.QZONE);
                dialogPlus.dismiss();
            }

            @Override
            public void onDismiss(Dialog dialogPlus) {
                dialogPlus.dismiss();
            }
        });
        sharePop.show();
    }

    private void shareInfo() {
        HttpParams httpParams = new HttpParams();
        // 6 for banner pages, 2 for all others.
        httpParams.put("event_type", isBanner ? 6 : 2);
        httpParams.put("event_id", event_id);
        ServicePro.get().shareInfo(httpParams, new JsonCallback<ShareInfoBean>(ShareInfoBean.class) {
            @Override
            public void onSuccess(ShareInfoBean shareInfoBean) {
                if (shareInfoBean.data != null) {
                    // main_title always replaces title, while the abstract and thumbnail are only
                    // filled where the intent gave none.
                    title = shareInfoBean.data.main_title;
                    if (share_abstract == null)
                        share_abstract = shareInfoBean.data.sub_title;
                    if (thumb_img == null)
                        thumb_img = shareInfoBean.data.list_img;
                }

            }

            // Errors are ignored, so sharing goes on with whatever values are already set.
            @Override
            public void onError(String s) {

            }
        });
    }

    private void share(SHARE_MEDIA share_media) {
        // url is the token-free load URL or the link given by openShare.
        UMWeb web = new UMWeb(url);
        Bitmap thumb = BitmapFactory.decodeResource(getLayoutInflater().getContext().getResources(), R.drawable.logo);
        // Any URL containing "caigou" is shared with a fixed title, the logo and a fixed
        // description, and the values fetched above are ignored.
        if (url.contains("caigou")) {
            web.setTitle("示例平台企业购车，花小钱，快速开好车！");//标题
            web.setThumb(new UMImage(this, R.drawable.logo));  //缩略图
            web.setDescription("企业用车更便捷，资金流转更快！");//描述

            new ShareAction(this).setPlatform(share_media)
                    .setCallback(shareListener)
                    .withText("hello world!")
                    .withMedia(web)
                    .share();
            return;
        }
        web.setTitle(title);//标题
        // A thumbnail containing "http" is used as it is; anything else is treated as a path and
        // prefixed with the fixed CDN host.
        if (thumb_img != null && !thumb_img.equals("")) {
            web.setThumb(new UMImage(this, thumb_img.contains("http") ? thumb_img : "http://cdn.example" + thumb_img));
        } else {
            web.setThumb(new UMImage(this, R.drawable.logo));  //缩略图
        }
        // An empty or missing abstract falls back to the fixed description.
        if (share_abstract != null && !share_abstract.equals("")) {
            web.setDescription(share_abstract);//描述
        } else {
            web.setDescription("示例平台购车新模式，保险、购置税、上牌、提车全程包办 ！400-000-0000");//描述

        }


        new ShareAction(this).setPlatform(share_media)
                .setCallback(shareListener)
                .withText("hello world!")//分享内容
                .withMedia(web)
                .share();
    }

    @Override
    public void postData() {

    }

    /**
     * Shared by both share branches, so both report through the same dialog and advert logic.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Android calls onRestart before onResume, so the flag set here is still true when
            // onRestart runs after the user comes back from the share target.
            isSharing = true;
            showWaitingDialog("分享中,请稍后...", true);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // An advert click can be reported here and again from onRestart when both run for one
            // share.
            if (isAdvert)
                advertClick();
            dismissWaitingDialog();
            Toast.makeText(WebViewActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissWaitingDialog();
            Toast.makeText(WebViewActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissWaitingDialog();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onRestart, so clearing here cannot hide a pending share from it.
        isSharing = false;
        // Paired with onPageEnd in onPause for Umeng page statistics.
        MobclickAgent.onPageStart("WebViewActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebViewActivity");
    }

    private void advertClick() {
        HttpParams httpParams = new HttpParams();
        // Reports type 1 with event_id as the id; both the reply and any error are ignored.
        httpParams.put("type", 1);
        httpParams.put("id", event_id);
        ServicePro.get().advertClick(httpParams, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Covers the return from the share target even when no share callback arrives.
        if (isSharing) {
            isSharing = false;
            Handler handler = new Handler();
            // After 200 ms it closes the waiting dialog and reports the advert click for advert
            // pages.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissWaitingDialog();
                    if (isAdvert)
                        advertClick();
                    Log.i("TAG", "分享成功，留在微信");
                }
            }, 200);
        }
    }

    /**
     * 获取屏幕高度
     **/
    public static int getScreenHeight(Context mContext) {
        // Size of the default display in pixels, read from its DisplayMetrics.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     **/
    public static int getScreenWidth(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to Umeng so share platforms that answer through an activity result can
        // reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * JS交互接口
     */
    private class JsInterface {

        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Bridge methods run on a WebView thread, not the UI thread, and each one starts an
         * activity or returns a value.
         */
        @JavascriptInterface
        public void openVehicleDetail(String cx_id, String vehicle_id, String market_or_special_type) {
            Intent it = new Intent();
            it.setClass(WebViewActivity.this, CarDetailActivity.class);
            it.putExtra("cx_id", cx_id);
            // A null type from the page is sent as "0".
            it.putExtra("market_or_special_type", market_or_special_type == null ? "0" : market_or_special_type);
            // city_id is the intent value or the saved city from bindView.
            it.putExtra("city_id", city_id);
            it.putExtra("vehicle_id", vehicle_id);
            it.putExtra("event_id", event_id);
            startActivity(it);
            UmengStatisticsUtils.countNum(WebViewActivity.this, "function", "车辆详情");
        }

        @JavascriptInterface
        public void v3carDetail(String uvid, String car_no, String car_type, String vehicle_id, String market_or_special_type) {

            Intent it = new Intent();
            it.setClass(WebViewActivity.this, CarDetailActivity.class);
            it.putExtra("uv_id", uvid);
            // The page's car_type is passed under the cx_id key, the same key openVehicleDetail
            // uses.
            it.putExtra("cx_id", car_type);
            it.putExtra("vehicle_id", vehicle_id);
            it.putExtra("market_or_special_type", market_or_special_type == null ? "0" : market_or_special_type);
            it.putExtra("city_id", city_id);
            it.putExtra("event_id", event_id);
            startActivity(it);
            UmengStatisticsUtils.countNum(WebViewActivity.this, "function", "车辆详情");
        }

        @JavascriptInterface
        public void openShare(String shareUrl) {
            // The page's link replaces url without having its token removed, and the normal share
            // flow follows.
            url = shareUrl;
            LogUtil.e("webview_url------" + shareUrl);
            shareInfo();
            showPop();
        }

        @JavascriptInterface
        public void openWallet() {
            startActivity(new Intent(WebViewActivity.this, MyCardPackageActivity.class));
        }

        @JavascriptInterface
        public void callback() {
            Intent it = new Intent();
            // isTicket from the intent chooses coupon detail or identity verification as the next
            // screen.
            if (isTicket) {
                it.setClass(WebViewActivity.this, OrderCouponDetailActivity.class);
                it.putExtra("ticket_id", ticket_id);
                it.putExtra("ticket_flag", ticket_flag);
            } else {
                it.setClass(WebViewActivity.this, IdentityAttestActivity.class);
                it.putExtra("id", appointment_id);
                it.putExtra("isWeb", true);

            }
            startActivity(it);
            // Finishing removes the web page, so back from the next screen does not return to it.
            finish();
        }

        @JavascriptInterface
        public void goPay(String payurl, String order_id, String retailtype, String money) {
            Intent it = new Intent();
            it.putExtra("order_id", order_id);
            it.putExtra("pay_price", money);
            it.putExtra("productName", retailtype);
            it.putExtra("requestApiUrl", payurl);
            // isWebPay tells CashierDeskActivity that the order came from a web page; payurl is
            // passed as requestApiUrl.
            it.putExtra("isWebPay", true);
            it.setClass(WebViewActivity.this, CashierDeskActivity.class);
            startActivity(it);
        }

        @JavascriptInterface
        public String getUserInfo() {
            // Without a token the page gets null instead of a JSON string.
            if (TextUtils.isEmpty(SPUtils.getString("token")))
                return null;
            // Built by hand; an empty nickname or mobile is written as the quoted text "null",
            // e.g. {"token":"T","nickName":"null","mobile":"M"}.
            return "{\"token\":\"" + (TextUtils.isEmpty(SPUtils.getString("token")) ? null : SPUtils.getString("token")) + "\",\"nickName\":\"" + (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.NICKNAME)) ? null : SPUtils.getString(ACacheConstant.NICKNAME)) + "\",\"mobile\":\"" + (TextUtils.isEmpty(SPUtils.getString(ACacheConstant.MOBILE)) ? null : SPUtils.getString(ACacheConstant.MOBILE)) + "\"}";
        }

        @JavascriptInterface
        public void goAlipay(Object orderInfo, final CompletionHandler<String> handler) {
            // The Observable and its lifecycle binding are set up on the main thread, while the
            // payment itself runs on an IO thread.
            WebViewActivity.this.runOnUiThread(() -> {
                Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, String>> emitter) {
                        PayTask payTask = new PayTask(WebViewActivity.this);
                        // payV2 blocks until the Alipay screen returns, which is why subscribe
                        // runs on Schedulers.io.
                        Map<String, String> result = payTask.payV2(orderInfo.toString(), true);
                        String resultStatus = result.get("resultStatus");
                        // "9000" passes the result on, "6001" raises the cancelled error, and any
                        // other status raises the payment-failed error.
                        if ("9000".equals(resultStatus)) {
                            emitter.onNext(result);
                        } else if ("6001".equals(resultStatus)) {
                            emitter.onError(new Exception("操作已取消"));
                        } else {
                            emitter.onError(new Exception("支付失败，请重新支付"));
                        }
                        // After onNext this completes the stream; after onError the emitter
                        // ignores it.
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())// 指定 subscribe() 发生在 IO 线程
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WebViewActivity.this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new Consumer<Map<String, String>>() {
                            @Override
                            public void accept(Map<String, String> result) throws Exception {
                                // The page sees only Data(1) for success and Data(0) for any
                                // error, cancellation included.
                                handler.complete(new Gson().toJson(new Data(1)));//支付成功
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                handler.complete(new Gson().toJson(new Data(0)));  //支付失败
                            }
                        });
            });
        }
    }
}
