/*
 * Shows a paged, filterable list of vehicles from the server, with an optional banner above it.
 * bindView copies intent extras into the filter fields, and postData loads the brand, price and
 * selection option lists that the pop menus and chip labels need. getVehicleList then builds one
 * request from the filter fields and the page. Pop menus, chips, the refresh layout and the
 * SelectActivity result each change those shared fields, usually reset page to 1, and call
 * getVehicleList again. getVehicleList rebuilds the chip row through getSelect whenever a filter
 * is set. Pressing back twice within two seconds exits the app.
 */
package com.zenlatra.caruser.ui.lookcar.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.zenlatra.caruser.databinding.ActivityCarZone2Binding;
import com.zenlatra.caruser.db.CarCompareEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.CarRequireActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.lookcar.adapter.CarZoneListAdapter;
import com.zenlatra.caruser.ui.lookcar.bean.NewCarListBean;
import com.zenlatra.caruser.ui.main.activity.CreditResultActivity;
import com.zenlatra.caruser.ui.main.activity.CreditTestActivity;
import com.zenlatra.caruser.ui.main.bean.BannerBean;
import com.zenlatra.caruser.ui.main.bean.SaveAnswerfoBean;
import com.zenlatra.caruser.ui.main.bean.SelectBean;
import com.zenlatra.caruser.util.DateTimeUtil;
import com.zenlatra.caruser.util.ImageUtil;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.view.pop.PopManager;
import com.zenlatra.caruser.view.pop.mynewpop.PaiXuPop;
import com.zenlatra.caruser.view.pop.mynewpop.PricePop;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.CarTypeAdpter;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.MoRenShaiXuanAdpter;
import com.zenlatra.caruser.view.pop.mynewpop.adapter.PriceAdapter;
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
 * The filter fields default to "" rather than null, and the request and chip code call equals on
 * them directly, so an empty string is how "no filter" is expressed.
 */
public class CarZone2Activity extends BaseActivity {
    ActivityCarZone2Binding viewBinding;

    private List<PinpaiBean> pList;
    /**
     * Compared against market_or_special_type in onRefresh; the ll_car pop offers "1" for
     * market-price cars and "2" for special-price cars, matching these two constants.
     */
    public static final String MARKET_PRICE = "1";//市场价
    public static final String SPECICAL_PRICE = "2";//特价
    /**
     * Empty at start and sent as an empty parameter; the ll_car pop sets it to "0", "1" or "2",
     * and "0" falls into the default branch of onRefresh.
     */
    private String market_or_special_type = "";
    private String orderby = "";//销售量：1;上新：2;促销：3;
    private String vehicle_price = "";
    private String brand_id = "";
    private String self_pay = "";
    private String yuegong = "";
    /**
     * One-based page number; load more increments it before the request, and a failed request
     * steps it back down.
     */
    private int page = 1;
    private int pagesize = 10;
    private PaiXuPop paiXuPop;
    private List<PriceBean> priceList;
    private PricePop pricePop;
    /**
     * Selected index remembered for the sort pop and passed back to PaiXuPop; -1 after choosing
     * the default sort.
     */
    private int position = 0;
    /**
     * Selected index for the price pop; set to -1 when the car price chip is removed.
     */
    private int position1 = 0;
    /**
     * Selected index for the car type pop; onRefresh realigns it for the market and special types.
     */
    private int position2 = 0;
    private String tag = "";
    private String tagSearch = "";//跳转过来的sou参数
    private String keyPrice = "";//价格参数，或者范围，便于搜索
    private String typePrice = "";//价格参数类型，1为车价，3为月付
    private String namePrice = "";
    private String keySearch = "";//搜索内容
    private String vehicle_name = "";
    private String label = "";

    private CarZoneListAdapter lookCarListAdapter;
    /**
     * Tells finishFinished whether to close the refresh header (true) or the load-more footer
     * (false).
     */
    private boolean isRefresh = false;
    private boolean isBack = false;
    /**
     * Shared with the adapter, which renders this same list; it is cleared on page 1 and appended
     * to on later pages.
     */
    private List<NewCarListBean.Data.cars> lookCarListBeans = new ArrayList<>();
    private List<NewCarListBean.Data.banner> banners = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private SelectBean.Data shaiXuanBean;
    private String title;
    /**
     * When true, tapping a car records it and closes this screen instead of opening the detail
     * page, and the banner is never built.
     */
    private boolean noBanner;
    /**
     * Sent as the request's type parameter; 0 is replaced by 9, and a missing extra also yields 9.
     */
    private int type;
    /**
     * Rebuilt by getSelect; keys are 1 brand, 2 vehicle price, 3 self pay, 4 monthly pay, 7 search
     * text, 8 passed-in price and 10 label, each mapped to its current value.
     */
    private Map<Integer, String> selectList;
    private CarCompareEntity carCompareEntity = new CarCompareEntity();

    /**
     * Stores the tapped car as a recently viewed row in the LitePal table. Any rows for the same
     * car under this month key are deleted first, so at most one such row remains after a save.
     */
    private void setCache(NewCarListBean.Data.cars car) {
        List<CarCompareEntity> carCompareEntities;
        // The time key comes from formatYearMonth of the current moment, so an earlier row
        // for the same car with a different key is left alone.
        carCompareEntities = LitePal.where("time = ? and uv_id = ?", DateTimeUtil.formatYearMonth(System.currentTimeMillis()), car.getId())
                .find(CarCompareEntity.class);
        // Nothing stored yet for this car and month, so there is nothing to delete.
        if (carCompareEntities == null || carCompareEntities.size() == 0) {
        } else {//更新
            for (int i = 0; i < carCompareEntities.size(); i++) {
                carCompareEntities.get(i).delete();
            }
        }
        // A new entity for each call, so the save adds a row instead of updating the deleted one.
        carCompareEntity = new CarCompareEntity();
        carCompareEntity.setUv_id(car.getId());
        carCompareEntity.setVehicle_title(car.getCx_title());
        carCompareEntity.setGuide_price(car.getGuide_price() + "");
        carCompareEntity.setMarket_or_special_type(car.getMarket_or_special_type());
        carCompareEntity.setTime(DateTimeUtil.formatYearMonth(System.currentTimeMillis()));//近期查看数据库
        carCompareEntity.setList_img(car.getList_img());
        // A car with an empty id or id "0" is not saved.
        if (!TextUtils.isEmpty(car.getId()) && !car.getId().equals("0"))
            carCompareEntity.save();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView must run before postData and getVehicleList, because it creates the adapter
        // that the list callback notifies and fills the filter fields that the request reads.
        super.onCreate(savedInstanceState);
        // Pan instead of resize when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityCarZone2Binding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
        getVehicleList();
    }

    @Override
    public void bindView() {
        // isBack defaults to false, so the back layout is hidden unless the caller asks for it.
        isBack = getIntent().getBooleanExtra("isBack", false);
        noBanner = getIntent().getBooleanExtra("noBanner", false);
        title = getIntent().getStringExtra("title");
        // No title extra gives the default screen title.
        if (title != null)
            setTitle(title);
        else
            setTitle("我要车");
        if (!isBack) {
            setBackLayoutVisiable(false);
            findViewById(R.id.view_title_line).setVisibility(View.VISIBLE);
        } else
            findViewById(R.id.view_title_line).setVisibility(View.GONE);

        // Starts the refresh animation; finishFinished stops it when a list request returns.
        viewBinding.trfreshlayout.startRefresh();

        //筛选类
        findViewById(R.id.ll_require).setOnClickListener(this);
        findViewById(R.id.ll_paixu).setOnClickListener(this);
        findViewById(R.id.ll_car).setOnClickListener(this);
        findViewById(R.id.ll_chejia).setOnClickListener(this);
        findViewById(R.id.ll_pinpai).setOnClickListener(this);
        findViewById(R.id.ll_shaixuan).setOnClickListener(this);
        viewBinding.layoutCancel.setOnClickListener(this);
        viewBinding.tvTest.setOnClickListener(this);
        //车源类
        lookCarListAdapter = new CarZoneListAdapter(this, R.layout.recycle_item_car_zone, lookCarListBeans);
        viewBinding.recyclerView.setAdapter(lookCarListAdapter);
        type = getIntent().getIntExtra("type", 9);
        // Each string extra overwrites its "" default only when present, so these fields never
        // become null here.
        if (getIntent().getStringExtra("vehicle_name") != null) vehicle_name = getIntent().getStringExtra("vehicle_name");
        if (getIntent().getStringExtra("keyPrice") != null) keyPrice = getIntent().getStringExtra("keyPrice");
        if (getIntent().getStringExtra("typePrice") != null) typePrice = getIntent().getStringExtra("typePrice");
        if (getIntent().getStringExtra("namePrice") != null) namePrice = getIntent().getStringExtra("namePrice");

        if (getIntent().getStringExtra("tagSearch") != null) tagSearch = getIntent().getStringExtra("tagSearch");
        if (getIntent().getStringExtra("brand_id") != null) brand_id = getIntent().getStringExtra("brand_id");
        if (getIntent().getStringExtra("vehicle_price") != null) vehicle_price = getIntent().getStringExtra("vehicle_price");
        if (getIntent().getStringExtra("self_pay") != null) self_pay = getIntent().getStringExtra("self_pay");
        if (getIntent().getStringExtra("yuegong") != null) yuegong = getIntent().getStringExtra("yuegong");
        if (getIntent().getStringExtra("keySearch") != null) keySearch = getIntent().getStringExtra("keySearch");
        // An orderby extra sets the sort label; any value other than "1", "2" or "3" keeps the
        // current label but is still sent to the server.
        if (getIntent().getStringExtra("orderby") != null) {
            orderby = getIntent().getStringExtra("orderby");
            switch (orderby) {
                case "1"://销售量:1
                    viewBinding.tvMoren.setText("销售量");
                    break;
                case "2"://上新：2;
                    viewBinding.tvMoren.setText("上新");
                    break;
                case "3"://促销：3;
                    viewBinding.tvMoren.setText("促销");
                    break;
            }
        }
        setOnClickListener();
    }

    /**
     * Wires pull-to-refresh, load more and item taps; all three read and change the shared page
     * and filter state.
     */
    private void setOnClickListener() {
        viewBinding.trfreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Marks the request as a refresh so finishFinished closes the header, and page 1
                // makes the result replace the list.
                isRefresh = true;
                page = 1;
                // The switch only realigns the remembered pop selection indexes;
                // getVehicleList sends market_or_special_type itself.
                switch (market_or_special_type) {
                    default:
                        position = 0;
                        break;
                    case MARKET_PRICE:
                        position2 = 2;
                        break;
                    case SPECICAL_PRICE:
                        position2 = 1;
                        page = 1;
                        break;
                }
                getVehicleList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isRefresh = false;
                // Asks for the next page; if the request fails, onError moves page back, so the
                // next load more asks for the same page again.
                page++;
                getVehicleList();
            }
        });
        // The lambda's position is the tapped row and shadows the field of the same name.
        lookCarListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (noBanner) {
                // finish only schedules the close, so setCache below still runs and records the
                // tapped car.
                finish();
                setCache(lookCarListBeans.get(position));
            } else {
                Intent intent = new Intent();
                intent.setClass(this, CarDetailActivity.class);
                // The detail screen gets the car's id, city, model id and price type from the
                // tapped row.
                intent.putExtra("uv_id", lookCarListBeans.get(position).getId());
                intent.putExtra("city_id", lookCarListBeans.get(position).getCity_id());
                intent.putExtra("cx_id", lookCarListBeans.get(position).getCx_id());
                intent.putExtra("market_or_special_type", lookCarListBeans.get(position).getMarket_or_special_type());
                UmengStatisticsUtils.countNum(this,"look_car", "car_detail", lookCarListBeans.get(position).getCx_title());
                startActivity(intent);
            }
        });
    }


    @Override
    public void postData() {
        // Brand and price lists arrive through onNetJSONArray, keyed by these marks; until they
        // do, the brand and price pops do not open and chips show bare prefixes.
        doVehiclePost("getBrand", new HashMap<>());
        doVehiclePost("getPrice", new HashMap<>());
        // Loads the self pay, monthly pay and label options that getSelect uses to name those
        // chips.
        ServicePro.get().getSelect(new JsonCallback<SelectBean>(SelectBean.class) {
            @Override
            public void onSuccess(SelectBean model) {
                // shaiXuanBean stays null until this succeeds; getSelect checks it before naming
                // the self_pay, monthpay and label chips.
                shaiXuanBean = model.getData();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    /**
     * 车源列表
     */
    int screenWidth;
    /**
     * Height per banner page; a 0 entry means that image has not loaded yet, so the default height
     * is used for it.
     */
    int[] imgheights;

    /**
     * Builds the request from the current filter fields and page, then replaces or extends the
     * list. It also rebuilds the chip row when any filter is active.
     */
    private void getVehicleList() {
        screenWidth = ImageUtil.getScreenWidth(this);
        HttpParams params = new HttpParams();
        // Uses the saved city id, or the fixed id "93" when none is stored.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.CITY_ID))) {
            params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
        } else {
            params.put("city_id", "93");
        }
        // A passed-in price with typePrice "1" takes precedence over vehicle_price; with typePrice
        // "3" the same keyPrice goes out as monthpay while no yuegong is chosen.
        if(typePrice.equals("1") && !keyPrice.equals(""))
            params.put("vehicle_price", keyPrice);
        else
            params.put("vehicle_price", vehicle_price);

        params.put("brand_id", brand_id);
        params.put("market_or_special_type", market_or_special_type);

        // tagSearch is cleared only by the default-sort option, so while it is set it reapplies
        // its order on every request, overriding an orderby picked in the pop.
        if (tagSearch.equals("cuxiao")) {
            orderby = "3";//销售量：1;上新：2;促销：3
            viewBinding.tvMoren.setText("促销");
        } else if (tagSearch.equals("shangxin")) {
            orderby = "2";//销售量：1;上新：2;促销：3
            viewBinding.tvMoren.setText("上新");
        } else if (tagSearch.equals("sousunliang")) {
            orderby = "1";//销售量：1;上新：2;促销：3
            viewBinding.tvMoren.setText("销售量");
        }

        // An empty orderby asks for the server's default order.
        params.put("orderby", orderby);//销售量：1;上新：2;促销：3


        // For example, typePrice "3" with keyPrice set and no yuegong sends keyPrice as monthpay;
        // once a monthly option is chosen, yuegong is sent instead.
        if(typePrice.equals("3") && !keyPrice.equals("") && yuegong.equals(""))
            params.put("monthpay", keyPrice);
        else
            params.put("monthpay", yuegong);


        params.put("label", label);
        params.put("self_pay", self_pay);
        params.put("page", page);
        params.put("size", pagesize);
        // search is sent only when there is search text, unlike the other keys, which are always
        // sent.
        if (!keySearch.equals(""))
            params.put("search", keySearch);
        params.put("type", type == 0 ? 9 : type);
        ServicePro.get().getCarList(params, new JsonCallback<NewCarListBean>(NewCarListBean.class) {
            @Override
            public void onSuccess(NewCarListBean model) {
                // Ends whichever animation isRefresh points to before the list changes.
                finishFinished();
                // Page 1 replaces the list; later pages are appended, so the adapter shows all
                // pages loaded so far.
                if (page == 1) lookCarListBeans.clear();
                lookCarListBeans.addAll(model.data.cars);
                // The empty view is set only when the first page comes back with no cars.
                if (page == 1 && lookCarListBeans.size() == 0) {
                    lookCarListAdapter.setEmptyView(emptyView("暂无车辆"));
                }
                lookCarListAdapter.notifyDataSetChanged();
                //多图
                //init multi imgheights
                if (model.data.banner != null && model.data.banner.size() > 0) {
                    // With noBanner set, the banner stays hidden even when the server returns
                    // banners.
                    if (noBanner) return;
                    // The height array is reallocated only when the banner count changes;
                    // otherwise heights measured for an earlier set of the same size are kept.
                    if (imgheights == null || imgheights.length != (model.data.banner.size())) {
                        imgheights = null;
                        imgheights = new int[model.data.banner.size()];
                    }
                    // The first banner image sets the starting height. For example, a 750×300
                    // image on a 1080-pixel-wide screen gives scale 0.4 and a height of 432.
                    Glide.with(getApplicationContext()).asBitmap().load(model.data.banner != null && model.data.banner.size() > 0 ? model.data.banner.get(0).image : "").into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    Transition<? super Bitmap> transition) {
                            Bitmap bp = resource;
                            float scale = (float) bp.getHeight() / (float) bp.getWidth();
                            int defaultheight = (int) (scale * (screenWidth));
                            initBanner(defaultheight, model.data.banner);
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
                // Undoes the increment from onLoadMore; a failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
        // Rebuilds the chips whenever any filter is set; orderby, market_or_special_type and
        // vehicle_name do not count toward this.
        if (!brand_id.equals("") || !vehicle_price.equals("") || !self_pay.equals("") || !yuegong.equals("") || !label.equals("") || !TextUtils.isEmpty(keySearch) || !TextUtils.isEmpty(keyPrice)) {
            getSelect();
        }
    }

    /**
     * Fills the banner with the given images, opens each image's url on tap, and makes the banner
     * height follow the images while swiping.
     */
    private void initBanner(int defaultheight, List<NewCarListBean.Data.banner> images) {
        List<BannerBean> banners = new ArrayList<>();
        for (NewCarListBean.Data.banner banner : images) {
            banners.add(new BannerBean(banner.image));
        }
        viewBinding.banner1.setBannerData(R.layout.recycler_item_img_three, banners);
        viewBinding.banner1.setOnItemClickListener((banner, model, view, position) -> {
            Intent intent = new Intent();
            // Position indexes both images and the banner data built from it, since both come from
            // the same list in the same order.
            intent.putExtra("url", images.get(position).url);
            intent.putExtra("isBanner", true);
            intent.putExtra("event_id", images.get(position).banner_id + "");
            intent.setClass(this, WebViewActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(this,"look_car","car_function","看车活动链接" + images.get(position).url);
        });
        // Each page loads its own image and records its scaled height for the swipe interpolation.
        viewBinding.banner1.loadImage((banner, model, view, position) -> {
            AppCompatImageView view1 = view.findViewById(R.id.iv_image);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.home_missingpicture_small) // 占位图片
                    .centerCrop() // 设置缩放模式，例如 fitCenter 或 centerCrop
                    .error(R.mipmap.home_missingpicture_small); // 错误图片
            Glide.with(getApplicationContext()).asBitmap().load(images.get(position).image).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource,
                                            Transition<? super Bitmap> transition) {
                    if (resource == null) return;
                    Bitmap bp = resource;
                    float scale = (float) bp.getHeight() / (float) bp.getWidth();
                    // Guards against a position beyond an array sized for a different banner
                    // count.
                    if (position < imgheights.length) {
                        imgheights[position] = (int) (scale * (screenWidth));
                    }
                    view1.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        });
        // Starts at the height measured from the first image until swiping changes it.
        viewBinding.banner1.getLayoutParams().height = defaultheight;
        // While a page is being dragged, the height blends the current and next pages. For
        // example, heights 400 and 600 at offset 0.25 give 400×0.75 + 600×0.25 = 450.
        viewBinding.banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                //当前默认100%的距离，因为整页滑动 position的index等于 当前图片的index
                //滑动距离的要减去，position为小的，下一个图片的高度加上滑动的百分比
                if (position == (imgheights.length - 1)) {
                    return;
                }
                //高度=第一张（1-offset） + 第二张(offest)
                float height = (imgheights[position] == 0 ? defaultheight : imgheights[position]) * (1f - offset) + (imgheights[position + 1] == 0 ? defaultheight : imgheights[position + 1]) * (offset);
                int newHeight = (int) (height);
                ViewGroup.LayoutParams lp = viewBinding.banner1.getLayoutParams();
                lp.height = newHeight;
                viewBinding.banner1.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.banner1.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the chip row from the current filter fields. It names each chip from the brand,
     * price and selection lists when they are loaded, and gives every chip a click handler that
     * clears its own filter and reloads.
     */
    private void getSelect() {
        selectList = new HashMap<>();
        if (!brand_id.equals("")) {
            selectList.put(1, brand_id);
        }
        // "0" is the id of the leading "全部" entry that onNetJSONArray adds to priceList, so it
        // counts as no price filter.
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
        if (!label.equals(""))
            selectList.put(10, label);

        // Old chips are removed first so repeated calls do not stack duplicates.
        viewBinding.flowLayout.removeAllViews();
        if (selectList.size() > 0) {
            viewBinding.layoutCancel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.layoutCancel.setVisibility(View.GONE);
        }
        // Chip order follows HashMap iteration, not the order in which the keys were added.
        for (Integer key : selectList.keySet()) {
            FrameLayout view = (FrameLayout) getLayoutInflater().inflate(R.layout.flow_layout_choose, viewBinding.flowLayout, false);
            TextView tv = view.findViewById(R.id.tv);
            // Search text is shown with the brand prefix, so tapping that chip clears both
            // brand_id and keySearch.
            if (key == 1 || key == 7) {
                if (key == 7) {
                    tv.setText("品牌 " + keySearch);
                } else if (pList != null && pList.size() > 0) {
                    for (int i = 0; i < pList.size(); i++) {
                        if (pList.get(i).getBrand_id().equals(selectList.get(key))) {
                            tv.setText("品牌 " + pList.get(i).getBrand_name());
                        }
                    }
                } else {
                    tv.setText("品牌 ");
                }
            } else if (key == 2 || (key == 8 && typePrice.equals("1"))) {
                if (key == 2) {
                    if (priceList != null && priceList.size() > 0) {
                        for (int i = 0; i < priceList.size(); i++) {
                            if (priceList.get(i).getShaixuan_id().equals(selectList.get(key))) {
                                tv.setText("车价 " + priceList.get(i).getName());
                            }
                        }
                    }
                } else {
                    if ( typePrice != null ) {
                        tv.setText("车价 " + namePrice);
                    }
                }
            } else if (key == 3) {
                if (shaiXuanBean != null && shaiXuanBean.self_pay != null && shaiXuanBean.self_pay.size() > 0) {
                    for (int i = 0; i < shaiXuanBean.self_pay.size(); i++) {
                        // Self pay values are stored as strings and parsed to compare with the
                        // numeric option ids; a non-numeric value throws NumberFormatException.
                        if (shaiXuanBean.self_pay.get(i).shaixuan_id==Integer.parseInt(selectList.get(key))) {
                            tv.setText("首付 " + shaiXuanBean.self_pay.get(i).name);
                        }
                    }
                } else {
                    tv.setText("首付 ");
                }
            } else if (key == 4 || (key == 8 && typePrice.equals("3"))) {//月付
                if (key == 4) {
                    if (shaiXuanBean != null && shaiXuanBean.monthpay != null && shaiXuanBean.monthpay.size() > 0) {
                        for (int i = 0; i < shaiXuanBean.monthpay.size(); i++) {
                            if (shaiXuanBean.monthpay.get(i).shaixuan_id==Integer.parseInt(selectList.get(key))) {
                                tv.setText("月付 " + shaiXuanBean.monthpay.get(i).name);
                            }
                        }
                    } else {
                        tv.setText("月付 ");
                    }
                } else {
                    if ( typePrice.equals("3")) {
                        tv.setText("月付 " + namePrice);
                    }
                }
            } else if (key == 5) {
                tv.setText("车款 " + vehicle_name);
            } else if (key == 10) {
                if (shaiXuanBean != null && shaiXuanBean.label != null && shaiXuanBean.label.size() > 0) {
                    for (int i = 0; i < shaiXuanBean.label.size(); i++) {
                        if (shaiXuanBean.label.get(i).shaixuan_id== Integer.parseInt(selectList.get(key))) {
                            tv.setText(String.format("%s", shaiXuanBean.label.get(i).name));
                        }
                    }
                }
            }
            // The key is stored as the view tag; the click handler below decides by it for a label
            // chip and by the chip's text prefix for the others.
            tv.setTag(key);
            viewBinding.flowLayout.addView(view);
            // Replaces the activity-wide listener set in bindView. Pressing cancel clears every
            // filter that getSelect shows, returns to page 1 and reloads.
            viewBinding.layoutCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yuegong = "";
                    self_pay = "";
                    vehicle_price = "";
                    brand_id = "";
                    keySearch = "";
                    keyPrice = "";
                    label = "";
                    page = 1;
                    viewBinding.flowLayout.removeAllViews();
                    viewBinding.layoutCancel.setVisibility(View.GONE);
                    getVehicleList();
                }
            });
            // The removed filter is chosen by the chip's text prefix, so the prefixes set above
            // must stay distinct.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int key = (int) v.getTag();
                    // A label chip has no prefix, so it is matched by its key instead.
                    if (key == 10) {
                        tv.setVisibility(View.GONE);
                        label = "";
                        page = 1;
                        getVehicleList();
                    } else if (("" + tv.getText()).contains("品牌")) {
                        tv.setVisibility(View.GONE);
                        brand_id = "";
                        keySearch = "";
                        page = 1;
                        getVehicleList();
                    } else if (("" + tv.getText()).contains("车价")) {
                        tv.setVisibility(View.GONE);
                        vehicle_price = "";
                        // keyPrice is cleared only when it is a car price, so a passed-in monthly
                        // price survives removing the price chip.
                        if ( typePrice.equals("1") ) keyPrice = "";
                        position1 = -1;
                        page = 1;
                        getVehicleList();
                    } else if (("" + tv.getText()).contains("首付")) {
                        tv.setVisibility(View.GONE);
                        self_pay = "";
                        page = 1;
                        getVehicleList();
                    } else if (("" + tv.getText()).contains("月付")) {
                        tv.setVisibility(View.GONE);
                        yuegong = "";
                        // keyPrice is cleared only when it is a monthly price.
                        if ( typePrice.equals("3") ) keyPrice = "";
                        page = 1;
                        getVehicleList();
                    }
                    // Hides cancel once none of the listed filters is set.
                    if (yuegong.equals("") && self_pay.equals("") && vehicle_price.equals("") && brand_id.equals("") && keyPrice.equals("") && label.equals("")) {
                        viewBinding.layoutCancel.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch matches one clickable view; views without a branch fall through to
        // BaseActivity's onClick only.
        if (v.getId() == R.id.ll_require) {
            Intent intent = new Intent();
            intent.setClass(this, CarRequireActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_test) {
            HttpParams params = new HttpParams();
            // The credit check goes to the result screen when is_finish is 1 and to the test
            // screen otherwise. An error also opens the result screen, with errorMsg and code -1.
            ServicePro.get().testnfo(params, new JsonCallback<SaveAnswerfoBean>(SaveAnswerfoBean.class) {
                @Override
                public void onSuccess(SaveAnswerfoBean model) {
                    Intent intent = new Intent();
                    if (model.data.is_finish == 1) {
                        intent.setClass(CarZone2Activity.this, CreditResultActivity.class);
                        intent.putExtra("quota", model.data.quota);
                        intent.putExtra("proportion", model.data.proportion);
                        intent.putExtra("isResult", true);
                    } else {
                        intent.setClass(CarZone2Activity.this, CreditTestActivity.class);
                    }
                    startActivity(intent);
                }

                @Override
                public void onError(String msg) {
                    Intent intent = new Intent();
                    intent.setClass(CarZone2Activity.this, CreditResultActivity.class);
                    intent.putExtra("errorMsg", msg);
                    intent.putExtra("code", -1);
                    intent.putExtra("isResult", true);
                    startActivity(intent);
                }
            });
        } else if (v.getId() == R.id.ll_paixu) {
            // The numbers are the orderby codes the server receives: 1 sales, 2 new, 3 promotion.
            List<StringBean> date = new ArrayList<>();
            date.add(new StringBean("1", "销售量"));
            date.add(new StringBean("2", "上新"));
            date.add(new StringBean("3", "促销"));
            paiXuPop = new PaiXuPop(this, date, v, new MoRenShaiXuanAdpter.SelectType() {
                @Override
                public void getData(StringBean key, int Position) {
                    position = Position;
                    LogUtil.e("position-----", "" + position + "----");
                    orderby = key.getNumber();
                    viewBinding.tvMoren.setText(key.getString());
                    page = 1;
                    getVehicleList();
                    paiXuPop.dismiss();
                    UmengStatisticsUtils.countNum(CarZone2Activity.this,"look_car","orderby",key.getString());
                }
            }, position, (View.OnClickListener) view -> {
                // Default sort also clears tagSearch, otherwise the next request would reapply its
                // order.
                viewBinding.tvMoren.setText("默认排序");
                orderby = "";
                tagSearch="";
                position = -1;
                page = 1;
                paiXuPop.dismiss();
                getVehicleList();
                UmengStatisticsUtils.countNum(CarZone2Activity.this,"look_car","orderby","默认排序");
            });
        } else if (v.getId() == R.id.ll_car) {
            // Numbers become market_or_special_type: "0" all cars, "2" special price, "1" market
            // price.
            List<StringBean> date = new ArrayList<>();
            date.add(new StringBean("0", "全部车辆"));
            date.add(new StringBean("2", "特价车"));
            date.add(new StringBean("1", "市场价车"));
            paiXuPop = new PaiXuPop(this, date, v, new CarTypeAdpter.SelectType() {
                @Override
                public void getData(StringBean key, int Position) {
                    position2 = Position;
                    market_or_special_type = key.getNumber();   //排序参数，重点
                    viewBinding.tvCar.setText(key.getString());
                    page = 1;
                    getVehicleList();
                    paiXuPop.dismiss();
                    UmengStatisticsUtils.countNum(CarZone2Activity.this,"look_car","orderby",key.getString());
                }
            }, position2);
        } else if (v.getId() == R.id.ll_chejia) {
            // Opens only after the price list has loaded, and shows position1 as the current
            // choice.
            if (CollectionUtils.isNotEmpty(priceList))
                pricePop = new PricePop(this, priceList, v, new PriceAdapter.SelectType() {
                    @Override
                    public void getData(PriceBean key, int Position) {
                        position1 = Position;
                        vehicle_price = key.getShaixuan_id();      //排序参数，重点
                        // Keeps a monthly keyPrice and clears a car price one, because a set
                        // keyPrice with typePrice "1" would otherwise be sent in place of the new
                        // vehicle_price.
                        if (typePrice.equals("3")) keyPrice = keyPrice;
                        else keyPrice = "";
                        getSelect();
                        page = 1;
                        getVehicleList(); //发送请求
                        pricePop.dissmissPop();
                        UmengStatisticsUtils.countNum(CarZone2Activity.this,"look_car","orderby","车价：" + key.getName());
                    }
                }, position1);
        } else if (v.getId() == R.id.ll_pinpai) {
            // Opens only after the brand list has loaded; the tapped index selects the brand in
            // pList.
            if (CollectionUtils.isNotEmpty(pList))
                PopManager.showPinpaiPop(this, pList, v, v, (parent, view, position, id) -> {
                    brand_id = pList.get(position).getBrand_id();
                    getSelect();
                    page = 1;
                    getVehicleList();
                    PopManager.popDismiss();
                    UmengStatisticsUtils.countNum(CarZone2Activity.this,"look_car","orderby","品牌：" + pList.get(position).getBrand_name());
                });
        } else if (v.getId() == R.id.ll_shaixuan) {
            // The filter screen starts from the current values and returns through
            // onActivityResult with result code 100.
            Intent intent = new Intent();
            intent.setClass(this, SelectActivity.class);
            intent.putExtra("self_pay", self_pay);
            intent.putExtra("yuegong", yuegong);
            intent.putExtra("label", label);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Closes the header after a refresh and the footer after load more, as isRefresh says.
     */
    private void finishFinished() {
        if (isRefresh) {
            viewBinding.trfreshlayout.finishRefreshing();
        } else {
            viewBinding.trfreshlayout.finishLoadmore();
        }
    }


    /**
     * Receives the lists that postData requested, keyed by mark. Each call replaces the whole
     * list, and a JSONException leaves it holding the entries parsed before the failure.
     */
    @Override
    public void onNetJSONArray(JSONArray results, String mark) {
        super.onNetJSONArray(results, mark);
        try {
            Gson gson = new Gson();
            if (mark.equals("getBrand")) {
                pList = new ArrayList<>();
                for (int i = 0; i < results.length(); i++) {
                    PinpaiBean carListBean = gson.fromJson(results.getJSONObject(i).toString(), PinpaiBean.class);
                    pList.add(carListBean);
                }
            } else if (mark.equals("getPrice")) {
                priceList = new ArrayList<>();
                // The leading "全部" entry with id "0" lets the user clear the price, which
                // getSelect treats as no filter.
                priceList.add(new PriceBean("0", "全部", "", ""));
                for (int i = 0; i < results.length(); i++) {
                    PriceBean carListBean = gson.fromJson(results.getJSONObject(i).toString(), PriceBean.class);
                    priceList.add(carListBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code; only code 100 replaces the three filter
        // fields and reloads from page 1.
        if (resultCode == 100) {
            self_pay = data.getExtras().getString("self_pay");
            yuegong = data.getExtras().getString("yuegong");
            label = data.getExtras().getString("label");
            getSelect();
            page = 1;
            getVehicleList();
        }

    }

    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is set exits
     * the app.
     */
    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so this screen never closes through back alone; the first press
        // warns, and a second within two seconds exits the app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                // 关闭应用程序、
                MyApplication.getInstance().extiApp();
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                isExit = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
