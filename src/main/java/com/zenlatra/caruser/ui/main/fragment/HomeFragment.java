/*
 * Builds the home screen: a banner carousel, a menu row, hot cars, partner shops, brand and price
 * shortcuts and a paged "like" car list, each opening a detail, list or web screen when tapped. A
 * pull-to-refresh starts three requests: the banner feed, a city lookup that then loads the main
 * home data, and page 1 of the hot vehicle list. Each finished request calls updateRefresh, which
 * ends the refresh only once both the main data and the hot vehicle flags are set. Load-more
 * fetches only further hot vehicle pages. The saved city id is shared by these requests and by
 * every car detail screen opened from here.
 */
package com.zenlatra.caruser.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CityInfoBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.FragmentHomeBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.lookcar.activity.BrandCarActivity;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.lookcar.activity.HotCarActivity;
import com.zenlatra.caruser.ui.main.activity.CarRecommendActivity;
import com.zenlatra.caruser.ui.main.activity.CarVideoActivity;
import com.zenlatra.caruser.ui.main.activity.CreditResultActivity;
import com.zenlatra.caruser.ui.main.activity.CreditTestActivity;
import com.zenlatra.caruser.ui.main.activity.Know51CarActivity;
import com.zenlatra.caruser.ui.main.adapter.BrandAdapter;
import com.zenlatra.caruser.ui.main.adapter.HomeHotCarAdapter;
import com.zenlatra.caruser.ui.main.adapter.HomeLikeAdapter;
import com.zenlatra.caruser.ui.main.adapter.MenuAdapter;
import com.zenlatra.caruser.ui.main.adapter.PriceAdapter;
import com.zenlatra.caruser.ui.main.bean.CarListBean;
import com.zenlatra.caruser.ui.main.bean.HomeBannerBean;
import com.zenlatra.caruser.ui.main.bean.HotVehicleBean;
import com.zenlatra.caruser.ui.main.bean.NewHomeCarList;
import com.zenlatra.caruser.ui.main.bean.SaveAnswerfoBean;
import com.zenlatra.caruser.ui.rim.activity.MainRimActivity;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.zenlatra.caruser.util.image.GlideUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

// 首页精选车
public class HomeFragment extends BaseFragment {

    /**
     * Read from the fragment arguments in bindView and sent unchanged with every hot vehicle
     * request; newInstance is the way to supply them.
     */
    private String budget;
    private String purpose;

    FragmentHomeBinding viewBinding;
    private List<HomeBannerBean.BannerBean> bannerBeans;
    private List<NewHomeCarList.Data.ConditionLists.brand> brands = new ArrayList<>();
    private List<NewHomeCarList.Data.ConditionLists.price> prices = new ArrayList<>();

    private List<String> images = new ArrayList<>();
    /**
     * Current hot vehicle page: set to 1 on refresh, raised by load-more and lowered again when a
     * later page fails.
     */
    private int page;
    private BrandAdapter brandAdapter;
    private PriceAdapter priceAdapter;
    private MenuAdapter menuAdapter;
    List<NewHomeCarList.Data.ConditionLists.Menu> menuList = new ArrayList<>();
    private List<NewHomeCarList.Data.hot_car> hotCars = new ArrayList<>();
    private HomeHotCarAdapter hotCarAdapter;
    private HomeLikeAdapter likeAdapter;
    private List<CarListBean> likeBeans = new ArrayList<>();
    /**
     * Page paths built per partner shop slot from its id and brand name.
     */
    private String brandOne, brandTwo, brandThree;

    /**
     * Holds the data of the last successful home response.
     */
    private NewHomeCarList.Data homeBean;
    private NewHomeCarList.Data.cooperate cooperateOne;
    private NewHomeCarList.Data.cooperate cooperateTwo;
    private NewHomeCarList.Data.cooperate cooperateThree;
    /**
     * Together with getHotCarSuccess, lets updateRefresh wait for both home requests before ending
     * a refresh; both are reset on each pull-to-refresh and set even when a request fails.
     */
    private boolean getCitySuccess = false;
    /**
     * True for a pull-to-refresh, false for load-more; updateRefresh uses it to pick which spinner
     * to finish.
     */
    private boolean isRefresh;
    private boolean getMainHoDataSuccess = false;
    private boolean getHotCarSuccess = false;

    /**
     * City id sent to the home data request and passed to car detail and banner screens; read from
     * preferences in getData and replaced when the city lookup succeeds.
     */
    private String city_id;
    private boolean flag = true;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so only the first creation triggers a
        // refresh; later ones return the same view with its loaded data.
        if (viewBinding == null) {
            viewBinding = FragmentHomeBinding.inflate(getLayoutInflater());
            viewBinding.swipeLy.autoRefresh();
        }

        EventBus.getDefault().register(this);
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    /**
     * Stores budget and purpose in the arguments bundle; bindView reads them with getArguments, so
     * a fragment made without arguments has no bundle to read.
     */
    public static HomeFragment newInstance(String budget, String purpose) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("budget", budget);
        args.putString("purpose", purpose);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adapters are bound to the shared lists once; later updates mutate those lists and notify,
     * except the hot car adapter, which setHomeData replaces.
     */
    private void bindView() {
        budget = getArguments().getString("budget");
        purpose = getArguments().getString("purpose");
        menuAdapter = new MenuAdapter(R.layout.recycler_item_main_menu, menuList);
        viewBinding.recyclerMenu.setAdapter(menuAdapter);
        hotCarAdapter = new HomeHotCarAdapter(R.layout.recycler_item_home_hot_car, hotCars);
        viewBinding.recyclerCar.setAdapter(hotCarAdapter);

        brandAdapter = new BrandAdapter(R.layout.recycler_item_home_brand, brands);
        viewBinding.recyclerBrand.setAdapter(brandAdapter);
        priceAdapter = new PriceAdapter(R.layout.recycler_item_recommend_price, prices);
        viewBinding.recyclerPrice.setAdapter(priceAdapter);
        likeAdapter = new HomeLikeAdapter(R.layout.recycler_item_home_like, likeBeans);
        viewBinding.recyclerLike.setAdapter(likeAdapter);

        viewBinding.swipeLy.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            getMainHoDataSuccess = false;
            getHotCarSuccess = false;
            // A refresh restarts paging, so the hot vehicle response for page 1 clears the like
            // list before adding.
            page = 1;
            getData();
        });
        viewBinding.swipeLy.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // Load-more skips the banner and home requests and only fetches the next hot vehicle
            // page; updateRefresh then finishes the load-more spinner directly.
            page = page + 1;
            hotVehicle();
        });
        setOnClickListener();
    }

    /**
     * The three requests run at the same time, except getMainHomeData, which waits for getCityData
     * to finish so it can use the looked-up city id.
     */
    private void getData() {
        city_id = SPUtils.getString(ACacheConstant.CITY_ID);// 首页请求用的是当前选中的城市
        postData();// 请求顶部导航
        getCityData();// 请求城市id
        hotVehicle(); // 热门车辆
    }

    /**
     * Any event posted with tag "refresh_home" restarts the whole refresh; the int payload is
     * ignored.
     */
    @Subscriber(tag = "refresh_home")// 刷新首页
    private void updateDataWithTag(int position) {
        viewBinding.swipeLy.autoRefresh();
    }

    private void setOnClickListener() {
        viewBinding.llTitleTop.setOnClickListener(this);
        viewBinding.brandOne.setOnClickListener(this);
        viewBinding.brandTwo.setOnClickListener(this);
        viewBinding.brandThree.setOnClickListener(this);
        viewBinding.moreCar.setOnClickListener(this);
        viewBinding.lookCarEnter.setOnClickListener(this);
        // Menu items are handled by position, 0 to 4; other positions do nothing. For most items
        // an empty event_url opens a native screen, and a non-empty one opens it in the web view
        // with its event_id.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:// 了解平台
                    if (TextUtils.isEmpty(menuList.get(position).event_url)) {
                        Intent intent = new Intent(getContext(), Know51CarActivity.class);
                        UmengStatisticsUtils.countNum(getContext(), "home", "了解51车");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), WebViewActivity.class);
                        intent.putExtra("url", menuList.get(position).event_url + "");
                        intent.putExtra("event_id", menuList.get(position).event_id + "");
                        startActivity(intent);

                    }

                    break;
                case 1: // 懂车一刻
                    if (TextUtils.isEmpty(menuList.get(position).event_url)) {
                        Intent intent = new Intent(getContext(), MainRimActivity.class);
                        intent.putExtra("pos", 1);
                        UmengStatisticsUtils.countNum(getContext(), "home", "懂车一刻");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), WebViewActivity.class);
                        intent.putExtra("url", menuList.get(position).event_url + "");
                        intent.putExtra("event_id", menuList.get(position).event_id + "");
                        startActivity(intent);


                    }

                    break;
                case 2:// 服务保障
                    Intent intent = new Intent();
                    intent.setClass(getContext(), WebViewActivity.class);
                    // The service item always opens the web view; without an event_url it falls
                    // back to a fixed page and flags it as a protocol page.
                    intent.putExtra("url", TextUtils.isEmpty(menuList.get(position).event_url) ? "http://m.carservice.example/#/protection" : menuList.get(position).event_url + "");
                    intent.putExtra("event_id", menuList.get(position).event_id + "");
                    intent.putExtra("isProtocol", TextUtils.isEmpty(menuList.get(position).event_url));
                    UmengStatisticsUtils.countNum(getContext(), "home", "服务保障");
                    startActivity(intent);
                    break;
                case 3: // 帮我选车
                    // The title and the statistics label come from menu entry 3 only when the list
                    // has more than three entries, otherwise a fixed label is counted and no title
                    // is sent.
                    if (TextUtils.isEmpty(menuList.get(position).event_url)) {
                        Intent intent1 = new Intent(getContext(), CarRecommendActivity.class);
                        if (menuList != null && menuList.size() > 3) {
                            intent1.putExtra("title", menuList.get(3).name);
                            UmengStatisticsUtils.countNum(getContext(), "home", menuList.get(3).name);
                        } else {
                            UmengStatisticsUtils.countNum(getContext(), "home", "帮我选车");

                        }
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent();
                        intent1.setClass(getContext(), WebViewActivity.class);
                        intent1.putExtra("url", menuList.get(position).event_url + "");
                        intent1.putExtra("event_id", menuList.get(position).event_id + "");
                        startActivity(intent1);
                    }
                    break;
                case 4:// 资质测试
                    // With no event_url, the test status is fetched first and the screen is picked
                    // from the reply: is_finish equal to 1 opens the result screen with quota and
                    // proportion, any other value opens the test itself.
                    if (TextUtils.isEmpty(menuList.get(position).event_url)) {
                        HttpParams params = new HttpParams();
                        ServicePro.get().testnfo(params, new JsonCallback<SaveAnswerfoBean>(SaveAnswerfoBean.class) {
                            @Override
                            public void onSuccess(SaveAnswerfoBean info) {
                                Intent intent1 = new Intent();
                                if (info.data.is_finish == 1) {
                                    intent1.setClass(getContext(), CreditResultActivity.class);
                                    intent1.putExtra("quota", info.data.quota);
                                    intent1.putExtra("proportion", info.data.proportion);
                                    intent1.putExtra("isResult", true);
                                } else {
                                    intent1.setClass(getContext(), CreditTestActivity.class);
                                }
                                if (menuList != null && menuList.size() > 4) {
                                    intent1.putExtra("title", menuList.get(4).name);
                                    UmengStatisticsUtils.countNum(getContext(), "home", menuList.get(4).name);
                                } else {
                                    UmengStatisticsUtils.countNum(getContext(), "home", "资质测试");

                                }
                                startActivity(intent1);
                            }

                            @Override
                            public void onError(String msg) {
                                // On a failed request the result screen is still opened, with code
                                // -1 and the error message. The title extra is added before
                                // startActivity, so it reaches that screen.
                                Intent intent = new Intent();
                                intent.setClass(getContext(), CreditResultActivity.class);
                                intent.putExtra("errorMsg", msg);
                                intent.putExtra("code", -1);
                                intent.putExtra("isResult", true);
                                if (menuList != null && menuList.size() > 4) {
                                    intent.putExtra("title", menuList.get(4).name);
                                    UmengStatisticsUtils.countNum(getContext(), "home", menuList.get(4).name);
                                }
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent1 = new Intent();
                        intent1.setClass(getContext(), WebViewActivity.class);
                        intent1.putExtra("url", menuList.get(position).event_url + "");
                        intent1.putExtra("event_id", menuList.get(position).event_id + "");
                        startActivity(intent1);
                    }
                    break;
            }


        });
        // Positions map directly into brands, which holds at most four entries, the same ones the
        // adapter shows.
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            NewHomeCarList.Data.ConditionLists.brand brand = brands.get(position);
            intent.putExtra("keySearch", brand.getBrand_name());
            intent.putExtra("isBack", true);
            intent.setClass(getContext(), CarZoneActivity.class);
            startActivity(intent);
            UmengStatisticsUtils.countNum(getContext(), "look_car", "orderby", "品牌：" + brand.getBrand_name());

        });
        // Opens the car zone filtered by price, passing the filter id, its type and its display
        // name.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(getContext(), CarZoneActivity.class);
            NewHomeCarList.Data.ConditionLists.price price = prices.get(position);
            intent.putExtra("keyPrice", price.getShaixuan_id());
            intent.putExtra("typePrice", price.getType());
            intent.putExtra("namePrice", price.getName());
            intent.putExtra("isBack", true);
            startActivity(intent);
        });

        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The id is sent as a String; the detail screen also gets the current city id.
            intent.putExtra("uv_id", "" + likeBeans.get(position).getId());
            intent.putExtra("city_id", city_id);
            intent.setClass(getContext(), CarDetailActivity.class);
            startActivity(intent);
        });

    }

    /**
     * Looks up the city id for the saved province and city. A missing city or province falls back
     * to a default, and any "省" in the province is removed, so a saved value such as "X省" is sent
     * as "X".
     */
    private void getCityData() {
        HttpParams params = new HttpParams();
        String province = SPUtils.getString(ACacheConstant.ADRESS_PROVINCE);
        String city = SPUtils.getString(ACacheConstant.ADRESS_CITY);
        // 默认当前城市为 浙江-金华
        params.put("city", TextUtils.isEmpty(city) ? "金华市" : city);
        if (TextUtils.isEmpty(province)) {
            province = "浙江";
        } else {
            if (province.contains("省")) {
                province = province.replace("省", "");
            }
        }
        params.put("province", province);

        ServicePro.get().getCityInfo(params, new JsonCallback<CityInfoBean>(CityInfoBean.class) {
            @Override
            public void onSuccess(CityInfoBean cityInfoBean) {
                city_id = cityInfoBean.data.city_id;
                // Saving the id means the next getData, and the non-empty check in
                // getMainHomeData, use this city.
                SPUtils.putString(ACacheConstant.CITY_ID, city_id);

                getMainHomeData();
            }

            @Override
            public void onError(String msg) {
                // The home data still loads after a failed lookup, with whatever city id the field
                // already holds.
                getMainHomeData();
                ToastUtils.showShort(msg);
            }
        });
    }

    // 获取首页车数据
    public void getMainHomeData() {
        HttpParams params = new HttpParams();
        // The check reads preferences but the value sent is the field; when nothing is saved a
        // fixed id is sent instead.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.CITY_ID))) {
            params.put("city_id", city_id);
        } else {
            params.put("city_id", 93);
        }
        ServicePro.get().getMainHomeData(params, new JsonCallback<NewHomeCarList>(NewHomeCarList.class) {
            @Override
            public void onSuccess(NewHomeCarList carList) {
                // The flag is set before the null check, so an empty response still lets the
                // refresh finish.
                getMainHoDataSuccess = true;
                updateRefresh();
                if (carList != null) {
                    setHomeData(carList);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                // A failed request also counts as done, so a failure never leaves the refresh
                // spinner running.
                getMainHoDataSuccess = true;
                updateRefresh();
            }
        });
    }

    private void hotVehicle() {
        HttpParams params = new HttpParams();
        params.put("budget", budget);
        params.put("purpose", purpose);
        params.put("page", page);
        ServicePro.get().hotVehicle(params, new JsonCallback<HotVehicleBean>(HotVehicleBean.class) {
            @Override
            public void onSuccess(HotVehicleBean hotVehicleBean) {
                // The flag is set on every reply, including load-more replies, where updateRefresh
                // finishes load-more instead.
                getHotCarSuccess = true;
                updateRefresh();
                // Only page 1 clears the list and decides if the section is shown; later pages
                // only append, so an empty later page leaves the list as is.
                if (page == 1) {
                    likeBeans.clear();
                    if (hotVehicleBean.getData() == null || hotVehicleBean.getData().size() <= 0) {
                        viewBinding.llLike.setVisibility(View.GONE);
                    } else {
                        viewBinding.llLike.setVisibility(View.VISIBLE);
                    }

                }
                if (hotVehicleBean.getData() != null && hotVehicleBean.getData().size() > 0) {
                    likeBeans.addAll(hotVehicleBean.getData());
                }
                likeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                getHotCarSuccess = true;
                updateRefresh();
                // Undoing the increment makes the next load-more ask for the same page again: a
                // failed page 3 sets page back to 2, and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    // 首页 精选，热门车....
    private void setHomeData(NewHomeCarList carList) {
        // Passes the is_show value to any subscriber of "show_customer".
        EventBus.getDefault().post(carList.getData().is_show, "show_customer");
        homeBean = carList.getData();
        // The menu is replaced only when the response has entries; an empty or missing menu keeps
        // the previous items.
        if (carList.getData().getCondition_lists().getMenu() != null && carList.getData().getCondition_lists().getMenu().size() > 0) {
            menuList.clear();
            menuList.addAll(carList.getData().getCondition_lists().getMenu());
            menuAdapter.notifyDataSetChanged();
        }

        // 热门车
        hotCars.clear();
        if (carList.getData().hot_car != null && carList.getData().hot_car.size() > 0) {
            viewBinding.llHot.setVisibility(View.VISIBLE);
            hotCars.addAll(carList.getData().hot_car);
            // A trailing entry with uv_id 0 is appended as a "more" tile: with 3 hot cars the list
            // holds 4 items, and tapping position 3 opens the hot car list instead of a detail
            // screen.
            hotCars.add(new NewHomeCarList.Data.hot_car(0));
            // A new adapter and click listener are made on each response, so the listener is set
            // here, not in setOnClickListener.
            hotCarAdapter = new HomeHotCarAdapter(R.layout.recycler_item_home_hot_car, hotCars);
            viewBinding.recyclerCar.setAdapter(hotCarAdapter);
            hotCarAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                NewHomeCarList.Data.hot_car hotCar = hotCars.get(position);
                if (hotCar.uv_id == 0) {
                    intent.setClass(getContext(), HotCarActivity.class);
                } else {
                    intent.putExtra("uv_id", "" + hotCar.uv_id);
                    intent.putExtra("city_id", city_id);
                    intent.setClass(getContext(), CarDetailActivity.class);
                }
                startActivity(intent);
            });
        } else {
            viewBinding.llHot.setVisibility(View.GONE);

        }
        // 看车入口
        if (carList.getData().look_car != null) {
            viewBinding.lookCarEnter.setVisibility(View.VISIBLE);
            GlideUtil.loadImgCenterCrop(getContext(), carList.getData().look_car.img, viewBinding.lookCarEnter);
        } else {
            viewBinding.lookCarEnter.setVisibility(View.GONE);
        }


        brands.clear();
        // Only the first four brands are kept: a response with six yields positions 0 to 3.
        for (int i = 0; i < carList.getData().getCondition_lists().brand.size(); i++) {
            if (i < 4) {// 只展示前四个品牌
                brands.add(carList.getData().getCondition_lists().brand.get(i));
            }

        }
        brandAdapter.notifyDataSetChanged();

        // 合作4s店
        if (carList.getData().cooperate == null || carList.getData().cooperate.size() <= 0) {
            viewBinding.llBrand.setVisibility(View.GONE);
        } else {
            viewBinding.llBrand.setVisibility(View.VISIBLE);
            List<NewHomeCarList.Data.cooperate> cooperates = new ArrayList<>();
            cooperates.addAll(carList.getData().cooperate);
            for (int i = 0; i < cooperates.size(); i++) {
                if (cooperates.get(i).show_address == 1) {
                    cooperateOne = cooperates.get(i);
                    brandOne = "pages/common/cooperant-brand-detail?id=" + cooperates.get(i).id + "&brandName=" + cooperates.get(i).brand_name;
                    GlideUtil.loadImgCenterInside(getContext(), cooperates.get(i).img, viewBinding.brandOne);
                } else if (cooperates.get(i).show_address == 2) {
                    cooperateTwo = cooperates.get(i);
                    brandTwo = "pages/common/cooperant-brand-detail?id=" + cooperates.get(i).id + "&brandName=" + cooperates.get(i).brand_name;
                    GlideUtil.loadImgCenterInside(getContext(), cooperates.get(i).img, viewBinding.brandTwo);
                } else {
                    cooperateThree = cooperates.get(i);
                    brandThree = "pages/common/cooperant-brand-detail?id=" + cooperates.get(i).id + "&brandName=" + cooperates.get(i).brand_name;
                    GlideUtil.loadImgCenterInside(getContext(), cooperates.get(i).img, viewBinding.brandThree);
                }
            }

        }

        prices.clear();
        // As with brands, at most the first four price ranges are shown.
        for (int i = 0; i < carList.getData().getCondition_lists().price.size(); i++) {
            if (i < 4) {// 只展示前四个价格区间
                prices.add(carList.getData().getCondition_lists().price.get(i));
            }

        }
        priceAdapter.notifyDataSetChanged();
    }

    /**
     * On refresh it waits until both home flags are true; postData's reply also calls this but
     * cannot finish the refresh alone. Example: hot vehicles reply first (true, false) and nothing
     * happens; the home data then replies (true, true) and the refresh ends.
     */
    private void updateRefresh() {
        if (isRefresh) {
            if (getMainHoDataSuccess && getHotCarSuccess && viewBinding.swipeLy != null) {
                viewBinding.swipeLy.finishRefresh();
            }
        } else {
            viewBinding.swipeLy.finishLoadMore();
        }
    }

    // 顶部导航、广告接口
    public void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pagesize", "10");
        doHomePost("homeList", params);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.more_car:// 热门车
                startActivity(new Intent(getContext(), HotCarActivity.class));
                break;
            case R.id.look_car_enter: // 看车入口
                Intent intent3 = new Intent(getActivity(), CarVideoActivity.class);
                intent3.putExtra("name", "视频看车");
                startActivity(intent3);
                break;
            case R.id.brand_one: // 点击品牌1
                Intent intent2 = new Intent(getActivity(), BrandCarActivity.class);
                // A slot with no partner shop still opens the brand screen, just without id and
                // brand name.
                if (cooperateOne != null) {
                    intent2.putExtra("id", cooperateOne.id);
                    intent2.putExtra("brand_name", cooperateOne.brand_name);

                }
                startActivity(intent2);
                break;
            case R.id.brand_two:// 点击品牌2
                Intent intent1 = new Intent(getActivity(), BrandCarActivity.class);

                if (cooperateTwo != null) {
                    intent1.putExtra("id", cooperateTwo.id);
                    intent1.putExtra("brand_name", cooperateTwo.brand_name);
                }
                startActivity(intent1);
                break;
            case R.id.brand_three:// 点击品牌3
                Intent intent = new Intent(getActivity(), BrandCarActivity.class);
                if (cooperateThree != null) {
                    intent.putExtra("id", cooperateThree.id);
                    intent.putExtra("brand_name", cooperateThree.brand_name);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Only the "homeList" tag is handled: it calls updateRefresh and then fills the banner from
     * the raw JSON text.
     */
    @Override
    public void onNetJSONObject(JSONObject jsonObject, String tag) {
        String netData = jsonObject.toString();
        switch (tag) {
            case "homeList":
                updateRefresh();

                setBanner(netData);
                LogUtil.e("homeList", new Gson().toJson(netData));
                break;
        }
    }

    /**
     * images is rebuilt in the same order as bannerBeans, so a page position in the banner indexes
     * both lists. With no banner list the images are cleared but initBanner is not called, so the
     * carousel keeps its previous pages.
     */
    private void setBanner(String netData) {
        HomeBannerBean homeBannerBean = GsonUtil.parseJsonWithGson(netData, HomeBannerBean.class);
        bannerBeans = homeBannerBean.getBanner();
        images.clear();
        if (bannerBeans != null) {
            for (HomeBannerBean.BannerBean bean : bannerBeans) {
                images.add(bean.getImage());
            }
            initBanner();
        }
    }

    /**
     * The carousel creates one holder per page through the factory passed to setPages; createView
     * inflates the layout without a parent and keeps the image view for onBind.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private AppCompatImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item1, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // Loads the image URL given for this page into the view from createView.
            GlideUtil.loadImgCenterCrop(context, data, mImageView);
        }
    }

    /**
     * Banner autoplay stops while the fragment is paused and restarts in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewBinding.banner1.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.banner1.start();
    }

    /**
     * Pairs with the register call in onCreateView, so events stop reaching this fragment once it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initBanner() {
        viewBinding.banner1.setBannerPageClickListener((view, position) -> {
            Intent intent1 = new Intent(getContext(), WebViewActivity.class);
            // The web view gets the banner url, or its content when the url is empty, plus title,
            // banner id and the current city id.
            if (TextUtils.isEmpty(bannerBeans.get(position).getUrl())) {
                intent1.putExtra("url", bannerBeans.get(position).getContent());
            } else {
                intent1.putExtra("url", bannerBeans.get(position).getUrl());
            }
            intent1.putExtra("title", bannerBeans.get(position).getTitle());
            intent1.putExtra("event_id", bannerBeans.get(position).getBanner_id());
            intent1.putExtra("isBanner", true);
            intent1.putExtra("city_id", city_id);
            startActivity(intent1);
            UmengStatisticsUtils.countNum(getContext(), "banner", "title", bannerBeans.get(position).getTitle());
        });
        viewBinding.banner1.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置数据
        viewBinding.banner1.setPages(images, () -> new BannerViewHolder());
        viewBinding.banner1.setVisibility(View.VISIBLE);
        viewBinding.banner1.start();
    }

}
