/*
 * Drives one home tab that switches between two paged car lists (featured and newest) and an
 * embedded points-mall web page, under a shared banner, brand and price filter rows, and a
 * scrolling notice line. The tab in `current` decides which list a pull-to-refresh or load-more
 * fetches, and `isRefresh` tells `finishFinished` which spinner to stop when the request ends.
 * List responses are merged into `dataJingBao` or `dataNewCar` by page number, and the matching
 * adapter is notified. Requesting the points token also loads the notices, which feed a Handler
 * loop that flips the text switcher every three seconds.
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
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.bean.TextBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.FragmentHome1Binding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.BankCarDetailActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZone3Activity;
import com.zenlatra.caruser.ui.main.activity.ScoreExchangeActivity;
import com.zenlatra.caruser.ui.main.activity.WebViewScoreActivity;
import com.zenlatra.caruser.ui.main.adapter.HomeListAdapter;
import com.zenlatra.caruser.ui.main.adapter.MainChildAdapter;
import com.zenlatra.caruser.ui.main.adapter.NewHomeBrandAdapter;
import com.zenlatra.caruser.ui.main.adapter.PriceLabelAdapter;
import com.zenlatra.caruser.ui.main.bean.ClubNoticeBean;
import com.zenlatra.caruser.ui.main.bean.NewHomeBanner;
import com.zenlatra.caruser.ui.main.bean.NewHomeBrand;
import com.zenlatra.caruser.ui.main.bean.NewHomeList;
import com.zenlatra.caruser.ui.main.bean.ScoreTokenBean;
import com.zenlatra.caruser.ui.main.bean.h5ScoreBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.roundView.RoundImageView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Home1Fragment extends BaseFragment {
    FragmentHome1Binding viewBinding;
    /**
     * Starts at -1, not a tab index, so the first setCurrent(0) in bindView passes its `current !=
     * 0` check and sets up the featured tab.
     */
    private int current = -1;
    private HomeListAdapter homeJingBaoListAdapter;
    /**
     * Page counters start at 0, but every refresh sets them to 1 before fetching, and page 1 is
     * the value that makes the response replace the list instead of appending to it.
     */
    private int pageJingBao = 0;
    private HomeListAdapter homeNewCarListAdapter;
    private int pageNewCar = 0;
    /**
     * Set by onRefresh or onLoadMore before a request goes out, and read when the request ends, so
     * finishFinished stops the right indicator.
     */
    private boolean isRefresh = true;
    private List<NewHomeList.Data> dataJingBao = new ArrayList<>();
    private List<NewHomeList.Data> dataNewCar = new ArrayList<>();
    private List<TextBean> boardList = new ArrayList<>();
    private NewHomeBrandAdapter brandAdapter;     //车辆品牌列表适配器
    private PriceLabelAdapter priceAdapter;//价格区间, 标签
    private MainChildAdapter mainCarAdapter;
    private ArrayList<String> mWarningTextList = new ArrayList<String>();
    /**
     * Position in mWarningTextList of the notice on screen; the flip runnable increments it and
     * sets it back to 0 once it reaches the list size.
     */
    private int index = 0;
    private Handler handler = new Handler();
    private boolean isFlipping = false;
    private List<NewHomeBrand.Data.conditionLists.brand> brands = new ArrayList<>();//品牌数据
    private List<StringBean> prices = new ArrayList<>();
    /**
     * Read from the "type" argument. A value of 1 sends list clicks to BankCarDetailActivity with
     * an "id" extra and all other values go to CarDetailActivity with "uv_id"; it also picks the
     * banner type and the price source for the filter row.
     */
    private int type;
    private String vehicleTitle = "";
    /**
     * Set once a mall goods-detail page has been opened in its own activity, so onResume steps the
     * embedded web view back one page.
     */
    private boolean isRefreshWeb = false;
    /**
     * True until the first successful token request, so only the first visit to the points tab
     * loads the mall page into the web view.
     */
    private boolean isF = true;

    /**
     * The type goes into the arguments Bundle rather than a field, so bindView can read it back
     * with getArguments() when the view is built.
     */
    public static Home1Fragment newInstance(int type) {
        Home1Fragment fragment = new Home1Fragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so bindView runs only once per fragment
        // instance and listeners and adapters are not attached twice.
        if (viewBinding == null) {
            viewBinding = FragmentHome1Binding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    /**
     * Needs the view to exist, since it uses viewBinding directly. autoRefresh runs onRefresh, and
     * getHomeList then sends the new title as "vehicle_title".
     */
    public void setVehicleTitle(String vehicleTitle) {
        this.vehicleTitle = vehicleTitle;
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void bindView() {
        // initWebView reads viewBinding, so it must run after onCreateView has inflated the
        // binding.
        initWebView();
        type = getArguments().getInt("type");
        viewBinding.cb1.setOnClickListener(this);
        viewBinding.cb2.setOnClickListener(this);
        viewBinding.btnExchange.setOnClickListener(this);


        setTextSwitcher();
        // Each list adapter holds its own data list, which getHomeList later changes in place
        // before calling notifyDataSetChanged.
        homeJingBaoListAdapter = new HomeListAdapter(R.layout.recycle_item_home, dataJingBao, type, 1);
        viewBinding.recyclerJingbao.setAdapter(homeJingBaoListAdapter);
        homeNewCarListAdapter = new HomeListAdapter(R.layout.recycle_item_home, dataNewCar, type, 2);
        viewBinding.recyclerNewCar.setAdapter(homeNewCarListAdapter);
        //品牌
        brandAdapter = new NewHomeBrandAdapter(R.layout.recycler_item_home_brand, brands);
        viewBinding.recyclerBrand.setAdapter(brandAdapter);
        //价格筛选
        priceAdapter = new PriceLabelAdapter(R.layout.recycler_item_home_price, prices);
        viewBinding.recyclerPrice.setAdapter(priceAdapter);
        //积分商城入口
        boardList.clear();
        boardList.add(new TextBean(R.mipmap.icon_home_score_1, getResources().getString(R.string.main_51youxuan)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_2, getResources().getString(R.string.main_chaozhihuidui)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_3, getResources().getString(R.string.main_difenmiaosha)));
        boardList.add(new TextBean(R.mipmap.icon_home_score_4, getResources().getString(R.string.main_wanghongredui)));
        mainCarAdapter = new MainChildAdapter(R.layout.recycle_item_home2, boardList);
        viewBinding.recyclerBoard.setAdapter(mainCarAdapter);


        /**
         * 刷新加载更多
         */
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Only the two list tabs page; on the points tab (current 2) a load-more does
                // nothing, and setCurrent also turns load-more off there.
                if (current == 0) {
                    pageJingBao++;
                    getHomeList();
                } else if (current == 1) {
                    pageNewCar++;
                    getHomeList();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                if (current == 0) {
                    pageJingBao = 1;
                    getHomeList();
                } else if (current == 1) {
                    // Brand and price filters are refetched only when refreshing the newest-cars
                    // tab; a refresh of the featured tab leaves them as they were.
                    pageNewCar = 1;
                    getHomeBrand();
                    getHomeList();
                } else {
                    // The web tab has no list request to wait for, so the spinner stops right away
                    // and the token is fetched again with a page reload.
                    getScoreToken(true);
                    finishFinished();
                }
                // Runs on every pull, whatever the tab, so the banner is refreshed along with the
                // tab content.
                getHomeBanner();//刷新banner数据
            }
        });

        /**
         * 精选界面
         */
        homeJingBaoListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Only featured-list clicks carry list_type 1; clicks on the newest list send no
            // list_type extra.
            intent.putExtra("list_type", 1);
            if (type == 1) {
                intent.putExtra("id", "" + dataJingBao.get(position).id);
                intent.setClass(getContext(), BankCarDetailActivity.class);
            } else {
                intent.putExtra("uv_id", "" + dataJingBao.get(position).id);
                intent.setClass(getContext(), CarDetailActivity.class);
            }
            startActivity(intent);
        });
        /**
         * 最新车辆的点击事件
         */
        homeNewCarListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            if (type == 1) {
                intent.putExtra("id", "" + dataNewCar.get(position).id);
                intent.setClass(getContext(), BankCarDetailActivity.class);
            } else {
                intent.putExtra("uv_id", "" + dataNewCar.get(position).id);
                intent.setClass(getContext(), CarDetailActivity.class);
            }
            startActivity(intent);
        });
        /**
         * 品牌的点击事件          ---    item的点击事件
         */
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent();
            intent.putExtra("typeTab", type);
            intent.putExtra("pingpaiId", "" + brands.get(position).brand_id);
            intent.putExtra("pingpaiMsg", brands.get(position).brand_name);
            intent.setClass(getContext(), CarZone3Activity.class);
            startActivity(intent);
        });

        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            //价格区间或能源类型筛选, 直接传递结果
            Intent intent = new Intent();
            intent.putExtra("typeTab", type);
            // The zone screen always gets typeTab, and it gets a price or energy preset only when
            // the entry's id is positive. An entry with a positive status passes priceId and
            // priceMsg, any other positive-id entry passes nengyuanId and nengyuanMsg, and entries
            // without a positive id open the screen unfiltered.
            if (prices.get(position).getId() > 0) {
                if (prices.get(position).getStatus() > 0) {
                    intent.putExtra("priceId", prices.get(position).getNumber());
                    intent.putExtra("priceMsg", prices.get(position).getString());
                } else {
                    intent.putExtra("nengyuanId", prices.get(position).getId() + "");
                    intent.putExtra("nengyuanMsg", prices.get(position).getString());
                }
            }
            intent.setClass(getContext(), CarZone3Activity.class);
            startActivity(intent);
        });

        mainCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            String text_one = boardList.get(position).getText_one();
            // The mall page is told which entry was tapped: the first board item becomes item 1
            // and the fourth becomes item 4. The bean goes into the query as Gson JSON, next to
            // the token last saved by getScoreToken.
            h5ScoreBean bean = new h5ScoreBean(position + 1, text_one);
            Intent intent = new Intent();
            intent.setClass(getContext(), WebViewScoreActivity.class);
            intent.putExtra("title", text_one);
            intent.putExtra("url", "https://clubweb.example/wx/pages/integralMall/selectPage?token=" + SPUtils.getString(ACacheConstant.SCORE_TOKEN) + "&item=" + new Gson().toJson(bean));
            startActivity(intent);

        });


        // Opens on the featured tab, and because that list is still empty, setCurrent starts an
        // auto-refresh, which loads the first page.
        setCurrent(0);
        getHomeBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Steps back before webView.onResume, so the embedded view leaves the goods-detail URL
        // that was already handed to its own activity and does not open it again.
        if (isRefreshWeb) {
            viewBinding.webView.goBack();
            isRefreshWeb = false;
        }
        viewBinding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.webView.onPause();
    }

    private void setCheck(int t) {
        // Each indicator is shown only for its own index, so setCheck(2) from the points tab hides
        // both of them.
        viewBinding.select1.setVisibility(t == 0 ? View.VISIBLE : View.GONE);
        viewBinding.select2.setVisibility(t == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_exchange:
                startActivity(new Intent(getActivity(), ScoreExchangeActivity.class));
                break;
            case R.id.cb_1:
                setCurrent(0);
                break;
            case R.id.cb_2:
                setCurrent(1);
                break;
            default:
                break;
        }
    }

    /**
     * Each branch runs only when the tab really changes, so pressing the current tab again does
     * nothing. Both list tabs turn load-more on and auto-refresh only when their list is still
     * empty, which keeps the loaded pages when switching back and forth.
     */
    private void setCurrent(int c) {
        if (current != 0 && c == 0) {
            current = c;
            setCheck(0);
            viewBinding.llNewCar.setVisibility(View.GONE);
            viewBinding.llScore.setVisibility(View.GONE);
            viewBinding.rlJingbao.setVisibility(View.VISIBLE);
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            if (dataJingBao.size() == 0) {
                viewBinding.smartRefreshLayout.autoRefresh();
            }
            viewBinding.webView.setVisibility(View.GONE);
        } else if (current != 1 && c == 1) {
            current = c;
            setCheck(1);
            viewBinding.llNewCar.setVisibility(View.VISIBLE);
            viewBinding.llScore.setVisibility(View.GONE);
            viewBinding.rlJingbao.setVisibility(View.GONE);
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            if (dataNewCar.size() == 0) {
                viewBinding.smartRefreshLayout.autoRefresh();
            }
            viewBinding.webView.setVisibility(View.GONE);
        } else if (current != 2 && c == 2) {
            current = c;
            setCheck(2);
            viewBinding.llNewCar.setVisibility(View.GONE);
            viewBinding.llScore.setVisibility(View.VISIBLE);
            viewBinding.rlJingbao.setVisibility(View.GONE);
            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
            viewBinding.webView.setVisibility(View.VISIBLE);
            //重新获取token, 仅首次进入时加载网页
            getScoreToken(isF);
        }
    }


    public void getHomeBanner() {
        HttpParams params = new HttpParams();
        params.put("api_name", "banner");
        // Type 1 asks for banner type 15 and type 2 for 16; any other type sends no type
        // parameter.
        if (type == 1) {
            params.put("type", 15);
        } else if (type == 2) {
            params.put("type", 16);
        }
        ServicePro.get().getHomeBanner(params, new JsonCallback<NewHomeBanner>(NewHomeBanner.class) {
            @Override
            public void onSuccess(NewHomeBanner homeBanner) {
                List<NewHomeBanner.Data> banners = homeBanner.getData();
                if (CollectionUtils.isNotEmpty(banners)) {
                    initBanner(banners);
                } else {
                    // An empty or missing banner list hides the banner, and initBanner shows it
                    // again on a later successful load.
                    viewBinding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(String.format("%s", errorMsg));
            }
        });
    }


    private void initBanner(List<NewHomeBanner.Data> list) {
        viewBinding.banner.setVisibility(View.VISIBLE);
        // The item loader and click listener read the same list passed to setBannerData, so banner
        // positions line up with list indexes.
        viewBinding.banner.setBannerData(R.layout.recycler_item_img, list);
        viewBinding.banner.loadImage((banner, model, view, position) -> {
            final RoundImageView imageView = view.findViewById(R.id.iv_image);
            GlideUtil.loadImgCenterCrop(getContext(), list.get(position).img, imageView);
        });
        viewBinding.banner.setOnItemClickListener((banner, model, view, position) -> {

            Intent intent = new Intent();
            intent.putExtra("url", list.get(position).url);
            intent.putExtra("title", list.get(position).title);
            intent.putExtra("isBanner", true);
            intent.putExtra("event_id", list.get(position).banner_id + "");
            intent.setClass(getContext(), WebViewActivity.class);
            startActivity(intent);
        });

    }

    /**
     * When b is false, the new token is only saved to preferences, where the mall board links read
     * it later. The notice request below is sent at the same time and does not wait for the token.
     */
    private void getScoreToken(boolean b) {
        HttpParams params = new HttpParams();
        params.put("mobile", SPUtils.getString(ACacheConstant.MOBILE));
        ServicePro.get().scoreToken(params, new JsonCallback<ScoreTokenBean>(ScoreTokenBean.class) {
            @Override
            public void onSuccess(ScoreTokenBean bean) {
                // The token is saved before the page URL is built, and the URL reads it back from
                // preferences, so the page always gets the token that just arrived.
                SPUtils.putString(ACacheConstant.SCORE_TOKEN, bean.data.score_token);
                if (b) {
                    viewBinding.webView.loadUrl("https://clubweb.example/wx/pages/home/integral?token=" + SPUtils.getString(ACacheConstant.SCORE_TOKEN));
                }
                isF = false;
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
        ServicePro.get().clubNotice(new JsonCallback<ClubNoticeBean>(ClubNoticeBean.class) {
            @Override
            public void onSuccess(ClubNoticeBean bean) {
                // The list is cleared before adding, so an empty or missing reply leaves no
                // notices, and setData then leaves the switcher text unchanged.
                mWarningTextList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (ClubNoticeBean.Data d : bean.data) {
                        mWarningTextList.add(d.title);
                    }
                }
                // mWarningTextList is replaced before the flip loop restarts, so a runnable
                // already in the Handler reads the new titles.
                setData();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });

    }


    private void getHomeList() {
        HttpParams params = new HttpParams();
        params.put("api_name", "list");
        params.put("list_type", type);
        params.put("page_size", 20);
        final int tab = current;
        // The page number and tab_type come from the tab open when the request is sent; tab 0
        // sends tab_type 1 and tab 1 sends tab_type 2.
        if (current == 0) {
            params.put("page", pageJingBao);
            params.put("tab_type", 1);

        } else if (current == 1) {
            params.put("page", pageNewCar);
            params.put("tab_type", 2);
        }
        if (!TextUtils.isEmpty(vehicleTitle)) {
            params.put("vehicle_title", vehicleTitle);
        }
        ServicePro.get().getHomeList(params, new JsonCallback<NewHomeList>(NewHomeList.class) {
            @Override
            public void onSuccess(NewHomeList homeList) {
                // The spinner stops on success as well as on error, so a failed page request never
                // leaves the list stuck refreshing.
                finishFinished();
                // The reply is filed under the tab that sent the request. Page 1 replaces
                // the list and later pages append to it, so with page_size 20 three pages give at
                // most 60 rows.
                if (tab == 0) {
                    if (pageJingBao == 1) {
                        dataJingBao.clear();
                    }
                    dataJingBao.addAll(homeList.getData());
                    // The empty view is set only when a first page comes back empty; an empty
                    // later page just adds nothing.
                    if (pageJingBao == 1 && dataJingBao.size() == 0) {
                        homeJingBaoListAdapter.setEmptyView(emptyView("暂无车辆"));
                    }
                    homeJingBaoListAdapter.notifyDataSetChanged();
                } else if (tab == 1) {
                    if (pageNewCar == 1) {
                        dataNewCar.clear();
                    }
                    dataNewCar.addAll(homeList.getData());
                    if (pageNewCar == 1 && dataNewCar.size() == 0) {
                        homeNewCarListAdapter.setEmptyView(emptyView("暂无车辆"));
                    }
                    homeNewCarListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorMsg) {
                finishFinished();
                if (tab == 0 && pageJingBao > 1) {
                    pageJingBao--;
                } else if (tab == 1 && pageNewCar > 1) {
                    pageNewCar--;
                }
                ToastUtil.showMessage(String.format("%s", errorMsg));
            }
        });

    }


    public void getHomeBrand() {
        HttpParams params = new HttpParams();
        params.put("api_name", "home");
        ServicePro.get().getHomeBrand(params, new JsonCallback<NewHomeBrand>(NewHomeBrand.class) {
            @Override
            public void onSuccess(NewHomeBrand homeBrand) {
                // Brands are cleared and the adapter notified only inside the check below, where
                // the filter row is also shown.
                if (homeBrand.getData().condition_lists != null) {
                    brands.clear();
                    List<NewHomeBrand.Data.conditionLists.brand> brandsJ = homeBrand.getData().condition_lists.brand;
                    if (CollectionUtils.isNotEmpty(brandsJ)) {
                        for (int i = 0; i < brandsJ.size(); i++) {
                            // The loop goes over the whole list but keeps only the first four
                            // brands, so a reply of ten brands shows brands 0 to 3.
                            if (i < 4) {
                                brands.add(brandsJ.get(i));
                            }
                        }
                    }
                    brandAdapter.notifyDataSetChanged();

                    prices.clear();
                    // Type 2 builds the price chips from down-payment ranges, with id and status
                    // both 1, so tapping one always passes a price preset. Other types take the
                    // price entries with their own ids and types.
                    if (type == 2) {
                        //获取首付区间
                        if (CollectionUtils.isNotEmpty(homeBrand.getData().condition_lists.first_pay)) {
                            for (int i = 0; i < homeBrand.getData().condition_lists.first_pay.size(); i++) {
                                NewHomeBrand.Data.conditionLists.first_pay firstPay = homeBrand.getData().condition_lists.first_pay.get(i);
                                if (i < 4) {
                                    prices.add(new StringBean(1, 1, firstPay.name, firstPay.range));
                                }
                            }
                        }
                    } else {
                        if (CollectionUtils.isNotEmpty(homeBrand.getData().condition_lists.price)) {
                            for (int i = 0; i < homeBrand.getData().condition_lists.price.size(); i++) {
                                NewHomeBrand.Data.conditionLists.price p = homeBrand.getData().condition_lists.price.get(i);
                                if (i < 4) {
                                    prices.add(new StringBean(p.shaixuan_id, p.type, p.name, p.range));
                                }
                            }
                        }

                    }

                    if (CollectionUtils.isNotEmpty(homeBrand.getData().condition_lists.label)) {
                        for (int i = 0; i < homeBrand.getData().condition_lists.label.size(); i++) {
                            NewHomeBrand.Data.conditionLists.label lab = homeBrand.getData().condition_lists.label.get(i);
                            // At most three labels follow the up-to-four price chips, and one "筛选"
                            // chip always closes the row, so the row holds up to eight entries.
                            if (i < 3) {
                                prices.add(new StringBean(lab.type, lab.name));
                            }
                        }
                    }
                    prices.add(new StringBean(-1, "筛选"));
                    priceAdapter.notifyDataSetChanged();
                    // The filter row is shown only after a reply that has condition lists; until
                    // then it keeps its layout visibility.
                    viewBinding.llSelect.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(String.format("%s", errorMsg));
            }
        });
    }

    /**
     * Relies on isRefresh having been set by the pull or load-more that started the request;
     * bindView's initial auto-refresh goes through onRefresh, which sets it to true.
     */
    private void finishFinished() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }


    private void initWebView() {
        //支持javascript
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setUseWideViewPort(true);// 支持viewport
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Shows a plain placeholder until getScoreToken loads the tokenized mall page.
        viewBinding.webView.loadData("加载中...", "text/html", "UTF-8");

        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {

                // Any certificate error cancels that load, so the page stays on whatever it showed
                // before.
                handler.cancel();
            }
        });
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Checks only finished loads. getOriginalUrl can be null, so it is tested first,
                // and a goods-detail URL opens in its own activity while isRefreshWeb asks
                // onResume to go back a page.
                if (newProgress == 100 && !isRefreshWeb) {
                    String url = view.getOriginalUrl();
                    if (null != url) {
                        if (url.contains("wx/pages/integralMall/goods/detail")) {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), WebViewScoreActivity.class);
                            intent.putExtra("title", "详情");
                            intent.putExtra("url", url);
                            startActivity(intent);
                            isRefreshWeb = true;
                        }
                    }
                }
            }
        });
    }


    //展示滚动通知
    private void setTextSwitcher() {
        viewBinding.tvTask.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
        viewBinding.tvTask.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top));
        // The factory makes the TextViews the switcher swaps between, and each one is a single
        // line of 12sp text, centered and cut off in the middle.
        viewBinding.tvTask.setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setSingleLine();
            t.setTextSize(12);
            t.setTextColor(Color.parseColor("#222222"));
            t.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            t.setSingleLine();
            t.setGravity(Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            t.setLayoutParams(layoutParams);
            return t;
        });
    }


    /**
     * A single notice never needs flipping. Removing the pending runnable before posting keeps one
     * loop running even when this is called again, for example from setData after a notice
     * refresh.
     */
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 3000);
        }
    }

    /**
     * Clearing isFlipping also stops a runnable that is already running, since run returns early
     * when the flag is off.
     */
    public void stopFlipping() {
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }

    private void setData() {
        // One notice is set right away and does not flip. With several, the first is shown after
        // one second and the first flip follows after three.
        if (mWarningTextList.size() == 1) {
            viewBinding.tvTask.setText(mWarningTextList.get(0));
            index = 0;
        }
        if (mWarningTextList.size() > 1) {
            handler.postDelayed(() -> {
                viewBinding.tvTask.setText(mWarningTextList.get(0));
                index = 0;
            }, 1000);
            startFlipping();
        }
    }

    /**
     * Flipping stops when the fragment is no longer visible, so the Handler stops posting updates
     * to the switcher.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopFlipping();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFlipping || mWarningTextList.isEmpty())
                return;
            // With three notices, index goes 1, 2, 3 and shows items 1, 2 and 0, because 3 % 3 is
            // 0; it then goes back to 0 so the next pass starts again at item 1.
            index++;
            viewBinding.tvTask.setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            // Posts itself again three seconds later, which is what keeps the loop going until
            // stopFlipping.
            startFlipping();

        }
    };

}
