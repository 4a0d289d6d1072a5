/*
 * Builds the home screen. On creation it binds the views, sets up an embedded WebView, a looping
 * banner and four list adapters, then starts several network requests whose callbacks fill shared
 * lists and refresh those adapters. The city lookup drives most of the rest: its success stores
 * city_id, which the home-data request, the web page URL and most outgoing intents then read.
 * Pull-to-refresh and a returned city choice both go through getData. The refresh header closes
 * once both the city lookup and the home data have succeeded. Taps on views, list items and
 * banners, and calls from the page's JavaScript, each open another screen with extras taken from
 * the loaded data.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CityBean;
import com.zenlatra.caruser.bean.CityInfoBean;
import com.zenlatra.caruser.bean.EnterCityBean;
import com.zenlatra.caruser.bean.ProvinceBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.http.OkHttpUtils;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.CitySelectActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailJdActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailNewActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.SearchActivity;
import com.zenlatra.caruser.ui.main.adapter.BrandAdapter;
import com.zenlatra.caruser.ui.main.adapter.HotVideoAdapter;
import com.zenlatra.caruser.ui.main.adapter.LikeAdapter;
import com.zenlatra.caruser.ui.main.adapter.XuancheAdapter;
import com.zenlatra.caruser.ui.main.bean.HomeBannerBean;
import com.zenlatra.caruser.ui.main.bean.HotVideoList;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;
import com.zenlatra.caruser.ui.main.bean.ProductInfoBean;
import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.ui.rim.activity.RimActivity;
import com.zenlatra.caruser.util.CountDownUtils;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.CustomScrollView;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.view.listen.NoDoubleClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.model.HttpParams;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.OnDefaultImageViewLoader;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Views registered with `this` as their click listener report to onClick, which overrides a
 * BaseActivity method and calls it first. Banner taps arrive separately through onBannerClick.
 */
public class NewBannerActivity extends BaseActivity implements OnBannerItemClickListener {

    /**
     * Server id of the current city. It is null until the city lookup succeeds or a city is
     * picked. Until then, string concatenation puts the text null into the web page URL, and the
     * intents that read this field carry null.
     */
    private String city_id;

    @BindView(R.id.ll_top_title)
    LinearLayout ll_top_title;
    @BindView(R.id.sv_content)
    CustomScrollView scrollView;
    @BindView(R.id.recycler_price)
    RecyclerView recycler_price;
    @BindView(R.id.iv_join)
    AppCompatImageView iv_join;
    /**
     * Both this adapter and brandAdapter draw their rows with the same item layout.
     */
    private XuancheAdapter priceAdapter;
    @BindView(R.id.recycler_xuanche)
    RecyclerView recycler_brand;
    private BrandAdapter brandAdapter;
    @BindView(R.id.tv_select)
    AppCompatTextView tv_select;
    @BindView(R.id.tv_search)
    AppCompatTextView tv_search;
    @BindView(R.id.loop_layout)
    LoopLayout loopLayout;
    @BindView(R.id.recycler_like)
    RecyclerView recycler_like;
    private LikeAdapter likeAdapter;
    @BindView(R.id.recycler_video)
    RecyclerView recycler_video;
    private HotVideoAdapter hotVideoAdapter;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.swipe_ly)
    TwinklingRefreshLayout swipe_ly;
    @BindView(R.id.webview_contain)
    FrameLayout mWebContainer;

    @BindView(R.id.banner_bg_container)
    BannerBgContainer bannerBgContainer;
    @BindView(R.id.iv_eleven_two)
    GifImageView iv_eleven_two;

    //分区
    @BindView(R.id.zone_title_one)
    AppCompatTextView zone_title_one;
    @BindView(R.id.sub_title_one)
    AppCompatTextView sub_title_one;
    @BindView(R.id.zone_title_two)
    AppCompatTextView zone_title_two;
    @BindView(R.id.sub_title_two)
    AppCompatTextView sub_title_two;

    @BindView(R.id.tv_day)
    AppCompatTextView tv_day;
    @BindView(R.id.tv_day_hint)
    AppCompatTextView tv_day_hint;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_hint)
    AppCompatTextView tv_hint;
    @BindView(R.id.tv_time1)
    AppCompatTextView tv_time1;
    @BindView(R.id.tv_hint1)
    AppCompatTextView tv_hint1;
    @BindView(R.id.tv_time2)
    AppCompatTextView tv_time2;
    @BindView(R.id.tv_hint2)
    AppCompatTextView tv_hint2;

    /**
     * Replaced by a new instance on every setTime call.
     */
    private CountDownUtils countDownUtils;


    /**
     * Each adapter is built over the very list object held in these fields. The lists are
     * therefore cleared and refilled in place and never reassigned, or the adapters would keep
     * showing the old data.
     */
    private List<NewHomeCarList.Data.ConditionLists.price> prices = new ArrayList<>();
    private List<NewHomeCarList.Data.ConditionLists.brand> brands = new ArrayList<>();

    /**
     * Cleared and refilled with the raw image paths each time setBanner runs.
     */
    private List<String> images = new ArrayList<>();
    private List<NewHomeCarList.Data.HomeList> likeBeans = new ArrayList<>();
    /**
     * Only the first two entries are used: they feed the two zone tiles and the two zone click
     * cases.
     */
    private List<NewHomeCarList.Data.special> specials = new ArrayList<>();
    /**
     * Created with the application context in bindView. onDestroy and onLoginDialog set it back to
     * null, after which setWebView does nothing.
     */
    WebView webView;
    private List<HotVideoList.Data> videoBeans = new ArrayList<>();
    /**
     * Holds entries in the same order as the banner's loop data, because onBannerClick looks up
     * the tapped banner here by its index.
     */
    private List<HomeBannerBean.BannerBean> bannerBeans;
    private List<CityBean> cityBeans = new ArrayList<>();
    /**
     * These timestamps come from the product-info reply; end_time and now_time are handed to the
     * countdown in setTime.
     */
    private long start_time;
    private long end_time;
    private long now_time;
    private int carStatus;
    private String bannerUrl;//点击跳转的网址

    /**
     * The first three flags only ever change from false to true. updateRefresh needs both
     * getCitySuccess and getMainHoDataSuccess. Once both have been set, any later call to
     * updateRefresh closes the header, even if only one of the two callbacks has fired.
     */
    private boolean getCitySuccess = false;
    private boolean getPostDataSuccess = false;
    private boolean getQinggouDataSuccess = false;
    private boolean getMainHoDataSuccess = false;
    /**
     * Starts true and is set to false when the stored province is not in the server's list of open
     * provinces. It is passed to CitySelectActivity under the extra name flag.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_banner_home);
        // Binding has to come before bindView, because bindView immediately uses the bound fields.
        ButterKnife.bind(this);
        bindView();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            mWebContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void bindView() {
        // The WebView uses the application context rather than the activity.
        if (webView == null) {
            webView = new WebView(getApplicationContext());
        }
        mWebContainer.addView(webView);
        webView.addJavascriptInterface(new JsInterface(this), "_51car");
        // The banner waits 3000 ms between slides and animates each change over 400 ms.
        loopLayout.setLoop_ms(3000);
        loopLayout.setLoop_duration(400);
        loopLayout.setScaleAnimation(true);
        loopLayout.setLoop_style(LoopStyle.Empty);
        loopLayout.setIndicatorLocation(IndicatorLocation.Center);
        // The banner is initialised here with no data. setBanner supplies the slides later, when
        // the homeList reply arrives.
        loopLayout.initializeData(this);
        // Each adapter is wired to its field list here. From this point on, notifyDataSetChanged
        // after an in-place change is enough to redraw it.
        priceAdapter = new XuancheAdapter(R.layout.recycler_item_home_brand, prices);
        recycler_price.setAdapter(priceAdapter);
        brandAdapter = new BrandAdapter(R.layout.recycler_item_home_brand, brands);
        recycler_brand.setAdapter(brandAdapter);
        hotVideoAdapter = new HotVideoAdapter(R.layout.recycle_item_hot_video_list, videoBeans);
        recycler_video.setAdapter(hotVideoAdapter);
        likeAdapter = new LikeAdapter(R.layout.recycler_item_home_like, likeBeans);
        recycler_like.setAdapter(likeAdapter);

        webView.addJavascriptInterface(new JsInterface(this), "_51car");
        webView.getSettings().setJavaScriptEnabled(true);//设置支持JavaScript交互
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);//设置WebView是否使用预览模式加载界面
        webView.getSettings().setDisplayZoomControls(false);//不显示缩放控件
        webView.getSettings().setDomStorageEnabled(true);// 设置是否允许 DOM 存储
        // The WebView is given no hardware or software layer of its own.
        webView.setLayerType(View.LAYER_TYPE_NONE, null);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Activity.setProgress works on a 0 to 10000 scale, so the WebView's 0 to 100
                // value is multiplied by 100. For example, 45 becomes 4500.
                NewBannerActivity.this.setProgress(newProgress * 100);
                if (newProgress == 100) {
                    // The WebView is made visible only when loading reaches 100.
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            // These values are kept per gesture. They let the listener decide, on every move,
            // whether the WebView or the scroll view receives the events.
            private float startx, starty, offsetx, offsety;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On touch-down the parent is told not to intercept, so the web page
                        // always receives the start of the gesture.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        startx = event.getX();
                        starty = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: a move of 30 px across and 10 px down counts as horizontal, so
                        // the parent stays blocked. A move of 5 px across and 20 px down lets the
                        // scroll view take over.
                        offsetx = Math.abs(event.getX() - startx);
                        offsety = Math.abs(event.getY() - starty);
                        if (offsetx > offsety) {// 当滑动方向为横向时，让父scrollView不截断事件，让webview能接收到，用于左右滑动
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {// 当滑动方向为竖向时，让ScrollView截断事件
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returning false lets the WebView still handle every event itself. The listener
                // only changes whether the parent may intercept.
                return false;
            }
        });


        //滑动监听
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The bar is first set to opaque white; its alpha is then lowered according to how
                // far the content has scrolled.
                ll_top_title.setBackgroundColor(Color.parseColor("#FFFFFF"));
                //计算出滑动距离比例
                int headerHeight = bannerBgContainer.getHeight() - ll_top_title.getHeight();
                // The scroll offset t is clamped to the range 0 to headerHeight and then divided
                // by headerHeight. With headerHeight 400, t 100 gives 0.25, which becomes an alpha
                // of 63. t 600 gives 1.0, which becomes 255.
                float ratio = (float) Math.min(Math.max(t, 0), headerHeight) / headerHeight;
                //然后调整背景色
                ll_top_title.getBackground().setAlpha((int) (ratio * 255));
                // Once the bar is fully opaque, the city label turns dark and the bell switches to
                // its outline icon. Below full opacity both stay in their light form.
                if (ratio >= 1F) {
                    tv_select.setTextColor(getResources().getColor(R.color.color_333333));
                    iv_join.setBackgroundResource(R.mipmap.home_bell_linear_icon);
                } else {
                    tv_select.setTextColor(getResources().getColor(R.color.white));
                    iv_join.setBackgroundResource(R.mipmap.home_bell_icon);
                }
            }
        });

        // Each request here runs on its own. getCityData's success handler calls setWebView again,
        // so the page is reloaded with the city_id that lookup resolves.
        postData();
        getEnterCityData();
        getCityData();
        getVideoList();
        setWebView();
        initRefresh();
        setOnClickListener();
    }

    /**
     * 重新请求数据
     */
    private void getData() {
        setWebView();
        getMainHomeData();
        getVideoList();
    }

    /**
     * Does nothing once webView has been set to null.
     */
    private void setWebView() {
        if (webView == null) {
            return;
        }
        // The current time in seconds is appended as the t parameter, so every call requests a
        // different URL.
        webView.loadUrl("https://car.autolease.example/h5/activity/new_form?city_id=" + city_id + "&t=" + System.currentTimeMillis() / 1000);
    }

    /**
     * 未登录时，销毁webView
     */
    @Override
    public void onLoginDialog() {
        super.onLoginDialog();
        mWebContainer.removeAllViews();
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank"); // clearView() should be changed to loadUrl("about:blank"), since clearView() is deprecated now
            webView.freeMemory();
            // WebView.pauseTimers applies to every WebView in the process, not just this one.
            webView.pauseTimers();
            webView = null;
        }
    }

    /**
     * Must run after bindView has created the adapters, because it attaches listeners to them.
     */
    private void setOnClickListener() {
        tv_select.setOnClickListener(this);
        tv_search.setOnClickListener(this);

        findViewById(R.id.iv_join).setOnClickListener(this);
        findViewById(R.id.ll_five).setOnClickListener(this);
        findViewById(R.id.ll_one).setOnClickListener(this);
        findViewById(R.id.ll_drive).setOnClickListener(this);
        findViewById(R.id.ll_new).setOnClickListener(this);
        findViewById(R.id.ll_car).setOnClickListener(this);
        findViewById(R.id.ll_zone_one).setOnClickListener(this);
        findViewById(R.id.ll_zone_two).setOnClickListener(this);
        findViewById(R.id.more_hot_video).setOnClickListener(this);


        //      更多平价车
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, CarZoneActivity.class);
            // The position indexes prices, the same list the adapter displays, so the tapped row
            // and its data match.
            NewHomeCarList.Data.ConditionLists.price priceBean = prices.get(position);
            intent.putExtra("keyPrice", priceBean.getShaixuan_id());
            intent.putExtra("typePrice", priceBean.getType());
            intent.putExtra("namePrice", priceBean.getName());
            intent.putExtra("isBack", true);
            startActivity(intent);
            UmengStatisticsUtils.countNum(NewBannerActivity.this, "look_car", "orderby", priceBean.getName());
        });

//      品牌筛选
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The last brand is always the extra "更多" entry that setHomeData appends. Tapping it
            // switches the tab manager to tab 1 instead of opening a brand zone.
            if (position == brands.size() - 1) {
                TabManagerActivity.setCurentTab(1);
            } else {
                Intent intent = new Intent();
                NewHomeCarList.Data.ConditionLists.brand brandList = brands.get(position);
                intent.putExtra("keyBrand", brandList.getBrand_id());
                intent.putExtra("brandName", brandList.getBrand_name());
                intent.putExtra("isBack", true);
                intent.setClass(this, CarZoneActivity.class);
                startActivity(intent);
                UmengStatisticsUtils.countNum(NewBannerActivity.this, "look_car", "orderby", "品牌：" + brandList.getBrand_name());
            }
        });

//      看了还看
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The city_id extra comes from this activity's field, not from the tapped item.
            NewHomeCarList.Data.HomeList likeBean = likeBeans.get(position);
            intent.putExtra("uv_id", likeBean.getId());
            intent.putExtra("cx_id", likeBean.getCx_id());
            intent.putExtra("market_or_special_type", likeBean.getMarket_or_special_type());
            intent.putExtra("city_id", city_id);
            intent.setClass(this, CarDetailNewActivity.class);
            startActivity(intent);
        });

        // A pull runs getData. The header is closed later, by updateRefresh or by
        // getMainHomeData's error handler.
        swipe_ly.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getData();
            }
        });

        hotVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(NewBannerActivity.this, RimActivity.class);
            intent.putExtra("isShowKnow", true);
            // The tapped video's id is sent as actionId.
            intent.putExtra("actionId", videoBeans.get(position).id);
            startActivity(intent);
        });


    }

    private void initRefresh() {
        // The header is a SinaRefreshView with a height of 50. Load-more is turned off, so only
        // pull-down refresh exists.
        swipe_ly.setHeaderView(new SinaRefreshView(this));
        swipe_ly.setEnableLoadmore(false);
        swipe_ly.setHeaderHeight(50);

    }

    //倒计时
    private void setTime() {
        countDownUtils = new CountDownUtils();
        countDownUtils.startTime(end_time, now_time, new CountDownUtils.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                //显示倒计时
                findViewById(R.id.ll_count_down).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_count_down).setVisibility(View.GONE);
                tv_day.setText(String.format("%s", day));
                tv_time.setText(String.format("%s", hour));
                tv_time1.setText(String.format("%s", minute));
                tv_time2.setText(String.format("%s", second));
                tv_day_hint.setText("天");
                tv_hint.setText("时");
                tv_hint1.setText("分");
                tv_hint2.setText("秒");
            }

            @Override
            public void onFinish() {
                //隐藏倒计时
                findViewById(R.id.ll_count_down).setVisibility(View.GONE);
                findViewById(R.id.tv_count_down).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts a form with api_name get_enter_lists to fetch the provinces where the service is open.
     * The OkHttp callback runs off the main thread, so the comparison and any dialog are posted
     * with runOnUiThread. A network failure is ignored silently.
     */
    private void getEnterCityData() {
        Map<String, String> params = new HashMap<>();
        params.put("api_name", "get_enter_lists");
        FormBody formBody = map2FormBodys(params);
        Request request = new Request.Builder().url("http://car.autolease.example/user/home/api/").post(formBody).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed and dropped, so no dialog is shown.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // The body is read on the background thread, before switching to the UI thread.
                String resBody = response.body().string();
                EnterCityBean enterCityBean = GsonUtil.parseJsonWithGson(resBody, EnterCityBean.class);
                // A missing bean, data object or province list ends the check with no dialog.
                if (enterCityBean == null || enterCityBean.getData() == null
                        || enterCityBean.getData().getProvince_list() == null) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String strProvince = SPUtils.getString(ACacheConstant.ADRESS_PROVINCE);
                        String temp;
                        // The text after the last 省 is cut off. For example, 广东省 becomes 广东.
                        if (strProvince.contains("省")) {
                            temp = strProvince.substring(0, strProvince.lastIndexOf("省"));
                        } else {
                            temp = strProvince;
                        }
                        // Names are joined with trailing commas, for example A,B,. The check is a
                        // plain substring test, so part of a name also counts as a match.
                        String provinceNames = "";
                        List<ProvinceBean> provinceBeans = enterCityBean.getData().getProvince_list();
                        for (ProvinceBean provinceBean : provinceBeans) {
                            provinceNames = provinceNames + provinceBean.getName() + ",";
                        }
                        if (provinceNames.contains(temp)) {

                        } else {
                            // The dialog cannot be cancelled or dismissed by tapping outside it.
                            // Its only button leads to city selection with isSupport false.
                            flag = false;
                            AlertDialog.Builder builder = new AlertDialog.Builder(NewBannerActivity.this);
                            builder.setTitle("提醒");
                            builder.setMessage("您所在城市暂未开放业务，请切换业务开放地区");
                            builder.setCancelable(false);
                            //设置按钮
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    Intent intent1 = new Intent(NewBannerActivity.this, CitySelectActivity.class);
                                    // 是否该城市已经开通
                                    intent1.putExtra("flag", flag);
                                    intent1.putExtra("isSupport", false);
                                    // The chosen city comes back through onActivityResult under
                                    // request code 10.
                                    NewBannerActivity.this.startActivityForResult(intent1, 10);
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                        }
                    }
                });
            }
        });
    }

    private void getQianggouData() {
        HttpParams params = new HttpParams();
        ServicePro.get().getProductInfo(params, new JsonCallback<ProductInfoBean>(ProductInfoBean.class) {
            @Override
            public void onSuccess(ProductInfoBean productInfoBean) {
                getQinggouDataSuccess = true;
                ProductInfoBean.Data vehicleModleBean = productInfoBean.data;
                // Status 0 and 1 both store the times and the URL and start the countdown. Status
                // 2 shows the finished text. Any other status changes nothing.
                carStatus = (vehicleModleBean.getStatus());
                switch (carStatus) {
                    case 0:
                        start_time = vehicleModleBean.getStart_time();
                        end_time = vehicleModleBean.getEnd_time();
                        now_time = vehicleModleBean.getNow_time();
                        bannerUrl = vehicleModleBean.getUrl();
                        setTime();
                        break;
                    case 1:
                        start_time = vehicleModleBean.getStart_time();
                        end_time = vehicleModleBean.getEnd_time();
                        now_time = vehicleModleBean.getNow_time();
                        setTime();
                        bannerUrl = vehicleModleBean.getUrl();
                        break;
                    case 2:
                        findViewById(R.id.ll_count_down).setVisibility(View.GONE);
                        findViewById(R.id.tv_count_down).setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    private void getCityData() {
        HttpParams params = new HttpParams();
        // Province and city come from preferences. Every 省 is removed from the province here,
        // whereas getEnterCityData cuts at the last one.
        String province = SPUtils.getString(ACacheConstant.ADRESS_PROVINCE);
        params.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
        if (province.contains("省")) {
            province = province.replace("省", "");
        }
        params.put("province", province);
        ServicePro.get().getCityInfo(params, new JsonCallback<CityInfoBean>(CityInfoBean.class) {
            @Override
            public void onSuccess(CityInfoBean cityInfoBean) {
                // The success flag is set and the header may close before city_id has been
                // assigned.
                getCitySuccess = true;
                updateRefresh();
                city_id = cityInfoBean.data.city_id;
                // The id is also stored in preferences, and getMainHomeData checks that stored
                // value before making its request.
                SPUtils.putString(ACacheConstant.CITY_ID, city_id);
                tv_select.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));

                // The home data and the web page are requested only after the city id is known.
                getMainHomeData();
                setWebView();

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }


    /**
     * Requests only when the stored CITY_ID is non-empty, but sends the city_id field as the
     * parameter. Otherwise it only shows a location toast. On error it closes the refresh header
     * directly instead of going through updateRefresh.
     */
    public void getMainHomeData() {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.CITY_ID))) {
            params.put("city_id", city_id);
            ServicePro.get().getMainHomeData(params, new JsonCallback<NewHomeCarList>(NewHomeCarList.class) {
                @Override
                public void onSuccess(NewHomeCarList newHomeCarList) {
                    getMainHoDataSuccess = true;
                    updateRefresh();
                    // Success is recorded even when the body is null; in that case the screen
                    // keeps its previous data.
                    if (newHomeCarList != null) {
                        setHomeData(newHomeCarList);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    swipe_ly.finishRefreshing();
                    ToastUtil.showMessage("" + errorMsg);
                }
            });
        } else {
            ToastUtil.showMessage("未获取到您的位置信息");
        }
    }

    /**
     * 将首页数据解析加载到控件上
     *
     * @param newHomeCarList 重新刷新后获取到的数据
     */
    private void setHomeData(NewHomeCarList newHomeCarList) {
        prices.clear();
        prices.addAll(newHomeCarList.getData().getCondition_lists().price);
        priceAdapter.notifyDataSetChanged();
        brands.clear();
        brands.addAll(newHomeCarList.getData().getCondition_lists().brand);
        // A placeholder brand with id 0 and the name 更多 is appended after the server brands. The
        // brand click handler relies on it being the last item.
        brands.add(new NewHomeCarList.Data.ConditionLists.brand("0", "更多"));
        brandAdapter.notifyDataSetChanged();
        // A null home_list leaves the previous like items on screen.
        if (newHomeCarList.getData().getHome_list() != null) {
            likeBeans.clear();
            likeBeans.addAll(newHomeCarList.getData().getHome_list());
            likeAdapter.notifyDataSetChanged();
        }

        if (newHomeCarList.getData().getSpecial() != null) {
            specials.clear();
            specials.addAll(newHomeCarList.getData().getSpecial());
            // The zone texts are set only when there are at least two specials. With one or none,
            // the old texts stay.
            if (specials.size() > 1) {
                zone_title_one.setText(specials.get(0).title);
                sub_title_one.setText(specials.get(0).sub_title);
                zone_title_two.setText(specials.get(1).title);
                sub_title_two.setText(specials.get(1).sub_title);
            }
        }

        //活动的展示
        Map<String, NewHomeCarList.Data.AdLists.PositionSecond> huodong = newHomeCarList.getData().getAd_lists();
        for (Map.Entry<String, NewHomeCarList.Data.AdLists.PositionSecond> entry : huodong.entrySet()) {
            switch (entry.getKey()) {
                case "position_4":
                    iv_eleven_two.setVisibility(View.VISIBLE);
                    NewHomeCarList.Data.AdLists.PositionSecond positionSecond4 = newHomeCarList.getData().getAd_lists().get("position_4");
                    String image = positionSecond4.getImage();
                    // An empty image falls back to a bundled GIF. A loop count of 0 makes it
                    // repeat without end.
                    if (!TextUtils.isEmpty(image)) {
                        Glide.with(this).load(image).into(iv_eleven_two);
                    } else {
                        try {
                            //加载本地gif
                            GifDrawable gifDrawable = new GifDrawable(this.getResources(), R.drawable.ic_yuandan);
                            gifDrawable.setLoopCount(0);
                            iv_eleven_two.setImageDrawable(gifDrawable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The handler reads from the newHomeCarList of this call, so it opens the
                    // position_4 page from the most recent load.
                    iv_eleven_two.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            Intent intent = new Intent(NewBannerActivity.this, WebViewActivity.class);
                            String token = SPUtils.getString("token");
                            intent.putExtra("url", newHomeCarList.getData().getAd_lists().get("position_4").getUrl());
                            intent.putExtra("title", newHomeCarList.getData().getAd_lists().get("position_4").getTitle());
                            intent.putExtra("share_abstract", newHomeCarList.getData().getAd_lists().get("position_4").getShare_abstract());
                            intent.putExtra("thumb_img", newHomeCarList.getData().getAd_lists().get("position_4").getThumb_img());
                            intent.putExtra("city_id", city_id);
                            startActivity(intent);
                            UmengStatisticsUtils.countNum(NewBannerActivity.this, "function", newHomeCarList.getData().getAd_lists().get("position_4").getUrl());
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Closes the refresh header only when both the city lookup and the home data have succeeded at
     * least once.
     */
    private void updateRefresh() {
        if (getCitySuccess && getMainHoDataSuccess) {
            swipe_ly.finishRefreshing();
        }
    }

    @Override
    public void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pagesize", "10");
        doHomePost("homeList", map);
    }


    private void getVideoList() {
        HttpParams params = new HttpParams();
        ServicePro.get().getHotVideoList(params, new JsonCallback<HotVideoList>(HotVideoList.class) {
            @Override
            public void onSuccess(HotVideoList videoList) {
                List<HotVideoList.Data> videos = videoList.getData();
                // The video section is shown only when at least one video came back; an empty or
                // null list hides it.
                if (videos != null && videos.size() > 0) {
                    ll_video.setVisibility(View.VISIBLE);
                    videoBeans.clear();
                    videoBeans.addAll(videos);
                    hotVideoAdapter.notifyDataSetChanged();
                } else {
                    ll_video.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.more_hot_video:
                Intent intentRim = new Intent(this, RimActivity.class);
                intentRim.putExtra("isShowKnow", true);
                startActivity(intentRim);
                break;
            case R.id.tv_search:
                UmengStatisticsUtils.countNum(NewBannerActivity.this,"search");
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.iv_join:
                //        是否有token，没有唤起登录进入登录页面
                if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
                    // The push flag is reset before the message screen opens.
                    ACacheConstant.PUSH = false;
                    MyApplication.getInstance().logActivity();
                    Intent intent = new Intent();
                    intent.setClass(this, NewMessageActivity.class);
                    startActivity(intent);
                } else {
                    new UnLoginDialog(this, R.style.dialog, "您还有没有登录，请登录？", "取消", "确定",
                            (dialog, confirm) -> {
                                if (confirm) {
                                    startActivity(new Intent(this, LoginNewActivity.class));
                                    dialog.dismiss();
                                } else {
                                    TabManagerActivity.setCurentTab(0);
                                }
                            }).setTitle("提示").show();
                }

                break;
            case R.id.tv_select:
                // Unlike the dialog path in getEnterCityData, this opens city selection with
                // isSupport true. It uses the same request code, 10.
                Intent intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("isSupport", true);
                startActivityForResult(intent, 10);
                break;
            case R.id.ll_five:
                startActivity(new Intent(this, VideoListActivity.class));
                break;
            case R.id.ll_one:
                startActivity(new Intent(this, KnowCarActivity.class));
                break;
            case R.id.ll_drive:
                Intent intentMode = new Intent(this, SayCarActivity.class);
                startActivity(intentMode);
                break;
            case R.id.ll_car:
                Intent intentCar = new Intent(this, CarZoneActivity.class);
                intentCar.putExtra("isBack", true);
                intentCar.putExtra("title", "神车专区");
                intentCar.putExtra("type", 8);
                startActivity(intentCar);

                break;
            case R.id.ll_new:
                startActivity(new Intent(this, EssayListActivity.class));
                break;
            case R.id.ll_zone_one:
                // Guarded by the list size, so a tap before any specials have loaded does nothing.
                if (specials.size() > 0) {
                    Intent intentZoneOne = new Intent(this, ZoneFunctionActivity.class);
                    intentZoneOne.putExtra("type", 1);
                    intentZoneOne.putExtra("special_id", specials.get(0).special_id + "");
                    intentZoneOne.putExtra("main_tonal", specials.get(0).main_tonal);
                    intentZoneOne.putExtra("title", specials.get(0).title);
                    intentZoneOne.putExtra("sub_title", specials.get(0).sub_title);
                    intentZoneOne.putExtra("image", specials.get(0).image);
                    startActivity(intentZoneOne);
                    UmengStatisticsUtils.countNum(NewBannerActivity.this, "home_area", "views", "浏览数：" + specials.get(0).title);
                }
                break;
            case R.id.ll_zone_two:
                // The second tile needs at least two specials.
                if (specials.size() > 1) {
                    Intent intentZoneTwo = new Intent(this, ZoneFunctionActivity.class);
                    intentZoneTwo.putExtra("type", 2);
                    intentZoneTwo.putExtra("special_id", specials.get(1).special_id + "");
                    intentZoneTwo.putExtra("main_tonal", specials.get(1).main_tonal);
                    intentZoneTwo.putExtra("title", specials.get(1).title);
                    intentZoneTwo.putExtra("sub_title", specials.get(1).sub_title);
                    intentZoneTwo.putExtra("image", specials.get(1).image);
                    startActivity(intentZoneTwo);
                    UmengStatisticsUtils.countNum(NewBannerActivity.this, "home_area", "views", "浏览数：" + specials.get(1).title);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the homeList code is acted on; the flag it sets is not read by updateRefresh.
     */
    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        String json = jsonObject.toString();
        switch (trxcode) {
            //顶部轮播图列表数据
            case "homeList":
                getPostDataSuccess = true;
                updateRefresh();
                setBanner(json);
                break;

            default:
                break;
        }
    }

    //将获取到的Banner列表加载到首页的Banner上
    private void setBanner(String json) {
        HomeBannerBean homeBannerBean = GsonUtil.parseJsonWithGson(json, HomeBannerBean.class);
        bannerBeans = homeBannerBean.getBanner();
        images.clear();
        ArrayList<BannerInfo> arrayList = new ArrayList<>();
        List<Object> urls = new ArrayList<>();
        if (bannerBeans != null) {
            for (HomeBannerBean.BannerBean bannerBean : bannerBeans) {
                images.add(bannerBean.getImage());
                // A path without http anywhere in it gets the image host prepended. For example,
                // /a.jpg becomes the host followed by /a.jpg. The background image follows the
                // same rule.
                arrayList.add(new BannerInfo(bannerBean.getImage().contains("http") ? bannerBean.getImage() : "http://images.autolease.example" + bannerBean.getImage(), bannerBean.getTitle()));
                urls.add(bannerBean.getBackground_image().contains("http") ? bannerBean.getBackground_image() : "http://images.autolease.example" + bannerBean.getBackground_image());
            }
            loopLayout.setOnLoadImageViewListener(new OnDefaultImageViewLoader() {
                @Override
                public void onLoadImageView(ImageView imageView, Object object) {
                    // Each slide is loaded as a bitmap and wrapped in a drawable with rounded
                    // corners, so the corners are applied to the image itself.
                    Glide.with(imageView.getContext()).asBitmap().load(object).into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(NewBannerActivity.this.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(NewBannerActivity.this.getResources().getDimension(R.dimen.normal_20dp));
                            circularBitmapDrawable.setAntiAlias(true);
                            circularBitmapDrawable.setDither(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                }
            });
            loopLayout.setOnBannerItemClickListener(this);
            if (arrayList.size() != 0) {
                loopLayout.setLoopData(arrayList);
                // The background URLs go to the container, and the container is linked to the
                // loop, so the background follows the current slide.
                bannerBgContainer.setBannerBackBg(this, urls);
                loopLayout.setBannerBgContainer(bannerBgContainer);
                loopLayout.startLoop();
            }
        }
    }

    /**
     * @param index 轮播顶部图控件被点击时跳转对应界面
     * @param banner 轮播数据
     */
    @Override
    public void onBannerClick(int index, ArrayList<BannerInfo> banner) {
        Intent intent = new Intent(this, WebViewActivity.class);
        if (TextUtils.isEmpty(bannerBeans.get(index).getUrl())) {
            intent.putExtra("url", bannerBeans.get(index).getContent());
        } else {
            intent.putExtra("url", bannerBeans.get(index).getUrl());
        }
        intent.putExtra("title", bannerBeans.get(index).getTitle());
        intent.putExtra("city_id", city_id);

        startActivity(intent);
        UmengStatisticsUtils.countNum(NewBannerActivity.this, "banner", "title", bannerBeans.get(index).getTitle());
    }

    // 城市选择完成后，刷新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 10:
                    String city = data.getStringExtra("city");
                    String cityId = data.getStringExtra("city_id");
                    city_id = cityId;
                    tv_select.setText(city);
                    SPUtils.putString(ACacheConstant.CITY_ID, city_id);
                    getData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * js跟java进行通信的类
     **/

    private class JsInterface {

        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }

        //View 详情
        @JavascriptInterface
        public void openVehicleDetail(String cx_id, String vehicle_id, String market_or_special_type) {
            Intent intent = new Intent();
            intent.setClass(NewBannerActivity.this, CarDetailJdActivity.class);
            intent.putExtra("cx_id", cx_id);
            intent.putExtra("vehicle_id", vehicle_id);
            // A null type from the page defaults to "0".
            intent.putExtra("market_or_special_type", market_or_special_type == null ? "0" : market_or_special_type);
            intent.putExtra("city_id", city_id);
            startActivity(intent);
        }

        @JavascriptInterface
        public void v3carDetail(String uv_id, String type, String cx_id, String vehicle_id, String market_or_special_type) {
            Intent intent = new Intent();
            intent.setClass(NewBannerActivity.this, CarDetailNewActivity.class);
            intent.putExtra("uv_id", uv_id);
            intent.putExtra("cx_id", cx_id);
            intent.putExtra("vehicle_id", vehicle_id);
            intent.putExtra("market_or_special_type", market_or_special_type == null ? "0" : market_or_special_type);
            intent.putExtra("city_id", city_id);
            startActivity(intent);
            UmengStatisticsUtils.countNum(NewBannerActivity.this, "look_car", "car_detail", "车辆详情");
        }

        //       专区
        @JavascriptInterface
        public void specialList(String title, String sub_title, String special_id, String main_tonal, String image) {
            Intent intent = new Intent();
            intent.setClass(NewBannerActivity.this, ZoneFunctionActivity.class);
            intent.putExtra("special_id", special_id);
            // A # is put in front of the colour from the page; for example, FF6600 becomes
            // #FF6600. The zone taps in onClick pass main_tonal unchanged.
            intent.putExtra("main_tonal", "#" + main_tonal);
            intent.putExtra("title", title);
            intent.putExtra("sub_title", sub_title);
            intent.putExtra("image", image);
            startActivity(intent);
            UmengStatisticsUtils.countNum(NewBannerActivity.this, "home_area", "views", "浏览数：" + title);

        }

        //View 点击更多车辆页面查询车辆数据
        @JavascriptInterface
        public void openMoreVehicle(String brand_id, String vehicle_id, String vehicle_price, String monthpay, String deposit, String orderby, String search) {
            Intent intent = new Intent();
            intent.setClass(NewBannerActivity.this, CarZoneActivity.class);
            intent.putExtra("brand_id", brand_id);
            intent.putExtra("vehicle_id", vehicle_id);
            intent.putExtra("vehicle_price", vehicle_price);
            intent.putExtra("monthpay", monthpay);
            intent.putExtra("deposit", deposit);
            intent.putExtra("orderby", orderby);
            intent.putExtra("keySearch", search);
            startActivity(intent);
        }

        @JavascriptInterface
        public void homeActivity() {
            Intent intent = new Intent(NewBannerActivity.this, WebViewActivity.class);
            intent.putExtra("url", "http://m.autolease.example/h5/activity/a201901025");
            intent.putExtra("city_id", city_id);
            startActivity(intent);
            UmengStatisticsUtils.countNum(NewBannerActivity.this, "function", "http://m.autolease.example/h5/activity/a201901025");
        }

        @JavascriptInterface
        public void openUrl(String url) {
            Intent intent = new Intent(NewBannerActivity.this, WebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
            UmengStatisticsUtils.countNum(NewBannerActivity.this, "function", url);
        }
    }
}
