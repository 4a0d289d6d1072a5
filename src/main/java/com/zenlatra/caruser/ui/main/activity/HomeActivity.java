/*
 * Builds the home screen of a car app: a refresh looks up the city, loads the home page data and
 * fills the banners, brand, price and label chips, special cars, new-energy cars and an
 * inquiry-car carousel. Each pull-to-refresh runs guestConfig and getCityData side by side, and
 * getCityData always goes on to call getMainHomeData, whose result reaches setHomeData. The
 * adapters are built once in bindView over field lists, which setHomeData clears, refills and then
 * notifies. The selected city is shared through SPUtils preferences and the city_id field.
 * Choosing a new city in CitySelectActivity stores it and starts another refresh.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CityInfoBean;
import com.zenlatra.caruser.bean.GuestConfigBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityHomeBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.CitySelectActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.activity.LoginNewActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.SearchActivity;
import com.zenlatra.caruser.ui.main.adapter.HomeBrandAdapter;
import com.zenlatra.caruser.ui.main.adapter.HomeEnergyAdapter;
import com.zenlatra.caruser.ui.main.adapter.HomeLikeAdapter;
import com.zenlatra.caruser.ui.main.adapter.HomeSpecialAdapter;
import com.zenlatra.caruser.ui.main.adapter.MainGalleryAdapter;
import com.zenlatra.caruser.ui.main.adapter.PriceLabelAdapter;
import com.zenlatra.caruser.ui.main.bean.CarListBean;
import com.zenlatra.caruser.ui.main.bean.NewHomePageList;
import com.zenlatra.caruser.ui.main.bean.SaveAnswerfoBean;
import com.zenlatra.caruser.ui.message.activity.NewMessageActivity;
import com.zenlatra.caruser.util.GrayManager;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.zenlatra.caruser.view.roundView.RoundImageView;
import com.lzy.okgo.model.HttpParams;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mig35.carousellayoutmanager.DefaultChildSelectionListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 首页
 */
public class HomeActivity extends BaseActivity {

    /**
     * Inflated in onCreate before bindView runs, because every view lookup in this class goes
     * through it.
     */
    ActivityHomeBinding viewBinding;
    /**
     * Holds at most four brands copied in setHomeData; it is refilled in place and never
     * reassigned, because brandAdapter was built over this list.
     */
    private List<NewHomePageList.Data.conditionLists.brand> brands = new ArrayList<>();
    private HomeBrandAdapter brandAdapter;

    private PriceLabelAdapter priceAdapter;
    /**
     * Mixes price ranges, labels and a trailing filter entry in one chip row; the item click
     * handler tells them apart by id and status.
     */
    private List<StringBean> prices = new ArrayList<>();

    /**
     * Starts from the cached preference, is replaced by the city lookup result, and is sent with
     * the home request and to CarDetailActivity.
     */
    private String city_id;
    /**
     * Read from the launching intent's extras in bindView, so they are null when the intent lacks
     * them.
     */
    private String budget, purpose;

    //猜你喜欢
    private List<CarListBean> likeBeans = new ArrayList<>();
    private HomeLikeAdapter likeAdapter;
    /**
     * Reset to 1 on every pull-to-refresh.
     */
    private int page;

    private List<NewHomePageList.Data.special_car> specialCars = new ArrayList<>();
    private HomeSpecialAdapter specialAdapter;
    private List<NewHomePageList.Data.energy_car> energyCars = new ArrayList<>();
    private HomeEnergyAdapter energyAdapter;
    private MainGalleryAdapter hotCarAdapter;
    /**
     * Set true by the refresh listener; updateRefresh reads it to choose between finishing a
     * refresh and finishing a load-more.
     */
    private boolean isRefresh;
    //Home接口返回数据
    private NewHomePageList.Data homeBean;
    /**
     * Backs the carousel: ask_car is repeated into it, and the carousel click handler indexes it
     * directly by layout position.
     */
    private List<NewHomePageList.Data.ask_car> hotCarList = new ArrayList<>();
    /**
     * Set true when the home request ends, on success or error, and required before finishRefresh
     * is called.
     */
    private boolean getMainHoDataSuccess = false;//首页item数据
    private boolean getHotCarSuccess = false;
    private boolean isBanner = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as the layout before bindView, which dereferences
        // it at once.
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void postData() {

    }

    /**
     * Passed to CitySelectActivity as the "flag" extra.
     */
    private boolean flag = true;

    @Override
    public void bindView() {
        // Hides the title layout supplied by the base class.
        setTitleLayoutVisiable(false);
        //选择的城市
        viewBinding.tvSelect.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
        city_id = SPUtils.getString(ACacheConstant.CITY_ID);
        budget = getIntent().getStringExtra("budget");
        purpose = getIntent().getStringExtra("purpose");

        // Each adapter is constructed on the field list it renders, so later clear/addAll plus
        // notifyDataSetChanged updates what is shown.
        brandAdapter = new HomeBrandAdapter(R.layout.recycler_item_home_brand, brands);
        viewBinding.recyclerBrand.setAdapter(brandAdapter);
        priceAdapter = new PriceLabelAdapter(R.layout.recycler_item_home_price, prices);
        viewBinding.recyclerPrice.setAdapter(priceAdapter);
        specialAdapter = new HomeSpecialAdapter(R.layout.recycle_item_car_special, specialCars);
        viewBinding.recyclerSpecial.setAdapter(specialAdapter);
        // New-energy cars are laid out in a two-column vertical staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerEnergy.setLayoutManager(layoutManager);
        energyAdapter = new HomeEnergyAdapter(R.layout.recycle_item_home_energy, energyCars);
        viewBinding.recyclerEnergy.setAdapter(energyAdapter);
        hotCarAdapter = new MainGalleryAdapter(this);
        // Horizontal carousel, not circular at the layout-manager level; the endless feel comes
        // from repeating data in setHomeData.
        CarouselLayoutManager hotCarlayoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
        initRecyclerView(viewBinding.recyclerHotCar, hotCarlayoutManager, hotCarAdapter);
        // Starts a refresh when the screen opens; the initial data load comes from the refresh
        // listener registered below.
        viewBinding.swipeLy.autoRefresh();

        // Only pull-to-refresh is enabled, so list data arrives solely through the refresh path.
        viewBinding.swipeLy.setEnableLoadMore(false);
        //刷新页面
        viewBinding.swipeLy.setOnRefreshListener(refreshlayout -> {
            // Marks this as a refresh so updateRefresh calls finishRefresh. The gray-mode config
            // request and the city lookup run in parallel and in no fixed order.
            isRefresh = true;
            page = 1;
            guestConfig();
            getCityData();
        });
        setOnClickListener();//设置点击事件

    }

    /**
     * Asks the server for the "grayscale" config key. A value of 1 applies gray rendering to the
     * whole decor view; null data, other values or an error leave the colors unchanged.
     */
    private void guestConfig() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("key", "grayscale", new boolean[0]);
        ServicePro.get().guestConfig(httpParams, new JsonCallback<GuestConfigBean>(GuestConfigBean.class) {
            @Override
            public void onSuccess(GuestConfigBean bean) {
                if (bean.data != null) {
                    if (bean.data.value == 1) {
                        GrayManager.getInstance().setLayerGrayType(HomeActivity.this.getWindow().getDecorView());
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Plain views route to onClick; adapter item clicks open CarZoneActivity or CarDetailActivity
     * with extras taken from the backing lists at the clicked position.
     */
    private void setOnClickListener() {
        viewBinding.tvSelect.setOnClickListener(this);
        viewBinding.tvSearch.setOnClickListener(this);
        viewBinding.ivMessage.setOnClickListener(this);
        viewBinding.ivTest.setOnClickListener(this);
        viewBinding.llTitleTop.setOnClickListener(this);
        viewBinding.moreSpecialCar.setOnClickListener(this);
        viewBinding.moreEnergyCar.setOnClickListener(this);
        viewBinding.moreHotCar.setOnClickListener(this);

        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The brand name is sent as the search keyword for the car zone screen.
            intent.putExtra("keySearch", brands.get(position).brand_name);
            intent.putExtra("isBack", true);
            intent.setClass(HomeActivity.this, CarZoneActivity.class);
            startActivity(intent);
            // Records a statistics event tagged with the chosen brand name.
            UmengStatisticsUtils.countNum(this, "look_car", "orderby", "品牌：" + brands.get(position).brand_name);
        });
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(HomeActivity.this, CarZoneActivity.class);
            // A chip with a positive id and positive status sends price extras; for example, id 5
            // and status 2 send keyPrice "5" and typePrice "2". A positive id with status 0 or
            // less is sent as an energy filter. A chip whose id is not positive opens the screen
            // with only isBack.
            if (prices.get(position).getId() > 0) {
                if (prices.get(position).getStatus() > 0) {
                    intent.putExtra("keyPrice", prices.get(position).getId() + "");
                    intent.putExtra("typePrice", prices.get(position).getStatus() + "");
                    intent.putExtra("namePrice", prices.get(position).getString());
                } else {
                    intent.putExtra("energy", prices.get(position).getId() + "");
                    intent.putExtra("energyName", prices.get(position).getString());
                }
            }
            intent.putExtra("isBack", true);
            startActivity(intent);
        });
        specialAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // uv_id is converted to a string and sent with the current city_id, so the detail
            // screen uses the same city as the home data.
            intent.putExtra("uv_id", specialCars.get(position).uv_id + "");
            intent.putExtra("city_id", city_id);
            intent.setClass(HomeActivity.this, CarDetailActivity.class);
            startActivity(intent);
        });
        energyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("uv_id", energyCars.get(position).uv_id + "");
            intent.putExtra("city_id", city_id);
            intent.setClass(HomeActivity.this, CarDetailActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the ids below are matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_select://选择城市
                Intent intent = new Intent(HomeActivity.this, CitySelectActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("isSupport", true);
                // Request code 10 is matched in onActivityResult to apply the chosen city.
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_search://搜索
                UmengStatisticsUtils.countNum(this, "search");
                startActivity(new Intent(HomeActivity.this, SearchActivity.class));
                break;
            case R.id.iv_test://额度测试
                HttpParams httpParams = new HttpParams();
                // Fetches the credit test state. If is_finish is 1, the result screen opens with
                // quota and proportion; any other value opens the test screen.
                ServicePro.get().testnfo(httpParams, new JsonCallback<SaveAnswerfoBean>(SaveAnswerfoBean.class) {
                    @Override
                    public void onSuccess(SaveAnswerfoBean bean) {
                        Intent intent = new Intent();
                        if (bean.data.is_finish == 1) {
                            intent.setClass(HomeActivity.this, CreditResultActivity.class);
                            intent.putExtra("quota", bean.data.quota);//额度
                            intent.putExtra("proportion", bean.data.proportion);//比例
                            intent.putExtra("isResult", true);
                        } else {
                            intent.setClass(HomeActivity.this, CreditTestActivity.class);
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed request still opens the result screen, carrying the error
                        // message and code -1 instead of quota data.
                        Intent intent = new Intent();
                        intent.setClass(HomeActivity.this, CreditResultActivity.class);
                        intent.putExtra("errorMsg", msg);
                        intent.putExtra("code", -1);
                        intent.putExtra("isResult", true);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.iv_message:
                // An empty stored token means no login. The dialog opens login on confirm; on
                // cancel it switches the tab manager to tab 0.
                if (TextUtils.isEmpty(SPUtils.getString("token"))) {
                    new UnLoginDialog(HomeActivity.this, R.style.dialog, "您还有没有登录，请登录？", "取消", "确定", (dialog, isConfirm) -> {
                        if (isConfirm) {
                            startActivity(new Intent(HomeActivity.this, LoginNewActivity.class));
                            dialog.dismiss();
                        } else {
                            TabManagerActivity.setCurentTab(0);
                        }
                    }).setTitle("提示").show();
                } else {
                    // Clears the push flag and calls logActivity before opening the message list.
                    ACacheConstant.PUSH = false;
                    MyApplication.getInstance().logActivity();
                    Intent intent1 = new Intent();
                    intent1.setClass(HomeActivity.this, NewMessageActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.more_special_car://更多特价产品车
                // The "more" buttons open CarZoneActivity with fixed filter extras: special "1"
                // here and energy "3" below.
                Intent in = new Intent();
                in.putExtra("special", "1");
                in.putExtra("specialName", "特价产品车");
                in.putExtra("isBack", true);
                in.setClass(HomeActivity.this, CarZoneActivity.class);
                startActivity(in);
                break;
            case R.id.more_energy_car://新能源
                Intent in1 = new Intent();
                in1.putExtra("energy", "3");
                in1.putExtra("energyName", "新能源车");
                in1.putExtra("isBack", true);
                in1.setClass(HomeActivity.this, CarZoneActivity.class);
                startActivity(in1);
                break;
            case R.id.more_hot_car://更多询价车
                Intent in2 = new Intent();
                // Opens the inquiry screen with no brand extras, unlike a carousel item click.
                in2.setClass(HomeActivity.this, InquiryActivity.class);
                startActivity(in2);
                break;
            default:
                break;
        }
    }

    //得到城市信息
    private void getCityData() {
        // Sends the cached city and province names. An empty city falls back to "金华市" and an empty
        // province to "浙江". "省" is stripped from the province, so "浙江省" becomes "浙江".
        HttpParams httpParams = new HttpParams();
        String province = SPUtils.getString(ACacheConstant.ADRESS_PROVINCE);
        String address = SPUtils.getString(ACacheConstant.ADRESS_CITY);
        httpParams.put("city", TextUtils.isEmpty(address) ? "金华市" : address, new boolean[0]);
        if (TextUtils.isEmpty(province)) {
            province = "浙江";
        } else {
            if (province.contains("省")) {
                province = province.replace("省", "");
            }
        }
        httpParams.put("province", province, new boolean[0]);
        ServicePro.get().getCityInfo(httpParams, new JsonCallback<CityInfoBean>(CityInfoBean.class) {
            @Override
            public void onSuccess(CityInfoBean bean) {
                // The looked-up id is written to both the field and preferences before
                // getMainHomeData, which reads both.
                city_id = bean.data.city_id;
                SPUtils.putString(ACacheConstant.CITY_ID, city_id);
                getMainHomeData();
            }

            @Override
            public void onError(String msg) {
                // The home data still loads after a failed lookup, using whatever city_id the
                // field already holds.
                getMainHomeData();
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getMainHomeData() {
        HttpParams httpParams = new HttpParams();
        // The check reads the cached preference but sends the field; after a successful lookup the
        // two hold the same id. With no cached id, 93 is sent.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.CITY_ID))) {
            httpParams.put("city_id", city_id, new boolean[0]);
        } else {
            httpParams.put("city_id", 93, new boolean[0]);//默认城市
        }
        ServicePro.get().getNewHomePage(httpParams, new JsonCallback<NewHomePageList>(NewHomePageList.class) {

            @Override
            public void onSuccess(NewHomePageList bean) {
                // The flag is set before updateRefresh so the refresh spinner stops even when the
                // body is null.
                getMainHoDataSuccess = true;
                updateRefresh();
                if (bean != null) {
                    setHomeData(bean.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                getMainHoDataSuccess = true;
                updateRefresh();
            }

        });
    }

    //首页数据
    private void setHomeData(NewHomePageList.Data bean) {
        // Every section is rebuilt from this object; a section whose list is empty is hidden, not
        // left with stale items.
        homeBean = bean;
        // With no top banners the banner view is hidden.
        if (CollectionUtils.isNotEmpty(bean.top_banner)) {
            initBanner(bean.top_banner);
        } else {
            viewBinding.banner.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(bean.middle_banner)) {
            initBannerCenter(bean.middle_banner);
        } else {
            viewBinding.bannerCenter.setVisibility(View.GONE);
        }

        // Only the first four brands are kept; with 10 brands, indices 0 to 3 are copied.
        brands.clear();
        if (CollectionUtils.isNotEmpty(bean.condition_lists.brand)) {
            for (int i = 0; i < bean.condition_lists.brand.size(); i++) {
                if (i < 4) {
                    brands.add(bean.condition_lists.brand.get(i));
                }
            }
        }
        brandAdapter.notifyDataSetChanged();

        prices.clear();
        // The chip row is built only when price entries exist. It holds all prices first, then
        // every label, then a final "筛选" entry built with -1. If there are no prices, the row
        // stays empty, though llSelect is still shown.
        if (CollectionUtils.isNotEmpty(bean.condition_lists.price)) {
            for (int i = 0; i < bean.condition_lists.price.size(); i++) {
                NewHomePageList.Data.conditionLists.price temp = bean.condition_lists.price.get(i);
                prices.add(new StringBean(temp.shaixuan_id, temp.type, temp.name));
            }
            for (int i = 0; i < bean.condition_lists.label.size(); i++) {
                NewHomePageList.Data.conditionLists.label temp = bean.condition_lists.label.get(i);
                prices.add(new StringBean(temp.type, temp.name));
            }
            prices.add(new StringBean(-1, "筛选"));
        }
        priceAdapter.notifyDataSetChanged();
        viewBinding.llSelect.setVisibility(View.VISIBLE);

        // notifyDataSetChanged runs only in the non-empty branch, because the section is hidden
        // otherwise.
        specialCars.clear();
        if (CollectionUtils.isNotEmpty(bean.special_car)) {
            specialCars.addAll(bean.special_car);
            specialAdapter.notifyDataSetChanged();
            viewBinding.reSpecialCar.setVisibility(View.VISIBLE);
        } else {
            viewBinding.reSpecialCar.setVisibility(View.GONE);
        }

        energyCars.clear();
        if (CollectionUtils.isNotEmpty(bean.energy_car)) {
            energyCars.addAll(bean.energy_car);
            energyAdapter.notifyDataSetChanged();
            viewBinding.reEnergyCar.setVisibility(View.VISIBLE);
        } else {
            viewBinding.reEnergyCar.setVisibility(View.GONE);
        }

        hotCarList.clear();
        if (CollectionUtils.isNotEmpty(bean.ask_car)) {
            // 重复填充列表，使轮播看起来可以无限滑动
            for (int i = 0; i < 100; i++) {
                hotCarList.addAll(bean.ask_car);
            }
            hotCarAdapter.setDate(hotCarList);
            // Starting at position 5 rather than 0 leaves items to scroll back to. With 3 cars,
            // position 5 shows original index 2 (5 mod 3).
            viewBinding.recyclerHotCar.scrollToPosition(5);
            viewBinding.reHotCar.setVisibility(View.VISIBLE);
        } else {
            viewBinding.reHotCar.setVisibility(View.GONE);
        }
    }

    //返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share API before the null check, so share callbacks still
        // receive results that carry no data.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 10) {
            String city = data.getStringExtra("city");
            // Shadows the field; the field is updated only later by getCityData. That refresh
            // looks the id up again from the stored city name and overwrites CITY_ID on success.
            String city_id = data.getStringExtra("city_id");
            SPUtils.putString(ACacheConstant.CITY_ID, city_id);
            SPUtils.putString(ACacheConstant.ADRESS_CITY, city);
            viewBinding.tvSelect.setText(SPUtils.getString(ACacheConstant.ADRESS_CITY));
            // Re-runs the whole load, city lookup included, for the newly chosen city.
            viewBinding.swipeLy.autoRefresh();
        }
    }

    private void updateRefresh() {
        // Refresh mode finishes the spinner only after the home request has ended. Outside refresh
        // mode, load-more is finished instead.
        if (isRefresh) {
            if (getMainHoDataSuccess) {
                if (viewBinding.swipeLy != null) {
                    viewBinding.swipeLy.finishRefresh();
                }
            }
        } else {
            viewBinding.swipeLy.finishLoadMore();
        }
    }

    //首页上banner的数据
    private void initBanner(List<NewHomePageList.Data.banner> ls) {
        // The banner is made visible again here because an earlier refresh with no banners may
        // have hidden it.
        viewBinding.banner.setVisibility(View.VISIBLE);
        viewBinding.banner.setBannerData(R.layout.recycler_item_img, ls);
        viewBinding.banner.loadImage((banner, model, view, position) -> {
            RoundImageView imageView = view.findViewById(R.id.iv_image);
            // Images and click targets are read from ls by position, so they stay tied to the list
            // passed in on this call.
            GlideUtil.loadImg(getApplicationContext(), ls.get(position).image, imageView);
        });
        viewBinding.banner.setOnItemClickListener((banner, model, view, position) -> {
            Intent intent = new Intent();
            // The click opens the web view with the banner URL, an isBanner marker and the banner
            // id as event_id.
            intent.putExtra("url", ls.get(position).url);
            intent.putExtra("isBanner", true);
            intent.putExtra("event_id", ls.get(position).banner_id + "");
            intent.setClass(HomeActivity.this, WebViewActivity.class);
            startActivity(intent);
        });
    }

    //中间的banner的数据
    private void initBannerCenter(List<NewHomePageList.Data.banner> ls) {
        // Same setup as the top banner, applied to the middle banner view, so the two can show
        // different lists.
        viewBinding.bannerCenter.setVisibility(View.VISIBLE);
        viewBinding.bannerCenter.setBannerData(R.layout.recycler_item_img, ls);
        viewBinding.bannerCenter.loadImage((banner, model, view, position) -> {
            RoundImageView imageView = view.findViewById(R.id.iv_image);
            GlideUtil.loadImg(getApplicationContext(), ls.get(position).image, imageView);
        });
        viewBinding.bannerCenter.setOnItemClickListener((banner, model, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", ls.get(position).url);
            intent.putExtra("isBanner", true);
            intent.putExtra("event_id", ls.get(position).banner_id + "");
            intent.setClass(HomeActivity.this, WebViewActivity.class);
            startActivity(intent);
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Auto-play is stopped while the screen is hidden and restarted in onResume, so it runs
        // only while the activity is in the foreground.
        viewBinding.banner.stopAutoPlay();
        viewBinding.bannerCenter.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.banner.startAutoPlay();
        viewBinding.bannerCenter.startAutoPlay();
    }

    /**
     * 初始化询价车轮播
     */
    private void initRecyclerView(RecyclerView recyclerView, CarouselLayoutManager layoutManager, MainGalleryAdapter adapters) {
        // The zoom listener scales items around the center, and only one item is laid out as
        // visible.
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapters);
        // Snaps the carousel so an item settles at the center after scrolling.
        recyclerView.addOnScrollListener(new CenterScrollListener());

        // Only a click on the centered item opens the inquiry screen, with brand name, id and logo
        // taken from hotCarList at that child's layout position.
        DefaultChildSelectionListener.initCenterItemListener((recyclerView1, calculateManager, child) -> {

                    int position = recyclerView.getChildLayoutPosition(child);
                    Intent intent = new Intent();
                    intent.setClass(HomeActivity.this, InquiryActivity.class);
                    intent.putExtra("tvPinpai", hotCarList.get(position).brand_name);
                    intent.putExtra("brandId", hotCarList.get(position).brand_id + "");
                    intent.putExtra("brand_car_logo", hotCarList.get(position).brand_car_logo);
                    startActivity(intent);
                },
                recyclerView, layoutManager);

        layoutManager.addOnItemSelectionListener(position -> {

        });
    }
}
