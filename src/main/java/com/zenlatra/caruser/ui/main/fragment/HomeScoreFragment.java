/*
 * Shows the points home screen: a WebView page opened with a score token fetched from the server,
 * four fixed entries that open WebViewScoreActivity, an exchange button and a rotating notice
 * line. workBench sends two independent requests. The token request stores the token in SPUtils
 * and can reload the web page. The notice request rebuilds mWarningTextList and restarts the
 * notice rotation through setData. The isRefresh and isH5 flags decide how the pull-to-refresh
 * spinner is closed. isRefreshWeb, set when a goods detail page opens, makes the next onResume
 * step the web view back instead of fetching a new token.
 */
package com.zenlatra.caruser.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.TextBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.FragmentHomeScoreBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.activity.ScoreExchangeActivity;
import com.zenlatra.caruser.ui.main.activity.WebViewScoreActivity;
import com.zenlatra.caruser.ui.main.adapter.MainChildAdapter;
import com.zenlatra.caruser.ui.main.bean.ClubNoticeBean;
import com.zenlatra.caruser.ui.main.bean.ScoreTokenBean;
import com.zenlatra.caruser.ui.main.bean.h5ScoreBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：首页积分界面
 */
public class HomeScoreFragment extends BaseFragment {
    /**
     * Shows the four fixed entries in boardList; an entry's position decides the item number sent
     * to the web page.
     */
    private MainChildAdapter mainCarAdapter;//首页栏目分类
    private List<TextBean> boardList = new ArrayList<>();
    FragmentHomeScoreBinding viewBinding;

    /**
     * The root view is cached, so a recreated view reuses the same layout and bindView runs only
     * once per instance.
     */
    private View mRootView;
    /**
     * Set after the first fetchData, so the URL load from view creation happens only once per
     * instance.
     */
    private boolean mIsInitData;//是否请求在线数据

    public static HomeScoreFragment newInstance() {
        HomeScoreFragment fragment = new HomeScoreFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            viewBinding = FragmentHomeScoreBinding.inflate(getLayoutInflater());
            mRootView = viewBinding.getRoot();
            bindView();
            bindEvent();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isLazyLoad returns false here, so the first data load always starts as soon as the view
        // exists.
        if (!isLazyLoad()) {
            fetchData();
        }
    }

    protected boolean isLazyLoad() {
        return false;
    }

    private void fetchData() {
        if (mIsInitData) {
            return;
        }

        workBench(true);

        mIsInitData = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a goods detail activity was opened, the embedded web view steps back from the
        // detail page. Otherwise only the token is renewed, without reloading the page, so the
        // page keeps its state. On the first resume this runs in addition to the request started
        // by fetchData.
        if (isRefreshWeb) {
            viewBinding.webView.goBack();
            isRefreshWeb = false;
        } else {
            workBench(false);
        }
        // The WebView is resumed and paused together with the fragment.
        viewBinding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.webView.onPause();
    }

    private void bindView() {
        initWebView();
        boardList.clear();
        // The order of these four entries fixes their item numbers, which are 1 to 4 in the click
        // handler below.
        boardList.add(new TextBean(R.mipmap.icon_home_score_1, "" + getResources().getString(R.string.main_51youxuan)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_2, "" + getResources().getString(R.string.main_chaozhihuidui)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_3, "" + getResources().getString(R.string.main_difenmiaosha)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_4, "" + getResources().getString(R.string.main_wanghongredui)));

        mainCarAdapter = new MainChildAdapter(R.layout.recycle_item_home2, boardList);
        viewBinding.recyclerBoard.setAdapter(mainCarAdapter);
        viewBinding.btnExchange.setOnClickListener(this);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh fetches a new token and reloads the whole page with it.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            workBench(true);
        });

        mainCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            String title = boardList.get(position).getText_one();
            // Item numbers start at 1; tapping the third entry sends item 3 with its title,
            // serialized as JSON into the query string.
            h5ScoreBean scoreBean = new h5ScoreBean(position + 1, title);
            Intent intent = new Intent();
            intent.setClass(getContext(), WebViewScoreActivity.class);
            intent.putExtra("title", title);
            // The token is read from SPUtils at click time, so it is whatever the latest
            // successful token request stored.
            intent.putExtra("url", "https://mall.example/wx/pages/integralMall/selectPage?token=" + SPUtils.getString(ACacheConstant.SCORE_TOKEN) + "&item=" + new Gson().toJson(scoreBean));
            startActivity(intent);
        });
        //设置warning滚动
        setTextSwitcher();
    }


    /**
     * Together with isH5, it picks finishRefresh or finishLoadMore in finishRefresh().
     */
    private boolean isRefresh = true;
    /**
     * Becomes true after the first token callback, whether it succeeded or failed, and is never
     * reset.
     */
    private boolean isH5 = false;//h5是否请求本地token完成

    /**
     * 工作台
     *
     * @param isLoadUrl 是否加载url
     */
    public void workBench(boolean isLoadUrl) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        // Both outcomes set isH5 and close the refresh spinner, so a failed token request never
        // leaves it spinning.
        ServicePro.get().scoreToken(httpParams, new JsonCallback<ScoreTokenBean>(ScoreTokenBean.class) {
            @Override
            public void onSuccess(ScoreTokenBean scoreTokenBean) {
                isH5 = true;
                // The token is stored before the URL is built, because the URL reads it back from
                // SPUtils.
                SPUtils.putString(ACacheConstant.SCORE_TOKEN, scoreTokenBean.data.score_token);
                if (isLoadUrl) {
                    viewBinding.webView.loadUrl("https://mall.example/wx/pages/home/integral?token=" + SPUtils.getString(ACacheConstant.SCORE_TOKEN));
                }
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                isH5 = true;
                ToastUtil.showMessage("" + msg);
                finishRefresh();
            }
        });
        // If this request fails, mWarningTextList and the text already shown stay as they were.
        ServicePro.get().clubNotice(new JsonCallback<ClubNoticeBean>(ClubNoticeBean.class) {
            @Override
            public void onSuccess(ClubNoticeBean beans) {
                mWarningTextList.clear();
                if (CollectionUtils.isNotEmpty(beans.data)) {
                    for (ClubNoticeBean.Data data : beans.data) {
                        mWarningTextList.add(data.title);
                    }
                }
                setData();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Set by the chrome client when a goods detail URL finishes loading; read and cleared in
     * onResume.
     */
    private boolean isRefreshWeb = false;

    private void initWebView() {
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Placeholder content shown until workBench loads the real page.
        viewBinding.webView.loadData("加载中...", "text/html", "UTF-8");
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page with an SSL error is never loaded; the request is cancelled.
                handler.cancel();
            }
        });
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // When a page finishes loading, a goods detail URL is also opened in its own
                // activity, and the flag makes onResume step back on return.
                if (newProgress == 100 && !isRefreshWeb) {
                    String getUrl = view.getOriginalUrl();
                    if (getUrl != null && getUrl.contains("wx/pages/integralMall/goods/detail")) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), WebViewScoreActivity.class);
                        intent.putExtra("title", "详情");
                        intent.putExtra("url", getUrl);
                        startActivity(intent);
                        isRefreshWeb = true;
                    }
                }
            }
        });
    }

    private void bindEvent() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_exchange) {
            startActivity(new Intent(getActivity(), ScoreExchangeActivity.class));
        }
    }

    /**
     * Load more is disabled here, so the else branch only runs before any token callback has set
     * isH5.
     */
    private void finishRefresh() {
        if (isRefresh && isH5) {//下拉刷新
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Position in mWarningTextList of the notice on screen.
     */
    private int index = 0;
    private Handler handler = new Handler();
    private boolean isFlipping = false;
    private ArrayList<String> mWarningTextList = new ArrayList<>();
    /**
     * The factory supplies the two single-line, middle-ellipsized TextViews that tvTask swaps
     * between with slide animations. It must run before any setText call on tvTask.
     */
    private void setTextSwitcher() {
        viewBinding.tvTask.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
        viewBinding.tvTask.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top));
        viewBinding.tvTask.setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#222222"));
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            return textView;
        });
    }


    /**
     * Advances one notice and reschedules itself. With 3 notices, index goes 1 and 2, showing
     * items 1 and 2. At 3 it shows 3 % 3 = item 0 and resets to 0, so the cycle repeats.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // stopFlipping clears the flag, which makes an already scheduled run do nothing.
            if (!isFlipping || mWarningTextList.isEmpty()) {
                return;
            }
            index++;
            viewBinding.tvTask.setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            startFlipping();
        }
    };

    /**
     * Removing pending callbacks first keeps only one run queued, at a 3 second interval; a single
     * notice or none never rotates.
     */
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 3000L);
        }
    }
    public void stopFlipping() {
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * With one notice it is shown without rotating. With several, the first notice appears after 1
     * second and rotation starts 3 seconds from now. An empty list leaves the old text in place.
     */
    private void setData() {
        if (mWarningTextList.size() == 1) {
            viewBinding.tvTask.setText(mWarningTextList.get(0));
            index = 0;
        }
        if (mWarningTextList.size() > 1) {
            handler.postDelayed(() -> {
                viewBinding.tvTask.setText(mWarningTextList.get(0));
                index = 0;
            }, 1000L);

            startFlipping();
        }
    }


    /**
     * Rotation stops while the fragment is stopped. On return, onResume's workBench(false) reloads
     * the notices and setData starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopFlipping();
    }
}
