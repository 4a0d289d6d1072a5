/*
 * Hosts the points-mall home page in a WebView above a row of four entry tiles, each opening
 * WebViewScoreActivity. workBench fetches the mall token by mobile number, stores it under
 * SCORE_TOKEN and, when asked, loads the home page with it. Creation and pull-to-refresh reload
 * the page, while a plain resume only renews the token. When a loaded page's original URL is a
 * goods-detail page it is opened in WebViewScoreActivity and isRefreshWeb is set, so the next
 * onResume steps the WebView back instead of renewing the token.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.TextBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityScoreHomeBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.adapter.MainChildAdapter;
import com.zenlatra.caruser.ui.main.bean.ScoreTokenBean;
import com.zenlatra.caruser.ui.main.bean.h5ScoreBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 积分首页
 */
public class ScoreHomeActivity extends BaseActivity {
    ActivityScoreHomeBinding viewBinding;
    /**
     * The same list is passed to the adapter, so the click listener indexes into it by the clicked
     * position.
     */
    private List<TextBean> boardList = new ArrayList<>();
    private MainChildAdapter mainCarAdapter;
    /**
     * Set when a goods-detail page is handed off, and cleared by the next onResume.
     */
    private boolean isRefreshWeb = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityScoreHomeBinding.inflate(getLayoutInflater());
        EventBus.getDefault().register(this);
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("积分兑换");
        // Only pull-to-refresh is used; every refresh calls workBench(true), which reloads the
        // home page.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> workBench(true));

        workBench(true);

        // initWebView shows a placeholder page until a token response calls loadUrl.
        initWebView();

        //玩法入口列表
        boardList.clear();
        boardList.add(new TextBean(R.mipmap.icon_home_score_1, getResources().getString(R.string.main_51youxuan)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_2, getResources().getString(R.string.main_chaozhihuidui)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_3, getResources().getString(R.string.main_difenmiaosha)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_4, getResources().getString(R.string.main_wanghongredui)));
        mainCarAdapter = new MainChildAdapter(R.layout.recycle_item_home2, boardList);
        viewBinding.recyclerBoard.setAdapter(mainCarAdapter);
        mainCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            String title = boardList.get(position).getText_one();
            // Positions start at 0 but the item number starts at 1: tapping the third tile
            // (position 2) sends item 3 with that tile's title, turned into JSON by Gson.
            String content = new Gson().toJson(new h5ScoreBean(position + 1, title));
            Intent intent = new Intent();
            intent.setClass(this, WebViewScoreActivity.class);
            intent.putExtra("title", title);
            // The token is read at tap time, so it is whatever workBench stored last.
            intent.putExtra("url", "https://mall.example/wx/pages/integralMall/selectPage?token=" + SPUtils.getString(ACacheConstant.SCORE_TOKEN) + "&item=" + content);
            startActivity(intent);
        });

    }

    /**
     * Left empty because loading is driven by workBench.
     */
    @Override
    public void postData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the detail screen, goBack leaves the detail URL the WebView itself navigated
        // to, so the home page shows again; the token is not renewed on this path.
        if (isRefreshWeb) {//从商品详情页返回
            viewBinding.webView.goBack();
            isRefreshWeb = false;
        } else {
            // isLoadUrl false renews the stored token without reloading the current page.
            workBench(false);
        }
        // WebView resume and pause are paired with the activity's own lifecycle calls.
        viewBinding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.webView.onPause();
    }

    /**
     * 获取token
     */

    public void workBench(boolean isLoadUrl) {
        HttpParams params = new HttpParams();
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        ServicePro.get().scoreToken(params, new JsonCallback<ScoreTokenBean>(ScoreTokenBean.class) {
            @Override
            public void onSuccess(ScoreTokenBean bean) {
                SPUtils.putString(ACacheConstant.SCORE_TOKEN, bean.data.score_token);
                // finishRefresh runs in both success and error so the refresh spinner always
                // stops.
                if (isLoadUrl)
                    viewBinding.webView.loadUrl("https://mall.example/wx/pages/home/integral?token=" + SPUtils.getString(ACacheConstant.SCORE_TOKEN));
                viewBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(String s) {
                ToastUtil.showMessage("" + s);
                viewBinding.smartRefreshLayout.finishRefresh();
            }

        });
    }

    private void initWebView() {

        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Placeholder text shown before the first mall page loads.
        viewBinding.webView.loadData("加载中...", "text/html", "UTF-8");
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means any page with a certificate error does not load.
                handler.cancel();
            }
        });

        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only fully loaded pages are checked, and the original URL of the current page is
                // what is matched against the goods-detail path.
                if (newProgress == 100 && !isRefreshWeb) {
                    String Url = view.getOriginalUrl();
                    if (Url != null && Url.contains("wx/pages/integralMall/goods/detail")) {
                        Intent intent = new Intent();
                        intent.setClass(ScoreHomeActivity.this, WebViewScoreActivity.class);
                        intent.putExtra("title", "详情");
                        intent.putExtra("url", Url);
                        startActivity(intent);
                        // Marks that onResume must go back, since the WebView itself still sits on
                        // the detail URL.
                        isRefreshWeb = true;
                    }
                }
            }
        });

    }

}
