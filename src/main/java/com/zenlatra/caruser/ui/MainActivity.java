/*
 * Drives the home screen of the car app: onCreate binds views, requests the city list, the
 * carousel list and the home car data, then adds the section fragments. Replies come back through
 * onNetJSONObject and onNetJSONArray, routed by their trxcode. They fill the carousel, the four ad
 * slots, the price and brand tag grids and the section headers. State those replies set, such as
 * city_id, joinLength, price, brand and newHomeCarList, is read by click listeners at tap time, so
 * a tap uses whatever the last handled reply left. Scrolling fades the toolbar over the carousel,
 * and onResume refreshes the join-application count.
 */
package com.zenlatra.caruser.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.ViewTarget;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CityBean;
import com.zenlatra.caruser.bean.EventBusBean;
import com.zenlatra.caruser.ui.main.bean.HomeBannerBean;
import com.zenlatra.caruser.bean.NewHomeCarList;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.fragment.home.BrandListsFragment;
import com.zenlatra.caruser.fragment.home.HomeListFragment;
import com.zenlatra.caruser.fragment.home.HotCarFragment;
import com.zenlatra.caruser.fragment.home.NewArrivalFragment;
import com.zenlatra.caruser.fragment.home.NewCarFragment;
import com.zenlatra.caruser.fragment.home.OldCarFragment;
import com.zenlatra.caruser.fragment.home.PromotionalSpecialFragment;
import com.zenlatra.caruser.util.GlideImageLoader;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.view.my.fresh.RefreshListenerAdapter;
import com.zenlatra.caruser.view.my.fresh.SinaRefreshView;
import com.zenlatra.caruser.view.my.fresh.TwinklingRefreshLayout;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnBannerListener so carousel taps arrive in OnBannerClick with the tapped position;
 * the other taps go through onClick, which bindView registers on most buttons.
 */
public class MainActivity extends BaseActivity implements OnBannerListener {
    /**
     * Set to the Universal Image Loader singleton and initialized with a default configuration
     * each time a newHomeCarList reply is handled.
     */
    protected ImageLoader imageLoader;
    LayoutInflater inflater;
    /**
     * Holds the current list choice: "new" by default, or "shangxin" after a new-arrival or
     * hot-car button tap. Pull-to-refresh posts it inside an EventBusBean.
     */
    private String userselect = "";
    private View view;
    private BroadcastReceiver myBroadCastReceiver;
    private TwinklingRefreshLayout swipeRefreshLayout;
    private EditText etSearch;
    /**
     * Shared by initFragment and initPSFragment; each begins a fresh transaction, hides all
     * fragments, then adds or shows fragments and commits.
     */
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private HomeBannerBean homeBannerBean;
    private LinearLayout tvNew;
    private LinearLayout tvOld, tvBenefits, llJoin;
    private Button BNewArrival, BHotCar;
    private LinearLayout mLayout;
    private Toolbar toolbar;
    private ImageView iv_push, imgSearch, ivJoin;
    private ScrollView sl_main;
    private GridLayout flow_layout, flow_layout_car;
    /**
     * Section headers whose visibility and backgrounds come from the home car data; tv_new_arrival
     * and tv_hot_models also get their tap targets from it.
     */
    private RelativeLayout relativeBrandFirst, tv_car_areas, tv_promotional_special, tv_new_arrival, tv_hot_models, tv_new_arrival_banner, tv_hot_models_banner, tv_quick_search_car;
    private NewHomeCarList.Data.AdLists adLists;
    private TextView tv_new_title, tv_new_sub_title, tv_hot_title, tv_hot_sub_title;
    private Banner banner;
    private ImageView bannerFirst, bannerSecond, bannerThree, bannerFour;
    /**
     * Wrappers around the four ad images; each is made visible only when the matching position key
     * arrives in the home car data.
     */
    private FrameLayout banner_test_credit, fragme_banner_third, fragme_banner_second, fragme_banner_first;
    private HomeListFragment homeListFragment;
    private NewArrivalFragment newArrivalFragment;
    private HotCarFragment hotCarFragment;
    private BrandListsFragment brandListsFragment;
    private NewCarFragment newCarFragment;
    private OldCarFragment oldCarFragment;
    private PromotionalSpecialFragment promotionalSpecialFragment;
    private List<CityBean> cList;
    /**
     * Server id of the stored city, found in the getCity reply. It stays null until a name
     * matches, and is passed as the city_id extra to every web page opened here.
     */
    private String city_id;
    private LinearLayout llSearch;
    private NewHomeCarList newHomeCarList;
    /**
     * Copies of the price and brand filters from the last home car reply; the tag click listeners
     * index into these by the view tag at tap time.
     */
    private List<NewHomeCarList.Data.ConditionLists.price> price;
    private List<NewHomeCarList.Data.ConditionLists.brand> brand;
    private List<NewHomeCarList.Data.BrandLists> brandLists;
    private List<String> bList;
    private String key;
    /**
     * Alpha range for the toolbar fade while the carousel is scrolled past: 0 is transparent, 255
     * opaque.
     */
    private static final int START_ALPHA = 0;
    private static final int END_ALPHA = 255;

    /**
     * Number of join applications in the last applyList reply; above zero, the tv_old_linear tap
     * opens the application list instead of the agreement.
     */
    private int joinLength = 0;//判断加盟长度

    /**
     * bindView runs first because initPSFragment scrolls sl_main and the reply handlers fill views
     * it looks up. getCity, postData and getMainHomeDate each send one request, tagged getCity,
     * homeList and newHomeCarList. Those replies are handled in onNetJSONArray or onNetJSONObject.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_main2);
        bindView();
        getCity();
        postData();
        getMainHomeDate();
        initPSFragment();//添加首页各模块fragment
    }

    /**
     * Looks up the views, sets up the pull-to-refresh header and wires click handling. The
     * carousel listener, refresh listener and scroll fade are attached only when a city has been
     * stored.
     */
    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        // Starts as "new" so a refresh before any button tap still posts a value.
        userselect = "new";
        sl_main = findViewById(R.id.sl_main);
        iv_push = findViewById(R.id.iv_push); // 消息提示
        swipeRefreshLayout = findViewById(R.id.swipe_ly);
        inflater = LayoutInflater.from(this);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.ic_arrow);
        headerView.setTextColor(0xff745D5C);
        swipeRefreshLayout.setHeaderView(headerView);
        swipeRefreshLayout.setEnableLoadmore(false);// 禁用加载更多
        swipeRefreshLayout.setHeaderHeight(50);
        banner = findViewById(R.id.banner);

        bannerFirst = findViewById(R.id.banner_first);
        bannerSecond = findViewById(R.id.banner_second);
        bannerThree = findViewById(R.id.banner_third);
        bannerFour = findViewById(R.id.banner_four);
        fragme_banner_third = findViewById(R.id.fragme_banner_third);
        fragme_banner_second = findViewById(R.id.fragme_banner_second);
        fragme_banner_first = findViewById(R.id.fragme_banner_first);
        banner_test_credit = findViewById(R.id.banner_test_credit);

        tvNew = findViewById(R.id.tv_new_linear);
        etSearch = findViewById(R.id.et_search);
        tvNew.setOnClickListener(this);
        tvOld = findViewById(R.id.tv_old_linear);
        tvOld.setOnClickListener(this);
        tvBenefits = findViewById(R.id.tv_benefits_linear);
        tvBenefits.setOnClickListener(this);
        BNewArrival = findViewById(R.id.btn_new_arrival);
        BNewArrival.setOnClickListener(this);
        BHotCar = findViewById(R.id.btn_hot_car);
        BHotCar.setOnClickListener(this);
        tv_new_arrival = findViewById(R.id.tv_new_arrival);
        tv_new_arrival.setOnClickListener(this);
        tv_hot_models = findViewById(R.id.tv_hot_models);
        tv_hot_models.setOnClickListener(this);

        tv_new_title = findViewById(R.id.tv_new_title);
        tv_new_sub_title = findViewById(R.id.tv_new_sub_title);
        tv_hot_title = findViewById(R.id.tv_hot_title);
        tv_hot_sub_title = findViewById(R.id.tv_hot_sub_title);
        // ll_join is wired here even without a stored city; the llJoin field itself is assigned
        // only inside the else branch below.
        findViewById(R.id.ll_join).setOnClickListener(this);
        etSearch.setOnClickListener(this);
        flow_layout = findViewById(R.id.flow_layout);
        flow_layout_car = findViewById(R.id.flow_layout_car);
        mLayout = findViewById(R.id.main_linear);

        //搜索布局
        imgSearch = findViewById(R.id.home_search);
        llSearch = findViewById(R.id.lbl_search_main);

        tv_car_areas = findViewById(R.id.tv_car_areas);
        tv_promotional_special = findViewById(R.id.tv_promotional_special);
        tv_new_arrival_banner = findViewById(R.id.tv_new_arrival_banner);
        tv_hot_models_banner = findViewById(R.id.tv_hot_models_banner);
        tv_quick_search_car = findViewById(R.id.tv_quick_search_car);
        tv_quick_search_car.setOnClickListener(this);

        // Only null counts as missing here, so an empty stored city still takes the else branch.
        // When it is null, the banner listener, refresh listener, scroll fade, toolbar, llJoin,
        // ivJoin and relativeBrandFirst are all left unset.
        String city = SPUtils.getString(ACacheConstant.ADRESS_CITY);
        if (city == null) {
            ToastUtil.showMessage("请允许打开您的权限");
        } else {
            //        主页banner
            banner.setOnBannerListener(this);
            relativeBrandFirst = findViewById(R.id.tv_brand_list_first);

            swipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                    // Each pull posts the current userselect on the default EventBus; the header
                    // is closed after a fixed 2000 ms whether or not anything reloaded.
                    EventBus.getDefault().post(new EventBusBean(userselect));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishRefreshing();
                        }
                    }, 2000);
                }

            });
            toolbar = findViewById(R.id.toolbar);
            llJoin = findViewById(R.id.ll_join);
            ivJoin = findViewById(R.id.iv_join);

            // Fades the toolbar from transparent to opaque white over the first five eighths of
            // the carousel height, then switches the icons and search styling from light to dark.
            // Example: a carousel 400 px tall gives a switch point of 250; at scrollY 100 the
            // alpha is 100 / 400 * 255 = 63.75, cast to 63. Before layout the height is 0, so disY
            // < hight fails and the opaque branch runs.
            sl_main.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int disY = sl_main.getScrollY();//sl_main距离顶部的距离
                    int hight = banner.getHeight();//图片的高度
                    if (disY < hight) {
                        // Integer arithmetic: 400 * 5 / 8 = 250, and for heights not divisible by
                        // 8 the threshold is rounded down.
                        if (disY < hight * 5 / 8) {
                            imgSearch.setImageResource(R.mipmap.home_search_white);
                            etSearch.setHintTextColor(getResources().getColor(R.color.white_main));
                            ivJoin.setBackgroundResource(R.mipmap.home_bell_icon);
                            llSearch.setBackgroundResource(R.drawable.bg_edittext);
                            // The float cast comes before the division; without it, disY / hight
                            // would be integer division and always 0 inside this branch, since
                            // disY is below hight here.
                            float alpha = (float) disY / hight * (END_ALPHA - START_ALPHA);
                            toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        } else {
                            imgSearch.setImageResource(R.mipmap.home_search_ash);
                            ivJoin.setBackgroundResource(R.mipmap.home_bell_linear_icon);
                            etSearch.setHintTextColor(getResources().getColor(R.color.grgray));
                            llSearch.setBackgroundResource(R.drawable.bg_edittext_two);
                            toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        }
                    } else {
                        imgSearch.setImageResource(R.mipmap.home_search_ash);
                        ivJoin.setBackgroundResource(R.mipmap.home_bell_linear_icon);
                        etSearch.setHintTextColor(getResources().getColor(R.color.grgray));
                        llSearch.setBackgroundResource(R.drawable.bg_edittext_two);
                        toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                }
            });
        }
    }


    @Override
    public void postData() {
        // Asks for the first ten carousel entries; the reply is handled under trxcode homeList in
        // onNetJSONObject.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pagesize", "10");
        doHomePost("homeList", map);//主页 轮播图

    }

    /**
     * 主页 数据中心
     */
    public void getMainHomeDate() {
        // Both null and empty count as missing here; in that case no request is sent and the ad
        // slots, tag grids and section headers are not filled by this class.
        Map<String, String> map2 = new HashMap<>();
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            map2.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));//城市名称
            doHomePost("newHomeCarList", map2);
        } else {
            ToastUtil.showMessage("未获取到您的位置信息");
        }
    }

    /**
     * 查看加盟权限
     */
    public void isJiameng() {
        // Runs on every onResume. Without a token no request is sent, and joinLength keeps its
        // previous value, 0 at start.
        if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
            String token = SPUtils.getString("token");
            // Only a masked placeholder is logged, not the token value.
            LogUtil.e("token: ***");
            Map<String, String> map = new HashMap<>();
            map.put("token", token);
            doHomePost("applyList", map);//已申请的加盟列表
        }
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every view; then the id picks the branch, and ids without a
        // branch do nothing more here.
        super.onClick(view);
        if (view.getId() == R.id.ll_join) {
            // Without a token a login prompt is shown: confirming opens LoginActivity and
            // dismisses the prompt, declining switches the host tab to index 0.
            if (TextUtils.isEmpty(SPUtils.getString("token"))) {
                new UnLoginDialog(MainActivity.this, R.style.dialog, "您还有没有登录，请登录？", new UnLoginDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            dialog.dismiss();
                        } else {
                            TabManagerActivity.setCurentTab(0);
                        }
                    }
                }).setTitle("提示").show();
            } else {
                // Clearing PUSH makes onResume hide the iv_push indicator when the user comes back
                // from the message screen.
                ACacheConstant.PUSH = false;
                MyApplication.getInstance().logActivity();
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, MessageActivity.class);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.tv_new_linear) {
            // Also records "new" as the list choice for later refreshes.
            userselect = "new";
            Intent intent = new Intent(MainActivity.this, LookCarNewActivity.class);
            intent.putExtra("tag", "new");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_old_linear) {
            Intent intent = new Intent();
            // joinLength comes from the last applyList reply, which is only requested when a token
            // exists; with no reply yet it is 0 and the agreement screen opens.
            if (joinLength > 0) {
                intent.setClass(MainActivity.this, JoinListActivity.class);
            } else {
                intent.setClass(MainActivity.this, JoinAgreementActivity.class);
            }
            startActivity(intent);
        } else if (view.getId() == R.id.tv_benefits_linear) {
            //优惠活动
            String urlAPI = "http://car-app.example";
            // The page address is the fixed base plus the activity path, shown under a fixed
            // title.
            Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
            intent.putExtra("url", urlAPI + "/h5/activity/caigou");
            intent.putExtra("title", "企业购车");
            startActivity(intent);
        } else if (view.getId() == R.id.btn_car_type) {
            TabManagerActivity.setCurentTab(1);
        } else if (view.getId() == R.id.et_search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (view.getId() == R.id.btn_new_arrival) {
            // Both the new-arrival and hot-car buttons record "shangxin" and open the car list
            // without extras, so the two buttons lead to the same screen.
            userselect = "shangxin";
            Intent intent = new Intent(MainActivity.this, LookCarNewActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btn_hot_car) {
            userselect = "shangxin";
            Intent intent = new Intent(MainActivity.this, LookCarNewActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_quick_search_car) {
            Intent intent = new Intent(MainActivity.this, LookCarNewActivity.class);
            startActivity(intent);
        }
    }


    //返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onNetJSONObject(JSONObject jsonObject, String trxcode) {
        // super handles the reply first; this override then acts only on homeList and
        // newHomeCarList and ignores other codes.
        super.onNetJSONObject(jsonObject, trxcode);
        //广告轮播
        if (trxcode.equals("homeList")) {
            // vList is rebuilt from scratch on every homeList reply, one image URL per carousel
            // entry.
            homeBannerBean = new Gson().fromJson(jsonObject.toString(), HomeBannerBean.class);
            vList = new ArrayList<>();
            for (int i = 0; i < homeBannerBean.getBanner().size(); i++) {
                Log.e("----->", "onNetJSONObject: " + homeBannerBean.getBanner().get(i).getImage());
                vList.add(homeBannerBean.getBanner().get(i).getImage());
            }
            // The carousel only starts with at least one image. The slide delay is the first
            // entry's dtime in seconds, so "3" gives 3000 ms. A dtime that is not a whole number
            // makes parseInt throw NumberFormatException.
            if (!vList.isEmpty()) {
                banner.setImages(vList)//设置图片资源
                        .setDelayTime(Integer.parseInt(homeBannerBean.getBanner().get(0).getDtime().toString()) * 1000)
                        .setImageLoader(new GlideImageLoader()).start();//设置图片加载器
            }
        }
        //主页 车辆数据
        else if (trxcode.equals("newHomeCarList")) {
            // The reply object is wrapped under a data key so Gson can map it onto what getData
            // returns; Gson's fromJson reads leniently, which accepts the unquoted key. For a
            // reply {"x":1} the parsed text is {data:{"x":1}}.
            String data = "{data:" + jsonObject.toString() + "}";
            newHomeCarList = new Gson().fromJson(data, NewHomeCarList.class);
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
            //首先进行适用LinkedHashMap的泛型转换
            if ((newHomeCarList.getData().getAd_lists() instanceof Map)) {
                // The loop variable key shadows the field of the same name. Each listener captures
                // its own iteration's key and looks the entry up again in newHomeCarList at tap
                // time, so a later reply changes where an existing slot leads.
                for (String key : ((Map<String, NewHomeCarList.Data.AdLists.PositionSecond>) newHomeCarList.getData().getAd_lists()).keySet()) {
                    //根据key获取到对应的value的值
                    if (key.equals("position_1")) {
                        // If the load fails, Glide shows the bundled fallback image instead.
                        Glide.with(this).load(newHomeCarList.getData().getAd_lists().get(key).getImage()).error(R.mipmap.home_activity_banner).into(bannerFirst);
                        fragme_banner_first.setVisibility(View.VISIBLE);
                        bannerFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                                intent.putExtra("url", newHomeCarList.getData().getAd_lists().get(key).getUrl());
                                intent.putExtra("title", newHomeCarList.getData().getAd_lists().get(key).getTitle());
                                intent.putExtra("share_abstract", newHomeCarList.getData().getAd_lists().get(key).getShare_abstract());
                                intent.putExtra("thumb_img", newHomeCarList.getData().getAd_lists().get(key).getThumb_img());
                                intent.putExtra("city_id", city_id);
                                startActivity(intent);
                            }
                        });
                    }
                    if (key.equals("position_2")) {
                        Glide.with(this).load(newHomeCarList.getData().getAd_lists().get(key).getImage()).error(R.mipmap.home_advertisement_banner).into(bannerSecond);
                        fragme_banner_second.setVisibility(View.VISIBLE);
                        bannerSecond.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                                intent.putExtra("url", newHomeCarList.getData().getAd_lists().get(key).getUrl());
                                intent.putExtra("title", newHomeCarList.getData().getAd_lists().get(key).getTitle());
                                intent.putExtra("share_abstract", newHomeCarList.getData().getAd_lists().get(key).getShare_abstract());
                                intent.putExtra("thumb_img", newHomeCarList.getData().getAd_lists().get(key).getThumb_img());
                                intent.putExtra("city_id", city_id);
                                startActivity(intent);
                            }
                        });
                    }
                    if (key.equals("position_3")) {
                        Glide.with(this).load(newHomeCarList.getData().getAd_lists().get(key).getImage()).error(R.mipmap.home_missingpicture_banner).into(bannerThree);
                        fragme_banner_third.setVisibility(View.VISIBLE);
                        bannerThree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                                intent.putExtra("url", newHomeCarList.getData().getAd_lists().get(key).getUrl());
                                intent.putExtra("title", newHomeCarList.getData().getAd_lists().get(key).getTitle());
                                intent.putExtra("share_abstract", newHomeCarList.getData().getAd_lists().get(key).getShare_abstract());
                                intent.putExtra("thumb_img", newHomeCarList.getData().getAd_lists().get(key).getThumb_img());
                                intent.putExtra("city_id", city_id);
                                startActivity(intent);
                            }
                        });

                    }
                    if (key.equals("position_4")) {
                        Glide.with(this).load(newHomeCarList.getData().getAd_lists().get(key).getImage()).error(R.mipmap.home_missingpicture_banner).into(bannerFour);
                        banner_test_credit.setVisibility(View.VISIBLE);
                        bannerFour.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                                intent.putExtra("url", newHomeCarList.getData().getAd_lists().get(key).getUrl());
                                intent.putExtra("title", newHomeCarList.getData().getAd_lists().get(key).getTitle());
                                intent.putExtra("share_abstract", newHomeCarList.getData().getAd_lists().get(key).getShare_abstract());
                                intent.putExtra("thumb_img", newHomeCarList.getData().getAd_lists().get(key).getThumb_img());
                                intent.putExtra("city_id", city_id);
                                startActivity(intent);
                            }
                        });

                    }

                }
            }
            /*开始循环价格*/
            price = new ArrayList<>();
            // price is replaced on each reply with a copy of the price filters, then one tag view
            // per entry is inflated into flow_layout.
            for (int i = 0; i < newHomeCarList.getData().getCondition_lists().price.size(); i++) {
                price.add(newHomeCarList.getData().getCondition_lists().price.get(i));
            }
            for (int j = 0; j < price.size(); j++) {
                FrameLayout rl = (FrameLayout) inflater.inflate(R.layout.flow_main_price_layout, flow_layout, false);
                TextView tv = (TextView) rl.findViewById(R.id.tv);
                tv.setText(price.get(j).getName());
                // The tag holds the index. At tap time the listener reads it back and sends that
                // entry's shaixuan_id and type as keyPrice and typePrice.
                rl.setTag(j);
                flow_layout.addView(rl);
                rl.setClickable(false);//设置view不可点击
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int mm = (int) v.getTag();
                        Intent intent = new Intent();
                        intent.setClass(MainActivity.this, LookCarNewActivity.class);
                        intent.putExtra("keyPrice", price.get(mm).getShaixuan_id());
                        intent.putExtra("typePrice", price.get(mm).getType());
                        startActivity(intent);
                    }
                });
            }
            /*开始循环品牌*/
            brand = new ArrayList<>();
            // Same pattern for brands: each tag shows the brand name and logo and, when tapped,
            // sends its brand_id as keyBrand.
            for (int i = 0; i < newHomeCarList.getData().getCondition_lists().brand.size(); i++) {
                brand.add(newHomeCarList.getData().getCondition_lists().brand.get(i));
            }
            for (int j = 0; j < brand.size(); j++) {
                FrameLayout rl = (FrameLayout) inflater.inflate(R.layout.flow_main_brand_layout, flow_layout_car, false);
                TextView tv = (TextView) rl.findViewById(R.id.tv);
                ImageView tvImg = (ImageView) rl.findViewById(R.id.tv_img);
                tv.setText(brand.get(j).getBrand_name());
                // The logo is read from the parsed list at the same index j as the copy in brand,
                // so text and logo come from the same entry.
                Glide.with(this).load(newHomeCarList.getData().getCondition_lists().brand.get(j).getBrand_car_logo()).error(R.drawable.bao_ma).into(tvImg);
                rl.setTag(j);
                flow_layout_car.addView(rl);//填充标签
                rl.setClickable(false);//设置view不可点击
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int mm = (int) v.getTag();
                        Intent intent = new Intent();
                        intent.setClass(MainActivity.this, LookCarNewActivity.class);
                        intent.putExtra("keyBrand", brand.get(mm).getBrand_id());
                        startActivity(intent);
                    }
                });
            }
            // The promotion section is shown when its list is non-empty; this handler has no
            // branch that hides it again.
            if (newHomeCarList.getData().getPromotion_lists().size() > 0) {
                tv_promotional_special.setVisibility(View.VISIBLE);
            }
            // The new-arrival banner's visibility depends on the latest list's vehicles.
            if (newHomeCarList.getData().getLatest_lists().getVehicle_lists().size() > 0) {
                tv_new_arrival_banner.setVisibility(View.VISIBLE);
            }
            // tv_new_arrival is a RelativeLayout, not an ImageView, so a ViewTarget is used and
            // the loaded drawable's current state is set as the layout's background.
            Glide.with(this).load(newHomeCarList.getData().getLatest_lists().getImage()).into(new ViewTarget<View, Drawable>(tv_new_arrival) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                    view.setBackground(resource.getCurrent());
                }
            });
            tv_new_title.setText(newHomeCarList.getData().getLatest_lists().getTitle());
            tv_new_sub_title.setText(newHomeCarList.getData().getLatest_lists().getSub_title());
            //动车商新车上新
            if (newHomeCarList.getData().getLatest_lists().getUrl() != null && !newHomeCarList.getData().getLatest_lists().getUrl().isEmpty()) {
                // These listeners replace the one set in bindView, which reaches onClick where no
                // branch matches tv_new_arrival. With a non-empty url the tap opens the web page
                // with share extras; with a null or empty url it opens the car list.
                tv_new_arrival.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                        intent.putExtra("url", newHomeCarList.getData().getLatest_lists().getUrl());
                        intent.putExtra("title", newHomeCarList.getData().getLatest_lists().getTitle());
                        intent.putExtra("share_abstract", newHomeCarList.getData().getLatest_lists().getShare_abstract());
                        intent.putExtra("thumb_img", newHomeCarList.getData().getLatest_lists().getThumb_img());
                        intent.putExtra("city_id", city_id);
                        startActivity(intent);
                    }
                });
            } else {
                tv_new_arrival.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, LookCarNewActivity.class);
                        startActivity(intent);
                    }
                });
            }
            // The hot-model block mirrors the new-arrival block: visibility from its vehicle list,
            // a background image, titles, and a listener that picks the web page or the car list
            // by url.
            if (newHomeCarList.getData().getHot_lists().getVehicle_lists().size() > 0) {
                tv_hot_models_banner.setVisibility(View.VISIBLE);
            }
            Glide.with(this).load(newHomeCarList.getData().getHot_lists().getImage()).into(new ViewTarget<View, Drawable>(tv_hot_models) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                    view.setBackground(resource.getCurrent());
                }
            });
            tv_hot_title.setText(newHomeCarList.getData().getHot_lists().getTitle());
            tv_hot_sub_title.setText(newHomeCarList.getData().getHot_lists().getSub_title());
            //热款车型
            if (newHomeCarList.getData().getHot_lists().getUrl() != null && !newHomeCarList.getData().getHot_lists().getUrl().isEmpty()) {
                tv_hot_models.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                        intent.putExtra("url", newHomeCarList.getData().getHot_lists().getUrl());
                        intent.putExtra("title", newHomeCarList.getData().getHot_lists().getTitle());
                        intent.putExtra("share_abstract", newHomeCarList.getData().getHot_lists().getShare_abstract());
                        intent.putExtra("thumb_img", newHomeCarList.getData().getHot_lists().getThumb_img());
                        intent.putExtra("city_id", city_id);
                        startActivity(intent);
                    }
                });
            } else {
                tv_hot_models.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, LookCarNewActivity.class);
                        startActivity(intent);
                    }
                });
            }

            // The car-area section appears if at least one brand has vehicles; the loop sets it
            // again for each such brand.
            if (newHomeCarList.getData().getBrand_lists().size() > 0) {
                for (int i = 0; i < newHomeCarList.getData().getBrand_lists().size(); i++) {
                    if (newHomeCarList.getData().getBrand_lists().get(i).getVehicle_lists().size() > 0) {
                        tv_car_areas.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The no-vehicles toast needs the promotion, hot and latest lists all empty. Then one
            // toast is queued per brand without vehicles, so three brands with two empty give two
            // toasts. No brands at all gives a single toast, and if every brand has vehicles there
            // is none.
            if (newHomeCarList.getData().getPromotion_lists().size() == 0 && newHomeCarList.getData().getHot_lists().getVehicle_lists().size() == 0 && newHomeCarList.getData().getLatest_lists().getVehicle_lists().size() == 0) {
                if (newHomeCarList.getData().getBrand_lists().size() > 0) {
                    for (int i = 0; i < newHomeCarList.getData().getBrand_lists().size(); i++) {
                        if (newHomeCarList.getData().getBrand_lists().get(i).getVehicle_lists().size() <= 0) {
                            Toast.makeText(this, "该地区没有车辆", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (newHomeCarList.getData().getBrand_lists().size() == 0) {
                    Toast.makeText(this, "该地区没有车辆", Toast.LENGTH_SHORT).show();
                }
            }
            // After the home data is applied, a broadcast with a fixed action and a name extra is
            // sent to any registered receiver.
            Intent intent = new Intent();
            intent.setAction("com.zenlatra.caruser.receiver.mytest");
            intent.putExtra("name", "tester");
            sendBroadcast(intent);
        }
    }

    /**
     * 获取城市信息
     */
    private void getCity() {
        // Sends an empty parameter map; the reply arrives as an array under trxcode getCity in
        // onNetJSONArray.
        Map<String, String> map = new HashMap<>();
        doVehiclePost("getCity", map);//获取城市列表
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        // The applyList reply is counted before the try block; its items are not parsed, only
        // their number is kept.
        if (trxcode.equals("applyList")) {
            joinLength = jsonArray.length();
        }
        // A JSONException while reading an entry stops the loop, leaving cList partly filled and
        // city_id unchanged.
        try {
            Gson gson = new Gson();
            //获取服务城市列表
            if (trxcode.equals("getCity")) {
                cList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    CityBean cityBean = gson.fromJson(json.toString(), CityBean.class);
                    cList.add(cityBean);
                }
                // Matches by exact name against the stored city. When several entries match, the
                // last one wins; when none match, city_id keeps its earlier value.
                for (int i = 0; i < cList.size(); i++) {
                    if (cList.get(i).getName().equals(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
                        city_id = cList.get(i).getCity_id();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Image URLs for the carousel, rebuilt on each homeList reply.
     */
    private List<String> vList;

    /**
     * Carousel autoplay is started here and stopped in onStop, so it runs only between the two.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
        LogUtil.e("=====================onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("=====================onResume");
        // Shows the message indicator while ACacheConstant.PUSH is set; the ll_join branch of
        // onClick clears it before opening messages.
        iv_push.setVisibility(ACacheConstant.PUSH ? View.VISIBLE : View.GONE);
        // Re-queries join applications so joinLength is refreshed each time the screen returns to
        // the front.
        isJiameng();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("=====================onStop");
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("=====================onRestart");
    }

    /**
     * 切换新车、旧车fragment
     */
    private void initFragment(int index) {
        //首先重置当前的scrollview
        sl_main.scrollTo(0, 0);
        sl_main.smoothScrollTo(0, 0);
        fragmentManager = getSupportFragmentManager();
        this.transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        // Index 0 shows the new-car fragment and 1 the old-car fragment, each created on first
        // use; any other index only commits the hide.
        switch (index) {
            case 0:
                // Fragments are created once and kept; later calls show the kept instance instead
                // of adding a second one with the same tag.
                if (newCarFragment == null) {
                    newCarFragment = new NewCarFragment();
                    this.transaction.add(R.id.main_frame, newCarFragment, "new");
                } else {
                    this.transaction.show(newCarFragment);
                }
                break;
            case 1:
                if (oldCarFragment == null) {
                    oldCarFragment = new OldCarFragment();
                    this.transaction.add(R.id.main_frame, oldCarFragment, "old");
                } else {
                    this.transaction.show(oldCarFragment);
                }
                break;
        }
        this.transaction.commit();

    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Hides every fragment already created; a null field means that fragment was never added
        // and is skipped.
        if (newCarFragment != null) {
            transaction.hide(newCarFragment);
        }
        if (oldCarFragment != null) {
            transaction.hide(oldCarFragment);
        }
        if (promotionalSpecialFragment != null) {
            transaction.hide(promotionalSpecialFragment);
        }
        if (newArrivalFragment != null) {
            transaction.hide(newArrivalFragment);
        }
        if (hotCarFragment != null) {
            transaction.hide(hotCarFragment);
        }
        if (brandListsFragment != null) {
            transaction.hide(brandListsFragment);
        }
        if (homeListFragment != null) {
            transaction.hide(homeListFragment);
        }
    }

    /**
     * 获得一直显示的ps
     */
    private void initPSFragment() {
        //首先重置当前的scrollview
        sl_main.scrollTo(0, 0);
        sl_main.smoothScrollTo(0, 0);
        fragmentManager = getSupportFragmentManager();
        this.transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        // Adds each of the five section fragments to its own container on the first call and shows
        // them on later calls. homeListFragment goes into main_frame, the container also used by
        // the new-car and old-car fragments.
        if (promotionalSpecialFragment == null) {
            promotionalSpecialFragment = new PromotionalSpecialFragment();
            this.transaction.add(R.id.main_frame_promotional_special, promotionalSpecialFragment, "pros");
        } else {
            this.transaction.show(promotionalSpecialFragment);
        }
        if (newArrivalFragment == null) {
            newArrivalFragment = new NewArrivalFragment();
            this.transaction.add(R.id.main_frame_new_arrival, newArrivalFragment, "shangxin");
        } else {
            this.transaction.show(newArrivalFragment);
        }
        if (hotCarFragment == null) {
            hotCarFragment = new HotCarFragment();
            this.transaction.add(R.id.main_frame_hot_models, hotCarFragment, "hot");
        } else {
            this.transaction.show(hotCarFragment);
        }
        if (brandListsFragment == null) {
            brandListsFragment = new BrandListsFragment();
            this.transaction.add(R.id.main_frame_car_areas_first, brandListsFragment, "brand");
        } else {
            this.transaction.show(brandListsFragment);
        }
        if (homeListFragment == null) {
            homeListFragment = new HomeListFragment();
            this.transaction.add(R.id.main_frame, homeListFragment, "home");
        } else {
            this.transaction.show(homeListFragment);
        }
        //切记提交事务
        this.transaction.commit();
    }

    //轮播点击
    @Override
    public void OnBannerClick(int position) {
        // Ignores taps until a homeList reply has been parsed. The url falls back to the entry's
        // content when the url is null or empty, and position is used directly as a list index.
        if (homeBannerBean != null && homeBannerBean.getBanner().size() > 0) {
            Intent intent = new Intent(this, WebViewActivity.class);
            if (homeBannerBean.getBanner().get(position).getUrl() != null && !homeBannerBean.getBanner().get(position).getUrl().isEmpty()) {
                intent.putExtra("url", homeBannerBean.getBanner().get(position).getUrl());
            } else {
                intent.putExtra("url", homeBannerBean.getBanner().get(position).getContent());
            }
            intent.putExtra("title", homeBannerBean.getBanner().get(position).getTitle());
            intent.putExtra("city_id", city_id);
            startActivity(intent);
        }
    }
}
