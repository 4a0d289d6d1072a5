/*
 * Shows a two-column, paged list of cars from the server, filtered by brand, price, down payment,
 * monthly payment, energy, special flag and search keyword, and sorted by a chosen order. Intent
 * extras seed the filter fields in bindView. startRefresh fires the refresh layout, whose listener
 * calls getVehicleList for page 1, and load-more calls it for the next page. getVehicleList sends
 * the fields as request parameters, fills the shared adapter list, sizes a banner from its first
 * image and rebuilds the removable filter chips through getSelect. The sort, price, brand and
 * screen popups write into the same fields and refresh again.
 */
package com.zenlatra.caruser.ui.lookcar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.PinpaiBean;
import com.zenlatra.caruser.bean.PriceBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityCarZoneBinding;
import com.zenlatra.caruser.db.CarCompareEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.lookcar.adapter.CarListAdapter;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.lookcar.view.SelectScreenPop;
import com.zenlatra.caruser.ui.main.bean.BannerBean;
import com.zenlatra.caruser.ui.main.bean.SelectBean;
import com.zenlatra.caruser.util.DateTimeUtil;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.pop.PopManager;
import com.zenlatra.caruser.view.pop.mynewpop.PaiXuPop;
import com.zenlatra.caruser.view.pop.mynewpop.PricePop;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.litepal.LitePal;

/**
 * Brand and price option lists arrive through onNetJSONArray under the same tags this class passes
 * to doVehiclePost in postData.
 */
public class CarZoneActivity extends BaseActivity {

    /**
     * Height in pixels of each banner page scaled to screen width, one slot per banner, with 0
     * until that page's image has loaded.
     */
    int[] imgheights;
    /**
     * Set at the start of each getVehicleList call, before any banner image callback reads it.
     */
    int screenWidth;
    ActivityCarZoneBinding viewBinding;

    /**
     * Filter fields below use "" for "not set" and are sent as-is in the list request, so they
     * must never be null, because later code calls equals on them directly.
     */
    private String orderby = "";
    private String vehicle_price = "";
    private String brand_id = "";
    private String self_pay = "";
    private String energy = "";
    private String energyName = "";
    private String yuegong = "";
    /**
     * One-based page number; page 1 replaces the list and any higher page appends to it.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Index highlighted in the sort popup; the reset button sets it to -1.
     */
    private int position = 0;
    /**
     * Index highlighted in the price popup; set to -1 when the price chip is removed.
     */
    private int position1 = 0;
    /**
     * keyPrice is read according to typePrice: "1" treats it as a car price, "3" as a monthly
     * payment; namePrice is the label shown on its chip.
     */
    private String keyPrice = "";
    private String typePrice = "";
    private String namePrice = "";
    private String keySearch = "";
    private String vehicle_name = "";
    public static final String MARKET_PRICE = "1";
    public static final String SPECICAL_PRICE = "2";
    private String special = "";
    private String specialName = "";

    private PricePop pricePop;
    private PaiXuPop paiXuPop;

    /**
     * Screening options used to label the down-payment, monthly, energy and special chips; stays
     * null until getSelect in postData succeeds.
     */
    private SelectBean.Data shaiXuanBean;
    /**
     * Both lists stay null until their server responses arrive, and the brand and price popups do
     * not open while they are null or empty.
     */
    private List<PinpaiBean> pList;
    private List<PriceBean> priceList;

    /**
     * Tells finishFinished which animation to stop: true for pull-to-refresh, false for load-more.
     */
    private boolean isRefresh = false;

    private boolean isBack = false;
    /**
     * When true, the banner is never built and tapping a car saves it locally and closes the
     * screen instead of opening details.
     */
    private boolean noBanner;

    private String title;

    private CarListAdapter lookCarListAdapter;

    /**
     * Backing list shared with lookCarListAdapter; it is mutated in place and then the adapter is
     * notified.
     */
    private List<NewCarListBean.Data.cars> lookCarListBeans = new ArrayList<>();
    private List<NewCarListBean.Data.banner> banners = new ArrayList<>();
    /**
     * Sent as the request "type"; defaults to 9 when the extra is absent, and 0 is also sent as 9.
     */
    private int type;

    /**
     * Chip key to filter value: 1 brand, 2 vehicle price, 3 down payment, 4 monthly, 7 search, 8
     * keyPrice, 10 special, 11 energy.
     */
    private Map<Integer, String> selectList;

    /**
     * Replaced with a fresh entity on every setCache call.
     */
    private CarCompareEntity carCompareEntity = new CarCompareEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan instead of resizing the window when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityCarZoneBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // bindView must run before postData and any list load, because it creates the adapter and
        // reads the filter extras.
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        // Without isBack the back button is hidden and the title divider is shown.
        isBack = getIntent().getBooleanExtra("isBack", false);
        noBanner = getIntent().getBooleanExtra("noBanner", false);
        title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        } else {
            setTitle("我要车");
        }


        if (!isBack) {
            setBackLayoutVisiable(false);
            findViewById(R.id.view_title_line).setVisibility(View.VISIBLE);
        } else {

            findViewById(R.id.view_title_line).setVisibility(View.GONE);
        }


        // Only asks the refresh layout to refresh; the list request itself is sent from the
        // onRefresh listener attached in setOnClickListener, which reads the filter fields read
        // further down.
        startRefresh();

        viewBinding.llPaixu.setOnClickListener(this);
        findViewById(R.id.ll_chejia).setOnClickListener(this);
        findViewById(R.id.ll_pinpai).setOnClickListener(this);
        findViewById(R.id.ll_shaixuan).setOnClickListener(this);
        viewBinding.layoutCancel.setOnClickListener(this);

        // Two vertical staggered columns so that cards of different heights pack together.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        lookCarListAdapter = new CarListAdapter(this, R.layout.recycle_item_car, lookCarListBeans);
        viewBinding.recyclerView.setAdapter(lookCarListAdapter);


        type = getIntent().getIntExtra("type", 9);
        // Each string extra is copied only when present, so an absent extra leaves the field at ""
        // rather than null.
        if (getIntent().getStringExtra("vehicle_name") != null) {
            vehicle_name = getIntent().getStringExtra("vehicle_name");
        }
        if (getIntent().getStringExtra("keyPrice") != null) {
            keyPrice = getIntent().getStringExtra("keyPrice");
        }
        if (getIntent().getStringExtra("typePrice") != null) {
            typePrice = getIntent().getStringExtra("typePrice");
        }

        if (getIntent().getStringExtra("namePrice") != null) {
            namePrice = getIntent().getStringExtra("namePrice");
        }
        if (getIntent().getStringExtra("brand_id") != null) {
            brand_id = getIntent().getStringExtra("brand_id");
        }
        if (getIntent().getStringExtra("vehicle_price") != null) {
            vehicle_price = getIntent().getStringExtra("vehicle_price");
        }
        if (getIntent().getStringExtra("self_pay") != null) {
            self_pay = getIntent().getStringExtra("self_pay");
        }
        if (getIntent().getStringExtra("yuegong") != null) {
            yuegong = getIntent().getStringExtra("yuegong");
        }
        if (getIntent().getStringExtra("keySearch") != null) {
            keySearch = getIntent().getStringExtra("keySearch");
        }
        if (getIntent().getStringExtra("energy") != null) {
            energy = getIntent().getStringExtra("energy");
        }
        if (getIntent().getStringExtra("energyName") != null) {
            energyName = getIntent().getStringExtra("energyName");
        }
        if (getIntent().getStringExtra("special") != null) {
            special = getIntent().getStringExtra("special");
        }
        if (getIntent().getStringExtra("specialName") != null) {
            specialName = getIntent().getStringExtra("specialName");
        }


        setOnClickListener();
    }


    /**
     * Shows the refresh header, and through the listener resets page to 1 and reloads.
     */
    private void startRefresh() {
        viewBinding.smartRefreshLayout.startRefresh();
    }


    private void setOnClickListener() {

        viewBinding.smartRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull resets paging, so page 1 clears the old items when the response arrives.
                isRefresh = true;
                page = 1;
                getVehicleList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                // The page number goes up before the request is sent. A failed load lowers it
                // again, so the next load-more retries that page.
                page++;
                getVehicleList();
            }
        });


        // The lambda's position1 shadows the price-popup field of the same name, so that field is
        // not changed here.
        lookCarListAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // In picker mode, finish is requested first, and setCache still runs because finish
            // only schedules the close.
            if (noBanner) {
                finish();
                NewCarListBean.Data.cars cars = lookCarListBeans.get(position1);
                setCache(cars);
            } else {
                Intent intent = new Intent();
                intent.setClass(CarZoneActivity.this, CarDetailActivity.class);
                // The detail screen receives the car id, its city, its model id and whether it is
                // a market or special listing.
                intent.putExtra("uv_id", lookCarListBeans.get(position1).getId());
                intent.putExtra("city_id", lookCarListBeans.get(position1).getCity_id());
                intent.putExtra("cx_id", lookCarListBeans.get(position1).getCx_id());
                intent.putExtra("market_or_special_type", lookCarListBeans.get(position1).getMarket_or_special_type());
                UmengStatisticsUtils.countNum(CarZoneActivity.this, "look_car", "car_detail", lookCarListBeans.get(position1).getCx_title());
                startActivity(intent);
            }
        });
    }

    /**
     * Deletes every stored row for this car in the current year-month and then writes a new one,
     * so the table keeps one row per car per month. For an empty id or "0", the old rows are still
     * deleted but nothing new is saved.
     */
    private void setCache(NewCarListBean.Data.cars cars) {
        List<CarCompareEntity> carCompareEntities = LitePal.where("time = ? and uv_id = ?", DateTimeUtil.formatYearMonth(System.currentTimeMillis()), cars.getId()).find(CarCompareEntity.class);

        if (!(carCompareEntities == null || carCompareEntities.size() == 0)) {
            for (int d = 0; d < carCompareEntities.size(); d++) {
                carCompareEntities.get(d).delete();
            }
        }


        carCompareEntity = new CarCompareEntity();
        carCompareEntity.setUv_id(cars.getId());
        carCompareEntity.setVehicle_title(cars.getCx_title());
        // The guide price is stored as text by string concatenation.
        carCompareEntity.setGuide_price("" + cars.getGuide_price());

        carCompareEntity.setMarket_or_special_type(cars.getMarket_or_special_type());
        carCompareEntity.setTime(DateTimeUtil.formatYearMonth(System.currentTimeMillis()));
        carCompareEntity.setList_img(cars.getList_img());
        if (!TextUtils.isEmpty(cars.getId()) && !cars.getId().equals("0")) {
            carCompareEntity.save();
        }
    }


    /**
     * Sends three independent requests with no ordering between them; the list does not wait for
     * them, but the popups and chip labels depend on their results.
     */
    @Override
    public void postData() {
        doVehiclePost("getBrand", new HashMap<>());
        doVehiclePost("getPrice", new HashMap<>());
        ServicePro.get().getSelect(new JsonCallback<SelectBean>(SelectBean.class) {
            @Override
            public void onSuccess(SelectBean selectBean) {
                shaiXuanBean = selectBean.getData();
            }

            // On failure shaiXuanBean stays null, and getSelect falls back to energyName,
            // specialName or bare label prefixes.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Builds the list query from the current filter fields and page, sends it, and refreshes the
     * chips when any filter is set.
     */
    private void getVehicleList() {
        screenWidth = ImageUtil.getScreenWidth(this);
        HttpParams map = new HttpParams();
        // Uses the saved city id, and a fixed default id when none is saved.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.CITY_ID))) {
            map.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
        } else {
            map.put("city_id", "93");
        }
        // keyPrice replaces vehicle_price only when typePrice is "1" and keyPrice is non-empty.
        // For example, typePrice "1", keyPrice "k" and vehicle_price "v" send "k"; typePrice "3"
        // sends "v".
        if (!TextUtils.isEmpty(typePrice) && typePrice.equals("1") && !TextUtils.isEmpty(keyPrice)) {
            map.put("vehicle_price", keyPrice);
        } else {
            map.put("vehicle_price", vehicle_price);
        }
        map.put("brand_id", brand_id);
        // The monthly filter comes from keyPrice only when typePrice is "3" and yuegong is empty;
        // otherwise yuegong is sent, possibly as "".
        if (!TextUtils.isEmpty(typePrice) && typePrice.equals("3") && TextUtils.isEmpty(yuegong)) {
            map.put("monthpay", keyPrice);
        } else {
            map.put("monthpay", yuegong);
        }
        map.put("orderby", orderby);
        map.put("special", special);
        map.put("self_pay", self_pay);
        map.put("energy", energy);
        map.put("page", page);
        map.put("size", pagesize);
        // The search parameter is left out entirely when there is no keyword.
        if (!keySearch.equals("")) {
            map.put("search", keySearch);
        }
        map.put("type", type == 0 ? 9 : type);
        ServicePro.get().getCarList(map, new JsonCallback<NewCarListBean>(NewCarListBean.class) {
            @Override
            public void onSuccess(NewCarListBean newCarListBean) {
                // Stops the spinner before the list is touched, so it ends even if the code below
                // throws.
                finishFinished();
                // Example: after a pull, page 1 clears the 20 shown cars and adds the 10 returned;
                // after a load-more, page 3 appends its 10 to make 30.
                if (page == 1) {
                    lookCarListBeans.clear();
                }
                lookCarListBeans.addAll(newCarListBean.data.cars);
                // The empty placeholder is set only for an empty first page; an empty later page
                // just adds nothing.
                if (page == 1 && lookCarListBeans.size() == 0) {
                    lookCarListAdapter.setEmptyView(emptyView("暂无车辆"));
                }
                lookCarListAdapter.notifyDataSetChanged();

                // Runs for every successful page that carries banners, load-more included, so the
                // banner is rebuilt each time.
                if (newCarListBean.data.banner != null && newCarListBean.data.banner.size() > 0 && !noBanner) {
                    // The array is reallocated (all zeros) only when the banner count changes;
                    // with the same count, heights already measured are kept.
                    if (imgheights == null || imgheights.length != newCarListBean.data.banner.size()) {
                        imgheights = null;
                        imgheights = new int[newCarListBean.data.banner.size()];
                    }

                    Glide.with(getApplicationContext()).asBitmap().load(newCarListBean.data.banner != null && newCarListBean.data.banner.size() > 0 ? newCarListBean.data.banner.get(0).image : "").into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Initial banner height follows the first image's aspect ratio at screen width
                            float proportion = (float) resource.getHeight() / resource.getWidth();
                            // Example: a 750×300 first image on a 1080-pixel-wide screen gives 0.4
                            // × 1080 = 432 pixels.
                            int intenH = (int) (proportion * screenWidth);
                            initBanner(intenH, newCarListBean.data.banner);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                finishFinished();
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
        // Chips are rebuilt only while at least one filter is set; orderby does not count as a
        // filter here.
        if (!brand_id.equals("") || !vehicle_price.equals("") || !self_pay.equals("")
                || !yuegong.equals("") || !special.equals("")
                || !TextUtils.isEmpty(keySearch) || !TextUtils.isEmpty(keyPrice) || !TextUtils.isEmpty(energy)) {

            getSelect();
        }
    }


    /**
     * defaultheight is the first image's scaled height; it is used as the starting height and for
     * any page whose own height is not known yet.
     */
    private void initBanner(int defaultheight, List<NewCarListBean.Data.banner> list) {
        List<BannerBean> bannerBeans = new ArrayList<>();
        for (NewCarListBean.Data.banner banner1 : list) {
            bannerBeans.add(new BannerBean(banner1.image));
        }
        // Each BannerBean carries just the image URL; the URL and id used for clicks are read from
        // list by index.
        viewBinding.banner1.setBannerData(R.layout.recycler_item_img_three, bannerBeans);
        // A banner tap opens the web page with its URL and banner id, marked as coming from a
        // banner.
        viewBinding.banner1.setOnItemClickListener((banner, model, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("url", list.get(i).url);
            intent.putExtra("isBanner", true);
            intent.putExtra("event_id", "" + list.get(i).banner_id);
            intent.setClass(CarZoneActivity.this, WebViewActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(this, "look_car", "car_function", "看车活动链接" + list.get(i).url);

        });
        // Called per banner page; it loads the page's image and records that page's scaled height.
        viewBinding.banner1.loadImage((banner, model, view, position) -> {
            AppCompatImageView view1 = view.findViewById(R.id.iv_image);
            RequestOptions mOption = new RequestOptions()
                    .placeholder(R.mipmap.home_missingpicture_small)
                    .centerCrop()
                    .error(R.mipmap.home_missingpicture_small);
            Glide.with(getApplicationContext()).asBitmap().load(list.get(position).image).apply(mOption).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        // Remember each page's height for resizing while swiping
                        float proportion = (float) resource.getHeight() / resource.getWidth();
                        int intenH = (int) (proportion * screenWidth);
                        // imgheights may be reallocated smaller by a later list response while
                        // images are still loading, so a position past its end is skipped.
                        if (position < imgheights.length) {
                            imgheights[position] = intenH;
                        }
                        view1.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        });
        // Sets the starting height directly on the existing layout params, before the page
        // listener starts changing it.
        viewBinding.banner1.getLayoutParams().height = defaultheight;
        viewBinding.banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 最后一页，不再处理
                if (position == (imgheights.length - 1)) {
                    return;
                }
                //不为0，用interval进行计算，为0，就用给定的最小高度
                int interval = imgheights[position] == 0 ? defaultheight : imgheights[position];
                int intervalNext = imgheights[position + 1] == 0 ? defaultheight : imgheights[position + 1];
                // Blends the two page heights by scroll offset. Example: heights 400 and 600 at
                // offset 0.25 give 400 × 0.75 + 600 × 0.25 = 450.
                int headerViewHeight = (int) ((interval * (1 - positionOffset)) + (intervalNext * positionOffset));
                ViewGroup.LayoutParams layoutParams = viewBinding.banner1.getLayoutParams();
                layoutParams.height = headerViewHeight;
                viewBinding.banner1.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // Made visible only once data, image loading and sizing are all in place.
        viewBinding.banner1.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the chip row from the current filter fields; each chip shows a label and clears its
     * filter when tapped.
     */
    private void getSelect() {

        selectList = new HashMap<>();
        if (!brand_id.equals("")) {
            selectList.put(1, brand_id);
        }
        // A vehicle_price of "0" is the "全部" entry added in onNetJSONArray, so it gets no chip.
        if (!vehicle_price.equals("") && !vehicle_price.equals("0")) {
            selectList.put(2, vehicle_price);
        }

        if (!self_pay.equals("")) {
            selectList.put(3, self_pay);
        }
        if (!yuegong.equals("")) {
            selectList.put(4, yuegong);
        }

        if (!keySearch.equals("")) {
            selectList.put(7, keySearch);
        }
        if (!keyPrice.equals("")) {
            selectList.put(8, keyPrice);
        }
        if (!special.equals("")) {
            selectList.put(10, special);
        }

        if (!energy.equals("")) {
            selectList.put(11, energy);
        }
        // Old chips are removed first, so calling this repeatedly does not create duplicates.
        viewBinding.flowLayout.removeAllViews();
        if (selectList.size() > 0) {
            viewBinding.layoutCancel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.layoutCancel.setVisibility(View.GONE);
        }

        // Each key produces one chip, labelled by the branch it matches.
        for (Integer val : selectList.keySet()) {
            FrameLayout frameLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.flow_layout_choose, viewBinding.flowLayout, false);
            TextView tv = frameLayout.findViewById(R.id.tv);
            // A search keyword is labelled "品牌" as well, so tapping either chip clears both
            // brand_id and keySearch.
            if (val == 1 || val == 7) {
                if (val == 7) {
                    tv.setText("品牌 " + keySearch);
                } else {
                    // The label comes from the brand whose id matches; with no match, the chip
                    // keeps its layout text.
                    if (pList != null && pList.size() > 0) {
                        for (int d = 0; d < pList.size(); d++) {
                            if (pList.get(d).getBrand_id().equals(selectList.get(val))) {
                                tv.setText("品牌 " + pList.get(d).getBrand_name());
                            }
                        }
                    } else {
                        tv.setText("品牌 ");
                    }


                }
            } else if (val == 2 || (val == 8 && typePrice.equals("1"))) {
                if (val == 2) {

                    if (priceList != null && priceList.size() > 0) {
                        for (int d = 0; d < priceList.size(); d++) {
                            if (priceList.get(d).getShaixuan_id().equals(selectList.get(val))) {
                                tv.setText("车价 " + priceList.get(d).getName());
                            }
                        }
                    }

                } else {
                    if (typePrice != null) {
                        if (typePrice.equals("1")) {
                            tv.setText("车价 " + namePrice);
                        }
                    }
                }
            } else if (val == 3) {

                if (shaiXuanBean != null && shaiXuanBean.self_pay != null && shaiXuanBean.self_pay.size() > 0) {
                    for (int d = 0; d < shaiXuanBean.self_pay.size(); d++) {
                        // The stored down-payment value is parsed as an int to compare with option
                        // ids, so it has to be a numeric string.
                        if (shaiXuanBean.self_pay.get(d).shaixuan_id == Integer.parseInt(selectList.get(val))) {
                            tv.setText("首付 " + shaiXuanBean.self_pay.get(d).name);
                        }
                    }
                } else {
                    tv.setText("首付 ");
                }

            } else if (val == 11) {
                if (shaiXuanBean != null) {
                    if (shaiXuanBean.energy != null && shaiXuanBean.energy.size() > 0) {
                        for (int d = 0; d < shaiXuanBean.energy.size(); d++) {
                            if (shaiXuanBean.energy.get(d).value.equals(selectList.get(val))) {
                                tv.setText(shaiXuanBean.energy.get(d).name);
                            }
                        }
                    }
                } else {
                    tv.setText(energyName);
                }

            } else if (val == 4 || (val == 8 && typePrice.equals("3"))) {
                if (val == 4 && shaiXuanBean != null) {
                    if (shaiXuanBean.monthpay != null && shaiXuanBean.monthpay.size() > 0) {
                        for (int d = 0; d < shaiXuanBean.monthpay.size(); d++) {
                            if (shaiXuanBean.monthpay.get(d).shaixuan_id == Integer.parseInt(selectList.get(val))) {
                                tv.setText("月租 " + shaiXuanBean.monthpay.get(d).name);
                            }
                        }
                    } else {
                        tv.setText("月租 ");
                    }
                } else if (typePrice.equals("3")) {
                    tv.setText("月租 " + namePrice);
                }
            } else if (val == 5) {
                tv.setText("车款 " + vehicle_name);
            } else if (val == 10) {
                if (shaiXuanBean != null) {
                    if (shaiXuanBean.special != null && shaiXuanBean.special.size() > 0) {
                        for (int d = 0; d < shaiXuanBean.special.size(); d++) {
                            if (shaiXuanBean.special.get(d).value.equals(selectList.get(val))) {
                                tv.setText(String.format("%s", shaiXuanBean.special.get(d).name));
                            }
                        }
                    }

                } else {
                    tv.setText(specialName);
                }
            }

            // The key is stored on the chip so that the catch-all click branch can tell special
            // (10) from energy (11).
            tv.setTag(val);
            viewBinding.flowLayout.addView(frameLayout);


            // Replaces the activity listener attached in bindView. It clears every filter field
            // but leaves orderby, typePrice, namePrice, energyName and specialName as they were.
            viewBinding.layoutCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yuegong = "";
                    self_pay = "";
                    energy = "";
                    vehicle_price = "";
                    brand_id = "";
                    keySearch = "";
                    keyPrice = "";
                    special = "";
                    viewBinding.flowLayout.removeAllViews();
                    viewBinding.layoutCancel.setVisibility(View.GONE);
                    startRefresh();
                }
            });


            // The click branch is picked by the chip's label text, so a label change must keep its
            // "品牌", "车价", "首付" or "月租" prefix.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    if ((tv.getText() + "").contains("品牌")) {
                        // The chip is only hidden here; it is dropped when getSelect next rebuilds
                        // the row.
                        tv.setVisibility(View.GONE);
                        brand_id = "";
                        keySearch = "";
                        startRefresh();
                    } else if ((tv.getText() + "").contains("车价")) {//=="车价 "
                        tv.setVisibility(View.GONE);
                        vehicle_price = "";
                        if (typePrice.equals("1")) {
                            // keyPrice is cleared only when it was serving as the price, not as a
                            // monthly value.
                            keyPrice = "";
                        }
                        position1 = -1;
                        startRefresh();
                    } else if ((tv.getText() + "").contains("首付")) {//=="首付 "
                        tv.setVisibility(View.GONE);
                        self_pay = "";
                        startRefresh();
                    } else if ((tv.getText() + "").contains("月租")) {//=="月租 "
                        tv.setVisibility(View.GONE);
                        yuegong = "";
                        if (typePrice.equals("3")) {
                            keyPrice = "";
                        }
                        startRefresh();
                    } else {
                        tv.setVisibility(View.GONE);
                        if (tag == 10) {
                            special = "";
                        } else if (tag == 11) {
                            energy = "";
                        }
                        startRefresh();
                    }

                    // Hides the clear-all button once no filter value is left.
                    if (yuegong.equals("") && self_pay.equals("") && energy.equals("") && vehicle_price.equals("") && brand_id.equals("") && keyPrice.equals("") && special.equals("")) {
                        viewBinding.layoutCancel.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_paixu) {//R.id.ll_paixu
            // Sort codes sent as orderby, with "" meaning the default order.
            List<StringBean> stringBeas = new ArrayList<>();
            stringBeas.add(new StringBean("", "默认排序"));
            stringBeas.add(new StringBean("1", "销售量"));
            stringBeas.add(new StringBean("2", "上新"));
            stringBeas.add(new StringBean("3", "促销"));
            paiXuPop = new PaiXuPop(this, stringBeas, v, (data, position) -> {
                // 选中事件处理
                CarZoneActivity.this.position = position;
                LogUtil.e("position-----", position + "----");
                orderby = data.getNumber();
                viewBinding.tvMoren.setText(data.getString());
                // Resets to page 1 so the refresh replaces the list in the new order.
                page = 1;
                startRefresh();

                paiXuPop.dismiss();
                UmengStatisticsUtils.countNum(this, "look_car", "orderby", data.getString());
            }, position, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击重置按钮
                    viewBinding.tvMoren.setText("默认排序");
                    orderby = "";
                    // Inside this anonymous listener, position means the activity's sort-index
                    // field, which is reset to -1.
                    position = -1;
                    page = 1;

                    paiXuPop.dismiss();
                    // Reloads directly, without the refresh header, so finishFinished stops
                    // whichever animation isRefresh last named.
                    getVehicleList();
                    UmengStatisticsUtils.countNum(CarZoneActivity.this, "look_car", "orderby", "默认排序");

                }
            });
        } else if (v.getId() == R.id.ll_chejia) {//R.id.ll_chejia
            // The price popup opens only after the price list has loaded.
            if (CollectionUtils.isNotEmpty(priceList)) {
                pricePop = new PricePop(this, priceList, v, (data, position) -> {
                    // 选中事件处理
                    position1 = position;
                    // The option id becomes vehicle_price; keyPrice is kept only while it carries
                    // a monthly value (typePrice "3") and is cleared otherwise.
                    vehicle_price = data.getShaixuan_id();
                    if (typePrice.equals("3")) {
                        keyPrice = keyPrice;
                    } else {
                        keyPrice = "";
                    }
                    // Chips are updated at once, before the list reloads.
                    getSelect();
                    page = 1;
                    startRefresh();

                    pricePop.dissmissPop();
                    UmengStatisticsUtils.countNum(this, "look_car", "orderby", "车价：" + data.getName());
                }, position1);
            }
        } else if (v.getId() == R.id.ll_pinpai) {//R.id.ll_pinpai
            // The brand popup opens only after the brand list has loaded.
            if (CollectionUtils.isNotEmpty(pList)) {
                PopManager.showPinpaiPop(this, pList, v, v, (parent, itemView, index, id) -> {
                    // 选中事件处理
                    brand_id = pList.get(index).getBrand_id();
                    getSelect();
                    page = 1;
                    startRefresh();
                    PopManager.popDismiss();
                    UmengStatisticsUtils.countNum(this, "look_car", "orderby", "品牌：" + pList.get(index).getBrand_name());
                });
            }
        } else if (v.getId() == R.id.ll_shaixuan) {//R.id.ll_shaixuan

            showAllType();
        }
    }

    /**
     * The popup starts with the current energy, monthly and special values; confirming writes all
     * three back, reloads page 1 and rebuilds the chips.
     */
    private void showAllType() {
        SelectScreenPop selectScreenPop = new SelectScreenPop(this, energy, yuegong, special);
        selectScreenPop.setListener(new SelectScreenPop.Listener() {
            @Override
            public void clickSure(String energy, String yuegong, String special) {
                CarZoneActivity.this.energy = energy;
                CarZoneActivity.this.yuegong = yuegong;
                CarZoneActivity.this.special = special;
                getSelect();
                page = 1;
                startRefresh();
            }

            @Override
            public void onDismiss() {
                selectScreenPop.dismiss();
            }
        });
        selectScreenPop.show();
    }

    /**
     * Each list request ends one of the two layout animations, chosen by isRefresh.
     */
    private void finishFinished() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefreshing();
        } else {
            viewBinding.smartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Handles the brand and price responses requested in postData. Each response rebuilds its list
     * from scratch, and a JSONException part way through leaves the entries parsed so far.
     */
    @Override
    public void onNetJSONArray(JSONArray jsonArray, String tag) {
        super.onNetJSONArray(jsonArray, tag);
        try {
            Gson gson = new Gson();
            if (tag.equals("getBrand")) {
                pList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    PinpaiBean data = gson.fromJson(jsonArray.getJSONObject(i).toString(), PinpaiBean.class);
                    pList.add(data);
                }
            } else if (tag.equals("getPrice")) {
                priceList = new ArrayList<>();
                // The price list always starts with "全部" and id "0", which getSelect treats as no
                // price filter.
                priceList.add(new PriceBean("0", "全部", "", ""));
                for (int i = 0; i < jsonArray.length(); i++) {
                    PriceBean data = gson.fromJson(jsonArray.getJSONObject(i).toString(), PriceBean.class);

                    priceList.add(data);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
